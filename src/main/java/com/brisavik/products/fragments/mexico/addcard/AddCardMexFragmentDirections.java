/*
 * Describes one navigation action, R.id.goTovalidateInfoMexFragment, and the three string
 * arguments it carries. The nested class fills an argument map once in its constructor. It copies
 * that map into a Bundle when the navigation library asks for getArguments. equals and hashCode
 * work on the same values, so two equal actions can be recognised.
 */
package com.brisavik.products.fragments.mexico.addcard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brisavik.products.R;

import java.util.HashMap;

public class AddCardMexFragmentDirections {
  public static class GoTovalidateInfoMexFragment implements NavDirections {
    /**
     * Holds every argument value under its argument name, and all of the getters, getArguments,
     * equals and hashCode read from it. The map is raw, so each read casts back to String.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Puts all three keys on every successful construction, so instances from here always hold
     * three entries. Only productCode is rejected when null; pan and idProductFlow are stored as
     * given, even null. The throw comes after pan is put, but the half-filled object never leaves
     * the constructor.
     */
    @SuppressWarnings("unchecked")
    public GoTovalidateInfoMexFragment(String pan, String productCode, String idProductFlow) {
      this.arguments.put("pan", pan);
      if (productCode == null) {
        throw new IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productCode", productCode);
      this.arguments.put("idProductFlow", idProductFlow);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A key is copied only if present; for objects built by the constructor all three are
      // present, so the Bundle always gets three string entries.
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
      return __result;
    }

    @Override
    public int getActionId() {
      // The same constant for every instance, and it is mixed into hashCode and printed by
      // toString.
      return R.id.goTovalidateInfoMexFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPan() {
      return (String) arguments.get("pan");
    }

    @SuppressWarnings("unchecked")
    public String getProductCode() {
      return (String) arguments.get("productCode");
    }

    @SuppressWarnings("unchecked")
    public String getIdProductFlow() {
      return (String) arguments.get("idProductFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GoTovalidateInfoMexFragment that = (GoTovalidateInfoMexFragment) object;
      // For each argument, key presence is compared before the value, so an absent key and a key
      // mapped to null are not equal even though both getters return null; a null value matches
      // only null.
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
    public int hashCode() {
      // Example: with all three values null the result goes 1, 31, 961, 29791, then 29791 * 31 =
      // 923521 plus the action id; int arithmetic wraps on overflow.
      int result = 1;
      result = 31 * result + (getPan() != null ? getPan().hashCode() : 0);
      result = 31 * result + (getProductCode() != null ? getProductCode().hashCode() : 0);
      result = 31 * result + (getIdProductFlow() != null ? getIdProductFlow().hashCode() : 0);
      // equals does not compare action ids, but every instance returns the same id, so equal
      // objects still hash alike.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null values print as the text null.
      return "GoTovalidateInfoMexFragment(actionId=" + getActionId() + "){"
          + "pan=" + getPan()
          + ", productCode=" + getProductCode()
          + ", idProductFlow=" + getIdProductFlow()
          + "}";
    }
  }
}
