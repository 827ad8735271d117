/*
 * View binding for the metamap_fragment_data_prefetch layout: two info labels, an included error
 * layout and five ShimmerLayout placeholders under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind, which looks up each child in a fixed order, binds the included layout
 * through its own binding, and throws on the first ID it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;
import androidx.viewbinding.ViewBinding;

public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView connectionSlowInfoTV;

  /**
   * Holds the included layout's binding, not a bare view, so its children are reached through it.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  @NonNull
  public final TextView loadingInfoTV;

  @NonNull
  public final ShimmerLayout primaryButtonShimmer;

  @NonNull
  public final ShimmerLayout subTitleShimmer;

  @NonNull
  public final ShimmerLayout termsFirstLineShimmer;

  @NonNull
  public final ShimmerLayout termsSecondLineShimmer;

  @NonNull
  public final ShimmerLayout titleShimmer;

  public MetamapFragmentDataPrefetchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connectionSlowInfoTV, @NonNull MetamapErrorLayoutBinding errorComponent, @NonNull TextView loadingInfoTV, @NonNull ShimmerLayout primaryButtonShimmer, @NonNull ShimmerLayout subTitleShimmer, @NonNull ShimmerLayout termsFirstLineShimmer, @NonNull ShimmerLayout termsSecondLineShimmer, @NonNull ShimmerLayout titleShimmer) {
    this.rootView = rootView;
    this.connectionSlowInfoTV = connectionSlowInfoTV;
    this.errorComponent = errorComponent;
    this.loadingInfoTV = loadingInfoTV;
    this.primaryButtonShimmer = primaryButtonShimmer;
    this.subTitleShimmer = subTitleShimmer;
    this.termsFirstLineShimmer = termsFirstLineShimmer;
    this.termsSecondLineShimmer = termsSecondLineShimmer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_data_prefetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing view's ID, so
    // only the first absent child is reported.
    missingId: {
      id = R.id.connectionSlowInfoTV;
      TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionSlowInfoTV == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      // Found as a plain View because it is the root of an included layout, whose own binding
      // wraps it next.
      View errorComponentView = ViewBindings.findChildViewById(rootView, id);
      if (errorComponentView == null) {
        break missingId;
      }
      // Binding the included layout happens here, in the middle of the sequence, before
      // loadingInfoTV and the shimmer placeholders are checked.
      MetamapErrorLayoutBinding errorComponent = MetamapErrorLayoutBinding.bind(errorComponentView);

      id = R.id.loadingInfoTV;
      TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoTV == null) {
        break missingId;
      }

      id = R.id.primaryButtonShimmer;
      // The five shimmer placeholders follow in a fixed order; the first one absent decides which
      // ID the exception names.
      ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonShimmer == null) {
        break missingId;
      }

      id = R.id.subTitleShimmer;
      ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShimmer == null) {
        break missingId;
      }

      id = R.id.termsFirstLineShimmer;
      ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsFirstLineShimmer == null) {
        break missingId;
      }

      id = R.id.termsSecondLineShimmer;
      ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsSecondLineShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MetamapFragmentDataPrefetchBinding((ConstraintLayout) rootView, connectionSlowInfoTV, errorComponent, loadingInfoTV, primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer, titleShimmer);
    }
    // Turns the ID into its resource name, such as package:id/titleShimmer, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
