/*
 * Wraps a LinearLayout root holding a LinearLayout and one included view, which is bound through
 * ComponentShareTransferenceLayoutBinding. bind looks up clScreenShot, then share_container. It
 * builds the object only when both resolve, and otherwise names the missing one in a
 * NullPointerException.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;

/** View binding of layout fragment_share_transference_layout. */
public final class FragmentShareTransferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clScreenShot;

  /**
   * Nested binding; all eight of its views are reached through this field rather than through
   * rootView.
   */
  @NonNull
  public final ComponentShareTransferenceLayoutBinding shareContainer;

  private FragmentShareTransferenceLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clScreenShot, @NonNull ComponentShareTransferenceLayoutBinding shareContainer) {
    this.rootView = rootView;
    this.clScreenShot = clScreenShot;
    this.shareContainer = shareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTransferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTransferenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; the addView below attaches, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_transference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareTransferenceLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that a break leaves the missing one for the message.
    int id;
    missingId: {
      id = R.id.clScreenShot;
      LinearLayout clScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (clScreenShot == null) {
        break missingId;
      }

      id = R.id.share_container;
      View shareContainerView = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerView == null) {
        break missingId;
      }
      // The nested bind runs its own eight lookups and casts the included view to LinearLayout, so
      // an ID missing inside the include throws a NullPointerException naming that inner ID, not
      // share_container.
      ComponentShareTransferenceLayoutBinding shareContainer = ComponentShareTransferenceLayoutBinding.bind(shareContainerView);

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentShareTransferenceLayoutBinding((LinearLayout) rootView, clScreenShot, shareContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
