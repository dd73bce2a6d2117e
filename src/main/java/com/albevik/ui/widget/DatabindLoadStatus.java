/*
 * Maps an integer status to the visibility of four ObservableInt fields that layouts can bind to:
 * changing status hides all four and then shows the one for the new status. It starts at status 0
 * with only haveData visible. The chainable setters replace fields, and null fields are skipped
 * when visibilities are set.
 */
package com.albevik.ui.widget;

import android.databinding.ObservableInt;
import android.view.View;

import com.albevik.ui.ViewStatus;

public class DatabindLoadStatus implements ViewStatus {
    private int currentSatus = 0;
    public  ObservableInt netErrorNoData=new ObservableInt(View.GONE);
    public  ObservableInt haveData=new ObservableInt(View.VISIBLE);
    public  ObservableInt PersonNoData=new ObservableInt(View.GONE);
    public  ObservableInt loading=new ObservableInt(View.GONE);

    public DatabindLoadStatus setNetErrorNoData(ObservableInt netErrorNoData) {
        this.netErrorNoData = netErrorNoData;
        return this;
    }

    public DatabindLoadStatus setHaveData(ObservableInt haveData) {
        this.haveData = haveData;
        return this;
    }

    public DatabindLoadStatus setPersonNoData(ObservableInt personNoData) {
        PersonNoData = personNoData;
        return this;
    }

    public DatabindLoadStatus setLoading(ObservableInt loading) {
        this.loading = loading;
        return this;
    }


    @Override
    public int getCurrentStatus() {
        return currentSatus;
    }

    @Override
    public void setCurrentStatus(int nextStatus) {
        // Setting the same status again returns early, so a field replaced through a setter keeps
        // its own value until the status actually changes.
        if(nextStatus==currentSatus){
            return;
        }
        currentSatus = nextStatus;
        setStatus(PersonNoData,View.GONE);
        setStatus(netErrorNoData,View.GONE);
        setStatus(haveData,View.GONE);
        setStatus(loading,View.GONE);
        // Codes 0 to 3 each make exactly one field visible; any other value is still stored as
        // current but leaves all four GONE.
        switch (nextStatus) {
            case 0://用户有数据显示哦
                setStatus(haveData,View.VISIBLE);
                break;
            case 1://网络出错，也没有加载到数据
                setStatus(netErrorNoData,View.VISIBLE);
                break;
            case 2://用户操作没有数据
                setStatus(PersonNoData,View.VISIBLE);
                break;
            case 3:
                setStatus(loading,View.VISIBLE);
                break;
        }

    }
    private void setStatus(ObservableInt v,int status){
        if(v!=null){
            v.set(status);
        }
    }
}
