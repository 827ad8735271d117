/*
 * Binds the item_junaeb_product layout: a LinearLayout root with ten children, namely one typed
 * only as View, seven TextViews, one ImageView and one LinearLayout. The constructor is private,
 * and only bind calls it, after finding all ten children in field order. inflate is a shortcut
 * that inflates the layout and then binds it. The binding sets no text or visibility itself; it
 * only exposes the views for the caller to fill and show.
 */
package com.brisavik.products.databinding;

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
import com.brisavik.products.R;

/**
 * View binding for item_junaeb_product.xml: the views that ActiveJunaEBCardFragment looks up.
 */
public final class ItemJunaebProductBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as LinearLayout, so callers need no cast to use
   * LinearLayout methods on it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view class under this id. A caller that needs
   * methods of a specific layout class must cast the field itself.
   */
  @NonNull
  public final View cardDetailConstraintLayout;
  @NonNull
  public final TextView nameUserTextView;
  @NonNull
  public final ImageView stateImageView;
  @NonNull
  public final TextView stateValueTextView;
  @NonNull
  public final TextView balanceDateTextView;
  @NonNull
  public final TextView numberBalanceTextView;
  @NonNull
  public final TextView loadingTextView;
  @NonNull
  public final TextView errorTextView;
  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass under
   * tryAgainLinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tryAgainLinearLayout;
  @NonNull
  public final TextView suspendBlockTextView;

  private ItemJunaebProductBinding(@NonNull LinearLayout rootView, @NonNull View cardDetailConstraintLayout, @NonNull TextView nameUserTextView, @NonNull ImageView stateImageView, @NonNull TextView stateValueTextView, @NonNull TextView balanceDateTextView, @NonNull TextView numberBalanceTextView, @NonNull TextView loadingTextView, @NonNull TextView errorTextView, @NonNull LinearLayout tryAgainLinearLayout, @NonNull TextView suspendBlockTextView) {
    this.rootView = rootView;
    this.cardDetailConstraintLayout = cardDetailConstraintLayout;
    this.nameUserTextView = nameUserTextView;
    this.stateImageView = stateImageView;
    this.stateValueTextView = stateValueTextView;
    this.balanceDateTextView = balanceDateTextView;
    this.numberBalanceTextView = numberBalanceTextView;
    this.loadingTextView = loadingTextView;
    this.errorTextView = errorTextView;
    this.tryAgainLinearLayout = tryAgainLinearLayout;
    this.suspendBlockTextView = suspendBlockTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunaebProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunaebProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by the flag
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_junaeb_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunaebProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If loadingTextView and errorTextView are both missing, id stops
    // at R.id.loadingTextView and only that name appears in the exception.
    missingId: {
      id = R.id.cardDetailConstraintLayout;
      View cardDetailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailConstraintLayout == null) {
        break missingId;
      }
      id = R.id.nameUserTextView;
      TextView nameUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameUserTextView == null) {
        break missingId;
      }
      id = R.id.stateImageView;
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }
      id = R.id.stateValueTextView;
      TextView stateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateValueTextView == null) {
        break missingId;
      }
      id = R.id.balanceDateTextView;
      TextView balanceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceDateTextView == null) {
        break missingId;
      }
      id = R.id.numberBalanceTextView;
      TextView numberBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberBalanceTextView == null) {
        break missingId;
      }
      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      id = R.id.tryAgainLinearLayout;
      LinearLayout tryAgainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLinearLayout == null) {
        break missingId;
      }
      id = R.id.suspendBlockTextView;
      TextView suspendBlockTextView = ViewBindings.findChildViewById(rootView, id);
      if (suspendBlockTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root must still be a LinearLayout
      // for the cast to succeed.
      return new ItemJunaebProductBinding((LinearLayout) rootView, cardDetailConstraintLayout, nameUserTextView, stateImageView, stateValueTextView, balanceDateTextView, numberBalanceTextView, loadingTextView, errorTextView, tryAgainLinearLayout, suspendBlockTextView);
    }
    // Builds the message from the resource name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
