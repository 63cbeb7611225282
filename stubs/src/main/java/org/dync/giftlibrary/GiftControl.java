// Replaces GiftLibrary's GiftControl: shows sent gifts as frames in a container (at most a given number at once, the rest queued); a repeat of the same gift by the same user adds to its frame's count.
package org.dync.giftlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.dync.giftlibrary.widget.CustormAnim;
import org.dync.giftlibrary.widget.GiftModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GiftControl {

    private static final long SHOW_MS = 3000;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<GiftModel> queue = new LinkedList<>();
    private final List<Frame> frames = new ArrayList<>();
    private LinearLayout giftLayout;
    private int maxGift;
    private boolean hideMode;
    private CustormAnim custormAnim;

    private class Frame {
        GiftModel model;
        int count;
        TextView view;
        final Runnable end = () -> finish(this);
    }

    public GiftControl(Context context) {
        this.context = context;
    }

    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxGift) {
        this.giftLayout = giftLayout;
        this.maxGift = maxGift;
        return this;
    }

    /** true: a finished frame stays in place, invisible; false: it is removed. */
    public GiftControl setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
        return this;
    }

    public GiftControl setCustormAnim(CustormAnim custormAnim) {
        this.custormAnim = custormAnim;
        return this;
    }

    public void loadGift(GiftModel gift) {
        for (Frame frame : frames) {
            if (same(frame.model, gift)) {
                frame.count = gift.currentStart ? frame.count + gift.giftCount : gift.giftCount;
                show(frame);
                return;
            }
        }
        if (frames.size() < maxGift) {
            start(gift);
        } else {
            queue.add(gift);
        }
    }

    private static boolean same(GiftModel a, GiftModel b) {
        return String.valueOf(a.giftId).equals(String.valueOf(b.giftId)) && String.valueOf(a.sendUserId).equals(String.valueOf(b.sendUserId));
    }

    private void start(GiftModel gift) {
        Frame frame = new Frame();
        frame.model = gift;
        frame.count = gift.giftCount;
        frame.view = idleView();
        frames.add(frame);
        show(frame);
        if (custormAnim != null) {
            custormAnim.startAnim(frame.view).start();
        }
    }

    /** A frame left invisible in hide mode is used again, else a new one is added. */
    private TextView idleView() {
        for (int i = 0; i < giftLayout.getChildCount(); i++) {
            View child = giftLayout.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.INVISIBLE && child.getTag() == GiftControl.class) {
                return (TextView) child;
            }
        }
        TextView view = new TextView(context);
        view.setTag(GiftControl.class);
        giftLayout.addView(view);
        return view;
    }

    private void show(Frame frame) {
        frame.view.setText(frame.model.sendUserName + " 送出 " + frame.model.giftName + " x" + frame.count);
        frame.view.setAlpha(1f);
        frame.view.setVisibility(View.VISIBLE);
        handler.removeCallbacks(frame.end);
        handler.postDelayed(frame.end, SHOW_MS);
    }

    private void finish(Frame frame) {
        if (custormAnim == null) {
            remove(frame);
            return;
        }
        Animator end = custormAnim.endAnim(frame.view);
        end.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove(frame);
            }
        });
        end.start();
    }

    private void remove(Frame frame) {
        if (!frames.remove(frame)) {
            return;
        }
        if (hideMode) {
            frame.view.setVisibility(View.INVISIBLE);
        } else {
            giftLayout.removeView(frame.view);
        }
        if (!queue.isEmpty()) {
            loadGift(queue.poll());
        }
    }

    public void cleanAll() {
        queue.clear();
        for (Frame frame : frames) {
            handler.removeCallbacks(frame.end);
            if (giftLayout != null) {
                giftLayout.removeView(frame.view);
            }
        }
        frames.clear();
    }
}
