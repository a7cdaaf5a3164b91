/*
 * Hosts the Board as the whole screen. On each create it copies the options left in its static
 * fields into Board's statics, and it writes the game out on every pause.
 */
package com.teltalia.armagedon;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the Board. Menu sets human or load before starting it; both are handed on to Board and
 * cleared, so the next game starts from its own option.
 */
public class ViewStarter extends Activity {

	/**
	 * These are static so that Menu can set them before the activity exists.
	 */
	static int human = 0, load = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Board.HUMAN = human;
		Board.LOAD = load;
		human = 0;
		load = 0;
		setContentView(new Board(this));
	}

	/**
	 * Leaving the board keeps the game twice: tiger_pause, read back while goatcount > 0, and
	 * human_tiger_load, read back by Menu's load game.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Board.savetoFile();
		new readwrite().savegame("human_tiger_load");
	}
}
