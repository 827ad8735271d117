/*
 * Turns a VerificationFlow's steps into a list of icon-and-label entries and binds them into
 * RecyclerView rows. The list is built lazily on first use. It drops excluded step classes and any
 * repeated class other than web steps. Built-in steps map to drawable and string resources, while
 * web steps carry a remote icon URI and a text. Binding loads web icons asynchronously with Coil
 * and tracks each load per holder, so a recycled row can cancel it. The row layout size is picked
 * from the total item count.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.Disposable
import coil.request.ImageRequest
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * excludedFlows holds step classes to leave out; matching is by exact class equality, so a
 * subclass of an excluded class is still listed.
 */
internal class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    val excludedFlows: MutableList<Class<*>>,
) :
    RecyclerView.Adapter<VerificationStepDescriptionViewHolder>() {

    /**
     * Holds the pending icon load for each holder that last bound a web step with an icon URI; the
     * entry is removed and disposed when that holder is bound again.
     */
    private val pendingIconRequests = mutableMapOf<VerificationStepDescriptionViewHolder, Disposable>()

    /**
     * Computed once on first access, normally the first getItemCount call, so excludedFlows is
     * read only at that moment and later changes to it have no effect. Order follows
     * verificationSteps. Example: steps [Document, Document, Web, Web, Sms] with excludedFlows
     * holding SmsUpload give [Document, Web, Web].
     */
    val verificationStepsDescription by lazy {
        val verificationStepsDescription = mutableListOf<VerificationStepDescription>()
        verificationFlow.verificationSteps.forEach { step ->
            if (verificationStepsDescription.any {
                    // A step whose class is already in the list is skipped, except a
                    // WebVerificationStep, which this check never skips.
                    it.verificationStep::class.java == step::class.java && step::class.java != WebVerificationStep::class.java
                }.not() && excludedFlows.any {
                    it == step::class.java
                }.not()
            ) {
                // Any other step type throws here, which fails the lazy initialization and so the
                // first call that reads the list.
                val description = when (step) {
                    is DocumentVerificationStep -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_document_icon,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_upload_photos_proving_your_identity
                    )

                    // Ordinal 1 is selfie, 2 is video, anything else is voice
                    is BiometryUpload -> when (step.biometryType.ordinal) {
                        1 -> VerificationStepDescription(
                            verificationStep = step,
                            image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_biometric_selfie,
                            description = com.bravirex.metamap_sdk.R.string.metamap_label_take_a_selfie
                        )
                        2 -> VerificationStepDescription(
                            verificationStep = step,
                            image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_biometric_video,
                            description = com.bravirex.metamap_sdk.R.string.metamap_label_record_a_short_selfie_video
                        )
                        else -> VerificationStepDescription(
                            verificationStep = step,
                            image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_biometric_selfie_voice,
                            description = com.bravirex.metamap_sdk.R.string.metamap_label_voiceliveness_title
                        )
                    }
                    is ESignVerificationStep -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_esign,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_signature_centerTitle
                    )
                    is SmsUpload -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_phone,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_sms_check_action
                    )
                    is EmailVerification -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_email_verification_step,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_email_validation_action
                    )
                    is WebVerificationStep -> VerificationStepDescription(
                        verificationStep = step,
                        imageURI = step.iconURI,
                        translation = step.translation
                    )
                    is LocationIntelligenceStep -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_location_verification_step,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_location_validation_action
                    )
                    is VideoKYCStep -> VerificationStepDescription(
                        verificationStep = step,
                        image = com.bravirex.metamap_sdk.R.drawable.metamap_ic_action_video_kyc_verification_step,
                        description = com.bravirex.metamap_sdk.R.string.metamap_label_record_video
                    )
                    else -> throw Exception("Unable to parse verification step")
                }
                verificationStepsDescription.add(description)
            }
        }

        verificationStepsDescription
    }

    override fun getItemCount(): Int {
        return verificationStepsDescription.size
    }

    override fun onBindViewHolder(holder: VerificationStepDescriptionViewHolder, position: Int) {
        // Cancels any icon load still pending from this holder's previous binding, so an older web
        // icon cannot land in the row after it shows a different step.
        pendingIconRequests.remove(holder)?.dispose()
        val currentStep = verificationStepsDescription[position]
        val imageUri = currentStep.imageURI
        val translation = currentStep.translation

        // Built-in steps use resource ids; a null image or description leaves that view unchanged.
        if (currentStep.verificationStep !is WebVerificationStep) {
            currentStep.image?.let {
                val image = holder.itemView.findViewById<ImageView>(R.id.ivVerificationStep)
                image.setImageResource(it)
            }

            currentStep.description?.let {
                val description: TextView = holder.itemView.findViewById(R.id.tvVerificationSteps)
                description.setText(it)
            }
        } else {
            if (imageUri != null) {
                val view = holder.itemView.findViewById<ImageView>(R.id.ivVerificationStep)
                // A new loader with an SVG decoder is built on each bind, so icon URIs that point
                // at SVG files can be decoded as well as bitmap formats.
                val imageLoader = ImageLoader.Builder(view.context)
                    .components {
                        add(SvgDecoder.Factory())
                    }
                    .build()
                val request = ImageRequest.Builder(view.context)
                    .data(imageUri)
                    .target { drawable -> view.setImageDrawable(drawable) }
                    .build()
                pendingIconRequests[holder] = imageLoader.enqueue(request)
            } else {
                // Web steps without an icon URI fall back to a bundled document icon.
                val view = holder.itemView.findViewById<ImageView>(R.id.ivVerificationStep)
                val drawable =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.metamap_ic_doc)
                view.setImageDrawable(drawable)
            }
            // Without a translation the label falls back to a generic resource string.
            if (translation != null) {
                holder.itemView.findViewById<TextView>(R.id.tvVerificationSteps).text = translation
            } else holder.itemView.findViewById<TextView>(R.id.tvVerificationSteps).text =
                holder.itemView.context.getString(R.string.metamap_custom_input_title)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VerificationStepDescriptionViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        // viewType is ignored, so every row uses one layout chosen from the total count: 1 item
        // gives the big layout, 2 or 3 the mid one, and 4 or more the small one.
        val layout = when (itemCount) {
            1 -> R.layout.metamap_item_verification_preview_big
            2 -> R.layout.metamap_item_verification_preview_mid
            3 -> R.layout.metamap_item_verification_preview_mid
            else -> R.layout.metamap_item_verification_preview_small
        }

        val view = layoutInflater.inflate(layout, viewGroup, false)

        return VerificationStepDescriptionViewHolder(view)
    }
}
