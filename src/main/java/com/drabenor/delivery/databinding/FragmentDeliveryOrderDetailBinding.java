/*
 * Exposes eleven views under a root ConstraintLayout: a SkeletonLayout, the TextViews dateText,
 * hourText and opText, the items RecyclerView, three included layouts, a total-price TextView and
 * two MaterialButtons. Each included layout is wrapped in its own ItemTitlePriceBinding. Both
 * inflate overloads pass the inflated root to bind, which finds the children by id in the order
 * the fields are declared. bind wraps each include as soon as it is found and constructs the
 * object only when every lookup succeeds.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the order detail screen (fragment_delivery_order_detail). */
public final class FragmentDeliveryOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView opText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ItemTitlePriceBinding totalLayout;

  @NonNull
  public final ItemTitlePriceBinding shippingLayout;

  @NonNull
  public final ItemTitlePriceBinding discountLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final MaterialButton qualifiedOrderBtn;

  @NonNull
  public final MaterialButton purchaseButton;

  public FragmentDeliveryOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull SkeletonLayout skeletonLayout, @NonNull TextView dateText, @NonNull TextView hourText, @NonNull TextView opText, @NonNull RecyclerView itemsList, @NonNull ItemTitlePriceBinding totalLayout, @NonNull ItemTitlePriceBinding shippingLayout, @NonNull ItemTitlePriceBinding discountLayout, @NonNull TextView totalPriceText, @NonNull MaterialButton qualifiedOrderBtn, @NonNull MaterialButton purchaseButton) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
    this.dateText = dateText;
    this.hourText = hourText;
    this.opText = opText;
    this.itemsList = itemsList;
    this.totalLayout = totalLayout;
    this.shippingLayout = shippingLayout;
    this.discountLayout = discountLayout;
    this.totalPriceText = totalPriceText;
    this.qualifiedOrderBtn = qualifiedOrderBtn;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root for bind; with true it would
    // return parent. Attaching, if asked for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the missingId exit below can report exactly the id whose
    // lookup returned null.
    missingId: {
      id = R.id.skeletonLayout;
      // Checked first, so when several views are missing it is the skeleton's id that gets
      // reported.
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.opText;
      TextView opText = ViewBindings.findChildViewById(rootView, id);
      if (opText == null) {
        break missingId;
      }

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      View totalLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (totalLayoutView == null) {
        break missingId;
      }
      // totalLayout, shippingLayout and discountLayout share the ItemTitlePriceBinding type but
      // are three separate views under distinct ids, so each gets its own nested binding. The
      // outer search stops at whichever include is missing first.
      ItemTitlePriceBinding totalLayout = ItemTitlePriceBinding.bind(totalLayoutView);

      id = R.id.shippingLayout;
      View shippingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLayoutView == null) {
        break missingId;
      }
      ItemTitlePriceBinding shippingLayout = ItemTitlePriceBinding.bind(shippingLayoutView);

      id = R.id.discountLayout;
      View discountLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (discountLayoutView == null) {
        break missingId;
      }
      ItemTitlePriceBinding discountLayout = ItemTitlePriceBinding.bind(discountLayoutView);

      id = R.id.totalPriceText;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.qualifiedOrderBtn;
      MaterialButton qualifiedOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedOrderBtn == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new FragmentDeliveryOrderDetailBinding((ConstraintLayout) rootView, skeletonLayout, dateText, hourText, opText, itemsList, totalLayout, shippingLayout, discountLayout, totalPriceText, qualifiedOrderBtn, purchaseButton);
    }
    // Example: if shippingLayout is absent, totalLayout has already been bound and id equals
    // R.id.shippingLayout. discountLayout through purchaseButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
