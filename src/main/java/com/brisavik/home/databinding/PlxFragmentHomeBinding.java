/*
 * Binds plx_fragment_home: eight views looked up directly plus three included layouts, each
 * wrapped in its own binding. bind walks the ids in a fixed order, and for an include it finds the
 * included root by id and hands it to the nested binding's bind. The first absent id stops the
 * walk with a NullPointerException that names it. Both inflate overloads end in bind.
 */
package com.brisavik.home.databinding;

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
import androidx.viewpager.widget.ViewPager;
import com.brisavik.home.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding for plx_fragment_home.xml: the views that HomeFragment and its handlers looks up.
 */
public final class PlxFragmentHomeBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkeletonLayout skeletonLayout;
  @NonNull
  public final ImageView homeSliderImg;
  @NonNull
  public final ViewPager homeViewPager;
  @NonNull
  public final WormDotsIndicator dotsIndicator;
  @NonNull
  public final ImageView loginBanner;
  @NonNull
  public final TextView loginButton;
  @NonNull
  public final LinearLayout profileLayout;
  @NonNull
  public final ImageView healthyLifeImageView;
  /**
   * deliveryHomeAccess and marketPlaceHomeAccess are two includes of the same layout, so they
   * share a binding class but are separate view trees.
   */
  @NonNull
  public final PlxDeliveryHomeAccessContainerBinding deliveryHomeAccess;
  @NonNull
  public final PlxDeliveryHomeAccessContainerBinding marketPlaceHomeAccess;
  @NonNull
  public final PromotionsHomeContainerBinding includePromotionsList;

  /**
   * Private, so bind is the only way to build a binding; the eleven bound members must arrive in
   * field order.
   */
  private PlxFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull SkeletonLayout skeletonLayout, @NonNull ImageView homeSliderImg, @NonNull ViewPager homeViewPager, @NonNull WormDotsIndicator dotsIndicator, @NonNull ImageView loginBanner, @NonNull TextView loginButton, @NonNull LinearLayout profileLayout, @NonNull ImageView healthyLifeImageView, @NonNull PlxDeliveryHomeAccessContainerBinding deliveryHomeAccess, @NonNull PlxDeliveryHomeAccessContainerBinding marketPlaceHomeAccess, @NonNull PromotionsHomeContainerBinding includePromotionsList) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
    this.homeSliderImg = homeSliderImg;
    this.homeViewPager = homeViewPager;
    this.dotsIndicator = dotsIndicator;
    this.loginBanner = loginBanner;
    this.loginButton = loginButton;
    this.profileLayout = profileLayout;
    this.healthyLifeImageView = healthyLifeImageView;
    this.deliveryHomeAccess = deliveryHomeAccess;
    this.marketPlaceHomeAccess = marketPlaceHomeAccess;
    this.includePromotionsList = includePromotionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params while keeping attachToRoot false; attaching, when asked,
    // is the explicit addView below.
    View root = inflater.inflate(R.layout.plx_fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it on the view that
    // was not found, which the throw below names.
    missingId: {
      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Resource ids here keep the layout's snake_case names while fields are camelCase; for
      // example, home_slider_img maps to homeSliderImg.
      id = R.id.home_slider_img;
      ImageView homeSliderImg = ViewBindings.findChildViewById(rootView, id);
      if (homeSliderImg == null) {
        break missingId;
      }
      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.loginBanner;
      ImageView loginBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginBanner == null) {
        break missingId;
      }
      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      id = R.id.healthyLifeImageView;
      ImageView healthyLifeImageView = ViewBindings.findChildViewById(rootView, id);
      if (healthyLifeImageView == null) {
        break missingId;
      }
      id = R.id.deliveryHomeAccess;
      // The include is found as a plain View by its include id; the nested binding's bind then
      // maps that view's children.
      View deliveryHomeAccessView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHomeAccessView == null) {
        break missingId;
      }
      PlxDeliveryHomeAccessContainerBinding binding_deliveryHomeAccess = PlxDeliveryHomeAccessContainerBinding.bind(deliveryHomeAccessView);
      id = R.id.marketPlaceHomeAccess;
      View marketPlaceHomeAccessView = ViewBindings.findChildViewById(rootView, id);
      if (marketPlaceHomeAccessView == null) {
        break missingId;
      }
      // Same binding class as the delivery access, applied to the second include.
      PlxDeliveryHomeAccessContainerBinding binding_marketPlaceHomeAccess = PlxDeliveryHomeAccessContainerBinding.bind(marketPlaceHomeAccessView);
      id = R.id.include_promotions_list;
      View includePromotionsListView = ViewBindings.findChildViewById(rootView, id);
      if (includePromotionsListView == null) {
        break missingId;
      }
      PromotionsHomeContainerBinding binding_includePromotionsList = PromotionsHomeContainerBinding.bind(includePromotionsListView);

      // The root cast expects plx_fragment_home's top view to be a LinearLayout.
      return new PlxFragmentHomeBinding((LinearLayout) rootView, skeletonLayout, homeSliderImg, homeViewPager, dotsIndicator, loginBanner, loginButton, profileLayout, healthyLifeImageView, binding_deliveryHomeAccess, binding_marketPlaceHomeAccess, binding_includePromotionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If id was left on R.id.dots_indicator, for example, the message ends with that id's
    // package:id/dots_indicator resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
