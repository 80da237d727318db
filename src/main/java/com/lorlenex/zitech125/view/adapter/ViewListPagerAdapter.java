/*
 * Serves a fixed, caller-supplied list of views as ViewPager pages, using each View itself as the
 * page key so isViewFromObject compares by identity.
 */
package com.lorlenex.zitech125.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        super();
        // The list is kept by reference, so getCount reflects its current size.
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.views.get(position);
        // addView throws when the view already has a parent; that failure is swallowed and the
        // view is still returned.
        try {
            container.addView(view);
        }catch (Exception ignored){}

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
