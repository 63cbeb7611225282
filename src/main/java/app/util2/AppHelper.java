/*
 * Keeps a per-install user id in private shared preferences, creating and saving one on first
 * request. It also shows short or timed toasts from any thread by posting them to the activity's
 * UI thread.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Random;

public class AppHelper {
    public static String getUserId(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("PLDroidMediaStreamingDemo", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", "");
        // An empty string is both the default for a missing key and the signal to generate, so an
        // id is created only when none has been saved yet.
        if("".equals(userId)) {
            userId = generateUserId();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("userId", userId);
            editor.apply();
        }

        return userId;
    }

    public static void showToast(final Activity activity, final String text) {
        showToastWithDuration(activity, text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(final Activity activity, final String text, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast.makeText(activity, text, duration).show();
            }
        });
    }

    public static String generateUserId() {
        Random random = new Random();
        // Joins the millisecond clock with a random number from 0 to 998, with no separator or
        // padding, so the length varies; for example 123456 and 7 give "1234567".
        return "" + System.currentTimeMillis() + random.nextInt(999);
    }

}
