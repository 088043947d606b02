/*
 * Builds a screen with a title bar and a SlidingLayout holding a menu panel and a content panel,
 * and wires the menu button to toggle between the layout's two sides. onCreate runs initObj first,
 * which looks up eight menu texts, eight menu rows and seven divider views. resetSurface then
 * runs: it sizes the content to the screen width, hands it to the SlidingLayout, and makes this
 * activity the click listener of the title's left button and every menu text and row. The public
 * setters restyle those views, so they depend on onCreate having run. postMsg passes text through
 * a Handler that shows it as a toast on the Handler's thread.
 */
package zkq.com.zkqcommonlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import zkq.com.zkqcommonlib.layout.SlidingLayout;
import zkq.com.zkqcommonlib.view.TitleView;

@SuppressLint("HandlerLeak")
public class MainBaseSlidingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Millisecond time of the last back press that showed the exit prompt; onResume resets it to
	 * zero.
	 */
	long exitTime;
	SlidingLayout slidingLayout;
	TitleView titleView;
	private View slidingcontentLayout;
	private RelativeLayout slidingmenuRelativeLayout;
	List<TextView> menuTextView;
	List<LinearLayout> menuLinearLayout;
	List<View> menuLineView;
	private int screenWidth;
	private Button menuButton;
	@SuppressLint("JavascriptInterface")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as window features cannot be added once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mainbase);
		initObj();
		resetSurface();
	}

	@Override
	public void onResume() {
		// With exitTime at zero, the first back press after resuming always prompts rather than
		// exits.
		exitTime=0;
		super.onResume();
	}
	
	private void initObj() {
		titleView = (TitleView) findViewById(R.id.titleviewlayout);
		slidingLayout = (SlidingLayout) findViewById(R.id.slidingLayout);
		slidingcontentLayout = findViewById(R.id.slidingcontents);
		slidingmenuRelativeLayout = (RelativeLayout) findViewById(R.id.slidingmenu);
		menuButton = (Button) findViewById(R.id.menuButton);
		
		menuTextView = new ArrayList<TextView>();
		menuLinearLayout = new ArrayList<LinearLayout>();
		menuLineView = new ArrayList<View>();
		
		// Order matters: setMenuItem writes item i into index i, so btn_1 receives arritem[0].
		menuTextView.add((TextView)findViewById(R.id.btn_1));
		menuTextView.add((TextView)findViewById(R.id.btn_2));
		menuTextView.add((TextView)findViewById(R.id.btn_3));
		menuTextView.add((TextView)findViewById(R.id.btn_4));
		menuTextView.add((TextView)findViewById(R.id.btn_5));
		menuTextView.add((TextView)findViewById(R.id.btn_6));
		menuTextView.add((TextView)findViewById(R.id.btn_7));
		menuTextView.add((TextView)findViewById(R.id.btn_8));
		
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_1));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_2));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_3));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_4));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_5));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_6));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_7));
		menuLinearLayout.add((LinearLayout)findViewById(R.id.btnlayout_8));
		
		// Seven dividers, named by the pair of neighbouring rows they sit between.
		menuLineView.add(findViewById(R.id.line_12));
		menuLineView.add(findViewById(R.id.line_23));
		menuLineView.add(findViewById(R.id.line_34));
		menuLineView.add(findViewById(R.id.line_45));
		menuLineView.add(findViewById(R.id.line_56));
		menuLineView.add(findViewById(R.id.line_67));
		menuLineView.add(findViewById(R.id.line_78));
	}

	private void resetSurface() {
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		// Width in pixels of the default display, so the content panel is exactly one screen wide
		// whatever the layout file sets.
		screenWidth = wm.getDefaultDisplay().getWidth();
		slidingcontentLayout.getLayoutParams().width = screenWidth;
		slidingLayout.setScrollEvent(slidingcontentLayout);
		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Whichever side is showing, the button scrolls to the other one.
				if(slidingLayout.isLeftLayoutVisible()) {
					slidingLayout.scrollToRightLayout();
				} else {
					slidingLayout.scrollToLeftLayout();
				}
			}
		});
		// btn_left is a public field of TitleView; its clicks, like those of every menu text and
		// row, reach this activity's onClick, which is empty here.
		titleView.btn_left.setOnClickListener(this);
		for(int i=0;i<menuTextView.size();i++){
			menuTextView.get(i).setOnClickListener(this);
		}
		for(int i=0;i<menuLinearLayout.size();i++){
			menuLinearLayout.get(i).setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * 按键退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret=false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a prompt at 10000 ms, then a press at 12500 is 2500 ms later, within 3000,
			// so finish() runs. A press at 13500 would give a gap of 3500, so it prompts again and
			// moves exitTime to 13500.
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

	public void setMenuBackgroundDrawable(int resId) {
		slidingmenuRelativeLayout.setBackgroundDrawable(getBaseContext().getResources().getDrawable(resId));	
	}
	
	public void setTitleBackgroundDrawable(int resId) {
		titleView.setBackgroundDrawable(getBaseContext().getResources().getDrawable(resId));	
	}
	
	public void setMainBackgroundDrawable(int resId) {
		slidingcontentLayout.setBackgroundDrawable(getBaseContext().getResources().getDrawable(resId));	
	}
	
	
	public void setTitleFontColor(int color) {
		// The argument is a color resource id resolved through the resources, not a packed ARGB
		// value.
		titleView.tv_text.setTextColor(getBaseContext().getResources().getColor(color));
	}
	
	public void setMenuItem(int arridx,String[] arritem){
		// Sets only the first arridx texts; arridx must not exceed eight or arritem.length, or the
		// lookup throws, and zero changes nothing.
		for(int i=0;i<arridx;i++){
			menuTextView.get(i).setText(arritem[i]);
		}
	}
	
	/**
	 * Built without a Looper argument while the activity object is constructed, so it delivers on
	 * that thread's looper, the main thread for system-created activities.
	 */
	private Handler myHandler = new Handler()  
    {  
        public void handleMessage(Message msg)   
        {  
            String content = (String) msg.obj;					
			// Only code 100 shows anything, a long toast of the text; every other code is dropped.
			switch(msg.what){
				case 100:
					Toast.makeText(getApplicationContext(), content, Toast.LENGTH_LONG).show();
					break;
				default:
					break;
			}
        }  
    }; 
    
    public void postMsg(String text,int what){
    	// Message.obtain reuses a pooled message when one is free; the text travels in obj, which
    	// handleMessage casts back to String.
    	Message message = Message.obtain(); 
		message.obj=text;
		message.what=what;
		myHandler.sendMessage(message);
    }
    
    
}
