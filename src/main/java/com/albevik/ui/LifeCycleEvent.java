/*
 * Lifecycle stages, create through destroy, emitted on the PageView and DialogController subjects.
 */
package com.albevik.ui;

public enum LifeCycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
