/*
 * Checks two log-consumer pieces under Robolectric: settings stored by
 * InsertOrRetrieveLcmParametersUseCase read back with their file prefix, and ZipFileUseCase writes
 * its entries into a zip in the order given. The zip use case gives null when it has nothing to
 * write or when its target is a directory.
 */
package br.com.bravodex.logconsumer

import android.app.Application
import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.usecase.ZipFileUseCase
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogFilesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun settingsSurviveAndLogsAreZipped() {
        val useCase = InsertOrRetrieveLcmParametersUseCase()
        useCase.insertSettings(context, LogMonitorWorkerParams(context.filesDir.path, "app.log", "issuer_"))
        assertEquals("issuer_", useCase.retrieveSettings(context).filesPrefix)

        val zip = ZipFileUseCase(ZipOutputStreamProvider(), null)
        val out = File(context.cacheDir, "logs.zip")
        // Two cases give null: an empty entry list, and the cache directory passed as the target
        // file.
        assertNull(zip(emptyList(), out))
        assertNull(zip(listOf(ZipFileUseCase.Entry("a.log", "x".toByteArray())), context.cacheDir))

        // Two entries in this order. The archive's entry names must come back in the same order,
        // and b.log's bytes must decode back to its text.
        zip(listOf(ZipFileUseCase.Entry("a.log", "line a".toByteArray()), ZipFileUseCase.Entry("b.log", "line b".toByteArray())), out)
        // use closes the ZipFile even when an assertion inside it fails.
        ZipFile(out).use { z ->
            assertEquals(listOf("a.log", "b.log"), z.entries().toList().map { it.name })
            assertEquals("line b", z.getInputStream(z.getEntry("b.log")).readBytes().decodeToString())
        }
    }
}
