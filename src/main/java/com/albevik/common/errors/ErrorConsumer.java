/*
 * An RxJava error action that shows any error it receives as a network-error toast, using the
 * application context.
 */
package com.albevik.common.errors;

import com.albevik.MyApplication;
import com.albevik.utils.dialog.ToastUtils;

import rx.functions.Action1;

public class ErrorConsumer implements Action1 {


	@Override
	public void call(Object throwable) {
		// An argument that is not a Throwable fails this cast with a ClassCastException.
		reportError((Throwable) throwable);
	}

	public void reportError(Throwable t) {
		ToastUtils.showNetError(MyApplication.getAppInstance(), t);

	}


}
