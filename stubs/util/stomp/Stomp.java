package util.stomp;

/**
 * Stand-in for the StompProtocolAndroid client, which no registry serves: makes a STOMP client
 * that talks over an OkHttp WebSocket.
 */
public final class Stomp {
    public enum ConnectionProvider { OKHTTP }

    private Stomp() {
    }

    public static StompClient over(ConnectionProvider provider, String url) {
        return new StompClient(url);
    }
}
