/*
 * Shows a swipeable carousel of four images with a row of dots marking the current page. initViews
 * builds one cropped ImageView page and one dot for each drawable in imageResIds, then hands the
 * pages to the pager. setListeners keeps the dots in step as pages are selected. Tapping the last
 * page closes the activity, and the skip button stays hidden in every path. onDestroy detaches the
 * pages and adapter.
 */
package com.lorlenex.zitech125.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.view.adapter.ViewListPagerAdapter;
import com.lorlenex.zitech125.ui.extend.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UseDescActivity extends BaseActivity {

    private ViewPager viewPager;
    private List<View> pageViews;
    private LinearLayout indicatorLayout;
    /**
     * One dot per page, indexed like imageResIds and pageViews.
     */
    private ImageView[] indicators;
    TextView skipButton;
    /**
     * Page order; its length sets the number of pages and dots.
     */
    private int[] imageResIds = new int[] {
            R.drawable.pic_device_connect_carousel_1,
            R.drawable.pic_device_connect_carousel_2,
            R.drawable.pic_device_connect_carousel_3,
            R.drawable.pic_device_connect_carousel_4
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_desc);
    }

    @Override
    public void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpage);

        indicatorLayout = (LinearLayout) findViewById(R.id.viewpage_indicator);
        // Sized to the image count before the loop fills it.
        indicators = new ImageView[imageResIds.length];

        pageViews = new ArrayList<View>();
        for (int i = 0; i < imageResIds.length; i++) { // 填充每个页面
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageResource(imageResIds[i]);
            pageViews.add(view); // 将页面增加到List中
            indicators[i] = new ImageView(this); // 创建Bar小圆点
            // Every dot starts focused; the first stays so because page 0 shows first, and the
            // rest switch to blur below.
            indicators[i].setBackgroundResource(R.drawable.viewpage_indicator_focus);
            if (i == 0) {
            } else {
                indicators[i].setBackgroundResource(R.drawable.viewpage_indicator_blur);
                LayoutParams lp = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                // Left margin only from the second dot on, so the row starts flush.
                lp.setMargins(getResources().getDimensionPixelOffset(R.dimen.common_gap_small), 0, 0, 0);
                indicators[i].setLayoutParams(lp);
            }
            indicatorLayout.addView(indicators[i]); // 将小圆点布局添加到Bar布局中
        }

        // Tapping the last page closes the screen; needs at least one image, or get(-1) throws.
        pageViews.get(pageViews.size()-1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        skipButton = (TextView) findViewById(R.id.skip_btn);
        // Hidden here, and onPageSelected sets GONE in both branches, so it never shows.
        skipButton.setVisibility(View.GONE);

        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setListeners() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 记录在最后一页停止滑动的次数
            private int pendingScrollCount = 0;
            // Set by onPageSelected, read by onPageScrollStateChanged.
            private boolean lastPageSelected = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                // The <= 0 guard caps the count at 1 after the first idle state on the last page.
                if (lastPageSelected && state == ViewPager.SCROLL_STATE_IDLE
                        && pendingScrollCount <= 0) {
                    pendingScrollCount++;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                // With four pages, index 3 gives 4 == 4, so only the last page sets this.
                lastPageSelected = viewPager.getAdapter().getCount() == index + 1;
                // Maps the page index to its dot; with four pages and four dots, index 2 gives 2 %
                // 4 = 2.
                int position = index % indicators.length;
                indicators[position].setBackgroundResource(R.drawable.viewpage_indicator_focus);

                // Every other dot is switched to the unfocused look.
                for (int i = 0; i < indicators.length; i++) { // 不是当前选中的page，其小圆点设置为未选中样式
                    if (position != i) {
                        indicators[i].setBackgroundResource(R.drawable.viewpage_indicator_blur);
                    }
                }

                if (lastPageSelected) {
                    skipButton.setVisibility(View.GONE);
                    // Underline and antialias go onto the button's paint even though it stays
                    // hidden.
                    skipButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    skipButton.getPaint().setAntiAlias(true);
                } else {
                    skipButton.setVisibility(View.GONE);
                }
            }
        });

        skipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pages and adapter; the field is null after destroy.
        viewPager.removeAllViews();
        viewPager.setAdapter(null);
        viewPager = null;
    }
    
}
