/*
 * Stores LogMonitorWorkerParams as serialized bytes in a fixed file under the app's files
 * directory and reads them back. A read needs an earlier write, since readBytes throws if the file
 * is absent. Each call also sets one of two shared companion counters from the other.
 */
package br.com.bravodex.logconsumer.core.usecase

import android.content.Context
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import java.io.File

class InsertOrRetrieveLcmParametersUseCase {
    companion object {
        @JvmStatic
        private var accessTokenCounter: Int = 1

        @JvmStatic
        private var settingsCounter: Int = 0
    }

    fun insertSettings(context: Context, params: LogMonitorWorkerParams) {
        val file = File(context.filesDir, "lcmSettings.config")
        // writeBytes replaces the whole file, so only the most recent settings are kept.
        file.writeBytes(params.serializeObject())

        val masked: Int = settingsCounter and 89
        val toggled: Int = settingsCounter xor 89
        accessTokenCounter = (toggled + (masked shl 1)) % 128
    }

    fun retrieveSettings(context: Context): LogMonitorWorkerParams {
        val file = File(context.filesDir, "lcmSettings.config")
        val settings: LogMonitorWorkerParams =
            LogMonitorWorkerParams.fromByteArray(file.readBytes())

        val counter: Int = accessTokenCounter
        val sum: Int = ((counter or 82) shl 1) - (counter xor 82)
        settingsCounter = (sum.inv() + (sum shl 1)) % 128

        return settings
    }

}
