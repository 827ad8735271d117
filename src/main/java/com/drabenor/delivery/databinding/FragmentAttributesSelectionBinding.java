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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAttributesSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attributesList;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ToolbarHomeDeliveryBinding homeBarLayout;

  public FragmentAttributesSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attributesList, @NonNull MaterialButton btnContinue, @NonNull ToolbarHomeDeliveryBinding homeBarLayout) {
    this.rootView = rootView;
    this.attributesList = attributesList;
    this.btnContinue = btnContinue;
    this.homeBarLayout = homeBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttributesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttributesSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attributes_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttributesSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributesList;
      RecyclerView attributesList = ViewBindings.findChildViewById(rootView, id);
      if (attributesList == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.homeBarLayout;
      View homeBarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (homeBarLayoutView == null) {
        break missingId;
      }
      ToolbarHomeDeliveryBinding homeBarLayout = ToolbarHomeDeliveryBinding.bind(homeBarLayoutView);

      return new FragmentAttributesSelectionBinding((ConstraintLayout) rootView, attributesList, btnContinue, homeBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
