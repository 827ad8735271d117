/*
 * Forwards clicks on a PlaceInfoContainerFragment's buttons to the fragment's
 * PlaceInfoContainerListener, with an action code fixed at construction choosing the callback. The
 * listener and place are read from the fragment at click time, not at construction. A listener set
 * or replaced later therefore still gets the click, and while the listener is null every click
 * does nothing.
 */
package com.drabenor.delivery.fragments.placedetail;

import android.view.View;

public final class PlaceInfoClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 reaches the comments callback, so an unexpected code still fires
     * that callback rather than being ignored.
     */
    public final int action;
    public final PlaceInfoContainerFragment fragment;

    public PlaceInfoClickListener(PlaceInfoContainerFragment placeInfoContainerFragment, int i) {
        this.action = i;
        this.fragment = placeInfoContainerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: back, 1: favorite, otherwise: comments
        switch (this.action) {
            // The back callback takes no place argument.
            case 0:
                PlaceInfoContainerFragment fragment = this.fragment;
                PlaceInfoContainerFragment.PlaceInfoContainerListener placeInfoContainerListener = fragment.listener;
                if (placeInfoContainerListener != null) {
                    placeInfoContainerListener.onBackButtonClick();
                    return;
                }
                return;
            // Only the listener is null-checked. The fragment's current place is passed as is,
            // whatever value it holds at that moment.
            case 1:
                PlaceInfoContainerFragment fragment2 = this.fragment;
                PlaceInfoContainerFragment.PlaceInfoContainerListener placeInfoContainerListener2 = fragment2.listener;
                if (placeInfoContainerListener2 != null) {
                    placeInfoContainerListener2.onFavoriteButtonClick(fragment2.place);
                    return;
                }
                return;
            // This branch also passes fragment.place, read at click time.
            default:
                PlaceInfoContainerFragment fragment3 = this.fragment;
                PlaceInfoContainerFragment.PlaceInfoContainerListener placeInfoContainerListener3 = fragment3.listener;
                if (placeInfoContainerListener3 != null) {
                    placeInfoContainerListener3.onCommetsButtonClick(fragment3.place);
                    return;
                }
                return;
        }
    }
}
