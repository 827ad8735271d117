/*
 * Binds the contact-us form layout: message box, two dropdowns, a free-text input, send button,
 * character counter, and an included success layout with its own binding. Either inflate overload
 * funnels into bind(), and bind() can also be called on an existing view. bind() walks the eight
 * required ids in fixed order inside a labelled block. Any missing view breaks out, and the code
 * after the block turns the last tried id into a resource name for the exception.
 */
package com.brisavik.consumers.helpzone.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.consumers.helpzone.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brisavik.consumers.helpzone.databinding.PlxContactFormSuccessLayoutBinding;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the view tree it
 * was built from; a new tree needs a fresh inflate or bind.
 */
public final class PlxContactUsFormFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerInit;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final PLXInputDropDown messageTypeDropdown;

  @NonNull
  public final PLXInputDropDown secondOptionDropdown;

  @NonNull
  public final PLXInput otherEditText;

  @NonNull
  public final PLXButton send;

  @NonNull
  public final TextView textCount;

  /**
   * A nested binding rather than a view: the included success layout's children are reached
   * through it.
   */
  @NonNull
  public final PlxContactFormSuccessLayoutBinding successLayout;

  public PlxContactUsFormFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerInit, @NonNull AppCompatEditText message, @NonNull PLXInputDropDown messageTypeDropdown, @NonNull PLXInputDropDown secondOptionDropdown, @NonNull PLXInput otherEditText, @NonNull PLXButton send, @NonNull TextView textCount, @NonNull PlxContactFormSuccessLayoutBinding successLayout) {
    this.rootView = rootView;
    this.containerInit = containerInit;
    this.message = message;
    this.messageTypeDropdown = messageTypeDropdown;
    this.secondOptionDropdown = secondOptionDropdown;
    this.otherEditText = otherEditText;
    this.send = send;
    this.textCount = textCount;
    this.successLayout = successLayout;
  }

  /**
   * Returns the root typed as View although the field is a ConstraintLayout; use rootView or a
   * cast for layout-specific calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxContactUsFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxContactUsFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plx_contact_us_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxContactUsFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: each break leaves id set to the view just
    // looked up, so one throw statement serves all eight checks.
    missingId: {
      id = R.id.container_init;
      LinearLayout containerInit = ViewBindings.findChildViewById(rootView, id);
      if (containerInit == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageTypeDropdown;
      PLXInputDropDown messageTypeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeDropdown == null) {
        break missingId;
      }

      id = R.id.secondOptionDropdown;
      PLXInputDropDown secondOptionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionDropdown == null) {
        break missingId;
      }

      id = R.id.otherEditText;
      PLXInput otherEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.send;
      PLXButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.success_layout;
      View successLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (successLayoutView == null) {
        break missingId;
      }
      // The view found under success_layout is the include's root; it is handed to the nested
      // binding's bind() rather than stored directly.
      PlxContactFormSuccessLayoutBinding successLayout = PlxContactFormSuccessLayoutBinding.bind(successLayoutView);

      return new PlxContactUsFormFragmentBinding((ConstraintLayout) rootView, containerInit, message, messageTypeDropdown, secondOptionDropdown, otherEditText, send, textCount, successLayout);
    }
    // Only reached after a break; e.g. if send is absent, id is R.id.send and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
