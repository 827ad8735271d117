/*
 * Stand-in for the string-hiding runtime's decode state, which is not served; it decodes nothing. It only
 * holds the fields its callers (issuergp Config, HstOAuth2Interceptor) read and write; nothing fills them,
 * since ReflectionCache.resolveClass refuses before any hidden string is read.
 */
package br.com.bravodex.issuersdk

class DecodeState {
    @JvmField
    var position: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var previous: Char = '\u0000'
}
