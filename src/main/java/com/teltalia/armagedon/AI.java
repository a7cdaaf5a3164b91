/*
 * Picks the computer's move in a 5x5 board game between tigers (player 1) and goats (player -1).
 * genrateChildren builds every board one move can reach. Minmax or Alpha_beta recurse over those
 * boards, switching player and lowering depth, until depth 1, where calhuristic plus
 * BoardEvaluation scores the board; higher scores favour tigers. Only the search call made on
 * Board.Pboard itself replaces Board.Pboard with the chosen child. Scoring reads Board's static
 * goat counts, and isTigerwin writes Board.goatkilled during the search.
 */
package com.teltalia.armagedon;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class AI {

	/**
	 * Scratch scores that every recursive call on this object overwrites; the start values are
	 * replaced before any read.
	 */
	int bestscore = -99999;
	int bestscore2 = 99999;

	/**
	 * Returns one Node per legal move of the given side, each holding its own board copy. Goats
	 * only move, while a tiger tries iskill1 before isMove1 for each target square. An empty list
	 * means the side has no move.
	 */
	public static ArrayList<Node> genrateChildren(Piece[][] pieces, int player) {
		ArrayList<Node> node = new ArrayList<Node>();

		for (int startrow = 0; startrow <= 4; startrow++) {
			for (int startcol = 0; startcol <= 4; startcol++) {

				if (pieces[startrow][startcol].getName().equals("Goat")
						&& player == -1) {

					for (int endcol = 0; endcol <= 4; endcol++) {
						for (int endrow = 0; endrow <= 4; endrow++) {
							if (pieces[startrow][startcol].Move(endrow, endcol,
									startrow, startcol, "Goat")
									&& player == -1) {

								Piece[][] newpiecearr = getPiecesCopy(pieces);

								newpiecearr[startrow][startcol] = new Empty(0,
										0, "Empty");

								newpiecearr[endrow][endcol] = new Goat(endrow,
										endcol, "Goat");

								// Keeps the child only if the board still has at least four
								// tigers.
								if (TigerCount(newpiecearr)) {

									node.add(new Node(getPiecesCopy(newpiecearr)));
								}

							}

						}
					}

				}

				if (pieces[startrow][startcol].getName().equals("Tiger")
						&& player == 1) {

					{

						for (int endrow = 0; endrow <= 4; endrow++) {
							for (int endcol = 0; endcol <= 4; endcol++) {

								if (pieces[startrow][startcol].iskill1(endrow,
										endcol, startrow, startcol, "Tiger")) {

									Piece[][] newpiecearr = getPiecesCopy(pieces);
									newpiecearr[startrow][startcol] = new Empty(
											0, 0, "Empty");

									newpiecearr[endrow][endcol] = new Tiger(
											endrow, endcol, "Tiger");

									// Finds the square jumped over in a capture: from (0,0) to
									// (2,2) it is (1,1), and from (2,2) to (0,2) it is (1,2),
									// since an unchanged row or column keeps its start value.
									int startr = startrow;
									int startc = startcol;
									if (endrow > startrow)
										startr = endrow - 1;

									if (endrow < startrow)
										startr = startrow - 1;

									if (endcol > startcol)
										startc = endcol - 1;

									if (endcol < startcol)
										startc = startcol - 1;

									newpiecearr[startr][startc] = new Empty(0,
											0, "Empty");

									if (TigerCount(newpiecearr)) {

										node.add(new Node(
												getPiecesCopy(newpiecearr)));
									}
								} else if (pieces[startrow][startcol].isMove1(
										endrow, endcol, startrow, startcol,
										"Tiger")
										&& player == 1) {

									Piece[][] newpiecearr = getPiecesCopy(pieces);

									newpiecearr[startrow][startcol] = new Empty(
											0, 0, "Empty");

									newpiecearr[endrow][endcol] = new Tiger(
											endrow, endcol, "Tiger");

									if (TigerCount(newpiecearr)) {

										node.add(new Node(
												getPiecesCopy(newpiecearr)));
									}
								}
							}
						}
					}

				}

			}
		}

		return node;
	}

	public int Minmax(Piece[][] pieceboard, int player, int depth) {
		int result = 1;
		if (depth <= 1) {
			result = calhuristic(pieceboard) + BoardEvaluation(pieceboard);

		} else {

			int max;
			int min;
			int j;
			int alpha;

			ArrayList<Node> childernnode = genrateChildren(pieceboard, player);
			// A side with no move is scored as a leaf.
			if (childernnode.isEmpty())
				return calhuristic(pieceboard) + BoardEvaluation(pieceboard);
			// Shuffling makes ties random, because the strict comparisons below keep the first
			// child among equal scores.
			Collections.shuffle(childernnode);
			int[] array = new int[childernnode.size()];

			// Children are scored with the other player and one less depth. Each score lands in
			// array at the child's index, so j can point back to the chosen board.
			for (int i = 0; i <= childernnode.size() - 1; i++) {

				alpha = Minmax(childernnode.get(i).p, player * -1, depth - 1);

				bestscore = alpha;
				array[i] = bestscore;
				Log.i("alpha", "alpha" + bestscore);

			}
			if (player == 1) {
				j = 0;
				max = array[j];
				for (int i = 0; i <= array.length - 1; i++) {
					if (max < array[i]) {
						max = array[i];
						j = i;
					}

				}
				result = max;
				// Only the call made on Board.Pboard itself plays its choice: the moves and scores
				// below it read Board.Pboard as the board in play, so inner calls leave it alone.
				if (pieceboard == Board.Pboard)
					Board.Pboard = childernnode.get(j).p;
			} else {
				j = 0;
				min = array[j];
				for (int i = 0; i <= array.length - 1; i++) {
					if (min > array[i]) {
						min = array[i];
						j = i;
					}

				}
				result = min;
				if (pieceboard == Board.Pboard)
					Board.Pboard = childernnode.get(j).p;
			}
		}

		return result;
	}

	public int Alpha_beta(Piece[][] pieceboard, int player, int depth,
			int alpha, int beta) {

		int result = 0;
		if (depth <= 1) {

			result = calhuristic(pieceboard) + BoardEvaluation(pieceboard);

		} else {

			ArrayList<Node> childernnode = genrateChildren(pieceboard, player);

			// With no child the result stays 0 and Board.Pboard is left as it is.
			if (childernnode.size() > 0) {

				Piece[][] best = null;
				Collections.shuffle(childernnode);
				if (player == 1) {

					for (int i = 0; i <= childernnode.size() - 1; i++) {
						// Max side: a child scoring above alpha raises alpha and becomes the best
						// board. Once beta <= alpha, the remaining children are skipped.
						bestscore = Math.max(alpha, Alpha_beta(childernnode
								.get(i).p, player * -1, depth - 1, alpha, beta));
						Log.i("alpha", "alpha" + alpha);
						if (bestscore > alpha) {

							best = childernnode.get(i).p;
							alpha = bestscore;
						}

						if (beta <= alpha)
							break;
					}
					result = alpha;

				} else {
					for (int i = 0; i <= childernnode.size() - 1; i++) {
						// Min side mirrors the max side, lowering beta instead.
						bestscore2 = Math.min(beta, Alpha_beta(childernnode
								.get(i).p, player * -1, depth - 1, alpha, beta));

						if (bestscore2 < beta) {
							best = childernnode.get(i).p;
							beta = bestscore2;
						}

						if (beta <= alpha)
							break;
					}
					result = beta;
				}
				// As in Minmax, only the call made on Board.Pboard plays its choice, once its
				// children are all searched.
				if (pieceboard == Board.Pboard)
					Board.Pboard = best;
			}
		}

		return result;
	}

	/**
	 * Adds 10000 when the board holds fewer goats than Board.countgoat() returns. It then adds 500
	 * for each square some tiger can capture onto, so one tiger with two captures adds 1000.
	 */
	private static int calhuristic(Piece[][] board) {
		int huristic = 0;

		int count = 0;

		for (int i = 0; i <= 4; i++) {

			for (int j = 0; j <= 4; j++) {

				if (board[i][j].getName().equals("Goat"))
					count++;
			}
		}

		if (count < Board.countgoat()) {
			Log.i("count", Board.countgoat() + "  ll" + count);
			huristic = huristic + 10000;
		}

		for (int i = 0; i <= 4; i++) {

			for (int j = 0; j <= 4; j++) {

				if (board[i][j].getName().equals("Tiger")) {

					for (int k = 0; k <= 4; k++) {
						for (int q = 0; q <= 4; q++) {

							if (board[i][j].iskill1(k, q, i, j, "Tiger"))
								huristic = huristic + 500;

							// Plain tiger moves add nothing to the score.
							if (board[i][j].isMove1(k, q, i, j, "Tiger"))
								huristic = huristic + 0;
						}
					}
				}

			}
		}

		return huristic;
	}

	/**
	 * A goat win is checked first and scores -5000, a tiger win scores 5000, and any other board
	 * scores 10.
	 */
	private int BoardEvaluation(Piece[][] pieceboard) {
		if (isGoatwin(pieceboard))
			return -5000;
		else if (isTigerwin(pieceboard))
			return 5000;

		return 10;
	}

	/**
	 * Copies references to the same Piece objects into a new array, so moves must put a new piece
	 * in a cell rather than change a shared one.
	 */
	public static Piece[][] getPiecesCopy(Piece[][] pieces) {
		Piece[][] newPieces = new Piece[10][9];

		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				newPieces[i][j] = pieces[i][j];
			}
		}

		return newPieces;
	}

	public boolean isTigerwin(Piece board[][]) {
		int count = 0;
		int totalgon;

		for (int i = 0; i <= 4; i++) {

			for (int j = 0; j <= 4; j++) {

				if (board[i][j].getName().equals("Goat"))
					count++;
			}
		}

		// With Board.goatcount 12 and 5 goats on the board, totalgon is 13 and goatkilled becomes
		// 7. That gives a tiger win, which needs goatkilled of at least 5 (totalgon <= 15).
		totalgon = (20 - Board.goatcount) + count;
		Board.goatkilled=20-totalgon;
		
		if (totalgon <= 15)
			return true;

		else
			return false;

	}

	/**
	 * True when at least four cells hold a Tiger.
	 */
	public static boolean TigerCount(Piece[][] board) {
		int count = 0;

		for (int i = 0; i <= 4; i++) {

			for (int j = 0; j <= 4; j++) {

				if (board[i][j].getName().equals("Tiger"))
					count++;
			}
		}

		if (count >= 4)
			return true;

		else
			return false;

	}

	/**
	 * True unless some tiger has a capture or a move, so a board with no tigers also counts as a
	 * goat win.
	 */
	public boolean isGoatwin(Piece[][] board) {

		for (int i = 0; i <= 4; i++) {

			for (int j = 0; j <= 4; j++) {

				if (board[i][j].getName().equals("Tiger")) {

					for (int k = 0; k <= 4; k++) {
						for (int q = 0; q <= 4; q++) {

							if (board[i][j].iskill1(k, q, i, j, "Tiger"))
								return false;
							if (board[i][j].isMove1(k, q, i, j, "Tiger"))
								return false;
						}
					}
				}

			}
		}

		return true;
	}
}
