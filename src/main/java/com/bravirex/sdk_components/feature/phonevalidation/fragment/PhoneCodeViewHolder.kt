/*
 * Wraps one RecyclerView row view and defines its view-type id.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class PhoneCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Should differ from any other view-type id used in the same adapter.
         */
        const val VIEW_TYPE_CODE = 0

    }

}
