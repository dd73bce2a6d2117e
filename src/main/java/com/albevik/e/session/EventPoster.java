package com.albevik.e.session;

/**
 * Anything that accepts events for delivery; RxBus implements it.
 */
public interface EventPoster {

    void post(Object event);

}
