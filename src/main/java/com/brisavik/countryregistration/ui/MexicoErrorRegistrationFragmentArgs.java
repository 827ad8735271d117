/*
 * Holds the navigation arguments of the Mexico error screen: title, description and flow.
 * fromBundle() reads each key from a Bundle, fails fast when one is missing or null, and stores
 * the values in the arguments map. The getters cast the values straight back out of that map.
 * equals, hashCode and toString are built from those three values.
 */
package com.brisavik.countryregistration.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brisavik.countryregistration.mexico.model.RegisterFlowMex;

import java.io.Serializable;
import java.util.HashMap;

public class MexicoErrorRegistrationFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Any key never put reads as null, for example in an instance
   * made with the implicit no-argument constructor.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static MexicoErrorRegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MexicoErrorRegistrationFragmentArgs __result = new MexicoErrorRegistrationFragmentArgs();
    // The class loader is set before reading so that the RegisterFlowMex value can be unmarshalled
    // from the bundle.
    bundle.setClassLoader(MexicoErrorRegistrationFragmentArgs.class.getClassLoader());
    // Every argument is required. A missing key throws IllegalArgumentException, and so does a key
    // that is present with a null value.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("flow")) {
      // The flow type must be Parcelable or Serializable to live in a Bundle. Otherwise reading
      // stops with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RegisterFlowMex.class) || Serializable.class.isAssignableFrom(RegisterFlowMex.class)) {
        // bundle.get returns Object, so this cast throws ClassCastException if a value of another
        // type is stored under flow.
        RegisterFlowMex flow = (RegisterFlowMex) bundle.get("flow");
        if (flow == null) {
          throw new IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("flow", flow);
      } else {
        throw new UnsupportedOperationException(RegisterFlowMex.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getDescription() {
    return (String) arguments.get("description");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final RegisterFlowMex getFlow() {
    return (RegisterFlowMex) arguments.get("flow");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MexicoErrorRegistrationFragmentArgs that = (MexicoErrorRegistrationFragmentArgs) object;
    // Key presence is compared before the values. An argument stored as null in one instance and
    // absent from the other still makes them unequal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (arguments.containsKey("flow") != that.arguments.containsKey("flow")) {
      return false;
    }
    if (getFlow() != null ? !getFlow().equals(that.getFlow()) : that.getFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash. For example, with all three values null the result is
    // ((1*31+0)*31+0)*31+0 = 29791.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getFlow() != null ? getFlow().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "MexicoErrorRegistrationFragmentArgs{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", flow=" + getFlow()
        + "}";
  }

  public static final class Builder {
  }
}
