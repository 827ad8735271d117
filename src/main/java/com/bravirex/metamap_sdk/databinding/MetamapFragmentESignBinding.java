/*
 * Binds the e-sign layout's views to final fields. These are next and sign buttons, two nested
 * ConstraintLayout containers, a name field, a RecyclerView, two progress bars and three text
 * views, under a ConstraintLayout root. Both inflate overloads end in bind. bind searches the
 * whole tree beneath the root for each of the eleven ids and throws as soon as one is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentESignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnNext and btnSign share a type, and the constructor distinguishes them only by position.
   */
  @NonNull
  public final MetamapIconButton btnNext;

  @NonNull
  public final MetamapIconButton btnSign;

  /**
   * These containers are ConstraintLayouts inside the root. Lookup is by id anywhere beneath the
   * root, so their nesting depth does not affect binding.
   */
  @NonNull
  public final ConstraintLayout clMoveToNextContainer;

  @NonNull
  public final ConstraintLayout clSignatureContainer;

  @NonNull
  public final EditText etName;

  /**
   * Two progress bars are bound separately, pbPdfLoading and pbProgress, and each needs its own id
   * in the layout.
   */
  @NonNull
  public final ProgressBar pbPdfLoading;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Only the view reference is bound. Setting a layout manager and adapter is left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvOpenPDF;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine of the eleven view parameters share a type with at least one other, so swapping arguments
   * compiles silently. The order must match the fields.
   */
  public MetamapFragmentESignBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnNext, @NonNull MetamapIconButton btnSign, @NonNull ConstraintLayout clMoveToNextContainer, @NonNull ConstraintLayout clSignatureContainer, @NonNull EditText etName, @NonNull ProgressBar pbPdfLoading, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvPdf, @NonNull TextView tvError, @NonNull TextView tvOpenPDF, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSign = btnSign;
    this.clMoveToNextContainer = clMoveToNextContainer;
    this.clSignatureContainer = clSignatureContainer;
    this.etName = etName;
    this.pbPdfLoading = pbPdfLoading;
    this.pbProgress = pbProgress;
    this.rvPdf = rvPdf;
    this.tvError = tvError;
    this.tvOpenPDF = tvOpenPDF;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentESignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params. attachToParent true then requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_e_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentESignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out leaves id on the missing view. Views after it in
    // this order are never searched.
    missingId: {
      id = R.id.btnNext;
      MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSign;
      MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.clMoveToNextContainer;
      // The local's type sets what the lookup returns. A view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment.
      ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMoveToNextContainer == null) {
        break missingId;
      }

      id = R.id.clSignatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.pbPdfLoading;
      ProgressBar pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfLoading == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvPdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvOpenPDF;
      TextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPDF == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new MetamapFragmentESignBinding((ConstraintLayout) rootView, btnNext, btnSign, clMoveToNextContainer, clSignatureContainer, etName, pbPdfLoading, pbProgress, rvPdf, tvError, tvOpenPDF, tvTitle);
    }
    // For example, a layout without rvPdf produces a message ending in ":id/rvPdf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
