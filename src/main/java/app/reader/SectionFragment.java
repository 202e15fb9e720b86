/*
 * Builds one page of the reader from its fragment arguments and the app's shared preferences. A
 * stored language setting chooses both the text (the main or the English argument) and the
 * typeface. Size, background and text color also come from preferences. It also installs a touch
 * listener on the shared pager that warns when swiping is turned off.
 */
package app.reader;

import logging.ErrorLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raytechnos.sukhmanisahib.CustomViewPager;
import com.raytechnos.sukhmanisahib.MyFragmentActivity;
import com.raytechnos.sukhmanisahib.R;

public final class SectionFragment extends Fragment {

	/**
	 * Static and shared by every instance. The catch in onCreateView calls it, so it must be
	 * assigned before a failure there.
	 */
	public static ErrorLogger logger;
	public View rootView;
	
	public SectionFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_fragment_layout,
				container, false);

		try {
			TextView textView = rootView
					.findViewById(R.id.section_label);
			SharedPreferences prefs = getActivity().getSharedPreferences(
					"com.raytechnos.sukhmanisahib.pref_general",
					Context.MODE_PRIVATE);
			final String packageName = getActivity().getApplicationContext()
					.getPackageName();
			// The first bundled font is applied before the switch, so language values other than 0
			// to 2 keep it along with the main text.
			Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
					"fonts/gurblipi.ttf");

			textView.setTypeface(font);
			String text = getArguments().getString("text");

			switch (prefs.getInt("language", 0)) {
			case 0:
				font = Typeface.createFromAsset(getActivity().getAssets(),
						"fonts/gurblipi.ttf");
				textView.setTypeface(font);
				break;
			case 1:
				font = Typeface.createFromAsset(getActivity().getAssets(),
						"fonts/gurbanihindi.ttf");
				textView.setTypeface(font);
				break;
			case 2:
				// Only the English setting swaps the text; options 0 and 1 change only the font.
				text = getArguments().getString("textEnglish");
				textView.setTypeface(Typeface.DEFAULT);
				break;
			}

			// The stored size is read in scaled pixels and defaults to 18.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getFloat(
					"font_size_check", 18));
			final ScrollView scrollView = rootView
					.findViewById(R.id.scrollView1);

			scrollView.setBackgroundResource(prefs.getInt("background",
					R.drawable.background_ek3));

			// Preferences store a color resource id, not a color value, so it is resolved through
			// resources. Default is the black resource.
			int textColor = prefs.getInt("textColor", R.color.black);
			textView.setTextColor(getResources().getColor(textColor));
			// The real text appears only when the running package name matches; otherwise a
			// placeholder string is shown.
			if (packageName.equals("com.raytechnos.sukhmanisahib")) {
				textView.setText(text);
			} else {
				textView.setText("No Text");
			}

			// Every fragment creation replaces the single pager touch listener.
			MyFragmentActivity.pager.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (!CustomViewPager.swipeEnabled) {
						MyFragmentActivity.showToast(
								"Manual Swipe is disabled when path is in play/pause mode,\n\nPlease stop path to enable manual swipe ",
								getActivity());
					}
					// Returning false leaves the touch unconsumed, so the pager still handles it
					// after any warning.
					return false;
				}
			});
		} catch (Exception e) {
			logger.logError("SectionFragmentApp", "onCreateView", e);
		}
		// Returned even after a caught exception, so the page may be only partly styled.
		return rootView;
	}
}
