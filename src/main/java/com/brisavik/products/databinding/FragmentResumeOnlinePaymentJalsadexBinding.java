/*
 * Binds the payment summary layout to five text labels, a home PLXButton and a TextView named
 * btnShared, all under a LinearLayout root. Callers use inflate to create and bind the tree in one
 * step, or bind to wrap one already inflated. Either way a missing child aborts with a
 * NullPointerException naming it, and a returned instance has every field set.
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
import com.design.system.components.button.PLXButton;

/**
 * View binding for fragment_resume_online_payment_jalsadex.xml: the views that ResumeOnlinePaymentFragment looks up.
 */
public final class FragmentResumeOnlinePaymentJalsadexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;
  @NonNull
  public final TextView date;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView nameCommerce;
  @NonNull
  public final TextView numberAuthorization;
  @NonNull
  public final PLXButton btnHome;
  /**
   * btnShared is a TextView, not a PLXButton, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnShared;

  /**
   * Seven child arguments, six of them TextView, so only their position keeps amount, date, name,
   * nameCommerce, numberAuthorization and btnShared apart; bind passes them in field order.
   */
  private FragmentResumeOnlinePaymentJalsadexBinding(@NonNull LinearLayout rootView, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView name, @NonNull TextView nameCommerce, @NonNull TextView numberAuthorization, @NonNull PLXButton btnHome, @NonNull TextView btnShared) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.name = name;
    this.nameCommerce = nameCommerce;
    this.numberAuthorization = numberAuthorization;
    this.btnHome = btnHome;
    this.btnShared = btnShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_resume_online_payment_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeOnlinePaymentJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the missing view's id; the order runs from
    // amount to btnShared, so a layout lacking both date and btnHome reports date.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.nameCommerce;
      TextView nameCommerce = ViewBindings.findChildViewById(rootView, id);
      if (nameCommerce == null) {
        break missingId;
      }
      id = R.id.numberAuthorization;
      TextView numberAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (numberAuthorization == null) {
        break missingId;
      }
      id = R.id.btnHome;
      PLXButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }
      id = R.id.btnShared;
      TextView btnShared = ViewBindings.findChildViewById(rootView, id);
      if (btnShared == null) {
        break missingId;
      }

      return new FragmentResumeOnlinePaymentJalsadexBinding((LinearLayout) rootView, amount, date, name, nameCommerce, numberAuthorization, btnHome, btnShared);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
