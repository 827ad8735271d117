/*
 * Wraps the views of the fragment_detail_commerce layout under a ConstraintLayout root: an app
 * bar, link views, many text views, images, a ChipGroup, and two nested bindings for included
 * layouts. The inflate overloads inflate the layout and end in bind, which resolves twenty-five
 * children one by one in a fixed order. bind throws a NullPointerException naming the first child
 * it cannot find, so a constructed binding has every field set. The two nested bindings are built
 * differently: one through its own bind method, the other through a direct constructor call on the
 * found view.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.material.chip.ChipGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalsadex.views.databinding.ToastCopySuccessBinding;
import com.design.system.components.text.PLXTextLink;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailCommerceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appbar;

  @NonNull
  public final PLXTextLink web;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final PLXTextLink btnDirection;

  @NonNull
  public final FrameLayout wazeMaps;

  @NonNull
  public final View shadow;

  /**
   * Holds a nested binding rather than a view; bind fills it from the view with id
   * componentWazeMaps.
   */
  @NonNull
  public final ItemWazeMapsBinding componentWazeMaps;

  @NonNull
  public final ImageView imageCommerce;

  @NonNull
  public final TextView nameCommerceDetail;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView typeCommerceProduct;

  @NonNull
  public final TextView arrayPhones;

  @NonNull
  public final TextView phonesTxt;

  @NonNull
  public final TextView paymentMethodsTextView;

  @NonNull
  public final TextView onlinePaymentTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final ImageView infoImageView;

  /**
   * A nested binding built directly from a found ConstraintLayout, without a bind call of its own.
   */
  @NonNull
  public final ToastCopySuccessBinding layoutCopySuccess;

  @NonNull
  public final TextView paymentMethodsListTextView;

  @NonNull
  public final TextView arrayCards;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final ChipGroup information;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distTxt;

  /**
   * Constructor arguments are positional and most of them are TextView, so swapping two of them in
   * the call from bind would still compile but attach text to the wrong view.
   */
  public FragmentDetailCommerceBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appbar, @NonNull PLXTextLink web, @NonNull LinearLayout webContainer, @NonNull PLXTextLink btnDirection, @NonNull FrameLayout wazeMaps, @NonNull View shadow, @NonNull ItemWazeMapsBinding componentWazeMaps, @NonNull ImageView imageCommerce, @NonNull TextView nameCommerceDetail, @NonNull TextView address, @NonNull TextView typeCommerceProduct, @NonNull TextView arrayPhones, @NonNull TextView phonesTxt, @NonNull TextView paymentMethodsTextView, @NonNull TextView onlinePaymentTextView, @NonNull TextView copyTextView, @NonNull ImageView infoImageView, @NonNull ToastCopySuccessBinding layoutCopySuccess, @NonNull TextView paymentMethodsListTextView, @NonNull TextView arrayCards, @NonNull TextView additionalInfo, @NonNull ChipGroup information, @NonNull TextView addressTxt, @NonNull TextView distance, @NonNull TextView distTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.web = web;
    this.webContainer = webContainer;
    this.btnDirection = btnDirection;
    this.wazeMaps = wazeMaps;
    this.shadow = shadow;
    this.componentWazeMaps = componentWazeMaps;
    this.imageCommerce = imageCommerce;
    this.nameCommerceDetail = nameCommerceDetail;
    this.address = address;
    this.typeCommerceProduct = typeCommerceProduct;
    this.arrayPhones = arrayPhones;
    this.phonesTxt = phonesTxt;
    this.paymentMethodsTextView = paymentMethodsTextView;
    this.onlinePaymentTextView = onlinePaymentTextView;
    this.copyTextView = copyTextView;
    this.infoImageView = infoImageView;
    this.layoutCopySuccess = layoutCopySuccess;
    this.paymentMethodsListTextView = paymentMethodsListTextView;
    this.arrayCards = arrayCards;
    this.additionalInfo = additionalInfo;
    this.information = information;
    this.addressTxt = addressTxt;
    this.distance = distance;
    this.distTxt = distTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attach is false; addView below attaches
    // the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCommerceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view currently being looked up, so any break leaves it naming
    // the first missing one, in the order of the steps below.
    missingId: {
      id = R.id.appbar;
      // The generic lookup result is cast to UICustomAppBar on assignment, so a view with this id
      // of another class throws ClassCastException rather than the missing-view error.
      UICustomAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.web;
      PLXTextLink web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      PLXTextLink btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.wazeMaps;
      FrameLayout wazeMaps = ViewBindings.findChildViewById(rootView, id);
      if (wazeMaps == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.componentWazeMaps;
      // The included view is found as a plain View and then handed to ItemWazeMapsBinding.bind,
      // which resolves that view's own children.
      View componentWazeMapsView = ViewBindings.findChildViewById(rootView, id);
      if (componentWazeMapsView == null) {
        break missingId;
      }
      ItemWazeMapsBinding componentWazeMaps = ItemWazeMapsBinding.bind(componentWazeMapsView);

      id = R.id.imageCommerce;
      ImageView imageCommerce = ViewBindings.findChildViewById(rootView, id);
      if (imageCommerce == null) {
        break missingId;
      }

      // Snake-case ids are mapped to camel-case fields, for example name_commerce_detail to
      // nameCommerceDetail, and array_phones to arrayPhones below.
      id = R.id.name_commerce_detail;
      TextView nameCommerceDetail = ViewBindings.findChildViewById(rootView, id);
      if (nameCommerceDetail == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.type_commerce_product;
      TextView typeCommerceProduct = ViewBindings.findChildViewById(rootView, id);
      if (typeCommerceProduct == null) {
        break missingId;
      }

      id = R.id.array_phones;
      TextView arrayPhones = ViewBindings.findChildViewById(rootView, id);
      if (arrayPhones == null) {
        break missingId;
      }

      id = R.id.phones_txt;
      TextView phonesTxt = ViewBindings.findChildViewById(rootView, id);
      if (phonesTxt == null) {
        break missingId;
      }

      id = R.id.paymentMethodsTextView;
      TextView paymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTextView == null) {
        break missingId;
      }

      id = R.id.onlinePaymentTextView;
      TextView onlinePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.layoutCopySuccess;
      // Found as a plain View, then cast to ConstraintLayout and passed to the
      // ToastCopySuccessBinding constructor; no further lookup of its children happens here.
      View layoutCopySuccessView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopySuccessView == null) {
        break missingId;
      }
      // A found view that is not a ConstraintLayout throws ClassCastException at this cast.
      ToastCopySuccessBinding layoutCopySuccess = new ToastCopySuccessBinding((ConstraintLayout) layoutCopySuccessView);

      id = R.id.paymentMethodsListTextView;
      TextView paymentMethodsListTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsListTextView == null) {
        break missingId;
      }

      id = R.id.array_cards;
      TextView arrayCards = ViewBindings.findChildViewById(rootView, id);
      if (arrayCards == null) {
        break missingId;
      }

      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.information;
      // This view is typed as a Material ChipGroup, so the id must belong to a ChipGroup or the
      // assignment throws ClassCastException.
      ChipGroup information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.dist_txt;
      TextView distTxt = ViewBindings.findChildViewById(rootView, id);
      if (distTxt == null) {
        break missingId;
      }

      // Only reached once all twenty-five lookups have succeeded; the root is cast to
      // ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new FragmentDetailCommerceBinding((ConstraintLayout) rootView, appbar, web, webContainer, btnDirection, wazeMaps, shadow, componentWazeMaps, imageCommerce, nameCommerceDetail, address, typeCommerceProduct, arrayPhones, phonesTxt, paymentMethodsTextView, onlinePaymentTextView, copyTextView, infoImageView, layoutCopySuccess, paymentMethodsListTextView, arrayCards, additionalInfo, information, addressTxt, distance, distTxt);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
