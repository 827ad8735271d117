/*
 * Maps the fragment_sharing_voucher_jalsadex layout onto four text views for date, amount, sender
 * and reference number, plus the root. inflate builds the tree and hands its root to bind. bind
 * resolves each view by ID and either returns a complete holder or throws, naming the first ID it
 * could not find.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalsadex.ui.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSharingVoucherJalsadexBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout and public, unlike the View-typed private roots of the other
   * holders, so callers can use ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketFrom;

  @NonNull
  public final TextView ticketReferenceNumber;

  public FragmentSharingVoucherJalsadexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ticketDate, @NonNull TextView ticketAmount, @NonNull TextView ticketFrom, @NonNull TextView ticketReferenceNumber) {
    this.rootView = rootView;
    this.ticketDate = ticketDate;
    this.ticketAmount = ticketAmount;
    this.ticketFrom = ticketFrom;
    this.ticketReferenceNumber = ticketReferenceNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingVoucherJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingVoucherJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. Attaching happens in the
    // next step, so the inflated layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_sharing_voucher_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingVoucherJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_amount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.ticket_from;
      TextView ticketFrom = ViewBindings.findChildViewById(rootView, id);
      if (ticketFrom == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case name ticket_referenceNumber, while the field is
      // ticketReferenceNumber.
      id = R.id.ticket_referenceNumber;
      TextView ticketReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketReferenceNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new FragmentSharingVoucherJalsadexBinding((ConstraintLayout) rootView, ticketDate, ticketAmount, ticketFrom, ticketReferenceNumber);
    }
    // This point is reached only through a break, so id always holds a real view ID from the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
