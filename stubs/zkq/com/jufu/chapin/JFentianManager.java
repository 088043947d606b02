/*
 * Stand-in for the third-party ad SDK's interstitial manager, which is not available here.
 * It shows no ad and opens no connection; it only logs what it was handed.
 */
package zkq.com.jufu.chapin;

import android.content.Context;
import android.util.Log;

public class JFentianManager {
	private static final String TAG = "JFentianManager";

	private final String key;
	private final String channel;
	private final int type;

	private JFentianManager(String key, String channel, int type) {
		this.key = key;
		this.channel = channel;
		this.type = type;
	}

	public static JFentianManager getFentianInstance(Context context, String key, String channel, int type) {
		return new JFentianManager(key, channel, type);
	}

	public void showFentianAds(Context context) {
		Log.i(TAG, "stand-in, no ad shown: key=" + key + " channel=" + channel + " type=" + type
				+ " context=" + context.getClass().getName());
	}
}
