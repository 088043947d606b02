package zkq.com.zkqcommonlib;

import android.app.Activity;

/**
 * Common base of the library's screens.
 */
public class BaseActivity extends Activity {
}
