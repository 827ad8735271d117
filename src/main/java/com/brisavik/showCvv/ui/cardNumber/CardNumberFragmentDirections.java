/*
 * Describes the gotoCvvFragment navigation action and its single cvv argument. GotoCvvFragment
 * keeps the cvv in a map, getActionId names the action, and getArguments copies the value into a
 * Bundle under the key "cvv". equals and hashCode compare by the cvv value, so two directions
 * carrying the same cvv are equal.
 */
package com.brisavik.showCvv.ui.cardNumber;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisavik.showCvv.R;

import java.util.HashMap;

public class CardNumberFragmentDirections {

    public static class GotoCvvFragment implements NavDirections {

        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public GotoCvvFragment(String cvv) {
            // Null is rejected up front, so the map always holds a non-null cvv under its key.
            if (cvv == null) {
                throw new IllegalArgumentException("Argument \"cvv\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("cvv", cvv);
        }

        @SuppressWarnings("unchecked")
        public final String getCvv() {
            return (String) this.arguments.get("cvv");
        }

        @Override
        public final int getActionId() {
            return R.id.gotoCvvFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always sets the key, so this check always passes and the Bundle
            // always carries the cvv.
            if (this.arguments.containsKey("cvv")) {
                String cvv = (String) this.arguments.get("cvv");
                __result.putString("cvv", cvv);
            }
            return __result;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GotoCvvFragment that = (GotoCvvFragment) object;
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
            // The cvv hash and the action id are combined with the usual multiplier of 31. For a
            // cvv hash h, the result is 31*(31+h)+id, with int overflow wrapping.
            result = 31 * result + (getCvv() != null ? getCvv().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "GotoCvvFragment(actionId=" + getActionId() + "){"
                + "cvv=" + getCvv()
                + "}";
        }
    }
}
