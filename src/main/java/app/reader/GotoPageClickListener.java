/*
 * Reads a page number typed into a dialog's text field and moves the shared pager straight to it.
 * Numbers outside 1 to 216 get a toast. The soft keyboard is hidden afterward.
 */
package app.reader;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class GotoPageClickListener implements DialogInterface.OnClickListener {

		public final MyFragmentActivity activity;
		public final EditText input;

		public GotoPageClickListener(MyFragmentActivity activity, EditText input) {
			this.activity = activity;
			this.input = input;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			try {
				String v = this.input.getText().toString();
				// Empty input becomes 0 and is rejected by the range check. Non-numeric input
				// throws and is logged by the catch, skipping the keyboard step.
				int position = (v != null && !v.equals("")) ? Integer.parseInt(v) : 0;
				if (position >= 1 && position <= 216) {
					// User numbers start at 1 but pager indices start at 0, so page 216 maps to
					// index 215.
					MyFragmentActivity.pager.setCurrentItem(position - 1, false);
				} else {
					MyFragmentActivity.showToast("Please provide Page number between 1 to 216", this.activity);
				}
				this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			} catch (Exception e) {
				this.activity.logger.logError("MyFragmentActivity", "Go button", e);
			}
		}
	}
