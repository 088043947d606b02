/*
 * Draws a square Gomoku board sized from the saved settings and the screen width, places pieces on
 * touch, and in machine mode answers each move with a greedy scorer. startGame must run first: it
 * builds the board array, picks the piece bitmaps and resets the turn. Before that, board is null
 * and playing is false, so nothing is drawn or placed. The text, button and result views must be
 * set before a game ends, because end uses them without null checks. place writes the cell, counts
 * the move and either flips the turn or calls end, which blocks touches until the next startGame.
 */
package zkq.wuzi.main.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import zkq.com.zkqcommonlib.util.Setting;
import zkq.wuzi.main.R;
import zkq.wuzi.main.SelfGifView;

/**
 * 五子棋棋盘：画出格子和棋子，点击空格落子，人机对战时电脑立即应手，五子连珠或棋盘下满时结束。
 */
public class Chessboard extends View {
	/**
	 * EMPTY, FIRST and SECOND are the cell values in board and also index pieces, so slot 0 of
	 * pieces is never filled.
	 */
	private static final int EMPTY = 0;
	private static final int FIRST = 1;    // 先手（绿子），人机对战时是玩家
	private static final int SECOND = 2;   // 后手（红子），人机对战时是电脑
	/**
	 * These index gifViews in the same order as setSelfGifView's index.
	 */
	private static final int WIN = 0, LOST = 1, DRAW = 2;
	/** Cells across when no cell size has been saved. */
	private static final int DEFAULT_COUNT = 15;
	/**
	 * An attack that reaches this is multiplied by ten in machineMove, giving at least 1,000,000,
	 * which beats the largest possible defence of 2 × 4 × 100000. So completing the machine's own
	 * five always wins over blocking.
	 */
	private static final int FIVE_SCORE = 100000;
	/**
	 * Row and column steps for horizontal, vertical and the two diagonals. Each direction is
	 * walked both ways, so four entries cover all eight neighbours.
	 */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { 1, -1 } };
	/** Piece pairs in the order of ItemListActivity's list, so the saved selection index picks one. */
	private static final int[][] PIECES = {
			{ R.drawable.green_point, R.drawable.red_point },
			{ R.drawable.photo1_green, R.drawable.photo1_red },
			{ R.drawable.photo2_green, R.drawable.photo2_red },
			{ R.drawable.photo3_green, R.drawable.photo3_red },
			{ R.drawable.photo4_green, R.drawable.photo4_red },
			{ R.drawable.photo5_green, R.drawable.photo5_red },
			{ R.drawable.photo6_green, R.drawable.photo6_red },
			{ R.drawable.photo7_green, R.drawable.photo7_red },
			{ R.drawable.photo8_green, R.drawable.photo8_red },
			{ R.drawable.photo9_green, R.drawable.photo9_red },
			{ R.drawable.photo10_green, R.drawable.photo10_red },
			{ R.drawable.photo11_green, R.drawable.photo11_red },
			{ R.drawable.photo12_green, R.drawable.photo12_red },
			{ R.drawable.photo13_green, R.drawable.photo13_red },
			{ R.drawable.photo14_green, R.drawable.photo14_red },
			{ R.drawable.photo15_green, R.drawable.photo15_red },
			{ R.drawable.photo16_green, R.drawable.photo16_red } };

	private TextView textView;
	private final Button[] buttons = new Button[2];
	private final SelfGifView[] gifViews = new SelfGifView[3];
	private final Bitmap[] pieces = new Bitmap[3];
	private final Paint linePaint = new Paint();
	private int[][] board;
	private int count;
	private int cellSize;
	/**
	 * Number of pieces placed. When it reaches count * count, the board is full.
	 */
	private int moves;
	private int current;
	private boolean vsMachine;
	private boolean playing;

	public Chessboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.BLACK);
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	/**
	 * @param index 0 重新开始，1 返回
	 */
	public void setButton(Button button, int index) {
		buttons[index] = button;
	}

	/**
	 * @param index 0 赢，1 输，2 和棋
	 */
	public void setSelfGifView(SelfGifView view, int index) {
		gifViews[index] = view;
	}

	/**
	 * 开始新的一局："1" 双人对战，其他为人机对战
	 */
	public void startGame(String startType) {
		Setting setting = new Setting(getContext());
		int screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getWidth();
		// Example: a screen width of 1080 and no saved size give cellSize 72 and count 15. A saved
		// 216 gives count 5. Because of the integer division, a strip narrower than one cell may
		// stay unused on the right.
		cellSize = setting.getPointSizeNum();
		if (cellSize <= 0) {
			cellSize = screenWidth / DEFAULT_COUNT;
		}
		count = screenWidth / cellSize;
		// The saved index is used directly, so it must lie in 0..16, or the array access throws.
		int[] pair = PIECES[setting.getSelected_id()];
		pieces[FIRST] = BitmapFactory.decodeResource(getResources(), pair[0]);
		pieces[SECOND] = BitmapFactory.decodeResource(getResources(), pair[1]);
		board = new int[count][count];
		moves = 0;
		current = FIRST;
		// Any value other than "1", null included, starts a game against the machine.
		vsMachine = !"1".equals(startType);
		playing = true;
		textView.setText(R.string.mode_ready);
		invalidate();
	}

	/**
	 * 隐藏结果动画和重新开始、返回按钮
	 */
	public void setGones() {
		for (View view : gifViews) {
			view.setVisibility(View.GONE);
		}
		for (View view : buttons) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (board == null) {
			return;
		}
		int size = count * cellSize;
		// Draws count + 1 lines each way, so the last line lies at count * cellSize.
		for (int i = 0; i <= count; i++) {
			canvas.drawLine(0, i * cellSize, size, i * cellSize, linePaint);
			canvas.drawLine(i * cellSize, 0, i * cellSize, size, linePaint);
		}
		Rect rect = new Rect();
		for (int row = 0; row < count; row++) {
			for (int col = 0; col < count; col++) {
				if (board[row][col] != EMPTY) {
					rect.set(col * cellSize, row * cellSize, (col + 1) * cellSize, (row + 1) * cellSize);
					canvas.drawBitmap(pieces[board[row][col]], null, rect, null);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Negative coordinates are rejected here because the int cast truncates toward zero: x =
		// -5 with cellSize 72 would otherwise give column 0. Off-board positive cells fail the
		// inside check in isEmpty.
		if (!playing || event.getAction() != MotionEvent.ACTION_DOWN || event.getX() < 0 || event.getY() < 0) {
			return true;
		}
		int row = (int) (event.getY() / cellSize);
		int col = (int) (event.getX() / cellSize);
		if (!isEmpty(row, col)) {
			return true;
		}
		place(row, col);
		// playing is checked again because the player's move may have ended the game. While the
		// game goes on, at least one cell is empty, so machineMove never returns null here.
		if (playing && vsMachine) {
			int[] move = machineMove();
			place(move[0], move[1]);
		}
		invalidate();
		return true;
	}

	private void place(int row, int col) {
		board[row][col] = current;
		moves++;
		// The five is checked before the full-board test, so a five on the last cell counts as a
		// win. current flips only when play continues, so the value passed to end is the mover.
		if (isFive(row, col)) {
			end(current);
		} else if (moves == count * count) {
			end(EMPTY);
		} else {
			current = current == FIRST ? SECOND : FIRST;
		}
	}

	private void end(int winner) {
		playing = false;
		if (winner == EMPTY) {
			gifViews[DRAW].setVisibility(View.VISIBLE);
		} else if (vsMachine) {
			gifViews[winner == FIRST ? WIN : LOST].setVisibility(View.VISIBLE);
		} else {
			// In two-player mode the text names the loser: a FIRST win sets player_two_lost.
			textView.setText(winner == FIRST ? R.string.player_two_lost : R.string.player_one_lost);
		}
		for (View view : buttons) {
			view.setVisibility(View.VISIBLE);
		}
	}

	private boolean isFive(int row, int col) {
		int side = board[row][col];
		for (int[] d : DIRECTIONS) {
			// The placed piece plus its runs on both sides. A ≥ test lets longer lines win too:
			// filling the gap between runs of two and three gives 1 + 2 + 3 = 6.
			if (1 + run(row, col, d[0], d[1], side) + run(row, col, -d[0], -d[1], side) >= 5) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 电脑选点：给每个空格按双方在四个方向上能连成的形状打分，能成五先成五，其次堵玩家，再延长自己的线
	 */
	private int[] machineMove() {
		int[] best = null;
		int bestValue = -1;
		for (int row = 0; row < count; row++) {
			for (int col = 0; col < count; col++) {
				if (board[row][col] == EMPTY) {
					int attack = score(row, col, SECOND);
					// Defence is weighted double. An open three for the player is worth 2000 to
					// block, more than the machine's own open three at 1000. The strict > below
					// keeps the first cell in row-major order on ties, and bestValue -1 makes any
					// empty cell beat the start.
					int value = (attack >= FIVE_SCORE ? attack * 10 : attack) + 2 * score(row, col, FIRST);
					if (value > bestValue) {
						bestValue = value;
						best = new int[] { row, col };
					}
				}
			}
		}
		return best;
	}

	/**
	 * What a piece of the side on this empty cell would make, summed over the four directions.
	 */
	private int score(int row, int col, int side) {
		int score = 0;
		for (int[] d : DIRECTIONS) {
			// run starts next to the cell, so the counts are what a piece placed here would join.
			int ahead = run(row, col, d[0], d[1], side);
			int behind = run(row, col, -d[0], -d[1], side);
			// An end is open only if the cell just past the run is on the board and empty. The
			// board edge therefore counts as a block.
			int open = (isEmpty(row + (ahead + 1) * d[0], col + (ahead + 1) * d[1]) ? 1 : 0)
					+ (isEmpty(row - (behind + 1) * d[0], col - (behind + 1) * d[1]) ? 1 : 0);
			score += lineScore(1 + ahead + behind, open);
		}
		return score;
	}

	/**
	 * Five or more wins outright; a shorter line is worth ten times more per piece, and a tenth
	 * of that with one end blocked, nothing with both.
	 */
	private static int lineScore(int length, int open) {
		if (length >= 5) {
			return FIVE_SCORE;
		}
		if (open == 0) {
			return 0;
		}
		// Example: length 4 gives 10000 with both ends open and 1000 with one open. Length 1 gives
		// 10 or 1.
		int score = (int) Math.pow(10, length);
		return open == 2 ? score : score / 10;
	}

	/**
	 * Counts the side's pieces in a row, starting next to (row, col) and going in (dr, dc).
	 */
	private int run(int row, int col, int dr, int dc, int side) {
		int n = 0;
		// Stops at the board edge or at the first cell not held by side, so an empty cell or an
		// opposing piece ends the run.
		for (int r = row + dr, c = col + dc; inside(r, c) && board[r][c] == side; r += dr, c += dc) {
			n++;
		}
		return n;
	}

	private boolean isEmpty(int row, int col) {
		return inside(row, col) && board[row][col] == EMPTY;
	}

	private boolean inside(int row, int col) {
		return row >= 0 && row < count && col >= 0 && col < count;
	}
}
