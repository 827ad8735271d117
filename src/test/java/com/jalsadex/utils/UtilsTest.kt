/*
 * Checks four utility helpers directly through their static entry points: server errors turned
 * into the app's error model, version comparison by number, Spanish date and time formatting, and
 * an encryption round trip. The tests share no state, so each can run alone.
 */
package com.jalsadex.utils

import org.robolectric.annotation.Config
import android.app.Application
import com.jalsadex.utils.cypher.EncryptionHelper
import com.jalsadex.utils.error.ErrorConverter
import com.jalsadex.utils.extensions.compareVersions
import com.jalsadex.utils.formats.FormatHelper
import com.jalsadex.utils.formats.VersionStatus
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {

    @Test
    fun serverErrorKeepsTheBodyAndTheStatus() {
        val body = """{"codigo":"TRX-09","proceso":"transfer","seccion":"limits","msg":"Límite diario"}""".toResponseBody()
        // A 409 with a JSON body keeps both the body's codigo and the HTTP status.
        val error = ErrorConverter.convertError(HttpException(Response.error<Any>(409, body)))
        assertEquals("TRX-09", error.codigo)
        assertEquals(409, error.serverError)

        // A body without codigo falls back to the status as text, here 500.
        val internal = ErrorConverter.convertError(HttpException(Response.error<Any>(500, "{}".toResponseBody())))
        assertEquals("500", internal.codigo)
    }

    @Test
    fun versionsCompareByNumberNotByText() {
        // Compared as numbers, 10 is greater than 9, so the second version is the smaller one even
        // though 1.10 sorts first as text.
        assertEquals(VersionStatus.V2IsSmaller, "1.10".compareVersions("1.9"))
        // A missing part acts as 0: 2.3 is below 2.3.1, and 1.0 equals 1.
        assertEquals(VersionStatus.V1IsSmaller, "2.3".compareVersions("2.3.1"))
        assertEquals(VersionStatus.Equal, "1.0".compareVersions("1"))
    }

    @Test
    fun datesAreWrittenOutInSpanish() {
        assertEquals("31 de enero de 2024 a las 10:05", FormatHelper.formatDateTime("2024-01-31", "10:05:30"))
        // A time of 00:00 leaves out the "a las" part, while other times keep hours and minutes
        // and drop the seconds.
        assertEquals("31 de enero de 2024", FormatHelper.formatDateTime("2024-01-31", "00:00"))
    }

    @Test
    fun storedValuesAreEncryptedAndReadBack() {
        val stored = EncryptionHelper.encrypt("4321")
        // Only the round trip is checked, plus that the stored form differs from the clear text.
        assertNotEquals("4321", stored)
        assertEquals("4321", EncryptionHelper.decrypt(stored))
    }
}
