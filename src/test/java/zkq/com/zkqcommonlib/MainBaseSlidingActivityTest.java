/*
 * Robolectric tests of the sliding-menu base screen, run through a subclass that records clicked
 * view ids. Each test gets a freshly set-up activity and drives it with clicks, touch events and
 * key events. The checks cover the menu margin and visibility flag, onClick routing, menu
 * relabelling, the colour setters, postMsg toasts and the two-press back exit.
 */
package zkq.com.zkqcommonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zkq.com.zkqcommonlib.layout.SlidingLayout;

@RunWith(RobolectricTestRunner.class)
public class MainBaseSlidingActivityTest {

	/** A screen of another program, as the library is used. */
	public static class Screen extends MainBaseSlidingActivity {
		/**
		 * Ids in click order, so a test can check both which views reach onClick and in what
		 * order.
		 */
		final List<Integer> clicked = new ArrayList<Integer>();

		@Override
		public void onClick(View v) {
			clicked.add(v.getId());
		}
	}

	private Screen screen;
	private SlidingLayout sliding;
	private View menu;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the layout is inflated and onFinishInflate has
		// already hidden the menu.
		screen = Robolectric.buildActivity(Screen.class).setup().get();
		sliding = screen.findViewById(R.id.slidingLayout);
		menu = screen.findViewById(R.id.slidingmenu);
	}

	private int menuMargin() {
		// The value SlidingLayout writes when it moves the menu.
		return ((ViewGroup.MarginLayoutParams) menu.getLayoutParams()).leftMargin;
	}

	/**
	 * The events go to the content view, whose touch listener is the sliding layout. All three
	 * share one y, the move lands halfway, and the listener measures the drag on the x axis only.
	 */
	private void drag(float fromX, float toX) {
		View content = screen.findViewById(R.id.slidingcontents);
		float y = 400;
		content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
		content.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
		content.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
	}

	@Test
	public void menuButtonShowsAndHidesTheMenu() {
		// The margin onFinishInflate sets: minus the menu's width.
		int hidden = -menu.getLayoutParams().width;
		assertFalse(sliding.isLeftLayoutVisible());
		assertEquals(hidden, menuMargin());
		screen.findViewById(R.id.menuButton).performClick();
		assertTrue(sliding.isLeftLayoutVisible());
		assertEquals(0, menuMargin());
		screen.findViewById(R.id.menuButton).performClick();
		assertFalse(sliding.isLeftLayoutVisible());
		assertEquals(hidden, menuMargin());
	}

	@Test
	public void dragOnTheContentSlidesTheMenu() {
		// A 200 px drag to the right is well past the touch slop. The halfway move first sets the
		// margin to -width + 100, and lifting the finger snaps it to 0.
		drag(20, 220);
		assertTrue(sliding.isLeftLayoutVisible());
		assertEquals(0, menuMargin());
		drag(220, 20);
		assertFalse(sliding.isLeftLayoutVisible());
		assertEquals(-menu.getLayoutParams().width, menuMargin());
	}

	@Test
	public void titleButtonAndMenuItemsReachOnClickAndItemsRelabel() {
		screen.findViewById(R.id.btn_left).performClick();
		screen.findViewById(R.id.btn_3).performClick();
		screen.findViewById(R.id.btnlayout_8).performClick();
		// The title's left button, a menu button and a menu row all reach the subclass's onClick.
		assertEquals(Arrays.asList(R.id.btn_left, R.id.btn_3, R.id.btnlayout_8), screen.clicked);

		String unchanged = ((TextView) screen.findViewById(R.id.btn_3)).getText().toString();
		// With 2 as the first argument, only two labels are applied and the third is ignored,
		// which is why btn_3 keeps the text read before.
		screen.setMenuItem(2, new String[] { "首页", "设置", "关于" });
		assertEquals("首页", ((TextView) screen.findViewById(R.id.btn_1)).getText().toString());
		assertEquals("设置", ((TextView) screen.findViewById(R.id.btn_2)).getText().toString());
		assertEquals(unchanged, ((TextView) screen.findViewById(R.id.btn_3)).getText().toString());
	}

	@Test
	public void backgroundAndTitleColourSettersApply() {
		// The setters take a colour resource id, and the asserts compare against the colour it
		// resolves to.
		int colour = android.R.color.holo_orange_dark;
		int expected = screen.getResources().getColor(colour);
		screen.setMenuBackgroundDrawable(colour);
		screen.setTitleBackgroundDrawable(colour);
		screen.setMainBackgroundDrawable(colour);
		screen.setTitleFontColor(colour);
		for (int id : new int[] { R.id.slidingmenu, R.id.titleviewlayout, R.id.slidingcontents }) {
			assertEquals(expected, ((ColorDrawable) screen.findViewById(id).getBackground()).getColor());
		}
		assertEquals(expected, ((TextView) screen.findViewById(R.id.tv_text)).getCurrentTextColor());
	}

	@Test
	public void postMsgToastsOnlyForOneHundred() {
		screen.postMsg("其他", 101);
		// The main looper is idled after each call so any queued work runs before the toast is
		// checked. Code 101 gives no toast, code 100 does.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
		screen.postMsg("提示", 100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("提示", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstBackToastsAndSecondBackFinishes() {
		// The two presses come back to back; the first only shows the prompt toast, and the second
		// finishes the activity.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}
}
