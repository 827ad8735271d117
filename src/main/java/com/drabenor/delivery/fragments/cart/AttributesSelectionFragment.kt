/*
 * Shows a full-screen dialog without a title bar, listing the attributes of one product option so
 * the user can pick them, and stores the choices in the activity-scoped CartViewModel. newInstance
 * puts the Option into the arguments, and onCreate reads it back before onCreateView builds the
 * adapter from it. Each change edits the attributesSelected list of the matching option inside
 * cartViewModel.product, then writes the same product back to product.value so that observers are
 * notified. resetAttributesAndDismiss clears the selection of an option that is not valid and then
 * closes the dialog.
 */
package com.drabenor.delivery.fragments.cart

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravinex.carousel.CarouselCallback
import com.drabenor.delivery.adapters.MultipleAttributeSelectionAdapter
import com.drabenor.delivery.classes.Option
import com.drabenor.delivery.databinding.FragmentAttributesSelectionBinding
import com.drabenor.delivery.viewmodels.cart.CartViewModel
import com.jalsadex.views.hide
import com.brisavik.repository.delivery.responses.main.Attribute
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AttributesSelectionFragment : Hilt_AttributesSelectionFragment() {

    lateinit var binding: FragmentAttributesSelectionBinding

    /**
     * Taken from the activity's ViewModelProvider, so it shares the cart and product state with
     * the screen that opened this dialog.
     */
    lateinit var cartViewModel: CartViewModel

    /**
     * Set only when option is non-null, while onCreateView and resetAttributesAndDismiss read it
     * either way, so the fragment has to be created with an Option argument.
     */
    private lateinit var adapter: MultipleAttributeSelectionAdapter

    /**
     * Stays null when there are no arguments or the OPTION key is absent.
     */
    var option: Option? = null

    companion object {
        const val TAG = "ATTRIBUTE_TAG"
        const val OPTION = "OPTION"

        @JvmStatic
        fun newInstance(option: Option) =
            AttributesSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPTION, option)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from the arguments means a fragment recreated by the system gets the same Option
        // back.
        arguments?.let {
            option = it.getParcelable(OPTION)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done here, right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttributesSelectionBinding.inflate(layoutInflater)
        cartViewModel = ViewModelProvider(requireActivity())[CartViewModel::class.java]

        // Only the back arrow of the shared bar stays visible here.
        binding.homeBarLayout.cartIconContainer.hide()
        binding.homeBarLayout.btnMenu.hide()
        binding.homeBarLayout.searchContainer.hide()

        option?.let { selectedOption ->
            adapter = MultipleAttributeSelectionAdapter(
                cartViewModel,
                selectedOption,
                object : MultipleAttributeSelectionAdapter.AttributesListener {
                    override fun onAttributeSelected(item: Attribute) {
                        // A quantity of zero means deselect: find the option with the same meta in
                        // the current product and remove the first selected attribute with the
                        // same cextraid. For example, a match at index 2 gives removeAt(2), and no
                        // match (-1) leaves the list as it is.
                        if (item.quantitySelected == 0) {
                            val currentOptions =
                                selectedOption.meta

                            // With no current product, nothing is removed and no update is posted.
                            val product = cartViewModel.product.value
                            val productOption = product?.findOptionByMeta(
                                currentOptions
                            )
                            productOption?.let { bundle ->
                                val position = bundle.attributesSelected.indexOfFirst { attribute ->
                                    item.cextraid == attribute.cextraid
                                }
                                if (position != -1) {
                                    productOption.attributesSelected.removeAt(position)
                                }

                            }

                            // The same object is written back so LiveData emits, even though only
                            // a nested list changed.
                            product?.let { dProduct ->
                                cartViewModel.product.value = dProduct
                            }
                        } else {
                            cartViewModel.selectAttribute(
                                selectedOption.meta,
                                item,
                                false
                            )
                        }
                    }

                    // Left empty; deselection comes through the quantitySelected == 0 branch
                    // above.
                    override fun onAttributeRemoved(item: Attribute) {

                    }
                })
        }

        binding.attributesList.adapter = adapter
        binding.attributesList.layoutManager = LinearLayoutManager(requireActivity())
        binding.homeBarLayout.backArrow.setOnClickListener(AttributesClickListener(this, 0))
        binding.btnContinue.setOnClickListener(AttributesClickListener(this, 1))

        dialog?.setOnKeyListener(DialogKeyListener(this, 0))

        val carouselCallback = CarouselCallback(
            this,
            4
        )

        // Bound to viewLifecycleOwner, so the observation ends when this dialog's view is
        // destroyed.
        cartViewModel.productObservable.observe(viewLifecycleOwner, carouselCallback)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the dialog fills the screen and its
        // default background is replaced with white.
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }

    }

    /**
     * Clears the selection only when isValid() returns false; a null option found by meta or a
     * valid one keeps its attributes. The product is still written back and the list refreshed,
     * and dismiss runs even when option is null.
     */
    fun resetAttributesAndDismiss() {
        option?.let {
            val meta = it.meta
            val product = cartViewModel.product.value
            val requiredOption = product?.findOptionByMeta(meta)
            if (requiredOption?.isValid() == false) {
                requiredOption.attributesSelected.clear()
            }
            product?.let { dProduct ->
                cartViewModel.product.value = dProduct
            }
            adapter.notifyDataSetChanged()
        }
        dismiss()
    }

}
