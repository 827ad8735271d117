/*
 * Reads the string arguments pan, productCode and idProductFlow from a navigation Bundle into a
 * map and exposes them through typed getters. fromBundle is the only method shown that fills the
 * map. It rejects a missing key or a null value with IllegalArgumentException, so an instance
 * returned from it holds all three values. equals, hashCode and toString all work from these three
 * values in the same fixed order.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ValidateInfoMexFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every value placed here is a String.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ValidateInfoMexFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ValidateInfoMexFragmentArgs __result = new ValidateInfoMexFragmentArgs();
        // Setting the class loader before any key is read lets the Bundle unparcel its contents
        // with this app's classes.
        bundle.setClassLoader(ValidateInfoMexFragmentArgs.class.getClassLoader());
        // The arguments are checked in order, and the first missing or null one throws; for
        // example, a bundle holding pan and productCode but not idProductFlow fails only at the
        // third check.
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
        return __result;
    }

    @NonNull
    public final String getIdProductFlow() {
        // On an instance made with the no-argument constructor, nothing is in the map, so each
        // getter returns null.
        return (String) arguments.get("idProductFlow");
    }

    @NonNull
    public final String getPan() {
        return (String) arguments.get("pan");
    }

    @NonNull
    public final String getProductCode() {
        return (String) arguments.get("productCode");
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
        ValidateInfoMexFragmentArgs that = (ValidateInfoMexFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // are not treated as equal.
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
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds the next value's hash, with 0 for null; with all
        // three null the result goes 1, 31, 961, 29791.
        result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
        result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
        result = 31 * result + (getIdProductFlow() != null ? getIdProductFlow().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints each value as stored, with null for any that is absent.
        return "ValidateInfoMexFragmentArgs{"
                + "pan=" + getPan()
                + ", productCode=" + getProductCode()
                + ", idProductFlow=" + getIdProductFlow()
                + "}";
    }

    public static final class Builder {
    }
}
