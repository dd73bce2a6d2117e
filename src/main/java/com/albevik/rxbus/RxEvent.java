/*
 * Pairs a payload with a required event name, which RxBus.filterByName compares exactly to route
 * named events.
 */
package com.albevik.rxbus;

public class RxEvent<T> {

    public T data;

    private String eventName;

    private RxEvent(String eventName, T data) {
        this.eventName = eventName;
        this.data = data;
    }

    //RxEvent attached eventName so it needs wrap
    public static <T> RxEvent create(String eventName, T data) {
        // A null or empty name returns null rather than an event, so callers must check the result
        // before posting.
        if (eventName == null || "".equals(eventName)) {
            return null;
        }
        return new RxEvent<>(eventName, data);
    }
    public String getEventName() {
        return eventName;
    }
}
