/*
 * Turns a list row tap into the right callback for one of thirteen branches, chosen by the integer
 * kind given at construction. Kinds 0 to 11 each expect a fixed target and data type, and every
 * other value, negative ones included, falls to the month picker branch. All three constructors
 * feed the primary one and only reorder arguments, so target, position, data and kind are fixed
 * for the listener's life. onClick casts target and data to the types its kind expects, so a
 * listener built with a mismatched kind fails with ClassCastException when tapped, not when made.
 * position is the value captured at construction and serves both as an index and as a reported
 * value.
 */
package adapters.clicks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.delivery.adapters.CartProductsListAdapter
import com.drabenor.delivery.adapters.CategoriesCarouselAdapter
import com.drabenor.delivery.adapters.MainMenuAdapter
import com.drabenor.delivery.adapters.address.AddressesAdapter
import com.drabenor.delivery.adapters.mylocation.AutoCompleteAddressAdapter
import com.drabenor.delivery.classes.Category
import com.drabenor.delivery.classes.MainMenuItem
import com.jalsadex.views.hide
import com.jalsadex.views.show
import com.brisavik.commerces.adapter.CommerceAdapterContainerPromoted
import com.brisavik.commerces.adapter.CommerceAdapterPromoted
import com.brisavik.consumers.analytics.events.HomeEventRegistration
import com.brisavik.consumers.helpzone.menu.contactForm.adapter.ReasonAdapter
import com.brisavik.consumers.helpzone.menu.contactForm.model.Reason
import com.brisavik.home.adapter.PromotionsAdapter
import com.brisavik.promotions.adapters.SinglePromotionAdapter
import com.brisavik.repository.database.delivery.entities.Product
import com.brisavik.repository.delivery.responses.address.AddressesResponse
import com.brisavik.repository.promotions.data.model.response.PromotionsResponse
import com.brisavik.uiComponents.customViews.form.MonthPickerAdapter
import com.brisavik.uiComponents.customViews.form.MonthPickerItem
import org.json.JSONObject

class AdapterClickListener constructor(val target: Any, val position: Int, val data: Any, val kind: Int) : View.OnClickListener {

    /**
     * Puts the promotion entry in target and the adapter in data, which is the layout that kinds
     * 10 and 11 cast them back from.
     */
    constructor(position: Int, target: PromotionsResponse.Entry, data: RecyclerView.Adapter<*>, kind: Int) :
            this(target, position, data, kind)

