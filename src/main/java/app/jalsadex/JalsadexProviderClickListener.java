/*
 * Turns show and hide clicks into a Boolean passed to a callback, which is then stored on the list
 * provider.
 */
package app.jalsadex;

import android.view.View;

import com.brisavik.products.jalsadex.providers.JalsadexProductVerticalListProvider;

import kotlin.jvm.functions.Function1;

public final class JalsadexProviderClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final Function1 onResult;
    public final JalsadexProductVerticalListProvider provider;

    public JalsadexProviderClickListener(Function1 function1, JalsadexProductVerticalListProvider jalsadexProductVerticalListProvider, int variant) {
        this.variant = variant;
        this.onResult = function1;
        this.provider = jalsadexProductVerticalListProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The callback is invoked before it is stored. Variant 0 passes TRUE and registers
                // the callback as the show handler; any other variant passes FALSE and registers
                // it as the hide handler.
                this.onResult.invoke(Boolean.TRUE);
                this.provider.setOnShowClick(this.onResult);
                break;
            default:
                this.onResult.invoke(Boolean.FALSE);
                this.provider.setOnHideClick(this.onResult);
                break;
        }
    }
}
