/*
 * Reads the voucher fragment's two navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle is the only place that fills the map, and it throws if either
 * argument is missing or if the payment response is null. equals, hashCode and toString all read
 * through the getters, so they see the same values that fromBundle stored.
 */
package com.drabenor.qrpayment.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse;

import java.io.Serializable;
import java.util.HashMap;

public class QRPaymentVoucherFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are the response object and a boxed Boolean.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static QRPaymentVoucherFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QRPaymentVoucherFragmentArgs __result = new QRPaymentVoucherFragmentArgs();
    // Sets the Bundle's class loader to this class's, so the ColombiaPaymentIntentResponse stored
    // in it can be unmarshalled.
    bundle.setClassLoader(QRPaymentVoucherFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("colombiaPaymentIntentResponse")) {
      // Runtime type check: the response class must be Parcelable or Serializable, otherwise
      // fromBundle throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ColombiaPaymentIntentResponse.class) || Serializable.class.isAssignableFrom(ColombiaPaymentIntentResponse.class)) {
        ColombiaPaymentIntentResponse colombiaPaymentIntentResponse = (ColombiaPaymentIntentResponse) bundle.get("colombiaPaymentIntentResponse");
        // A present key holding null is still rejected, because the argument is treated as
        // non-null.
        if (colombiaPaymentIntentResponse == null) {
          throw new IllegalArgumentException("Argument \"colombiaPaymentIntentResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("colombiaPaymentIntentResponse", colombiaPaymentIntentResponse);
      } else {
        throw new UnsupportedOperationException(ColombiaPaymentIntentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"colombiaPaymentIntentResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCancellationFlow")) {
      // getBoolean is read only after containsKey succeeds, so a missing flag throws instead of
      // silently becoming false.
      boolean isCancellationFlow = bundle.getBoolean("isCancellationFlow");
      __result.arguments.put("isCancellationFlow", isCancellationFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"isCancellationFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final ColombiaPaymentIntentResponse getColombiaPaymentIntentResponse() {
    return (ColombiaPaymentIntentResponse) arguments.get("colombiaPaymentIntentResponse");
  }

  @SuppressWarnings("unchecked")
  public final boolean isCancellationFlow() {
    // Unboxes the stored Boolean, so the key must be present, as fromBundle ensures; an empty map
    // would throw NullPointerException here.
    return (boolean) arguments.get("isCancellationFlow");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QRPaymentVoucherFragmentArgs that = (QRPaymentVoucherFragmentArgs) object;
    // Compares whether each key is present before comparing values, so a map that lacks a key
    // never equals one that holds it.
    if (arguments.containsKey("colombiaPaymentIntentResponse") != that.arguments.containsKey("colombiaPaymentIntentResponse")) {
      return false;
    }
    if (getColombiaPaymentIntentResponse() != null ? !getColombiaPaymentIntentResponse().equals(that.getColombiaPaymentIntentResponse()) : that.getColombiaPaymentIntentResponse() != null) {
      return false;
    }
    if (arguments.containsKey("isCancellationFlow") != that.arguments.containsKey("isCancellationFlow")) {
      return false;
    }
    if (isCancellationFlow() != that.isCancellationFlow()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: response hash 5 and flag true give 31*1+5 = 36, then 36*31+1 = 1117; a null
    // response with flag false gives 31*31 = 961.
    result = 31 * result + (getColombiaPaymentIntentResponse() != null ? getColombiaPaymentIntentResponse().hashCode() : 0);
    result = 31 * result + (isCancellationFlow() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Uses the response's own toString for the first field.
    return "QRPaymentVoucherFragmentArgs{"
        + "colombiaPaymentIntentResponse=" + getColombiaPaymentIntentResponse()
        + ", isCancellationFlow=" + isCancellationFlow()
        + "}";
  }

  public static final class Builder {
  }
}
