/*
 * Switches the loading and error views inside a player layout according to an int status. It also
 * holds the refresh listener and the message text for the error view.
 */
package com.albevik.player;

import android.view.View;
import android.widget.TextView;

import com.albevik.R;
import com.albevik.ui.ViewStatus;

public class StatusPanel implements ViewStatus {
    private final View errorView;
    /**
     * Last value passed to setCurrentStatus; 0 until the first call.
     */
    private int currentStatus;
    private final View loadingView;
    private final View refreshView;
    private final TextView messageView;


    public StatusPanel(View root){
        this.errorView=root.findViewById(R.id.lin_error);
        this.loadingView=root.findViewById(R.id.loading);
        this.refreshView=root.findViewById(R.id.tv_refresh);
        this.messageView=(TextView)root.findViewById(R.id.tv_message);



    }

    public void setMessage(String text){
        messageView.setText(text);
    }
    /**
     * The listener goes on the refresh view; both video views use it to set status 3 and play
     * again.
     */
    public void setRefreshListener(View.OnClickListener listener){
        refreshView.setOnClickListener(listener);
    }
    @Override
    public int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
        // Status 0 hides both views, 3 shows only loading, and 1 and 2 show only the error view;
        // any other value is stored but changes nothing on screen.
        switch (currentStatus) {
            case 0:
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                break;
            case 3:
                errorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                errorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
        }

    }
}
