/*
 * Parses a Bundle into the required nip string, holds it in a map under the key "nip" and exposes
 * it through getNip; equality and hashing depend on that value alone.
 */
package com.drabenor.recovernip.showNip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowNipFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static ShowNipFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShowNipFragmentArgs __result = new ShowNipFragmentArgs();
        bundle.setClassLoader(ShowNipFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message, so a returned instance always holds a non-null nip.
        if (bundle.containsKey("nip")) {
            String nip;
            nip = bundle.getString("nip");
            if (nip == null) {
                throw new IllegalArgumentException("Argument \"nip\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("nip", nip);
        } else {
            throw new IllegalArgumentException("Required argument \"nip\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getNip() {
        // Returns the value stored by fromBundle; no default is applied.
        return (String) arguments.get("nip");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShowNipFragmentArgs that = (ShowNipFragmentArgs) object;
        // Key presence is compared first, then the values by content.
        if (arguments.containsKey("nip") != that.arguments.containsKey("nip")) {
            return false;
        }
        if (getNip() != null ? !getNip().equals(that.getNip()) : that.getNip() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For nip "A" (hash 65) this gives 31 + 65 = 96; unlike the action's hash, no action id is
        // mixed in.
        result = 31 * result + (getNip() != null ? getNip().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowNipFragmentArgs{" +
                "nip=" + getNip() +
                "}";
    }

    public static final class Builder {
    }

}
