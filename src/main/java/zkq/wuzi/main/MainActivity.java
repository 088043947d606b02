/*
 * Hosts the game board screen: onCreate wires a Chessboard view to its status TextView, restart
 * and return buttons and win, lose and draw animation views, then hides the board until start is
 * pressed. Start shows the board and begins a game with the startType taken from the launching
 * intent; restart clears the board's shown results and begins another; return closes the activity.
 */
package zkq.wuzi.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import zkq.wuzi.main.object.Chessboard;

public class MainActivity extends Activity implements View.OnClickListener{
	
	private Button btnStartButton;    //开始按钮
	private SelfGifView startSelfGifView;
	private String startType;
	private Chessboard gameView;
	private Button restartButton,returnButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
	    
		setContentView(R.layout.five_game_view);	
		
		gameView = (Chessboard) findViewById(R.id.snake);
		gameView.setTextView((TextView) findViewById(R.id.text));
	    restartButton=(Button)findViewById(R.id.btn_restart);  //重新开始
	    restartButton.setOnClickListener(this);
		returnButton=(Button)findViewById(R.id.btn_return);   //返回
		returnButton.setOnClickListener(this);
		// Index 0 is registered for the restart button and 1 for the return button; the animation
		// views are registered as 0 win, 1 lose and 2 draw.
		gameView.setButton(restartButton, 0);
		gameView.setButton(returnButton, 1);
		gameView.setSelfGifView((SelfGifView) findViewById(R.id.win_selfgifView),0);
		gameView.setSelfGifView((SelfGifView) findViewById(R.id.lost_selfgifView),1);
		gameView.setSelfGifView((SelfGifView) findViewById(R.id.draw_selfgifView),2);
		// The board stays hidden behind the start button and its animation until the player
		// presses start.
		gameView.setVisibility(View.GONE);
		btnStartButton=(Button)findViewById(R.id.btn_start);
		btnStartButton.setOnClickListener(this);
		startSelfGifView = (SelfGifView) findViewById(R.id.start_selfgifView);
		// Null when the launching intent has no startType. It is passed unchanged to startGame.
		startType=getIntent().getStringExtra("startType");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_start:    //开始按钮被点击
			// The board is made visible before startGame runs, and the start controls are hidden
			// afterwards so this case runs once per screen.
			gameView.setVisibility(View.VISIBLE);
			gameView.startGame(startType);
			btnStartButton.setVisibility(View.GONE);
			startSelfGifView.setVisibility(View.GONE);
			break;
		
		case R.id.btn_restart:
			// setGones runs before startGame, and the new game uses the same startType as the first.
			gameView.setGones();
			gameView.startGame(startType);
			break;
		case R.id.btn_return: //结束游戏
			// Closing the activity ends the game and returns to whatever screen launched it.
			finish();
			break;			
		default:
			break;
		}
	}
}
