package com.zenrezo.asman.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The admission tabs' pages: page i is fragment i, titled name i. Both lists must be set before
 * the adapter goes on the pager.
 */
public class PatientAdmissionViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Static, because the fragment list is set on the class: every instance shows the list set
     * last.
     */
    private static List<Fragment> fragmentList;
    private List<String> name;

    public PatientAdmissionViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public static void setData(List<Fragment> fragments) {
        fragmentList = fragments;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return name.get(position);
    }
}
