/*
 * Manages one editable text block of the rich-text editor. It inflates its row, places it at the
 * same index in the shared LinearLayout and item list, and exposes the typed text through an
 * observable field bound to the layout. It reports itself as a text item, which lets a picture
 * block before which it sits remove it when it is empty. getRechText turns its content into a text
 * entry with newlines encoded.
 */
package com.albevik.publish;

import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.albevik.BasePresenter;
import com.albevik.data.bean.RechText;
import com.albevik.databinding.RechTextBinding;
import com.albevik.ui.PageView;
import com.albevik.utils.StringUtils;

import java.util.List;

public class TextItemViewModel extends BasePresenter implements PublishRechTextActivity.RechTextItem{
    /**
     * Starts as an empty string rather than null, so isEmpty and getRechText work before any
     * typing.
     */
    public ObservableField<CharSequence> text = new ObservableField<>("");
    private List<PublishRechTextActivity.RechTextItem> items;
    private LinearLayout container;
    private final RechTextBinding binding;

    public TextItemViewModel(PageView view, List<PublishRechTextActivity.RechTextItem> items, LinearLayout container, String initialText) {
        this(view, items, container, initialText, container.getChildCount());
    }

    public TextItemViewModel(PageView pageView, List<PublishRechTextActivity.RechTextItem> items, LinearLayout container, String initialText, int position) {
        super(pageView);
        this.items = items;
        this.container = container;

        binding = RechTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // Same placement rule as picture blocks: a position past the last child appends, otherwise
        // the row and the item share that index.
        if (position > container.getChildCount() - 1) {
            container.addView(binding.getRoot());
            items.add(this);
        } else {
            container.addView(binding.getRoot(), position);
            items.add(position, this);
        }

        // Empty or null initial text leaves the field at its empty default.
        if (!StringUtils.isEmpty(initialText)) {
            this.text.set(initialText);
        }

        binding.setTextItem(this);
    }

    public EditText getEditText() {
        return binding.editTextView;
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public boolean isTextEditing() {
        // Always true; ImageItemViewModel.finishEditing uses this to recognise a text neighbour.
        return true;
    }

    @Override
    public void finishEditing() {
        // Unlike release, this drops the item from the shared list as well as removing its view.
        items.remove(this);
        container.removeView(binding.getRoot());
    }

    @Override
    public void hideEditor() {
        // Makes the field read-only while leaving it in place; only release or finishEditing take
        // it out.
        binding.editTextView.setEnabled(false);
        binding.editTextView.setFocusable(false);
        binding.editTextView.setFocusableInTouchMode(false);
    }

    @Override
    public void release() {
        container.removeView(binding.getRoot());
    }

    public boolean isEmpty() {
        return StringUtils.isEmpty(text.get());
    }

    @Override
    public RechText getRechText() {
        return RechText.getText(StringUtils.encodeNewlines(text.get().toString()));
    }

    @Override
    public boolean isReady() {
        return !isEmpty();
    }
}
