/*
 * Robolectric tests that start the real activity and check the reader through what is on screen:
 * the current page's text, the title strip, typefaces, toasts and logs. The helper choose selects
 * a menu item, fills and confirms any dialog it opened, then drains the main looper before
 * asserting. Playback time is driven by advancing the looper clock over a shadow MediaPlayer.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTitleStrip;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.raytechnos.sukhmanisahib.MyFragmentActivity;
import com.raytechnos.sukhmanisahib.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/**
	 * Takes the fragment at the pager's current position from the adapter and reads its
	 * section_label; the page view must already exist.
	 */
	static TextView shownText() {
		Fragment page = (Fragment) MyFragmentActivity.pageAdapter.instantiateItem(MyFragmentActivity.pager,
				MyFragmentActivity.pager.getCurrentItem());
		return (TextView) page.getView().findViewById(R.id.section_label);
	}

	static String shownTitle(MyFragmentActivity activity) {
		PagerTitleStrip strip = (PagerTitleStrip) activity.findViewById(R.id.title_strip);
		// The title strip holds the previous, current and next labels in that order, so child 1 is
		// the current page's title, shaped as page/216(A-ashtapadee).
		return ((TextView) strip.getChildAt(1)).getText().toString();
	}

	static String shownFont() {
		// Robolectric's Typeface shadow records an asset font's path as its family name, so this
		// names the font file in use.
		return shadowOf(shownText().getTypeface()).getFontDescription().getFamilyName();
	}

	@Test
	public void startsOnFirstPageAndMovesToSecond() {
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		TextView text = shownText();
		System.out.println("Screen: " + activity.getTitle() + " | " + shownTitle(activity) + " | " + text.getText());
		assertEquals("1", text.getText().toString());
		assertEquals("1/216(A-1)", shownTitle(activity));
		assertEquals("fonts/gurblipi.ttf", shownFont());
		assertEquals(18f, text.getTextSize(), 0);
		assertEquals(Color.BLACK, text.getCurrentTextColor());
		assertEquals(R.drawable.background_ek3, shadowOf(((View) text.getParent()).getBackground()).getCreatedFromResId());
		assertEquals(1, ((Spanned) activity.getTitle()).getSpans(0, 1, TypefaceOverrideSpan.class).length);

		MyFragmentActivity.pager.setCurrentItem(1, false);
		assertEquals("2", shownText().getText().toString());
		assertEquals("2/216(A-1)", shownTitle(activity));
	}

	static void choose(MyFragmentActivity activity, int item, String entry) {
		// A PopupMenu with no anchor only supplies a Menu for the activity to inflate into.
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(item));
		if (entry != null) {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// An empty entry confirms the dialog as it is, which also covers the path dialog that
			// has no EditText to cast.
			if (!entry.isEmpty()) {
				((EditText) shadowOf(dialog).getView()).setText(entry);
			}
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		// Runs the work the listeners posted, such as page changes, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void goToPage() {
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		choose(activity, R.id.goto_page, "12");
		assertEquals("12", shownText().getText().toString());
		assertEquals("12/216(A-2)", shownTitle(activity));
		// Zero and 217 fall just outside 1 to 216, and an empty field gets the same range message
		// rather than a parse error; each leaves page 12 shown.
		for (String entry : new String[] {"0", "217", ""}) {
			ShadowToast.reset();
			choose(activity, R.id.goto_page, entry);
			assertEquals("Please provide Page number between 1 to 216", ShadowToast.getTextOfLatestToast());
			assertEquals("12", shownText().getText().toString());
		}
		choose(activity, R.id.goto_page, "x");
		// Letters fail to parse, and the NumberFormatException is logged under the activity's tag.
		assertTrue(ShadowLog.getLogsForTag("MyFragmentActivity").get(0).throwable instanceof NumberFormatException);
	}

	@Test
	public void goToAshtapadee() {
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		choose(activity, R.id.goto_ashtapadee, "3");
		assertEquals("19/216(A-3)", shownTitle(activity));
		choose(activity, R.id.goto_ashtapadee, "25");
		assertEquals("Please provide Ashtapadee number between 1 to 24", ShadowToast.getTextOfLatestToast());
		assertEquals("19", shownText().getText().toString());
	}

	@Test
	public void scriptAndTextSize() {
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		choose(activity, R.id.english, null);
		assertEquals("Page 1", shownText().getText().toString());
		// English text is shown in the default typeface, not an asset font.
		assertSame(Typeface.DEFAULT, shownText().getTypeface());
		choose(activity, R.id.hindi, null);
		assertEquals("1", shownText().getText().toString());
		assertEquals("fonts/gurbanihindi.ttf", shownFont());
		choose(activity, R.id.gurmukhi, null);
		assertEquals("fonts/gurblipi.ttf", shownFont());

		choose(activity, R.id.larger_text, null);
		choose(activity, R.id.larger_text, null);
		// 18 plus 2 twice gives 22; one reduction then gives 20.
		assertEquals(22f, shownText().getTextSize(), 0);
		choose(activity, R.id.smaller_text, null);
		assertEquals(20f, shownText().getTextSize(), 0);
	}

	static boolean touch() {
		ShadowToast.reset();
		// Returns whether the pager consumed a finger-down at (9, 9); while swiping is locked it
		// is refused.
		return MyFragmentActivity.pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
	}

	@Test
	public void pathPlaysAlongAndLocksSwipe() {
		// Every media source reports a 5,000,000 ms duration with no preparation delay, so the
		// clock can run far into the path.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000000, 0));
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		choose(activity, R.id.play_path, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(168250));
		// The path dialog has no field, so only Go is pressed; at 168,250 ms of playback the
		// reader lands on page 10.
		choose(activity, R.id.goto_path_page, "");
		assertEquals("10/216(A-2)", shownTitle(activity));
		// Advances playback to 4,100,000 ms in total, which maps to page 208.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100000 - 168250));
		choose(activity, R.id.goto_path_page, "");
		assertEquals("208/216(A-24)", shownTitle(activity));
		assertFalse(touch());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Manual Swipe is disabled"));

		// Pause keeps swiping locked, and the path dialog then reports that nothing is playing.
		choose(activity, R.id.pause_path, null);
		assertFalse(touch());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Manual Swipe is disabled"));
		choose(activity, R.id.goto_path_page, "");
		assertEquals("Path is not playing", ShadowToast.getTextOfLatestToast());

		choose(activity, R.id.stop_path, null);
		// Stop unlocks swiping, so the touch is consumed and no toast appears; the page stays at
		// 208.
		assertTrue(touch());
		assertNull(ShadowToast.getTextOfLatestToast());
		choose(activity, R.id.goto_path_page, "");
		assertEquals("Path is not playing", ShadowToast.getTextOfLatestToast());
		assertEquals("208/216(A-24)", shownTitle(activity));
	}

	@Test
	public void adsAreInitialisedOnceWhenConsentAllows() {
		MyFragmentActivity activity = Robolectric.setupActivity(MyFragmentActivity.class);
		// setupActivity ran the consent flow, whose stub success led to one ad SDK start;
		// dismissing the form again must not start it a second time.
		assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
		new MobileAdsInitListener(activity).onConsentFormDismissed(null);
		assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
	}

	@Test
	public void formErrorIsLoggedAndNoAdsWithoutConsent() {
		// buildActivity without setup skips onCreate, so the test supplies a never-updated stub
		// whose canRequestAds is false.
		MyFragmentActivity activity = Robolectric.buildActivity(MyFragmentActivity.class).get();
		MyFragmentActivity.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
		new MobileAdsInitListener(activity).onConsentFormDismissed(new FormError(3, "no form"));
		assertEquals("3: no form", ShadowLog.getLogsForTag("MyFragmentActivity").get(0).msg);
		assertTrue(ShadowLog.getLogsForTag("MobileAds").isEmpty());
		assertFalse(activity.adsInitialized.get());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Paint shadow drops fake bold
	public void titleSpanFakesOnlyStylesTheFontLacks() {
		TextPaint paint = new TextPaint();
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
		// Bold-italic is asked for over an italic font: bold is faked, skew is not, and the paint
		// takes the span's typeface.
		new TypefaceOverrideSpan(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)).updateDrawState(paint);
		assertTrue(paint.isFakeBoldText());
		assertEquals(0f, paint.getTextSkewX(), 0);
		assertEquals(Typeface.ITALIC, paint.getTypeface().getStyle());

		paint = new TextPaint();
		new TypefaceOverrideSpan(Typeface.DEFAULT).updateMeasureState(paint);
		assertFalse(paint.isFakeBoldText());
		assertEquals(0f, paint.getTextSkewX(), 0);

		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
		new TypefaceOverrideSpan(Typeface.DEFAULT).updateDrawState(paint);
		assertFalse(paint.isFakeBoldText());
		// Italic asked for over a regular font is faked with a -0.25 skew.
		assertEquals(-0.25f, paint.getTextSkewX(), 0);
	}
}
