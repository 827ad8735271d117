/*
 * Reads the three navigation arguments of the QR code screen from a Bundle into a map and exposes
 * them as strings. fromBundle requires dynamicCode, timeExpired and localDate, each present and
 * non-null, and throws IllegalArgumentException otherwise, so any instance it returns holds all
 * three. equals, hashCode and toString read through the same getters, so they agree on the values.
 */
package com.brisavik.dynamickey.ui.qrCode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast its values to String, so anything stored
   * under these keys must be a String.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeFragmentArgs __result = new QrCodeFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(QrCodeFragmentArgs.class.getClassLoader());
    // Each argument goes through the same steps: check the key, read it, reject null, store it.
    // The first failure stops parsing, e.g. a bundle with dynamicCode but no timeExpired throws
    // the "Required argument timeExpired is missing" message and never looks at localDate.
    if (bundle.containsKey("dynamicCode")) {
      String dynamicCode;
      dynamicCode = bundle.getString("dynamicCode");
      if (dynamicCode == null) {
        throw new IllegalArgumentException("Argument \"dynamicCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dynamicCode", dynamicCode);
    } else {
      throw new IllegalArgumentException("Required argument \"dynamicCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeExpired")) {
      String timeExpired;
      timeExpired = bundle.getString("timeExpired");
      if (timeExpired == null) {
        throw new IllegalArgumentException("Argument \"timeExpired\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeExpired", timeExpired);
    } else {
      throw new IllegalArgumentException("Required argument \"timeExpired\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("localDate")) {
      String localDate;
      localDate = bundle.getString("localDate");
      if (localDate == null) {
        throw new IllegalArgumentException("Argument \"localDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("localDate", localDate);
    } else {
      throw new IllegalArgumentException("Required argument \"localDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getDynamicCode() {
    return (String) arguments.get("dynamicCode");
  }

  @SuppressWarnings("unchecked")
  public final String getTimeExpired() {
    return (String) arguments.get("timeExpired");
  }

  @SuppressWarnings("unchecked")
  public final String getLocalDate() {
    return (String) arguments.get("localDate");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QrCodeFragmentArgs that = (QrCodeFragmentArgs) object;
    if (arguments.containsKey("dynamicCode") != that.arguments.containsKey("dynamicCode")) {
      return false;
    }
    if (getDynamicCode() != null ? !getDynamicCode().equals(that.getDynamicCode()) : that.getDynamicCode() != null) {
      return false;
    }
    if (arguments.containsKey("timeExpired") != that.arguments.containsKey("timeExpired")) {
      return false;
    }
    if (getTimeExpired() != null ? !getTimeExpired().equals(that.getTimeExpired()) : that.getTimeExpired() != null) {
      return false;
    }
    if (arguments.containsKey("localDate") != that.arguments.containsKey("localDate")) {
      return false;
    }
    if (getLocalDate() != null ? !getLocalDate().equals(that.getLocalDate()) : that.getLocalDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the three values in order with multiplier 31, and a null value adds 0: with all three
    // null the result is 1 → 31 → 961 → 29791.
    int result = 1;
    result = 31 * result + (getDynamicCode() != null ? getDynamicCode().hashCode() : 0);
    result = 31 * result + (getTimeExpired() != null ? getTimeExpired().hashCode() : 0);
    result = 31 * result + (getLocalDate() != null ? getLocalDate().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "QrCodeFragmentArgs{"
        + "dynamicCode=" + getDynamicCode()
        + ", timeExpired=" + getTimeExpired()
        + ", localDate=" + getLocalDate()
        + "}";
  }

  /**
   * Builder declares no members, so fromBundle is the route shown for filling an instance.
   */
  public static final class Builder {
  }
}
