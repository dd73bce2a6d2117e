/*
 * Single-method event sink, implemented by RxBus forwarding each event to its subject.
 */
package com.albevik.rxbus;

public interface EventPoster {

    void post(Object event);

}
