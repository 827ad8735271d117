/*
 * Plain holder; the adapter looks up child views by id on itemView at each bind.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerificationStepDescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
