/*
 * Keeps process-wide key/value settings in one shared map; missing keys read as empty, and getMap
 * returns a copy.
 */
package br.com.bravodex.logconsumer.core.worker

object WorkerRuntimeSettings {
    private val settings = mutableMapOf<String, String>()

    fun set(key: String, value: String) {
        settings[key] = value
    }

    fun get(key: String): String = settings[key] ?: ""

    fun remove(key: String) {
        settings.remove(key)
    }

    /**
     * Later set or remove calls leave maps already returned unchanged.
     */
    fun getMap(): Map<String, String> = settings.toMap()
}
