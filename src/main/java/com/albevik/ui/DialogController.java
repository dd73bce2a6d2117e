/*
 * Dialog contract: show, optionally with a Cancelable, dismiss, query visibility, and expose a
 * lifecycle event stream.
 */
package com.albevik.ui;

import rx.subjects.PublishSubject;

public interface DialogController {
    PublishSubject<LifeCycleEvent> getDialogLife();

    boolean isShow();

    void dismiss();

    void showDialog();

    void showDialog(Cancelable resultSubject);
}
