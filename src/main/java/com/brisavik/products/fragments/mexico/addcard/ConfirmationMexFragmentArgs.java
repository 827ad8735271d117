/*
 * Reads and checks the four arguments a destination receives through a Bundle: three strings and a
 * MexCardType. fromBundle is the entry point. It validates each argument in turn and fails with an
 * exception on the first missing or null one. Only then does it return an object whose getters
 * read the checked values from an internal map. equals, hashCode and toString all work on those
 * four values.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brisavik.products.fragments.mexico.addcard.model.MexCardType;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmationMexFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle here; each getter casts its entry back to the declared type.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Checks pan, productCode, idProductFlow and mexCardType in that order. The first key that is
   * absent or null throws IllegalArgumentException, so no partly filled result is returned. A
   * missing key and a key with a null value fail with different messages.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmationMexFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmationMexFragmentArgs __result = new ConfirmationMexFragmentArgs();
    // Set before any read so that a Parcelable MexCardType can be unmarshalled with the loader
    // that knows the app's classes.
    bundle.setClassLoader(ConfirmationMexFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pan")) {
      String pan;
      pan = bundle.getString("pan");
      if (pan == null) {
        throw new IllegalArgumentException("Argument \"pan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pan", pan);
    } else {
      throw new IllegalArgumentException("Required argument \"pan\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productCode")) {
      String productCode;
      productCode = bundle.getString("productCode");
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productCode", productCode);
    } else {
      throw new IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("idProductFlow")) {
      String idProductFlow;
      idProductFlow = bundle.getString("idProductFlow");
      if (idProductFlow == null) {
        throw new IllegalArgumentException("Argument \"idProductFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idProductFlow", idProductFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"idProductFlow\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mexCardType")) {
      MexCardType mexCardType;
      // Both operands are class literals, so the outcome depends on the MexCardType type alone and
      // not on the bundle. If MexCardType implements neither Parcelable nor Serializable, every
      // bundle holding the key throws UnsupportedOperationException. An enum passes because every
      // Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(MexCardType.class) || Serializable.class.isAssignableFrom(MexCardType.class)) {
        // The cast throws ClassCastException if the stored value is of another type.
        mexCardType = (MexCardType) bundle.get("mexCardType");
      } else {
        throw new UnsupportedOperationException(MexCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (mexCardType == null) {
        throw new IllegalArgumentException("Argument \"mexCardType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mexCardType", mexCardType);
    } else {
      throw new IllegalArgumentException("Required argument \"mexCardType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPan() {
    return (String) arguments.get("pan");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductCode() {
    return (String) arguments.get("productCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdProductFlow() {
    return (String) arguments.get("idProductFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MexCardType getMexCardType() {
    return (MexCardType) arguments.get("mexCardType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmationMexFragmentArgs that = (ConfirmationMexFragmentArgs) object;
    // Each argument is compared first by key presence and then by value, in the same order
    // fromBundle reads them; the first mismatch decides.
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
  public int hashCode() {
    // Unlike a navigation action, no action id is mixed in. Example: with an empty map every
    // getter returns null and the result is 31^4 = 923521.
    int result = 1;
    result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
    result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
    result = 31 * result + (getIdProductFlow() != null ? getIdProductFlow().hashCode() : 0);
    result = 31 * result + (getMexCardType() != null ? getMexCardType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // mexCardType prints through its own toString.
    return "ConfirmationMexFragmentArgs{"
        + "pan=" + getPan()
        + ", productCode=" + getProductCode()
        + ", idProductFlow=" + getIdProductFlow()
        + ", mexCardType=" + getMexCardType()
        + "}";
  }

  public static final class Builder {
  }
}
