/*
 * Shows every Language value as a radio row and tracks one selected language code. Each bind
 * checks the row whose code equals selectedLanguage and tints its radio with the accent colour.
 * Tapping a row stores that row's code and rebinds all rows, so the previous choice unchecks. The
 * caller reads selectedLanguage back as a code string, not as a Language.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Language

class LanguageAdapter(
    var selectedLanguage: String,
    private val accentColor: Int
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private val languages = Language.values()

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvHeadingLanguage)
        val radioButton: RadioButton = itemView.findViewById(R.id.rbItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.metamap_item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        // A selectedLanguage that matches no code leaves every row unchecked.
        val isSelected = language.code == selectedLanguage

        holder.title.text = holder.itemView.context.getString(language.titleRes)

        val colorStateList = ColorStateList.valueOf(accentColor)
        holder.radioButton.apply {
            buttonTintList = colorStateList
            isChecked = isSelected
        }

        holder.itemView.isSelected = isSelected
        holder.itemView.tag = language.code
        holder.itemView.setOnClickListener {
            selectedLanguage = language.code
            // A full refresh is needed because the previously selected row must be redrawn as
            // unchecked too.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = languages.size
}
