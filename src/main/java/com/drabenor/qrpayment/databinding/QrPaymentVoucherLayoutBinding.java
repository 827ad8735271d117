/*
 * ViewBinding that binds nothing; getRoot always returns null.
 */
package com.drabenor.qrpayment.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class QrPaymentVoucherLayoutBinding implements ViewBinding {
   @Override
   public final View getRoot() {
      return null;
   }
}
