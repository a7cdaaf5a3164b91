/*
 * Stands for an unoccupied point; all three of its move and kill checks return false whatever the
 * arguments.
 */
package com.teltalia.armagedon;

public class Empty extends Piece {

	@Override
	public boolean isMove1(int endrow, int endcol, int startrow, int startcol,
			String pieceName) {
		return false;
	}

	@Override
	public boolean Iskill2(int er, int ec, int sr, int sc, String name) {
		return false;
	}

	public Empty(int tr, int tc, String tn) {
		super(tr, tc, tn);
	}

	@Override
	public boolean IsLegal(int er, int ec, int sr, int sc, String name) {
		return false;
	}
}
