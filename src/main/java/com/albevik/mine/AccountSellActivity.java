/*
 * Bill screen that swaps between a default detail fragment and a month fragment in one container,
 * according to the time filter the user picks. Tapping the select-time button starts
 * SelectTimeActivity with request code 100, and its result carries a CallBackBean whose type
 * decides which fragment shows. The chosen bean is saved in the instance state, and after
 * recreation the fragments are found again by tag, so the same view comes back.
 */
package com.albevik.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.albevik.DateLabelUtils;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.mine.accountinfo.SelectTimeActivity;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.FragmentHelper;

import java.io.Serializable;
import java.util.Date;

public class AccountSellActivity extends BaseActivity {
    /**
     * Serializable so it can travel in the result intent and in the saved state; for month picks,
     * startTime and endTime hold yyyy-MM-dd strings once the activity has appended -01.
     */
    public static class CallBackBean implements Serializable {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_MONTH = 1;
        public static final int TYPE_DAY = 2;
        public int type;
        public String startTime;
        public String endTime;

        /**
         * For month type it cuts at the last dash, so a yyyy-MM-01 start becomes yyyy-MM; for
         * other types it builds a range label from both dates.
         */
        public String getTime() {
            if (type == TYPE_MONTH) {
                int index = startTime.lastIndexOf("-");
                return startTime.substring(0, index);
            } else {
                Date startDate = DateLabelUtils.parseDate(startTime, "yyyy-MM-dd");
                Date endDate = DateLabelUtils.parseDate(endTime, "yyyy-MM-dd");
                // start takes the later instant and end the earlier one, so the label reads
                // earlier 至 later whichever order the user picked.
                long start = Math.max(startDate.getTime(), endDate.getTime());
                long end = Math.min(startDate.getTime(), endDate.getTime());
                // With no end date, only the raw start string is returned.
                if (StringUtils.isEmpty(endTime)) {
                    return startTime;
                }
                return DateLabelUtils.formatDate(end, "yyyy-MM-dd") + " 至 " + DateLabelUtils.formatDate(start, "yyyy-MM-dd");
            }
        }
    }

    private CallBackBean selectedBean;
    private AccountDetailFragment normalFragment;
    private MonthFragment monthFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_sell);
        // After recreation the fragment manager already holds the fragments, so they are looked up
        // by the tags given to replaceFragment rather than created anew.
        if (savedInstanceState != null) {
            monthFragment = (MonthFragment) getSupportFragmentManager().findFragmentByTag("month");
            normalFragment = (AccountDetailFragment) getSupportFragmentManager().findFragmentByTag("normal");
            selectedBean = (CallBackBean) savedInstanceState.getSerializable("selectedBean");
        }
        setTitleText("账单");
        // A restored bean brings back the fragment it chose; with no bean the default detail
        // fragment shows.
        if (selectedBean != null) {
            showFragmentByType();
        } else {
            showNormalFragment();
        }
        findViewById(R.id.btn_selectTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(AccountSellActivity.this, SelectTimeActivity.class), 100);
            }
        });
    }

    private void showFragmentByType() {
        if (selectedBean.type == CallBackBean.TYPE_NORMAL) {
            showNormalFragment();
        } else {
            showMonthFragment();
        }
    }

    private void showMonthFragment() {
        // One instance is reused and given the newest bean; if it is already on screen it is told
        // to update, otherwise it is put into the container under the tag month.
        if (monthFragment == null) {
            monthFragment = new MonthFragment();
        }
        monthFragment.setCallBack(selectedBean);
        if (monthFragment.isVisible()) {
            monthFragment.updateCallBack(selectedBean);
        } else {
            FragmentHelper.replaceFragment(getSupportFragmentManager(), monthFragment, "month", R.id.fr_contanter);
        }
    }

    private void showNormalFragment() {
        if (normalFragment == null) {
            normalFragment = new AccountDetailFragment();
        }
        // If it is already visible nothing is done, so the default view is not replaced with
        // itself.
        if (normalFragment.isVisible()) {
            return;
        }
        FragmentHelper.replaceFragment(getSupportFragmentManager(), normalFragment, "normal", R.id.fr_contanter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bean may be null when no time was picked, and onCreate then falls back to the
        // default fragment.
        outState.putSerializable("selectedBean", selectedBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any intent that comes back for request 100 is read.
        if (requestCode == 100 && data != null) {
            selectedBean = (CallBackBean) data.getSerializableExtra("bean");
            // Month picks come without a day, so -01 is appended to both ends to form yyyy-MM-dd
            // strings, which getTime cuts back off for display.
            if (selectedBean.type == CallBackBean.TYPE_MONTH) {
                selectedBean.startTime = formatMonthDate(selectedBean.startTime);
                selectedBean.endTime = formatMonthDate(selectedBean.endTime);
                showFragmentByType();
            } else {
                showFragmentByType();
            }
        }
    }

    private String formatMonthDate(String dateString) {
        // Null or empty values are returned unchanged, so a missing end date stays empty.
        if (StringUtils.isEmpty(dateString)) {
            return dateString;
        }
        return dateString.concat("-01");
    }
}
