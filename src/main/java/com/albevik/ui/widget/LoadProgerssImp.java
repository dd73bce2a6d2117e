/*
 * Implements DialogController by switching the visibility of three in-place views rather than
 * opening a dialog. Both showDialog variants make the loading view visible and hide the content
 * and error views. dismiss shows the content view, hides the other two, and emits DESTROY on the
 * subject returned by getDialogLife. show skips any view that is null.
 */
package com.albevik.ui.widget;

import android.view.View;

import com.albevik.ui.Cancelable;
import com.albevik.ui.DialogController;
import com.albevik.ui.LifeCycleEvent;

import rx.subjects.PublishSubject;

public class LoadProgerssImp implements DialogController {

    /**
     * A PublishSubject gives subscribers only the events emitted after they subscribe.
     */
    private PublishSubject<LifeCycleEvent> life = PublishSubject.create();
    private View loadingViewId;
    private View contentId;
    private View errorId;

    public LoadProgerssImp(View loadingViewId, View contentId, View errorId) {
        this.loadingViewId = loadingViewId;
        this.contentId = contentId;
        this.errorId = errorId;
    }

    @Override
    public void showDialog() {
        show(loadingViewId, true);
        show(contentId, false);
        show(errorId, false);
    }

    private void show(View v, boolean isShow) {
        if (v == null) {
            return;
        }
        v.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog(Cancelable cancelable) {
        show(loadingViewId, true);
        show(contentId, false);
        show(errorId, false);
    }


    @Override
    public void dismiss() {
        show(loadingViewId, false);
        show(contentId, true);
        show(errorId, false);

        // Emitted on every dismiss call, so two dismiss calls produce two DESTROY events.
        life.onNext(LifeCycleEvent.DESTROY);
    }


    @Override
    public PublishSubject<LifeCycleEvent> getDialogLife() {
        return life;
    }

    @Override
    public boolean isShow() {
        // isShown also needs every ancestor to be visible and the view to be attached, so this can
        // be false even right after showDialog.
        return loadingViewId.isShown();
    }
}
