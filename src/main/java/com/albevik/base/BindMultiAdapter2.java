package com.albevik.base;

import java.util.List;

/**
 * The adapter of the "items2" binding attribute; rows as in BindMultiAdapter.
 */
public class BindMultiAdapter2 extends BindMultiAdapter {

    public BindMultiAdapter2(List<Object> data, List<?> itemHolders) {
        super(data, itemHolders);
    }
}
