/*
 * When a dialog button is pressed, moves the pager to the first page of the section matching the
 * player's current position. No player, or a player that is not playing, gives a toast instead.
 * The position is integer-divided by 100 and compared against a fixed, ascending table of bounds.
 * Each range selects a pager index that is a multiple of nine, the same section starts used by the
 * section jump dialog. The shared adapter is then notified so the pages are redrawn.
 */
package app.reader;

import android.content.DialogInterface;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class PathPlaybackClickListener implements DialogInterface.OnClickListener {
			
		public final MyFragmentActivity activity;

		public PathPlaybackClickListener(MyFragmentActivity activity) {
		  this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int id) {
      // A null player only gets a toast; the following null check keeps the code from
      // dereferencing it.
      if (MyFragmentActivity.player == null) {
        MyFragmentActivity.showToast("Path is not playing", this.activity);
      }
      if (MyFragmentActivity.player != null) {
        if (MyFragmentActivity.player.isPlaying()) {
          // Every range takes the lower bound from the previous range's upper bound. Below the
          // first bound counts as range one and anything from the last bound up counts as range
          // twenty-four. Any single value therefore lands in exactly one range.
          if (MyFragmentActivity.player.getCurrentPosition()/100 < 1682) {
            MyFragmentActivity.pager.setCurrentItem(0, false);
          }
          // Worked example: a position of 168250 gives 1682, which selects index 9. A position of
          // 168199 gives 1681 and falls in the previous branch, index 0.
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 1682 && MyFragmentActivity.player.getCurrentPosition()/100 < 3450) {
            MyFragmentActivity.pager.setCurrentItem(9, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 3450 && MyFragmentActivity.player.getCurrentPosition()/100 < 5276) {
            MyFragmentActivity.pager.setCurrentItem(18, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 5276 && MyFragmentActivity.player.getCurrentPosition()/100 < 7029) {
            MyFragmentActivity.pager.setCurrentItem(27, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 7029 && MyFragmentActivity.player.getCurrentPosition()/100 < 8773) {
            MyFragmentActivity.pager.setCurrentItem(36, false);
          }
          // Bounds must stay ascending and contiguous. A gap would leave some positions with no
          // page change, and an overlap would let a later branch override an earlier one.
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 8773 && MyFragmentActivity.player.getCurrentPosition()/100 < 10692) {
            MyFragmentActivity.pager.setCurrentItem(45, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 10692 && MyFragmentActivity.player.getCurrentPosition()/100 < 12459) {
            MyFragmentActivity.pager.setCurrentItem(54, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 12459 && MyFragmentActivity.player.getCurrentPosition()/100 < 14312) {
            MyFragmentActivity.pager.setCurrentItem(63, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 14312 && MyFragmentActivity.player.getCurrentPosition()/100 <16198) {
            MyFragmentActivity.pager.setCurrentItem(72, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 16198 && MyFragmentActivity.player.getCurrentPosition()/100 < 18016) {
            MyFragmentActivity.pager.setCurrentItem(81, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 18016 && MyFragmentActivity.player.getCurrentPosition()/100 < 19688) {
            MyFragmentActivity.pager.setCurrentItem(90, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 19688 && MyFragmentActivity.player.getCurrentPosition()/100 < 21390) {
            MyFragmentActivity.pager.setCurrentItem(99, false);
          }
          // Index 108 is 12*9, the start of the thirteenth nine-page group.
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 21390 && MyFragmentActivity.player.getCurrentPosition()/100 < 23235) {
            MyFragmentActivity.pager.setCurrentItem(108, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 23235 && MyFragmentActivity.player.getCurrentPosition()/100 < 24984) {
            MyFragmentActivity.pager.setCurrentItem(117, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 24984 && MyFragmentActivity.player.getCurrentPosition()/100 < 26636) {
            MyFragmentActivity.pager.setCurrentItem(126, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 26636 && MyFragmentActivity.player.getCurrentPosition()/100 < 28285) {
            MyFragmentActivity.pager.setCurrentItem(135, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 28285 && MyFragmentActivity.player.getCurrentPosition()/100 <29946) {
            MyFragmentActivity.pager.setCurrentItem(144, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 29946 && MyFragmentActivity.player.getCurrentPosition()/100 < 31674) {
            MyFragmentActivity.pager.setCurrentItem(153, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 31674 && MyFragmentActivity.player.getCurrentPosition()/100 < 33345) {
            MyFragmentActivity.pager.setCurrentItem(162, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 33345 && MyFragmentActivity.player.getCurrentPosition()/100 < 35103) {
            MyFragmentActivity.pager.setCurrentItem(171, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 35103 && MyFragmentActivity.player.getCurrentPosition()/100 < 36903) {
            MyFragmentActivity.pager.setCurrentItem(180, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 36903 && MyFragmentActivity.player.getCurrentPosition()/100 < 38752) {
            MyFragmentActivity.pager.setCurrentItem(189, false);
          }
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 38752 && MyFragmentActivity.player.getCurrentPosition()/100 < 40606) {
            MyFragmentActivity.pager.setCurrentItem(198, false);
          }
          // No upper bound here, so any position past the table end stays on the last section,
          // index 207.
          if (MyFragmentActivity.player.getCurrentPosition()/100 >= 40606) {
            MyFragmentActivity.pager.setCurrentItem(207, false);
          }
          // The adapter's getItemPosition returns POSITION_NONE, so this notification recreates
          // the pages with current preferences.
          MyFragmentActivity.pageAdapter.notifyDataSetChanged();
        } else {
          MyFragmentActivity.showToast("Path is not playing", this.activity);
        }
			  // Runs whenever a player exists, whether or not it is playing.
			  MyFragmentActivity.pageAdapter.notifyDataSetChanged();

		  }
		}

}
