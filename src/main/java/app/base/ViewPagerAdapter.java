/*
 * Fragment pager adapter that serves a caller-supplied list of fragments as pages, with a parallel
 * list of titles that can be changed at runtime. The page count comes from the fragment list, so
 * titles must hold at least as many entries as there are pages.
 */
package app.base;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {


    public List<Fragment> fragments;
    public List<String> titles;


    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public void updateTitle(int position, String title) {
        // Out-of-range positions are ignored. A valid change writes into the list passed to the
        // constructor and then calls notifyDataSetChanged, so the titles are read again.
        if(position < 0 || position >= titles.size()) {
            return;
        }
        titles.set(position,title);
        notifyDataSetChanged();
    }

    public void setPageTitle(int position, String title) {
        updateTitle(position, title);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
