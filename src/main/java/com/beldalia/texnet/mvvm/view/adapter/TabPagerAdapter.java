/*
 * Serves a fixed list of tab fragments to a view pager, one page per fragment, with each page
 * titled by its fragment's getTitle.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.beldalia.texnet.mvvm.view.fragment.TabFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<TabFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<TabFragment> fragmentList) {
        super(fm);
        // The list is kept by reference, so getCount always reports its current size.
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment at that position rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
