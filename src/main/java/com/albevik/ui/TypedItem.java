/*
 * List node that carries only a type id, returned from getLevel, and adds no binding logic.
 */
package com.albevik.ui;

import com.albevik.base.ItemNode;

public class TypedItem extends ItemNode {
    private int typeId;

    public TypedItem(int itemType, int typeId) {
        super(itemType);
        this.typeId = typeId;
    }

    @Override
    public int getLevel() {
        return typeId;
    }

}
