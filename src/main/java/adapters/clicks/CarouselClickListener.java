/*
 * Routes a click on a first-time carousel view to the adapter's onclick handler: action 0 advances
 * to the next slide, and any other action value continues to the home screen.
 */
package adapters.clicks;

import android.view.View;

import com.drabenor.delivery.adapters.FirstTimeCarouselAdapter;

public final class CarouselClickListener implements View.OnClickListener {
    public final int action;
    public final FirstTimeCarouselAdapter adapter;

    public CarouselClickListener(FirstTimeCarouselAdapter firstTimeCarouselAdapter, int action) {
        this.action = action;
        this.adapter = firstTimeCarouselAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FirstTimeCarouselAdapter firstTimeCarouselAdapter = this.adapter;
        // The action code is fixed when the listener is built, so action 1, for example, falls to
        // the default branch.
        switch (action) {
            case 0:
                firstTimeCarouselAdapter.getOnclick().nextSlide();
                return;
            default:
                firstTimeCarouselAdapter.getOnclick().continueHome();
                return;
        }
    }
}
