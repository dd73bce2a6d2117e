/*
 * Lets the user pick either a single month or a start and end day, and returns the choice to the
 * caller in two ways: as an RxEvent posted through the activity's RxManager, and as an activity
 * result carrying a CallBackBean. onCreate parses one DateIndex off the main thread behind a
 * cancellable loading dialog. Only after that parse succeeds does it build the two tab fragments,
 * which share that same DateIndex, and attach them to the ViewPager and TabLayout. Each fragment
 * opens a cascading options picker and records the chosen text in a TextView tag, and its confirm
 * button checks those tags before returning. The toolbar's right action resets by returning a
 * TYPE_NORMAL bean.
 */
package com.albevik.mine.accountinfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.albevik.R;
import com.albevik.base.BaseActivity;
import com.albevik.base.FragmentListAdapter;
import com.albevik.base.LazyLoadFragment;
import com.albevik.databinding.SelectTimeBinding;
import com.albevik.rxbus.RxEvent;
import com.albevik.mine.AccountSellActivity;
import com.albevik.network.okgo.ErrorAction;
import com.albevik.network.okgo.MRxHelper;
import com.albevik.ui.Cancelable;
import com.albevik.utils.DateIndex;
import com.albevik.utils.dialog.ResUtils;
import com.albevik.utils.dialog.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class SelectTimeActivity extends BaseActivity {
    private SelectTimeBinding binding;
    /**
     * Filled by initFragments, month first and then day; this order must match tabTitles so each
     * tab label names the right page.
     */
    private List<LazyLoadFragment> fragments = new ArrayList<>();
    /**
     * Tab labels in page order, handed to FragmentListAdapter together with fragments.
     */
    private List<CharSequence> tabTitles = new ArrayList<CharSequence>() {
        {
            add("按月");
            add("按日");
        }
    };
    /**
     * Assigned inside the Observable on the io thread and later read on the main thread by
     * initFragments; both fragments receive this same reference.
     */
    private DateIndex date;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecttime);
        setTitleText("选择时间");
        setRightText("重置");

        // MRxHelper.io() runs the parse on a background scheduler and MRxHelper.main() delivers
        // the result on the main thread. On a ParseException the subscriber gets onError,
        // ErrorAction handles it, and the tabs are never set up.
        Observable.create(new Observable.OnSubscribe<DateIndex>() {
            @Override
            public void call(Subscriber<? super DateIndex> subscriber) {
                date = new DateIndex("2017-09-01", null, "yyyy-MM-dd");
                try {
                    date.parse();
                    subscriber.onNext(date);
                    subscriber.onCompleted();
                } catch (ParseException e) {
                    subscriber.onError(e);
                    e.printStackTrace();
                }
            }
        }).compose(MRxHelper.io()).compose(loadingTransformer(new Cancelable() {
            @Override
            public void cancel() {
                finish();
            }
        })).compose(MRxHelper.main()).subscribe(new Action1<DateIndex>() {
            @Override
            public void call(DateIndex date) {
                // Fragments are created only here, after date holds a parsed value, because both
                // pickers index into date's lists as soon as they are shown.
                initFragments(savedInstanceState);
                binding.viewPager.setAdapter(new FragmentListAdapter<>(getSupportFragmentManager(), fragments, tabTitles));
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
        }, new ErrorAction(this));

    }

    /**
     * 重置：回传type为0的结果
     */
    @Override
    public void onActionClick() {
        super.onActionClick();
        // The reset bean carries only TYPE_NORMAL and no start or end time. Like the confirm paths
        // in both fragments, it is posted on the Rx bus and set as the activity result, and then
        // the activity finishes.
        AccountSellActivity.CallBackBean bean = new AccountSellActivity.CallBackBean();
        bean.type = AccountSellActivity.CallBackBean.TYPE_NORMAL;
        getRxManager().post(RxEvent.create("5", bean));
        returnResult(bean, mActivity);
        finish();
    }


    /**
     * Appends the two fragments to the list. It is reached once, from the single onNext of the
     * parse.
     */
    private void initFragments(Bundle savedInstanceState) {
        MonthSelectFragment monthSelectFragment = new MonthSelectFragment();
        monthSelectFragment.date = date;

        DaySelectFragment daySelectFragment = new DaySelectFragment();
        daySelectFragment.date = date;
        fragments.add(monthSelectFragment);
        fragments.add(daySelectFragment);
    }

    /**
     * Sets RESULT_OK with the bean under the "bean" extra but does not finish the activity, so
     * each caller finishes afterwards. It is static so the nested fragments can call it with their
     * host activity.
     */
    private static void returnResult(AccountSellActivity.CallBackBean bean, Activity from) {
        Intent i = new Intent();
        i.putExtra("bean", bean);
        from.setResult(RESULT_OK, i);
    }


    /**
     * Month tab: a single start month, chosen from a two-level year and month picker.
     */
    public static class MonthSelectFragment extends LazyLoadFragment {
        private TextView startTimeText;
        private OptionsPickerView pickerView;
        /**
         * Assigned by the host before the fragment is shown; showDatePicker dereferences it.
         */
        public DateIndex date;
        /**
         * Position of the last picked or default year in date.getYears(); monthIndex is the
         * position within that year's month list. Both are restored into the picker each time it
         * reopens.
         */
        private int yearIndex;
        private int monthIndex;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            // rootView2 is reused, so views and listeners are bound only on the first call.
            if (rootView2 == null) {
                rootView2 = inflater.inflate(R.layout.fragment_monthselect, container, false);
                startTimeText = (TextView) rootView2.findViewById(R.id.tv_startTime);

                rootView2.findViewById(R.id.start_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker();
                    }
                });

                rootView2.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(v));
            }
            return rootView2;
        }

        private void onConfirmClick(View v) {
            // Only the picker's select listener sets the tag, so a null tag means the user never
            // confirmed a month.
            if (startTimeText.getTag() == null) {
                ToastUtils.showToastAsync(activity, "请选择开始时间");
                return;
            }
            AccountSellActivity.CallBackBean bean = new AccountSellActivity.CallBackBean();
            // startTime is the "year-MM" text copied into the tag by the select listener.
            bean.startTime = startTimeText.getTag().toString();
            bean.type = AccountSellActivity.CallBackBean.TYPE_MONTH;
            activity.getRxManager().post(RxEvent.create("5", bean));
            returnResult(bean, activity);
            activity.finish();
        }


        /**
         * The first call builds the picker and selects the last year and its last month. Later
         * calls reuse the same picker and restore the stored indices, so reopening shows the
         * previous choice.
         */
        public void showDatePicker() {

            if (pickerView != null) {
                pickerView.setSelectOptions(yearIndex, monthIndex);
                pickerView.show();
                return;
            }
            pickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    yearIndex = options1;
                    monthIndex = option2;
                    // getMonths() holds one list per year, so options1 selects the year's list and
                    // option2 the month within it. The month is zero-padded: 3 becomes "03",
                    // giving a year Y the text "Y-03".
                    int mon = date.getMonths().get(options1).get(option2);
                    String monthStr = String.format(Locale.getDefault(), "%02d", mon);
                    startTimeText.setText(date.getYears().get(options1) + "-" + monthStr);
                    // The tag copies the displayed text; onConfirmClick reads the tag, not the
                    // text.
                    startTimeText.setTag(startTimeText.getText());
                }
            }).setSubmitColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .setCancelColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .setTitleText("选择日期")
                    .setLabels("年", "月", "")
                    .setTitleColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .build();

            // Two-level cascade, where the months shown depend on the selected year.
            pickerView.setPicker(date.getYears(), date.getMonths());
            // 默认选中最后一个年月
            yearIndex = date.getYears().size() - 1;
            // Requires the years list and the last year's month list to be non-empty; otherwise
            // size() - 1 is -1.
            monthIndex = date.getMonths().get(yearIndex).size() - 1;
            pickerView.setSelectOptions(yearIndex, monthIndex);
            pickerView.show();

        }
    }

    /**
     * Day tab: a start day and an end day, both filled from one shared three-level picker.
     */
    public static class DaySelectFragment extends LazyLoadFragment {
        private TextView startText;
        private TextView endText;
        // 当前要填写所选日期的文本
        private TextView targetText;
        private OptionsPickerView pickerView;
        public DateIndex date;

        private int yearIndex;
        private int monthIndex;
        private int dayIndex;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            if (rootView2 == null) {
                rootView2 = inflater.inflate(R.layout.fragment_dayselect, container, false);
                startText = (TextView) rootView2.findViewById(R.id.tv_start);
                endText = (TextView) rootView2.findViewById(R.id.tv_end);
                rootView2.findViewById(R.id.start_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tells the shared picker's listener which TextView receives the picked
                        // date; it must be set before the picker opens.
                        targetText = startText;
                        showDatePicker();
                    }
                });

                rootView2.findViewById(R.id.end_time).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        targetText = endText;
                        showDatePicker();
                    }
                });

                rootView2.findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirmClick(v));

            }
            return rootView2;
        }

        private void onConfirmClick(View v) {
            // Start is checked before end, so with both empty only the start-time toast shows.
            if (startText.getTag() == null) {
                ToastUtils.showToastAsync(activity, "请选择开始时间");
                return;
            }
            if (endText.getTag() == null) {
                ToastUtils.showToastAsync(activity, "请选择结束时间");
                return;
            }
            AccountSellActivity.CallBackBean bean = new AccountSellActivity.CallBackBean();
            bean.startTime = startText.getTag().toString();
            bean.endTime = endText.getTag().toString();
            bean.type = AccountSellActivity.CallBackBean.TYPE_DAY;
            activity.getRxManager().post(RxEvent.create("5", bean));
            returnResult(bean, activity);
            activity.finish();
        }

        /**
         * One picker serves both fields, so the stored indices hold the last pick from either one.
         * Opening it for the end field after picking a start shows the start date.
         */
        public void showDatePicker() {
            if (pickerView != null) {
                pickerView.setSelectOptions(yearIndex, monthIndex, dayIndex);
                pickerView.show();
                return;
            }

            pickerView = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    yearIndex = options1;
                    monthIndex = option2;
                    dayIndex = options3;

                    int mon = date.getMonths().get(options1).get(option2);
                    // getDays() is indexed by year, then month, then day, matching the three
                    // picker columns. Day 7 of month 3 in year Y gives "Y-03-07".
                    int day = date.getDays().get(options1).get(option2).get(options3);
                    String monthStr = String.format(Locale.getDefault(), "%02d", mon);
                    String dayStr = String.format(Locale.getDefault(), "%02d", day);
                    targetText.setText(date.getYears().get(options1) + "-" + monthStr + "-" + dayStr);
                    targetText.setTag(targetText.getText());

                }
            }).setSubmitColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .setCancelColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .setTitleText("选择日期")
                    .setLabels("年", "月", "日")
                    .setTitleColor(ResUtils.getColorById(R.color.font_blue_sky))
                    .build();

            // Three-level cascade: the days depend on both the selected year and month.
            pickerView.setPicker(date.getYears(), date.getMonths(), date.getDays());
            // 默认选中最后一个年月日
            yearIndex = date.getYears().size() - 1;
            monthIndex = date.getMonths().get(yearIndex).size() - 1;
            // Defaults to the last day of the last month of the last year. That day's list must be
            // non-empty, just as the year and month lists must be.
            dayIndex = date.getDays().get(yearIndex).get(monthIndex).size() - 1;
            pickerView.setSelectOptions(yearIndex, monthIndex, dayIndex);
            pickerView.show();
        }
    }


}
