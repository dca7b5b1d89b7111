package util.stomp;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for StompProtocolAndroid's StompMessage: one STOMP frame, written and parsed. */
public class StompMessage {
    final String command;
    final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    public String compile() {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) sb.append(payload);
        return sb.append('\u0000').toString();
    }

    public static StompMessage parse(String frame) {
        int end = frame.indexOf('\u0000');
        if (end >= 0) frame = frame.substring(0, end);
        int body = frame.indexOf("\n\n");
        String head = body >= 0 ? frame.substring(0, body) : frame;
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) headers.put(lines[i].substring(0, c), lines[i].substring(c + 1));
        }
        return new StompMessage(lines[0].trim(), headers, body >= 0 ? frame.substring(body + 2) : "");
    }
}
