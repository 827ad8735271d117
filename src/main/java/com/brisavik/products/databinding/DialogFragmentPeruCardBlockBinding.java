package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;

/**
 * View binding for dialog_fragment_peru_card_block.xml: the views that PeruBlockCardDialogFragment looks up.
 */
public final class DialogFragmentPeruCardBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICustomAppBar appBar;
  @NonNull
  public final TextView lblMessage;
  @NonNull
  public final PLXButton btnBlockCard;

  private DialogFragmentPeruCardBlockBinding(@NonNull LinearLayout rootView, @NonNull UICustomAppBar appBar, @NonNull TextView lblMessage, @NonNull PLXButton btnBlockCard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lblMessage = lblMessage;
    this.btnBlockCard = btnBlockCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPeruCardBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPeruCardBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_peru_card_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPeruCardBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }
      id = R.id.btnBlockCard;
      PLXButton btnBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCard == null) {
        break missingId;
      }

      return new DialogFragmentPeruCardBlockBinding((LinearLayout) rootView, appBar, lblMessage, btnBlockCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
