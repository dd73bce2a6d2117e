// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.SectionEntity: a list entry that is
// either a section header (isHeader = true, header = its text) or an item (t = the item).
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {

    /** Whether this is a header. */
    public boolean isHeader;
    /** The item (null for a header). */
    public T t;
    /** The header text. */
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
