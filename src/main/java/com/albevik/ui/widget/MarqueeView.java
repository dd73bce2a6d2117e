/*
 * A ViewFlipper that cycles a list of short texts with in and out animations while reusing at most
 * two TextView children. Styled attributes set the flip interval, animation time, text size,
 * colour, single-line mode and gravity once, at construction. start builds the children from
 * notices and starts flipping when there are two or more. After each in-animation ends, the
 * listener writes the next notice into whichever child is hidden, so a list of any length rotates
 * through the two views. A click reports the notice index stored in the clicked child's tag.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.albevik.R;
import com.albevik.utils.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:广告多条滚动View
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Values of the gravity attribute read in init. Any other value leaves the left, vertically
     * centred default in place.
     */
    private static final int TEXT_GRAVITY_LEFT = 0;
    private static final int TEXT_GRAVITY_CENTER = 1;
    private static final int TEXT_GRAVITY_RIGHT = 2;
    private Context mContext;
    /**
     * Shared with the caller: setNotices keeps the passed list itself, and startWithFixedWidth
     * appends to it.
     */
    private List<CharSequence> notices;

    private boolean isSetAnimDuration = false;//是否设置了动画时间

    private int interval = 2000; // 视图显示间隔（视图切换间隔+动画时间=真实显示间隔）
    private int animDuration = 500;//动画时间
    /**
     * Held in sp, because createTextView passes it to setTextSize, which takes sp.
     */
    private int textSize = 14;//字体大小
    private int textColor = 0xFFFFFFFF;//字体颜色
    private boolean singleLine = false;//单行

    private int gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
    /**
     * Index of the notice most recently loaded into a view. start resets it to 1 because views 0
     * and 1 already hold notices 0 and 1.
     */
    private int count = 1;//记录启动次数
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }
        // Attributes are read by index within MarqueeViewStyle: 0 animation time, 1 gravity type,
        // 2 interval, 3 single line, 4 text colour, 5 text size.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyle, 0);
        //属性获取
        interval = a.getInteger(2, interval);
        // Only an explicitly given duration overrides the durations defined in the animation
        // resources.
        isSetAnimDuration = a.hasValue(0);
        singleLine = a.getBoolean(3, singleLine);
        animDuration = a.getInteger(0, animDuration);
        if (a.hasValue(5)) {
            textSize = (int) a.getDimension(5, textSize);
            //px转sp
            textSize =  Math.round(textSize / mContext.getResources().getDisplayMetrics().scaledDensity);
        }
        textColor = a.getColor(4, textColor);
        //gravity
        int gravityType = a.getInt(1, 0);
        switch (gravityType) {
            case TEXT_GRAVITY_LEFT:
                gravity =  Gravity.LEFT|Gravity.CENTER_VERTICAL;
                break;
            case TEXT_GRAVITY_CENTER:
                gravity =  Gravity.CENTER;
                break;
            case TEXT_GRAVITY_RIGHT:
                gravity =  Gravity.RIGHT|Gravity.CENTER_VERTICAL;
                break;
        }
        // Recycled only after every read, since the TypedArray cannot be used afterwards.
        a.recycle();

        //setFlipInterval,至少也要大于动画时间
        setFlipInterval(interval);

        //InAnimation
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        // Fires after each incoming view finishes sliding in.
        animIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.i("Animationstart", "开始哈哈哈" + count);
                count++;
                //动画执行完成
                /**这里设置一个记录，ViewFlipper有两个布局，
                 * 其中只有一个布局是可见的，
                 * 检查其中的可见性，把值填充到不可见的布局后
                 * 再向上滚动**/
                Log.i("isVisiable", "一次操作---------------------------");
                for (int i = 0; i < getChildCount(); i++) {
                    TextView textViews = (TextView) getChildAt(i);
                    Log.i("isVisiable", "isVisiable" + textViews.isShown());
                    if (!textViews.isShown()) {
                        // Trace with three notices: start shows 0 and 1 with count at 1. The first
                        // finished flip raises count to 2 and loads notice 2 into the hidden view.
                        // The next flip raises count to 3 and loads 3 % 3 = 0, so the list wraps.
                        textViews.setText(notices.get(count % notices.size()));
                        // The tag follows the text, so a click reports the notice now shown rather
                        // than the view's first index.
                        textViews.setTag(count % notices.size());
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //outAnimation
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 设置滚动文本内容
     *
     * @param text 文字
     */
    public void startWithText(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Width is zero before layout, so the split waits for the first global layout. The
        // listener removes itself at once so it runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startWithFixedWidth(text, getWidth());
            }
        });
    }

    /**
     * 设置滚动列表
     *
     * @param textList 滚动列表的文字内容
     */
    public void startWithList(List<CharSequence> textList) {

        // Stores the caller's list without copying, so later changes to that list show up in the
        // rotation.
        setNotices(textList);
        start();
    }

    /**
     * 根据给定的宽度，计算每行的字数
     *
     * @param text  文字
     * @param width 设置的宽度
     */
    private void startWithFixedWidth(String text, int width) {
        int textLength = text.length();
        int widthDp = DensityUtils.px2dip(mContext, width);
        // Characters per line are approximated as width in dp divided by text size in sp, with a
        // minimum of 1. A zero width still throws below.
        int maxLineTextCount = Math.max(1, widthDp / textSize);
        if (widthDp == 0) {
            throw new RuntimeException("Please set MarqueeView width !");
        }
        if (textLength <= maxLineTextCount) {
            notices.add(text);
        } else {
            // Ceiling division into chunks. For example, at 300dp and size 14 there are 21
            // characters per line, so 50 characters give 2 full lines plus a remainder of 8: three
            // chunks, 0–21, 21–42 and 42–50.
            int lineCount = textLength / maxLineTextCount;
            lineCount = textLength % maxLineTextCount != 0 ? lineCount + 1 : lineCount;
            String substring;
            for (int i = 0; i < lineCount; i++) {
                if (i == lineCount - 1) {
                    substring = text.substring(i * maxLineTextCount, textLength);
                } else {
                    int end = (i + 1) * maxLineTextCount;
                    // The clamp keeps the end inside the text, and the final chunk always ends at
                    // textLength.
                    end = end >= textLength ? textLength : end;
                    substring = text.substring(i * maxLineTextCount, end);
                }
                notices.add(substring);
            }
        }
        // The chunks are appended to notices, and start then rebuilds the views from the whole
        // list.
        start();
    }

    public boolean start() {
        // Returns false and leaves the current views untouched when there is nothing to show.
        if (notices == null || notices.size() == 0) {
            return false;
        }
        //移除所有View
        removeAllViews();
        count = 1;
        //只有一条时只添加一个View
        if (notices.size() == 1) {
            TextView textView = createTextView(notices.get(0),0);
            textView.setText(notices.get(0));
            addView(textView);
        } else {
            TextView textView1 = createTextView(notices.get(0),0);
            TextView textView2 = createTextView(notices.get(1),1);
            textView1.setText(notices.get(0));
            textView2.setText(notices.get(1));
            addView(textView1);
            addView(textView2);
        }
        doOnclick();
        if (notices.size() > 1) {
            startFlipping();
        }
        return true;
    }
    private void doOnclick() {
        // Listeners are attached again on each start because removeAllViews discarded the old
        // children.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 文字点击事件需要用到itemclick，所以需要给每个添加点击监听，在点击监听中回调
                    if (onItemClickListener != null) {
                        Object tag = v.getTag();
                        // A child without a tag reports position 0.
                        onItemClickListener.onItemClick(tag != null ? (int) tag : 0, (TextView) v);
                    }
                }
            });
        }
    }
    /**
     * 单个公告View
     *
     */
    private TextView createTextView(CharSequence item, int position) {
        TextView textView = new TextView(mContext);
        textView.setGravity(gravity);
        textView.setText(item);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setSingleLine(singleLine);
        textView.setTag(position);
        return textView;
    }


    public int getPosition() {
        // createTextView tags every child and each flip updates the tag, so this is the index of
        // the visible notice.
        return (int) getCurrentView().getTag();
    }

    public List<CharSequence> getNotices() {
        return notices;
    }

    public void setNotices(List<CharSequence> notices) {
        this.notices = notices;
    }

    /**
     * 公告点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Read at click time, so it can be set before or after start.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
