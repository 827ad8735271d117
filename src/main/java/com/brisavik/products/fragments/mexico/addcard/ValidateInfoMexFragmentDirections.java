/*
 * Builds the navigation actions that leave the validate-info screen. goToConfirmationMexFragment
 * wraps pan, productCode, idProductFlow and a MexCardType in a GoToConfirmationMexFragment, which
 * checks every value for null when built and turns its map into a Bundle when asked for arguments.
 * actionValidateInfoMexToEditPersonalData returns an anonymous NavDirections that carries only the
 * isEdit flag under the key "isEdit". The three string keys use the same names that
 * ValidateInfoMexFragmentArgs reads.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brisavik.products.R;
import com.brisavik.products.fragments.mexico.addcard.model.MexCardType;

import java.io.Serializable;
import java.util.HashMap;

public class ValidateInfoMexFragmentDirections {
  @NonNull
  public static GoToConfirmationMexFragment goToConfirmationMexFragment(@NonNull String pan,
      @NonNull String productCode, @NonNull String idProductFlow, @NonNull MexCardType mexCardType) {
    // Delegates to the constructor, so a null argument throws IllegalArgumentException here,
    // before any navigation happens.
    return new GoToConfirmationMexFragment(pan, productCode, idProductFlow, mexCardType);
  }

  /** Action to the personal data editor; isEdit tells it the data is being corrected. */
  @NonNull
  public static NavDirections actionValidateInfoMexToEditPersonalData(boolean isEdit) {
    // isEdit is captured by the anonymous class, and a new Bundle is built on every getArguments
    // call, so changing a returned Bundle does not affect later calls.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_validateInfoMex_to_editPersonalData;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isEdit", isEdit);
        return arguments;
      }
    };
  }

  public static class GoToConfirmationMexFragment implements NavDirections {
    /**
     * Raw map from argument name to value, filled only by the constructor and read by getArguments
     * and the getters.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each value is checked and then stored before the next one is checked. A null productCode
     * therefore throws after pan is already in the map, and the half-filled object is never
     * returned.
     */
    public GoToConfirmationMexFragment(@NonNull String pan, @NonNull String productCode,
        @NonNull String idProductFlow, @NonNull MexCardType mexCardType) {
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pan", pan);
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productCode", productCode);
      if (idProductFlow == null) {
        throw new IllegalArgumentException("Argument \"idProductFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProductFlow", idProductFlow);
      if (mexCardType == null) {
        throw new IllegalArgumentException("Argument \"mexCardType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mexCardType", mexCardType);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
      // A new Bundle is built on each call from whichever keys are present; after the constructor,
      // all four are.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pan")) {
        String pan = (String) arguments.get("pan");
        __result.putString("pan", pan);
      }
      if (arguments.containsKey("productCode")) {
        String productCode = (String) arguments.get("productCode");
        __result.putString("productCode", productCode);
      }
      if (arguments.containsKey("idProductFlow")) {
        String idProductFlow = (String) arguments.get("idProductFlow");
        __result.putString("idProductFlow", idProductFlow);
      }
      if (arguments.containsKey("mexCardType")) {
        MexCardType mexCardType = (MexCardType) arguments.get("mexCardType");
        // The branch is decided by how MexCardType is declared. If it implements Parcelable, the
        // value goes through putParcelable; otherwise, if it is Serializable, through
        // putSerializable; otherwise UnsupportedOperationException is thrown. A null value would
        // take the first branch, but the constructor never stores null.
        if (Parcelable.class.isAssignableFrom(MexCardType.class) || mexCardType == null) {
          __result.putParcelable("mexCardType", Parcelable.class.cast(mexCardType));
        } else if (Serializable.class.isAssignableFrom(MexCardType.class)) {
          __result.putSerializable("mexCardType", Serializable.class.cast(mexCardType));
        } else {
          throw new UnsupportedOperationException(MexCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      // The action id is a fixed resource id, so every instance of this class reports the same
      // one.
      return R.id.goToConfirmationMexFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPan() {
      return (String) arguments.get("pan");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getProductCode() {
      return (String) arguments.get("productCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getIdProductFlow() {
      return (String) arguments.get("idProductFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final MexCardType getMexCardType() {
      return (MexCardType) arguments.get("mexCardType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      GoToConfirmationMexFragment that = (GoToConfirmationMexFragment) object;
      // The action id is not compared because getClass must already match and getActionId is final
      // and constant; only the four values need checking.
      if (arguments.containsKey("pan") != that.arguments.containsKey("pan")) {
        return false;
      }
      if (getPan() != null ? !getPan().equals(that.getPan()) : that.getPan() != null) {
        return false;
      }
      if (arguments.containsKey("productCode") != that.arguments.containsKey("productCode")) {
        return false;
      }
      if (getProductCode() != null ? !getProductCode().equals(that.getProductCode()) : that.getProductCode() != null) {
        return false;
      }
      if (arguments.containsKey("idProductFlow") != that.arguments.containsKey("idProductFlow")) {
        return false;
      }
      if (getIdProductFlow() != null ? !getIdProductFlow().equals(that.getIdProductFlow()) : that.getIdProductFlow() != null) {
        return false;
      }
      if (arguments.containsKey("mexCardType") != that.arguments.containsKey("mexCardType")) {
        return false;
      }
      if (getMexCardType() != null ? !getMexCardType().equals(that.getMexCardType()) : that.getMexCardType() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + (getIdProductFlow() != null ? getIdProductFlow().hashCode() : 0);
      result = 31 * result + (getMexCardType() != null ? getMexCardType().hashCode() : 0);
      // The action id is folded in last, after the four argument hashes, using the same
      // multiply-by-31 step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "GoToConfirmationMexFragment(actionId=" + getActionId() + "){"
          + "pan=" + getPan()
          + ", productCode=" + getProductCode()
          + ", idProductFlow=" + getIdProductFlow()
          + ", mexCardType=" + getMexCardType()
          + "}";
    }
  }
}
