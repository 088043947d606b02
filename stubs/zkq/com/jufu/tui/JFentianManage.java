/*
 * Stand-in for the third-party ad SDK's push manager, which is not available here.
 * It shows no notification and opens no connection; it only logs what it was handed.
 */
package zkq.com.jufu.tui;

import android.content.Context;
import android.util.Log;

public class JFentianManage {
	private static final String TAG = "JFentianManage";

	private final String key;
	private final String channel;
	private int layoutId;
	private int iconId;
	private int titleId;
	private int timeId;
	private int contentId;

	private JFentianManage(String key, String channel) {
		this.key = key;
		this.channel = channel;
	}

	public static JFentianManage getFentianInstance(Context context, String key, String channel) {
		return new JFentianManage(key, channel);
	}

	public void setResId(int layoutId, int iconId, int titleId, int timeId, int contentId) {
		this.layoutId = layoutId;
		this.iconId = iconId;
		this.titleId = titleId;
		this.timeId = timeId;
		this.contentId = contentId;
	}

	public void getFentianMessage(Context context, boolean enabled) {
		Log.i(TAG, "stand-in, no push shown: key=" + key + " channel=" + channel + " enabled=" + enabled
				+ " layout=0x" + Integer.toHexString(layoutId) + " ids=0x" + Integer.toHexString(iconId)
				+ ",0x" + Integer.toHexString(titleId) + ",0x" + Integer.toHexString(timeId)
				+ ",0x" + Integer.toHexString(contentId) + " context=" + context.getClass().getName());
	}
}
