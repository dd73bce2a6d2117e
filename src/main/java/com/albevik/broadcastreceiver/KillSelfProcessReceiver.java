/*
 * Broadcast receiver that ends its own process when it runs in the process named at construction,
 * so one broadcast can shut down a chosen process. The intent's action is not checked.
 */
package com.albevik.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.albevik.utils.AppUtils;

public class KillSelfProcessReceiver extends BroadcastReceiver {

    private String processName;
    public static final String ACTION_KILL_KNOWAGE_PROCESS = "kill_knowlage_process";
    public static final String ACTION_KILL_PRODUCT_PROCESS = "kill_product_process";
    public static final String ACTION_KILL_WEBVIEW_PROCESS = "kill_webView_process";

    public KillSelfProcessReceiver(String processName){
        this.processName = processName;
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        String processNameTemp = AppUtils.getProcessNameByPid(context, Process.myPid());
        if(processName.equals(processNameTemp)){
            // Unregisters first, so the context drops this receiver before System.exit(0) ends the
            // process.
            context.unregisterReceiver(this);
            System.exit(0);
        }
    }
}
