/*
 * Wires annotated fields and methods of an activity or fragment to its views by reflection.
 * injectActivity and injectFragment wrap the target in a ViewFinder and call injectAll, which
 * assigns @BindView fields first and then attaches a MethodClickListener for each @OnClick id.
 * Both must run after the layout exists, because ids that findView cannot resolve are skipped
 * without notice. At click time the listener applies the @CheckNet and @SingleClick gates before
 * invoking the method, and the click gate relies on the static lastClickTime that every listener
 * shares.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * View 依赖注入器
 */
public class ViewInjector {

    public static boolean isNetworkAvailable(Context context) {
        return checkNetwork(context);
    }

    public static boolean canClick() {
        return checkClickInterval();
    }

    public static void injectActivity(Activity activity) {
        ViewFinder viewFinder = new ViewFinder(activity);
        injectAll(viewFinder, activity);
    }

    public static void injectFragment(Fragment fragment) {
        View view = fragment.getView();
        ViewFinder viewFinder = new ViewFinder(view);
        injectAll(viewFinder, fragment);
    }

    public static void injectAll(ViewFinder viewFinder, Object o) {
        injectViews(viewFinder, o);
        injectClickListeners(viewFinder, o);
    }

    public static void injectClickListeners(ViewFinder viewFinder, Object o) {
        // getDeclaredMethods covers only the runtime class itself, so annotated methods inherited
        // from a superclass get no listener.
        Method[] methods = o.getClass().getDeclaredMethods();
        for (Method method : methods) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick != null) {
                int[] viewIds = onClick.value();
                for (int i = 0; i < viewIds.length; i++) {
                    int viewId = viewIds[i];
                    View view = viewFinder.findView(viewId);
                    if (view != null) {
                        CheckNet checkNet = method.getAnnotation(CheckNet.class);
                        SingleClick singleClick = method.getAnnotation(SingleClick.class);
                        // Each id gets its own listener; when two methods list the same id,
                        // whichever is processed last replaces the other's listener.
                        view.setOnClickListener(new MethodClickListener(method, o,
                                checkNet != null,
                                singleClick != null));
                    }
                }
            }
        }
    }

    public static class MethodClickListener implements View.OnClickListener {

        public Object target;
        public Method method;
        public boolean checkNet;
        public boolean singleClick;

        public MethodClickListener(Method method, Object target, boolean checkNet, boolean singleClick) {
            this.target = target;
            this.method = method;
            this.checkNet = checkNet;
            this.singleClick = singleClick;
        }

        @Override
        public void onClick(View v) {
            // The network gate runs before the interval gate, so a click refused for lack of
            // network leaves lastClickTime unchanged.
            if (checkNet) {
                if (!ViewInjector.isNetworkAvailable(v.getContext())) {
                    Toast.makeText(v.getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (singleClick) {
                if (!ViewInjector.canClick()) {
                    return;
                }
            }

            method.setAccessible(true);
            try {
                // The target method must take exactly one View argument; any other signature
                // throws inside invoke, and the exception is only printed.
                method.invoke(target, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void injectViews(ViewFinder viewFinder, Object o) {
        Class clazz = o.getClass();
        // Only fields declared on the runtime class are scanned, and each field's type must be
        // able to hold the View that is found.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            BindView bindView = field.getAnnotation(BindView.class);
            if (bindView != null) {
                int viewId = bindView.value();
                View view = viewFinder.findView(viewId);
                if (view != null) {
                    field.setAccessible(true);
                    try {
                        field.set(o, view);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Shared by every SingleClick listener, so a quick click on one view also blocks a different
     * view inside the window.
     */
    public static long lastClickTime;
    private static final int SPACE_TIME = 500;

    // 每次点击都会刷新上次点击时间
    public static boolean checkClickInterval() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastClickTime;
        // The first call passes because lastClickTime starts at 0; clicks at 1000 and 1300 ms give
        // a delta of 300 < 500, so the second is refused, and because that time is still stored, a
        // third click at 1700 is refused too.
        boolean canClick = delta >= SPACE_TIME;
        lastClickTime = currentTime;
        return canClick;
    }

    /**
     * 检测网络是否可用
     */
    public static boolean checkNetwork(Context context) {
        // A null context and a missing active network both report the network as unavailable.
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // 获取当前活动的网络信息
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
