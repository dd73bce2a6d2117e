// Replaces BaseRecyclerViewAdapterHelper 2.x's entity.SectionEntity (obfuscated name kept): a list entry
// that is either a section header (a = true, c = header text) or an item (b = the item).
package com.chad.library.adapter.base.b;

import java.io.Serializable;

public abstract class d<T> implements Serializable {

    /** Whether this is a header. */
    public boolean a;
    /** The item (null for a header). */
    public T b;
    /** The header text. */
    public String c;

    public d(boolean isHeader, String header) {
        this.a = isHeader;
        this.c = header;
        this.b = null;
    }

    public d(T t) {
        this.a = false;
        this.c = null;
        this.b = t;
    }
}
