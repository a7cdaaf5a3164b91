/*
 * Main menu screen: it styles six text labels, wires each to an action, and shows an interstitial
 * ad when one is loaded. The game-mode labels set static flags on ViewStarter or Board and then
 * start ViewStarter with an intent that carries no extras, so the mode travels only through those
 * fields. Ad loading runs from onCreate, onResume and the ad-closed callback. Each of these either
 * shows a ready ad or asks for a new one.
 */
package com.teltalia.armagedon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Menu extends Activity {
	TextView helpt, exitt;
	TextView loadgame;
	TextView share;
	TextView vsHuman, vsAgent;
	/**
	 * Created in onCreate before any ad call. requestNewInterstitial dereferences it without a
	 * null check.
	 */
	InterstitialAd mInterstitialAd;
	String INT_AD_ID = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Click sound played by the mode and help labels, and released in onDestroy.
	 */
	MediaPlayer vplace;
	private AudioManager audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

		MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");

		// Prepare the Interstitial Ad Activity
		mInterstitialAd = new InterstitialAd(this);

		// Insert the Ad Unit ID
		mInterstitialAd.setAdUnitId(INT_AD_ID);

		// Loading a new ad as soon as one closes means one can be ready by the next onResume.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		
		// The ad object was just created and no load has run yet, so isLoaded is false and this
		// call starts the first request.
		showInterstitial();

		// establishing all var.
		vsHuman = findViewById(R.id.twot);
		vsAgent = findViewById(R.id.singlet);
		loadgame = findViewById(R.id.loadt);
		share = findViewById(R.id.share);
		helpt = findViewById(R.id.helpt);
		exitt = findViewById(R.id.exit);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"Roboto-BoldCondensedItalic.ttf");
		helpt.setTextColor(Color.WHITE);
		helpt.setTypeface(tf);
		vsHuman.setTextColor(Color.WHITE);
		vsHuman.setTypeface(tf);
		share.setTextColor(Color.WHITE);
		share.setTypeface(tf);
		vsAgent.setTextColor(Color.WHITE);
		vsAgent.setTypeface(tf);
		loadgame.setTextColor(Color.WHITE);
		loadgame.setTypeface(tf);
		exitt.setTextColor(Color.WHITE);
		exitt.setTypeface(tf);

		vplace = MediaPlayer.create(getBaseContext(), R.raw.place);

		share.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				share();
			}

		});

		vsHuman.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				vsHuman.setTextColor(Color.WHITE);
				// The mode goes through this static field, not the intent. The load and agent
				// labels set ViewStarter.load or Board.AGENT instead.
				ViewStarter.human = 1;
				vplace.start();
				Intent show = new Intent(Menu.this, ViewStarter.class);
				startActivity(show);
			}
		});

		loadgame.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				loadgame.setTextColor(Color.WHITE);
				ViewStarter.load = 1;
				vplace.start();
				Intent show = new Intent(Menu.this, ViewStarter.class);
				startActivity(show);
			}
		});

		vsAgent.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				vsAgent.setTextColor(Color.WHITE);
				Board.AGENT = 1;
				vplace.start();
				Intent show = new Intent(Menu.this, ViewStarter.class);
				startActivity(show);
			}
		});

		helpt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				helpt.setTextColor(Color.WHITE);
				// A positive button with a null listener still dismisses the dialog when tapped.
				AlertDialog.Builder builder = new AlertDialog.Builder(Menu.this);
				builder.setMessage("How to play:\n"
						+ "1.First of all place 20 Angels on the board on at each turn.\n"
						+ "2.Tap on a piece to select and then Tap on empty position to move.\n"
						+ "Movement can be according to the Rules below.\n\n"
						+ "Rules For Demon :\n"
						+ "The Demons must move according to these rules:\n"
						+ "1.They can move to an adjacent free position along the lines.\n"
						+ "2.They can start killing Angels any moment after the match has started.\n"
						+ "3.They can kill only one Angel at a time.\n"
						+ "4.They can jump over a Angel in any direction, but it must be to an adjacent intersection following any of the lines drawn on the board.\n"
						+ "5.A Demon can not jump over another Demon.\n"
						+ "6.Demons can move to an adjacent position along the lines after all 20 have been put on the board.\n"
						+ "7.They must leave the board when captured.");
				builder.setPositiveButton("ok", null);
				builder.show();
				vplace.start();
			}
		});

		exitt.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				closeoption();
			}
		});
	}

	private void closeoption() {
		AlertDialog.Builder alertdiag = new AlertDialog.Builder(Menu.this);
		// This changes the menu activity's own window background, not only the dialog's.
		getWindow().setBackgroundDrawableResource(R.drawable.dialog_alert);
		// Because the dialog is not cancelable, back or an outside tap cannot close it; only Yes
		// or No can.
		alertdiag.setMessage("Do you want to Exit?").setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Menu.this.finish();// finishes the activity

					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});
		AlertDialog alertbox = alertdiag.create();
		alertbox.show();

	}

	private void share() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// The share text is the store listing address built from getPackageName. The flag clears
		// the chosen share activity from this task when the task is reset.
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		share.putExtra(
				Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id="
						+ getPackageName());
		startActivity(Intent.createChooser(share, "Share application!"));
	}
	
	private void requestNewInterstitial() {
		// Skips the request while a load is still in progress, so repeated onResume calls do not
		// stack loads.
		if (!mInterstitialAd.isLoading()) {

			AdRequest adRequest = new AdRequest.Builder().build();

			mInterstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each return to the menu, for example coming back from a game, either shows a loaded ad
		// or requests one.
		showInterstitial();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player created in onCreate, so the click listeners must not play it after this
		// point.
		vplace.release();
	}

	private void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			requestNewInterstitial();
		}
	}
	
}
