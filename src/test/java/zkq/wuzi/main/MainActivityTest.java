/*
 * End-to-end game tests. start opens a game in the chosen mode and repeats Chessboard's sizing
 * rule so the test knows the cell size and count. tap sends touches at cell centres, and drawn
 * renders the board into a bitmap and names each cell by comparing its centre pixel with the
 * centre pixel of each piece image. Native graphics mode is needed so those pixels are really
 * drawn. The tests cover machine play, wins in every direction, a draw, restart, settings and
 * ignored taps.
 */
package zkq.wuzi.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import zkq.com.zkqcommonlib.util.Setting;

/**
 * Plays on the board as a user does: StartActivity opens the game, the start button shows the
 * board, and taps are touch events at cell centres. The board is read back from what it draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private MainActivity game;
	private View board;
	private int cell;
	private int count;

	private void start(int modeButton) {
		StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
		startActivity.findViewById(modeButton).performClick();
		Intent intent = shadowOf(startActivity).getNextStartedActivity();
		game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		game.findViewById(R.id.btn_start).performClick();
		board = game.findViewById(R.id.snake);
		int width = game.getWindowManager().getDefaultDisplay().getWidth();
		int saved = new Setting(game).getPointSizeNum();
		// The same rule as Chessboard.startGame: the saved cell size, or width / 15. count floors
		// width / cell.
		cell = saved > 0 ? saved : width / 15;
		count = width / cell;
	}

	private void tap(int row, int col) {
		float x = (col + 0.5f) * cell;
		float y = (row + 0.5f) * cell;
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// The UP event is sent like a real tap; the board acts only on DOWN.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private int centre(int drawable) {
		Bitmap bitmap = BitmapFactory.decodeResource(game.getResources(), drawable);
		// The centre pixel stands for the piece, so the check relies on the two images differing
		// there and on scaling into a cell keeping that colour.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** The board as drawn, a row a line: G first player, R second, . empty. */
	private String drawn(int greenDrawable, int redDrawable) {
		// One extra pixel each way so the last grid line at count * cell fits.
		Bitmap bitmap = Bitmap.createBitmap(count * cell + 1, count * cell + 1, Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(bitmap));
		int green = centre(greenDrawable);
		int red = centre(redDrawable);
		StringBuilder rows = new StringBuilder();
		for (int row = 0; row < count; row++) {
			for (int col = 0; col < count; col++) {
				int pixel = bitmap.getPixel(col * cell + cell / 2, row * cell + cell / 2);
				rows.append(pixel == green ? 'G' : pixel == red ? 'R' : '.');
			}
			rows.append('\n');
		}
		return rows.toString();
	}

	private String drawn() {
		// photo2 is pair 2, which Chessboard uses when the saved selected id is the default 2.
		return drawn(R.drawable.photo2_green, R.drawable.photo2_red);
	}

	private static int countOf(String drawn, char piece) {
		return drawn.length() - drawn.replace(String.valueOf(piece), "").length();
	}

	private char at(int row, int col) {
		// Each row is count characters plus a newline. With count 15, cell (14, 9) is at 14 × 16 +
		// 9 = 233.
		return drawn().charAt(row * (count + 1) + col);
	}

	private boolean shown(int id) {
		return game.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void machineAnswersBlocksTheOpenFourAndLosesToFive() {
		start(R.id.peoplevsmachine_btn);
		assertEquals(game.getString(R.string.mode_ready), ((TextView) game.findViewById(R.id.text)).getText().toString());
		tap(13, 10);
		String afterOne = drawn();
		assertEquals(1, countOf(afterOne, 'G'));
		assertEquals(1, countOf(afterOne, 'R'));
		// Only green's moves are chosen. The red replies come from the machine's scorer, so
		// changing its weights can move them and break the asserts below.
		int[][] moves = { { 13, 9 }, { 11, 10 }, { 12, 11 }, { 13, 11 }, { 11, 11 }, { 11, 12 }, { 10, 13 } };
		for (int[] move : moves) {
			tap(move[0], move[1]);
		}
		// (13,10) (12,11) (11,12) (10,13) is an open four: the machine takes one end.
		assertEquals('R', at(14, 9));
		assertEquals(false, shown(R.id.win_selfgifView));
		// Completes (13,10) to (9,14), a diagonal five, at the end the machine left open.
		tap(9, 14);
		assertEquals('G', at(9, 14));
		assertEquals(true, shown(R.id.win_selfgifView));
		assertEquals(false, shown(R.id.lost_selfgifView));
		assertEquals(true, shown(R.id.btn_restart));
		assertEquals(true, shown(R.id.btn_return));
	}

	/** Taps the cells in turn: green[0], red[0], green[1], red[1], ... */
	private void play(int[][] green, int[][] red) {
		for (int i = 0; i < green.length; i++) {
			tap(green[i][0], green[i][1]);
			// red may be one shorter than green, so green's last move ends a sequence.
			if (i < red.length) {
				tap(red[i][0], red[i][1]);
			}
		}
	}

	private String status() {
		return ((TextView) game.findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void twoPlayersFirstPlayersFiveLosesForPlayerTwo() {
		start(R.id.peoplevspeople_btn);
		play(new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 } },
				new int[][] { { 1, 0 }, { 1, 1 }, { 1, 2 }, { 1, 3 } });
		// A FIRST win in two-player mode is reported as player two losing.
		assertEquals(game.getString(R.string.player_two_lost), status());
		assertEquals(true, shown(R.id.btn_restart));
		assertEquals(false, shown(R.id.win_selfgifView));
	}

	@Test
	public void fullSmallBoardWithoutFiveIsADraw() {
		// Saving width / 5 before start gives a five-cell board. The application context is used
		// so the game reads the same preferences.
		new Setting(RuntimeEnvironment.getApplication()).setPointSizeNum(""
				+ RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 5);
		start(R.id.peoplevspeople_btn);
		assertEquals(5, count);
		// GGRRG / RRGGR / GGRRG / RRGGR / GGRRG: no row, column or diagonal of one colour.
		play(new int[][] { { 0, 0 }, { 0, 1 }, { 0, 4 }, { 1, 2 }, { 1, 3 }, { 2, 0 }, { 2, 1 }, { 2, 4 }, { 3, 2 },
				{ 3, 3 }, { 4, 0 }, { 4, 1 }, { 4, 4 } },
				new int[][] { { 0, 2 }, { 0, 3 }, { 1, 0 }, { 1, 1 }, { 1, 4 }, { 2, 2 }, { 2, 3 }, { 3, 0 }, { 3, 1 },
						{ 3, 4 }, { 4, 2 }, { 4, 3 } });
		assertEquals(true, shown(R.id.draw_selfgifView));
		assertEquals(true, shown(R.id.btn_return));
		// A draw shows the draw animation but leaves the status text at its ready value.
		assertEquals(game.getString(R.string.mode_ready), status());
	}

	@Test
	public void restartClearsTheBoardInTheSameMode() {
		start(R.id.peoplevspeople_btn);
		play(new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 } },
				new int[][] { { 1, 0 }, { 1, 1 }, { 1, 2 }, { 1, 3 } });
		// Restart resets the board and the turn while keeping the two-player mode, as the single
		// tap after it shows.
		game.findViewById(R.id.btn_restart).performClick();
		assertEquals(0, countOf(drawn(), 'G') + countOf(drawn(), 'R'));
		assertEquals(false, shown(R.id.btn_restart));
		assertEquals(game.getString(R.string.mode_ready), status());
		tap(5, 5);
		// Still two people: no machine answer.
		assertEquals(1, countOf(drawn(), 'G'));
		assertEquals(0, countOf(drawn(), 'R'));
	}

	@Test
	public void cellCountAndPiecePairChosenInItemListShapeTheBoard() {
		ItemListActivity settings = Robolectric.buildActivity(ItemListActivity.class).setup().get();
		((EditText) settings.findViewById(R.id.et_gezi)).setText("5");
		settings.findViewById(R.id.bt_gezi).performClick();
		ListView list = settings.findViewById(R.id.list);
		// Row 3 selects the photo3 pair, so drawn must be given photo3 images to recognise the
		// pieces.
		list.getAdapter().getView(3, null, list).findViewById(R.id.radio_btn).performClick();
		start(R.id.peoplevspeople_btn);
		assertEquals(5, count);
		play(new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 } },
				new int[][] { { 1, 0 }, { 1, 1 }, { 1, 2 }, { 1, 3 } });
		// The first 12 characters are the first two rows, 5 cells plus a newline each.
		assertEquals("GGGGG\nRRRR.\n", drawn(R.drawable.photo3_green, R.drawable.photo3_red).substring(0, 12));
		assertEquals(game.getString(R.string.player_two_lost), status());
	}

	@Test
	public void fiveOrMoreInEachDirectionEndsTheGame() {
		start(R.id.peoplevspeople_btn);
		// Red plays every other cell of the bottom row, so it never joins a line and never blocks
		// a green shape.
		int[][] red = { { 14, 0 }, { 14, 2 }, { 14, 4 }, { 14, 6 }, { 14, 8 } };
		int[][][] greenFives = {
				{ { 3, 3 }, { 3, 4 }, { 3, 5 }, { 3, 6 }, { 3, 7 } },
				{ { 3, 3 }, { 4, 3 }, { 5, 3 }, { 6, 3 }, { 7, 3 } },
				{ { 3, 3 }, { 4, 4 }, { 5, 5 }, { 6, 6 }, { 7, 7 } },
				{ { 3, 7 }, { 4, 6 }, { 5, 5 }, { 6, 4 }, { 7, 3 } },
				// six: the gap filled last joins two and three
				{ { 5, 0 }, { 5, 1 }, { 5, 3 }, { 5, 4 }, { 5, 5 }, { 5, 2 } } };
		for (int[][] green : greenFives) {
			play(green, red);
			assertEquals(game.getString(R.string.player_two_lost), status());
			// Each restart clears the board and makes green move first again for the next shape.
			game.findViewById(R.id.btn_restart).performClick();
		}
		// The second player's five loses for player one.
		play(new int[][] { { 0, 0 }, { 0, 2 }, { 0, 4 }, { 0, 6 }, { 0, 8 } }, new int[][] { { 9, 9 }, { 10, 9 },
				{ 11, 9 }, { 12, 9 }, { 13, 9 } });
		assertEquals(game.getString(R.string.player_one_lost), status());
	}

	@Test
	public void tapsThatMustChangeNothing() {
		StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
		startActivity.findViewById(R.id.peoplevspeople_btn).performClick();
		game = Robolectric.buildActivity(MainActivity.class, shadowOf(startActivity).getNextStartedActivity()).setup().get();
		board = game.findViewById(R.id.snake);
		// Before the start button: the board takes no piece.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		game.findViewById(R.id.btn_start).performClick();
		// A fresh test has no saved size, so the board uses width / 15 and 15 cells.
		cell = game.getWindowManager().getDefaultDisplay().getWidth() / 15;
		count = 15;
		assertEquals(0, countOf(drawn(), 'G'));

		tap(0, 0);
		tap(0, 0); // taken
		tap(count, 0); // below the board
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5, 2.5f * cell, 0)); // left of it
		tap(1, 1); // still the second player's turn
		// Had any of the three rejected taps placed a piece, this cell would be green or the
		// counts would be off.
		assertEquals('R', at(1, 1));
		assertEquals(1, countOf(drawn(), 'G'));
		assertEquals(1, countOf(drawn(), 'R'));

		// With (0,0) from before, green's taps make row 0 from column 0 to 4, ending the game on
		// green's fifth piece.
		play(new int[][] { { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 } }, new int[][] { { 2, 1 }, { 3, 1 }, { 4, 1 } });
		tap(9, 9); // after the end
		// After the game ends, touches are ignored and the cell stays empty.
		assertEquals('.', at(9, 9));
	}
}
