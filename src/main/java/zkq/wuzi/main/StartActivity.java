/*
 * Shows the start menu, with one click listener for its four buttons. Two buttons open
 * MainActivity with a startType extra of "0" or "1", one opens ItemListActivity, and the exit
 * button calls callMethod.initGGCha and then finishes. onCreate builds callMethod and calls
 * initGGTui on it, and the back key also calls initGGCha before finishing.
 */
package zkq.wuzi.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import zkq.com.zkqjufulib.CallMethod;

public class StartActivity extends Activity implements OnClickListener{

	private Button peoplevsmachineButton;
	private Button peoplevspeopleButton;
	private Button setButton;
	private Button exitButton;
	private Intent intent;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// startType is put as a String, so MainActivity has to read it as a string extra.
		case R.id.peoplevsmachine_btn:
			intent = new Intent(StartActivity.this, MainActivity.class);
			intent.putExtra("startType", "0");
			startActivity(intent);
			break;
		case R.id.peoplevspeople_btn:
			intent = new Intent(StartActivity.this, MainActivity.class);
			intent.putExtra("startType", "1");
			startActivity(intent);
			break;
		case R.id.set_btn:
			intent = new Intent(StartActivity.this, ItemListActivity.class);
			startActivity(intent);
			break;
		case R.id.exit_btn:
			// callMethod is only set in onCreate, so it has to run before any click reaches this
			// point.
			callMethod.initGGCha(StartActivity.this);
			StartActivity.this.finish();
			break;	
		default:
			break;
		}	
	}

    /**
     * It stays null until onCreate assigns it, and both onClick and onKeyDown depend on it.
     */
    private CallMethod callMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to run before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.startactivity_main);
		peoplevsmachineButton = (Button) findViewById(R.id.peoplevsmachine_btn);
		peoplevsmachineButton.setOnClickListener(this);
		peoplevspeopleButton = (Button) findViewById(R.id.peoplevspeople_btn);
		peoplevspeopleButton.setOnClickListener(this);
		setButton = (Button) findViewById(R.id.set_btn);
		setButton.setOnClickListener(this);
		exitButton = (Button) findViewById(R.id.exit_btn);
		exitButton.setOnClickListener(this);

        // 推广位
        callMethod = new CallMethod();
        //显示推广位
        callMethod.initGGTui(StartActivity.this);

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted, and the event still goes on to the superclass handler
		// after finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			callMethod.initGGCha(StartActivity.this);
			StartActivity.this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}  
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
