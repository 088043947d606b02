/*
 * Tests the settings list screen: the 17-row piece list whose radio buttons save the chosen row
 * through Setting, and the cell-count field that saves counts from 5 to 15 as a cell size.
 */
package zkq.wuzi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zkq.com.zkqcommonlib.util.Setting;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {

	private static RadioButton radioOf(ListView list, int position) {
		// A null convertView makes the adapter build and bind a fresh row, so each call shows the
		// checked state as it is computed now.
		return (RadioButton) list.getAdapter().getView(position, null, list).findViewById(R.id.radio_btn);
	}

	@Test
	public void radioSavesTheRowAndTheSavedRowStaysCheckedWhenBoundAgain() {
		ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.list);
		// One row per piece pair, the same number as Chessboard's PIECES table.
		assertEquals(17, list.getAdapter().getCount());
		// Row 2, the default, was bound once by the list; these binds come after.
		assertTrue(radioOf(list, 2).isChecked());
		assertTrue(radioOf(list, 2).isChecked());

		radioOf(list, 5).performClick();
		// The click saves the row index, and rebinding then checks row 5 and unchecks the old
		// default.
		assertEquals(5, new Setting(activity).getSelected_id());
		assertTrue(radioOf(list, 5).isChecked());
		assertFalse(radioOf(list, 2).isChecked());
	}

	@Test
	public void cellCountIsSavedAsCellSizeOnlyFromFiveToFifteen() {
		ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
		EditText field = activity.findViewById(R.id.et_gezi);
		Setting setting = new Setting(activity);
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();

		// With the field still empty, the click shows no toast.
		activity.findViewById(R.id.bt_gezi).performClick();
		assertNull(ShadowToast.getLatestToast());
		for (String outside : new String[] { "4", "16" }) {
			field.setText(outside);
			activity.findViewById(R.id.bt_gezi).performClick();
			assertEquals("格子数只能在(5~15)之间！", ShadowToast.getTextOfLatestToast());
			// An out-of-range count leaves the saved size at 0, which Chessboard treats as unset.
			assertEquals(0, setting.getPointSizeNum());
		}
		for (int count : new int[] { 5, 15 }) {
			field.setText("" + count);
			activity.findViewById(R.id.bt_gezi).performClick();
			assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
			// The saved value is pixels per cell: a width of 1080 and a count of 5 give 216, and
			// Chessboard turns that back into 1080 / 216 = 5 cells.
			assertEquals(width / count, setting.getPointSizeNum());
		}
	}
}
