/*
 * Handles the two buttons of a SignDocFragment: action 0 opens the current document's downloaded
 * PDF in an external viewer, and any other action records the document as accepted and advances to
 * the next one. It reads and writes the fragment's ESignVM state directly, using docIndex to pick
 * both the PDF path and the document.
 */
package com.bravirex.sdk_components.feature.esign

import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import java.io.File

internal class SignDocClickListener(private val fragment: SignDocFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 opens the downloaded PDF, any other action moves on to the next document
        when (action) {
            0 -> {
                // Index not yet downloaded means there is no path (or an empty placeholder), and
                // the click does nothing.
                val pdfUri = fragment.eSignViewModel.pdfPaths.getOrNull(fragment.docIndex)?.takeIf { it.isNotEmpty() }?.let {
                    val context = fragment.requireContext()
                    // The authority is the app package plus ".metamap.provider", which must match
                    // a FileProvider declared in the manifest that covers the file's location.
                    FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".metamap.provider",
                        File(it)
                    )
                }
                pdfUri?.let { uri ->
                    val it = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // The read grant lets the viewer app open the content URI without needing
                        // storage access of its own.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    }
                    try {
                        fragment.requireContext().startActivity(it)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.requireContext(), "Download an App to open PDF",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            else -> {
                trackEvent(UserActionEvent(Clicked(), fragment.screenName, "nextButton"))
                val viewModel = fragment.eSignViewModel
                val position = fragment.docIndex
                // Resetting to None means the previous document's Success is not left as the
                // current download state.
                viewModel.downloadState.value = ESignVM.State.None
                val doc = ESignRepo.pairWithTimestamp(viewModel.verificationStep.documents[position])
                viewModel.uploadedDocs[doc.first] = doc.second
                // Emitting position + 1 asks collectors for the next document; with this flow's
                // buffer settings, tryEmit does not fail.
                viewModel.stepIndexFlow.tryEmit(position + 1)
                trackEvent(ESignVerificationEvent(Uploaded(), viewModel.stepCount, null))
            }
        }

    }

}
