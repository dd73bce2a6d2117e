// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity: an item that
// names its own view type (and, in this fork, its level).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();

    /** The item's level. */
    int getLevel();
}
