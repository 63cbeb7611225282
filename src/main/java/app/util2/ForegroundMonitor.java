/*
 * Reports app-wide foreground, background and all-destroyed transitions to a listener by
 * registering activity lifecycle callbacks that count started and created activities. Each observe
 * call installs its own counting callback with private counters. The shared static foregroundState
 * changes only on the 0→1 and 1→0 started transitions, so other code can poll it. LifecycleAdapter
 * supplies empty implementations, so the counting callback overrides only four lifecycle events.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundMonitor {

    public static final int FOREGOUND_YES = 0;
    public static final int FOREGOUND_NO = 1;
    /**
     * Changed only through setForegroundState by the observe callbacks; before any transition it
     * holds the int default 0, which equals FOREGOUND_YES.
     */
    public static int foregroundState;

    public static int setForegroundState(int state) {
        foregroundState = state;
        return state;
    }

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
        void onAllDestroyed();
    }

    // Counts started and created activities to report when the app enters or leaves the foreground
    public static void observe(Application application, ForegroundListener listener) {

        application.registerActivityLifecycleCallbacks(new LifecycleAdapter() {
            public int startedCount = 0;
            public int createdCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createdCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The counter is decremented before the test, so the listener fires once, when the
                // last created activity goes away, as the count moves 2→1→0.
                if(--createdCount == 0) {
                    listener.onAllDestroyed();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The check comes before the increment, so only the first start from zero reports
                // foreground; later starts while others are visible just raise the count.
                if(startedCount == 0) {
                    setForegroundState(FOREGOUND_YES);
                    listener.onForeground();
                }
                startedCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Mirrors onActivityStarted: background is reported only when the last started
                // activity stops and the count returns to 0.
                if(--startedCount == 0) {
                    setForegroundState(FOREGOUND_NO);
                    listener.onBackground();
                }
            }
        });
    }

    /**
     * Overriding only the needed callbacks of this no-op base keeps the anonymous counter in
     * observe free of empty stubs.
     */
    public static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
