/*
 * Declares a class whose only member is an empty companion object.
 */
package br.com.bravodex.issuersdk.internal

class LoggerSingleton {
    companion object
}
