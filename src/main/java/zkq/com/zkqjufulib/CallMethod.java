/*
 * Two entry points that hand CommonP's key and channel to managers from zkq.com.jufu: initGGCha
 * obtains a JFentianManager and calls showFentianAds, while initGGTui obtains a JFentianManage,
 * registers a notification layout with its icon, title, time and content view ids, then calls
 * getFentianMessage.
 */
package zkq.com.zkqjufulib;

import android.content.Context;

import zkq.com.jufu.chapin.JFentianManager;
import zkq.com.jufu.tui.JFentianManage;

public class CallMethod {
	public void initGGCha(Context mContext){
		JFentianManager mJManager = JFentianManager.getFentianInstance(mContext,
				CommonP.KEY_TEST, CommonP.CHANNEL,1);
		mJManager.showFentianAds(mContext);
	}
    //开启推送
	public void initGGTui(Context mContext){
		JFentianManage pManager = JFentianManage.getFentianInstance(mContext,
				CommonP.KEY_TEST, CommonP.CHANNEL);
		pManager.setResId(R.layout.f_custom_noti, R.id.noti_icon,
				R.id.noti_title, R.id.noti_time, R.id.noti_content);
		pManager.getFentianMessage(mContext, true);
	}
	
}
