/*
 * Abstract expandable list node holding an optional list of child items; isExpanded and
 * setExpanded read and write the selected flag. The child list stays null until setItems or the
 * first addItem, and every accessor below treats null as empty instead of throwing.
 */
package com.albevik.mine.accountinfo;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.albevik.base.ItemNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataItem<T> extends ItemNode implements IExpandable<T>
{
    protected List<T> items;
    protected boolean selected = false;
    public ListDataItem(int layoutResId)
    {
        super(layoutResId);
    }
    public abstract void bindView(BaseViewHolder holder);
    @Override
    public boolean isExpanded()
    {
        return selected;
    }

    @Override
    public void setExpanded(boolean select)
    {
        selected = select;
    }

    @Override
    public List<T> getSubItems()
    {
        return items;
    }
    public boolean hasItems()
    {
        return items != null && items.size() > 0;
    }
    /**
     * Keeps the given list itself, so later changes made through these methods also change the
     * caller's list.
     */
    public void setItems(List<T> list)
    {
        items = list;
    }
    public T getItem(int position)
    {
        // Returns null both when there are no children and when the position is at or past the
        // end.
        if (hasItems() && position < items.size())
        {
            return items.get(position);
        }
        return null;
    }

    public int indexOfItem(T item)
    {
        return items != null ? items.indexOf(item) : -1;
    }

    public void addItem(T item)
    {
        if (items == null)
        {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public void insertItem(int pos, T item)
    {
        if (items != null && pos >= 0 && pos < items.size())
        {
            items.add(pos, item);
        }
        else
        {
            addItem(item);
        }
    }

    public boolean containsItem(T item)
    {
        return items != null && items.contains(item);
    }

    /**
     * Removes the first child equal to the item, returning false when there is none.
     */
    public boolean removeItem(T item)
    {
        return items != null && items.remove(item);
    }

    /**
     * Returns false without changing anything when the index is out of range.
     */
    public boolean removeItemAt(int pos)
    {
        if (items != null && pos >= 0 && pos < items.size())
        {
            items.remove(pos);
            return true;
        }
        return false;
    }
}
