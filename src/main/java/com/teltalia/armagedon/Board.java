/*
 * Draws a 5x5 point board with its lines and a status panel, keeps the game in the static Pboard
 * grid, and turns taps into placements and moves. onMeasure fixes a square play area and calls
 * drawingcalculation, which computes line endpoints and resets or restores Pboard. onDraw paints
 * from those points and from each piece's own row and column. onTouchEvent runs a two-player game
 * when HUMAN is 1, otherwise a goat-side game against AI, pairing a selecting tap with a
 * destination tap through the touch flag. When a game ends, AlertBox zeroes the counters before
 * drawingcalculation rebuilds the board.
 */
package com.teltalia.armagedon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Board extends View {

	/**
	 * Static, so it is reachable without a Board instance; each constructor call replaces it.
	 */
	static MediaPlayer vkill;
	int col, row;
	/**
	 * Static and written by onMeasure; afterwards it is the play-area side in pixels (shorter view
	 * side minus 60), used for lines, piece offsets and status rows.
	 */
	static int width;
	int height;
	int splt_height, splt_width;
	/**
	 * Untrimmed measured size, used only to stretch the background over the whole view.
	 */
	int bgheight, bgwidth;

	String highlightpiece;
	Piece selectedPiece;
	String pieceSelect = "None"; // selected piece
	Context mcontext;
	/**
	 * AdMob ad unit ID for interstitial ads.
	 */
	String INT_AD_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * HUMAN 1 selects the two-player branch of onTouchEvent, anything else the game against AI;
	 * LOAD 1 makes drawingcalculation load a saved game instead of starting one.
	 */
	public static int HUMAN = 0, AGENT = 0, LOAD = 0;

	int game = 1;
	/**
	 * true means the next tap selects a piece, false means it picks the destination for
	 * selectedPiece.
	 */
	boolean touch = true;
	/**
	 * -10 means no highlight, as it never equals a board index 0..4 in onDraw.
	 */
	int highlightrow = -10, highlightcol = -10;


	/**
	 * Indexed [row][col]; every cell holds a piece object, with Empty for free points, so
	 * getName() is safe to call on any cell.
	 */
	static Piece[][] Pboard = new Piece[5][5];
	/**
	 * player is -1 for the goat side and 1 for the tiger side and flips by multiplying by -1;
	 * goatcount ends the placement phase at 20.
	 */
	static int player = -1, goatcount = 0, goatkilled = 0;
	InterstitialAd mInterstitialAd;
	Paint paint, pline, rec;

	MediaPlayer vstart, vselect, vplace, vmove;

	Player playerObj;
	Point[] hor_line_1, ver_line_1, diag_line_1, hor_line_2, ver_line_2,
			diag_line_3, hor_line_3, ver_line_3, diag_line_4, ver_line_4,
			diag_line_2;

	/**
	 * Each gap is width/4, and each line gets a small nudge (+20, +15, +10). With width 1020 the
	 * gap is 255, so horizontal lines sit at y 275, 525, 775 and inner vertical lines at x 280,
	 * 525, 775. It then refills Pboard, so every measure pass rebuilds the board.
	 */
	public void drawingcalculation() {

		splt_height = width / 4;
		splt_width = width / 4;
		int boarderarea = 0;

		int startleft = 30;
		int starttop = 30;



		// horizontal line 1
		hor_line_1 = new Point[2];
		hor_line_1[0] = new Point(startleft, splt_height + 20);
		hor_line_1[1] = new Point(width, splt_height + 20);

		// horizontal line 2
		hor_line_2 = new Point[2];
		hor_line_2[0] = new Point(startleft, splt_height * 2 + 15);
		hor_line_2[1] = new Point(width, splt_height * 2 + 15);

		// horizontal line 3
		hor_line_3 = new Point[2];
		hor_line_3[0] = new Point(startleft, splt_height * 3 + 10);
		hor_line_3[1] = new Point(width, splt_height * 3 + 10);

		// vertical line 1
		ver_line_1 = new Point[2];
		ver_line_1[0] = new Point(splt_width + 15 + 10, starttop);
		ver_line_1[1] = new Point(splt_width + 15 + 10, height - boarderarea);

		// vertical line 2
		ver_line_2 = new Point[2];
		ver_line_2[0] = new Point(splt_width * 2 + 15, starttop);
		ver_line_2[1] = new Point(splt_width * 2 + 15, height - boarderarea);

		// vertical line 3
		ver_line_3 = new Point[2];
		ver_line_3[0] = new Point(splt_width * 3 + 10, starttop);
		ver_line_3[1] = new Point(splt_width * 3 + 10, height - boarderarea);

		// vertical line 4
		ver_line_4 = new Point[2];
		ver_line_4[0] = new Point(splt_width * 4, starttop);
		ver_line_4[1] = new Point(splt_width * 4, height - boarderarea);

		// diagonal from top middle to right middle
		diag_line_2 = new Point[2];
		diag_line_2[0] = new Point(splt_width * 2 + 15, starttop);
		diag_line_2[1] = new Point(splt_width * 4, splt_height * 2 + 15);

		// diagonal from top middle to left middle
		diag_line_1 = new Point[2];
		diag_line_1[0] = new Point(splt_width * 2 + 15, starttop);
		diag_line_1[1] = new Point(startleft, splt_height * 2 + 15);

		// diagonal from bottom middle to left middle
		diag_line_3 = new Point[2];
		diag_line_3[0] = new Point(splt_width * 2 + 15, splt_height * 4);
		diag_line_3[1] = new Point(startleft, splt_height * 2 + 15);

		// diagonal from bottom middle to right middle
		diag_line_4 = new Point[2];
		diag_line_4[0] = new Point(splt_width * 2 + 15, splt_height * 4);
		diag_line_4[1] = new Point(splt_width * 4, splt_height * 2 + 15);

		// Clearing first leaves no null cell before a load or the four tigers fill some of them.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				Pboard[i][j] = new Empty(0, 0, "Empty");
			}
		}
		game = 1;

		if (LOAD == 1) {

			new readwrite().load("human_tiger_load");

		}

		else if (goatcount > 0) {

			// Goats already placed means a game in progress; it is restored from the name
			// savetoFile writes, so remeasuring keeps it.
			new readwrite().readfile("tiger_pause");

		}

		else {
			// New game: tigers on the four corners. After a win this branch runs (unless LOAD is
			// 1), because AlertBox has already set goatcount to 0.
			Pboard[0][0] = new Tiger(0, 0, "Tiger");
			Pboard[0][4] = new Tiger(0, 4, "Tiger");
			Pboard[4][0] = new Tiger(4, 0, "Tiger");
			Pboard[4][4] = new Tiger(4, 4, "Tiger");

		}

	}

	/**
	 * For a 1080x1920 view: the view is measured 1080x1920, then height and width both become
	 * 1080-60 = 1020, so the board is 1020 square and the status panel uses the height below it. A
	 * wider-than-tall view is clamped to its height first.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		this.bgheight = this.height;
		this.bgwidth = this.width;
		if (this.width > this.height) {
			this.width = this.height;
		}
		setMeasuredDimension(this.width, this.height);
		height = this.width - 60;
		this.width = this.width - 60;
		// Must follow the trim, as every endpoint is computed from the trimmed size.
		drawingcalculation();

	}

	/**
	 * The ad listener starts a new load after each close, so showInterstitial can find one ready
	 * after a later game; the start sound plays as soon as the view is built.
	 */
	public Board(Context context) {
		super(context);

		// AdMob: Create an ad.
		mInterstitialAd = new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(INT_AD_ID);

		// AdMob: Load a new ad whenever the current one is closed.
		mInterstitialAd.setAdListener(new AdListener() {
			// Called when ad is dismissed.
			@Override
			public void onAdClosed() {
				// Load the next interstitial.
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);

		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(1);
		paint.setTextSize(30);

		pline = new Paint();
		pline.setColor(Color.WHITE);
		pline.setStrokeWidth(3);

		rec = new Paint();
		rec.setStrokeWidth(1);
		rec.setColor(Color.WHITE);
		rec.setStyle(Paint.Style.STROKE);

		vstart = MediaPlayer.create(context, R.raw.start);
		vstart.start();
		vselect = MediaPlayer.create(context, R.raw.select);
		vplace = MediaPlayer.create(context, R.raw.place);
		vmove = MediaPlayer.create(context, R.raw.move);
		vkill = MediaPlayer.create(context, R.raw.lion);
		playerObj = new Player();
	}

	/**
	 * Paint order is background, board lines and border, status panel, point dots, then pieces, so
	 * pieces lie on top of the lines.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		Bitmap back = BitmapFactory.decodeResource(getResources(),
				R.drawable.back);
		BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_tiger_click);
		BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_goat_click);

		Bitmap btt = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);
		Bitmap btg = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher2);

		back = Bitmap.createScaledBitmap(back, this.bgwidth, this.bgheight,
				true);

		canvas.drawBitmap(back, 0, 0, paint);


		canvas.drawLine(hor_line_1[0].x, hor_line_1[0].y, hor_line_1[1].x,
				hor_line_1[1].y, paint); // hori_line_1

		// The corner-to-corner diagonals: top-left to bottom-right here, top-right to bottom-left
		// next.
		canvas.drawLine(30, 30, ver_line_4[1].x, ver_line_4[1].y, paint);

		canvas.drawLine(width, 30, 30, width, paint);

		canvas.drawLine(hor_line_2[0].x, hor_line_2[0].y, hor_line_2[1].x,
				hor_line_2[1].y, paint);

		canvas.drawLine(hor_line_3[0].x, hor_line_3[0].y, hor_line_3[1].x,
				hor_line_3[1].y, paint);

		canvas.drawLine(ver_line_1[0].x, ver_line_1[0].y, ver_line_1[1].x,
				ver_line_1[1].y, paint);

		canvas.drawLine(ver_line_2[0].x, ver_line_2[0].y, ver_line_2[1].x,
				ver_line_2[1].y, paint);

		canvas.drawLine(ver_line_3[0].x, ver_line_3[0].y, ver_line_3[1].x,
				ver_line_3[1].y, paint);

		canvas.drawLine(diag_line_2[0].x, diag_line_2[0].y, diag_line_2[1].x,
				diag_line_2[1].y, paint);

		canvas.drawLine(diag_line_1[0].x, diag_line_1[0].y, diag_line_1[1].x,
				diag_line_1[1].y, paint);

		canvas.drawLine(diag_line_3[0].x, diag_line_3[0].y, diag_line_3[1].x,
				diag_line_3[1].y, paint);

		canvas.drawLine(diag_line_4[0].x, diag_line_4[0].y, diag_line_4[1].x,
				diag_line_4[1].y, paint);

		canvas.drawRect(30, 30, width, height, rec); // board border

		canvas.drawCircle(30, 30, 5, paint);

		// The panel starts 80 pixels below the board; with width 1020 the separator is at y 1100
		// and the text rows at 1180, 1230 and 1270.
		canvas.drawLine(30, width + 80, width, width + 80, pline);
		canvas.drawText("Player Turn        :  ", 60, width + 160, paint);

		// The turn icon reuses the piece bitmaps: tiger image for player 1, goat image for -1.
		if (player == 1) {
			canvas.drawBitmap(btt, 300, width + 100, paint);
		} else if (player == -1) {
			canvas.drawBitmap(btg, 300, width + 100, paint);
		}

		canvas.drawText("Angels Placed     :  " + goatcount + "/20", 60, width
				+ 210, paint);

		canvas.drawText("Angels Killed        :  " + goatkilled, 60, width
				+ 250, paint);

		///////// DRAWING CIRCLE
		paint.setStyle(Paint.Style.FILL);

		canvas.drawCircle(ver_line_2[0].x, 30, 5, paint);
		canvas.drawCircle(ver_line_1[0].x, 30, 5, paint);

		canvas.drawCircle(ver_line_3[0].x, 30, 5, paint);
		canvas.drawCircle(hor_line_1[0].x, hor_line_1[0].y, 5, paint);
		canvas.drawCircle(hor_line_2[0].x, hor_line_2[0].y, 5, paint);
		canvas.drawCircle(hor_line_3[0].x, hor_line_3[0].y, 5, paint);

		canvas.drawCircle(hor_line_1[1].x, hor_line_1[1].y, 5, paint);
		canvas.drawCircle(hor_line_2[1].x, hor_line_2[1].y, 5, paint);
		canvas.drawCircle(hor_line_3[1].x, hor_line_3[1].y, 5, paint);

		// A larger dot marks the centre: with height 1020 it lands at y 520, next to the middle
		// horizontal line at 525.
		canvas.drawCircle(ver_line_2[1].x, ver_line_2[1].y / 2 + 10, 10, paint);

		canvas.drawCircle(ver_line_1[1].x, ver_line_1[1].y, 5, paint);
		canvas.drawCircle(ver_line_2[1].x, ver_line_2[1].y, 5, paint);
		canvas.drawCircle(ver_line_3[1].x, ver_line_3[1].y, 5, paint);

		canvas.drawCircle(30, ver_line_3[1].y, 5, paint);
		canvas.drawCircle(width, ver_line_3[1].y, 5, paint);
		canvas.drawCircle(width, 30, 5, paint);

		Bitmap bitmap = null;

		for (int i = 0; i <= 4; i++) {
			for (int j = 0; j <= 4; j++) {

				// The highlighted cell gets the "click" bitmap of its kind.
				if (Pboard[i][j].getName().equals("Tiger")) {

					if (highlightrow == i && highlightcol == j) {
						bitmap = BitmapFactory.decodeResource(getResources(),
								R.drawable.ic_tiger_click);

					} else {

						bitmap = BitmapFactory.decodeResource(getResources(),
								R.drawable.ic_launcher);
					}

				}

				else if (Pboard[i][j].getName().equals("Goat")) {

					if (highlightrow == i && highlightcol == j) {
						bitmap = BitmapFactory.decodeResource(getResources(),
								R.drawable.ic_goat_click);
					}

					else {
						bitmap = BitmapFactory.decodeResource(getResources(),
								R.drawable.ic_launcher2);

					}

				}

				if (bitmap != null) {

					// Pieces are placed by their own getrow/getcol, not the loop indices, at
					// multiples of width/4 and pulled up or left by 15 or 30 pixels. With width
					// 1020, a piece at row 2, col 3 is drawn at (765-30, 510-30) = (735, 480); row
					// 0 keeps y 0 so top icons stay on screen.
					if (Pboard[i][j].getrow() == 0) {
						// if its row 0, column 0
						if (Pboard[i][j].getcol() == 0) {
							canvas.drawBitmap(
									bitmap,
									Pboard[i][j].getcol() * (width / 4),
									Pboard[i][j].getrow() * (width / 4), // align
																			// bitmap
																			// with
																			// board
									paint);
						} else if (Pboard[i][j].getcol() == 4) {
							canvas.drawBitmap(
									bitmap,
									Pboard[i][j].getcol() * (width / 4) - 30,
									Pboard[i][j].getrow() * (width / 4), // align
																			// bitmap
																			// with
																			// board
									paint);
						} else {
							canvas.drawBitmap(
									bitmap,
									Pboard[i][j].getcol() * (width / 4) - 15,
									Pboard[i][j].getrow() * (width / 4), // align
																			// bitmap
																			// with
																			// board
									paint);
						}

					} else {
						if (Pboard[i][j].getcol() == 0) {
							canvas.drawBitmap(
									bitmap,
									Pboard[i][j].getcol() * (width / 4),
									Pboard[i][j].getrow() * (width / 4) - 30, // align
																				// bitmap
																				// with
																				// board
									paint);
						} else if (Pboard[i][j].getcol() == 4) {
							canvas.drawBitmap(bitmap,
									Pboard[i][j].getcol() * (width / 4) - 30,
									Pboard[i][j].getrow() * (width / 4) - 30, // align
																				// bitmap
																				// with
																				// board
									paint);
						} else if (Pboard[i][j].getrow() == 4) {
							canvas.drawBitmap(bitmap,
									Pboard[i][j].getcol() * (width / 4) - 30,
									Pboard[i][j].getrow() * (width / 4) - 30, // align
																				// bitmap
																				// with
																				// board
									paint);
						}

						else {

							canvas.drawBitmap(bitmap,
									Pboard[i][j].getcol() * (width / 4) - 30,
									Pboard[i][j].getrow() * (width / 4) - 30, // align
																				// bitmap
																				// with
																				// board
									paint);
						}

					}

					// Without this reset the next Empty cell would redraw the previous bitmap.
					bitmap = null;

				}
			}
		}

	}

	/**
	 * A tap maps to cell (coordinate - 25) / (side / 5), with 5 folded to 4. With side 1020 the
	 * step is 204: x 500 gives 475/204 = col 2, y 1100 gives 5, clamped to row 4. Taps inside the
	 * first 25 pixels also give 0, since integer division of a small negative number truncates
	 * toward zero.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		AI Ai = new AI();

		int er, ec;
		if (HUMAN == 1) {

			// Placement happens only on the goat turn; on a tiger turn during placement the tap
			// falls to the select/move branch, so tigers move while goats are still being placed.
			if (goatcount < 20 && player == -1) {
				col = ((int) event.getX() - 25) / (width / 5);
				row = ((int) event.getY() - 25) / (height / 5);

				if (row <= 5 && col <= 6) {

					if (row > 4)
						row = 4; // if row is greater than 4 assign row as 4
					if (col > 4 && col < 6)
						col = 4;

					// The turn passes to the tigers only when a goat was actually placed on an
					// empty point.
					if (Pboard[row][col].getName().equals("Empty")) {

						Pboard[row][col] = new Goat(row, col, "Goat");
						goatcount++;
						player *= -1;
						vplace.start();
					}

					if (Ai.isTigerwin(Pboard)) {
						AlertBox("Demons win!");
						drawingcalculation();
						goatkilled = 0;

					} else if (Ai.isGoatwin(Pboard)) {
						Toast.makeText(getContext(), "Goat win",
								Toast.LENGTH_SHORT).show();

						AlertBox("Angels win!");
						drawingcalculation();
						goatkilled = 0;
						invalidate();
					}

					invalidate();

				}// row and col end

			}// place rule ends

			else if (touch == true) // player turn
			{
				// First tap: keep the cell in row/col and highlight it only if it holds a piece of
				// the side to move; otherwise touch stays true and the next tap selects again.
				col = ((int) event.getX() - 25) / (width / 5);
				row = ((int) event.getY() - 25) / (height / 5);

				if (row > 4)
					row = 4;
				if (col > 4 && col < 6)
					col = 4;

				selectedPiece = Pboard[row][col];
				pieceSelect = selectedPiece.getName();

				if (player == 1 && selectedPiece.getName().equals("Tiger")) {

					highlightrow = row;
					highlightcol = col;
					highlightpiece = "tiger";
					vselect.start();
					touch = false;
					invalidate();

				}

				else if (player == -1 && selectedPiece.getName().equals("Goat")) {

					highlightrow = row;
					highlightcol = col;
					highlightpiece = "goat";
					vselect.start();
					touch = false;
					invalidate();

				}

			}// end first touch turn

			else { // second touch: move the selected piece
				ec = ((int) event.getX() - 25) / (width / 5);
				er = ((int) event.getY() - 25) / (height / 5);

				if (er > 4)
					er = 4;
				if (ec > 4 && ec < 6)
					ec = 4;

				// A piece of the wrong side was selected: the selection is dropped.
				if (player == -1 && !selectedPiece.getName().equals("Goat")) {

					touch = true;
					highlightrow = -10;
					highlightcol = -10;
				}

				else if (player == 1
						&& !selectedPiece.getName().equals("Tiger")) {

					touch = true;
					highlightrow = -10;
					highlightcol = -10;

				}

				else {

					// Move takes the destination first, then the origin kept from the first tap.
					boolean Move = selectedPiece.Move(er, ec, row, col,
							selectedPiece.getName());
					if (Move) {

						// A fresh piece is built with er/ec because onDraw positions icons by each
						// piece's stored row and column; Empty's own coordinates are never drawn.
						Pboard[row][col] = new Empty(0, 0, "Empty");
						selectedPiece = null;

						if (pieceSelect.equals("Goat")) {
							Pboard[er][ec] = new Goat(er, ec, "Goat");
						}

						else if (pieceSelect.equals("Tiger")) {
							Pboard[er][ec] = new Tiger(er, ec, "Tiger");
						}

						touch = true;
						vmove.start();
						invalidate();

						invalidate();

						player *= -1;

					} else {

						if (selectedPiece.getName().equals("Tiger")) {
							vselect.start();
							touch = false;
							invalidate();

						}

						else if (selectedPiece.getName().equals("Goat")) {
							vselect.start();
							touch = false;
							invalidate();

						}
					}

					if (Ai.isTigerwin(Pboard)) {

						AlertBox("Tigers win!");
						drawingcalculation();
						goatkilled = 0;

					} else if (Ai.isGoatwin(Pboard)) {
						AlertBox("Goats win!");
						drawingcalculation();
						goatkilled = 0;
						invalidate();

					}

					// However the move turned out, the tap pair is finished and the next tap is a
					// new selection.
					pieceSelect = "None";
					touch = true;

				} // second touch ends
			}

		}

		else {

			// Human vs Computer
			if (goatcount < 20) {
				// Against AI the human places goats while goatcount is under 20, whatever player
				// holds; player is not changed in this mode.
				col = ((int) event.getX() - 25) / (width / 5);
				row = ((int) event.getY() - 25) / (height / 5);

				if (row <= 5 && col <= 6) {

					if (row > 4)
						row = 4; // if row is greater than 4 assign row as 4
					if (col > 4 && col < 6)
						col = 4;

					if (Pboard[row][col].getName().equals("Empty")) {

						Pboard[row][col] = new Goat(row, col, "Goat");
						goatcount++;
						vplace.start();

						// The result is checked before AI replies and again after, so a game can
						// end on either side's move.
						if (Ai.isTigerwin(Pboard)) {

							AlertBox("Tigers win!");
							drawingcalculation();
							goatkilled = 0;

						} else if (Ai.isGoatwin(Pboard)) {
							AlertBox("Goats win!");
							drawingcalculation();
							goatkilled = 0;
							invalidate();

						}

						else {
							// computer plays the tigers
							Ai.Alpha_beta(Pboard, 1, 3, -100000, 100000);
							vmove.start();
							Log.i("boardddd", "" + Ai);

							invalidate();

							if (Ai.isTigerwin(Pboard)) {
								AlertBox("Tigers win!");
								drawingcalculation();
								goatkilled = 0;

							} else if (Ai.isGoatwin(Pboard)) {
								AlertBox("Goats win!");
								drawingcalculation();
								goatkilled = 0;
							}

						}

					}

				}// row and col end

				// Returning false from the down event tells Android the view does not want the
				// rest of the gesture, so each tap is handled once, at the press.
				return false;
			}// place rule ends

			else {

				// After placement the human moves goats only; a first tap is highlighted only if
				// it holds a goat.
				if (touch == true) {
					col = ((int) event.getX() - 25) / (width / 5);
					row = ((int) event.getY() - 25) / (height / 5);

					if (row > 4)
						row = 4;
					if (col > 4 && col < 6)
						col = 4;

					selectedPiece = Pboard[row][col];
					pieceSelect = selectedPiece.getName();

					if (player == -1 && selectedPiece.getName().equals("Goat")) {

						highlightrow = row;
						highlightcol = col;
						vselect.start();
						touch = false;
						invalidate();

					}

				}

				else {
					ec = ((int) event.getX() - 25) / (width / 5);
					er = ((int) event.getY() - 25) / (height / 5);

					if (er > 4)
						er = 4;
					if (ec > 4 && ec < 6)
						ec = 4;

					if (player == -1 && !selectedPiece.getName().equals("Goat")) {

						touch = true;
						highlightrow = -10;
						highlightcol = -10;
					}

					else if (player == 1
							&& !selectedPiece.getName().equals("Tiger")) {

						touch = true;
						highlightrow = -10;
						highlightcol = -10;

					}

					else {

						// move the selected piece if the move is legal
						boolean Move = selectedPiece.Move(er, ec, row, col,
								selectedPiece.getName());
						if (Move) {

							Pboard[row][col] = new Empty(0, 0, "Empty");
							selectedPiece = null;

							// Only a goat is rebuilt at the destination, since the human moves
							// only goats here.
							if (pieceSelect.equals("Goat")) {

								Pboard[er][ec] = new Goat(er, ec, "Goat");
							}

							touch = true;
							vmove.start();
							invalidate();

							// AI replies right after the human's move; no value is taken from the
							// call, and the board is redrawn and checked afterwards.
							Ai.Alpha_beta(Pboard, 1, 3, -10000, 10000);
							vmove.start();

							invalidate();

						}

						else {

							if (selectedPiece.getName().equals("Tiger")) {
								vselect.start();
								touch = false;
								invalidate();

							}

						}

						if (Ai.isTigerwin(Pboard)) {

							AlertBox("Tigers win!");
							drawingcalculation();
							goatkilled = 0;

						} else if (Ai.isGoatwin(Pboard)) {
							AlertBox("Goats win!");
							drawingcalculation();
							goatkilled = 0;

						}

						pieceSelect = "None";
						touch = true;

					}

					// second touch
				}

			}

		}

		return false;
	}

	// count goat
	public static int countgoat() {
		// Scans all 25 cells by name, so the result is 0 to 25 and counts goats on the board,
		// unlike goatcount, which counts placements.
		int count = 0;
		for (int i = 0; i <= 4; i++) {
			for (int j = 0; j <= 4; j++) {
				if (Pboard[i][j].getName().equals("Goat")) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Writes under the name drawingcalculation reads back when goatcount is above 0.
	 */
	static void savetoFile() {

		new readwrite().savetofile("tiger_pause");
	}

	/**
	 * Resets goatkilled, goatcount and player to a goat-first game before showing the dialog.
	 * show() does not wait for OK, so the caller's next drawingcalculation already sees goatcount
	 * 0 and lays out a new board; OK only triggers the interstitial.
	 */
	public void AlertBox(String msg) {
		AlertDialog.Builder alertdialog = new AlertDialog.Builder(getContext());

		// Setting Dialog Title
		alertdialog.setTitle("");

		// Setting Dialog Message
		alertdialog.setMessage(msg);

		// On pressing ok button
		alertdialog.setPositiveButton("ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						showInterstitial();
					}
				});

		goatkilled = 0;
		goatcount = 0;
		player = -1;

		// Showing Alert Message
		alertdialog.show();

		vstart.start();
	}

	/**
	 * The board is gone with its screen: its players are released. A new Board makes new ones,
	 * vkill included.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		vstart.release();
		vselect.release();
		vplace.release();
		vmove.release();
		vkill.release();
	}

	@SuppressLint("NewApi")
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Skips the request while one is loading, so the close listener and showInterstitial cannot
	 * start overlapping loads.
	 */
	private void requestNewInterstitial() {
		if (!mInterstitialAd.isLoading()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Shows the ad only when one is loaded; otherwise starts a load for a later game end.
	 */
	private void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			requestNewInterstitial();
		}
	}
}
