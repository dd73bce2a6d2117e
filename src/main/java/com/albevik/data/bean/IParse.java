/*
 * Contract for building a value of type T from an incoming EMMessage.
 */
package com.albevik.data.bean;

import com.hyphenate.chat.EMMessage;

public interface IParse<T> {
    T parseData(EMMessage emMessage);
}
