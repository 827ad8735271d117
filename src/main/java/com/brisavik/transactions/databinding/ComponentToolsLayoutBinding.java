/*
 * Binds the three buttons of the component_tools_layout layout to typed fields under a
 * LinearLayout root, so callers can reach them without repeated lookups. inflate builds the view
 * tree from the layout resource, can add it to a parent, and passes the root to bind. bind finds
 * each button by id. It returns a binding only when all three are found; otherwise it throws
 * naming the first id that is missing.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;

/** View binding of layout component_tools_layout. */
public final class ComponentToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilters;

  @NonNull
  public final Button btnGraph;

  @NonNull
  public final Button btnSend;

  private ComponentToolsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilters, @NonNull Button btnGraph, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.btnFilters = btnFilters;
    this.btnGraph = btnGraph;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent still supplies
    // layout parameters, but the call returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is then done by addView.
    View root = inflater.inflate(R.layout.component_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so leaving the block with break keeps the id of the
    // first missing button. For example, if btnGraph is absent, the message names btnGraph and
    // btnSend is never searched.
    missingId: {
      id = R.id.btnFilters;
      Button btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.btnGraph;
      Button btnGraph = ViewBindings.findChildViewById(rootView, id);
      if (btnGraph == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponentToolsLayoutBinding((LinearLayout) rootView, btnFilters, btnGraph, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
