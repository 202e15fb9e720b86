/*
 * Hosts the paged reader: onCreate connects the swipe-lockable pager to a PageTitleAdapter over
 * the two text arrays, renders the title in an asset font and starts the consent flow that ends in
 * ad setup. The options menu drives the rest through dialogs, saved preferences and one shared
 * MediaPlayer. The pager, adapter, player and font size are static, so other classes and the tests
 * can reach them directly.
 */
package com.raytechnos.sukhmanisahib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.InputType;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reader.GotoAshtapadeeClickListener;
import app.reader.GotoPageClickListener;
import app.reader.MobileAdsInitListener;
import app.reader.NoOpInitListener;
import app.reader.PageTitleAdapter;
import app.reader.PathPlaybackClickListener;
import app.reader.SectionFragment;
import app.reader.TypefaceOverrideSpan;
import logging.ErrorLogger;

public class MyFragmentActivity extends FragmentActivity {

	public static float fontSize;
	public static PageTitleAdapter pageAdapter;
	public static ConsentInformation consentInformation;
	public static MediaPlayer player;
	public static CustomViewPager pager;

	/**
	 * The tests read error logs under this same tag.
	 */
	public final String activityName = "MyFragmentActivity";
	/**
	 * The tests expect this to stay false after a consent form error, and ads to be started only
	 * once.
	 */
	public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
	public final ErrorLogger logger = new ErrorLogger();

	public static void showToast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fragment);
		SectionFragment.logger = logger;
		pager = findViewById(R.id.pager);
		pageAdapter = new PageTitleAdapter(getSupportFragmentManager(),
				getResources().getStringArray(R.array.texts),
				getResources().getStringArray(R.array.englishTexts));
		pager.setAdapter(pageAdapter);

		SpannableString title = new SpannableString(getTitle());
		title.setSpan(new TypefaceOverrideSpan(Typeface.createFromAsset(getAssets(), "fonts/gurblipi.ttf")),
				0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setTitle(title);

		consentInformation = UserMessagingPlatform.getConsentInformation(this);
		// Success loads any consent form that is needed, and its dismissal reaches
		// MobileAdsInitListener; failures go to NoOpInitListener.
		consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
				() -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new MobileAdsInitListener(this)),
				NoOpInitListener.INSTANCE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// An editor is opened for every item, but only the script and size cases reach apply
		// below; the other cases return first and leave it uncommitted.
		SharedPreferences.Editor prefs = getSharedPreferences("com.raytechnos.sukhmanisahib.pref_general", MODE_PRIVATE).edit();
		switch (item.getItemId()) {
		case R.id.goto_page:
		case R.id.goto_ashtapadee:
			EditText input = new EditText(this);
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			ask(item, input, item.getItemId() == R.id.goto_page
					? new GotoPageClickListener(this, input) : new GotoAshtapadeeClickListener(this, input));
			return true;
		case R.id.gurmukhi:
		case R.id.hindi:
		case R.id.english:
			// Stored as 0 for Gurmukhi, 1 for Hindi and 2 for English.
			prefs.putInt("language", item.getItemId() == R.id.gurmukhi ? 0 : item.getItemId() == R.id.hindi ? 1 : 2);
			break;
		case R.id.larger_text:
		case R.id.smaller_text:
			// Each tap moves the size by 2: the tests see 18 become 22 after two enlargements,
			// then 20 after one reduction.
			fontSize += item.getItemId() == R.id.larger_text ? 2 : -2;
			prefs.putFloat("font_size_check", fontSize);
			break;
		case R.id.play_path:
			if (player == null) {
				player = MediaPlayer.create(this, R.raw.path);
			}
			player.start();
			// Swiping stays locked through pause and is released only by stop.
			CustomViewPager.swipeEnabled = false;
			return true;
		case R.id.pause_path:
			if (player != null && player.isPlaying()) {
				player.pause();
			}
			return true;
		case R.id.stop_path:
			if (player != null) {
				player.stop();
				// Released and cleared so the next play builds a new player, since a stopped
				// MediaPlayer needs prepare before it can start again.
				player.release();
				player = null;
			}
			CustomViewPager.swipeEnabled = true;
			return true;
		case R.id.goto_path_page:
			ask(item, null, new PathPlaybackClickListener(this));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
		// Only the script and size cases get here; refreshing the adapter makes the pages redraw
		// with the new setting.
		prefs.apply();
		pageAdapter.notifyDataSetChanged();
		return true;
	}

	private void ask(MenuItem item, View view, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setTitle(item.getTitle()).setView(view).setPositiveButton("Go", listener).show();
	}
}
