// Replaces the mapper that the data binding compiler generates for the adapters library: it maps no layout.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
