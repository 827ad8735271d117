/*
 * Binds the dialog_fragment_panama_activate_card layout. It checks seven child ids under a
 * ConstraintLayout root and keeps five of them as fields. inflate builds a tree with no parent,
 * then walks the ids in a fixed order. The first id that is absent stops the walk and its name
 * goes into a NullPointerException.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.button.PLXButton;
import com.brisavik.products.R;

public final class DialogFragmentPanamaActivateCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each of the five view fields is found under the root by its own id during inflate.
     */
    @NonNull
    public final PLXButton cancelButton;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final AppCompatTextView contentTextView;

    @NonNull
    public final PLXButton reactivateButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    public DialogFragmentPanamaActivateCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull PLXButton cancelButton, @NonNull AppCompatImageView closeImageView,
            @NonNull AppCompatTextView contentTextView, @NonNull PLXButton reactivateButton,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeImageView = closeImageView;
        this.contentTextView = contentTextView;
        this.reactivateButton = reactivateButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentPanamaActivateCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no parent to form layout params, and
        // the caller must attach the root itself.
        View root = inflater.inflate(R.layout.dialog_fragment_panama_activate_card, null, false);
        // i always holds the id being checked, so after any failed lookup it names that id for the
        // message below.
        int i = R.id.cancelButton;
        PLXButton cancelButton = (PLXButton) ViewBindings.findChildViewById(root, i);
        if (cancelButton != null) {
            i = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
            if (closeImageView != null) {
                i = R.id.contentTextView;
                AppCompatTextView contentTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                if (contentTextView != null) {
                    // imgArrow and layout must exist for inflate to succeed, though neither is
                    // passed to the constructor.
                    i = R.id.imgArrow;
                    AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
                    if (imgArrow != null) {
                        i = R.id.layout;
                        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                        if (layout != null) {
                            i = R.id.reactivateButton;
                            PLXButton reactivateButton = (PLXButton) ViewBindings.findChildViewById(root, i);
                            if (reactivateButton != null) {
                                i = R.id.titleTextView;
                                AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                if (titleTextView != null) {
                                    // Reached only when all seven lookups succeed. The root cast
                                    // throws ClassCastException if the layout's root is not a
                                    // ConstraintLayout.
                                    return new DialogFragmentPanamaActivateCardBinding((ConstraintLayout) root,
                                            cancelButton, closeImageView, contentTextView, reactivateButton,
                                            titleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if contentTextView is absent, i was set to R.id.contentTextView just before
        // that lookup. The message names that id, and imgArrow through titleTextView are never
        // checked.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
