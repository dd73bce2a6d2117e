// Replaces the TagFlowLayout of the zhy flowlayout library (not served by any registry): a
// FlowLayout whose tags come from a TagAdapter and can be selected by a tap. The attribute
// max_select limits how many tags can be selected at once (-1, the default: no limit; with 1 a tap
// moves the selection).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter adapter;
    private int maxSelect = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        /** Called after the tapped tag's selection changed; returns whether the tap was handled. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.albevik.R.styleable.TagFlowLayout);
            maxSelect = a.getInt(com.albevik.R.styleable.TagFlowLayout_max_select, -1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        rebuild();
    }

    /** The positions selected now. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @Override
    public void onChanged() {
        rebuild();
    }

    @Override
    public void onSelectionChanged() {
        selected.clear();
        selected.addAll(adapter.getPresetSelected());
        dropOutOfRange();
        applyChecked();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        int count = adapter.getCount();
        selected.addAll(adapter.getPresetSelected());
        dropOutOfRange();
        for (int i = 0; i < count; i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            // Taps go to the frame, which selects the tag and tells the listener.
            tag.setClickable(false);
            // The frame takes the tag's own size and margins, so rows look as the tag layout says.
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            MarginLayoutParams frameLp;
            if (tagLp instanceof MarginLayoutParams) {
                frameLp = new MarginLayoutParams((MarginLayoutParams) tagLp);
            } else if (tagLp != null) {
                frameLp = new MarginLayoutParams(tagLp);
            } else {
                frameLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            int width = tagLp == null ? LayoutParams.WRAP_CONTENT : tagLp.width;
            int height = tagLp == null ? LayoutParams.WRAP_CONTENT : tagLp.height;
            frame.addView(tag, new android.widget.FrameLayout.LayoutParams(
                    width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : width,
                    height == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : height));
            addView(frame, frameLp);
            final int position = i;
            frame.setOnClickListener(v -> onTagTapped((TagView) v, position));
        }
        applyChecked();
    }

    private void dropOutOfRange() {
        int count = adapter == null ? 0 : adapter.getCount();
        Iterator<Integer> it = selected.iterator();
        while (it.hasNext()) {
            Integer p = it.next();
            if (p == null || p < 0 || p >= count) {
                it.remove();
            }
        }
    }

    private void applyChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(selected.contains(i));
            }
        }
    }

    private void onTagTapped(TagView view, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else if (maxSelect == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            selected.add(position);
        }
        applyChecked();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
