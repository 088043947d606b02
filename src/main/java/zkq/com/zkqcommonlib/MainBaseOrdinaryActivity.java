/*
 * Shows a titleless screen from activity_mainbaseordinary and gathers its five buttons into one
 * list in onCreate. Each button then gets this activity as its click listener, though onClick does
 * nothing here. The public setters restyle the central layout or every listed button from a
 * drawable resource id, so they rely on onCreate having run. Back presses use a two-press exit
 * timed through exitTime.
 */
package zkq.com.zkqcommonlib;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainBaseOrdinaryActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Millisecond time of the last back press that showed the exit prompt; zero means none since
	 * the last resume.
	 */
	long exitTime;
	public List<Button> mainbaseeButton;
	private RelativeLayout seordinaryRelativeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainbaseordinary);
		initObj();
		resetSurface();
	}
	
	private void initObj() {
		seordinaryRelativeLayout = (RelativeLayout) findViewById(R.id.mainbaseseordinary_layout);
		mainbaseeButton = new ArrayList<Button>();
		mainbaseeButton.add((Button)findViewById(R.id.seordinary_mainbase_btn1));
		mainbaseeButton.add((Button)findViewById(R.id.seordinary_mainbase_btn2));
		mainbaseeButton.add((Button)findViewById(R.id.seordinary_mainbase_btn3));
		mainbaseeButton.add((Button)findViewById(R.id.seordinary_mainbase_btn4));
		mainbaseeButton.add((Button)findViewById(R.id.seordinary_mainbase_btn5));
	}
	
	private void resetSurface() {
		for(int i=0;i<mainbaseeButton.size();i++){
			mainbaseeButton.get(i).setOnClickListener(this);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
	}
	@Override
	public void onResume() {
		// Zeroing makes the first back press after each resume always prompt, because the current
		// time minus zero exceeds 3000.
		exitTime=0;
		super.onResume();
	}
	
	/**
	 * 按键退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret=false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at 10000 ms shows the toast and stores 10000. A press at 12000
			// gives a gap of 2000, not over 3000, so the activity finishes; a press at 14000 would
			// prompt again instead.
			if(System.currentTimeMillis() - exitTime > 3000){
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime=System.currentTimeMillis();
				ret=true;
			}else{
				finish();
				ret=super.onKeyDown(keyCode, event);
			}
		}else{
			ret= super.onKeyDown(keyCode, event);
		}
		return ret;
	}


	/**
	 * 设置中间主布局背景
	 * @param resId
	 */
	public void setMainBackgroundDrawable(int resId) {
		seordinaryRelativeLayout.setBackgroundDrawable(getBaseContext().getResources().getDrawable(resId));	
	}

	public void setBtnBackgroundDrawable(int resId) {
		for(int i=0;i<mainbaseeButton.size();i++){
			mainbaseeButton.get(i).setBackgroundDrawable(getBaseContext().getResources().getDrawable(resId));
		}
	}


}
