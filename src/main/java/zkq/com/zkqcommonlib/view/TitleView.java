/*
 * Inflates a shared title layout into this frame and exposes its left button and text view as
 * public fields, so screens can set a label or a click listener on them directly.
 */
package zkq.com.zkqcommonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import zkq.com.zkqcommonlib.R;

/**
 * 标题栏：左侧按钮和标题文字
 */
public class TitleView extends FrameLayout {
	public Button btn_left;
	public TextView tv_text;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.common_title_view, this);
		btn_left = (Button) findViewById(R.id.btn_left);
		tv_text = (TextView) findViewById(R.id.tv_text);
	}
}
