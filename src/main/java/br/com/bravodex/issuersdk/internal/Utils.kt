/*
 * Declares an empty singleton object with no members or behavior.
 */
package br.com.bravodex.issuersdk.internal

object Utils {}
