// Replacement of the app's backend server: the server's state, kept in memory (accounts, SMS codes,
// tokens, and per account its addresses, bank cards, orders, devices, earnings, messages and red packets), and the
// read-only data of data.json (products, areas, news, knowledge articles, banners).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {
    static final String DEMO_PHONE = "13800000000";
    static final String DEMO_PASSWORD = "123456";
    /** How long an SMS code stays good. */
    static final long CODE_TTL_MS = 10 * 60 * 1000;

    /** One partner account, with what belongs to it. */
    static class Account {
        int id;
        String phone;
        String password;
        String realName;
        String customCode;
        String headImage = "";
        // 0: a new account has not passed the real-name check; 4 and 1 once it has (as MyFragment,
        // MinePresenter and CheckPhoneNumberUtils read them)
        int isSubmitRealNameAuthenticationed;
        int isRealNameAuthenticationed;
        String idCardNo = "";
        /** The real-name submission's fields (AuthParamBean: name, idCardNumber, bank card, photos). */
        final Map<String, String> idCardInfo = new LinkedHashMap<>();
        /** The partner who brought this one in (0 = none): its allies are the accounts with its id here. */
        int parentId;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final List<Map<String, Object>> earnings = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        /** Red packets: id (1-based place), ticketNo, name, amount, comment, createTime, expireTime, used, models (the product ids it is good for). */
        final List<Map<String, Object>> tickets = new ArrayList<>();
    }

    /** An SMS code sent to a phone for one purpose ("register", "forget", ...). */
    static class SmsCode {
        String code;
        String purpose;
        long sentAt;
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<String, SmsCode> codes = new LinkedHashMap<>();
    // devices (shared by PosControlCalls and DeviceCalls): one map a POS device, keys sn, category, ownerId
    // (who holds it), fromId (who pushed it to the holder, 0 = bought), backAmount, expireTime (ms), status
    // (1 未开通, 2 审核中, 3 审核失败, 4 已开通, 5 已激活, 6 已达标), rate, merchantName/Phone/No, orderId.
    final List<Map<String, Object>> devices = new ArrayList<>();

    synchronized Map<String, Object> device(String sn) {
        for (Map<String, Object> d : devices) {
            if (d.get("sn").equals(sn)) {
                return d;
            }
        }
        return null;
    }
    final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10000;

    Store() {
        data = loadData();
        Account demo = addAccount(DEMO_PHONE, DEMO_PASSWORD, "演示用户");
        demo.idCardNo = "440305199001011234";
        demo.isSubmitRealNameAuthenticationed = 4;
        demo.isRealNameAuthenticationed = 1;
        System.out.println("backend: demo account " + DEMO_PHONE + " / " + DEMO_PASSWORD + " (id " + demo.id + ")");
    }

    synchronized int newId() {
        return ++nextId;
    }

    synchronized Account addAccount(String phone, String password, String realName) {
        Account a = new Account();
        a.id = newId();
        a.phone = phone;
        a.password = password;
        a.realName = realName;
        a.customCode = "TB" + a.id;
        accounts.put(a.id, a);
        return a;
    }

    /** The partner of data.json's posPartners: made on first use, real-name authenticated where it says so. */
    synchronized Account partner(JsonObject p) {
        Account a = byPhone(p.get("phone").getAsString());
        if (a == null) {
            a = addAccount(p.get("phone").getAsString(), p.get("password").getAsString(), p.get("realName").getAsString());
            if (p.get("authenticated").getAsBoolean()) {
                a.isSubmitRealNameAuthenticationed = 4;
                a.isRealNameAuthenticationed = 1;
            }
        }
        return a;
    }

    synchronized Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone) || a.customCode.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    synchronized Account byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    synchronized String newToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.id);
        return t;
    }

    /** Makes a 6-digit code for the phone, keeps it and prints it to the log. */
    synchronized String sendCode(String phone, String purpose) {
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.purpose = purpose;
        c.sentAt = System.currentTimeMillis();
        codes.put(phone, c);
        System.out.println("backend: SMS code for " + phone + " (" + purpose + "): " + c.code);
        return c.code;
    }

    /**
     * Uses up the code sent to the phone for the purpose. code is the one the user typed, where the
     * request carries it (the app checks it itself too); null checks only that one was sent.
     */
    synchronized boolean useCode(String phone, String purpose, String code) {
        SmsCode c = codes.get(phone);
        if (c == null || !c.purpose.equals(purpose) || System.currentTimeMillis() - c.sentAt > CODE_TTL_MS
                || (code != null && !c.code.equals(code))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** The names from the province down to the area with this code in data.json's areas (value, text, children as dao.ChildrenBean). */
    List<String> areaNames(String code) {
        List<String> path = new ArrayList<>();
        if (data.has("areas")) {
            findArea(data.getAsJsonArray("areas"), code, path);
        }
        return path;
    }

    private static boolean findArea(JsonArray areas, String code, List<String> path) {
        for (JsonElement e : areas) {
            JsonObject o = e.getAsJsonObject();
            path.add(o.get("text").getAsString());
            if (code.equals(o.get("value").getAsString())
                    || (o.has("children") && findArea(o.getAsJsonArray("children"), code, path))) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** data.json: -Dbackend.data, else the class path (backend/data.json), else stubs/backend/data.json. */
    private static JsonObject loadData() {
        try {
            String prop = System.getProperty("backend.data");
            if (prop != null) {
                return parse(Files.newBufferedReader(new File(prop).toPath(), StandardCharsets.UTF_8));
            }
            InputStream in = Store.class.getResourceAsStream("data.json");
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            for (String p : new String[]{"stubs/backend/data.json", "../stubs/backend/data.json"}) {
                File f = new File(p);
                if (f.isFile()) {
                    return parse(Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend: cannot read data.json", e);
        }
        throw new IllegalStateException("backend: data.json not found");
    }

    /** Reads data.json, putting this server's address where it says "${server}". */
    private static JsonObject parse(Reader r) throws Exception {
        StringBuilder text = new StringBuilder();
        try (Reader reader = r) {
            char[] buf = new char[8192];
            for (int n; (n = reader.read(buf)) > 0; ) {
                text.append(buf, 0, n);
            }
        }
        return new JsonParser().parse(text.toString().replace("${server}", Server.base)).getAsJsonObject();
    }
}
