/*
 * Shows the live room's gifts as pages in a ViewPager with an indicator, each page a
 * GiftListFragment for page number position + 1. The page count starts at 1 and is recomputed once
 * a LiveViewModel scoped to this dialog reports the gift total. Picking a gift on a page closes
 * the dialog and passes the gift to the listener from setGiftSelectListener. getGiftClickListener
 * hands out a wrapper that callers can also use to close the dialog by passing null.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.elvatro.user.app.R;
import com.elvatro.user.app.bean.GiftBean;
import com.elvatro.user.app.viewmodel.live.LiveViewModel;

import app.databinding.BannerIndicatorBinding;
import app.ui.live.gift.GiftListFragment;
import common.base.ui.dialog.BaseBindingDialog;

/**
 * 直播间礼物弹窗：礼物按页显示（每页 8 个，GiftListFragment），点中一个礼物即回调并关闭
 */
public class GiftDialog extends BaseBindingDialog<BannerIndicatorBinding> {

    public interface GiftListener {
        void onGiftSelected(GiftBean gift);
    }

    public static final int PAGE_SIZE = 8;

    private final FragmentManager fragmentManager;
    private GiftListener giftClickListener;
    private int pageCount = 1;

    public GiftDialog(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public GiftDialog() {
        this(null, null);
    }

    public GiftDialog setGiftSelectListener(GiftListener listener) {
        this.giftClickListener = listener;
        return this;
    }

    /**
     * 直播间在送礼成功后以 null 回调它（礼物已送出，弹窗若还开着就关上）；选中的礼物转给 setGiftSelectListener 的监听
     */
    public GiftListener getGiftClickListener() {
        // A new wrapper is made on each call, but it reads giftClickListener when invoked, so a
        // listener set later is still used. Unlike the page callback, it does not dismiss on a
        // non-null gift.
        return gift -> {
            if (gift == null) {
                if (isShowing()) {
                    dismiss();
                }
            } else if (giftClickListener != null) {
                giftClickListener.onGiftSelected(gift);
            }
        };
    }

    public boolean isShowing() {
        // False before the dialog has been created as well as after it is closed.
        return getDialog() != null && getDialog().isShowing();
    }

    public void show() {
        // Uses the manager given to the constructor, with the fixed tag "GiftDialog".
        show(fragmentManager, "GiftDialog");
    }

    public <T extends View> T findViewById(int id) {
        // Returns null until the view has been created.
        return getView() != null ? getView().findViewById(id) : null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_gift_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.textFive.setText("礼物");
        binding.textOne.setOnClickListener(v -> dismiss());
        binding.bannerPager.setScroll(true);
        // Only the current page is resumed; the other pages are held at STARTED.
        binding.bannerPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are numbered from 1, so position 0 loads page 1.
                GiftListFragment fragment = GiftListFragment.newInstance(position + 1);
                fragment.setFirstListener(gift -> {
                    dismiss();
                    if (giftClickListener != null) {
                        giftClickListener.onGiftSelected(gift);
                    }
                });
                return fragment;
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        });
        // The indicator is attached here and again after every count change below, so its dots
        // follow pageCount.
        binding.indicator.setViewPager(binding.bannerPager);
        // 礼物总数决定页数
        LiveViewModel viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        viewModel.giftPage.observe(getViewLifecycleOwner(), page -> {
            if (page != null) {
                // Rounds up: 17 gifts give (17 + 7) / 8 = 3 pages and 16 give 2. A total of 0
                // gives 0, which max raises to 1, so the pager never has zero pages.
                pageCount = Math.max(1, (page.getTotal() + PAGE_SIZE - 1) / PAGE_SIZE);
                binding.bannerPager.getAdapter().notifyDataSetChanged();
                binding.indicator.setViewPager(binding.bannerPager);
            }
        });
        viewModel.isShowLoading = false;
        // Only the first page of 8 is requested here, and the observer above reads just its total.
        viewModel.loadGiftPage("1", PAGE_SIZE + "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // 底部弹出，宽度占满，高度为屏幕一半
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2);
    }
}
