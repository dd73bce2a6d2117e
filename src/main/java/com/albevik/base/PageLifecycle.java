/*
 * Lifecycle callbacks that a page component receives: create, start, resume, state restore and
 * destroy; the restore bundle may be null.
 */
package com.albevik.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface PageLifecycle {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onRestoreState(@Nullable Bundle saveState);

    void onDestroy();

}
