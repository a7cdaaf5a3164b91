/*
 * A board piece that uses the shared one-step rule for IsLegal, while isMove1 and Iskill2 both
 * always return false, so it never steps through isMove1 and never captures.
 */
package com.teltalia.armagedon;

class Goat extends Piece {
	int tc, tr;
	String tn;

	public Goat(int row, int col, String n) {
		super(row, col, n);

	}

	@Override
	public boolean IsLegal(int er, int ec, int sr, int sc, String n) {
		return islegalmove(er, ec, sr, sc, n);

	}

	@Override
	public boolean isMove1(int endrow, int endcol, int startrow, int startcol,
			String name) {

		return false;

	}

	@Override
	public boolean Iskill2(int er, int ec, int sr, int sc, String n) {
		return false;
	}

	public void posiblepos() {

	}
}
