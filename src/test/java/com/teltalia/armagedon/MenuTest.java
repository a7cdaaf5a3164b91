/*
 * Checks the Menu's six options, the help and exit dialogs, the share chooser, and that each game
 * option reaches Board's statics through ViewStarter. AdRequests takes the place of
 * InterstitialAd.loadAd in every test class that names it in @Config, GameTest included, so ad
 * requests can be counted. The option statics of ViewStarter and Board survive between tests,
 * which is why setUp clears them.
 */
package com.teltalia.armagedon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menu as the launcher starts it: jobs 1 to 4, and each game option handed to the board. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MenuTest.AdRequests.class)
public class MenuTest {

	/** Counts the interstitial requests that the app makes of the ad stand-in. */
	@Implements(InterstitialAd.class)
	public static class AdRequests {
		/**
		 * The count is shared by every shadowed InterstitialAd and Robolectric does not reset it,
		 * so setUp zeroes it before each test.
		 */
		static int count;

		/**
		 * Robolectric runs this in place of loadAd, and the request itself is ignored.
		 */
		@Implementation
		protected void loadAd(AdRequest request) {
			count++;
		}
	}

	Menu menu;

	@Before
	public void setUp() {
		// Gives any sound a length of 100 and no preparation delay, so the app's media players can
		// prepare.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		AdRequests.count = 0;
		ViewStarter.human = 0;
		ViewStarter.load = 0;
		Board.HUMAN = 0;
		Board.LOAD = 0;
		Board.goatcount = 0;
		menu = Robolectric.buildActivity(Menu.class).setup().get();
	}

	private TextView option(int id) {
		return menu.findViewById(id);
	}

	@Test
	public void menuShowsSixWhiteOptionsInTheAssetFontAndAsksForAnAd() {
		int[] ids = { R.id.twot, R.id.singlet, R.id.loadt, R.id.share, R.id.helpt, R.id.exit };
		for (int id : ids) {
			TextView t = option(id);
			assertEquals(Color.WHITE, t.getCurrentTextColor());
			// The font is read through Robolectric's typeface shadow, whose family name is the
			// asset path the typeface was created from.
			ShadowLegacyTypeface font = Shadow.extract(t.getTypeface());
			assertEquals("Roboto-BoldCondensedItalic.ttf", font.getFontDescription().getFamilyName());
		}
		assertEquals("Two Players", option(R.id.twot).getText().toString());
		assertTrue(AdRequests.count >= 1);
	}

	@Test
	public void helpShowsTheRulesWithOk() {
		option(R.id.helpt).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("How to play:"));
		assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void exitAsksFirstNoStaysYesFinishes() {
		option(R.id.exit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The button click posts the dismissal to the main looper, so the looper is idled before
		// the dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		option(R.id.exit).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void shareOffersTheStoreLinkInAChooser() {
		option(R.id.share).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share application!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.teltalia.armagedon",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void eachGameOptionReachesTheBoardOnceThroughViewStarter() {
		option(R.id.twot).performClick();
		startBoard();
		// Board.HUMAN stays 1 into the next start, so the 0 checked below shows that it was
		// overwritten.
		assertEquals(1, Board.HUMAN);
		assertEquals(0, Board.LOAD);

		option(R.id.singlet).performClick();
		startBoard();
		assertEquals(0, Board.HUMAN);
		assertEquals(1, Board.AGENT);

		option(R.id.loadt).performClick();
		startBoard();
		assertEquals(1, Board.LOAD);
	}

	private void startBoard() {
		// Builds ViewStarter from the intent Menu started. Finding human and load back at 0
		// afterwards shows they were handed on to Board and then cleared.
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ViewStarter.class.getName(), started.getComponent().getClassName());
		ViewStarter starter = Robolectric.buildActivity(ViewStarter.class, started).setup().get();
		assertTrue(starter.findViewById(android.R.id.content) != null);
		assertTrue(((android.view.ViewGroup) starter.findViewById(android.R.id.content))
				.getChildAt(0) instanceof Board);
		assertEquals(0, ViewStarter.human);
		assertEquals(0, ViewStarter.load);
	}
}
