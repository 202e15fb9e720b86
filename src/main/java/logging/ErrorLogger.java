/*
 * Passes a tag, a message naming the place and an exception to Android's error log.
 */
package logging;

import android.util.Log;

public class ErrorLogger {

	public void logError(String tag, String where, Exception e) {
		Log.e(tag, where, e);
	}
}
