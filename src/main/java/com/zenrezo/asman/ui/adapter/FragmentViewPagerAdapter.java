/*
 * Serves a pager its pages from two lists that are set after construction. getItem and getCount
 * read the fragment list, and getPageTitle reads the name list at the same index.
 */
package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * FragmentViewPagerAdapter: pages made of the given fragments, titled by the given names in the
 * same order.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> data;
    private List<String> name;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Must be called before the pager asks for the count, because getCount reads data directly.
     */
    public void setData(List<Fragment> data) {
        this.data = data;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return name.get(position);
    }
}
