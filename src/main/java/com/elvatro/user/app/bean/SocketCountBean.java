/*
 * Wraps a typed message whose data object carries three counts, all kept as strings, and gives
 * both levels a toString that prints every field.
 */
package com.elvatro.user.app.bean;

import com.google.gson.annotations.SerializedName;

public class SocketCountBean {
    @SerializedName("data")
    private Data data;
    @SerializedName("type")
    private String type;

    /**
     * Maps the nested data object; the keys countconecting and countmeeting are spelled exactly as
     * the JSON sends them, so changing the annotation values would stop them being read.
     */
    public static class Data {
        @SerializedName("count")
        private String count;
        @SerializedName("countconecting")
        private String countconecting;
        @SerializedName("countmeeting")
        private String countmeeting;

        public String getCount() {
            return this.count;
        }

        public String getCountconecting() {
            return this.countconecting;
        }

        public String getCountmeeting() {
            return this.countmeeting;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCountconecting(String countconecting) {
            this.countconecting = countconecting;
        }

        public void setCountmeeting(String countmeeting) {
            this.countmeeting = countmeeting;
        }

        @Override
        public String toString() {
            // Quotes each value, so counts "3", "1" and "0" print as Data{count='3',
            // countconecting='1', countmeeting='0'}; a null count prints as 'null'.
            return "Data{count='" + this.count + '\'' + ", countconecting='" + this.countconecting + '\'' + ", countmeeting='" + this.countmeeting + '\'' + '}';
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getType() {
        return this.type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Embeds Data.toString, giving SocketCountBean{data=Data{...}, type='x'}; when data is
        // null, string concatenation prints data=null without throwing.
        return "SocketCountBean{data=" + this.data + ", type='" + this.type + '\'' + '}';
    }
}
