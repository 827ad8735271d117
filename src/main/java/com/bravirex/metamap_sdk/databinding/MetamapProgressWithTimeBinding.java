/*
 * View binding for the progress-with-time layout: inflate builds the view tree and hands it to
 * bind, which looks up three child views by id and wraps them with the root in one object. The
 * fields are final and set once, so a binding holds the views found at bind time.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.videokyc.TimerView;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapProgressWithTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimerView circularProgressbar;

  @NonNull
  public final ImageView iBStop;

  @NonNull
  public final View progressWithTime;

  public MetamapProgressWithTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TimerView circularProgressbar, @NonNull ImageView iBStop, @NonNull View progressWithTime) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.iBStop = iBStop;
    this.progressWithTime = progressWithTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapProgressWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapProgressWithTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_progress_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapProgressWithTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view that was not found.
    missingId: {
      id = R.id.circularProgressbar;
      TimerView circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.iBStop;
      ImageView iBStop = ViewBindings.findChildViewById(rootView, id);
      if (iBStop == null) {
        break missingId;
      }

      id = R.id.progressWithTime;
      View progressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MetamapProgressWithTimeBinding((ConstraintLayout) rootView, circularProgressbar, iBStop, progressWithTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/circularProgressbar,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
