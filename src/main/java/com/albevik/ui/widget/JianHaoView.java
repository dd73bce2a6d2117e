/*
 * Draws a plus or minus sign followed by a text string, with the pair centred in the view. A
 * stroke paint draws the sign and a text paint draws the string, both in one colour, with sizes
 * fixed in dp by the constructors. When the width isn't exact, measuring wraps the content plus 20
 * px. Every draw recomputes the text bounds before deriving all positions from the current width
 * and height.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.albevik.R;
import com.albevik.utils.dialog.DensityUtils;

public class JianHaoView extends View{
    /**
     * Values for setType; any value other than TYPE_JIA draws a minus, and the constructors start
     * at 1, which is the minus.
     */
    public static final int TYPE_JIA=0;
    public static final int TYPE_JIAN=1;
    private float textSize;
    private int lineWidth;//减号的长度，加号为长宽相等的正方形
    private int lineHeight;//加号的高度
    private int lineColor;//默认为本文的颜色
    private float lineStorkeWidth;//线的宽度
    private int type;
    private String drawText;//要显示的字符
    private Paint textPaint;
    private Paint linePaint;
    private Rect mBound;//字体所占用的范围；

    /**
     * All three constructors set the same defaults: 8 dp lines, a 1.5 dp stroke, and 16 dp text
     * reading "100" with the minus type.
     */
    public JianHaoView(Context context) {
        super(context);
        lineWidth=DensityUtils.dp2px(getContext(),8);
        lineHeight=DensityUtils.dp2px(getContext(),8);
        lineColor=getResources().getColor(R.color.font_black);
        lineStorkeWidth=DensityUtils.dp2px(getContext(),1.5f);
        type=1;
        drawText="100";
        textSize=DensityUtils.dp2px(getContext(),16);
        textPaint=new Paint();
        mBound=new Rect();
        linePaint=new Paint();
        init();
    }

    public JianHaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lineWidth=DensityUtils.dp2px(getContext(),8);
        lineHeight=DensityUtils.dp2px(getContext(),8);
        lineColor=getResources().getColor(R.color.font_black);
        lineStorkeWidth=DensityUtils.dp2px(getContext(),1.5f);
        type=1;
        drawText="100";
        textSize=DensityUtils.dp2px(getContext(),16);
        textPaint=new Paint();
        mBound=new Rect();
        linePaint=new Paint();
        init();
    }

    public JianHaoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineWidth=DensityUtils.dp2px(getContext(),8);
        lineHeight=DensityUtils.dp2px(getContext(),8);
        lineColor=getResources().getColor(R.color.font_black);
        lineStorkeWidth=DensityUtils.dp2px(getContext(),1.5f);
        type=1;
        drawText="100";
        textSize=DensityUtils.dp2px(getContext(),16);
        textPaint=new Paint();
        mBound=new Rect();
        linePaint=new Paint();
        init();
    }
    public boolean isTypeJia(){
        return type==TYPE_JIA;
    }
    public void setText(String s){
        this.drawText=s;
        postInvalidate();
    }
    /**
     * Only redraws. Neither setText nor setType requests a new layout, so the measured size stays
     * from the last measure.
     */
    public void setType(int type){
        this.type=type;

        postInvalidate();
    }
    /**
     * Changes the paint only, with no redraw; the new size shows at the next draw and feeds the
     * bounds at the next measure.
     */
    public void setTextSize(float size){
        textPaint.setTextSize(size);
    }
    private void init(){
        //初始化字体的paint
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(lineColor);
        //初始化加减号的paint
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineStorkeWidth);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode= MeasureSpec.getMode(widthMeasureSpec);
        // With an EXACTLY width, the size from super stands. Otherwise, at density 2 lineWidth and
        // lineHeight are 16 px, and with text bounds of 50x22 the view measures 86x42.
        if(widthMode== View.MeasureSpec.AT_MOST||widthMode==View.MeasureSpec.UNSPECIFIED){
            textPaint.getTextBounds(drawText, 0, drawText.length(), mBound);
            textHeight = mBound.bottom - mBound.top;
            textWidth = mBound.right - mBound.left;
            setMeasuredDimension(getTotalNeedWidth(), getTotalNeedHeith());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed here because the text may have changed since the last measure.
        textPaint.getTextBounds(drawText, 0, drawText.length(), mBound);
        textHeight = mBound.bottom - mBound.top;
        textWidth = mBound.right - mBound.left;
        if(isTypeJia()){
            drawAdd(canvas);
        }else{
            drawHLine(canvas);
        }
        canvas.drawText(drawText,getTextStartX(),getTextStartY(),textPaint);
    }
    private void drawHLine(Canvas canvas){
        int startX = getHLineStartX();
        int stopX = getHLineStopX();
        float y = getHLineY();
        canvas.drawLine(startX, y, stopX, y, linePaint);
    }
    private void drawAdd(Canvas canvas){
        drawHLine(canvas);
         int x = getVX();
        int startY = getVStartY();
        int stopY = getVStopY();
        canvas.drawLine(x, startY, x, stopY, linePaint);
    }
    private int textHeight,textWidth;
    private int getTotalNeedWidth(){
        return lineWidth+textWidth+20;
    }
    private int getTotalNeedHeith(){
        return Math.max(lineHeight,textHeight)+20;

    }
    //获得起始横线的值
    private int getHLineStartX(){
        // Centres the sign and text together. Continuing the 86x42 example, startX = (86-66)/2 =
        // 10 and the line ends at 26. The text starts at 26 with its baseline at 21+11 = 32.
        return (getWidth()-(lineWidth+textWidth))/2;
    }
    private int getHLineStopX(){
        return getHLineStartX()+lineWidth;
    }
    private int getHLineY(){
        return getHeight()/2;
    }
    //获得起始字体的位置
    private int getTextStartX(){
        return getHLineStopX();
    }
    private int getTextStartY(){
        return getHeight()/2+textHeight/2;
    }
    /**
     * The plus stroke sits at x = 10+8 = 18 in the example and runs from (42-16)/2 = 13 to 21+8 =
     * 29. The end uses lineWidth, so the stroke stays centred only while lineWidth equals
     * lineHeight, as the constructors set.
     */
    private int getVX(){
       return getHLineStartX()+lineWidth/2;
    }
    private int getVStartY(){
        return (getHeight()-lineHeight)/2;
    }
    private int getVStopY(){
        return getHeight()/2+lineWidth/2;
    }

}
