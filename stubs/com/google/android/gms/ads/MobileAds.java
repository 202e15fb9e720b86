// Stand-in for Google's ad service (not served from Maven Central): it only logs that it ran.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	public static void initialize(Context context) {
		Log.i("MobileAds", "initialized");
	}
}
