// Stand-in for Google's consent SDK: every update succeeds, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
	private boolean updated;

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		// Succeeds at once and ignores its arguments; the real SDK replies later and may fail.
		updated = true;
		onSuccess.onConsentInfoUpdateSuccess();
	}

	public boolean canRequestAds() {
		return updated;
	}
}
