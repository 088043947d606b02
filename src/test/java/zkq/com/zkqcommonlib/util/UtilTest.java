/*
 * Checks two CommonUtil helpers, keyboard hiding and selectable text, plus the default and
 * readback of Setting's selected id.
 */
package zkq.com.zkqcommonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void helpersHideTheKeyboardAndMakeTextSelectable() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout layout = new LinearLayout(activity);
		EditText field = new EditText(activity);
		Button button = new Button(activity);
		TextView text = new TextView(activity);
		layout.addView(field);
		layout.addView(button);
		layout.addView(text);
		activity.setContentView(layout);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so that hiding it can be observed through the shadow's
		// visibility flag.
		imm.showSoftInput(field, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		// The button, not the focused field, is passed, and the keyboard still hides.
		new CommonUtil().setHiddenFloppyDisk(button);
		assertFalse(shadowOf(imm).isSoftInputVisible());

		assertFalse(text.isTextSelectable());
		new CommonUtil().setTextViewCopy(text);
		assertTrue(text.isTextSelectable());
	}

	@Test
	public void selectedIdIsTwoByDefaultAndAnEmptyValueReadsAsZero() {
		Setting setting = new Setting(Robolectric.buildActivity(Activity.class).get());
		// The default of 2 is the row ItemListActivityTest expects to be checked first, and
		// Chessboard indexes its piece pairs with this value.
		assertEquals(2, setting.getSelected_id());
		setting.setSelected_id("");
		assertEquals(0, setting.getSelected_id());
	}
}
