/*
 * A single shared listener for consent-info update failures whose callback does nothing, so these
 * failures are silently ignored.
 */
package app.reader;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class NoOpInitListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
		public static final NoOpInitListener INSTANCE = new NoOpInitListener();

		@Override
		public final void onConsentInfoUpdateFailure(FormError error) {
		}
	}
