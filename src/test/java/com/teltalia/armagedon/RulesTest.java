/*
 * Tests the AI search, the move and jump checks, the win checks and file loading directly on
 * Board's static Pboard, with no activity. setUp gives an empty array and zeroed counters, so each
 * test fills every cell with GameTest's setBoard before use.
 */
package com.teltalia.armagedon;

import static com.teltalia.armagedon.GameTest.layout;
import static com.teltalia.armagedon.GameTest.setBoard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10, the computer's search, and the rules and files that the games rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	static final String OPENING = "TEEET/EGEEE/EEGEE/EEEGE/TEEET";

	@Before
	public void setUp() {
		Board.Pboard = new Piece[5][5];
		Board.goatcount = 0;
		Board.goatkilled = 0;
		Board.player = -1;
	}

	private Set<String> demonMoves() {
		Set<String> moves = new HashSet<String>();
		// Collects every board that one Tiger move can give, as layout strings, so the searches'
		// results can be checked against them.
		for (Node child : AI.genrateChildren(Board.Pboard, 1))
			moves.add(layout(child.p));
		return moves;
	}

	@Test
	public void bothSearchesLeaveOneOfTheDemonMovesOnTheBoard() {
		setBoard(OPENING);
		Board.goatcount = 3;
		Set<String> moves = demonMoves();
		// Runs at depth 3 with a window of -100000 to 100000. The search writes its chosen move
		// into Board.Pboard, so the board is set again before Minmax runs.
		new AI().Alpha_beta(Board.Pboard, 1, 3, -100000, 100000);
		assertTrue(moves.contains(layout(Board.Pboard)));

		setBoard(OPENING);
		new AI().Minmax(Board.Pboard, 1, 3);
		assertTrue(moves.contains(layout(Board.Pboard)));
	}

	@Test
	public void bothSearchesTakeTheDemonsOnlyCaptureAndMinmaxStopsWhenTheyAreBlocked() {
		for (int run = 0; run < 10; run++) {
			// Only the Tiger at (3,4) can jump, going over the Goat at (2,4) to (1,4), as the
			// expected layout shows.
			setBoard("EEEEG/EEEEE/EGGTG/EGGGT/EEETT");
			new AI().Alpha_beta(Board.Pboard, 1, 3, -100000, 100000);
			assertEquals("EEEEG/EEEET/EGGTE/EGGGE/EEETT/", layout(Board.Pboard));
			setBoard("EEEEG/EEEEE/EGGTG/EGGGT/EEETT");
			new AI().Minmax(Board.Pboard, 1, 3);
			assertEquals("EEEEG/EEEET/EGGTE/EGGGE/EEETT/", layout(Board.Pboard));
		}

		// Every corner Tiger is boxed in. The one at (0,0), for example, has Goats next to it and
		// on its landing cells (0,2), (2,0) and (2,2).
		setBoard("TGGGT/GGEGG/GEGEG/GGEGG/TGGGT");
		new AI().Minmax(Board.Pboard, 1, 3);
		assertEquals("TGGGT/GGEGG/GEGEG/GGEGG/TGGGT/", layout(Board.Pboard));
	}

	@Test
	public void stepsGoAlongALineAndDiagonalsOnlyFromEvenPoints() {
		setBoard("EEEEE/EEEEE/EEEEE/EEEEE/EEEET");
		// Diagonal steps need an even row plus column. (1,1) and (2,2) sum to 2 and 4, while (1,2)
		// and (2,3) sum to 3 and 5.
		assertTrue(Piece.islegalmove(2, 3, 2, 2, "Goat"));
		assertTrue(Piece.islegalmove(1, 2, 2, 2, "Goat"));
		assertTrue(Piece.islegalmove(2, 2, 1, 1, "Goat"));
		assertFalse(Piece.islegalmove(2, 3, 1, 2, "Goat"));
		assertFalse(Piece.islegalmove(2, 4, 2, 2, "Goat"));
		assertFalse(Piece.islegalmove(4, 4, 3, 4, "Goat"));
	}

	@Test
	public void aDemonJumpsAnAngelStraightOrDiagonallyButNeverADemonOrAGap() {
		Tiger demon = new Tiger(0, 0, "Tiger");
		setBoard("TGEET/EGEEE/EEEEE/EEEEE/EEEEE");
		// Iskill2 only tests the jump and leaves the Goat at (0,1). Iskill removes it, and the
		// diagonal jump over (1,1) works the same way.
		assertTrue(demon.Iskill2(0, 2, 0, 0, "Tiger"));
		assertEquals('G', layout(Board.Pboard).charAt(1));
		assertTrue(demon.Iskill(0, 2, 0, 0, "Tiger"));
		assertEquals('E', layout(Board.Pboard).charAt(1));
		assertTrue(demon.Iskill(2, 2, 0, 0, "Tiger"));
		assertEquals("TEEET/EEEEE/", layout(Board.Pboard).substring(0, 12));

		setBoard("TTEEE/EEEEE/EEEEE/EEEEE/EEEEE");
		assertFalse(demon.Iskill2(0, 2, 0, 0, "Tiger"));
		assertFalse(demon.Iskill(0, 2, 0, 0, "Tiger"));
		assertFalse(demon.Iskill(2, 0, 0, 0, "Tiger"));
		assertEquals("TTEEE/", layout(Board.Pboard).substring(0, 6));

		setBoard("ETEEE/EEGEE/EEEEE/EEEEE/EEEEE");
		// From (0,1), an odd point, there is no diagonal jump, even over a Goat at (1,2).
		assertFalse(new Tiger(0, 1, "Tiger").Iskill2(2, 3, 0, 1, "Tiger"));
	}

	@Test
	public void demonsWinAtFiveKillsAndAngelsWhenNoDemonCanMove() {
		AI ai = new AI();
		Board.goatcount = 20;
		setBoard("TGEET/GGGGG/GGGGG/GGGGG/TEEET");
		// With sixteen Goats on the board and goatcount 20, isTigerwin records 4 kills. With
		// fifteen it records 5 and answers true.
		assertFalse(ai.isTigerwin(Board.Pboard));
		assertEquals(4, Board.goatkilled);
		assertFalse(ai.isGoatwin(Board.Pboard));
		setBoard("TEEET/GGGGG/GGGGG/GGGGG/TEEET");
		assertTrue(ai.isTigerwin(Board.Pboard));
		assertEquals(5, Board.goatkilled);

		setBoard("TGGEE/GGEEE/GEGEE/EEEEE/EEEEE");
		assertTrue(ai.isGoatwin(Board.Pboard));
	}

	@Test
	public void loadingAMissingOrShortFileKeepsWhatWasThere() throws IOException {
		setBoard("TEEET/EEEEE/EEEEE/EEEEE/TEEET");
		Board.goatcount = 7;
		new readwrite().load("no_such_game");
		assertEquals("TEEET/EEEEE/EEEEE/EEEEE/TEEET/", layout(Board.Pboard));
		assertEquals(7, Board.goatcount);

		File dir = new File("/sdcard/tigervsgoat");
		assertTrue(dir.isDirectory() || dir.mkdir());
		try (FileWriter w = new FileWriter(new File(dir, "short_game.txt"))) {
			w.write("gg---\ng\n");
		}
		// These asserts pin what this two-line file yields: Goats at (0,0), (0,1) and (1,0), the
		// Tiger at (0,4) kept, and goatcount left at 7.
		new readwrite().load("short_game");
		assertEquals("GGEET/GEEEE/EEEEE/", layout(Board.Pboard).substring(0, 18));
		assertEquals(7, Board.goatcount);
	}
}
