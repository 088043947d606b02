/*
 * Robolectric tests of the ordinary base screen. A recording subclass checks that its five buttons
 * reach onClick in order and that the main and button background setters apply the resolved
 * colour. A plain instance checks the two-press back exit.
 */
package zkq.com.zkqcommonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainOrdinaryActivityTest {

	public static class Screen extends MainOrdinaryActivity {
		final List<Integer> clicked = new ArrayList<Integer>();

		@Override
		public void onClick(View v) {
			clicked.add(v.getId());
		}
	}

	/**
	 * The same ids are clicked, asserted as the click order, and checked for the button colour.
	 */
	private static final int[] BUTTONS = { R.id.seordinary_mainbase_btn1, R.id.seordinary_mainbase_btn2,
			R.id.seordinary_mainbase_btn3, R.id.seordinary_mainbase_btn4, R.id.seordinary_mainbase_btn5 };

	@Test
	public void fiveButtonsReachOnClickAndBackgroundsApply() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		for (int id : BUTTONS) {
			screen.findViewById(id).performClick();
		}
		assertEquals(Arrays.asList(R.id.seordinary_mainbase_btn1, R.id.seordinary_mainbase_btn2,
				R.id.seordinary_mainbase_btn3, R.id.seordinary_mainbase_btn4, R.id.seordinary_mainbase_btn5),
				screen.clicked);

		int colour = android.R.color.holo_green_dark;
		int expected = screen.getResources().getColor(colour);
		screen.setMainBackgroundDrawable(colour);
		// One call colours all five buttons, as the loop below checks.
		screen.setBtnBackgroundDrawable(colour);
		assertEquals(expected,
				((ColorDrawable) screen.findViewById(R.id.mainbaseseordinary_layout).getBackground()).getColor());
		for (int id : BUTTONS) {
			assertEquals(expected, ((ColorDrawable) screen.findViewById(id).getBackground()).getColor());
		}
	}

	@Test
	public void firstBackToastsAndSecondBackFinishes() {
		// The base class is built directly, without a subclass, for the back-key check.
		MainOrdinaryActivity screen = Robolectric.buildActivity(MainOrdinaryActivity.class).setup().get();
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
