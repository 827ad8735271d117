/*
 * Binds an already inflated delivery access container, requiring four views and keeping the
 * delivery button and header text along with the root ConstraintLayout.
 */
package com.brisavik.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.button.PLXButton;
import com.brisavik.home.R;

public final class PlxDeliveryHomeAccessContainerBinding implements ViewBinding {
  public final PLXButton deliveryButton;

  public final TextView deliveryHeader;

  public final ConstraintLayout root;

  /**
   * The fields are public final and set only here, so callers read the views directly.
   */
  public PlxDeliveryHomeAccessContainerBinding(ConstraintLayout root, PLXButton deliveryButton,
      TextView deliveryHeader) {
    this.root = root;
    this.deliveryButton = deliveryButton;
    this.deliveryHeader = deliveryHeader;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PlxDeliveryHomeAccessContainerBinding bind(View rootView) {
    // Checks each required view and reports the first one that is missing
    int id;
    missingId: {
      // background_header and banner must be present even though the binding stores neither.
      id = R.id.background_header;
      ImageView backgroundHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundHeader == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Lookups run in this order, so if both the banner and the button are missing, the error
      // names banner.
      id = R.id.deliveryButton;
      PLXButton deliveryButton = (PLXButton) ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.txt_delivery_header;
      TextView deliveryHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new PlxDeliveryHomeAccessContainerBinding((ConstraintLayout) rootView, deliveryButton,
          deliveryHeader);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
