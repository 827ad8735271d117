/*
 * Binds the online-payment form's layout to an app bar, three text labels, two PLXInput fields and
 * one button. inflate creates the view tree from the layout resource and optionally adds it to a
 * parent, then bind finds each of the seven children by id. The constructor is private, so an
 * instance exists only once every lookup has returned a view, and getRoot returns the LinearLayout
 * they all sit under.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;

/**
 * View binding for fragment_form_payment_online_payment_jalsadex.xml: the views that FormPaymentOnlinePaymentFragment looks up.
 */
public final class FragmentFormPaymentOnlinePaymentJalsadexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final TextView destinationName;
  @NonNull
  public final TextView nit;
  @NonNull
  public final TextView balance;
  /**
   * amount and pin share the PLXInput type, as the three labels share TextView, so only argument
   * position keeps them apart; bind passes them in field order.
   */
  @NonNull
  public final PLXInput amount;
  @NonNull
  public final PLXInput pin;
  @NonNull
  public final PLXButton button;

  private FragmentFormPaymentOnlinePaymentJalsadexBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView destinationName, @NonNull TextView nit, @NonNull TextView balance, @NonNull PLXInput amount, @NonNull PLXInput pin, @NonNull PLXButton button) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.destinationName = destinationName;
    this.nit = nit;
    this.balance = balance;
    this.amount = amount;
    this.pin = pin;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormPaymentOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormPaymentOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation rather than by the inflater; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_payment_online_payment_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormPaymentOnlinePaymentJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so the code after the block knows which view failed;
    // lookups go from appBar to button, and the first null ends the search.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.destinationName;
      TextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }
      id = R.id.nit;
      TextView nit = ViewBindings.findChildViewById(rootView, id);
      if (nit == null) {
        break missingId;
      }
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      id = R.id.amount;
      // A view under R.id.amount that is not a PLXInput makes this assignment throw
      // ClassCastException rather than return null.
      PLXInput amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.pin;
      PLXInput pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }
      id = R.id.button;
      PLXButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFormPaymentOnlinePaymentJalsadexBinding((LinearLayout) rootView, appBar, destinationName, nit, balance, amount, pin, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
