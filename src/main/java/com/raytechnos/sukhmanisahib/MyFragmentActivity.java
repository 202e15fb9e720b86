package com.raytechnos.sukhmanisahib;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.reader.MobileAdsInitListener;
import app.reader.NoOpInitListener;
import app.reader.PageTitleAdapter;
import app.reader.SectionFragment;
import app.reader.TypefaceOverrideSpan;
import logging.ErrorLogger;

public class MyFragmentActivity extends FragmentActivity {

	public static float fontSize;
	public static PageTitleAdapter pageAdapter;
	public static ConsentInformation consentInformation;
	public static MediaPlayer player;
	public static CustomViewPager pager;

	public final String activityName = "MyFragmentActivity";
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
		pager = (CustomViewPager) findViewById(R.id.pager);
		pageAdapter = new PageTitleAdapter(getSupportFragmentManager(),
				getResources().getStringArray(R.array.texts),
				getResources().getStringArray(R.array.englishTexts));
		pager.setAdapter(pageAdapter);

		SpannableString title = new SpannableString(getTitle());
		title.setSpan(new TypefaceOverrideSpan(Typeface.createFromAsset(getAssets(), "fonts/gurblipi.ttf")),
				0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setTitle(title);

		consentInformation = UserMessagingPlatform.getConsentInformation(this);
		consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
				() -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new MobileAdsInitListener(this)),
				NoOpInitListener.INSTANCE);
	}
}
