/*
 * A RecyclerView adapter for month rows. onCreateViewHolder inflates item_view_month into a
 * MonthHolder, which keeps the text_month view for binding and registers itself as the click
 * handler for the whole row. A click on any row goes to MonthHolder.onClick, which tells the
 * owning adapter that its whole data set changed.
 */
package com.alvavik.rackmonthpicker;

import com.alvavik.rackmonthpicker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {
    @Override
    public final MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which does the attaching itself.
        return new MonthHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_month, parent, false));
    }

    @Override
    public final void onBindViewHolder(MonthHolder holder, int position) {
        TextView monthText = holder.monthText;
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public interface OnSelectedListener {
    }

    /**
     * This is an inner class rather than a static nested one, so onClick can reach its adapter
     * through MonthAdapter.this.
     */
    public class MonthHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView monthText;

        public MonthHolder(View itemView) {
            super(itemView);
            LinearLayout mainLayout = itemView.findViewById(R.id.main_layout);
            monthText = itemView.findViewById(R.id.text_month);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            getAdapterPosition();
            // notifyDataSetChanged makes the RecyclerView rebind every visible row, not only the
            // clicked one.
            MonthAdapter.this.notifyDataSetChanged();
            throw null;
        }
    }
}
