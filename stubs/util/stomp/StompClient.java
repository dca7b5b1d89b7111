package util.stomp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Stand-in for StompProtocolAndroid's StompClient, which no registry serves: STOMP 1.2 frames
 * (CONNECT, SUBSCRIBE, SEND, MESSAGE, DISCONNECT) over an OkHttp WebSocket.
 */
public class StompClient {
    private final String url;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final Map<String, String> topics = new LinkedHashMap<>();
    private int clientHeartbeat, serverHeartbeat;
    private WebSocket socket;
    private volatile boolean connected;

    StompClient(String url) {
        this.url = url;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public synchronized Flowable<StompMessage> topic(String destination) {
        if (!topics.containsKey(destination)) {
            String id = "sub-" + topics.size();
            topics.put(destination, id);
            if (connected) subscribe(destination, id);
        }
        final String id = topics.get(destination);
        return messages.toFlowable(BackpressureStrategy.BUFFER)
                .filter(m -> id.equals(m.headers.get("subscription")));
    }

    public void connect() {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Map<String, String> h = new LinkedHashMap<>();
                h.put("accept-version", "1.2");
                // In this stub the heart-beat values are only announced in CONNECT. It never sends
                // heartbeats of its own and never checks the server's, so it never emits
                // FAILED_SERVER_HEARTBEAT. StompProtocolAndroid, by contrast, sends heartbeats at
                // the client interval and reports when a server heartbeat is missed.
                h.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
                webSocket.send(new StompMessage("CONNECT", h, null).compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompMessage m = StompMessage.parse(text);
                if ("CONNECTED".equals(m.command)) {
                    synchronized (StompClient.this) {
                        connected = true;
                        for (Map.Entry<String, String> t : topics.entrySet()) subscribe(t.getKey(), t.getValue());
                    }
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                } else if ("MESSAGE".equals(m.command)) {
                    messages.onNext(m);
                } else if ("ERROR".equals(m.command)) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR));
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR));
            }
        });
    }

    private void subscribe(String destination, String id) {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("id", id);
        h.put("destination", destination);
        socket.send(new StompMessage("SUBSCRIBE", h, null).compile());
    }

    public Completable send(String destination, String payload) {
        return Completable.fromAction(() -> {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("destination", destination);
            h.put("content-type", "application/json;charset=UTF-8");
            if (!connected || !socket.send(new StompMessage("SEND", h, payload).compile())) {
                throw new IllegalStateException("not connected");
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (socket != null) {
            socket.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
            socket.close(1000, null);
        }
        connected = false;
    }
}
