package com.albevik.e.session;

import java.util.HashMap;

import com.albevik.rxbus.scheduler.SchedulerProvider;
import com.albevik.utils.log.Logs;

import rx.c.o;
import rx.l;
import rx.subjects.PublishSubject;

//Events BUS
public class RxBus implements EventPoster {

    /**
     * Set once by init. It is volatile so the double-checked lock in init hands other threads a
     * fully built bus.
     */
    private static volatile RxBus instance;
    private HashMap<String, rx.subscriptions.b> subscriptions;
    private SchedulerProvider observeProvider;
    private SchedulerProvider subscribeProvider;
    private rx.subjects.c<Object, Object> subject;

    private RxBus(SchedulerProvider observeProvider, SchedulerProvider subscribeProvider) {
        this.observeProvider = observeProvider;
        this.subscribeProvider = subscribeProvider;
        this.subject = new rx.subjects.c<>(PublishSubject.J());
    }

    /**
     * Throws rather than creating a bus, so init must have run first with both scheduler
     * providers.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            throw new RuntimeException("Rxbus没有初始化");
        }
        return instance;
    }

    /**
     * The first call wins. Later calls return the existing bus and ignore the providers they pass.
     */
    public static RxBus init(SchedulerProvider observeProvider, SchedulerProvider subscribeProvider) {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus(observeProvider, subscribeProvider);
                }
            }
        }
        return instance;
    }

    @Override
    public void post(Object o) {
        subject.onNext(o);
    }

    public <T> rx.e<T> toObservable(Class<T> eventType) {
        return subject.b(eventType);
    }

    public boolean hasObservers() {
        return subject.K();
    }

    /**
     * Both providers' schedulers are applied to every subscription. The returned handle is the
     * only way to end it.
     */
    public <T> l subscribe(Class<T> eventType, rx.c.c<T> onEvent, rx.c.c<Throwable> onError) {
        return toObservable(eventType)
                .d(subscribeProvider.getScheduler())
                .a(observeProvider.getScheduler())
                .b(onEvent, onError);
    }

    //----------通过eventName过滤后订阅
    public <K> l subscribeByName(String name, final rx.c.c<RxEvent<K>> callback) {

        // Errors are only printed and logged here. None reach the caller's callback.
        return filterByName(name)
                .d(subscribeProvider.getScheduler())
                .a(observeProvider.getScheduler())
                //跑这里面参数是T 但是我们现在要的是RxEvent
                .b(new rx.c.c() {
                    @Override
                    public void call(Object event) {
                        onEvent((RxEvent) event);
                    }

                    public void onEvent(RxEvent event) {
                        callback.call(event);
                    }
                }, new rx.c.c() {
                    @Override
                    public void call(Object error) {
                        onError((Throwable) error);
                    }

                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        Logs.error("rxBus", throwable.getMessage());
                    }
                });

    }

    /**
     * Only RxEvent instances whose name equals eventName pass. Null events and null or empty names
     * never match, so a null or empty eventName matches nothing.
     */
    public rx.e<RxEvent> filterByName(String eventName) {
        return subject.b(RxEvent.class)
                .l(new o() {
                    @Override
                    public Object call(Object o) {
                        return matches((RxEvent) o);
                    }

                    public Boolean matches(RxEvent rxEvent) {
                        if (rxEvent == null) {
                            return false;
                        }

                        String name = rxEvent.getEventName();
                        if (name == null || "".equals(name)) {
                            return false;
                        } else if (name.equals(eventName)) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Subscriptions are grouped by the tag's class name and the map is created on first use. Two
     * tags of the same class share one group, so one unsubscribe2 ends both.
     */
    public void addSubscription(Object tag, l subscription) {

        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        //一个类 可能会 多个 subscribe 所以装在Composite中
        String key = tag.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).a(subscription);
        } else {
            rx.subscriptions.b subscriptionList = new rx.subscriptions.b();
            subscriptionList.a(subscription);
            subscriptions.put(key, subscriptionList);
        }
    }

    /**
     * Ends every subscription in the tag class's group and drops the group. An unknown tag or an
     * empty map does nothing.
     */
    public void unsubscribe2(Object tag) {

        if (subscriptions == null) {
            return;
        }

        String key = tag.getClass().getName();
        if (!subscriptions.containsKey(key)) {
            return;
        }

        if (subscriptions.get(key) != null) {
            subscriptions.get(key).unsubscribe();
        }

        subscriptions.remove(key);
    }

}
