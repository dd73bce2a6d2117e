/*
 * TextView that, when measured with exact width and height and already laid out, rewrites its own
 * text with hard line breaks placed before the character that would overflow the usable width,
 * measuring each character with the view's paint. setAutoSplitEnabled turns the rewrite off, and
 * the rewrite happens inside onMeasure before the normal measurement runs.
 */
package com.albevik.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends android.support.v7.widget.AppCompatTextView {

	private boolean mEnabled = true;

	public AutoSplitTextView(Context context) {
		super(context);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置是否开启文字自动分割换行
	 *
	 * @param enable
	 */
	public void setAutoSplitEnabled(boolean enable) {
		mEnabled = enable;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//确定宽度和高度都为EXACTLY模式时
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
				&& MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

				&& getWidth() > 0 && getHeight() > 0 && mEnabled) {
			// getWidth and getHeight give the size from the previous layout, so the very first
			// measure pass, where both are zero, skips the split.
			String newText = autoSplitText(this);
			if (!TextUtils.isEmpty(newText)) {
				setText(newText);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/*
     * 根据手机的分辨率将表情CharSequence(可以添加图片和文字)/文字 转成字符串,能把多出的字符串自动换行
     */
	private String autoSplitText(TextView tv) {
		final String rawText = tv.getText().toString(); //原始文本
		final Paint tvPaint = tv.getPaint(); //paint包含了字体、字号
		// For example, a 300-pixel-wide view with 16 pixels of padding on each side leaves 268
		// pixels of usable width.
		final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

		//将原始文本按行拆分
		String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
		StringBuilder sbNewText = new StringBuilder();
		for (String rawTextLine : rawTextLines) {
			if (tvPaint.measureText(rawTextLine) <= tvWidth) {
				//如果整行宽度在控件可用宽度之内，就不处理了
				sbNewText.append(rawTextLine);
			} else {
				//如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
				float lineWidth = 0;
				for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
					char ch = rawTextLine.charAt(cnt);
					float chWidth = tvPaint.measureText(String.valueOf(ch));
					lineWidth += chWidth;
					// With 100 px usable and 30 px per character, three characters fit (90 px).
					// The fourth makes 120 px, so a break goes before it.
					// A character wider than the whole line still takes a line of its own.
					if (lineWidth <= tvWidth || lineWidth == chWidth) {
						sbNewText.append(ch);
					} else {
						sbNewText.append("\n");
						lineWidth = 0;
						// Stepping cnt back makes the loop handle the same character again on the
						// new line, where lineWidth starts at zero, so it is appended there.
						cnt--;
					}
				}
			}
			// Every source line gets a newline here, including the last one.
			sbNewText.append("\n");
		}

		//把结尾多余的\n去掉
		if (!rawText.endsWith("\n")) {
			// split drops trailing empty strings, so "a\n" yields one line and builds "a\n", which
			// is kept, while "a\nb" builds "a\nb\n" and loses its final newline; empty text builds
			// "\n" and comes back empty.
			sbNewText.deleteCharAt(sbNewText.length() - 1);
		}
		return sbNewText.toString();
	}
}
