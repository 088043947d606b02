/*
 * Robolectric tests that drive StartActivity in a simulated Android runtime, covering launcher
 * resolution, the four menu buttons and the two ways the screen closes. Each test builds its own
 * activity, so no state is shared between tests. Button clicks are checked through the intents
 * that the activity's shadow records. Each click is read back before the next one, so every intent
 * is matched to its own button.
 */
package zkq.wuzi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * setup() runs the create, start and resume steps, so the views exist before findViewById is
	 * called.
	 */
	private StartActivity start() {
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	@Test
	public void launcherOpensTheStartScreen() {
		// Asks the package manager for the app's launch intent, which resolves only if the
		// manifest marks an entry activity; a null here fails with a NullPointerException rather
		// than an assertion.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("zkq.wuzi.main");
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		StringBuilder screen = new StringBuilder("StartActivity is up:");
		// isShown needs the button and all its parents to be visible. The button texts are only
		// collected for the printed line and are never asserted.
		for (int id : new int[] { R.id.peoplevsmachine_btn, R.id.peoplevspeople_btn, R.id.set_btn, R.id.exit_btn }) {
			Button button = activity.findViewById(id);
			assertTrue(button.isShown());
			screen.append(" [").append(button.getText()).append(']');
		}
		System.out.println(screen);
	}

	@Test
	public void buttonsOpenTheGameInEachModeAndTheSettings() {
		StartActivity activity = start();
		activity.findViewById(R.id.peoplevsmachine_btn).performClick();
		// getNextStartedActivity removes the oldest recorded intent, so reading it straight after
		// the click ties it to that button.
		Intent machine = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), machine.getComponent().getClassName());
		// The mode arrives as a String extra, "0" for the machine button and "1" for the people
		// button.
		assertEquals("0", machine.getStringExtra("startType"));
		activity.findViewById(R.id.peoplevspeople_btn).performClick();
		Intent people = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), people.getComponent().getClassName());
		assertEquals("1", people.getStringExtra("startType"));
		activity.findViewById(R.id.set_btn).performClick();
		assertEquals(ItemListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitButtonAndBackFinish() {
		StartActivity byButton = start();
		byButton.findViewById(R.id.exit_btn).performClick();
		// isFinishing is true once finish() has been called, even though the activity has not been
		// destroyed.
		assertTrue(byButton.isFinishing());
		StartActivity byBack = start();
		// Only a key-down event is sent, and Android's default back handling waits for key-up, so
		// this test passes only if StartActivity acts on the down event.
		byBack.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(byBack.isFinishing());
	}
}
