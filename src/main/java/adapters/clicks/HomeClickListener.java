/*
 * Forwards a click on a home-list row to the adapter's listener, with the row position and place
 * captured when the listener was built. Action 0 reports a store click with both position and
 * place; any other action reports a favourite click with the place alone.
 */
package adapters.clicks;

import android.view.View;

import com.drabenor.delivery.adapters.HomeAdapter;
import com.brisavik.repository.delivery.responses.placedetail.Place;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeAdapter.HomeAdapterListener listener;
    public final int position;
    public final Place place;

    public HomeClickListener(HomeAdapter.HomeAdapterListener homeAdapterListener, int position, Place place, int action) {
        this.action = action;
        this.listener = homeAdapterListener;
        this.position = position;
        this.place = place;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Place place = this.place;
        HomeAdapter.HomeAdapterListener homeAdapterListener = this.listener;
        // Position is not passed on the favourite path, so that handler works only from the place.
        switch (action) {
            case 0: {
                homeAdapterListener.onStoreClick(position, place);
                return;
            }
            default: {
                homeAdapterListener.onFavoriteClick(place);
                return;
            }
        }
    }
}
