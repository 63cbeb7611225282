package skeleton.view.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 骨架屏占位：收集各控件的 ViewAnimator，show 显示灰色占位、hide 恢复原样；
 * start 在显示占位的同时做明暗闪烁，stop/reset 结束并恢复
 */
public class ViewHelper {

    private final List<ViewAnimator> animators = new ArrayList<>();
    private boolean animating;

    public void addViews(ViewAnimator... items) {
        Collections.addAll(animators, items);
    }

    public void add(ViewAnimator item) {
        animators.add(item);
    }

    public void addAll(ViewAnimator... items) {
        addViews(items);
    }

    public void addTargets(ViewAnimator... items) {
        addViews(items);
    }

    public void setAnimations(ViewAnimator... items) {
        animators.clear();
        addViews(items);
    }

    public void show() {
        for (ViewAnimator animator : animators) {
            animator.show();
            if (animating) {
                pulse(animator.view);
            }
        }
    }

    public void hide() {
        for (ViewAnimator animator : animators) {
            animator.hide();
        }
    }

    private void pulse(View view) {
        view.animate().alpha(view.getAlpha() < 1f ? 1f : 0.4f).setDuration(600)
                .withEndAction(() -> {
                    if (animating) {
                        pulse(view);
                    }
                });
    }

    /**
     * 打开闪烁动画，之后 show/apply 显示的占位会闪烁
     */
    public void enable() {
        animating = true;
    }

    public void apply() {
        show();
    }

    public void start() {
        enable();
        apply();
    }

    public void stop() {
        animating = false;
        hide();
    }

    public void reset() {
        stop();
    }
}
