/*
 * Drives the app under Robolectric. A Menu click gives the intent that builds ViewStarter, the
 * Board view is taken from its content frame, and taps go straight to it. Board keeps the game in
 * static fields, so the checks read Board.Pboard, goatcount, goatkilled and player directly. setUp
 * resets them because they outlive each test.
 */
package com.teltalia.armagedon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 5 to 9: games started from the menu and played by tapping the board. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuTest.AdRequests.class)
public class GameTest {

	Menu menu;
	ActivityController<ViewStarter> game;
	Board board;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ViewStarter.human = 0;
		ViewStarter.load = 0;
		Board.player = -1;
		Board.goatcount = 0;
		Board.goatkilled = 0;
		menu = Robolectric.buildActivity(Menu.class).setup().get();
	}

	/**
	 * Sets game and board. The Board is the content frame's first child because ViewStarter makes
	 * it the content view.
	 */
	private void open(int option) {
		menu.findViewById(option).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		game = Robolectric.buildActivity(ViewStarter.class, started).setup();
		board = (Board) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Sends only ACTION_DOWN, at x = 25 + col*(Board.width/5) + 10 and y worked out the same way
	 * from row and board.height. With a width of 250, col 1 gives 85.
	 */
	private void tap(int row, int col) {
		long t = SystemClock.uptimeMillis();
		board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
				25 + col * (Board.width / 5) + 10, 25 + row * (board.height / 5) + 10, 0));
	}

	/** The board as the save files write it: T, g and - row by row. */
	static String layout(Piece[][] p) {
		// Each cell gives the first letter of its piece's name and each row ends in '/', so a
		// board is 30 characters long and cell (i, j) sits at index i*6 + j.
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++)
				s.append(p[i][j].getName().charAt(0));
			s.append('/');
		}
		return s.toString();
	}

	/** Puts the pieces that rows lists on the board, in layout's letters. */
	static void setBoard(String rows) {
		// Needs five rows of five letters. T or G builds that piece at its cell, and any other
		// letter gives an Empty made at (0,0).
		String[] r = rows.split("/");
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++) {
				char c = r[i].charAt(j);
				Board.Pboard[i][j] = c == 'T' ? new Tiger(i, j, "Tiger")
						: c == 'G' ? new Goat(i, j, "Goat") : new Empty(0, 0, "Empty");
			}
	}

	private String drawnText() {
		// Draws the board onto a 320 by 470 bitmap and joins every text the shadow canvas
		// recorded, one per line.
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		board.draw(canvas);
		ShadowCanvas drawn = shadowOf(canvas);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < drawn.getTextHistoryCount(); i++)
			s.append(drawn.getDrawnTextEvent(i).text).append('\n');
		return s.toString();
	}

	@Test
	public void twoPlayersPlaceThenMoveInTurn() {
		open(R.id.twot);
		assertEquals("TEEET/EEEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));

		tap(1, 1);
		assertEquals("EGEEE", layout(Board.Pboard).substring(6, 11));
		assertEquals(1, Board.goatcount);
		assertEquals(1, Board.player);
		assertTrue(drawnText().contains("Angels Placed     :  1/20"));

		tap(0, 0);
		assertEquals(0, board.highlightrow);
		tap(0, 2); // no Angel to jump: the Demon stays and the Demons keep the turn
		assertEquals("TEEET/EGEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
		assertEquals(1, Board.player);

		tap(0, 0);
		long start = System.nanoTime();
		tap(0, 1); // a move does not hold the screen
		assertTrue(System.nanoTime() - start < 1000000000L);
		assertEquals("ETEET/EGEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
		assertEquals(-1, Board.player);

		// All 20 placed, four taken: Angels now move the same way.
		setBoard("TEGGT/GGGGG/GGEGG/GGGGG/TEEET");
		// The Goat may step diagonally from (1,1) to the empty centre because row plus column
		// there is even.
		Board.goatcount = 20;
		tap(1, 1);
		tap(2, 2);
		assertEquals("TEGGT/GEGGG/GGGGG/GGGGG/TEEET/", layout(Board.Pboard));
		assertEquals(1, Board.player);
	}

	@Test
	public void theComputerAnswersEachAngelWithADemonMove() {
		open(R.id.singlet);
		tap(2, 2);
		String after = layout(Board.Pboard);
		// With the Goat at the centre, index 2*6+2 = 14 is G, four T remain, and exactly one of
		// the corner indexes 0, 4, 24 and 28 has lost its T.
		assertEquals('G', after.charAt(2 * 6 + 2));
		assertEquals(4, after.length() - after.replace("T", "").length());
		String corners = "" + after.charAt(0) + after.charAt(4) + after.charAt(24) + after.charAt(28);
		assertEquals(1, corners.replace("T", "").length());

		// All 20 placed: a moved Angel is answered at once too.
		setBoard("TEGGT/GGGGG/GGEGG/GGGGG/TEEET");
		Board.goatcount = 20;
		tap(1, 1);
		long start = System.nanoTime();
		tap(2, 2);
		assertTrue(System.nanoTime() - start < 1000000000L);
		// Each listed layout is the Goat's step plus one Tiger step out of a corner.
		assertTrue(Arrays.asList("ETGGT/GEGGG/GGGGG/GGGGG/TEEET/", "EEGGT/GTGGG/GGGGG/GGGGG/TEEET/",
				"TEGGT/GEGGG/GGGGG/GGGGG/ETEET/", "TEGGT/GEGGG/GGGGG/GGGGG/TEETE/")
				.contains(layout(Board.Pboard)));
	}

	@Test
	public void aCaptureCountsAndFiveWinForTheDemons() {
		open(R.id.twot);
		// A Goat is placed at (0,1), then the Tiger at (0,0) jumps it to (0,2), which removes it.
		tap(0, 1);
		tap(0, 0);
		tap(0, 2);
		assertEquals("EETET/EEEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
		assertEquals(1, Board.goatkilled);
		assertTrue(drawnText().contains("Angels Killed        :  1"));

		// Four Angels already taken; the Demon at (0,0) takes a fifth.
		setBoard("TGEET/GGGGG/GGGGG/GGGGG/TEEET");
		Board.goatcount = 20;
		Board.player = 1;
		tap(0, 0);
		tap(0, 2);
		AlertDialog won = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Tigers win!", shadowOf(won).getMessage().toString());
		assertEquals("TEEET/EEEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
		assertEquals(0, Board.goatcount);
		assertEquals(-1, Board.player);

		int asked = MenuTest.AdRequests.count;
		won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs what the click posted. The win dialog's OK button leads to one more ad
		// request.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asked + 1, MenuTest.AdRequests.count);
	}

	@Test
	public void demonsWithNoMoveLoseToTheAngels() {
		open(R.id.twot);
		// The only Tiger, at (0,0), has Goats on (0,1), (1,0) and (1,1) and on its landing cells
		// (0,2) and (2,0). A Goat placed at (2,2) closes its last jump.
		setBoard("TGGEE/GGEEE/GEEEE/EEEEE/EEEEE");
		Board.goatcount = 5;
		tap(2, 2);
		assertEquals("Angels win!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("TEEET/EEEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
	}

	@Test
	public void leavingMidGameAndComingBackKeepsTheBoard() {
		open(R.id.twot);
		tap(1, 1);
		tap(0, 0);
		tap(0, 1);
		String left = layout(Board.Pboard);
		// Pausing saves the game, and the next start must bring back the moved Tiger and goatcount
		// 1.
		game.pause().stop().destroy();

		open(R.id.twot);
		assertEquals(left, layout(Board.Pboard));
		assertEquals(1, Board.goatcount);
	}

	@Test
	public void aSavedGameWithMoreThanTenAngelsLoadsBackWhole() {
		open(R.id.twot);
		setBoard("TGGGT/GGGGG/GGEEE/EEEEE/TEEET");
		Board.goatcount = 12;
		Board.goatkilled = 1;
		Board.player = 1;
		String saved = layout(Board.Pboard);
		game.pause().stop().destroy();

		// The statics are wiped after the save, so the asserts below pass only if loading restores
		// each one from the file, HUMAN included.
		Board.goatcount = 0;
		Board.goatkilled = 0;
		Board.player = -1;
		open(R.id.loadt);
		assertEquals(saved, layout(Board.Pboard));
		assertEquals(12, Board.goatcount);
		assertEquals(1, Board.goatkilled);
		assertEquals(1, Board.player);
		assertEquals(1, Board.HUMAN);
	}
}
