/*
 * Starts LegalDetailActivity against StubServer and, before clicking, waits until the RecyclerView
 * has both adapter items and laid-out children, since a click needs a real child view. The first
 * test opens the first document in TermsConditionsDialogFragment. The second checks that the
 * dialog's text survives recreate. The third shows a dialog fetched by title query and closes it,
 * then checks that a tapped document still shows its own text.
 */
package com.brisavik.settings.legaldetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment
import com.brisavik.repository.await
import com.brisavik.settings.databinding.ActivityLegalDetailBinding
import com.brisavik.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Legal documents (settings' last entry): the backend's documents are listed by title and one opens in the terms dialog. */
@RunWith(RobolectricTestRunner::class)
class LegalDetailActivityTest {
    @Test
    fun listsTheLegalDocumentsAndOpensOne() {
        StubServer.start()
        val activity = Robolectric.buildActivity(LegalDetailActivity::class.java).setup().get()
        val list: RecyclerView = (activity.binding as ActivityLegalDetailBinding).recyclerView
        await { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(listOf("Términos y condiciones", "Aviso de privacidad"), activity.adapter.items.map { it.title })
        list.getChildAt(0).performClick()
        await { activity.supportFragmentManager.fragments.any { it is TermsConditionsDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is TermsConditionsDialogFragment })
    }

    @Test
    fun anOpenedDocumentStaysShownWhenTheScreenIsRecreated() {
        StubServer.start()
        val controller = Robolectric.buildActivity(LegalDetailActivity::class.java).setup()
        val list: RecyclerView = (controller.get().binding as ActivityLegalDetailBinding).recyclerView
        await { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Goes through the controller on every call, because after recreate get() returns the new
        // activity; only a dialog that has a view counts as shown.
        fun shown() = controller.get().supportFragmentManager.fragments.filterIsInstance<TermsConditionsDialogFragment>().firstOrNull { it.view != null }
        await { shown() != null }
        val text = shown()!!.binding.contentTextView.text.toString()
        // recreate rebuilds the activity, so the dialog found afterwards is the one its new
        // fragment manager restored, and it must show the same text.
        controller.recreate()
        assertEquals(text, shown()!!.binding.contentTextView.text.toString())
    }

    /** A terms dialog fetched by its title earlier on the screen (as Mexico's card block opens one) leaves a document that a tap opens with its own text. */
    @Test
    fun aDocumentShowsItsOwnTextAfterATitledTermsDialog() {
        StubServer.start()
        val activity = Robolectric.buildActivity(LegalDetailActivity::class.java).setup().get()
        val titled = TermsConditionsDialogFragment.newInstance(titleQuery = "Aviso").apply { show(activity.supportFragmentManager, "") }
        // Waits until the titled dialog has a view and its progress bar is gone, so its fetch has
        // finished before its back button closes it.
        await { titled.view != null && titled.binding.progressBar.visibility == View.GONE }
        titled.binding.appBar.back.performClick()
        val list: RecyclerView = (activity.binding as ActivityLegalDetailBinding).recyclerView
        await { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Accepts only a resumed dialog with contentHtml set, so the closed titled dialog cannot
        // be the one whose text is checked.
        fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<TermsConditionsDialogFragment>().firstOrNull { it.contentHtml != null && it.isResumed }
        await { shown() != null }
        assertTrue(shown()!!.binding.contentTextView.text.toString(), "Vigente para" in shown()!!.binding.contentTextView.text)
    }
}
