/*
 * Two Android view helpers: one hides the soft keyboard for the window a given button belongs to,
 * the other makes a TextView's text selectable so it can be copied.
 */
package zkq.com.zkqcommonlib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

public class CommonUtil {
	/**
	 * 根据当前焦点区域，指定位置的按钮，隐藏软键盘。
	 * @param btn 指定位置的按钮
	 */
	public void setHiddenFloppyDisk(Button btn) {
		// The input method service is reached through the button's own context, and the button's
		// window token tells hideSoftInputFromWindow which window's keyboard to close; flag 0 adds
		// no extra hide conditions.
		InputMethodManager imm = (InputMethodManager) btn.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(btn.getApplicationWindowToken(), 0);
	}

	/**
	 * 设置文本可选择，以便进行文本复制。
	 * @param textView
	 */
	@SuppressLint("NewApi")
	public void setTextViewCopy(TextView textView){
		// Replaces any transformation already set on the view, such as a password mask, so the raw
		// text is what gets shown and selected.
		textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		textView.setTextIsSelectable(true);
	}
}
