/*
 * Drives button groups, each described by a list of Selector objects whose first entry names the
 * clickable head view. A click on a head runs select on every Selector of its group against the
 * matching view. Unless all of them return NO_CHANGE, the other groups are reset and the group
 * index and the highest returned state go to the SelectListener. select(pos) makes the same change
 * from code without notifying. The nested setters, SelectorImpl and SelectorBuilder give each view
 * a map from state numbers to ViewSetter actions, with key NO_SELECTION holding the reset look.
 */
package com.albevik.utils.dialog;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albevik.SelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按钮组：点击某组的头按钮时切换该组各 Selector 的状态，并重置其他组
 */
@SuppressWarnings("unchecked")
public class SelectorGroup implements View.OnClickListener {

    /**
     * Maps each head view to its group index; only heads receive this click listener.
     */
    private Map<View, Integer> viewIndex;

    /**
     * Views of each group in the same order as its Selectors, head included at 0, so Selector j
     * always acts on view j.
     */
    private Map<Integer, List<View>> groupViews;

    private List<List<Selector>> groups;

    private View root;

    /**
     * 选择之后的回调，不包括reset
     * 第一项是组的索引，第二项是按钮的状态
     */
    SelectListener<Integer, Integer> listener;

    /**
     * 选择一项
     * 相当于用户点击某一个组
     * 在操作过程中，不会触发回调
     *
     * @param pos 组的索引
     */
    public void select(int pos) {
        //还原其他项
        resetOthers(pos);
        // resetOthers has already run, even if this group returns NO_CHANGE. Any exception is
        // printed and swallowed, and Selectors before the failing one keep their new state.
        try {
            List<Selector> ss = groups.get(pos);
            applyAll(ss, groupViews.get(pos));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 传入Selector集合的集合
     *
     * @param root
     * @param ids  每一组的第一个元素对应要点击的按钮，
     *             剩下的是这个按钮控制的一组视图
     */
    public SelectorGroup(View root, List<List<Selector>> ids) {
        this.root = root;
        this.groups = ids;
        initViews();
    }

    private void initViews() {
        viewIndex = new HashMap<>();
        groupViews = new HashMap<>();
        // Each group needs at least one Selector, and every view id must resolve under root.
        for (int i = 0; i < groups.size(); i++) {
            List<Selector> ids = groups.get(i);
            Selector first = ids.get(0);
            View head = root.findViewById(first.getViewId());
            viewIndex.put(head, i);
            head.setOnClickListener(this);


            List<View> secondViews = new ArrayList<>();
            for (int j = 0; j < ids.size(); j++) {
                View second = root.findViewById(ids.get(j).getViewId());
                secondViews.add(second);
            }
            groupViews.put(i, secondViews);
        }
    }

    @Override
    public void onClick(View view) {
        Integer pos = viewIndex.get(view);

        List<Selector> ss = groups.get(pos);
        int position;
        try {
            position = applyAll(ss, groupViews.get(pos));
            // NO_CHANGE here means every Selector of the group returned it. For example, a second
            // click on a group of two-entry Selectors already in state 0 resets nothing and
            // reports nothing.
            if (position == Selector.NO_CHANGE)
                return;

            // Other groups are reset only after this group changed, so a click that returns
            // NO_CHANGE leaves them as they are.
            resetOthers(pos);

            notifyListener(pos, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyListener(Integer pos, int state) {
        if (listener == null)
            return;
        listener.onSelectData(pos, state);
    }

    /**
     * Pairs Selector j with view j of each other group; both lists were built from the same
     * Selector list, so their lengths match.
     */
    private void resetOthers(Integer pos) {
        for (int i = 0; i < groups.size(); i++) {
            if (i == pos) {
                continue;
            }
            List<View> others = groupViews.get(i);
            List<Selector> ss = groups.get(i);
            for (int j = 0; j < ss.size(); j++) {
                Selector s = ss.get(j);
                s.reset(others.get(j));
            }
        }
    }

    // 对组内每个 Selector 执行选择，返回其中最大的状态值
    private int applyAll(List<Selector> ss, List<View> group) throws Exception {
        // Starts at NO_CHANGE (-100), so any real state wins. For example, a group of
        // createColored (returns 0) and createSimple (returns NO_CHANGE) gives max(-100, 0) = 0.
        int position = -100;
        for (int j = 0; j < ss.size(); j++) {
            Selector s = ss.get(j);
            position = Math.max(position,s.select(group.get(j)));
        }
        return position;
    }


    public void setListener(SelectListener<Integer, Integer> listener) {
        this.listener = listener;
    }

    /**
     * 图片资源加载器
     */
    public static class ImageSetter extends ResourceSetter<ImageView> {
        public ImageSetter(int resId) {
            super(resId);
        }

        @Override
        public void apply(ImageView view) {
            view.setImageResource(resId);
        }
    }

    /**
     * 背景资源加载器
     */
    public static class BackgroundSetter implements ViewSetter<View> {
        @DrawableRes
        int backgroundRes;

        public BackgroundSetter(@DrawableRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
        }

        @Override
        public void apply(View view) {
            view.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * 文字颜色的变化
     */
    public static class TextColorSetter implements ViewSetter<TextView> {
        @ColorRes
        int colorRes;

        public TextColorSetter(@ColorRes int colorRes) {
            this.colorRes = colorRes;
        }

        @Override
        public void apply(TextView view) {
            view.setTextColor(view.getResources().getColor(colorRes));
        }
    }

    /**
     * <p>
     * description:在视图上执行一个动作的接口
     */
    public interface ViewSetter<T> {
        void apply(T view);
    }

    /**
     * <p>
     * description:选择子
     * 在视图上执行选择和重置两个动作
     */
    public interface Selector {
        /**
         * Serves both as the initial state and as the map key of the reset setter.
         */
        int NO_SELECTION = -1;
        /**
         * Equal to applyAll's starting value, so a group returns it only when every Selector does.
         */
        int NO_CHANGE = -100;

        int select(View view) throws Exception;

        void reset(View view);

        int getViewId();
    }

    public abstract static class ResourceSetter<T> implements ViewSetter<T> {
        @DrawableRes
        public int resId;

        public ResourceSetter(int resId) {
            this.resId = resId;
        }
    }

    /**
     * <p>
     * description:对一个view的状态进行改变操作
     * 分为重置状态和多个选择状态
     */
    public static class SelectorImpl implements Selector {
        /**
         * -1 until selected; otherwise the key of the setter most recently applied.
         */
        private int state;
        private int viewId;
        /**
         * Key NO_SELECTION holds the reset look; keys 0, 1, … hold the selection states in
         * addSetter order.
         */
        private HashMap<Integer, ViewSetter> setters;

        public SelectorImpl(HashMap<Integer, ViewSetter> setters, int viewId) {
            this.state = NO_SELECTION;
            this.setters = setters;
            this.viewId = viewId;
        }

        /**
         * Returns the setter stored under NO_SELECTION, which reset applies.
         */
        private ViewSetter selectedSetter() {
            return setters.get(NO_SELECTION);
        }

        @Override
        public int select(View view) throws Exception {
            if (setters.isEmpty()) {
                return Selector.NO_CHANGE;
            }

            // size counts the NO_SELECTION entry too, so createColored's two entries take the
            // non-cycling path and at least two selection states are needed for cycling.
            if (setters.size() > 2) {
                //可以取消选择，有切换功能
                return selectCycling(view);
            } else {
                return selectNonCycling(view);
            }
        }

        private int selectNonCycling(View view) throws Exception {
            // Already in state 0, so a repeated select changes nothing and returns NO_CHANGE.
            if (state == 0) {
                return NO_CHANGE;
            }
            if (state == NO_SELECTION) {
                state++;
                setters.get(state).apply(view);
            } else {
                throw new Exception("选择转台，添加错误异常");
            }
            return state;
        }

        /**
         * Assumes one entry is the NO_SELECTION setter, so the states cycle through 0 to size-2.
         * With keys {-1, 0, 1}: -1 gives 0, 0 gives 1, and 1 gives 2, which equals size-1 and
         * wraps to 0. This path never returns NO_CHANGE, so cycling groups always notify.
         */
        private int selectCycling(View view) {
            //0是第一个，选择从0开始
            state += 1;
            if (state == setters.size() - 1)
                state = 0;
            setters.get(state).apply(view);
            return state;
        }

        @Override
        public void reset(View view) {
            if (setters.isEmpty()) {
                return;
            }

            // Returns the Selector to -1, so the next select starts again at state 0.
            selectedSetter().apply(view);
            state = NO_SELECTION;
        }

        @Override
        public int getViewId() {
            return viewId;
        }
    }


    /**
     * builder产生出来的都是SelectorImpl
     */
    public static class SelectorBuilder {

        /**
         * build passes this same map to each SelectorImpl, so a later addSetter on the builder
         * also changes Selectors already built.
         */
        private HashMap<Integer, ViewSetter> setters = new HashMap<>();
        /**
         * addSetter assigns keys 0, 1, 2, … in call order.
         */
        private int index = 0;
        private int viewId;

        public Selector build() {
            return new SelectorImpl(setters, viewId);
        }

        public SelectorBuilder setSelectedSetter(ViewSetter setter) {
            setters.put(Selector.NO_SELECTION, setter);
            return this;
        }

        public SelectorBuilder addSetter(ViewSetter setter) {
            setters.put(index, setter);
            ++index;
            return this;
        }

        public SelectorBuilder setViewId(int viewId) {
            this.viewId = viewId;
            return this;
        }
    }

    //=======================提供的selector的创建方法实现==========================
    public static Selector createSimple(@IdRes int viewId) {
        // With no setters, select returns NO_CHANGE and reset does nothing; only the view id takes
        // part.
        return new SelectorBuilder().setViewId(viewId).build();
    }

    /**
     * 字体颜色变化
     *
     * @param viewId        view为textview
     * @param selectedColor 选择之后的颜色
     * @param normalColor   平时的字体颜色
     */
    public static Selector createColored(int viewId, @ColorRes int selectedColor, @ColorRes int normalColor) {
        // normalColor is the reset look and selectedColor is state 0. Two entries means
        // non-cycling, so a second click returns NO_CHANGE.
        return new SelectorBuilder().setViewId(viewId)
                .setSelectedSetter(new TextColorSetter(normalColor))
                .addSetter(new TextColorSetter(selectedColor))
                .build();
    }

    /**
     * 背景变换效果
     *
     * @param viewId           视图id
     * @param selectedDrawable 选择之后的背景
     * @param normalDrawable   平时的背景
     */
    public static Selector createDrawable(int viewId, @DrawableRes int selectedDrawable, @DrawableRes int normalDrawable) {
        // Same shape as createColored, but changing the background drawable.
        return new SelectorBuilder().setViewId(viewId)
                .setSelectedSetter(new BackgroundSetter(normalDrawable))
                .addSetter(new BackgroundSetter(selectedDrawable))
                .build();
    }
}
