// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity (obfuscated name kept): an item that
// names its own view type (and, in this fork, its level).
package com.chad.library.adapter.base.b;

public interface c {

    int getItemType();

    /** The item's level. */
    int c();
}
