/*
 * Binds the merchant-search layout to an app bar, a PLXTextLink, a PLXInput for the code and a
 * next button, under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * looks the four views up in that order and throws on the first one it cannot find, so a built
 * instance has no null field.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.design.system.components.text.PLXTextLink;

/**
 * View binding for fragment_search_commerce_online_payment_jalsadex.xml: the views that SearchCommerceOnlinePaymentFragment looks up.
 */
public final class FragmentSearchCommerceOnlinePaymentJalsadexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  /**
   * The view under R.id.label1 must be a PLXTextLink or bind throws ClassCastException.
   */
  @NonNull
  public final PLXTextLink label1;
  @NonNull
  public final PLXInput codeCommerce;
  @NonNull
  public final PLXButton btnNext;

  private FragmentSearchCommerceOnlinePaymentJalsadexBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull PLXTextLink label1, @NonNull PLXInput codeCommerce, @NonNull PLXButton btnNext) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.label1 = label1;
    this.codeCommerce = codeCommerce;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommerceOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommerceOnlinePaymentJalsadexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it when attachToParent is true,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_search_commerce_online_payment_jalsadex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommerceOnlinePaymentJalsadexBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block name whichever view broke out
    // first.
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.label1;
      PLXTextLink label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }
      id = R.id.codeCommerce;
      PLXInput codeCommerce = ViewBindings.findChildViewById(rootView, id);
      if (codeCommerce == null) {
        break missingId;
      }
      id = R.id.btnNext;
      PLXButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four children
      // were found.
      return new FragmentSearchCommerceOnlinePaymentJalsadexBinding((LinearLayout) rootView, appBar, label1, codeCommerce, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
