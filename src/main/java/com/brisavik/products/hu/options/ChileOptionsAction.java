/*
 * Binds one option index to a shared ChileOptionsImpl as a no-argument Kotlin function. Invoking
 * it forwards the matching ChileOptionType to handleOption or, for index 1, opens
 * ProductListActivity, and it returns Unit in every case.
 */
package com.brisavik.products.hu.options;

import android.content.Intent;

import com.brisavik.products.activitys.ProductListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChileOptionsAction implements Function0 {
    /**
     * Set at construction and read on each invoke; values 0 to 9 select a case, and anything else
     * falls back to the default.
     */
    public final int id;
    public final ChileOptionsImpl options;

    public ChileOptionsAction(ChileOptionsImpl options, int id) {
        this.id = id;
        this.options = options;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int selected = id;
        ChileOptionsImpl options = this.options;
        // Example: id 5 gives TRANSFER, while id 8 and any unmatched id such as -1 or 10 both give
        // HIDE_CARD.
        switch (selected) {
            case 0:
                options.handleOption(ChileOptionType.VIEW_TRANSACTON);
                return unit;
            case 1:
                // Index 1 does not go through handleOption; it starts the activity directly from
                // the fragment's context.
                Intent intent = new Intent(options.getFragment().requireContext(), ProductListActivity.class);
                options.getFragment().requireContext().startActivity(intent);
                return unit;
            case 2:
                options.handleOption(ChileOptionType.QR_PAYMENT);
                return unit;
            case 3:
                options.handleOption(ChileOptionType.DYNAMIC_KEY);
                return unit;
            case 4:
                options.handleOption(ChileOptionType.PAY_ONLINE);
                return unit;
            case 5:
                options.handleOption(ChileOptionType.TRANSFER);
                return unit;
            case 6:
                options.handleOption(ChileOptionType.BLOCK_CARD);
                return unit;
            case 7:
                options.handleOption(ChileOptionType.CHANGE_PIN);
                return unit;
            case 8:
                options.handleOption(ChileOptionType.HIDE_CARD);
                return unit;
            case 9:
                options.handleOption(ChileOptionType.ACTIVE_CARD);
                return unit;
            default:
                options.handleOption(ChileOptionType.HIDE_CARD);
                return unit;
        }
    }
}
