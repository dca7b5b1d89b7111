// Replacement of the app's backend server: the customer-service chat, a small STOMP 1.2 endpoint over
// WebSocket (the JDK HttpServer has none) on its own port; Server.start starts it and sets tobuy.stomp.
// A user's SEND to /app/v1/customer is kept in the inbox and passed to the agents' topic /topic/service;
// an agent's SEND to /app/v1/reply ({to: phone, content, sign}) reaches the user's /topic/customer/<phone>.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StompEndpoint {
    /** The users' messages as the service received them: from, content (decoded), sign, time. */
    static final List<Map<String, Object>> inbox = new ArrayList<>();
    private static final List<Conn> conns = new ArrayList<>();
    private static ServerSocket server;

    static synchronized int start() throws IOException {
        stop();
        inbox.clear();
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final ServerSocket ss = server;
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Conn c = new Conn(ss.accept());
                    Thread ct = new Thread(c::run, "stomp");
                    ct.setDaemon(true);
                    ct.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stomp-accept");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    static synchronized void stop() {
        try {
            if (server != null) server.close();
            for (Conn c : new ArrayList<>(conns)) c.socket.close();
        } catch (IOException ignored) {
        }
        conns.clear();
        server = null;
    }

    private static class Conn {
        final Socket socket;
        final Map<String, String> subs = new LinkedHashMap<>(); // destination -> subscription id
        OutputStream out;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                String key = null, line;
                while (!(line = readLine(in)).isEmpty()) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                synchronized (StompEndpoint.class) {
                    conns.add(this);
                }
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                    long len = b1 & 0x7f;
                    if (len == 126) len = in.readUnsignedShort();
                    else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) in.readFully(mask);
                    byte[] data = new byte[(int) len];
                    in.readFully(data);
                    for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                    int op = b0 & 0x0f;
                    if (op == 8) {
                        send(8, data);
                        break;
                    } else if (op == 9) {
                        send(10, data);
                    } else if (op == 1) {
                        frame(new String(data, StandardCharsets.UTF_8));
                    }
                }
            } catch (Exception ignored) {
            } finally {
                synchronized (StompEndpoint.class) {
                    conns.remove(this);
                }
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /** One STOMP frame from the client. */
        void frame(String text) throws IOException {
            int end = text.indexOf('\u0000');
            if (end >= 0) text = text.substring(0, end);
            if (text.trim().isEmpty()) return; // heart-beat
            int split = text.indexOf("\n\n");
            String[] lines = (split >= 0 ? text.substring(0, split) : text).split("\n");
            String body = split >= 0 ? text.substring(split + 2) : "";
            Map<String, String> h = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int c = lines[i].indexOf(':');
                if (c > 0) h.put(lines[i].substring(0, c), lines[i].substring(c + 1));
            }
            switch (lines[0].trim()) {
                case "CONNECT":
                case "STOMP":
                    stomp("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n");
                    break;
                case "SUBSCRIBE":
                    synchronized (StompEndpoint.class) {
                        subs.put(h.get("destination"), h.get("id"));
                    }
                    break;
                case "SEND":
                    received(h.get("destination"), new JsonParser().parse(body).getAsJsonObject());
                    break;
                case "DISCONNECT":
                    socket.close();
                    break;
                default:
                    stomp("ERROR\nmessage:unknown command\n\n");
            }
        }

        void stomp(String frame) throws IOException {
            send(1, (frame + "\u0000").getBytes(StandardCharsets.UTF_8));
        }

        synchronized void send(int op, byte[] data) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            bo.write(0x80 | op);
            if (data.length < 126) {
                bo.write(data.length);
            } else {
                bo.write(126);
                bo.write(data.length >> 8);
                bo.write(data.length & 0xff);
            }
            bo.write(data);
            out.write(bo.toByteArray());
            out.flush();
        }
    }

    /** A SEND: a user's message goes to the inbox and the agents, an agent's reply to its user. */
    private static void received(String destination, JsonObject m) throws IOException {
        Map<String, Object> msg = new LinkedHashMap<>();
        String topic;
        if ("/app/v1/customer".equals(destination)) {
            msg.put("from", decode(m.get("from").getAsString()));
            msg.put("to", "service");
            msg.put("content", decode(m.get("content").getAsString()));
            topic = "/topic/service";
        } else if ("/app/v1/reply".equals(destination)) {
            msg.put("from", "service");
            msg.put("to", m.get("to").getAsString());
            msg.put("content", m.get("content").getAsString());
            topic = "/topic/customer/" + m.get("to").getAsString();
        } else {
            return;
        }
        msg.put("sign", m.get("sign").getAsString());
        msg.put("time", String.valueOf(System.currentTimeMillis()));
        List<Conn> to = new ArrayList<>();
        synchronized (StompEndpoint.class) {
            if (topic.equals("/topic/service")) inbox.add(msg);
            for (Conn c : conns) if (c.subs.containsKey(topic)) to.add(c);
        }
        for (Conn c : to) {
            c.stomp("MESSAGE\ndestination:" + topic + "\nsubscription:" + c.subs.get(topic)
                    + "\nmessage-id:" + msg.get("sign") + "\ncontent-type:application/json;charset=UTF-8\n\n" + Server.GSON.toJson(msg));
        }
    }

    private static String decode(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != '\n') {
            if (b < 0) throw new IOException("closed");
            if (b != '\r') bo.write(b);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }
}
