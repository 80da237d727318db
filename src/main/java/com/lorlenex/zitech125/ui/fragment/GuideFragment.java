/*
 * Runs a swipeable intro of full-screen images with a row of dot indicators and an enter button,
 * then hands off to the main activity. initViews builds one ImageView page and one dot per
 * drawable. initData and bindListeners use the fields it fills, so it must run before them.
 * Selecting a page lights its dot, dims the rest and shows the enter button only on the last page.
 * Tapping the enter button or the last page itself both lead to goToMain.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.view.adapter.ViewListPagerAdapter;
import com.lorlenex.zitech125.ui.activity.MainActivity;
import com.lorlenex.zitech125.ui.extend.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * One drawable per page; its length fixes how many pages and indicator dots are built.
     */
    private int[] splashImages = { R.drawable.guide_01, R.drawable.guide_02, R.drawable.guide_03, R.drawable.guide_04 };

    private ViewPager viewPager;
    private List<View> pageViews;
    private ImageView[] indicators;
    private View enterButton;
    private LinearLayout indicatorLayout;

    /**
     * Finishing the host activity means pressing back from the main screen does not return to the
     * guide.
     */
    private void goToMain() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initData() {
        this.viewPager.setAdapter(new ViewListPagerAdapter(this.pageViews));
    }

    @Override
    protected void bindListeners() {
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean isLastPage = false;
            private int currentPosition = 0;

            public void onPageSelected(int position) {
                // True only for the final index; with four pages, position 3 gives 3 + 1 == 4.
                this.isLastPage = (viewPager.getAdapter().getCount() == position + 1);
                // The modulo keeps the dot index in range; with as many pages as dots it equals
                // position.
                int i = position % indicators.length;
                indicators[i].setBackgroundResource(R.drawable.indicator_on);
                // Dims every dot except the selected one; once j passes the last dot, the exit
                // branch sets the enter button's visibility and leaves.
                for (int j = 0; ; j++) {
                    if (j >= indicators.length) {
                        if (isLastPage) enterButton.setVisibility(View.VISIBLE); else
                            enterButton.setVisibility(View.GONE);
                        return;
                    }
                    if (i != j) indicators[j].setBackgroundResource(R.drawable.indicator_off);
                }
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        enterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goToMain();
            }
        });
    }

    @Override
    protected void initViews() {
        this.viewPager = (ViewPager) this.findView(R.id.viewpager);
        this.indicatorLayout = (LinearLayout) this.findView(R.id.indicator_layout);
        this.enterButton = this.findView(R.id.skip_button);
        // Stays hidden until the last page is selected.
        this.enterButton.setVisibility(View.GONE);

        this.indicators = new ImageView[this.splashImages.length];

        this.pageViews = new ArrayList<View>();

        for (int i = 0; i < splashImages.length; i++) {
            ImageView imageView = new ImageView(this.getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(this.splashImages[i]);
            this.pageViews.add(imageView);
            this.indicators[i] = new ImageView(this.getActivity());
            // The first dot starts lit and sits flush left; each later dot starts dimmed with a
            // left margin.
            this.indicators[i].setBackgroundResource(R.drawable.indicator_on);
            if (i != 0) {
                this.indicators[i].setBackgroundResource(R.drawable.indicator_off);
                // Wrap-content for both sides; the left margin spaces every dot after the first.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(this.getActivity().getResources().getDimensionPixelOffset(R.dimen.indicator_left_padding), 0, 0, 0);
                this.indicators[i].setLayoutParams(layoutParams);
            }
            this.indicatorLayout.addView(this.indicators[i]);
        }
        // The last page acts as a second enter button through this fragment's onClick.
        this.pageViews.get(this.pageViews.size() - 1).setOnClickListener(this);
    }

    /**
     * Receives taps on the last page view set up in initViews.
     */
    public void onClick(View v) {
        goToMain();
    }

    public void onDestroy() {
        super.onDestroy();
        this.viewPager.removeAllViews();
        this.viewPager.setAdapter(null);
        this.viewPager = null;
        System.gc();
    }
}
