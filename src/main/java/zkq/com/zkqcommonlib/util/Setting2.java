/*
 * Keeps login choices in a private SharedPreferences file separate from Setting's: a
 * remember-password flag plus username and password strings. Setters write through one shared
 * editor, commit synchronously and return whether the commit succeeded; getters give false or an
 * empty string when nothing was saved.
 */
package zkq.com.zkqcommonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Setting2 {
	public static final String PRE_NAME="erniu_data";
	
	public static final String REMEMBER_PASSWORD="remember_password";
	public static final String USERNAME="username";
	public static final String PASSWORD="password";
	
	private  SharedPreferences sp;
	private  SharedPreferences.Editor editor;
	
	public Setting2(Context mContext) {
		super();
		this.sp=mContext.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
		editor=sp.edit();
	}
	/**
	 * 获取是否记住密码
	 */
	public boolean getRemember_password() {
		return sp.getBoolean(REMEMBER_PASSWORD, false);
	}
	/**
	 * 设置是否记住密码
	 */
	public boolean setRemember_password(boolean remember_password) {
		editor.putBoolean(REMEMBER_PASSWORD, remember_password);
		return editor.commit();
	}
	
	/**
	 * 获取保存的用户名
	 */
	public String getUsername() {
		// The empty-string default also stands for no saved username, so a saved empty name looks
		// the same as none.
		return sp.getString(USERNAME, "");
	}
	/**
	 * 保存用户名
	 */
	public boolean setUsernam(String username) {
		editor.putString(USERNAME, username);
		return editor.commit();
	}
	/**
	 * 获取保存的密码
	 */
	public String getPassword() {
		return sp.getString(PASSWORD, "");
	}
	/**
	 * 保存密码
	 */
	public boolean sePassword(String password) {
		editor.putString(PASSWORD, password);
		return editor.commit();
	}
	

}
