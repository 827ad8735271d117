package com.bravirex.metamap_sdk

import android.app.Application
import android.view.View
import android.widget.TextView
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.brisavik.stubserver.IdsdkEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The document and exit steps' choices, through the flow that VerificationStartTest starts as the registration does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationStepsTest {

    private val flow = VerificationStartTest()

    @After
    fun closeTheFlow() = flow.closeTheFlow()

    @Test
    fun aUsNationalIdAsksForItsStateBeforeItsHint() = with(flow) {
        startFlow(steps = """[["passport","national-id"]]""")
        tapStart()
        waitFor("the document choice") { activity.screen() is SelectDocumentFragment }
        activity.findViewById<View>(R.id.tvSelectedCountry).performClick()
        waitFor("the country picker") { activity.screen() is CountryPickFragment }
        clickRow(R.id.rvCountries, "United States")
        waitFor("the documents of the country") {
            activity.screen() is SelectDocumentFragment && activity.findViewById<View>(R.id.rvDocuments).isShown
        }
        clickRow(R.id.rvDocuments, activity.getString(R.string.metamap_label_national_id))
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        // The document's state is asked first: the next button waits for it.
        waitFor("the state's row") { activity.screen() is SelectCountryFragment && activity.findViewById<View>(R.id.tvCountryRegion).isShown }
        assertTrue(!activity.findViewById<View>(R.id.btnActionPrimary).isEnabled)
        activity.findViewById<View>(R.id.tvCountryRegion).performClick()
        waitFor("the state pick") { activity.screen() is StateProvincePickFragment }
        clickRow(R.id.rvCountries, "California")
        waitFor("the chosen state") {
            activity.screen() is SelectCountryFragment && activity.findViewById<TextView>(R.id.tvCountryRegion).text.toString() == "California"
        }
        activity.findViewById<View>(R.id.btnActionPrimary).performClick()
        waitFor("the document hint") { activity.screen() is DocumentHintFragment }
        assertEquals("United States, CALIFORNIA", activity.findViewById<TextView>(R.id.tvTitleCountryDocumentHint).text.toString())
    }

    @Test
    fun aSkippableCustomDocumentIsSkippedFromItsCountryChoice() = with(flow) {
        // The flow's owner made its own document, a bill, optional.
        startFlow(steps = """[["custom-bill"]],"customDocumentConfig":{"custom-bill":{"type":"custom-bill","name":"Utility bill",
            "description":"A recent bill","isSkippable":true,"pages":1,"isSingleFile":true,
            "example":{"front":{"publicUrl":"https://media.idservice.example/file?location=custom/bill.png"}}}}""")
        tapStart()
        waitFor("the document's country") { activity.screen() is SelectCountryFragment }
        tap(activity.findViewById(R.id.utvSkip))
        waitFor("the success screen") { activity.screen() is VerificationSuccessFragment }
        val skip = IdsdkEndpoints.SKIPS[ids().verificationId]!!["custom-document-photo"]!!
        assertEquals("custom-bill", skip["documentType"].asString)
    }

    @Test
    fun continuingOnTheExitScreenReturnsToTheStep() = with(flow) {
        startFlow(steps = """[["passport"]]""")
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
        activity.findViewById<View>(R.id.ivClose).performClick()
        waitFor("the exit screen") { activity.screen() is ExitFragment }
        activity.findViewById<View>(R.id.btnActionContinueToVerification).performClick()
        waitFor("the step again") { activity.screen() is SelectCountryFragment }
        assertTrue(!activity.isFinishing)
    }
}
