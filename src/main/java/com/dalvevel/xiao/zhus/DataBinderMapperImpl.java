package com.dalvevel.xiao.zhus;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.c_2 {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.c_2> a() {
        // Combines the base-adapter mapper and the com.chad.library mapper. The capacity of 2
        // matches the two entries added.
        ArrayList<androidx.databinding.c_2> result = new ArrayList<androidx.databinding.c_2>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

}
