/*
 * Click handler for CommercesListFragment. Branch 0 asks the parent CommercesFragment to switch to
 * the map view, and any other branch opens the recommendation dialog.
 */
package com.brisavik.commerces.fragments

import android.view.View

class CommercesListClickListener(
    private val fragment: CommercesListFragment,
    private val branch: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch){
            0 -> {
                (fragment.parentFragment as CommercesFragment)
                    .changeFragment(CommercesFragment.CommerceFragmentSelected.MAP)
            }
            else -> {
                CommerceRecommendationDialogFragment()
                    .apply {
                        // On success, the dialog builds a DispatchedAction from the fragment and
                        // 15 and invokes it.
                        onSuccessful = { androidx.work.impl.DispatchedAction(fragment, 15)() }
                    }
                    .show(fragment.parentFragmentManager, "")
            }
        }

    }
}