    /**
     * Fills the same fields as the primary constructor but takes data before position; the
     * different parameter types keep the two signatures apart.
     */
    constructor(target: Any, data: Any, position: Int, kind: Int) :
            this(target, position, data, kind)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as CartProductsListAdapter.CartProductListListener).onProductUpdated(
                    data as Product
                )
            }
            1 -> {
                (target as CategoriesCarouselAdapter.CategoriesCarouselListener).onCategoryClicked(
                    position,
                    data as Category
                )
            }
            2 -> {
                (target as MainMenuAdapter.MainMenuListener).onItemClick(
                    data as MainMenuItem
                )
            }

            3 -> {
                val adapter = target as AddressesAdapter

                // With no listener set on the adapter, the tap is dropped without any callback.
                val listener = adapter.listener ?: return
                listener.onAddressClicked(data as AddressesResponse.Data)
            }
            4 -> {
                val adapter = target as AutoCompleteAddressAdapter
                val placePrediction = data as String

                // The adapter is told its data changed before the chosen text is passed on to its
                // listener.
                adapter.notifyDataSetChanged()
                adapter.listener.onAddressClicked(placePrediction)
            }
            5 -> {
                val purposeHolder = target as com.lansano.otpublishers.headless.UI.adapter.d
                val parentJSON = data as JSONObject
                if (!purposeHolder.g.isAdded) { //This checks the fragment is already showing or not
                    purposeHolder.g.let {
                        val args = Bundle()
                        args.putString("SUBGROUP_ARRAY", parentJSON.toString())
                        // PARENT_POSITION is written only when the JSON has a "SubGroups" key, so
                        // whatever reads these arguments must treat it as optional, while
                        // SUBGROUP_ARRAY always carries the whole JSON as text.
                        if (parentJSON.has("SubGroups")) {
                            args.putInt("PARENT_POSITION", position)
                        }
                        args.putString(
                            "sdkLevelOptOutShow",
                            purposeHolder.l.H
                        )
                        it.arguments = args

                        val transaction = (purposeHolder.e as FragmentActivity).supportFragmentManager.beginTransaction()
                        // The remove is queued on the same transaction that is then passed to show
                        // with the "OT_PC_DETAILS" tag.
                        transaction.remove(it)
                        it.show(transaction, "OT_PC_DETAILS")
                    }
                }
            }
            6 -> {
                val groupHolder = target as com.lansano.otpublishers.headless.cmp.ui.adapters.b_2
                val parentJSON = data as JSONObject
                // The !! assertion means a null there throws NullPointerException on tap, before
                // any argument is built.
                with(groupHolder.h!!) {
                    if (!isAdded) { //This checks the fragment is already showing or not
                        val args = Bundle()
                        args.putString("SUBGROUP_ARRAY", parentJSON.toString())
                        // Unlike kind 5, PARENT_POSITION here depends on the result of the check
                        // on the optional "children" array, not on a key being present.
                        if (!com.lansano.otpublishers.headless.Internal.a_2.c(parentJSON.optJSONArray("children"))) {
                            args.putInt("PARENT_POSITION", position)
                        }
                        arguments = args
                        this.a = com.lansano.otpublishers.headless.cmp.ui.adapters.b_2.m
                        val transaction = (groupHolder.a as FragmentActivity).supportFragmentManager.beginTransaction()
                        transaction.remove(this)
                        this.show(transaction, "OT_PC_DETAILS")
                    }
                }
            }
            7 -> {
                val holder = target as CommerceAdapterContainerPromoted.CommercesViewHolder
                val adapter = data as CommerceAdapterContainerPromoted

                with(holder) {
                    loadingView.show()
                    imageView.hide()
                    // The spinner shows and the image hides at once, and both flip back after 5000
                    // ms on the looper of the calling thread. The delay is not tied to the
                    // callback, so the swap reverses after five seconds even when no onItemClick
                    // is set.
                    Handler(Looper.myLooper()!!).postDelayed(
                        {
                            loadingView.hide()
                            imageView.show()
                        },
                        5000
                    )
                    // The item passed on is the one at the position captured when this listener
                    // was made, not a position re-read from the holder.
                    adapter.onItemClick?.invoke(adapter.commerces[this@AdapterClickListener.position])
                }
            }
            8 -> {
                val holder = target as CommerceAdapterPromoted.CommercesViewHolder
                val adapter = data as CommerceAdapterPromoted

                with(holder) {
                    loadingView.show()
                    // Works like kind 7, but only the spinner is toggled for 5000 ms, and the
                    // callback also receives the position.
                    Handler(Looper.myLooper()!!).postDelayed(
                        {
                            loadingView.hide()
                        },
                        5000
                    )
                    adapter.onItemClick?.invoke(
                        adapter.items[this@AdapterClickListener.position],
                        this@AdapterClickListener.position
                    )
                }
            }
            9 -> {
                val adapter = target as ReasonAdapter
                val reason = data as Reason

                adapter.onCLicked.invoke(reason, position)
            }
            10 -> {
                val entry = target as PromotionsResponse.Entry
                val adapter = data as PromotionsAdapter

                // The analytics event gets the position as a Long and the literal "home"; a null
                // uid or title is sent as an empty string.
                HomeEventRegistration.logSelectPromotion(
                    position.toLong(),
                    "home",
                    entry.uid.orEmpty(),
                    entry.title.orEmpty()
                )

                adapter.itemClickListener?.invoke(entry)

            }
            11 -> {
                val entry = target as PromotionsResponse.Entry
                val adapter = data as SinglePromotionAdapter

                // Logs the same event as kind 10, but with the literal "promotions" instead of
                // "home".
                HomeEventRegistration.logSelectPromotion(
                    position.toLong(),
                    "promotions",
                    entry.uid.orEmpty(),
                    entry.title.orEmpty()
                )
                adapter.onItemClick?.invoke(entry)
            }
            else -> {
                val adapter = target as MonthPickerAdapter
                val monthPickerItem = data as MonthPickerItem

                // Clearing every item first leaves exactly one active entry. With 12 items and
                // position 3, indexes 0 to 11 become false, then only index 3 becomes true.
                adapter.items.indices.forEach {
                    adapter.items[it].active = false
                }

                adapter.items[position].active = true

                // The selection callback runs before the list redraws, so it already sees the
                // updated active flags.
                adapter.onItemSelected?.invoke(monthPickerItem.monthPicker)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
