/*
 * First-launch guide: a ViewPager over three images with a row of dots for the current page. One
 * dot is added per image to rootLayout, so each dot's index matches its page index, and selectDot
 * relies on that. On each page change the other dots are dimmed, and the subtitle "立即体验" is shown
 * only on the last page. Both "跳过" and "立即体验" go through onClick from the layout binding to
 * MainActivity and close this screen.
 */
package com.elvatro.user.app.ui.activity.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.callezo.framework.base.BaseActivity;
import com.callezo.framework.base.BaseViewModel;
import com.elvatro.user.app.MainActivity;
import com.elvatro.user.app.R;

import app.databinding.GuidePagerBinding;

/**
 * 首次启动的引导页：左右滑动的引导图，最后一页显示“立即体验”，“跳过”和“立即体验”进入首页
 */
public class GuidenceActivity extends BaseActivity<GuidePagerBinding, BaseViewModel> {

    /**
     * The array order is the page order. Its length sets the page count, the number of dots and
     * the last-page test.
     */
    public final int[] images = {R.drawable.ic_first, R.drawable.ic_second, R.drawable.ic_third};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_guidence;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        transparent();
        // Hands this activity to the layout binding, which calls onClick for the two text buttons.
        mBinding.setActivity(this);
        mBinding.titleText.setText("跳过");
        mBinding.subtitleText.setText("立即体验");
        // Stays hidden until the last page is selected.
        mBinding.subtitleText.setVisibility(View.GONE);
        // 页码指示点
        mBinding.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < images.length; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.ic_layout_circle_selected);
            // Each dot is 8dp square. For example, a density of 3.0 gives 24px.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            mBinding.rootLayout.addView(dot, new ViewGroup.LayoutParams(size, size));
        }
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key is the ImageView itself, which instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuidenceActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(images[position]);
                // The view must be added to the container and returned as the key, or the pager
                // shows nothing for that position.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added, so only nearby pages stay
                // attached.
                container.removeView((View) object);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
                // 最后一页显示“立即体验”
                mBinding.subtitleText.setVisibility(position == images.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page, so the first dot is highlighted by
        // hand.
        selectDot(0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < mBinding.rootLayout.getChildCount(); i++) {
            // The current dot is fully opaque and the others are at 40% alpha.
            mBinding.rootLayout.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    /**
     * 布局中“跳过”和“立即体验”的点击
     */
    public void onClick(View view) {
        // Every click opens the main screen and closes the guide, so Back does not return here.
        startAct(MainActivity.class);
        finish();
    }
}
