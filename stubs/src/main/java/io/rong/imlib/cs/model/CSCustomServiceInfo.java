// Replaces RongCloud IMLib's CSCustomServiceInfo: who the customer is (referrer, nick name) when a customer-service chat starts.
package io.rong.imlib.cs.model;

public class CSCustomServiceInfo {
    private String referrer;
    private String nickName;

    public String getReferrer() {
        return referrer;
    }

    public String getNickName() {
        return nickName;
    }

    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder referrer(String referrer) {
            info.referrer = referrer;
            return this;
        }

        public Builder nickName(String nickName) {
            info.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return info;
        }
    }
}
