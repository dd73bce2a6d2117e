/*
 * Hosts an OrderListFragment in wait-for-settlement mode under the title "待结算".
 */
package com.albevik.mine.myshop;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.albevik.R;
import com.albevik.base.BaseActivity;

public class WaitCloseOrderActivity extends BaseActivity{
    private OrderListFragment fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lin_container);
        setTitleText("待结算");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if(savedInstanceState !=null){
            return;
        }
        fragment=OrderListFragment.newWaitCloseInstance();

        getSupportFragmentManager().beginTransaction().add(R.id.fr_contanter, fragment).commit();

    }
}
