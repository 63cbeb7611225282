// Replaces the websocket client's connect statistics that the RTC SDK's QoS report reads (the client itself is OkHttp here)
package signal.websocket.client.core;

public class SignalClient {
    public static class ConnectStatistics {
        private long happyDnsResolveTime;
        private boolean happyDnsTakeEffect;
        private long socketConnectTime;
        private boolean socketConnectSuccess;
        private String socketNodeInfo;

        public ConnectStatistics(long happyDnsResolveTime, boolean happyDnsTakeEffect, long socketConnectTime,
                                 boolean socketConnectSuccess, String socketNodeInfo) {
            this.happyDnsResolveTime = happyDnsResolveTime;
            this.happyDnsTakeEffect = happyDnsTakeEffect;
            this.socketConnectTime = socketConnectTime;
            this.socketConnectSuccess = socketConnectSuccess;
            this.socketNodeInfo = socketNodeInfo;
        }

        public long getHappyDnsResolveTime() { return happyDnsResolveTime; }

        public boolean getHappyDnsTakeEffect() { return happyDnsTakeEffect; }

        public long getSocketConnectTime() { return socketConnectTime; }

        public boolean getSocketConnectSuccess() { return socketConnectSuccess; }

        public String getSocketNodeInfo() { return socketNodeInfo; }
    }
}
