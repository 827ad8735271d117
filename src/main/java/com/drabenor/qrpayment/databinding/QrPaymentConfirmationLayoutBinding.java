/*
 * View binding for the payment confirmation layout, giving typed access to the amount, date, from,
 * to and title text views and the cancel and continue buttons. inflate loads the layout without a
 * parent and checks each required child in a fixed order, stopping at the first one that is
 * absent. The four numbered textView labels are looked up only to prove they exist and are not
 * kept in the binding.
 */
package com.drabenor.qrpayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenor.qrpayment.R;
import com.design.system.components.button.PLXButton;

public final class QrPaymentConfirmationLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final TextView amountText;
   public final PLXButton cancelButton;
   public final PLXButton continueButton;
   public final TextView dateText;
   public final TextView fromText;
   public final TextView titleText;
   public final TextView toText;

   public QrPaymentConfirmationLayoutBinding(ConstraintLayout rootView, TextView amountText, PLXButton cancelButton, PLXButton continueButton, TextView dateText, TextView fromText, TextView titleText, TextView toText) {
      this.rootView = rootView;
      this.amountText = amountText;
      this.cancelButton = cancelButton;
      this.continueButton = continueButton;
      this.dateText = dateText;
      this.fromText = fromText;
      this.titleText = titleText;
      this.toText = toText;
   }

   /**
    * The only factory here, with no bind or parent overload, so the root is always created
    * detached and the caller adds getRoot to a hierarchy itself.
    */
   public static QrPaymentConfirmationLayoutBinding inflate(LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.qr_payment_confirmation_layout, null, false);
      // missingId is updated before each lookup, so when one returns null it holds the id that
      // failed; for example, if R.id.date is absent, the exception names that resource.
      int missingId = R.id.amount;
      // A view with this id but of another widget type fails at the cast with ClassCastException
      // rather than the missing-view exception.
      TextView amountText = (TextView)ViewBindings.findChildViewById(rootView, missingId);
      if (amountText != null) {
         missingId = R.id.cancelButton;
         PLXButton cancelButton = (PLXButton)ViewBindings.findChildViewById(rootView, missingId);
         if (cancelButton != null) {
            missingId = R.id.continueButton;
            PLXButton continueButton = (PLXButton)ViewBindings.findChildViewById(rootView, missingId);
            if (continueButton != null) {
               missingId = R.id.date;
               TextView dateText = (TextView)ViewBindings.findChildViewById(rootView, missingId);
               if (dateText != null) {
                  missingId = R.id.from;
                  TextView fromText = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                  if (fromText != null) {
                     missingId = R.id.textView11;
                     // textView11, textView13, textView7 and textView9 are required like the
                     // others but discarded once found.
                     TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                     if (textView11 != null) {
                        missingId = R.id.textView13;
                        TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                        if (textView13 != null) {
                           missingId = R.id.textView7;
                           TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                           if (textView7 != null) {
                              missingId = R.id.textView9;
                              TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                              if (textView9 != null) {
                                 missingId = R.id.title;
                                 TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                                 if (titleText != null) {
                                    missingId = R.id.to;
                                    TextView toText = (TextView)ViewBindings.findChildViewById(rootView, missingId);
                                    if (toText != null) {
                                       // The root is cast to ConstraintLayout, so the layout's top
                                       // element must be one.
                                       return new QrPaymentConfirmationLayoutBinding((ConstraintLayout)rootView, amountText, cancelButton, continueButton, dateText, fromText, titleText, toText);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed lookup; getResourceName turns the int id into its
      // package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
