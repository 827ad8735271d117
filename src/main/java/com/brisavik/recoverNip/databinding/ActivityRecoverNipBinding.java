/*
 * Holds typed references to the views of the activity_recover_nip layout: the root
 * ConstraintLayout and its UICustomAppBar child. inflate() builds the view tree and passes it to
 * bind(). bind() looks up the app bar by ID and returns the binding, or throws if the view is
 * absent.
 */
package com.brisavik.recoverNip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.recoverNip.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;

/** Binds activity_recover_nip.xml: its root and the views that the code reads. */
public final class ActivityRecoverNipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar UICustomAppBar;

  public ActivityRecoverNipBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar UICustomAppBar) {
    this.rootView = rootView;
    this.UICustomAppBar = UICustomAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverNipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverNipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is the layout's own root view rather than the
    // parent, then adds it by hand when asked; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recover_nip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverNipBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path below, which names the ID last
    // stored in id; the cast on success needs the layout root to be a ConstraintLayout.
    missingId: {
      id = R.id.UICustomAppBar;
      UICustomAppBar UICustomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (UICustomAppBar == null) {
        break missingId;
      }
      return new ActivityRecoverNipBinding((ConstraintLayout) rootView, UICustomAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
