package com.albevik.rxbus;

/**
 * The app's event bus under the name some pages use; it is RxBus.
 */
public class EventBus {

    private EventBus() {
    }

    public static RxBus getInstance() {
        return RxBus.getInstance();
    }
}
