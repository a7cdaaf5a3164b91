/*
 * Base type for board pieces. It holds a grid position and a name, plus shared step checks that
 * read the static Board.Pboard grid. Move forwards to the subclass IsLegal, and iskill1 forwards
 * to the subclass Iskill2, so callers use those entry points while subclasses supply the rules.
 */
package com.teltalia.armagedon;

import android.util.Log;

public abstract class Piece {

	protected int col, row;
	protected String pname;

	/**
	 * The first argument becomes row and the second col; subclasses pass (row, col).
	 */
	public Piece(int pr, int pc, String s) {
		row = pr;
		col = pc;
		pname = s;

	}

	public int getrow() {

		return row;
	}

	public int getcol() {

		return col;
	}

	public String getName() {

		return pname;
	}

	/**
	 * A step is legal only if the target piece is named Empty and the step is either one square
	 * orthogonally or one square diagonally from a start whose row plus column is even, within
	 * 0..4. For example, (1,1) to (2,2) passes, but (0,1) to (1,2) fails because 0+1 is odd. er
	 * and ec index Pboard directly, so they must be in range.
	 */
	static protected boolean islegalmove(int er, int ec, int sr, int sc,
			String n) {

		boolean l = true;
		if (Board.Pboard[er][ec].getName() == "Empty") {
			if (((Math.abs(er - sr) == 1) && (ec == sc))
					|| ((er == sr) && (Math.abs(ec - sc) == 1))) {

			} else if ((((sr == 0) && (sc == 0)) || ((sr == 0) && (sc == 2))
					|| ((sr == 0) && (sc == 4)) || ((sr == 1) && (sc == 1))
					|| ((sr == 1) && (sc == 3)) || ((sr == 2) && (sc == 0))
					|| ((sr == 2) && (sc == 2)) || ((sr == 2) && (sc == 4))
					|| ((sr == 3) && (sc == 1)) || ((sr == 4) && (sc == 0))
					|| ((sr == 3) && (sc == 3)) || ((sr == 4) && (sc == 2)) || ((sr == 4) && (sc == 4)))
					&& ((Math.abs(er - sr) == 1) && (Math.abs(ec - sc) == 1))) {
				Log.d("diag", "mira");

			} else {
				l = false;

			}
		} else {
			l = false;
		}
		return l;

	}

	public abstract boolean IsLegal(int er, int ec, int sr, int sc, String n);

	public boolean Move(int er, int ec, int sr, int sc, String n) {
		return IsLegal(er, ec, sr, sc, n);

	}

	/**
	 * Applies the same rule as islegalmove, but as an instance method that subclasses can
	 * override; Goat overrides it to always return false.
	 */
	public boolean isMove1(int er, int ec, int sr, int sc, String n) {
		boolean l = true;
		if (Board.Pboard[er][ec].getName() == "Empty") {
			if (((Math.abs(er - sr) == 1) && (ec == sc))
					|| ((er == sr) && (Math.abs(ec - sc) == 1))) {

			} else if ((((sr == 0) && (sc == 0)) || ((sr == 0) && (sc == 2))
					|| ((sr == 0) && (sc == 4)) || ((sr == 1) && (sc == 1))
					|| ((sr == 1) && (sc == 3)) || ((sr == 2) && (sc == 0))
					|| ((sr == 2) && (sc == 2)) || ((sr == 2) && (sc == 4))
					|| ((sr == 3) && (sc == 1)) || ((sr == 4) && (sc == 0))
					|| ((sr == 3) && (sc == 3))
					|| ((sr == 4) && (sc == 2)) || ((sr == 4) && (sc == 4)))
					&& ((Math.abs(er - sr) == 1) && (Math.abs(ec - sc) == 1))) {
				Log.d("diag", "mira");

			} else {
				l = false;

			}
		} else {
			l = false;
		}
		return l;

	}

	public abstract boolean Iskill2(int er, int ec, int sr, int sc, String n);

	public boolean iskill1(int er, int ec, int sr, int sc, String n) {
		return Iskill2(er, ec, sr, sc, n);

	}

}
