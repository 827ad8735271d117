/*
 * Builds the navigation action that carries a payment intent response and a cancellation flag to
 * the goToQRPaymentVoucher action id. The constructor stores both values in a map. getArguments
 * copies them into a Bundle under the same names, and the typed getters read them back. equals,
 * hashCode and toString work from these two arguments plus the action id, so two actions built
 * with equal arguments compare equal.
 */
package com.drabenor.qrpayment.fragments.shared;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.drabenor.qrpayment.R;
import com.brisavik.repository.qrTransaction.bodies.ColombiaPaymentIntentResponse;

import java.io.Serializable;
import java.util.HashMap;

public class QRPaymentSharedConfirmationFragmentDirections {
  public static class GoToQRPaymentVoucher implements NavDirections {
    /**
     * Keys are the argument names; values are the response object and a boxed Boolean.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GoToQRPaymentVoucher(ColombiaPaymentIntentResponse colombiaPaymentIntentResponse,
            boolean isCancellationFlow) {
      // Rejects null at once, so the response is always present in any action built here.
      if (colombiaPaymentIntentResponse == null) {
        throw new IllegalArgumentException("Argument \"colombiaPaymentIntentResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("colombiaPaymentIntentResponse", colombiaPaymentIntentResponse);
      this.arguments.put("isCancellationFlow", isCancellationFlow);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("colombiaPaymentIntentResponse")) {
        ColombiaPaymentIntentResponse colombiaPaymentIntentResponse = (ColombiaPaymentIntentResponse) arguments.get("colombiaPaymentIntentResponse");
        // The branch depends on the response's class, not its value: a Parcelable type is stored
        // as a Parcelable, otherwise a Serializable type as a Serializable; a null value would
        // also take the first branch.
        if (Parcelable.class.isAssignableFrom(ColombiaPaymentIntentResponse.class) || colombiaPaymentIntentResponse == null) {
          __result.putParcelable("colombiaPaymentIntentResponse", Parcelable.class.cast(colombiaPaymentIntentResponse));
        } else if (Serializable.class.isAssignableFrom(ColombiaPaymentIntentResponse.class)) {
          __result.putSerializable("colombiaPaymentIntentResponse", Serializable.class.cast(colombiaPaymentIntentResponse));
        } else {
          // Reached only when the response type implements neither interface, and then every
          // getArguments call throws.
          throw new UnsupportedOperationException(ColombiaPaymentIntentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isCancellationFlow")) {
        // The constructor always stores this key, so the flag is always copied for instances built
        // through it.
        boolean isCancellationFlow = (boolean) arguments.get("isCancellationFlow");
        __result.putBoolean("isCancellationFlow", isCancellationFlow);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public final ColombiaPaymentIntentResponse getColombiaPaymentIntentResponse() {
      return (ColombiaPaymentIntentResponse) arguments.get("colombiaPaymentIntentResponse");
    }

    @SuppressWarnings("unchecked")
    public final boolean isCancellationFlow() {
      // Unboxes the Boolean that the constructor stored under this key.
      return (boolean) arguments.get("isCancellationFlow");
    }

    @Override
    public final int getActionId() {
      // This action id is part of equals, hashCode and toString, not only of navigation.
      return R.id.goToQRPaymentVoucher;
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GoToQRPaymentVoucher that = (GoToQRPaymentVoucher) object;
      if (arguments.containsKey("colombiaPaymentIntentResponse") != that.arguments.containsKey("colombiaPaymentIntentResponse")) {
        return false;
      }
      // Null-safe comparison: the responses match when both are null or when the response's own
      // equals says they match.
      if (getColombiaPaymentIntentResponse() != null ? !getColombiaPaymentIntentResponse().equals(that.getColombiaPaymentIntentResponse()) : that.getColombiaPaymentIntentResponse() != null) {
        return false;
      }
      if (arguments.containsKey("isCancellationFlow") != that.arguments.containsKey("isCancellationFlow")) {
        return false;
      }
      if (isCancellationFlow() != that.isCancellationFlow()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Combines the same values equals compares using multiplier 31; for a response hash h, flag
      // true and action id A, the result is 31*(31*(31*1+h)+1)+A = 29822+961h+A.
      result = 31 * result + (getColombiaPaymentIntentResponse() != null ? getColombiaPaymentIntentResponse().hashCode() : 0);
      result = 31 * result + (isCancellationFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "GoToQRPaymentVoucher(actionId=" + getActionId() + "){"
          + "colombiaPaymentIntentResponse=" + getColombiaPaymentIntentResponse()
          + ", isCancellationFlow=" + isCancellationFlow()
          + "}";
    }
  }
}
