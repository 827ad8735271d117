/*
 * Click listener that forwards each click to a CarouselActivity, choosing the call from an action
 * code fixed when the listener is built.
 */
package com.bravinex.carousel;

import android.view.View;

public final class CarouselClickListener implements View.OnClickListener{

    /**
     * Final, so a listener's behaviour is set once and read on every click.
     */
    public final int action;
    public final CarouselActivity activity;

    public CarouselClickListener(CarouselActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Action 0 advances the carousel; any other action leaves it for home
        switch (action) {
            case 0:
                activity.nextSlide();
                break;
            default:
                activity.continueHome();
                break;
        }
    }
}
