/*
 * Persists game preferences in one private SharedPreferences file, storing every value as a string
 * and parsing it back to int on read. Each setter writes through one editor made in the
 * constructor and commits synchronously, returning commit's result; each getter falls back to a
 * per-key default when the key is absent.
 */
package zkq.com.zkqcommonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Setting {
	public static final String PRE_NAME="lianliankan_pre";
	public static final String SELECTED_ID="selected_id";
	public static final String TOTAL_SCORE="total_score";
	public static final String AVAILABLE_POSITION="available_position";
	public static final String OPEN_POSITION="open_position";
	public static final String POINT_SIZE_NUM="point_size_num";
		
	private  SharedPreferences sp;
	private  SharedPreferences.Editor editor;
	
	public Setting(Context mContext) {
		super();
		this.sp=mContext.getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
		// The same editor is reused by every setter, so each commit also flushes anything else
		// written to it before.
		editor=sp.edit();
	}
	/**
	 * 获取被选中的id
	 */
	public int getSelected_id() {
		// An absent key gives 2, while a stored empty string is turned into 0: after
		// setSelected_id("") this method returns 0.
		String result = sp.getString(SELECTED_ID, "2");
		if(result.equals(""))result="0";
		return Integer.parseInt(result);
	}
	/**
	 * 设置被选中的id
	 */
	public boolean setSelected_id(String selected_id) {
		editor.putString(SELECTED_ID, selected_id);
		return editor.commit();
	}
	
	/**
	 * 获取总分
	 */
	public int getTotalScore() {
		String result = sp.getString(TOTAL_SCORE, "0");
		// Without the empty-string check used in getSelected_id, an empty or non-numeric stored
		// value makes Integer.parseInt throw NumberFormatException here and in the other int
		// getters.
		return Integer.parseInt(result);
	}
	/**
	 * 设置总分
	 */
	public boolean setTotalScore(String total_score) {
		editor.putString(TOTAL_SCORE, total_score);
		return editor.commit();
	}
	/**
	 * 获取被选中的可选次数
	 */
	public int getAvailablePosition() {
		String result = sp.getString(AVAILABLE_POSITION, "1");
		return Integer.parseInt(result);
	}
	/**
	 * 设置被选中的可选次数
	 */
	public boolean setAvailablePosition(String available_position) {
		editor.putString(AVAILABLE_POSITION, available_position);
		return editor.commit();
	}
	/**
	 * 获取被选中的显示可选次数
	 */
	public int getOpenPosition() {
		String result = sp.getString(OPEN_POSITION, "1");
		return Integer.parseInt(result);
	}
	/**
	 * 设置被选中的显示可选次数
	 */
	public boolean setOpenPosition(String open_position) {
		editor.putString(OPEN_POSITION, open_position);
		return editor.commit();
	}
	/**
	 * 获取棋盘格子的像素大小，0 表示未设置
	 */
	public int getPointSizeNum() {
		// Returns 0 until a size is saved; ItemListActivity stores the display width divided by
		// the chosen cell count here.
		String result = sp.getString(POINT_SIZE_NUM, "0");
		return Integer.parseInt(result);
	}
	/**
	 * 设置棋盘格子的像素大小
	 */
	public boolean setPointSizeNum(String point_size_num) {
		editor.putString(POINT_SIZE_NUM, point_size_num);
		return editor.commit();
	}


}
