/*
 * A dialog that also serves as a progress view: it holds two lists of Cancelable callbacks and a
 * PublishSubject of lifecycle events. showProgress and addCancelCallback fill the list that runs
 * on dismiss, while showDialog(Cancelable) fills the list that runs on cancel. dismiss on a
 * showing dialog cancels the registered requests, calls each collected dismiss listener, emits
 * DESTROY on the subject and clears that list before the dialog closes. Because Dialog.cancel ends
 * in dismiss, a cancel runs both lists.
 */
package com.albevik.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;

import com.albevik.ui.Cancelable;
import com.albevik.ui.DialogController;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.ui.ProgressView;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.log.Logs;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class NormalDialog extends Dialog implements ProgressView,DialogController{
    /**
     * Never completed, so subscribers see a DESTROY for each dismiss across repeated shows.
     */
    private PublishSubject<LifeCycleEvent> publishSubject=PublishSubject.create();
    /**
     * Cancelled only on cancel, and replaced by each showDialog(Cancelable) call.
     */
    private List<Cancelable> loadProgressCancel=new ArrayList<>();
    /**
     * Cancelled on every dismiss and cleared afterwards, so each dismiss runs only the callbacks
     * added since the previous one.
     */
    private List<Cancelable> cancels=new ArrayList<>();
    private String tag;
    private List<DialogInterface.OnDismissListener> dismissListeners;
    private boolean isCancel;

    public NormalDialog(Context context) {
        super(context);
        init();
    }


    public NormalDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected NormalDialog(Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Listeners accumulate instead of replacing each other, and they are not passed to Dialog,
        // so they run only from doOnDismiss. The null check skips any listener offered before init
        // creates the list.
        if(listener!=null&&dismissListeners!=null){
            dismissListeners.add(listener);
        }
    }

    private void init(){
        dismissListeners=new ArrayList<>();
    }


    /**
     * Requests are cancelled before listeners and subscribers are told that the dialog is closing.
     */
    private void doOnDismiss(DialogInterface dialog){
        Logs.info("NormalDialog","调用关闭对话框，会会调，onDismiss，会发送一个关闭的声明周期，destory");
        cancelRequest();
        for (int i = 0; i < dismissListeners.size(); i++) {
            dismissListeners.get(i).onDismiss(dialog);
        }
        if(publishSubject!=null){
            publishSubject.onNext(LifeCycleEvent.DESTROY);
        }
        cancels.clear();
    }

    private void doOnCancel(){
        Logs.info("NormalDialog","调用取消对话框，会会调，CanCellRequestListern");
        if(!CollectionUtils.isNotEmpty(loadProgressCancel)) return;
        for (int i = 0; i < loadProgressCancel.size(); i++) {
            loadProgressCancel.get(i).cancel();
        }
    }

    public void addCancelCallback(Cancelable cancel){
        cancels.add(cancel);
    }

    public void addCancelCallback(List<Cancelable> cancel){
        cancels.addAll(cancel);
    }

    private void cancelRequest(){
        for (int i = 0; i < cancels.size(); i++) {
            Cancelable cancelable = cancels.get(i);
            cancelable.cancel();
        }
    }

    public String getTag() {
        return tag;
    }

    public NormalDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void showProgress(Cancelable cancel) {
        // Clearing first keeps only this one callback for the next dismiss.
        cancels.clear();
        addCancelCallback(cancel);
        show();
    }

    @Override
    public void dismissProgress() {
        dismiss();
    }

    @Override
    public void showDialog() {
        // Repeated calls leave an already visible dialog alone.
        if(!isShowing())
        show();
    }

    @Override
    public void showDialog(Cancelable cancel) {
        showDialog();
        loadProgressCancel.clear();
        loadProgressCancel.add(cancel);
    }

    @Override
    public PublishSubject<LifeCycleEvent> getDialogLife() {
        return publishSubject;
    }

    @Override
    public boolean isShow() {
        return isShowing();
    }

    @Override
    public void dismiss() {
        // Returning early makes a second dismiss do nothing, so the callbacks and DESTROY fire
        // once per showing.
        if(!isShowing()) {
            Logs.info("NormalDialog","已经关闭了"+Thread.currentThread().getName());
            return;
        }
        // Runs before super.dismiss, while the dialog is still showing, so the isShowing check
        // above has already passed.
        doOnDismiss(this);
        Logs.info("NormalDialog","调用dismiss方法哈哈哈哈+super之前");
        super.dismiss();
        Logs.info("NormalDialog","调用dismiss方法哈哈哈哈+super之后");
    }

    @Override
    public void cancel() {
        Logs.info("NormalDialog","调用cancel方法哈哈哈哈super之前");
        // Dialog.cancel calls dismiss, so the overridden dismiss has already run the dismiss-side
        // callbacks before the cancel-side list runs below.
        super.cancel();
        if(!isCancel)
        doOnCancel();
        isCancel=false;
        Logs.info("NormalDialog","调用cancel方法哈哈哈哈super之后");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {

    }

    @Override
    public void show() {
        super.show();
        isCancel=false;
    }
}
