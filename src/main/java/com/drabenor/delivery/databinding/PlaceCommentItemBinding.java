/*
 * Binds a comment row holding a user's initials, user image, comment text, date, user name and a
 * StarsView. inflate loads R.layout.place_comment_item, and bind resolves all seven children by
 * ID. It returns a binding only when every one exists and otherwise throws with the first missing
 * name.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import com.drabenor.delivery.customviews.StarsView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlaceCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView userInitials;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView userName;

  /**
   * The frame around userImage; bind requires both the frame and the image, as well as
   * userInitials.
   */
  @NonNull
  public final FrameLayout userImageContainer;

  @NonNull
  public final ImageView userImage;

  /**
   * A project StarsView looked up under R.id.starsContainer; the generic lookup casts to this type
   * on assignment.
   */
  @NonNull
  public final StarsView starsContainer;

  public PlaceCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView userInitials, @NonNull TextView comment, @NonNull TextView date, @NonNull TextView userName, @NonNull FrameLayout userImageContainer, @NonNull ImageView userImage, @NonNull StarsView starsContainer) {
    this.rootView = rootView;
    this.userInitials = userInitials;
    this.comment = comment;
    this.date = date;
    this.userName = userName;
    this.userImageContainer = userImageContainer;
    this.userImage = userImage;
    this.starsContainer = starsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the row root; the row is attached only if
   * attachToParent is true.
   */
  @NonNull
  public static PlaceCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceCommentItemBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so on failure it identifies the view that was absent.
    int id;
    // Lookup order is userInitials, comment, date, userName, userImageContainer, userImage,
    // starsContainer; a break at any step skips the rest and the return.
    missingId: {
      id = R.id.userInitials;
      TextView userInitials = ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userImageContainer;
      FrameLayout userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.starsContainer;
      StarsView starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a ConstraintLayout for the cast.
      return new PlaceCommentItemBinding((ConstraintLayout) rootView, userInitials, comment, date, userName, userImageContainer, userImage, starsContainer);
    }
    // For example, with date missing, id holds R.id.date and the message ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
