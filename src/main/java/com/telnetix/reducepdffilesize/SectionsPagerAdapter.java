/*
 * Supplies the pages of a tabbed pager: position 0 builds an AllPDFFragment and position 1 a
 * ReducedPdfFragment.
 */
package com.telnetix.reducepdffilesize;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab titles; their count sets the page count, and each entry titles the page at the same
     * index, while getItem returns a fragment only for positions 0 and 1.
     */
    private List<String> list;

    public SectionsPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new AllPDFFragment();
                break;
            case 1:
                fragment = new ReducedPdfFragment();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
