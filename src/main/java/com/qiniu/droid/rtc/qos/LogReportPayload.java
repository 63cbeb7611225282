/*
 * Builds what a log upload needs. getUploadUrl asks the report server for a token and puts it into
 * the ingest URL. buildLogJson reads a file into a one-element JSON array holding the file's name,
 * text and modification time. getInstance hands out a lazily created shared instance, and each
 * instance owns one TokenHolder.
 */
package com.qiniu.droid.rtc.qos;

import com.qiniu.droid.rtc.engine.ServerEnv;
import com.qiniu.droid.rtc.support.HttpRequest;
import com.qiniu.droid.rtc.support.JsonUtil;
import com.qiniu.droid.rtc.support.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogReportPayload {
    public class TokenHolder {
        public String token;
        public long fetchTime;
        public final long validityMs = 1200000;

        private TokenHolder() {
            fetchTime = System.currentTimeMillis();
        }

        private void fetchToken() {
            // The token request is a GET with no body, and its base address goes through
            // ServerEnv.reportUrl.
            HttpRequest request = new HttpRequest("GET", ServerEnv.reportUrl("https://api.example") + "/shortvideo/log/token", null);
            try {
                String response = request.execute(false);
                // On a null response, token and fetchTime keep their previous values, so the last
                // fetched token is returned again (null before any success); a response without a
                // token key sets token to an empty string.
                if (response != null) {
                    JSONObject json = new JSONObject(response);
                    token = json.optString("token");
                    fetchTime = System.currentTimeMillis();
                }
            } catch (JSONException e) {
                Logger2.error("PandoraManager", "GET token error:" + e.toString());
            }
        }

        public String getToken() {
            // Every call makes a network request before returning, so it blocks for one round
            // trip.
            fetchToken();
            return token;
        }
    }

    private static LogReportPayload instance;

    public static LogReportPayload getInstance() {
        if (instance == null) {
            instance = new LogReportPayload();
        }
        return instance;
    }

    private TokenHolder token;

    public LogReportPayload() {
        token = new TokenHolder();
    }

    public String getUploadUrl() {
        // Calls getToken, so building the URL costs one token request.
        return ServerEnv.reportUrl("https://logs.example") + "/api/v1/data?host=rtc_sdk_log&sourcetype=json&repo=rtc_sdk_log&token=" + token.getToken();
    }

    public String buildLogJson(File item, String header) {
        StringBuilder sb = new StringBuilder();
        if (header != null) {
            sb.append(header);
        }

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(item));
            String s = null;
            while ((s = br.readLine()) != null) {
                // readLine strips line endings and each line gets a plain newline back, so CR-LF
                // files come out with LF and a last line without a newline gains one.
                sb.append(s + "\n");
            }
            br.close();
        } catch (IOException e) {
            Logger2.error("PandoraManager", "Error on reading file");
        }

        // Returns null only when the header and the file text are both empty; a read failure with
        // a non-empty header still yields a payload.
        if (sb.toString().length() == 0) {
            return null;
        }

        JSONArray array = new JSONArray();
        JSONObject log = new JSONObject();
        JsonUtil.put(log, "origin", item.getName());
        JsonUtil.put(log, "raw", sb.toString());
        // lastModified is in epoch milliseconds, or 0 when the file can't be read.
        JsonUtil.put(log, "timestamp", item.lastModified());
        array.put(log);

        return array.toString();
    }

}
