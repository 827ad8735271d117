/*
 * Answers the data-binding lookups for this module from fixed, almost empty tables. Both
 * getDataBinder overloads return null, getLayoutId finds no tag because InnerLayoutIdLookup.sKeys
 * is empty, and convertBrIdToString can name only id 0, the one entry in InnerBrLookup.
 */
package com.design.system.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    /**
     * INTERNAL_LAYOUT_ID_LOOKUP registers no layout, so no binder is made for any layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /**
     * Like the single-view overload, this returns null whatever views or layout id are passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout id registered for the tag, or 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so every id except 0 yields null.
        // Example: 0 gives "_all" and 5 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerLayoutIdLookup {

        /**
         * Capacity and content are both zero.
         */
        private static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static class InnerBrLookup {

        private static final SparseArray <String> sKeys = new SparseArray<> (1);

        static {
            // This is the only key put here.
            sKeys.put(0, "_all");
        }
    }
}
