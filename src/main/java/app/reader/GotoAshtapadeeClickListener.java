/*
 * Reads a section number typed into a dialog's text field and jumps the shared pager, without
 * animation, to that section's first page. Sections are nine pages each. Input outside 1 to 24
 * shows a toast instead. The soft keyboard is then hidden.
 */
package app.reader;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class GotoAshtapadeeClickListener implements DialogInterface.OnClickListener {

		public final MyFragmentActivity activity;
		public final EditText input;

		public GotoAshtapadeeClickListener(MyFragmentActivity activity, EditText input) {
			this.activity = activity;
			this.input = input;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			try {
				String v = this.input.getText().toString();
				// Empty text becomes 0, which fails the range check below. Non-numeric text makes
				// parseInt throw, so control goes to the catch and the keyboard is not hidden.
				int ashtapadee = (v != null && !v.equals("")) ? Integer.parseInt(v) : 0;
				if (ashtapadee >= 1 && ashtapadee <= 24) {
					// Section n starts at index (n-1)*9, so section 1 opens index 0 and section 24
					// opens index 207.
					MyFragmentActivity.pager.setCurrentItem((ashtapadee - 1) * 9, false);
				} else {
					MyFragmentActivity.showToast("Please provide Ashtapadee number between 1 to 24", this.activity);
				}
				this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			} catch (Exception e) {
				this.activity.logger.logError("MyFragmentActivity", "Go button", e);
			}
		}
	}
