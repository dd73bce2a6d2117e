/*
 * Collects RxJava 1 Transformers, applied with compose(), that set threads, bind a stream to
 * lifecycle events, show a dialog while it runs and map errors. Schedulers come from
 * ServiceLocator or from a passed SchedulerProvider, so the actual threads depend on what those
 * return. handleError hands every error to ExceptionEngine, so subscribers below it receive
 * ApiException instead of raw network or parse exceptions.
 */
package com.albevik.network.okgo;

import com.albevik.ServiceLocator;
import com.albevik.network.exception.ExceptionEngine;
import com.albevik.rxbus.scheduler.SchedulerProvider;
import com.albevik.ui.Cancelable;
import com.albevik.ui.DialogController;
import com.albevik.ui.LifeCycleEvent;
import com.albevik.utils.log.Logs;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Rxjava 网络框架相关的异步处理.
 */

public class MRxHelper {
    /**
     * 默认的调度器.
     * 网络，主线程
     */
    public static <T>Observable.Transformer<T, T> getNetScheduler(){
        // Work subscribes on ServiceLocator's immediate scheduler and results are delivered on its
        // main scheduler; io() uses the same immediate scheduler.
        return observable -> observable
                .subscribeOn( ServiceLocator.getInstance().getImmediateScheduler())
                .observeOn(ServiceLocator.getInstance().getMainScheduler());
    }


    /**
     * 在主线程进行.
     * @return  Observable.Transformer
     */
    public static <T>Observable.Transformer<T,T> main(){
        return observable -> observable.observeOn(ServiceLocator.getInstance().getMainScheduler());
    }

    /**
     * 异步进行.
     * @return Observable.Transformer
     */
    public static <T> Observable.Transformer<T, T> io() {
        return observable -> observable.subscribeOn( ServiceLocator.getInstance().getImmediateScheduler());
    }

    /**
     * 根据生命周期事件取消监听和执行.
     * @param lifeCycleEvent 需要处理的生命周期事件.
     * @param lifecycle 生命周期事件.
     * @param <T> 观察事件.
     * @return Observable.Transformer
     */
    public static <T> Observable.Transformer<T, T> getLifeCycleEvent(LifeCycleEvent lifeCycleEvent, PublishSubject<LifeCycleEvent> lifecycle) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // takeFirst ends the trigger at the first matching event, and takeUntil then
                // completes the source. Because a PublishSubject does not replay, an event emitted
                // before subscription is never seen.
                return source.takeUntil(lifecycle.takeFirst(new Func1<LifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(LifeCycleEvent event) {
                        return lifeCycleEvent.equals(event);
                    }
                }));
            }
        };
    }

    /**
     * 在什生命周期事件的时候处理对话框事件.
     * @param controller 对话框控制器.
     * @param <T> 观察事件
     * @return  Observable.Transformer
     */
    public static <T> Observable.Transformer<T, T> showDialog(DialogController controller,SchedulerProvider schedulerProvider){
        // Delegates with a null Cancelable, so the dialog is shown without a cancel callback.
        return showDialog(controller,schedulerProvider,null);
    }

    /**
     * 在什生命周期事件的时候处理对话框事件.
     * @param controller 对话框控制器.
     * @param <T> 观察事件
     * @return  Observable.Transformer
     */
    public static <T> Observable.Transformer<T, T> showDialog(DialogController controller,SchedulerProvider schedulerProvider, Cancelable cancelable){
        // The dialog opens at subscription and closes after completion or error. If the
        // controller's dialog life emits DESTROY first, takeUntil completes the stream, so
        // doAfterTerminate still runs and dismisses the dialog, but only when isShow() is true.
        return observable -> observable.observeOn(schedulerProvider.getScheduler())
                .takeUntil(controller.getDialogLife().takeFirst(lifeCycleEvent -> lifeCycleEvent.equals(LifeCycleEvent.DESTROY)))
                .observeOn(schedulerProvider.getScheduler())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (controller!=null){
                            if (cancelable==null){
                                controller.showDialog();
                            }else{
                                controller.showDialog(cancelable);
                            }

                        }
                    }
                })
                .observeOn(schedulerProvider.getScheduler())
                .doAfterTerminate(()->{
                    Logs.info("NormalDialog","关闭对话框,Rxjava中,在外面");
                    if (controller!=null&&controller.isShow()){
                        Logs.info("NormalDialog","关闭对话框,Rxjava中，在里面");
                        controller.dismiss();
                    }
                });
    }

    /**
     * Emits the one item and then completes; an exception thrown by the subscriber's onNext is
     * routed to its onError.
     */
    private static <T>  Observable<T> createData(T data) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(data);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });

    }

    /**
     * 把已知的异常转成提示文字.
     * @param <T> 观察事件.
     * @return Observable.Transformer
     */
    public static <T> Observable.Transformer<T, T> handleError() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        // Replaces the upstream error with the mapped one, so a ServerException
                        // with code 7 arrives as an ApiException with code 7 and the server's
                        // message.
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                });
            }
        };
    }

}
