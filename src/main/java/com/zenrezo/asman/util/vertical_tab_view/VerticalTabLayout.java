package com.zenrezo.asman.util.vertical_tab_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.R;

/**
 * VerticalTabLayout: a column of tabs for a ViewPager, one per page, titled by the pager adapter's
 * getPageTitle. Tapping a tab shows its page; the tab of the shown page is highlighted.
 */
public class VerticalTabLayout extends LinearLayout {

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setPadding(16, 24, 16, 24);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        selectTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == position ? getResources().getColor(R.color.blue) : 0);
            tab.setTextColor(getResources().getColor(i == position ? R.color.white : R.color.black));
        }
    }
}
