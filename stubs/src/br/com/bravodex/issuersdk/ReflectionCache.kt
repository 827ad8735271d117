/*
 * Stand-in for the string-hiding runtime (the obfuscator's reflection cache), which is not served; it
 * decodes nothing. The code that reads its hidden strings through it (issuergp Config,
 * HstOAuth2Interceptor) gets UnsupportedOperationException when it asks for a runtime class.
 */
package br.com.bravodex.issuersdk

object ReflectionCache {
    /** Methods resolved by the callers, under their fixed keys. */
    @JvmField
    val cache: MutableMap<Int, Any> = HashMap()

    /** The runtime's class lookup: refused, hidden strings are not decoded here. */
    @JvmStatic
    fun resolveClass(index: Int, length: Int, key: Char): Any {
        throw UnsupportedOperationException("hidden strings are not decoded")
    }
}
