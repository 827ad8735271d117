package com.brisavik.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisavik.products.R;

/**
 * A view binding class for the card layout, giving direct access to the Views
 * defined in the layout without using findViewById()
 */
public final class PlxCardLayoutBinding implements ViewBinding {
    /**
     * The root view of the layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     *
     * @param rootLayout the root element of the layout, that is ConstraintLayout
     * @param amountTextView A TextView used to display the amount
     * @param blockedMessageTextView A TextView to display blocked messages
     * @param cardView3 A CardView element for the layout
     * @param cardViewContainer A CardView container
     * @param constraintLayout2 A ConstraintLayout for laying out the content
     * @param currencyTextView A TextView showing the currency
     * @param draw An image view associated with the 'draw'
     * @param errorTextView A TextView used to display error messages
     * @param iconStateImageView An ImageView indicating the state with an icon
     * @param lastBalanceUpdateTextView A TextView displaying the last balance update
     * @param layoutState A LinearLayout that manages different states of the UI
     * @param productNumberTextView A TextView showing the product number
     * @param productTypeImageView An ImageView displaying the product type
     * @param productTypeTextView A TextView describing the product type
     * @param seeMovementsTextView A TextView used to navigate to movements
     * @param skeletonCardView A CardView serving as a skeleton placeholder
     * @param textStateView A TextView displaying the state of the product
     * @param tryAgainLinearLayout A LinearLayout containing the 'try again' option
     */
    public PlxCardLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView amountTextView,
                                 @NonNull AppCompatTextView blockedMessageTextView, @NonNull CardView cardView3,
                                 @NonNull CardView cardViewContainer, @NonNull ConstraintLayout constraintLayout2,
                                 @NonNull AppCompatTextView currencyTextView, @NonNull AppCompatImageView draw,
                                 @NonNull AppCompatTextView errorTextView, @NonNull AppCompatImageView iconStateImageView,
                                 @NonNull AppCompatTextView lastBalanceUpdateTextView, @NonNull LinearLayoutCompat layoutState,
                                 @NonNull AppCompatTextView productNumberTextView,
                                 @NonNull AppCompatImageView productTypeImageView,
                                 @NonNull AppCompatTextView productTypeTextView,
                                 @NonNull AppCompatTextView seeMovementsTextView, @NonNull CardView skeletonCardView,
                                 @NonNull AppCompatTextView textStateView, @NonNull LinearLayoutCompat tryAgainLinearLayout) {
        // Fields are final and set once here. Argument order must match the call in bind: many
        // neighbours share the type AppCompatTextView, so a swapped pair still compiles but binds
        // the wrong view.
        this.rootLayout = rootLayout;
        this.amountTextView = amountTextView;
        this.blockedMessageTextView = blockedMessageTextView;
        this.cardView3 = cardView3;
        this.cardViewContainer = cardViewContainer;
        this.constraintLayout2 = constraintLayout2;
        this.currencyTextView = currencyTextView;
        this.draw = draw;
        this.errorTextView = errorTextView;
        this.iconStateImageView = iconStateImageView;
        this.lastBalanceUpdateTextView = lastBalanceUpdateTextView;
        this.layoutState = layoutState;
        this.productNumberTextView = productNumberTextView;
        this.productTypeImageView = productTypeImageView;
        this.productTypeTextView = productTypeTextView;
        this.seeMovementsTextView = seeMovementsTextView;
        this.skeletonCardView = skeletonCardView;
        this.textStateView = textStateView;
        this.tryAgainLinearLayout = tryAgainLinearLayout;
    }

    /**
     *
     * @return The root View of the layout (ConstraintLayout)
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received as rootView, not a nested layout
        // such as constraintLayout2.
        return rootLayout;
    }

    /**
     * A TextView used to display the amount
     */
    @NonNull
    public final AppCompatTextView amountTextView;

    /**
     * A TextView displaying blocked messages
     */
    @NonNull
    public final AppCompatTextView blockedMessageTextView;

    /**
     * A CardView element for the layout
     */
    @NonNull
    public final CardView cardView3;

    /**
     * A CardView container
     */
    @NonNull
    public final CardView cardViewContainer;

    /**
     * A ConstraintLayout for laying out the content
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * A TextView showing the currency
     */
    @NonNull
    public final AppCompatTextView currencyTextView;

    /**
     * An ImageView associated with the 'draw'
     */
    @NonNull
    public final AppCompatImageView draw;

    /**
     * A TextView used to display error messages
     */
    @NonNull
    public final AppCompatTextView errorTextView;

    /**
     * An ImageView indicating the state with an icon
     */
    @NonNull
    public final AppCompatImageView iconStateImageView;

    /**
     * A TextView displaying the last balance update
     */
    @NonNull
    public final AppCompatTextView lastBalanceUpdateTextView;

    /**
     * A LinearLayout managing different UI states
     */
    @NonNull
    public final LinearLayoutCompat layoutState;

    /**
     * A TextView showing the product number
     */
    @NonNull
    public final AppCompatTextView productNumberTextView;

    /**
     * An ImageView displaying the product type
     */
    @NonNull
    public final AppCompatImageView productTypeImageView;


    // TextView describing the product type
    @NonNull
    public final AppCompatTextView productTypeTextView;

    /**
     * A TextView used to navigate to movements
     */
    @NonNull
    public final AppCompatTextView seeMovementsTextView;

    /**
     * A CardView serving as a skeleton placeholder
     */
    @NonNull
    public final CardView skeletonCardView;

    /**
     * A TextView displaying the state of the product
     */
    @NonNull
    public final AppCompatTextView textStateView;

    /**
     * A LinearLayout containing the 'try again' option
     */
    @NonNull
    public final LinearLayoutCompat tryAgainLinearLayout;

    /**
     * Bind a PlxCardLayoutBinding to an existing View (root of the layout).
     *
     * @param rootView The root View to bind
     * @return A new instance of PlxCardLayoutBinding
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static PlxCardLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step assigns it before its lookup, so after
        // a break, id still names the view that came back null, and the message below can report
        // it.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw. The
        // first missing view stops the search, so only that one is reported even if later ones are
        // missing too. The block ends by casting rootView to ConstraintLayout, so a root of any
        // other type throws ClassCastException once all lookups succeed.
        missingId:
        {
            // Attempt to find each view by ID
            id = R.id.amount_textView;
            // A null result counts as a missing view. Every lookup in this block is required; none
            // is optional.
            AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            // Required but not stored: the constructor takes no barrier, yet a layout without it
            // still makes bind throw. The same holds for contentSkeletonCardView, firstView,
            // guidelineState and imageSkeletonCardView.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.blockedMessageTextView;
            AppCompatTextView blockedMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (blockedMessageTextView == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.cardViewContainer;
            CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            // Looked up only to confirm it exists; it is not passed to the constructor.
            id = R.id.contentSkeletonCardView;
            CardView contentSkeletonCardView = ViewBindings.findChildViewById(rootView, id);
            if (contentSkeletonCardView == null) {
                break missingId;
            }

            id = R.id.currency_textView;
            AppCompatTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (currencyTextView == null) {
                break missingId;
            }

            // ID names do not always match field names (draw, iconState, textState). A renamed ID
            // in the layout must be changed here, not in the field.
            id = R.id.draw;
            AppCompatImageView draw = ViewBindings.findChildViewById(rootView, id);
            if (draw == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            // Only presence is checked; the result is typed View and never stored.
            id = R.id.firstView;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            // Presence check only; not kept in the binding.
            id = R.id.guidelineState;
            Guideline guidelineState = ViewBindings.findChildViewById(rootView, id);
            if (guidelineState == null) {
                break missingId;
            }

            id = R.id.iconState;
            AppCompatImageView iconStateImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconStateImageView == null) {
                break missingId;
            }

            // Presence check only; distinct from skeletonCardView, which is stored.
            id = R.id.imageSkeletonCardView;
            CardView imageSkeletonCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageSkeletonCardView == null) {
                break missingId;
            }

            id = R.id.last_balance_update_textView;
            AppCompatTextView lastBalanceUpdateTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastBalanceUpdateTextView == null) {
                break missingId;
            }

            id = R.id.layoutState;
            LinearLayoutCompat layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.product_number_textView;
            AppCompatTextView productNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (productNumberTextView == null) {
                break missingId;
            }

            id = R.id.product_type_imageView;
            AppCompatImageView productTypeImageView = ViewBindings.findChildViewById(rootView, id);
            if (productTypeImageView == null) {
                break missingId;
            }

            id = R.id.product_type_textView;
            AppCompatTextView productTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (productTypeTextView == null) {
                break missingId;
            }

            id = R.id.see_movements_textView;
            AppCompatTextView seeMovementsTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeMovementsTextView == null) {
                break missingId;
            }

            id = R.id.skeletonCardView;
            CardView skeletonCardView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonCardView == null) {
                break missingId;
            }

            id = R.id.textState;
            AppCompatTextView textStateView = ViewBindings.findChildViewById(rootView, id);
            if (textStateView == null) {
                break missingId;
            }

            id = R.id.tryAgainLinearLayout;
            LinearLayoutCompat tryAgainLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainLinearLayout == null) {
                break missingId;
            }

            // Create the binding and return it
            return new PlxCardLayoutBinding((ConstraintLayout) rootView, amountTextView, blockedMessageTextView,
                    cardView3, cardViewContainer, constraintLayout2, currencyTextView, draw,
                    errorTextView, iconStateImageView, lastBalanceUpdateTextView, layoutState,
                    productNumberTextView, productTypeImageView, productTypeTextView, seeMovementsTextView,
                    skeletonCardView, textStateView, tryAgainLinearLayout);
        }
        // If any required view is missing, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name in package:type/entry form, so a missing textState
        // is reported with a name ending in :id/textState.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
