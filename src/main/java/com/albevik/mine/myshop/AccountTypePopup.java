/*
 * Drop-down popup for choosing an account type from three options, with the choice delivered
 * through an RxJava Observable. initView inflates the layout, sizes the window to full width and
 * content height, and lets a SelectorGroup drive three option views, the first preselected. The
 * Observable sets the SelectorGroup listener only when it is subscribed. Through
 * publish().refCount(), every subscriber shares one listener while at least one subscription is
 * active. A pick stores the type, emits it and closes the popup.
 */
package com.albevik.mine.myshop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.albevik.R;
import com.albevik.SelectListener;
import com.albevik.utils.dialog.SelectorGroup;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AccountTypePopup extends PopupWindow {

    private Context context;
    /**
     * Built in initView; holds the shared Observable that getSelectionSubject returns.
     */
    private Observable<Integer> selectionSubject = null;
    /**
     * Last type reported by the SelectorGroup, written just before it is emitted.
     */
    private int selectedType;

    public AccountTypePopup(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_acounttype, null);
        setContentView(view);
        setAnimationStyle(R.style.pop_window_animation);
        setFocusable(true);
        // measure(0, 0) passes unspecified measure specs, so the view takes its own preferred
        // size.
        view.measure(0, 0);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // One option list per view, in the order tv_all, tv_close, tv_not_close; select(0) below
        // marks tv_all.
        ArrayList<List<SelectorGroup.Selector>> lists = new ArrayList<>();
        List<SelectorGroup.Selector> list = createOptions(R.id.tv_all);
        lists.add(list);
         list = createOptions(R.id.tv_close);
        lists.add(list);
         list = createOptions(R.id.tv_not_close);
        lists.add(list);

        SelectorGroup selectorGroup = new SelectorGroup(view, lists);
        selectorGroup.select(0);

        AccountTypePopup self = this;
        // Each new subscription to this raw source would call bindSelection and replace the
        // SelectorGroup listener with one that feeds the newest subscriber.
        selectionSubject = Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            self.bindSelection(selectorGroup,subscriber);
        });

        // publish().refCount() subscribes the source when the first subscriber arrives and drops
        // it after the last one leaves, so concurrent subscribers share one listener. A later
        // resubscription runs bindSelection again.
        selectionSubject=selectionSubject.publish().refCount();
    }

    /**
     * Sets the listener that turns a SelectorGroup callback into an emission. The first callback
     * argument is the type and the second the state. Only the type is emitted, and the popup is
     * then dismissed.
     */
    private void bindSelection(SelectorGroup selectorGroup,rx.Subscriber subscriber) {
        Logs.info("DoObservable", "执行分发任务了哈");
        selectorGroup.setListener(new SelectListener() {
            @Override
            public void onSelectData(Object t1, Object t2) {
                onSelected((Integer) t1, (Integer) t2);
            }

            public void onSelected(Integer type, Integer state) {
                selectedType = type;
                subscriber.onNext(selectedType);
                dismiss();
            }
        });
    }

    /**
     * Pairs the same view id with a text colour selector (white or black) and a background
     * drawable selector (checked or unchecked), so SelectorGroup can restyle both when the
     * selection changes.
     */
    private ArrayList<SelectorGroup.Selector> createOptions(@IdRes int id ) {

        ArrayList<SelectorGroup.Selector> options = new ArrayList<>();
        options.add(SelectorGroup.createColored(id, R.color.font_while, R.color.font_black));
        options.add(SelectorGroup.createDrawable(id, R.drawable.shap_bg_check, R.drawable.shap_not_check_acount));
        return options;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     *选择结果订阅,关闭窗口。
     */
    public Observable<Integer> getSelectionSubject() {
        return selectionSubject;
    }
}
