/*
 * Request body type that declares no fields or methods.
 */
package br.com.bravodex.hstoauth2client.data.model.schema;

public class RefreshTokenRequestSchema {

}
