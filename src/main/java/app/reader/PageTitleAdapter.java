package app.reader;

import androidx.fragment.app.h_2;
import androidx.fragment.app.p;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class PageTitleAdapter extends p
{
	public String[] titles;
	public String[] englishTitles;


	public PageTitleAdapter(h_2 fm, String[] titles, String[] englishTitles)
	{
		super(fm);
		this.titles = titles;
		// Every new adapter resets the shared fontSize to 18.
		MyFragmentActivity.fontSize = 18;
		this.englishTitles = englishTitles;
	}

	@Override
	public CharSequence e(int pos)
	{
		// With nine pages per ashtapadee, pos 10 gives "11/216(A-2)" and pos 215 gives
		// "216/216(A-24)".
		return (pos + 1) + "/" + 216 + "(A-" + (pos / 9 + 1) + ")";
	}

	@Override
	public int d()
	{
		// -2 marks every page as changed so it gets recreated
		return -2;
	}

	@Override
	public void c()
	{
	}

}
