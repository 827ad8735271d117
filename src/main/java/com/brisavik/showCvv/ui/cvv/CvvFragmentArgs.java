/*
 * Reads the required "cvv" string out of a Bundle into a map-backed argument holder and exposes it
 * through a typed getter. Only fromBundle fills the map; an instance made with the plain
 * constructor has an empty map, so getCvv on it returns null. equals, hashCode and toString all
 * read the value through getCvv.
 */
package com.brisavik.showCvv.ui.cvv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CvvFragmentArgs implements NavArgs {
    /**
     * Unparameterized map keyed by argument name; it is public and mutable, so entries put here
     * directly skip the presence and null checks in fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static CvvFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CvvFragmentArgs __result = new CvvFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels its contents.
        bundle.setClassLoader(CvvFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("cvv")) {
            String cvv;
            cvv = bundle.getString("cvv");
            // A key that is present but holds null is rejected just like a missing key.
            if (cvv == null) {
                throw new IllegalArgumentException("Argument \"cvv\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("cvv", cvv);
        } else {
            throw new IllegalArgumentException("Required argument \"cvv\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getCvv() {
        return (String) arguments.get("cvv");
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
        CvvFragmentArgs that = (CvvFragmentArgs) object;
        if (arguments.containsKey("cvv") != that.arguments.containsKey("cvv")) {
            return false;
        }
        if (getCvv() != null ? !getCvv().equals(that.getCvv()) : that.getCvv() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCvv() != null ? getCvv().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CvvFragmentArgs{"
                + "cvv=" + getCvv()
                + "}";
    }

    public static final class Builder {
    }
}
