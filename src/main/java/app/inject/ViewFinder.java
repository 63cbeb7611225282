/*
 * Wraps either an Activity or a View as the lookup root for injection; findView prefers the
 * activity whenever one was given, otherwise it searches within the view.
 */
package app.inject;

import android.app.Activity;
import android.view.View;

/**
 * View 查找器
 */
public class ViewFinder {

    public Activity activity;
    public View view;

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    public ViewFinder(View view) {
        this.view = view;
    }

    public View findView(int viewId) {
        return activity != null ? activity.findViewById(viewId) : view.findViewById(viewId);
    }
}
