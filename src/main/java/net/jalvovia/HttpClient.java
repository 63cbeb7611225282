/*
 * Fetches a URL with a POST request and returns the joined response body as an HttpResult, either
 * on the calling thread or in the background. The async path runs the blocking call on a cached
 * thread pool, then posts the result to a Handler bound to the main looper, so the callback runs
 * on the main thread. Failures are not thrown; they come back with code 1 and the exception text
 * as the body.
 */
package net.jalvovia;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpClient {
    public Executor executor = Executors.newCachedThreadPool();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResponseCallback {
        public void onResult(HttpResult result);
    }

    public void requestAsync(final String url, final ResponseCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Blocking network call, run on a pool thread so requestAsync returns at once.
                final HttpResult result = requestSync(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    public HttpResult requestSync(String url) {
        try {
            URL httpUrl = new URL(url);

            HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
            // No request body is written; the POST sends only the URL.
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            String line = null;
            StringBuffer result = new StringBuffer();
            // readLine strips line endings, so a body of "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
            return new HttpResult(result.toString(), 0);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return new HttpResult(e.toString(), 1);
        } catch (IOException e) {
            e.printStackTrace();
            return new HttpResult(e.toString(), 1);
        }
    }

}
