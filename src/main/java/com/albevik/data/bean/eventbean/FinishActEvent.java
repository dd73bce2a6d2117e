/*
 * Event object holding a set of tags; a receiver passes its own tag to needFinish to learn whether
 * it was named.
 */
package com.albevik.data.bean.eventbean;

import java.util.HashSet;
import java.util.Set;


public class FinishActEvent {
    public Set<String> tags =  new HashSet<>();
    public boolean needFinish(String tag){
        return tags.contains(tag);
    }
    /**
     * Null varargs give an event with no tags, so needFinish is false for every tag, and duplicate
     * tags collapse in the set.
     */
    public static FinishActEvent create(String... tags){
        FinishActEvent actEvent = new FinishActEvent();
        if (tags == null) {
            return actEvent;
        }
        for (int i = 0; i < tags.length; i++) {
            actEvent.tags.add(tags[i]);
        }
        return actEvent;
    }
}
