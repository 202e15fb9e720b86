/*
 * Supplies the pager's 216 pages, each built as a SectionFragment from the matching entries of two
 * parallel text arrays. It also produces each page's title, with the page number and a section
 * index at nine pages per section.
 */
package app.reader;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raytechnos.sukhmanisahib.MyFragmentActivity;

public final class PageTitleAdapter extends FragmentStatePagerAdapter
{
	public String[] texts;
	public String[] englishTexts;


	public PageTitleAdapter(FragmentManager fm, String[] texts, String[] englishTexts)
	{
		super(fm);
		this.texts = texts;
		// Constructing the adapter resets the shared static font size to 18.
		MyFragmentActivity.fontSize = 18;
		this.englishTexts = englishTexts;
	}

	@Override
	public CharSequence getPageTitle(int pos)
	{
		// Integer division groups pages by nine: pos 10 gives "11/216(A-2)" and pos 215 gives
		// "216/216(A-24)".
		return (pos + 1) + "/" + 216 + "(A-" + (pos / 9 + 1) + ")";
	}

	@Override
	public int getItemPosition(Object object)
	{
		// POSITION_NONE marks every page as changed so it gets recreated
		return POSITION_NONE;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{
	}

	@Override
	public Fragment getItem(int pos)
	{
		Bundle args = new Bundle();
		// Both arrays need at least 216 entries, because getCount reports 216 and the pager may
		// request any of those positions.
		args.putString("text", texts[pos]);
		args.putString("textEnglish", englishTexts[pos]);
		SectionFragment fragment = new SectionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount()
	{
		return 216;
	}

}
