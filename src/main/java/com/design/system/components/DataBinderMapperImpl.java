package com.design.system.components;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity zero and never filled, so no layout id is registered here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    public static class InnerLayoutIdLookup {

        private static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    public static class InnerBrLookup {

        private static final SparseArray <String> sKeys = new SparseArray<> (1);

        static {
            // Id 0 is the only entry, mapped to the name "_all".
            sKeys.put(0, "_all");
        }
    }
}
