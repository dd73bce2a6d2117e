package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean a = false;

    @Override
    public boolean isExpanded() {
        return a;
    }

    @Override
    public void setExpanded(boolean enabled) {
        this.a = enabled;
    }

    /**
     * 数据
     */
    protected List<T> b;

    @Override
    public List<T> getSubItems() {
        return b;
    }

    public boolean c() {
        return b != null && b.size() > 0;
    }

    public void a(List<T> data) {
        this.b = data;
    }

    public T a(int position) {
        return c() && position < b.size()? b.get(position): null;
    }

    public int a(T t) {
        return b != null? b.indexOf(t): -1;
    }

    public void b(T item) {
        if (b == null) {
            b = new ArrayList<>();
        }
        b.add(item);
    }

    public void a(int position, T item) {
        if (b == null || position < 0 || position >= b.size()) {
            b(item);
        } else {
            b.add(position, item);
        }
    }

    public boolean c(T item) {
        return b != null && b.contains(item);
    }

    public boolean d(T item) {
        return b != null && b.remove(item);
    }

    public boolean b(int position) {
        if (b != null && position >= 0 && position < b.size()) {
            b.remove(position);
            return true;
        }
        return false;
    }
}
