/*
 * Popup offering two option views (tv_all and tv_close) through a SelectorGroup and publishing the
 * user's choice as an Observable of integers. initView inflates the sell-type layout, sets focus
 * and outside touch, selects option 0, and prepares a shared observable whose subscription
 * attaches the selection listener. Each tap records the value, emits it and closes the popup.
 * Showing at a location halves the activity window's alpha, and dismiss restores it.
 */
package com.albevik.publish;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.SelectListener;
import com.albevik.utils.dialog.SelectorGroup;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SellTypePopup extends PopupWindow{
    private Activity activity;
    private int selectedType;
    private SelectorGroup selector;
    private Observable<Integer> selectSubject = null;
    private View contentView;
    public View getContentView() {
        return contentView;
    }

    public SellTypePopup(Activity c) {
        super(c);
        this.activity = c;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_select_selltype, null);
        setContentView(contentView);
        setAnimationStyle(R.style.pop_window_animation_group);
        setFocusable(true);// 设置PopupWindow可获得焦点
        // Measuring with unspecified zero specs gives the content its measured size before it is
        // displayed.
        contentView.measure(0,0);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置PopupWindow的宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高度
        // A ColorDrawable of 0 is transparent, so the window adds no visible background of its
        // own.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        // One inner list per option view, each pairing a text-color style with a background-color
        // style; list order gives the option positions.
        ArrayList<List<SelectorGroup.Selector>> selectors = new ArrayList<>();
        selectors.add(buildOptions(R.id.tv_all));
        selectors.add(buildOptions(R.id.tv_close));
        selector = new SelectorGroup(contentView, selectors);
        // The selection listener is installed only on subscription, so this default choice is not
        // emitted.
        selector.select(0);

        //返回点击的item数据，默认选中第一个，并不返回数据
        selectSubject = Observable.create((Observable.OnSubscribe<Integer>) subscriber -> bindSelection(subscriber));
        // publish().refCount() lets subscribers share one listener setup; bindSelection reruns
        // only when a subscriber arrives after all earlier ones have left.
        selectSubject = selectSubject.publish().refCount();
    }

    private void bindSelection(final rx.Subscriber subscriber) {
        Logs.info("DoObservable", "执行分发任务了哈");
        selector.setListener(new SelectListener() {
            @Override
            public void onSelectData(Object s, Object o) {
                // s and o are cast to Integer; only s, the selected value, is emitted.
                handleSelection((Integer)s, (Integer)o);
            }

            public void handleSelection(Integer selected, Integer position) {
                selectedType = selected;
                subscriber.onNext(selectedType);
                // The overridden dismiss also brings the window alpha back to 1.
                dismiss();
            }
        });
    }

    /**
     * Changes the highlighted option in code; with no subscriber yet no listener exists, so no
     * value is emitted.
     */
    public void setSelected(int selected) {
        selector.select(selected);
    }
    private ArrayList<SelectorGroup.Selector> buildOptions(@IdRes int viewId) {
        ArrayList<SelectorGroup.Selector> selectors = new ArrayList<>();
        selectors.add(SelectorGroup.createColored(viewId, R.color.font_while, R.color.font_black));
        selectors.add(SelectorGroup.createDrawable(viewId, R.color.font_blue_sky, R.color.white));
        return selectors;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Half alpha dims the whole activity window while the popup is up; showAsDropDown does not
        // dim, but dismiss always resets alpha.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();//获得Window的LayoutParams
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();//获得Window的LayoutParams
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public Observable<Integer> getSelectSubject() {
        return selectSubject;
    }
}
