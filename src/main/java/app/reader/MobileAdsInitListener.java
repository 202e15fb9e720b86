/*
 * Runs when the consent form closes. It logs any form error as a warning, then starts the ads SDK
 * if consent allows ad requests.
 */
package app.reader;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class MobileAdsInitListener implements ConsentForm.OnConsentFormDismissedListener {
		public final MyFragmentActivity activity;

		public MobileAdsInitListener(MyFragmentActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onConsentFormDismissed(FormError error) {
			// An error does not stop the code below; ads may still start if consent already
			// permits them.
			if (null != error) {
				Log.w(
					this.activity.activityName,
					String.format("%s: %s", error.getErrorCode(), error.getMessage()));
			}

			if (MyFragmentActivity.consentInformation.canRequestAds()
				&& !this.activity.adsInitialized.getAndSet(true)) {
				MobileAds.initialize(this.activity);
			}
		}
	}
