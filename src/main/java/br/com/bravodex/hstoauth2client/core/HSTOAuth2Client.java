/*
 * Public class in the core package that declares no fields or methods.
 */
package br.com.bravodex.hstoauth2client.core;

public class HSTOAuth2Client {
}
