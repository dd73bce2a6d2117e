/*
 * Process-wide event bus built on one serialized PublishSubject. post pushes any object, and
 * readers pick events by class through ofType or by name through RxEvent filtering. init must run
 * before getInstance, and its two providers set the subscribe and observe schedulers for subscribe
 * and subscribeByName. Subscriptions can also be grouped under a tag's class name and ended
 * together.
 */
package com.albevik.rxbus;

import java.util.HashMap;

import com.albevik.rxbus.scheduler.SchedulerProvider;
import com.albevik.utils.log.Logs;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.SerializedSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subjects.PublishSubject;

//Events BUS
public class RxBus implements EventPoster {

    private static volatile RxBus instance;
    /**
     * Created lazily by addSubscription; it is a plain HashMap with no locking.
     */
    private HashMap<String, CompositeSubscription> subscriptions;
    private SchedulerProvider observeProvider;
    private SchedulerProvider subscribeProvider;
    /**
     * The serialized wrapper delivers onNext calls from several threads one at a time. Events
     * posted while no subscriber matches are dropped.
     */
    private SerializedSubject<Object, Object> subject;

    private RxBus(SchedulerProvider observeProvider, SchedulerProvider subscribeProvider) {
        this.observeProvider = observeProvider;
        this.subscribeProvider = subscribeProvider;
        this.subject = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Throws until init has created the instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            throw new RuntimeException("Rxbus没有初始化");
        }
        return instance;
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; later calls ignore
     * their providers and return the first instance.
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

    /**
     * ofType also passes subclasses of eventType, and observers see only events posted after they
     * subscribe.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    /**
     * The subscription is made on subscribeProvider's scheduler and events are delivered on
     * observeProvider's.
     */
    public <T> Subscription subscribe(Class<T> eventType, Action1<T> onEvent, Action1<Throwable> onError) {
        return toObservable(eventType)
                .subscribeOn(subscribeProvider.getScheduler())
                .observeOn(observeProvider.getScheduler())
                .subscribe(onEvent, onError);
    }

    //----------通过eventName过滤后订阅
    public <K> Subscription subscribeByName(String name, final Action1<RxEvent<K>> callback) {

        // Events arrive as raw objects and are cast to RxEvent. An error is printed and logged,
        // and as with any Rx error the subscription has then ended.
        return filterByName(name)
                .subscribeOn(subscribeProvider.getScheduler())
                .observeOn(observeProvider.getScheduler())
                //跑这里面参数是T 但是我们现在要的是RxEvent
                .subscribe(new Action1() {
                    @Override
                    public void call(Object event) {
                        onEvent((RxEvent) event);
                    }

                    public void onEvent(RxEvent event) {
                        callback.call(event);
                    }
                }, new Action1() {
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
     * Matching is exact and case-sensitive: an event named "login" passes filterByName("login")
     * but not filterByName("Login"). Events with a null or empty name never pass.
     */
    public Observable<RxEvent> filterByName(String eventName) {
        return subject.ofType(RxEvent.class)
                .filter(new Func1<RxEvent, Boolean>() {
                    @Override
                    public Boolean call(RxEvent o) {
                        return matches(o);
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
     * tags of the same class share one group, so one unsubscribe ends both.
     */
    public void addSubscription(Object tag, Subscription subscription) {

        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        //一个类 可能会 多个 subscribe 所以装在Composite中
        String key = tag.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).add(subscription);
        } else {
            CompositeSubscription subscriptionList = new CompositeSubscription();
            subscriptionList.add(subscription);
            subscriptions.put(key, subscriptionList);
        }
    }

    /**
     * Unknown tags and a missing map are ignored. The group is removed after unsubscribing because
     * an unsubscribed CompositeSubscription at once unsubscribes anything added later; removal
     * lets the next addSubscription for this class start a fresh group.
     */
    public void unsubscribe(Object tag) {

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
