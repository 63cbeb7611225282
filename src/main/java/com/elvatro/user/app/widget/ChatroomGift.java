/*
 * A custom chat-room message for the RongCloud IM library that carries a gift id, a number, a
 * total and an extra string. encode turns the fields into UTF-8 JSON, and the byte[] constructor
 * parses that JSON back. writeToParcel and the Parcel constructor move the same four fields across
 * Android parcels in a fixed order, and CREATOR uses that constructor.
 */
package com.elvatro.user.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string registers this class as the content type for that message name, so incoming
 * messages with the tag are decoded through the byte[] constructor.
 */
@MessageTag(value = "RC:Chatroom:Gift", flag = 3)
public class ChatroomGift extends MessageContent {

    private String id;
    private int number;
    private int total;
    private String extra;

    public ChatroomGift() {
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value drops the key, so a null id or extra is left out of the
        // payload rather than written as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("number", number);
            jsonObject.put("total", total);
            jsonObject.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Returns null only if the platform reports UTF-8 as unsupported.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "ChatroomGift{" +
                "id='" + id + '\'' +
                ", number=" + number +
                ", total=" + total +
                ", extra='" + extra + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, number, total, extra must match the read order in the Parcel
        // constructor, or the fields come back mixed up.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, number);
        ParcelUtils.writeToParcel(dest, total);
        ParcelUtils.writeToParcel(dest, extra);
    }

    public static final Parcelable.Creator<ChatroomGift> CREATOR = new Parcelable.Creator<ChatroomGift>() {
        public ChatroomGift createFromParcel(Parcel source) {
            return new ChatroomGift(source);
        }

        public ChatroomGift[] newArray(int size) {
            return new ChatroomGift[size];
        }
    };

    /**
     * Each key is read only when present, so missing keys keep their defaults: null for strings, 0
     * for ints. If the JSON fails to parse, the stack trace is printed and every field keeps its
     * default.
     */
    public ChatroomGift(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("id"))
                id = jsonObject.optString("id");
            if (jsonObject.has("number"))
                number = jsonObject.optInt("number");
            if (jsonObject.has("total"))
                total = jsonObject.optInt("total");
            if (jsonObject.has("extra"))
                extra = jsonObject.optString("extra");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    public ChatroomGift(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        number = ParcelUtils.readIntFromParcel(in);
        total = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }
}
