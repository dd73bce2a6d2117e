// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.SectionEntity: a list entry that is
// either a section header (a = true, c = header text) or an item (b = the item).
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {

    /** Whether this is a header. */
    public boolean a;
    /** The item (null for a header). */
    public T b;
    /** The header text. */
    public String c;

    public SectionEntity(boolean isHeader, String header) {
        this.a = isHeader;
        this.c = header;
        this.b = null;
    }

    public SectionEntity(T t) {
        this.a = false;
        this.c = null;
        this.b = t;
    }
}
