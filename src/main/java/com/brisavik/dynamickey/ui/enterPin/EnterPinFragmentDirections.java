/*
 * Builds the navigation action to the QR code destination with three string arguments.
 * GoToQrCodeFragment checks the arguments and stores them in a map. getArguments copies them into
 * the Bundle that the navigation library reads, and getActionId names the action. equals, hashCode
 * and toString work from the same map and id, so two actions with equal strings compare equal.
 */
package com.brisavik.dynamickey.ui.enterPin;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisavik.dynamickey.R;

import java.util.HashMap;

public class EnterPinFragmentDirections {
    public static class GoToQrCodeFragment implements NavDirections {
        /**
         * Keyed by argument name; the constructor fills all three keys, and the getters cast the
         * values back to String.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Checks run in the order dynamicCode, timeExpired, localDate; the first null throws
         * IllegalArgumentException and no action is built, so an action never holds a null
         * argument.
         */
        public GoToQrCodeFragment(String dynamicCode, String timeExpired, String localDate) {
            if (dynamicCode == null) {
                throw new IllegalArgumentException("Argument \"dynamicCode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dynamicCode", dynamicCode);
                if (timeExpired == null) {
                    throw new IllegalArgumentException("Argument \"timeExpired\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("timeExpired", timeExpired);
                    if (localDate == null) {
                        throw new IllegalArgumentException("Argument \"localDate\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("localDate", localDate);
                    }
                }
            }
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if it is present; since the constructor stores all three,
            // the Bundle always gets three string entries.
            if (this.arguments.containsKey("dynamicCode")) {
                __result.putString("dynamicCode", (String)this.arguments.get("dynamicCode"));
            }

            if (this.arguments.containsKey("timeExpired")) {
                __result.putString("timeExpired", (String)this.arguments.get("timeExpired"));
            }

            if (this.arguments.containsKey("localDate")) {
                __result.putString("localDate", (String)this.arguments.get("localDate"));
            }

            return __result;
        }

        @Override
        public final int getActionId() {
            // Returns the id resource goToQrCodeFragment, which the navigation controller uses to
            // look up the action.
            return R.id.goToQrCodeFragment;
        }

        public final String getDynamicCode() {
            return (String)this.arguments.get("dynamicCode");
        }

        public final String getTimeExpired() {
            return (String)this.arguments.get("timeExpired");
        }

        public final String getLocalDate() {
            return (String)this.arguments.get("localDate");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                EnterPinFragmentDirections.GoToQrCodeFragment that = (EnterPinFragmentDirections.GoToQrCodeFragment)object;
                // For each argument, a difference in presence fails first; the values are then
                // compared with equals, and two nulls count as equal.
                if (this.arguments.containsKey("dynamicCode") != that.arguments.containsKey("dynamicCode")) {
                    return false;
                } else if (this.getDynamicCode() != null) {
                    if (!this.getDynamicCode().equals(that.getDynamicCode())) {
                        return false;
                    }
                } else if (that.getDynamicCode() != null) {
                    return false;
                }

                if (this.arguments.containsKey("timeExpired") != that.arguments.containsKey("timeExpired")) {
                    return false;
                } else if (this.getTimeExpired() != null) {
                    if (!this.getTimeExpired().equals(that.getTimeExpired())) {
                        return false;
                    }
                } else if (that.getTimeExpired() != null) {
                    return false;
                }

                if (this.arguments.containsKey("localDate") != that.arguments.containsKey("localDate")) {
                    return false;
                } else if (this.getLocalDate() != null) {
                    if (!this.getLocalDate().equals(that.getLocalDate())) {
                        return false;
                    }
                } else if (that.getLocalDate() != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Folds the three value hashes h1, h2, h3 and the action id with multiplier 31 into
            // (((31 + h1) * 31 + h2) * 31 + h3) * 31 + id, wrapping on int overflow; a null value
            // adds 0, so if all three hashes were 0 the result would be 923521 plus the id.
            int result = 1;
            result = 31 * result + (this.getDynamicCode() != null ? this.getDynamicCode().hashCode() : 0);
            result = 31 * result + (this.getTimeExpired() != null ? this.getTimeExpired().hashCode() : 0);
            result = 31 * result + (this.getLocalDate() != null ? this.getLocalDate().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "GoToQrCodeFragment(actionId=" + this.getActionId() + "){dynamicCode=" + this.getDynamicCode() + ", timeExpired=" + this.getTimeExpired() + ", localDate=" + this.getLocalDate() + "}";
        }
    }
}
