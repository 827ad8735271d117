/*
 * A bottom-sheet dialog for picking product filters. onCreate reads the product names and the
 * user's current products from the arguments, and onCreateView adds one checkbox per product name,
 * then pre-checks those whose label matches a user product. The apply button posts the checked
 * products to a view model shared with the activity and then dismisses the dialog. The checkBoxes
 * list is the state shared by building, pre-checking and applying, and onCreate must have run
 * first so the lateinit lists exist when the view is built.
 */
package com.brisavik.promotions.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox

import androidx.fragment.app.activityViewModels

import com.design.system.components.selection.PLXCheckbox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brisavik.consumers.promotions.databinding.PlxFilterLayoutBinding
import com.brisavik.promotions.viewmodels.PromotionsFilterViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionsFiltersDialog : Hilt_PromotionsFiltersDialog() {

    private lateinit var binding: PlxFilterLayoutBinding
    private lateinit var productsList: ArrayList<String>
    private lateinit var userProductsList: ArrayList<String>
    /**
     * It is typed as Any so the loops below can handle either a PLXCheckbox or a plain CheckBox,
     * though this class only adds PLXCheckbox instances.
     */
    val checkBoxes = arrayListOf<Any>()
    val viewModel: PromotionsFilterViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            productsList = bundle.getStringArrayList(PRODUCTS_KEY) as ArrayList<String>
            userProductsList = bundle.getStringArrayList(USER_PRODUCTS_KEY) as ArrayList<String>
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not dismiss the dialog, which leaves the apply button
        // as this class's way to close it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlxFilterLayoutBinding.inflate(layoutInflater)

        productsList.forEach { string ->
            val checkboxFilter = PLXCheckbox(requireActivity().application)
            checkboxFilter.setPLXCheckboxLabel(string)
            // The product name is stored under the view's own id as the key, and the apply handler
            // reads it back with the same key, separately from the visible label.
            checkboxFilter.setTag(checkboxFilter.id, string)
            checkBoxes.add(checkboxFilter)
            binding.linearListProducts.addView(checkboxFilter)
        }

        binding.btnApplyFilters.setOnClickListener {
            val finalProductsCheck = arrayListOf<String>()
            val checkBoxesSelected = arrayListOf<String>()
            checkBoxes.forEach { view ->
                val isChecked = when(view){
                    is PLXCheckbox -> view.checked
                    is CheckBox -> view.isChecked
                    else -> false
                }
                val textCheck = when(view){
                    is PLXCheckbox -> view.label
                    is CheckBox -> view.text.toString()
                    else -> ""
                }
                val productName = (view as View).getTag(view.id).toString()
                if(isChecked){
                    finalProductsCheck.add(productName)
                    checkBoxesSelected.add(textCheck)
                }
            }
            // Two lists go out: the tag values as the selected filters and the visible labels as
            // the checked texts, and both are empty when nothing is checked. postValue delivers
            // them to observers on the main thread.
            viewModel.selectedFiltersLiveData.postValue(finalProductsCheck)
            viewModel.filterForChecks.postValue(checkBoxesSelected)
            dismiss()
        }



        // Pre-checking compares labels ignoring case. A user product with no matching label is
        // skipped, and when several labels match, only the first checkbox is checked.
        userProductsList.forEach { item ->
            val selectedView = checkBoxes.find { view ->
                val name = when(view){
                    is CheckBox -> view.text.toString().lowercase()
                    is PLXCheckbox -> view.label.lowercase()
                    else -> ""
                }
                name == item.lowercase()
            }
            when(selectedView){
                is CheckBox -> selectedView.isChecked = true
                is PLXCheckbox -> selectedView.checked = true
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is set after super.onStart, once the dialog window exists, so the sheet fills the
        // whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val PRODUCTS_KEY = "PRODUCTS_LIST"
        private const val USER_PRODUCTS_KEY = "USER_PRODUCTS_LIST"
    }

}
