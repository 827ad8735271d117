/*
 * Maps a LinearLayout-rooted layout of one ImageView and seven TextViews onto final fields. bind
 * resolves the eight IDs in a fixed order and builds the object only when all of them are present.
 * The first absent ID is named in a NullPointerException. Besides inflate,
 * FragmentShareTransferenceLayoutBinding.bind calls this bind with an included view, so that view
 * must meet the same requirements as a root created by inflate.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;

/** View binding of layout component_share_transference_layout. */
public final class ComponentShareTransferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ticketImageType;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketFrom;

  /**
   * documentText and phoneText sit between ticketFrom and ticketDate in the lookup order, so a
   * layout missing both reports document_text first.
   */
  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketReferenceNumber;

  private ComponentShareTransferenceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ticketImageType, @NonNull TextView ticketType, @NonNull TextView ticketAmount, @NonNull TextView ticketFrom, @NonNull TextView documentText, @NonNull TextView phoneText, @NonNull TextView ticketDate, @NonNull TextView ticketReferenceNumber) {
    this.rootView = rootView;
    this.ticketImageType = ticketImageType;
    this.ticketType = ticketType;
    this.ticketAmount = ticketAmount;
    this.ticketFrom = ticketFrom;
    this.documentText = documentText;
    this.phoneText = phoneText;
    this.ticketDate = ticketDate;
    this.ticketReferenceNumber = ticketReferenceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShareTransferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShareTransferenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the addView below attaches, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_share_transference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShareTransferenceLayoutBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress; a break leaves the failing ID here for the
    // message.
    int id;
    missingId: {
      id = R.id.ticket_imageType;
      // The result is cast to ImageView at this assignment, so another view class under
      // ticket_imageType throws ClassCastException instead of reaching the break.
      ImageView ticketImageType = ViewBindings.findChildViewById(rootView, id);
      if (ticketImageType == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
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

      id = R.id.document_text;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      // Example: when every ID but ticket_referenceNumber is found, the block breaks here with id
      // set to it, after seven successful lookups.
      id = R.id.ticket_referenceNumber;
      TextView ticketReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketReferenceNumber == null) {
        break missingId;
      }

      // Whether reached through inflate or through FragmentShareTransferenceLayoutBinding.bind,
      // rootView must be a LinearLayout for this cast to succeed.
      return new ComponentShareTransferenceLayoutBinding((LinearLayout) rootView, ticketImageType, ticketType, ticketAmount, ticketFrom, documentText, phoneText, ticketDate, ticketReferenceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
