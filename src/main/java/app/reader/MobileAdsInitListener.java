package app.reader;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class MobileAdsInitListener implements f3.b_2.a_2 {
		public final MyFragmentActivity activity;

		public MobileAdsInitListener(MyFragmentActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void a(f3.e_2 error) {
			PageTitleAdapter adapter = MyFragmentActivity.pageAdapter;
			if (null != error) {
				Log.w(
					this.activity.activityName,
					String.format("%s: %s", error.a, error.b));
			}

			// getAndSet(true) lets MobileAds.initialize run at most once, even if this callback
			// fires again. It runs only while consent allows ad requests.
			if (MyFragmentActivity.consentInformation.canRequestAds()
				&& !this.activity.adsInitialized.getAndSet(true)) {
				MobileAds.initialize(this.activity);
			}
		}
	}
