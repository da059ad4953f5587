package com.chad.library;

/** What the data-binding compiler generates for the adapter library, which has no binding layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
