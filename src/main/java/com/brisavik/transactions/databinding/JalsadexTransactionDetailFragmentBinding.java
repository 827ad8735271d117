/*
 * Gives typed, final access to one ImageView, six TextViews and one Button under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind resolves the eight IDs one after
 * another and builds the object only when every one is present. The first absent ID ends the
 * search, so later IDs are not checked in that call, and that ID's full resource name goes into a
 * NullPointerException.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;

/** View binding of layout jalsadex_transaction_detail_fragment. */
public final class JalsadexTransactionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ticketImageType;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final Button sharing;

  private JalsadexTransactionDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ticketImageType, @NonNull TextView ticketType, @NonNull TextView amount, @NonNull TextView from, @NonNull TextView to, @NonNull TextView date, @NonNull TextView referenceNumber, @NonNull Button sharing) {
    this.rootView = rootView;
    this.ticketImageType = ticketImageType;
    this.ticketType = ticketType;
    this.amount = amount;
    this.from = from;
    this.to = to;
    this.date = date;
    this.referenceNumber = referenceNumber;
    this.sharing = sharing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexTransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its layout_ attributes
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexTransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes LayoutParams, and the addView below
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jalsadex_transaction_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexTransactionDetailFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.ticket_imageType;
      // The lookup result is cast to ImageView at this assignment, so a view of another class
      // under ticket_imageType throws ClassCastException rather than taking the break.
      ImageView ticketImageType = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageType == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Example: if the first six lookups succeed and referenceNumber is missing, id equals
      // R.id.referenceNumber at the break, and sharing is not looked up.
      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.sharing;
      Button sharing = ViewBindings.findChildViewById(rootView, id);
      if (sharing == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, otherwise ClassCastException is thrown even
      // with all eight views found.
      return new JalsadexTransactionDetailFragmentBinding((LinearLayout) rootView, ticketImageType, ticketType, amount, from, to, date, referenceNumber, sharing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
