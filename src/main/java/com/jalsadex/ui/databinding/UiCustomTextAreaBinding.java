/*
 * Wraps an inflated text area built from a container, an edit text, a title and a character count.
 * bind finds the four children by id in order and keeps three of them along with the root. A
 * missing child makes bind throw NullPointerException with that child's resource name.
 */
package com.jalsadex.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsadex.ui.R;

public final class UiCustomTextAreaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText textField;

  public final TextView title;

  public final TextView textCount;

  public UiCustomTextAreaBinding(ConstraintLayout rootView, EditText textField,
      TextView title, TextView textCount) {
    this.rootView = rootView;
    this.textField = textField;
    this.title = title;
    this.textCount = textCount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UiCustomTextAreaBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.customTextField;
      // customTextField must be present for bind to succeed, but it is not stored.
      ConstraintLayout customTextField = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTextField == null) {
        break missingId;
      }

      id = R.id.customTextFieldET;
      EditText textField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.customTextFieldTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new UiCustomTextAreaBinding(rootView1, textField, title, textCount);
    }
    // id names the first lookup that returned null; for example, it is R.id.text_count when the
    // first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
