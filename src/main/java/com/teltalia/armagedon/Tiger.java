/*
 * A board piece that can step like any piece or jump two squares over an opposing piece. IsLegal
 * tries the capturing jump first through Iskill, which removes the jumped piece, increments
 * Board.goatkilled and plays Board.vkill. If no jump applies, it falls back to the plain step
 * check. Iskill2 runs the same jump test without changing the board.
 */
package com.teltalia.armagedon;

class Tiger extends Piece {
	int tc, tr;
	String tn;

	public Tiger(int row, int col, String n) {
		super(row, col, n);

	}

	@Override
	public boolean IsLegal(int endrow, int endcol, int startrow, int startcol,
			String name) {

		boolean l = true;
		// Order matters here: Iskill mutates the board when it succeeds, so the jump must be
		// tested before the step rule.
		if (Iskill(endrow, endcol, startrow, startcol, name)) {
			Board.goatkilled++;
			Board.vkill.start();
		}

		else if (islegalmove(endrow, endcol, startrow, startcol, name) == true) {
			l = true;
		} else {
			l = false;
		}

		return l;

	}

	/**
	 * A jump must land on an Empty square two steps away. It may go orthogonally from any start,
	 * but diagonally only from an even-sum start. The middle square is found by moving the end one
	 * step back toward the start: start (2,2) and end (4,0) give a middle of (3,1). The middle
	 * piece must be non-Empty and named differently from n, and it is replaced with a new Empty.
	 */
	public boolean Iskill(int er, int ec, int sr, int sc, String n) {
		boolean l = true;
		if (Board.Pboard[er][ec].getName() == "Empty") {
			if ((Math.abs(er - sr) == 2) && (Math.abs(ec - sc) == 2)
					&& ((((sr == 0) && (sc == 0)) || ((sr == 0) && (sc == 2))
							|| ((sr == 0) && (sc == 4)) || ((sr == 1) && (sc == 1))
							|| ((sr == 1) && (sc == 3)) || ((sr == 2) && (sc == 0))
							|| ((sr == 2) && (sc == 2)) || ((sr == 2) && (sc == 4))
							|| ((sr == 3) && (sc == 1)) || ((sr == 3) && (sc == 3))
							|| ((sr == 4) && (sc == 0)) || ((sr == 4) && (sc == 2)) || ((sr == 4) && (sc == 4))))) {
				if (er > sr) {

					er--;
				}
				if (er < sr) {
					er = sr - 1;
				}
				if (ec > sc) {
					ec--;
				}
				if (ec < sc) {
					ec = sc - 1;
				}

				if ((Board.Pboard[er][ec].getName() != "Empty")
						&& (Board.Pboard[er][ec].getName() != n)) {
					Board.Pboard[er][ec] = new Empty(0, 0, "Empty");

				} else {
					l = false;
				}

			} else if (((Math.abs(er - sr) == 2)) && (ec == sc)

					|| ((Math.abs(ec - sc) == 2)) && (er == sr)) {
				if (er > sr) {

					er--;
				}
				if (er < sr) {
					er = sr - 1;
				}
				if (ec > sc) {
					ec--;
				}
				if (ec < sc) {
					ec = sc - 1;
				}

				if ((Board.Pboard[er][ec].getName() != "Empty")
						&& (Board.Pboard[er][ec].getName() != n)) {
					Board.Pboard[er][ec] = new Empty(0, 0, "Empty");
					l = true;
				} else {
					l = false;
				}

			} else {
				l = false;

			}

		} else {
			l = false;

		}
		return l;
	}

	/**
	 * Read-only twin of Iskill: it applies the same landing and middle-square test but never
	 * replaces the jumped piece.
	 */
	public boolean Iskill2(int er, int ec, int sr, int sc, String n) {
		boolean l = true;
		if (Board.Pboard[er][ec].getName() == "Empty") {
			if ((Math.abs(er - sr) == 2)
					&& (Math.abs(ec - sc) == 2)
					&& ((((sr == 0) && (sc == 0)) || ((sr == 0) && (sc == 2)) || ((sr == 0) && (sc == 4))
							|| ((sr == 1) && (sc == 1)) || ((sr == 1) && (sc == 3)) || ((sr == 2) && (sc == 0))
							|| ((sr == 2) && (sc == 2)) || ((sr == 2) && (sc == 4)) || ((sr == 3) && (sc == 1)) || ((sr == 3) && (sc == 3)) || ((sr == 4) && (sc == 0))
							|| ((sr == 4) && (sc == 2)) || ((sr == 4) && (sc == 4))))) {
				if (er > sr) {

					er--;
				}
				if (er < sr) {
					er = sr - 1;
				}
				if (ec > sc) {
					ec--;
				}
				if (ec < sc) {
					ec = sc - 1;
				}

				if ((Board.Pboard[er][ec].getName() != "Empty")
						&& (Board.Pboard[er][ec].getName() != n)) {

				} else {
					l = false;
				}

			} else if (((Math.abs(er - sr) == 2)) && (ec == sc)

			|| ((Math.abs(ec - sc) == 2)) && (er == sr)) {
				if (er > sr) {

					er--;
				}
				if (er < sr) {
					er = sr - 1;
				}
				if (ec > sc) {
					ec--;
				}
				if (ec < sc) {
					ec = sc - 1;
				}

				if ((Board.Pboard[er][ec].getName() != "Empty")
						&& (Board.Pboard[er][ec].getName() != n)) {

				} else {
					l = false;
				}

			} else {
				l = false;

			}

		} else {
			l = false;

		}
		return l;
	}

	public void posiblepos() {

	}
}
