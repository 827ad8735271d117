/*
 * Binds fragment_place_info: a status TextView, payment method and schedule RecyclerViews, a
 * FragmentContainerView for the map, a qualification container, four text labels and a
 * NestedScrollView. bind checks ten ids in order under the root. It builds the holder only if each
 * view is found and has the expected type, and a missing one ends in a NullPointerException naming
 * it. The inflate overloads create the tree and pass it straight to bind.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView; since Button extends TextView, either class under R.id.btnOpened passes the
   * cast in bind.
   */
  @NonNull
  public final TextView btnOpened;

  @NonNull
  public final RecyclerView listPaymentMethods;

  @NonNull
  public final RecyclerView listSchedules;

  /**
   * A FragmentContainerView holds a fragment rather than drawing content itself; this binding only
   * exposes the container view and does not touch any fragment in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout qualificationContainer;

  @NonNull
  public final TextView txtBusiness;

  @NonNull
  public final TextView txtDir;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtQualification;

  /**
   * Checked last in bind; the lookup order follows the constructor list and is independent of
   * where the view sits in the tree.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  public FragmentPlaceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOpened, @NonNull RecyclerView listPaymentMethods, @NonNull RecyclerView listSchedules, @NonNull FragmentContainerView map, @NonNull ConstraintLayout qualificationContainer, @NonNull TextView txtBusiness, @NonNull TextView txtDir, @NonNull TextView txtPhone, @NonNull TextView txtQualification, @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.btnOpened = btnOpened;
    this.listPaymentMethods = listPaymentMethods;
    this.listSchedules = listSchedules;
    this.map = map;
    this.qualificationContainer = qualificationContainer;
    this.txtBusiness = txtBusiness;
    this.txtDir = txtDir;
    this.txtPhone = txtPhone;
    this.txtQualification = txtQualification;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree with parent used only for layout parameters; when attachToParent is true the
   * root is added to parent, which must then be non-null.
   */
  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable; if txtPhone is absent, the first seven succeed, id is
    // R.id.txtPhone at the break, and txtQualification and scrollContainer are never searched.
    missingId: {
      id = R.id.btnOpened;
      TextView btnOpened = ViewBindings.findChildViewById(rootView, id);
      if (btnOpened == null) {
        break missingId;
      }

      id = R.id.listPaymentMethods;
      RecyclerView listPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethods == null) {
        break missingId;
      }

      id = R.id.listSchedules;
      RecyclerView listSchedules = ViewBindings.findChildViewById(rootView, id);
      if (listSchedules == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.qualificationContainer;
      ConstraintLayout qualificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualificationContainer == null) {
        break missingId;
      }

      id = R.id.txtBusiness;
      TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txtDir;
      TextView txtDir = ViewBindings.findChildViewById(rootView, id);
      if (txtDir == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtQualification;
      TextView txtQualification = ViewBindings.findChildViewById(rootView, id);
      if (txtQualification == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // rootView itself is not among the searched ids; it is only cast to ConstraintLayout.
      return new FragmentPlaceInfoBinding((ConstraintLayout) rootView, btnOpened, listPaymentMethods, listSchedules, map, qualificationContainer, txtBusiness, txtDir, txtPhone, txtQualification, scrollContainer);
    }
    // getResourceName returns a string in package:type/entry form, so the txtPhone example above
    // yields a message ending in id/txtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
