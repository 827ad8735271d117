/*
 * Turns taps on the place header's buttons into calls on the fragment's listener, with one handler
 * per action.
 */
package com.drabenor.delivery.fragments.placedetail

import android.view.View
import java.lang.ref.WeakReference

enum class PlaceInfoButtonsClickActions {
    BACK,
    FAVORITE,
    COMMENTS
}

class PlaceInfoClickListener (fragment: PlaceInfoContainerFragment, val action: PlaceInfoButtonsClickActions) : View.OnClickListener {

    /**
     * Held weakly so that views keeping this handler do not keep the fragment alive; once the
     * fragment is collected, taps do nothing.
     */
    private val fragmentRef: WeakReference<PlaceInfoContainerFragment> = WeakReference<PlaceInfoContainerFragment>(fragment)

    override fun onClick(view: View?) {
        fragmentRef.get()?.let { fr ->
            when (action) {
                PlaceInfoButtonsClickActions.BACK -> fr.listener?.onBackButtonClick()
                // Favorite and comments need a place, so with none set the tap is dropped.
                PlaceInfoButtonsClickActions.FAVORITE -> fr.place?.let{ place -> fr.listener?.onFavoriteButtonClick(place)}
                PlaceInfoButtonsClickActions.COMMENTS -> fr.place?.let{ place -> fr.listener?.onCommetsButtonClick(place)}
            }
        }

    }

}
