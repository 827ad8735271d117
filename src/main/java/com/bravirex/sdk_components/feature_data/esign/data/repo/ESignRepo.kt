/*
 * Signs the e-sign step and fetches the documents to sign as local PDF files. accept sends the
 * typed name, each document's read time and the signing time to eSignApi under the prefetched
 * verification id, and passes the call to netManager.processVerification, with ESignMapper shaping
 * the reply. downloadDoc loads a document's bytes through mediaDownloadApi and writes them into
 * the pdf folder, returning the file path or null. pairWithTimestamp builds one consents entry for
 * accept: a document id paired with the current UTC time.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.mapper.ESignMapper
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder
) {
    /**
     * Lazy, so the folder path is only worked out on first use; the folder itself is created in
     * downloadDoc, not here.
     */
    internal val pdfDirectory: Lazy<File> = lazy { createPdfDirectory(application) }

    /**
     * Signs with the full name typed in; consents maps each read document id to its read time.
     */
    suspend fun accept(
        fullName: String,
        consents: Map<String, String>,
        signedAt: String,
    ): StepVerificationResult<String> = netManager.processVerification(
        type = VerificationType.E_SIGN,
        mapper = ESignMapper(),
        block = {
            eSignApi.accept(
                verificationId = prefetchDataHolder.prefetchedDataId,
                fullName = fullName,
                readDetails = consents,
                signedAt = signedAt
            )
        }
    )

    suspend fun downloadDoc(docToSign: DocToSign): String? {
        // Keeps only the text after "location=" as the download location, so "…?location=a/b.pdf"
        // becomes "a/b.pdf"; a url without that marker is sent whole.
        val path = docToSign.url.substringAfter("location=", missingDelimiterValue = docToSign.url)
        val response = mediaDownloadApi.downloadMedia(location = path)
        return if (response is ApiResponse.Success<ByteArray>) {
            // Must run before createTempFile, which fails when the folder does not exist; it does
            // nothing if the folder is already there.
            pdfDirectory.value.mkdirs()
            // createTempFile adds a unique part to the id, so repeated downloads of one document
            // never overwrite each other; it needs an id of at least three characters.
            val file = File.createTempFile(docToSign.id, ".pdf", pdfDirectory.value)
            file.writeBytes(response.value)
            file.path
        } else {
            // Any non-success response gives null rather than an exception.
            null
        }
    }

    internal companion object {
        /** The downloaded PDFs' folder inside the SDK's data dir. */
        fun createPdfDirectory(application: Application) = File(AppFileManager.getDataDir(application), "pdf")

        fun pairWithTimestamp(docToSign: DocToSign): Pair<String, String> = Pair(
            docToSign.id,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                // The 'Z' in the pattern is literal text, so it is only true because the zone is
                // set to GMT; without this line the default zone's local time would print with a
                // wrong Z.
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date())
        )
    }
}
