/*
 * Runs one of several deferred UI actions on a target object, picking the action by the integer
 * kind when run() is called. Each branch casts target to the one type it expects, so the caller
 * must pair each kind with a matching object or the cast throws. The actions cover paging the
 * commerce list, leaving the Colombia registration flow, hiding views and dialogs, advancing the
 * home carousel, clearing a selection and capturing a view as a JPEG to share. The three capture
 * branches follow one order: enable the drawing cache, copy it, disable it, write the file, then
 * call the fragment's share method.
 */
package com.brisavik.commerces.fragments

import android.graphics.Bitmap
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalsadex.views.hide
import com.brisavik.commerces.adapter.CommerceItem
import com.brisavik.consumers.auth.utils.SessionUtils
import com.brisavik.countryregistration.colombia.ColombiaLoginActivity
import com.brisavik.countryregistration.colombia.ColombiaRegistrationFormFragment
import com.brisavik.home.fragments.HomeFragment
import com.brisavik.products.fragments.chile.online_payment.SharedTransactionOnlinePaymentFragment
import com.brisavik.promotions.ui.PromotionsFragment
import com.brisavik.qrprovider.reading.providers.GenericQrReadingFragment
import com.brisavik.transactions.ui.fragments.TransactionSharingFragment
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment
import com.brisavik.transfer.fragments.SharingFragment
import com.brisavik.uiComponents.modals.dialogs.AdSplashDialogFragment
import com.telnotec.sdk.inappmessaging.internal.ForegroundNotifier
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The instance holds only target and kind, so running it again repeats the same action on the same
 * object.
 */
class DeferredFragmentAction(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val frag = target as CommercesListFragment
                // Show up to 50 more commerces than are currently displayed
                val adapter = frag.commerceAdapter
                // The page grows from the current adapter size. For example, with 20 items shown
                // and 40 filtered, take(70) returns all 40. The filtered live data must hold a
                // list, because a null value fails the cast below.
                val nextPage = frag.sharedViewModel.filteredListLiveData.value
                    ?.take(frag.commerceAdapter.commerces.size + 50)

                adapter.commerces = ArrayList(nextPage as List<CommerceItem>)
                adapter.notifyDataSetChanged()

                frag.binding.recyclerView.isNestedScrollingEnabled = true
                frag.binding.loading.hide()
                // Set only after the adapter holds the new page and the spinner is gone.
                frag.firstLoad = true
            }

            1 -> {
                val frag = target as ColombiaRegistrationFormFragment
                // The session is cleared before navigating, so the home screen opens with no
                // stored session.
                SessionUtils.clearSession(frag.requireContext())
                (frag.activity as ColombiaLoginActivity).navigateToHome()
            }

            2 -> {
                val holder = target as ConstraintLayout
                holder.hide()
            }

            3 -> {
                val frag = target as HomeFragment
                // Wraps the carousel. With 4 items, lastIndex is 3: page 3 goes back to 0, and any
                // other page moves forward by one.
                if (frag.binding.homeViewPager.currentItem == frag.carouselAdapter.items.lastIndex)
                    frag.binding.homeViewPager.currentItem = 0
                else
                    frag.binding.homeViewPager.currentItem++
            }

            4 -> {
                // The Ref holds a captured variable that is read only when this runs, so a dialog
                // assigned after posting is still seen. A null element is skipped.
                val ref = target as Ref.ObjectRef<*>
                (ref.element as AlertDialog?)?.dismiss()
            }

            5 -> {
                val frag = target as SharedTransactionOnlinePaymentFragment
                val now = Date()
                val name = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now)
                try {
                    // The file goes into the app's external files directory, named from the
                    // current time without colons.
                    val mPath = frag.requireContext().getExternalFilesDir(null).toString() + "/" + name + ".jpg"
                    frag.binding.root.apply {
                        isDrawingCacheEnabled = true
                    }
                    // The cache is copied into a new bitmap before the cache is disabled on the
                    // next line, so the pixels stay valid after the cache is released.
                    val bitmap = Bitmap.createBitmap(
                        frag.binding.root.getDrawingCache()
                    )
                    frag.binding.root.setDrawingCacheEnabled(false)
                    val imageFile = File(mPath)
                    val outputStream = FileOutputStream(imageFile)
                    val quality = 100
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    // The image is shared only after the stream is closed. Any failure before this
                    // is printed and nothing is shared.
                    frag.shareScreenshot(imageFile)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            6 -> {
                val frag = target as PromotionsFragment
                frag.loadingDialog.hide()
            }

            7 -> {
                val frag = target as GenericQrReadingFragment
                // Passes on the value that the fragment stored when it scanned.
                frag.onSuccessOperation(frag.scannedValue)
            }

            8 -> {
                val frag = target as TransactionSharingFragment
                val now = Date()
                val name = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now)
                try {
                    val mPath = frag.requireContext().getExternalFilesDir(null).toString() + "/" + name + ".jpg"
                    // rootView is the top view of the window, so the capture holds the whole
                    // screen and not only the card.
                    frag.binding.cardView.rootView.apply {
                        isDrawingCacheEnabled = true
                    }
                    val bitmap = Bitmap.createBitmap(frag.binding.cardView.rootView.getDrawingCache())
                    frag.binding.cardView.rootView.setDrawingCacheEnabled(false)
                    val imageFile = File(mPath)
                    val outputStream = FileOutputStream(imageFile)
                    val quality = 100
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    frag.shareFile(imageFile)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val frag = target as TransactionsHubFragment
                frag.sharedViewModel.itemSelected.value = false
            }

            10 -> {
                val frag = target as SharingFragment
                val now = Date()
                val name = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now)
                try {
                    val mPath = frag.requireContext().getExternalFilesDir(null).toString() + "/" + name + ".jpg"
                    // As in kind 8, the capture is taken from the window's root view and not from
                    // clScreenShot itself.
                    frag.binding.clScreenShot.rootView.apply {
                        isDrawingCacheEnabled = true
                    }
                    val bitmap = Bitmap.createBitmap(frag.binding.clScreenShot.rootView.getDrawingCache())
                    frag.binding.clScreenShot.rootView.setDrawingCacheEnabled(false)
                    val imageFile = File(mPath)
                    val outputStream = FileOutputStream(imageFile)
                    val quality = 100
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    frag.shareScreenshot(imageFile)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            11 -> {
                val frag = target as AdSplashDialogFragment
                // Dismissing after the state is saved raises an IllegalStateException, and a
                // dialog that is not attached or not showing needs no dismissal, so every
                // condition must hold.
                if (frag.context != null && frag.dialog?.isShowing == true && frag.isAdded && !frag.isStateSaved) {
                    frag.dismiss()
                }
            }

            else -> {
                // Any kind outside 0 to 11 reaches this branch, so target must then be a
                // ForegroundNotifier.
                val notifier = target as ForegroundNotifier
                ForegroundNotifier.a(notifier)
            }
        }
    }
}
