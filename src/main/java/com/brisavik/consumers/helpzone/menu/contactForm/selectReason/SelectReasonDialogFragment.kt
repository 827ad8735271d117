/*
 * Shows a full-width dialog that lists reasons and lets the user keep one checked. Pressing Accept
 * passes that reason to reasonSelected and closes the dialog. Callers must set listReasons and
 * reasonSelected before the view is built. They may preset selectedReason, which is matched by
 * message to restore its check mark. onReasonClicked keeps selectedReason and selectedIndex in
 * step with the adapter rows' isChecked flags.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.selectReason

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.brisavik.consumers.helpzone.databinding.DialogFragmentSelectReasonBinding
import com.brisavik.consumers.helpzone.menu.contactForm.adapter.ReasonAdapter
import com.brisavik.consumers.helpzone.menu.contactForm.model.Reason

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectReasonDialogFragment : Hilt_SelectReasonDialogFragment<DialogFragmentSelectReasonBinding>() {
    private var reasonAdapter: ReasonAdapter? = null
    @JvmField
    var selectedReason: Reason? = null
    /**
     * Position of selectedReason in the adapter list; read only while a reason is selected.
     */
    private var selectedIndex = 0
    /**
     * Must be assigned before onViewCreated copies it into the adapter, since reading an unset
     * lateinit property throws.
     */
    lateinit var listReasons: List<Reason>
    /**
     * Called with the chosen reason each time Accept is pressed while a reason is selected.
     */
    lateinit var reasonSelected: (Reason) -> Unit

    override fun onStart() {
        super.onStart()
        // Sets the width to match the screen and the height to wrap the content; this runs in
        // onStart, when the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reasonRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        reasonAdapter = ReasonAdapter(::onReasonClicked, viewLifecycleOwner, layoutInflater)
        binding.reasonRecyclerView.adapter = reasonAdapter

        reasonAdapter?.let {
            // Replaces the adapter rows with listReasons, and a full refresh follows because every
            // row may differ.
            it.reasons.clear()
            it.reasons.addAll(listReasons)
            it.notifyDataSetChanged()
        }

        binding.cancelFrameLayout.setOnClickListener {
            dismiss()
        }

        // Does nothing until a reason is selected, so the callback never receives null.
        binding.acceptButton.setOnClickListener {
            reasonAdapter?.let { adapter ->
                selectedReason?.let {
                    reasonSelected.invoke(it)
                    dismiss()
                }
            }
        }

        // Matches the preset by message text. For example, a preset "Otro" in a four-item list
        // gives index 3, and that row is checked. With no match, the preset is dropped and Accept
        // is not enabled here.
        selectedReason?.let { selectedReason ->
            val index = listReasons.indexOfFirst { reason -> reason.message == selectedReason.message }
            if (index < 0) {
                this.selectedReason = null
                return@let
            }
            binding.acceptButton.isEnabled = true
            selectedIndex = index
            reasonAdapter?.let {
                val item = it.reasons[index]
                item.isChecked = true
                reasonAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Handles a tapped row. If an earlier choice exists and differs from the tapped reason, it
     * unchecks row selectedIndex and checks row index. Tapping the current reason changes nothing.
     * With no earlier choice, the tapped row is checked. The comparison uses data-class equality,
     * so all three fields count.
     */
    private fun onReasonClicked(reason: Reason, index: Int) {
        selectedReason?.let { currentSelected ->
            if (currentSelected != reason) {
                reasonAdapter?.let { adapter ->
                    // Toggle off the previous selection, then toggle on the new one
                    val currentReasons: MutableList<Reason> =  adapter.reasons
                    val oldItem = currentReasons[selectedIndex]
                    // Toggles instead of setting false, so it relies on the old row being checked.
                    oldItem.isChecked = !oldItem.isChecked
                    adapter.notifyItemChanged(selectedIndex)

                    val selectedItem = currentReasons[index]
                    selectedItem.isChecked = !selectedItem.isChecked
                    adapter.notifyItemChanged(index)
                    selectedReason = reason
                    selectedIndex = index
                }
            }

        } ?: run {
            reasonAdapter?.let { adapter ->
                selectedReason = reason
                selectedIndex = index

                val item = adapter.reasons[index]
                item.isChecked = !item.isChecked
                adapter.notifyItemChanged(index)
            }
        }

        // Enables Accept on the first tap, and later taps leave it enabled.
        if (!binding.acceptButton.isEnabled) {
            binding.acceptButton.isEnabled = true
        }
    }

    override fun getViewBinding(): DialogFragmentSelectReasonBinding {
        return DialogFragmentSelectReasonBinding.inflate(layoutInflater)
    }

    companion object

}
