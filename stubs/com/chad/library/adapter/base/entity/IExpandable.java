// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.IExpandable: an item with sub
// items that the adapter can expand into the list below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    /** Whether it is expanded. */
    boolean isExpanded();

    /** Sets it expanded. */
    void setExpanded(boolean expanded);

    /** The sub items. */
    List<T> getSubItems();
}
