/*
 * Builds a contact form in which the user picks a reason, sometimes a sub-reason or an "Otro"
 * text, and types a message; the send button is enabled only once the fields required for the
 * current country are filled. ContactUsFormViewModel is shared with the host activity, and this
 * fragment writes the chosen reason into it and observes reasonSelected, isSent and error through
 * ContactUsFormObserver. Every text change and dropdown selection calls updateSendButton, so the
 * button state is recomputed after each edit. Repository country checks decide the message limit,
 * the dropdown labels, the reason list and the extra fields. Clicks go to
 * ContactUsFormClickListener with action codes 0 and 1.
 */
package com.brisavik.consumers.helpzone.menu.contactForm

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInputDropDown
import com.design.system.components.input.PLXInputDropDownStyle
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.consumers.helpzone.databinding.PlxContactUsFormFragmentBinding
import com.brisavik.consumers.helpzone.menu.contactForm.model.ReasonList
import com.brisavik.repository.isContactTypeCountry
import com.brisavik.repository.isFirstReasonGroup
import com.brisavik.repository.isMotiveCountry
import com.brisavik.repository.isOtherOptionCountry
import com.brisavik.repository.isSecondOptionCountry
import com.brisavik.repository.isSecondReasonGroup
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field

@AndroidEntryPoint
class ContactUsFormFragment : Hilt_ContactUsFormFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlxContactUsFormFragmentBinding
    /**
     * Public because SendCommentConnectCallback calls sendRating through it.
     */
    lateinit var viewModel: ContactUsFormViewModel
    /**
     * Set in onCreate, which runs before onCreateView reads it for the filter and the counter.
     */
    private var maxLength: Int = 0

    companion object {
        /**
         * Base index used to match the first selection against positions 0, 1 and 2 of
         * consultReasons.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxLength  = if (isOtherOptionCountry()) {
            1000
        } else {
            500
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PlxContactUsFormFragmentBinding.inflate(layoutInflater)

        // Keyed to the activity, so the same instance outlives this fragment and keeps values such
        // as reasonSelected between fragment instances.
        viewModel = ViewModelProvider(requireActivity())[ContactUsFormViewModel::class.java]

        //****************************************************************************//
        // Listeners /////////////////////////////////////////////////////////////////
        //****************************************************************************//

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LengthFilter cuts off input past maxLength, so the message never holds more than 500
            // characters, or 1000 for other-option countries.
            binding.message.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            binding.textCount.text = getString(com.jalsadex.views.R.string.max_length_input, "0", maxLength.toString())

            binding.message.addTextChangedListener(
                object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Not used
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Runs before the counter update so the button reflects the text that was
                        // just changed.
                        updateSendButton()
                        var length = s!!.length
                        // With the filter in place this is normally true; for example, typing the
                        // 500th character shows "500" against "500".
                        if(length <= maxLength)
                            binding.textCount.text = getString(com.jalsadex.views.R.string.max_length_input, length.toString(), maxLength.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Not used
                    }

                }
            )
            // Only the first matching country check applies, so a country that matches several
            // checks gets the second-option layout.
            if(isSecondOptionCountry()){
                binding.secondOptionDropdown.show()
                binding.messageTypeDropdown.setPLXInputDropdownPlaceholder(requireContext().getString(com.jalsadex.views.R.string.contact_type))
            }else if(isContactTypeCountry()){
                binding.messageTypeDropdown.setPLXInputDropdownPlaceholder(requireContext().getString(com.jalsadex.views.R.string.contact_type))
            }else if (isMotiveCountry()){
                try {
                    // The dropdown offers no setter for its label, so it is replaced through reflection
                    val field: Field = PLXInputDropDown::class.java.getDeclaredField("m")
                    // Needed because the field is declared in the class, not exposed, and may be
                    // private.
                    field.isAccessible = true
                    field.set(binding.messageTypeDropdown, requireContext().getString(com.jalsadex.views.R.string.motive))
                    // Forces a redraw so the new label appears without waiting for another layout
                    // pass.
                    binding.messageTypeDropdown.invalidate()
                    binding.messageTypeDropdown.setPLXInputDropdownPlaceholder(
                        requireContext().getString(
                            com.jalsadex.views.R.string.motive_hint
                        )
                    )
                }catch (e:Exception){
                    // If the reflective lookup or assignment throws, the reason dropdown is hidden
                    // instead of showing the wrong label.
                    binding.messageTypeDropdown.hide()
                }

                // Motive countries never use the sub-reason dropdown.
                binding.secondOptionDropdown.hide()
            }else{
                binding.messageTypeDropdown.setPLXInputDropdownPlaceholder(
                    requireContext().getString(
                        com.jalsadex.views.R.string.message_type
                    )
                )
            }

            val reasons = if (isOtherOptionCountry()) {
                ReasonList.reportProblemReasons
            } else {
                ReasonList.consultReasons
            }

            binding.messageTypeDropdown.setPLXInputDropdownOptions(reasons)
            binding.messageTypeDropdown.setPLXInputDropdownStyle(
                PLXInputDropDownStyle.ENABLED
            )

            binding.messageTypeDropdown.setPLXInputDropdownListener(object : PLXInputDropDown.OnPLXDropDownItemSelected {
                override fun onItemSelected(position: Int, item: String) {
                    // This write also reaches the reasonSelected observer registered with code 0.
                    viewModel.reasonSelected.value = item
                    if(isSecondOptionCountry()){
                        // Clears sub-reasons left from an earlier first choice before new ones are
                        // chosen below.
                        binding.secondOptionDropdown.setPLXInputDropdownOptions(emptyList())
                    }
                    // An exact match on "Otro" here, while updateSendButton checks with contains.
                    if(isOtherOptionCountry() &&
                        item == "Otro"
                    ){
                        binding.otherEditText.show()
                    }else if(binding.otherEditText.isVisible) {
                        binding.otherEditText.hide()
                    }

                    // Called after the "Otro" field changes visibility, because its content can
                    // block sending.
                    updateSendButton()

                    val selectedOption = viewModel.reasonSelected.value
                    // Maps the first choice to sub-reasons by its position in consultReasons; for
                    // example, in the first reason group consultReasons[1] gives
                    // paymentProblemReasons. Any other case yields an empty list.
                    val secondOptionsToShow = when {
                        // First reason group
                        isFirstReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX] -> ReasonList.cardBalanceReasons
                        isFirstReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX + 1] -> ReasonList.paymentProblemReasons
                        isFirstReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX + 2] -> ReasonList.cardDeliveryReasons
                        // Second reason group
                        isSecondReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX] -> ReasonList.benefitReasons
                        isSecondReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX + 1] -> ReasonList.malpracticeReasons
                        isSecondReasonGroup(requireContext()) && selectedOption == ReasonList.consultReasons[DEFAULT_INDEX + 2] -> ReasonList.cardDeliveryReasonsCopy
                        else -> mutableListOf()
                    }

                    // When the list is empty, the second dropdown keeps its current visibility and
                    // is not hidden here.
                    if (secondOptionsToShow.isNotEmpty()) {
                        binding.secondOptionDropdown.show()
                        binding.secondOptionDropdown.setPLXInputDropdownOptions(secondOptionsToShow)
                        binding.secondOptionDropdown.setPLXInputDropdownStyle(PLXInputDropDownStyle.ENABLED)
                    }
                }
            })

            binding.secondOptionDropdown.setPLXInputDropdownListener(object : PLXInputDropDown.OnPLXDropDownItemSelected {
                override fun onItemSelected(position: Int, item: String) {
                    // The chosen sub-reason is not stored; updateSendButton reads it back from the
                    // dropdown.
                    updateSendButton()
                }
            })

            // Action code 0 handles the success screen's next button.
            binding.successLayout.next.setOnClickListener(
                ContactUsFormClickListener(
                    this,
                    0
                )
            )

            // Action code 1 handles sending the form.
            binding.send.setOnClickListener(
                ContactUsFormClickListener(
                    this,
                    1
                )
            )

            // Resets a result left in the activity-scoped ViewModel before the isSent observer is
            // attached.
            viewModel.isSent.value = false
            // Fields start empty, so the button starts disabled.
            updateSendButton()
        }

        //****************************************************************************//
        // Observers /////////////////////////////////////////////////////////////////
        //****************************************************************************//

        viewModel.isSent.value = false

        // Observers are tied to the fragment's view lifecycle and are removed when the view is
        // destroyed; 0, 1 and 2 select the handled data.
        viewModel.reasonSelected.observe(viewLifecycleOwner, Observer(ContactUsFormObserver(this, 0)))
        // Code 1 handles the send result and code 2 handles errors.
        viewModel.isSent.observe(viewLifecycleOwner, Observer(ContactUsFormObserver(this, 1)))
        viewModel.error.observe(viewLifecycleOwner, Observer(ContactUsFormObserver(this, 2)))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the ViewModel outlives this fragment, the reason is cleared so a later form does
        // not start with the old choice.
        viewModel.reasonSelected.value = ""
    }

    override fun onResume() {
        super.onResume()
        // Both events are logged on every resume, including a return from the background.
        EventRegistrationSingleton.logScreenView("contact-form", "contact-form")
        EventRegistrationSingleton.logScreenView("Contact-Form", "ContactUsFormFragment")
    }


    /**
     * Enables sending only when a reason and a message are present. On second-option countries, a
     * reason that does not contain "Otro" also needs a sub-reason. On other-option countries, a
     * reason containing "Otro" also needs the extra text. For example, a reason chosen with an
     * empty sub-reason keeps the button disabled.
     */
    private fun updateSendButton() {
        val firstOption = binding.messageTypeDropdown.value
        val secondOption = binding.secondOptionDropdown.value
        val otherText = binding.otherEditText.value
        val messageText = binding.message.text

        var shouldEnable = !firstOption.isNullOrEmpty() && !messageText.isNullOrEmpty()

        if (isSecondOptionCountry() && !firstOption.orEmpty().contains("Otro") && secondOption.isNullOrEmpty()) {
            shouldEnable = false
        }

        if (isOtherOptionCountry() && firstOption.orEmpty().contains("Otro") && otherText.isEmpty()) {
            shouldEnable = false
        }

        // Both the enabled flag and the visual style are set, so the button's look matches whether
        // it can be clicked.
        binding.send.isEnabled = shouldEnable
        if (shouldEnable) {
            binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_ENABLED)
        } else {
            binding.send.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        }
    }
}
