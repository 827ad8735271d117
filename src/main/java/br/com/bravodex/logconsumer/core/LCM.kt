/*
 * Schedules a recurring background log-monitoring worker and keeps the settings it reads at run
 * time. initialize first attaches the optional logger, then saves the log file location, copies
 * the upload query parameters into the shared WorkerRuntimeSettings store, and finally enqueues
 * the periodic work. updateParamsLcm later changes that same store without rescheduling anything.
 */
package br.com.bravodex.logconsumer.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import br.com.bravodex.logconsumer.BuildConfig
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorker
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import br.com.bravodex.logconsumer.core.worker.WorkerRuntimeSettings
import br.com.bravodex.logconsumer.data.model.LCMSettings
import java.util.concurrent.TimeUnit

object LCM {

    /**
     * Initialize the LCM module in the android framework.
     * @param context The application context.
     * @param lcmSettings The configuration for the lcm
     */
    @JvmStatic
    fun initialize(context: Context, lcmSettings: LCMSettings) {

        lcmSettings.lcmLogger?.d(LCM::class.java.simpleName, "Initializing LCM")
        // The logger is attached before the rest of the setup so the LoggerProvider calls at the
        // end can reach it. If no logger is given, any logger attached earlier stays in place.
        lcmSettings.lcmLogger?.let {
            it.d(LCM::class.java.simpleName, "Attaching Logger")
            LoggerProvider.attachLcmLogger(it)
        }

        writeSettingsFile(context, lcmSettings)

        // Both values are in minutes. The flex equals the interval, so the run window spans the
        // whole period. WorkManager raises any interval below its 15-minute minimum.
        val interval = BuildConfig.LCM_INTERVAL.toLong()
        val unit = TimeUnit.MINUTES
        val flexInterval = BuildConfig.LCM_INTERVAL.toLong()

        val builder = PeriodicWorkRequest.Builder(LogMonitorWorker::class.java, interval, unit, flexInterval, unit)

        // The worker reads these parameters from the shared store rather than from the work
        // request.
        lcmSettings.uploadQueryParameters.forEach {
            WorkerRuntimeSettings.set(it.key, it.value) // parametros de request que o usuario colocou no settings
        }

        // An unmetered network is required only when mobile upload is disallowed. Otherwise no
        // network constraint is set.
        if (!lcmSettings.shouldUploadOnMobileNetwork) builder.setConstraints(
            Constraints.Builder().setRequiredNetworkType(
                NetworkType.UNMETERED
            ).build()
        )

        val periodicWork = builder.build()

        // The worker class name is the unique work name. REPLACE swaps out any existing work with
        // that name, so calling initialize again reschedules with the new settings.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                LogMonitorWorker::class.java.name,
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork
            )

        LoggerProvider.provideLcmLogger()?.d(LCM::class.java.simpleName, "Worker Initialized")
        LoggerProvider.provideLcmLogger()?.d(LCM::class.java.simpleName, "************${WorkerRuntimeSettings.getMap()}")

    }

    /**
     * Overwrites or adds entries in the store the worker reads. The scheduled work itself is left
     * unchanged.
     */
    @JvmStatic
    fun updateParamsLcm(params: Map<String, String>) {
        params.forEach {
            WorkerRuntimeSettings.set(it.key, it.value)
        }
    }

    /**
     * The path is stored as an absolute path, together with the file name and the prefix.
     */
    private fun writeSettingsFile(context: Context, lcmSettings: LCMSettings) =
        InsertOrRetrieveLcmParametersUseCase().insertSettings(
            context,
            LogMonitorWorkerParams(
                path = lcmSettings.path.absolutePath,
                fileName = lcmSettings.filename,
                fileNamePrefix = lcmSettings.filenamePrefix
            )
        )
}
