/*
 * Keeps typed references to the filter screen's root and its thirteen controls: an arrow
 * container, a hint text, a selected-month text, a date container, six type checkboxes, a search
 * input, and continue and cancel buttons. bind finds them one at a time in that order and stops at
 * the first that is missing, throwing with its resource name, so an instance always holds all
 * thirteen views. The root and the constructor are private, so instances come only from bind or
 * inflate.
 */
package com.brisavik.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transactions.R;
import com.design.system.components.input.PLXInputSearch;
import com.design.system.components.selection.PLXCheckbox;

/** View binding of layout jalsadex_filters_fragment. */
public final class JalsadexFiltersFragmentBinding implements ViewBinding {
  /**
   * Private; outside code reads the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnArrowContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView selectedMonthText;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final PLXCheckbox checkBoxLoad;

  @NonNull
  public final PLXCheckbox checkBoxPurchase;

  @NonNull
  public final PLXCheckbox checkBoxTransfer;

  @NonNull
  public final PLXCheckbox checkBoxAdvance;

  @NonNull
  public final PLXCheckbox checkBoxCommission;

  @NonNull
  public final PLXCheckbox checkBoxReverse;

  @NonNull
  public final PLXInputSearch searchInput;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Private, so the only way to build an instance is through bind, which checks every view first.
   */
  private JalsadexFiltersFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnArrowContainer, @NonNull TextView hint, @NonNull TextView selectedMonthText, @NonNull LinearLayout dateContainer, @NonNull PLXCheckbox checkBoxLoad, @NonNull PLXCheckbox checkBoxPurchase, @NonNull PLXCheckbox checkBoxTransfer, @NonNull PLXCheckbox checkBoxAdvance, @NonNull PLXCheckbox checkBoxCommission, @NonNull PLXCheckbox checkBoxReverse, @NonNull PLXInputSearch searchInput, @NonNull Button continueButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.btnArrowContainer = btnArrowContainer;
    this.hint = hint;
    this.selectedMonthText = selectedMonthText;
    this.dateContainer = dateContainer;
    this.checkBoxLoad = checkBoxLoad;
    this.checkBoxPurchase = checkBoxPurchase;
    this.checkBoxTransfer = checkBoxTransfer;
    this.checkBoxAdvance = checkBoxAdvance;
    this.checkBoxCommission = checkBoxCommission;
    this.checkBoxReverse = checkBoxReverse;
    this.searchInput = searchInput;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsadexFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that neither uses a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsadexFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jalsadex_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsadexFiltersFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, on a break, it holds the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in order from here. If checkBox_advance were missing, the first seven lookups
      // succeed, the eighth breaks with id set to R.id.checkBox_advance, and the five later
      // lookups are skipped.
      id = R.id.btn_arrow_container;
      FrameLayout btnArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.selectedMonthText;
      TextView selectedMonthText = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonthText == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      // Each of the six transaction type checkboxes is required, so a layout lacking any one of
      // them fails here rather than later when the screen reads it.
      id = R.id.checkBox_load;
      PLXCheckbox checkBoxLoad = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLoad == null) {
        break missingId;
      }

      id = R.id.checkBox_purchase;
      PLXCheckbox checkBoxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPurchase == null) {
        break missingId;
      }

      id = R.id.checkBox_transfer;
      PLXCheckbox checkBoxTransfer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTransfer == null) {
        break missingId;
      }

      id = R.id.checkBox_advance;
      PLXCheckbox checkBoxAdvance = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAdvance == null) {
        break missingId;
      }

      id = R.id.checkBox_commission;
      PLXCheckbox checkBoxCommission = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCommission == null) {
        break missingId;
      }

      id = R.id.checkBox_reverse;
      PLXCheckbox checkBoxReverse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReverse == null) {
        break missingId;
      }

      id = R.id.searchInput;
      PLXInputSearch searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // Typed as the plain platform Button. The view in the layout must be a Button or a subclass
      // of it, or this assignment fails with a ClassCastException.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new JalsadexFiltersFragmentBinding((LinearLayout) rootView, btnArrowContainer, hint, selectedMonthText, dateContainer, checkBoxLoad, checkBoxPurchase, checkBoxTransfer, checkBoxAdvance, checkBoxCommission, checkBoxReverse, searchInput, continueButton, cancelButton);
    }
    // getResourceName converts the failed id to a readable name for the message, and it is called
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
