/*
 * Defines a custom IM message content that carries two strings, content and extra. The obtain
 * factory builds it from values, and encode turns it into UTF-8 JSON bytes that the byte-array
 * constructor reads back. The Parcel constructor and writeToParcel move the same two fields in a
 * fixed order, so the two must stay in step.
 */
package com.elvatro.user.app.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value names this content type to the IM library. The flag is passed to the library as
 * given.
 */
@MessageTag(value = "SC:push", flag = 16)
public class AfrijoyPushMessage extends MessageContent {

    /**
     * Delegates to the Parcel constructor, so reading depends on the field order used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<AfrijoyPushMessage> CREATOR = new Parcelable.Creator<AfrijoyPushMessage>() {
        @Override
        public AfrijoyPushMessage createFromParcel(Parcel in) {
            return new AfrijoyPushMessage(in);
        }

        @Override
        public AfrijoyPushMessage[] newArray(int size) {
            return new AfrijoyPushMessage[size];
        }
    };
    private String content;
    private String extra;

    /**
     * The constructor is private, so callers building from plain values go through obtain.
     */
    private AfrijoyPushMessage() {
    }

    public static AfrijoyPushMessage obtain(String content, String extra) {
        AfrijoyPushMessage model = new AfrijoyPushMessage();
        model.content = content;
        model.extra = extra;
        return model;
    }

    @Override
    public byte[] encode() {
        // With Android's org.json, putting a null value removes the key. A null field therefore
        // comes back from the byte decoder as "".
        JSONObject object = new JSONObject();
        try {
            object.put("content", content);
            object.put("extra", extra);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when JSONException is thrown, so callers may receive null bytes.
        return null;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    /**
     * optString gives "" for a missing key. If the data is null or not valid JSON, the exception
     * is swallowed and both fields stay null.
     */
    public AfrijoyPushMessage(byte[] data) {
        try {
            String json = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(json);
            content = object.optString("content");
            extra = object.optString("extra");
        } catch (Exception e) {

        }
    }

    public AfrijoyPushMessage(Parcel in) {
        // Reads content first and then extra, matching the write order in writeToParcel.
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AfrijoyPushMessage{content='" + content + "', extra='" + extra + "'}";
    }
}
