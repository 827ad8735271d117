/*
 * Drives the verification screens under Robolectric through one VerificationStartTest helper,
 * whose members are reached with with(flow). Each test starts a flow from a JSON steps fragment
 * and taps start. It then walks the fragments by clicking views and list rows, waiting on a
 * predicate after each step. Each test checks either the text on screen or what the stub server
 * recorded in IdsdkEndpoints under the verification id. JUnit makes a fresh instance per test
 * method, so each test gets its own helper, which is closed after the test.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.location.fragment.LocationFetchTimeOutErrorFragment
import com.brisavik.stubserver.IdsdkEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The entry button, the document, location and exit steps' choices, through the flow that VerificationStartTest starts as the registration does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationStepsTest {

    /**
     * Supplies startFlow, tapStart, waitFor, clickRow, rows, tap, ids and activity to every test
     * through with(flow).
     */
    private val flow = VerificationStartTest()

    /**
     * Runs after each test, pass or fail, so one test's flow does not carry into the next.
     */
    @After
    fun closeTheFlow() = flow.closeTheFlow()

    @Test
    fun aUsNationalIdAsksForItsStateBeforeItsHint() = with(flow) {
        // The outer array holds steps and each inner array holds that step's document choices;
        // here one step offers a passport or a national id.
        startFlow(steps = """[["passport","national-id"]]""")
        tapStart()
        waitFor("the document choice") { activity.screen() is SelectDocumentFragment }
        // Tapping the shown country opens the picker instead of editing it in place.
        activity.findViewById<View>(R.id.tvSelectedCountry).performClick()
        waitFor("the country picker") { activity.screen() is CountryPickFragment }
        // Picking a row returns to the document choice, whose list is waited for before its rows
        // are clicked.
        clickRow(R.id.rvCountries, "United States")
        waitFor("the documents of the country") {
            activity.screen() is SelectDocumentFragment && activity.findViewById<View>(R.id.rvDocuments).isShown
        }
        // The row is matched by the app's own label string, so the test follows the resource text.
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
        // The picker showed "California", but the hint title puts the state upper-cased after the
        // country's name.
        assertEquals("United States, CALIFORNIA", activity.findViewById<TextView>(R.id.tvTitleCountryDocumentHint).text.toString())
    }

    /**
     * The steps string goes on past its array with a customDocumentConfig key, so startFlow must
     * place it inside a larger JSON object where that key becomes a sibling setting.
     */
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
        // The stub files each verification's skips by step name; the !! calls fail the test if no
        // skip was recorded for "custom-document-photo".
        val skip = IdsdkEndpoints.SKIPS[ids().verificationId]!!["custom-document-photo"]!!
        assertEquals("custom-bill", skip["documentType"].asString)
    }

    @Test
    fun continuingOnTheExitScreenReturnsToTheStep() = with(flow) {
        startFlow(steps = """[["passport"]]""")
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
        // The close icon opens the exit screen rather than finishing the activity.
        activity.findViewById<View>(R.id.ivClose).performClick()
        waitFor("the exit screen") { activity.screen() is ExitFragment }
        activity.findViewById<View>(R.id.btnActionContinueToVerification).performClick()
        waitFor("the step again") { activity.screen() is SelectCountryFragment }
        // Continuing must leave the activity running, not just show the step again.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theVerifyButtonStartsTheFlowOfItsParams() = with(flow) {
        // Here the flow is launched from the button's click inside the trailing block, using the
        // client id that the button is given.
        startFlow(steps = """[["passport"]]""") { host ->
            // The host app's button: without its params a tap only tells so.
            MetamapButton(host).run {
                tap(this)
                assertEquals("Params are not set.", ShadowToast.getTextOfLatestToast())
                setParams(host, "client-2", "flow-1")
                // The button drops taps within a second of the last.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                performClick()
            }
        }
        tapStart()
        waitFor("the first step") { activity.screen() is SelectCountryFragment }
        // The stub names the merchant after the client id, so this shows that the button's params
        // reached the flow.
        assertEquals("Merchant of client-2", ids().merchant.name)
    }

    @Test
    fun severalDocumentStepsAreListedBeforeTheFirstOneOpens() = with(flow) {
        // Two steps, one with two documents and one with one, give three rows in all.
        startFlow(steps = """[["passport","driving-license"],["national-id"]]""")
        tapStart()
        waitFor("the required documents") { activity.screen() is RequiredDocumentsFragment }
        // Each step's documents, the alternatives under the first.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvRecycler).adapter!!.itemCount)
        tap(activity.findViewById(R.id.btnActionPrimary))
        waitFor("the first step's documents") { activity.screen() is SelectDocumentFragment }
    }

    @Test
    fun theCountryPickListsOnlyTheRegionsThatTheFlowsIpCheckAllows() = with(flow) {
        // The IP check allows only Brazil and Mexico, so the United States must not be listed.
        startFlow(steps = """[["passport"]],"ipValidation":{"allowedRegions":[{"country":"BR"},{"country":"MX"}]}""")
        tapStart()
        waitFor("the country choice") { activity.screen() is SelectCountryFragment }
        activity.findViewById<View>(R.id.tvCountryName).performClick()
        waitFor("the country picker") { activity.screen() is CountryPickFragment }
        // rows yields each row with its texts, and a row matches if any of its texts contains the
        // name.
        fun shows(country: String) = rows(R.id.rvCountries).any { (_, texts) -> texts.any { country in it } }
        // The list may fill after the picker opens, so both allowed countries are waited for.
        waitFor("the allowed countries") { shows("Brazil") && shows("Mexico") }
        // Checked only once the allowed rows are shown, so an empty list cannot pass it.
        assertTrue(!shows("United States"))
    }

    @Test
    fun noLocationFixWithinTheFlowsTimeOutOpensItsNoticeWhoseSkipGoesOn() = with(flow) {
        // The location fragment starts with a comma, so it is appended after other keys of the
        // flow's JSON.
        startFlow(steps = """[["passport"]]""", location = ""","locationAccuracyParams":{"mandatory":false,"accuracy":50.0,"timeout":30}""")
        tapStart()
        askForTheLocation()
        // The GPS finds no fix within the flow's 30 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitFor("the time-out notice") { activity.screen() is LocationFetchTimeOutErrorFragment }
        activity.findViewById<View>(R.id.utvSkip).performClick()
        waitFor("the document step") { activity.screen() is SelectCountryFragment }
        // The skip sends the device without a position.
        val sent = IdsdkEndpoints.INPUTS[ids().verificationId]!!["geolocation-data"]!!.getAsJsonObject("data")
        // Passes when latitude is absent (null != false) or a JSON null, and fails only for a real
        // value.
        assertTrue(sent["latitude"]?.isJsonNull != false)
    }
}
