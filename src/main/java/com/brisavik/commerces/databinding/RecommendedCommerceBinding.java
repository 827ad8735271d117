/*
 * Binds the recommended_commerce layout: an app bar, name, email and message inputs, a character
 * counter, a send button and two included layouts. bind resolves the views in field order and
 * throws on the first one absent. The two included layouts are found by id as plain views and then
 * wrapped in their own binding classes, so callers reach their inner views through phoneContainer
 * and categoryList.
 */
package com.brisavik.commerces.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.commerces.R;

import android.view.View;
import com.design.system.components.input.PLXInput;
import androidx.annotation.NonNull;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalsadex.ui.databinding.UiCustomCountryFieldBinding;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class RecommendedCommerceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UICustomAppBar appbar;

  /**
   * Not a view but the binding of an included layout, whose root is the view found under the
   * phoneContainer id.
   */
  @NonNull
  public final UiCustomCountryFieldBinding phoneContainer;

  @NonNull
  public final Button sendRecommendationButton;

  @NonNull
  public final PlxFilterListGroupBinding categoryList;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final PLXInput nameCommercePLXInput;

  @NonNull
  public final EditText emailCommercePLXInput;

  public RecommendedCommerceBinding(@NonNull ConstraintLayout rootView, @NonNull UICustomAppBar appbar, @NonNull UiCustomCountryFieldBinding phoneContainer, @NonNull Button sendRecommendationButton, @NonNull PlxFilterListGroupBinding categoryList, @NonNull EditText messageEditText, @NonNull TextView textCount, @NonNull PLXInput nameCommercePLXInput, @NonNull EditText emailCommercePLXInput) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.phoneContainer = phoneContainer;
    this.sendRecommendationButton = sendRecommendationButton;
    this.categoryList = categoryList;
    this.messageEditText = messageEditText;
    this.textCount = textCount;
    this.nameCommercePLXInput = nameCommercePLXInput;
    this.emailCommercePLXInput = emailCommercePLXInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedCommerceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root rather than parent;
    // when attachToParent is true, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.recommended_commerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedCommerceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      UICustomAppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      // The included layout is looked up as a plain View under its include id. The null check must
      // come first, because the nested bind receives this view right after, before any later
      // lookup runs.
      View phoneContainerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainerView == null) {
        break missingId;
      }
      UiCustomCountryFieldBinding phoneContainer = UiCustomCountryFieldBinding.bind(phoneContainerView);

      id = R.id.sendRecommendationButton;
      Button sendRecommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRecommendationButton == null) {
        break missingId;
      }

      id = R.id.categoryList;
      View categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }
      // Same include handling as phoneContainer: the view under categoryList is wrapped in its own
      // binding.
      PlxFilterListGroupBinding categoryList = PlxFilterListGroupBinding.bind(categoryListView);

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.nameCommercePLXInput;

      PLXInput nameCommercePLXInput = ViewBindings.findChildViewById(rootView, id);

      if (nameCommercePLXInput == null) {

        break missingId;

      }


      id = R.id.emailCommercePLXInput;

      EditText emailCommercePLXInput = ViewBindings.findChildViewById(rootView, id);

      if (emailCommercePLXInput == null) {

        break missingId;

      }


      // The cast requires a ConstraintLayout root; the two included layouts are passed in as
      // bindings, not as views.
      return new RecommendedCommerceBinding((ConstraintLayout) rootView, appbar, phoneContainer, sendRecommendationButton, categoryList, messageEditText, textCount, nameCommercePLXInput, emailCommercePLXInput);
    }
    // id is whichever lookup broke out. For example, a layout without a text_count view fails
    // naming text_count, even though every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
