package com.ellazo.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a list of fragments, in the order they are added, each with an optional
 * page title. Only the page on screen is resumed, so a fragment's onResume marks the page being
 * shown.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<F> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();

    /**
     * Pages of an activity.
     */
    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    /**
     * Pages nested in a fragment.
     */
    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * Position of the first page of the given class, or -1 if there is none (also for null).
     */
    public int getFragmentIndex(Class<? extends F> clazz) {
        if (clazz == null) {
            return -1;
        }
        for (int i = 0; i < mFragments.size(); i++) {
            if (clazz == mFragments.get(i).getClass()) {
                return i;
            }
        }
        return -1;
    }
}
