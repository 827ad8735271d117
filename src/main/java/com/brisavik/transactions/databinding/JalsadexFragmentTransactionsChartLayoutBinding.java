/*
 * Turns a LinearLayout-rooted view tree into one object with final, typed references to a header
 * include, two LinearLayout rows, a PieChart, two TextViews and a RecyclerView, so callers do not
 * repeat findViewById. Both inflate overloads build the tree and hand it to bind, and bind is the
 * only caller of the private constructor. bind resolves the seven views in a fixed order and stops
 * at the first one it cannot find. It then throws a NullPointerException that names that ID. The
 * header include is wrapped in its own nested binding rather than exposed as a plain View.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;
import com.github.mikephil.charting.charts.PieChart;

/** View binding of layout jalsadex_fragment_transactions_chart_layout. */
public final class JalsadexFragmentTransactionsChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with ID include_header; the header's inner views are reached
   * through this object, not through rootView.
   */
  @NonNull
  public final JalsadexComponentHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final PieChart transactionPiechart;

  @NonNull
  public final TextView labelCenter;

  @NonNull
  public final TextView etTotalOutBound;

  @NonNull
  public final RecyclerView rvTransactionChar;

  private JalsadexFragmentTransactionsChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull JalsadexComponentHeaderLayoutBinding header, @NonNull LinearLayout filterContainer, @NonNull LinearLayout chipContainer, @NonNull PieChart transactionPiechart, @NonNull TextView labelCenter, @NonNull TextView etTotalOutBound, @NonNull RecyclerView rvTransactionChar) {
    this.rootView = rootView;
    this.header = header;
    this.filterContainer = filterContainer;
    this.chipContainer = chipContainer;
    this.transactionPiechart = transactionPiechart;
    this.labelCenter = labelCenter;
    this.etTotalOutBound = etTotalOutBound;
    this.rvTransactionChar = rvTransactionChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds the root.
   */
  @NonNull
  public static JalsadexFragmentTransactionsChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexFragmentTransactionsChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // here and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jalsadex_fragment_transactions_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexFragmentTransactionsChartLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the exception message uses it.
    int id;
    missingId: {
      id = R.id.include_header;
      // findChildViewById searches the views below rootView, so each ID must belong to a
      // descendant and not to the root itself.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Binding the include can itself throw a NullPointerException for an ID missing inside the
      // header layout, before the remaining lookups here run.
      JalsadexComponentHeaderLayoutBinding header = JalsadexComponentHeaderLayoutBinding.bind(headerView);

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.chipContainer;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.transaction_piechart;
      PieChart transactionPiechart = ViewBindings.findChildViewById(rootView, id);
      if (transactionPiechart == null) {
        break missingId;
      }

      id = R.id.label_center;
      TextView labelCenter = ViewBindings.findChildViewById(rootView, id);
      if (labelCenter == null) {
        break missingId;
      }

      id = R.id.etTotalOutBound;
      TextView etTotalOutBound = ViewBindings.findChildViewById(rootView, id);
      if (etTotalOutBound == null) {
        break missingId;
      }

      id = R.id.rvTransactionChar;
      RecyclerView rvTransactionChar = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionChar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every ID was found.
      return new JalsadexFragmentTransactionsChartLayoutBinding((LinearLayout) rootView, header, filterContainer, chipContainer, transactionPiechart, labelCenter, etTotalOutBound, rvTransactionChar);
    }
    // Example: if include_header and filter_container resolve but chipContainer does not, id still
    // equals R.id.chipContainer here, so the message ends with the full resource name of
    // chipContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
