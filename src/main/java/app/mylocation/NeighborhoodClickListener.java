/*
 * Toggles a neighborhood choice in its adapter when a row is clicked, using the adapter, choice
 * and row position captured at creation time.
 */
package app.mylocation;

import android.view.View;

import com.drabenor.delivery.adapters.mylocation.NeighbordhoodAdapter;
import com.brisavik.repository.delivery.responses.mylocation.Choice;

public final class NeighborhoodClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final NeighbordhoodAdapter adapter;
    public final Choice choice;
    public final int position;

    public NeighborhoodClickListener(NeighbordhoodAdapter neighbordhoodAdapter, Choice choice, int position, int variant) {
        this.variant = variant;
        this.adapter = neighbordhoodAdapter;
        this.choice = choice;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same toggleChoice call, so the variant has no effect. The
        // captured position is passed as is, so it refers to the row the listener was bound to.
        switch (this.variant) {
            case 0:
                NeighbordhoodAdapter.Companion.toggleChoice(this.adapter, this.choice, this.position);
                break;
            default:
                NeighbordhoodAdapter.Companion.toggleChoice(this.adapter, this.choice, this.position);
                break;
        }
    }
}
