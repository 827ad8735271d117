/*
 * Binds metamap_fragment_sms_input into an object holding its root ConstraintLayout and six
 * required children, including a PassCodeView and a ProgressBar. The inflate overloads build the
 * tree from the layout and always pass its root to bind. bind looks the children up one by one,
 * recording each id first, and builds the binding only when every lookup returned a view. The
 * first missing child ends the search with a NullPointerException naming that id.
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
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentSmsInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PassCodeView pcvPassCode;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Assigns references only; the non-null guarantee of the fields holds when the arguments come
   * from bind.
   */
  public MetamapFragmentSmsInputBinding(@NonNull ConstraintLayout rootView, @NonNull MetamapIconButton btnActionPrimary, @NonNull TextView errorText, @NonNull ProgressBar pbProgress, @NonNull PassCodeView pcvPassCode, @NonNull TextView resendText, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.errorText = errorText;
    this.pbProgress = pbProgress;
    this.pcvPassCode = pcvPassCode;
    this.resendText = resendText;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params, because attachment is always
    // deferred to addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.metamap_fragment_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup skip the return and fall through to the shared error code
    // with id still set.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pcvPassCode;
      // PassCodeView is resolved the same way as the platform views. A view with this id but
      // another class fails the assignment's cast rather than the null check.
      PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvPassCode == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes a ConstraintLayout root.
      return new MetamapFragmentSmsInputBinding((ConstraintLayout) rootView, btnActionPrimary, errorText, pbProgress, pcvPassCode, resendText, tvSubtitle);
    }
    // Converts the last id tried into its resource name for the message. For example, if only
    // resendText is missing, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
