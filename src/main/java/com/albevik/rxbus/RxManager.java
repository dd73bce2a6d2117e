/*
 * Tracks one owner's subscriptions on top of the RxBus singleton, which must already be
 * initialized. post checks an event and forwards it. Each subscribe method registers with RxBus
 * and files the returned Subscription in a list under a string key: the event name, the event
 * class's simple name, or this object's own tag. An owner can then end one key's list or all of
 * them.
 */
package com.albevik.rxbus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class RxManager {

    /**
     * Simple name of the runtime class, "RxManager" unless subclassed; it is the key for
     * addSubscription and unsubscribe and may not be used as an event name.
     */
    private final String tag = getClass().getSimpleName();

    private HashMap<String, List<Subscription>> subscriptionMap = new HashMap<>();

    //发射事件类别 不能是RxManager
    public void post(Object o) {
        checkEvent(o);
        RxBus.getInstance().post(o);
    }

    /**
     * Both checks throw RuntimeException, so a rejected event is never posted.
     */
    private void checkEvent(Object o) {
        //一
        if (RxManager.class.isInstance(o)) {
            throw new RuntimeException("不能发送RxManager");
        }
        //二 如果是Rxevent rxevent的eventName不能为RxManager
        else if (o instanceof RxEvent && tag.equals(((RxEvent) o).getEventName())) {
            throw new RuntimeException("eventName不可以为" + tag);
        }
    }



    /**
     * 通过名字订阅消息事件
     */

    public <T> void subscribeEvent(String eventName, Action1<RxEvent<T>> callback) {
        // Null or empty names and a null callback return silently with nothing subscribed.
        if (eventName == null || eventName.length() == 0 || callback == null) {
            return;
        }
        Subscription subscribe = RxBus.getInstance().subscribeByName(eventName, callback);
        addSubscriptionFor(eventName, subscribe);
    }

    /**
     * 订阅消息
     *
     * @param eventType 订阅的类型
     * @param onEvent   成功回调
     * @param onError   失败回调
     */
    public <T> void subscribeWithError(Class<T> eventType, Action1<T> onEvent, Action1<Throwable> onError) {
        if (eventType == null || onEvent == null || onError == null) {
            return;
        }
        // Filed under the class's simple name, so unsubscribeType(eventType) ends it; two classes
        // with the same simple name in different packages share one list.
        addSubscriptionFor(eventType.getSimpleName(), RxBus.getInstance().subscribe(eventType, onEvent, onError));
    }

    //只用订阅onEvent
    public <T> void subscribeType(Class<T> eventName, final Action1<T> onEvent) {
        if (eventName == null || onEvent == null) {
            return;
        }
        // Errors are only printed, and they end the subscription.
        Subscription subscribe = RxBus.getInstance().subscribe(eventName, onEvent, new Action1() {
            @Override
            public void call(Object error) {
                onError((Throwable) error);
            }

            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        addSubscriptionFor(eventName.getSimpleName(), subscribe);
    }

    //添加订阅
    private void addSubscriptionFor(String name, Subscription s) {
        // Invalid input is dropped silently. A list is created the first time a name is seen, and
        // later subscriptions under that name are appended.
        if (name == null || name.length() == 0 || s == null) {
            return;
        }
        if (!subscriptionMap.containsKey(name)) {
            subscriptionMap.put(name, new ArrayList<Subscription>());
        }
        subscriptionMap.get(name).add(s);
    }

    /**
     * 取消
     *
     * @param eventName 取消某个订阅事件
     */
    public void unsubscribeEvent(String eventName) {
        // Lists stay in the map after their subscriptions end, so unsubscribeAll calls unsubscribe
        // on them again and new subscriptions for the name join the old list.
        List<Subscription> lList = subscriptionMap.get(eventName);

        if (lList != null && lList.size() > 0) {
            for (Subscription list : lList) {
                list.unsubscribe();
            }
        }
    }

    public <T> void unsubscribeType(Class<T> clazz) {
        if (clazz == null) {
            return;
        }
        unsubscribeEvent(clazz.getSimpleName());
    }

    public void unsubscribeAll() {
        for (String name : subscriptionMap.keySet()) {
            unsubscribeEvent(name);
        }
    }

    /**
     * 该类发射的事件由本rxmanager取消订阅
     */
    public void addEventSubscription(String eventName, Subscription l) {
        // Shares one key space with subscribeEvent and the class-name keys, so one name covers all
        // three.
        addSubscriptionFor(eventName, l);
    }

    /**
     * 添加订阅 有订阅就需要在onDestroy中取消
     */
    public void addSubscription(Subscription l) {
        addSubscriptionFor(tag, l);
    }


    public void unsubscribe() {
        unsubscribeEvent(tag);
    }
}
