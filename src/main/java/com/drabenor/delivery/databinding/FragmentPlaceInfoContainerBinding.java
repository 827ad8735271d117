/*
 * Binds fragment_place_info_container: the btnBack and btnHearth ImageViews, favorite and
 * not-favorite icons, place name and rating texts, a star image, a comments label and two
 * ConstraintLayout containers. bind walks the ten ids in order under the root and returns a holder
 * when each view is found with its expected type. Otherwise it throws a NullPointerException
 * naming the first absent id. Both inflate overloads end in bind, so an instance from them always
 * comes from a fully checked tree.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceInfoContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHearth;

  @NonNull
  public final ConstraintLayout commentsContainer;

  /**
   * iconFavorite and iconNotFavorite are separate ImageViews under their own ids, and bind
   * requires both.
   */
  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final ImageView iconNotFavorite;

  @NonNull
  public final TextView placeName;

  /**
   * Passing an int to setText on this TextView is read as a string resource id, so a numeric
   * rating must be converted to text first.
   */
  @NonNull
  public final TextView rating;

  /**
   * ratingContainer and commentsContainer are ConstraintLayouts inside the root and are distinct
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView txtCommets;

  /**
   * Any of the views may be passed in directly; the constructor performs no lookups or checks.
   */
  public FragmentPlaceInfoContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnHearth, @NonNull ConstraintLayout commentsContainer, @NonNull ImageView iconFavorite, @NonNull ImageView iconNotFavorite, @NonNull TextView placeName, @NonNull TextView rating, @NonNull ConstraintLayout ratingContainer, @NonNull ImageView starImage, @NonNull TextView txtCommets) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHearth = btnHearth;
    this.commentsContainer = commentsContainer;
    this.iconFavorite = iconFavorite;
    this.iconNotFavorite = iconNotFavorite;
    this.placeName = placeName;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.starImage = starImage;
    this.txtCommets = txtCommets;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take its layout parameters without being attached; attachToParent
   * true adds it afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentPlaceInfoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks both starImage and txtCommets, id holds R.id.starImage at the break, so
    // only starImage is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHearth;
      ImageView btnHearth = ViewBindings.findChildViewById(rootView, id);
      if (btnHearth == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      ConstraintLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.iconFavorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.iconNotFavorite;
      ImageView iconNotFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconNotFavorite == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.txtCommets;
      TextView txtCommets = ViewBindings.findChildViewById(rootView, id);
      if (txtCommets == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; it is not one of the ten looked-up views.
      return new FragmentPlaceInfoContainerBinding((ConstraintLayout) rootView, btnBack, btnHearth, commentsContainer, iconFavorite, iconNotFavorite, placeName, rating, ratingContainer, starImage, txtCommets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout that does not match this binding, not a null
    // argument; its message is the prefix plus the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
