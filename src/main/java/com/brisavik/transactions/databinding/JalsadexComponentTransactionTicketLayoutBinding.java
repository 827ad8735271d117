/*
 * Binds the views of a transaction ticket layout under a LinearLayout root: a card, a type image,
 * and text views for type, amount, sender, date and reference number. inflate creates the tree
 * from the layout resource and passes its root to bind. bind looks up all seven ids in order and
 * returns a binding only when every one is found. Otherwise it throws with the resource name of
 * the first missing id.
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

/** View binding of layout jalsadex_component_transaction_ticket_layout. */
public final class JalsadexComponentTransactionTicketLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ticketImageType;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketFrom;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketReferenceNumber;

  private JalsadexComponentTransactionTicketLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull ImageView ticketImageType, @NonNull TextView ticketType, @NonNull TextView ticketAmount, @NonNull TextView ticketFrom, @NonNull TextView ticketDate, @NonNull TextView ticketReferenceNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ticketImageType = ticketImageType;
    this.ticketType = ticketType;
    this.ticketAmount = ticketAmount;
    this.ticketFrom = ticketFrom;
    this.ticketDate = ticketDate;
    this.ticketReferenceNumber = ticketReferenceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexComponentTransactionTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexComponentTransactionTicketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is false, so the returned view is the layout root
    // and not the parent. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.jalsadex_component_transaction_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexComponentTransactionTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is found under the id constraint_card but exposed as the field cardView, so the
      // field name and the layout id differ.
      id = R.id.constraint_card;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ticket_imageType;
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

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_referenceNumber;
      TextView ticketReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketReferenceNumber == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new JalsadexComponentTransactionTicketLayoutBinding((LinearLayout) rootView, cardView, ticketImageType, ticketType, ticketAmount, ticketFrom, ticketDate, ticketReferenceNumber);
    }
    // id still holds the last id tried, which is the first one that came back null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
