package app.transfer;

import android.view.View;

import com.brisavik.repository.transfer.data.model.response.FavoriteTransfer;
import com.brisavik.transfer.adapter.FavoriteAdapter;

public final class FavoriteClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final FavoriteTransfer transfer;
    public final FavoriteAdapter adapter;

    public FavoriteClickListener(FavoriteTransfer favoriteTransfer, FavoriteAdapter favoriteAdapter, int variant) {
        this.variant = variant;
        this.transfer = favoriteTransfer;
        this.adapter = favoriteAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The delete icon only publishes the favorite to the adapter's events (the screen
                // asks to confirm the deletion); the list is not redrawn.
                this.adapter.getEvents().setValue(this.transfer);
                break;
            case 1:
                // An update publishes the favorite and then redraws every row; variant 1 and any
                // other value behave the same.
                this.adapter.getSelectedFavorite().setValue(this.transfer);
                this.adapter.notifyDataSetChanged();
                break;
            default:
                this.adapter.getSelectedFavorite().setValue(this.transfer);
                this.adapter.notifyDataSetChanged();
                break;
        }
    }
}
