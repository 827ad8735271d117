/*
 * Tests the design-system components against the application wrapped in a Material Components
 * theme. Button tests set a PLXButtonStyle and check the inner button's enabled state, label and
 * icon; touch events move the style between enabled and pressed. The form test drives a PLXForm
 * with hand-made Validatable fields and reads the style it gives its button. The input and
 * dropdown tests check a helper's colour and icon, and that reloading options leaves no selection.
 */
package com.design.system.components

import org.robolectric.annotation.Config
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.design.system.components.R
import com.design.system.components.button.PLXButton
import com.design.system.components.button.PLXButtonStyle
import com.design.system.components.input.PLXInput
import com.design.system.components.input.PLXInputDropDown
import com.design.system.components.input.PLXInputStyle
import com.design.system.core.colors.PLXColorPalette
import com.jalsadex.views.form.PLXForm
import com.jalsadex.views.form.Validator
import com.jalsadex.views.form.validator.EmptyValidator
import com.jalsadex.views.form.validator.LengthValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemTest {
    /**
     * Every component in these tests is built with this themed context, not the bare application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun buttonShowsItsStatesAndLooksPressedWhileTouched() {
        // Null attributes mean the button starts from its defaults, and the test sets text and
        // style by code.
        val button = PLXButton(context, null)
        button.setPLXButtonText("Pagar")
        // The loading style must disable the inner button and show the icon view.
        button.setPLXButtonStyle(PLXButtonStyle.SECONDARY_FILLED_LOADING)
        assertFalse(button.binding.btnDesignSystem.isEnabled)
        assertEquals(View.VISIBLE, button.binding.givIcon.visibility)

        button.setPLXButtonStyle(PLXButtonStyle.SECONDARY_FILLED_ENABLED)
        assertEquals("Pagar", button.binding.btnDesignSystem.text.toString())
        // The arguments are downTime 0, eventTime 0, action, x 1, y 1, metaState 0. The down
        // switches the style to pressed, and the up at eventTime 1 restores enabled.
        button.binding.btnDesignSystem.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(PLXButtonStyle.SECONDARY_FILLED_PRESSED, button.style)
        button.binding.btnDesignSystem.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(PLXButtonStyle.SECONDARY_FILLED_ENABLED, button.style)
    }

    @Test
    fun focusedButtonKeepsItsLabelAndLoadingShowsTheSpinner() {
        val button = PLXButton(context, null)
        button.setPLXButtonText("Pagar")
        button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_FOCUSED)
        assertEquals("Pagar", button.binding.btnDesignSystem.text.toString())
        assertTrue(button.binding.btnDesignSystem.isEnabled)

        button.setPLXButtonStyle(PLXButtonStyle.PRIMARY_FILLED_LOADING)
        // Drawables loaded from the same resource are separate objects but share a constant state,
        // so comparing constant states shows that the spinner is shown.
        assertEquals(context.getDrawable(R.drawable.plx_ic_spinner)!!.constantState, button.binding.givIcon.drawable.constantState)
    }

    @Test
    fun formEnablesItsButtonOnlyWhileEveryFieldIsValid() {
        // Validity is recomputed from the current text on each getValid() call. attach does
        // nothing, so the field never notifies the form itself.
        class Field(var text: String, val validator: Validator) : PLXForm.Validatable {
            override fun getValid() = validator.validate(text).valid
            override fun attach(form: PLXForm) {}
        }
        val button = PLXButton(context, null)
        val form = PLXForm(button, PLXButtonStyle.PRIMARY_FILLED_ENABLED, PLXButtonStyle.PRIMARY_FILLED_DISABLED)
        // With "a" the form keeps its button disabled, so LengthValidator() rejects one character.
        val name = Field("a", LengthValidator())
        form.addValidatable(name)
        assertEquals(PLXButtonStyle.PRIMARY_FILLED_DISABLED, button.style)
        // The text change alone isn't asserted. The enabled style is checked only after the next
        // addValidatable, with both "ab" and "x" accepted.
        name.text = "ab"
        form.addValidatable(Field("x", EmptyValidator()))
        assertEquals(PLXButtonStyle.PRIMARY_FILLED_ENABLED, button.style)
    }

    @Test
    fun invalidInputShowsItsNewHelperInRed() {
        val input = PLXInput(context, null)
        // The style is set before the helper text, so the red colour must apply to the new helper.
        input.setPLXInputStyle(PLXInputStyle.INVALID)
        input.setPLXInputHelper("Saldo insuficiente")
        assertEquals(PLXColorPalette.DarkRed.base, input.binding.txtHelper.currentTextColor)
        assertEquals(View.GONE, input.binding.imgHelper.visibility)
    }

    @Test
    fun dropDownKeepsItsPlaceholderWhenItsOptionsReload() {
        // The dropdown is set as a real activity's content view, so it is attached when its
        // options load.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dropDown = PLXInputDropDown(context)
        activity.setContentView(dropDown)
        val picks = mutableListOf<Int>()
        dropDown.setPLXInputDropdownListener { index, _ -> picks.add(index) }
        dropDown.setPLXInputDropdownOptions(listOf("CC", "CE"))
        // Idling runs any work posted by loading the options, which could otherwise pick an option
        // later.
        shadowOf(Looper.getMainLooper()).idle()
        dropDown.setPLXInputDropdownOptions(listOf("CC", "CE"))
        shadowOf(Looper.getMainLooper()).idle()
        // Neither load may call the listener, and no value may be chosen.
        assertEquals(emptyList<Int>(), picks)
        assertEquals(null, dropDown.value)
    }
}
