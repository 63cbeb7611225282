// Replaces RongCloud's SightMessage ("RC:SightMsg"): a short video message pointing at a local file, sent by SendMediaManager.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Unlike RongCloud's SightMessage, a media message that also holds a remote URL, size and
 * thumbnail, this stub keeps only the local URI and duration and has no byte[] constructor for
 * received messages.
 */
@MessageTag(value = "RC:SightMsg", flag = 3)
public class SightMessage extends MessageContent {
    private Uri localUri;
    //时长，秒
    private int duration;

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.localUri = localUri;
        message.duration = duration;
        return message;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            object.put("localPath", String.valueOf(localUri));
            object.put("duration", duration);
            object.put("extra", getExtra());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, String.valueOf(localUri));
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
