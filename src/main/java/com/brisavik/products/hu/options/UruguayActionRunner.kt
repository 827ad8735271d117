/*
 * Runs the card-option action chosen by actionId for a card held by UruguayOptionsImpl. The block
 * action builds an alert whose text comes from the view model's actions result when available and
 * from string resources otherwise. Its positive button runs a new runner with id 4, which reaches
 * the else branch and opens the help zone. Ids 0 and 2 both show the hide/show alert, and id 3
 * opens the product list.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import com.jalsadex.views.AlertBrisavikDialogView
import com.jalsadex.views.R as ViewsR
import com.brisavik.consumers.helpzone.HelpZoneActivity
import com.brisavik.products.R
import com.brisavik.products.activitys.ProductListActivity
import com.brisavik.repository.contentStack.Products.data.model.responses.ProductActionsResponse

class UruguayActionRunner(private val options: UruguayOptionsImpl, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {

            // Hide / show
            0 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            // Block
            1 -> {

                val context = options.fragment.requireContext()
                // These resource strings are declared var because they are only defaults, replaced
                // by the first actions entry when one exists.
                var blockCardTitle = context.getString(R.string.uy_block_card_title)

                var blockCardMessage = context.getString(R.string.uy_block_card_description)
                var blockCardButton = context.getString(R.string.uy_block_card_button)
                options.viewModel?.actionsResult?.let { result ->
                    val actions = result.value
                    actions?.let { json ->
                        if (json.entries?.isNotEmpty() == true) {
                            val entry = json.entries?.firstOrNull()
                            entry?.let { item ->
                                val blockCard: ProductActionsResponse.Entry.BlockCard? = item.block_card
                                // Once an entry exists, a null block_card or null fields yield
                                // empty strings rather than the resource defaults.
                                blockCardTitle = blockCard?.title ?: "";
                                blockCardMessage = blockCard?.description ?: "";
                                blockCardButton = blockCard?.button ?: "";
                            }
                        }
                    }
                }
                AlertBrisavikDialogView(options.fragment.requireContext(), blockCardTitle, blockCardMessage, ViewsR.drawable.ic_contact).show(
                    positiveText = blockCardButton,
                    onPositive = UruguayActionRunner(options, 4),
                    cancelable = true
                )
            }

            2 -> OptionsShared(options.fragment.requireContext(), options.card).showHideCardAlert(options.fragment)

            3 -> {
                val intentReport = Intent(options.fragment.requireContext(), ProductListActivity::class.java)
                options.fragment.requireContext().startActivity(intentReport)
            }

            // Contact via the help zone
            else -> {
                OptionsShared(options.fragment.requireContext(), options.card)
                val activity = options.fragment.requireActivity()
                val intent = Intent(activity, HelpZoneActivity::class.java)
                // The help zone receives the contact_brisavik string as its deeplink extra.
                intent.putExtra("deeplink", activity.getString(ViewsR.string.contact_brisavik))
                activity.startActivity(intent)
            }
        }
    }
}
