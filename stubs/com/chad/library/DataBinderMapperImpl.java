// Replaces the mapper that the data binding compiler generates for BaseRecyclerViewAdapterHelper: it maps no layout.
package com.chad.library;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
