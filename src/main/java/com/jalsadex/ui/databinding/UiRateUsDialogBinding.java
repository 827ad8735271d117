/*
 * Maps the ui_rate_us_dialog layout onto its views: an app bar, a rating bar, a comment container
 * with an edit field and a character-count label, a send button and a third-option text view.
 * inflate builds the view tree and passes its root to bind. bind resolves the seven children by ID
 * in a fixed order and either returns a holder with all of them set or throws, naming the first
 * missing ID. Field types come from the AppCompat, ConstraintLayout, design-system and
 * MaterialRatingBar libraries, so the layout must use those exact classes or their subclasses.
 */
package com.jalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.uiComponents.customViews.appbar.UICustomAppBar;
import com.design.system.components.button.PLXButton;
import com.jalsadex.ui.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Both the public constructor and bind produce instances, but only bind checks that each view was
 * found.
 */
public final class UiRateUsDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final UICustomAppBar appBar;

    @NonNull
    public final ConstraintLayout commentView;

    /**
     * AppCompatEditText holds the user's message text. textCount is a separate view, and this
     * holder does not link the two.
     */
    @NonNull
    public final AppCompatEditText message;

    /**
     * MaterialRatingBar comes from the me.zhanghai materialratingbar library. A view of another
     * class under the ratingBar ID throws ClassCastException on assignment.
     */
    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final PLXButton sendRateButton;

    @NonNull
    public final AppCompatTextView textCount;

    @NonNull
    public final AppCompatTextView thirdOptionTextView;

    public UiRateUsDialogBinding(@NonNull View rootView, @NonNull UICustomAppBar appBar, @NonNull ConstraintLayout commentView, @NonNull AppCompatEditText message, @NonNull MaterialRatingBar ratingBar, @NonNull PLXButton sendRateButton, @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView thirdOptionTextView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.commentView = commentView;
        this.message = message;
        this.ratingBar = ratingBar;
        this.sendRateButton = sendRateButton;
        this.textCount = textCount;
        this.thirdOptionTextView = thirdOptionTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UiRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiRateUsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for LayoutParams. The root is added in the step
        // below when attachToParent is true, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.ui_rate_us_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiRateUsDialogBinding bind(@NonNull View rootView) {
        int id;
        // On the first failed lookup, id keeps that ID and control leaves the block. If
        // commentView is missing, the message names it, and message, ratingBar and the later views
        // are not searched.
        missingId: {
            id = R.id.appBar;
            UICustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.commentView;
            ConstraintLayout commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.sendRateButton;
            PLXButton sendRateButton = ViewBindings.findChildViewById(rootView, id);
            if (sendRateButton == null) {
                break missingId;
            }

            // The resource ID is text_count while the field is textCount. The error message would
            // show the text_count form.
            id = R.id.text_count;
            AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.thirdOptionTextView;
            AppCompatTextView thirdOptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionTextView == null) {
                break missingId;
            }

            // Argument order matches the constructor: appBar, commentView, message, ratingBar,
            // sendRateButton, textCount, thirdOptionTextView. textCount and thirdOptionTextView
            // share a type and would swap silently if reordered.
            return new UiRateUsDialogBinding(rootView, appBar, commentView, message, ratingBar, sendRateButton, textCount, thirdOptionTextView);
        }
        // Only a break reaches here. The resource name then goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
