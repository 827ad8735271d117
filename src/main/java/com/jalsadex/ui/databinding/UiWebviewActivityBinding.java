/*
 * Inflates the web view activity layout and binds its componentWebView child. When the child is
 * missing, it throws NullPointerException with that id's resource name. The only factory is the
 * single inflate method, with no bind or parent overload.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsadex.ui.R;

public final class UiWebviewActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final WebView webView;

  public UiWebviewActivityBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is detached and has no container layout params before
   * the web view lookup.
   */
  public static UiWebviewActivityBinding inflate(LayoutInflater inflater) {
    // Breaks out with the id of the missing view.
    View root = inflater.inflate(R.layout.ui_webview_activity, null, false);
    int id;
    missingId: {
      id = R.id.componentWebView;
      WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new UiWebviewActivityBinding((ConstraintLayout) root, webView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
