// Replaces the TagView of the zhy flowlayout library (not served by any registry): the frame
// TagFlowLayout puts around each tag, carrying the checked state so selectors can show it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    // Tag layouts written for either state show the selection.
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked, android.R.attr.state_selected};
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + CHECKED_STATE.length);
        if (checked) {
            mergeDrawableStates(states, CHECKED_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // The tag view copies this state (duplicateParentState), so its selectors show it.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
