/*
 * Navigation action that carries a required nip string for the goToShowNipFragment action. The
 * value is stored in a map under the key "nip", copied into a Bundle by getArguments, and paired
 * with the action id from R. Equality covers the nip value only, while the hash also mixes in the
 * action id.
 */
package com.drabenor.recovernip.recoverNip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brisavik.recoverNip.R;

import java.util.HashMap;

public class RecoverNipFragmentDirections {
    public static class GoToShowNipFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public GoToShowNipFragment(@NonNull String nip) {
            // Null is rejected here, so getNip never returns null for an instance built through
            // this constructor.
            if (nip == null) {
                throw new IllegalArgumentException("Argument \"nip\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nip", nip);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("nip")) {
                String nip = (String) arguments.get("nip");
                // Uses the same "nip" key that ShowNipFragmentArgs.fromBundle reads on the
                // receiving side.
                __result.putString("nip", nip);
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            return R.id.goToShowNipFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final String getNip() {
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
            GoToShowNipFragment that = (GoToShowNipFragment) object;
            if (arguments.containsKey("nip") != that.arguments.containsKey("nip")) {
                return false;
            }
            // Strings are compared by content, so two actions with equal nip values are equal.
            if (getNip() != null ? !getNip().equals(that.getNip()) : that.getNip() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // For nip "A" (hash 65) the result is 31 * (31 + 65) plus the action id, that is 2976
            // plus the id.
            result = 31 * result + (getNip() != null ? getNip().hashCode() : 0);
            result = 31 * result + R.id.goToShowNipFragment;
            return result;
        }

        @Override
        public final String toString() {
            return "GoToShowNipFragment(actionId=" + R.id.goToShowNipFragment + "){" +
                    "nip=" + getNip() +
                    "}";
        }
    }
}
