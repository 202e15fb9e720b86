package app.reader;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class NoOpInitListener implements f3.b_2.a_2 {
		/**
		 * Shared instance. The class has no fields and ignores the callback argument.
		 */
		public static final NoOpInitListener INSTANCE = new NoOpInitListener();

		@Override
		public final void a(f3.e_2 error) {
			PageTitleAdapter adapter = MyFragmentActivity.pageAdapter;
		}
	}
