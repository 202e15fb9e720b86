// Stand-in for Google's consent SDK (not served from Maven Central): no consent form is ever needed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
	public static ConsentInformation getConsentInformation(Context context) {
		return new ConsentInformation();
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		// Calls back synchronously; the real SDK replies asynchronously.
		listener.onConsentFormDismissed(null);
	}
}
