/*
 * Holds typed, final references to the six views of a single row under a LinearLayout root: a
 * CardView, a bare View, an ImageView and three TextViews. inflate builds the row and hands it to
 * bind. bind resolves the six IDs in order and throws a NullPointerException naming the first one
 * it cannot find. When a parent is given, the parent only supplies LayoutParams during inflation,
 * and attaching depends solely on attachToParent.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;

/** View binding of layout jalsadex_transactions_list_item_layout. */
public final class JalsadexTransactionsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID card_share_container, which differs from the field name; look up that ID when
   * editing the layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so any widget class under signIndicatorView passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View signIndicatorView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView movementValueTextView;

  private JalsadexTransactionsListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull View signIndicatorView, @NonNull ImageView typeImageView, @NonNull TextView detailTextView, @NonNull TextView hour, @NonNull TextView movementValueTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.signIndicatorView = signIndicatorView;
    this.typeImageView = typeImageView;
    this.detailTextView = detailTextView;
    this.hour = hour;
    this.movementValueTextView = movementValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexTransactionsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater compute the row's LayoutParams from it; with
   * attachToParent false the row stays detached, and with true parent must be non-null for
   * addView.
   */
  @NonNull
  public static JalsadexTransactionsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jalsadex_transactions_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexTransactionsListItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that a break leaves the failing ID here for the
    // message.
    int id;
    missingId: {
      id = R.id.card_share_container;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.signIndicatorView;
      View signIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (signIndicatorView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // Example: a row layout without hour stops here with id equal to R.id.hour, so
      // movementValueTextView is not checked and the message names hour.
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.movementValueTextView;
      TextView movementValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (movementValueTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new JalsadexTransactionsListItemLayoutBinding((LinearLayout) rootView, cardView, signIndicatorView, typeImageView, detailTextView, hour, movementValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
