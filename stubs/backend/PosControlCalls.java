// Replacement of the app's backend server: the calls of the POS control screens (the partner's devices by
// state, pushing devices to a partner, pulling pushed devices back with the holder's consent, cashback
// change requests, the accounts' red packets). Devices live in Store.devices (shared with DeviceCalls); a device pushed on
// keeps in "chain" the holders before, so that one pulled back returns to its former holder and amount.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

/**
 * Keeps devices, pull-back requests and cashback change requests as maps in memory. routes()
 * empties pulls and resets, binds the paths, and then builds devices from data.json; a device that
 * has a giver gets one earlier chain entry at its amount plus 20. When the seeded accounts and
 * serials exist, it also adds one sample pull and two sample resets. push checks every serial
 * before moving any, then appends the current owner, giver and amount to the chain and hands the
 * device on. An allowed pull-back pops that last entry to restore them, and maxAmount caps a
 * cashback change at the amount in that entry. A device can be pushed or pulled back only while it
 * is in state 1 and has no pull with status 0, which is why push, backFlow and the pullable
 * listings all call pending(). page() counts pages from 1, and a page past the end yields an empty
 * list. A red packet's state is worked out on each call by ticketState from its used flag and
 * expiry.
 */
class PosControlCalls {
    static final long DAY = 24L * 3600 * 1000;

    /** Pull-back requests, one a device: id, requestId (who pulls back), acceptId (the holder), sn, status 0 pending / 1 allowed / 2 refused. */
    static List<Map<String, Object>> pulls;
    /** Cashback change requests: id, sn, category, sourceAmount, newAmount, status 1 pending / 2 agreed / 3 refused, requestId, acceptId, times. */
    static List<Map<String, Object>> resets;

    static void routes() {
        pulls = new ArrayList<>();
        resets = new ArrayList<>();
        route("merchant/getRuleURL", PosControlCalls::rule);
        route("instance/main", PosControlCalls::main);
        route("instance/notActive", PosControlCalls::notActive);
        route("instance/pos", PosControlCalls::byState);
        route("instance/flowPeople", PosControlCalls::flowPeople);
        route("instance/flow/*", PosControlCalls::flowed);
        route("instance/backFlowPeople", PosControlCalls::backFlowPeople);
        route("instance/backFlow/*", PosControlCalls::backFlowDevices);
        route("pos/flow", PosControlCalls::flow);
        route("pos/directional", PosControlCalls::directional);
        route("pos/backFlow", PosControlCalls::backFlow);
        route("backFlow/recordPeople", q -> pullPeople(q, q.num("shipFlowId", 1), false));
        route("backFlow/records/*", q -> pullDevices(q, false));
        route("backFlow/hisPeople", q -> pullPeople(q, q.num("id", 1), true));
        route("backFlow/his/*", q -> pullDevices(q, true));
        route("backFlow/allow", q -> answerPull(q, 1));
        route("backFlow/deAllow", q -> answerPull(q, 2));
        route("flow/reset/list", PosControlCalls::resetList);
        route("flow/reset/detail/*", PosControlCalls::resetDetail);
        route("flow/reset/*/*", PosControlCalls::resetAnswer);
        route("flow/reset/*", PosControlCalls::resetInfo);
        route("flow/reset", PosControlCalls::resetSubmit);
        route("tickets/list", PosControlCalls::tickets);
        seed();
        seedTickets();
    }

    /** The partners and devices of data.json (posPartners, posDevices), and one pending request of each kind. */
    private static void seed() {
        if (store.data.has("posPartners")) {
            for (JsonElement e : store.data.getAsJsonArray("posPartners")) {
                store.partner(e.getAsJsonObject());
            }
        }
        if (!store.devices.isEmpty() || !store.data.has("posDevices")) {
            return;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : store.data.getAsJsonArray("posDevices")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sn", o.get("sn").getAsString());
            d.put("category", o.get("category").getAsString());
            d.put("ownerId", store.byPhone(o.get("owner").getAsString()).id);
            String from = o.get("from").getAsString();
            d.put("fromId", from.isEmpty() ? 0 : store.byPhone(from).id);
            d.put("backAmount", o.get("backAmount").getAsDouble());
            d.put("expireTime", now + o.get("days").getAsLong() * DAY);
            d.put("status", o.get("status").getAsInt());
            for (String k : new String[]{"rate", "merchantName", "merchantPhone", "merchantNo", "sign"}) {
                d.put(k, o.has(k) ? o.get(k).getAsString() : "");
            }
            d.put("orderId", "");
            List<Map<String, Object>> chain = new ArrayList<>();
            if (!from.isEmpty()) {
                Map<String, Object> before = new LinkedHashMap<>();
                before.put("ownerId", d.get("fromId"));
                before.put("fromId", 0);
                before.put("backAmount", o.get("backAmount").getAsDouble() + 20);
                chain.add(before);
            }
            d.put("chain", chain);
            store.devices.add(d);
        }
        int demo = store.byPhone(Store.DEMO_PHONE).id;
        Store.Account wang = store.byPhone("13800000002");
        Store.Account li = store.byPhone("13800000001");
        if (wang != null && li != null && store.device("TB00000021") != null && store.device("TB00000013") != null) {
            addPull(wang.id, demo, "TB00000021");
            addReset(wang.id, store.device("TB00000022"), 170);
            addReset(demo, store.device("TB00000013"), 190);
        }
    }

    // ---- devices ----

    static int num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
    }

    static double amount(Map<String, Object> d) {
        return ((Number) d.get("backAmount")).doubleValue();
    }

    static int remainingDay(Map<String, Object> d) {
        long left = ((Number) d.get("expireTime")).longValue() - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    static boolean pending(String sn) {
        for (Map<String, Object> p : pulls) {
            if (p.get("sn").equals(sn) && num(p, "status") == 0) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> own(Store.Account a, String sn) {
        Map<String, Object> d = store.device(sn);
        if (d == null || num(d, "ownerId") != a.id) {
            throw new Server.Refused("终端" + sn + "不在您的名下");
        }
        return d;
    }

    /** The devices of one list, sorted by "expire_time"/"expire_start_time" or "back_amount" as descs/ascs ask. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> list, Server.Req q) {
        String desc = q.str("descs");
        String asc = q.str("ascs");
        String key = desc != null && !desc.isEmpty() ? desc : asc;
        if (key != null && !key.isEmpty()) {
            Comparator<Map<String, Object>> c = key.startsWith("back_amount")
                    ? Comparator.comparingDouble(PosControlCalls::amount)
                    : Comparator.comparingLong(d -> ((Number) d.get("expireTime")).longValue());
            list.sort(desc != null && !desc.isEmpty() ? c.reversed() : c);
        }
        return list;
    }

    static <T> List<T> page(List<T> all, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static Map<String, Object> paged(List<Map<String, Object>> records, Server.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", records.size());
        data.put("records", page(records, q.num("current", 1), q.num("size", 100)));
        return data;
    }

    static Object rule(Server.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transfer", store.data.has("posFlowRule") ? store.data.get("posFlowRule").getAsString() : "");
        data.put("items", "");
        return ok(data);
    }

    /** PosMainBean: the caller's devices, those opened and activated, and those pushed on to partners. */
    static Object main(Server.Req q) {
        Store.Account a = q.user();
        int pos = 0, opened = 0, active = 0, flowed = 0;
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (num(d, "ownerId") == a.id) {
                    pos++;
                    opened += num(d, "status") >= 4 ? 1 : 0;
                    active += num(d, "status") >= 5 ? 1 : 0;
                } else if (num(d, "fromId") == a.id) {
                    flowed++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activeCount", active);
        data.put("posCount", pos);
        data.put("flowCount", flowed);
        data.put("openedCount", opened);
        return ok(data);
    }

    /** MyPosBean: the caller's devices not yet opened and not being pulled back. */
    static Object notActive(Server.Req q) {
        Store.Account a = q.user();
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (num(d, "ownerId") == a.id && num(d, "status") == 1 && !pending((String) d.get("sn"))) {
                    mine.add(d);
                }
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> d : sorted(mine, q)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("sn", d.get("sn"));
            r.put("orderId", d.get("orderId"));
            r.put("backAmount", amount(d));
            r.put("remainingDay", remainingDay(d));
            r.put("type", num(d, "fromId") == 0 ? 0 : 1);
            records.add(r);
        }
        return ok(paged(records, q));
    }

    /** PosInfoBean: the caller's devices in state type (2 审核中 ... 6 已达标) with their merchants. */
    static Object byState(Server.Req q) {
        Store.Account a = q.user();
        int type = q.num("type", 0);
        List<Map<String, Object>> records = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (num(d, "ownerId") == a.id && num(d, "status") == type) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    for (String k : new String[]{"sn", "orderId", "rate", "sign", "merchantName", "merchantPhone", "merchantNo"}) {
                        r.put(k, d.get(k));
                    }
                    r.put("remainingDay", remainingDay(d));
                    r.put("type", num(d, "fromId") == 0 ? 0 : 1);
                    records.add(r);
                }
            }
        }
        return ok(paged(records, q));
    }

    /** The partners that hold devices the caller pushed to them, and how many. */
    static Map<Integer, List<Map<String, Object>>> pushedByHolder(Store.Account a, boolean onlyPullable) {
        Map<Integer, List<Map<String, Object>>> byHolder = new LinkedHashMap<>();
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (num(d, "fromId") == a.id && num(d, "ownerId") != a.id
                        && (!onlyPullable || (num(d, "status") == 1 && !pending((String) d.get("sn"))))) {
                    byHolder.computeIfAbsent(num(d, "ownerId"), k -> new ArrayList<>()).add(d);
                }
            }
        }
        return byHolder;
    }

    static Map<String, Object> person(int id, int count) {
        Store.Account p = store.accounts.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("realName", p == null ? "" : p.realName);
        m.put("phoneNumber", p == null ? "" : p.phone);
        m.put("count", count);
        m.put("posRecords", new ArrayList<>());
        return m;
    }

    /** List<PushPeopleBean>. */
    static Object flowPeople(Server.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : pushedByHolder(q.user(), false).entrySet()) {
            Map<String, Object> m = person(e.getKey(), e.getValue().size());
            m.put("toId", e.getKey());
            list.add(m);
        }
        return ok(list);
    }

    /** PushPosBean: the devices the caller pushed to the partner of the path. */
    static Object flowed(Server.Req q) {
        int to = Integer.parseInt(q.arg(0));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> d : pushedByHolder(q.user(), false).getOrDefault(to, new ArrayList<>())) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("toId", to);
            r.put("posSn", d.get("sn"));
            r.put("activeStatus", num(d, "status") == 1 ? "" : String.valueOf(num(d, "status")));
            r.put("backAmount", String.valueOf(amount(d)));
            records.add(r);
        }
        return ok(paged(records, q));
    }

    /** List<PushBackPeopleBean>: the partners holding not-yet-opened devices that the caller may pull back (fromId = the holder). */
    static Object backFlowPeople(Server.Req q) {
        Store.Account a = q.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : pushedByHolder(a, true).entrySet()) {
            Map<String, Object> m = person(e.getKey(), e.getValue().size());
            m.put("fromId", e.getKey());
            m.put("toId", a.id);
            list.add(m);
        }
        return ok(list);
    }

    static Map<String, Object> posRecord(Map<String, Object> d, int status) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("sn", d.get("sn"));
        r.put("posSn", d.get("sn"));
        r.put("remainingDay", remainingDay(d));
        r.put("status", status);
        return r;
    }

    /** PushBackPosBean: the devices the caller may pull back from the holder of the path. */
    static Object backFlowDevices(Server.Req q) {
        List<Map<String, Object>> list = pushedByHolder(q.user(), true).getOrDefault(Integer.parseInt(q.arg(0)), new ArrayList<>());
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> d : sorted(list, q)) {
            records.add(posRecord(d, 0));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return ok(data);
    }

    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                list.add(s.getAsString());
            }
        }
        return list;
    }

    /** Moves the devices from the caller to the partner at backAmount, keeping the caller in their chain. */
    static void push(Store.Account a, Store.Account to, List<String> sns, String backAmount) {
        if (sns.isEmpty()) {
            throw new Server.Refused("请选择至少一台终端");
        }
        if (to == null || to.id == a.id) {
            throw new Server.Refused("请选择要划拨的伙伴");
        }
        double amount = Double.parseDouble(backAmount);
        synchronized (store) {
            for (String sn : sns) {
                Map<String, Object> d = own(a, sn);
                if (num(d, "status") != 1 || pending(sn)) {
                    throw new Server.Refused("终端" + sn + "不能划拨");
                }
                if (amount < 0 || amount > amount(d)) {
                    throw new Server.Refused("返现金额的设置范围不得高于本级返现金额");
                }
            }
            for (String sn : sns) {
                Map<String, Object> d = store.device(sn);
                Map<String, Object> before = new LinkedHashMap<>();
                before.put("ownerId", d.get("ownerId"));
                before.put("fromId", d.get("fromId"));
                before.put("backAmount", d.get("backAmount"));
                ((List<Map<String, Object>>) d.get("chain")).add(before);
                d.put("ownerId", to.id);
                d.put("fromId", a.id);
                d.put("backAmount", amount);
            }
        }
    }

    /** body: fromId, toId, snList, backAmount. */
    static Object flow(Server.Req q) {
        push(q.user(), store.accounts.get(q.num("toId", 0)), strings(q.body.get("snList")), q.str("backAmount"));
        return ok(true); // the older POS records screen takes only an answer with data for done
    }

    /** body: fromId, toName, toPhone, snList, backAmount: the partner is named by name and phone. */
    static Object directional(Server.Req q) {
        Store.Account to = store.byPhone(q.str("toPhone") == null ? "" : q.str("toPhone"));
        if (to == null || !to.realName.equals(q.str("toName"))) {
            return fail("伙伴姓名与手机号不匹配");
        }
        push(q.user(), to, strings(q.body.get("snList")), q.str("backAmount"));
        return ok(true);
    }

    static Map<String, Object> addPull(int requestId, int acceptId, String sn) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", store.newId());
        p.put("requestId", requestId);
        p.put("acceptId", acceptId);
        p.put("sn", sn);
        p.put("status", 0);
        pulls.add(p);
        return p;
    }

    /** body: customerId, snInfo [{targetId (the holder), snList}]: asks the holders to give the devices back. */
    static Object backFlow(Server.Req q) {
        Store.Account a = q.user();
        List<String[]> asked = new ArrayList<>();
        for (JsonElement e : q.body.has("snInfo") ? q.body.getAsJsonArray("snInfo") : new com.google.gson.JsonArray()) {
            int holder = e.getAsJsonObject().get("targetId").getAsInt();
            for (String sn : strings(e.getAsJsonObject().get("snList"))) {
                Map<String, Object> d = store.device(sn);
                if (d == null || num(d, "fromId") != a.id || num(d, "ownerId") != holder || num(d, "status") != 1 || pending(sn)) {
                    return fail("终端" + sn + "不能回拨");
                }
                asked.add(new String[]{String.valueOf(holder), sn});
            }
        }
        if (asked.isEmpty()) {
            return fail("请选择要回拨的终端");
        }
        synchronized (store) {
            for (String[] p : asked) {
                addPull(a.id, Integer.parseInt(p[0]), p[1]);
            }
        }
        return ok(null);
    }

    /**
     * List<PushBackPeopleBean>: type 1 the caller's own requests by holder (toId/fromId/acceptId), type 2 the requests
     * made to the caller by requester (fromId/requestId); done false the pending ones, true those answered.
     */
    static Object pullPeople(Server.Req q, int type, boolean done) {
        Store.Account a = q.user();
        Map<Integer, int[]> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : pulls) {
            boolean mine = type == 1 ? num(p, "requestId") == a.id : num(p, "acceptId") == a.id;
            if (mine && (num(p, "status") != 0) == done) {
                int[] c = groups.computeIfAbsent(num(p, type == 1 ? "acceptId" : "requestId"), k -> new int[2]);
                c[0]++;
                c[1] += num(p, "status") == 1 ? 1 : 0;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : groups.entrySet()) {
            Map<String, Object> m = person(e.getKey(), e.getValue()[0]);
            m.put("successCount", e.getValue()[1]);
            m.put("fromId", e.getKey());
            m.put("toId", type == 1 ? e.getKey() : a.id);
            m.put("acceptId", type == 1 ? e.getKey() : a.id);
            m.put("requestId", type == 1 ? a.id : e.getKey());
            list.add(m);
        }
        return ok(list);
    }

    /** PushBackPosBean: the devices of the requests between the caller and the partner of the path (query type as above). */
    static Object pullDevices(Server.Req q, boolean done) {
        Store.Account a = q.user();
        int other = Integer.parseInt(q.arg(0));
        int type = q.num("type", 1);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> p : pulls) {
            int req = num(p, "requestId");
            int acc = num(p, "acceptId");
            boolean between = type == 1 ? req == a.id && acc == other : acc == a.id && req == other;
            if (between && (num(p, "status") != 0) == done) {
                records.add(posRecord(store.device((String) p.get("sn")), num(p, "status")));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return ok(data);
    }

    /** body: customerId, snInfo [{targetId (the requester), snList}]: 1 gives the devices back, 2 refuses. */
    static Object answerPull(Server.Req q, int answer) {
        Store.Account a = q.user();
        int n = 0;
        synchronized (store) {
            for (JsonElement e : q.body.has("snInfo") ? q.body.getAsJsonArray("snInfo") : new com.google.gson.JsonArray()) {
                int requester = e.getAsJsonObject().get("targetId").getAsInt();
                List<String> sns = strings(e.getAsJsonObject().get("snList"));
                for (Map<String, Object> p : pulls) {
                    if (num(p, "status") == 0 && num(p, "acceptId") == a.id && num(p, "requestId") == requester && sns.contains(p.get("sn"))) {
                        p.put("status", answer);
                        n++;
                        if (answer == 1) {
                            Map<String, Object> d = store.device((String) p.get("sn"));
                            List<Map<String, Object>> chain = (List<Map<String, Object>>) d.get("chain");
                            Map<String, Object> before = chain.remove(chain.size() - 1);
                            d.put("ownerId", before.get("ownerId"));
                            d.put("fromId", before.get("fromId"));
                            d.put("backAmount", before.get("backAmount"));
                        }
                    }
                }
            }
        }
        return n == 0 ? fail("请选择要处理的终端") : ok(null);
    }

    // ---- cashback change requests ----

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    /** A device the caller pushed to a partner, and the amount the caller had on it. */
    static Map<String, Object> pushedBy(Store.Account a, String sn) {
        Map<String, Object> d = store.device(sn);
        if (d == null || num(d, "fromId") != a.id || num(d, "ownerId") == a.id) {
            throw new Server.Refused("只能调整已划拨给伙伴的终端");
        }
        return d;
    }

    static int maxAmount(Map<String, Object> d) {
        List<Map<String, Object>> chain = (List<Map<String, Object>>) d.get("chain");
        return (int) ((Number) chain.get(chain.size() - 1).get("backAmount")).doubleValue();
    }

    static void addReset(int requestId, Map<String, Object> d, int newAmount) {
        long now = System.currentTimeMillis();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", store.newId());
        r.put("sn", d.get("sn"));
        r.put("category", d.get("category"));
        r.put("sourceAmount", String.valueOf((int) amount(d)));
        r.put("newAmount", String.valueOf(newAmount));
        r.put("status", 1);
        r.put("requestId", requestId);
        r.put("acceptId", num(d, "ownerId"));
        r.put("createTime", time(now));
        r.put("updateTime", time(now));
        resets.add(0, r);
    }

    /** ChangebankDetail of the device of the path: its cashback and the range it may be set to. */
    static Object resetInfo(Server.Req q) {
        Map<String, Object> d = pushedBy(q.user(), q.arg(0));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sn", d.get("sn"));
        data.put("category", d.get("category"));
        data.put("backAmount", String.valueOf((int) amount(d)));
        data.put("max", maxAmount(d));
        data.put("min", 0);
        return ok(data);
    }

    /** body: sn, amount: asks the holder to agree to the new cashback. */
    static Object resetSubmit(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> d = pushedBy(a, q.str("sn"));
        int newAmount = q.num("amount", -1);
        if (newAmount <= 0 || newAmount > maxAmount(d)) {
            return fail("返现金额超出可调整范围");
        }
        for (Map<String, Object> r : resets) {
            if (r.get("sn").equals(d.get("sn")) && num(r, "status") == 1) {
                return fail("该终端已有待处理的调整申请");
            }
        }
        addReset(a.id, d, newAmount);
        return ok(true);
    }

    /** ChangeBankSelectListBean: type 0 the caller's requests, 1 those made to the caller, newest first. */
    static Object resetList(Server.Req q) {
        Store.Account a = q.user();
        String who = q.num("type", 0) == 0 ? "requestId" : "acceptId";
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> r : resets) {
            if (num(r, who) == a.id) {
                records.add(r);
            }
        }
        return ok(paged(records, q));
    }

    static Map<String, Object> reset(Store.Account a, String id) {
        for (Map<String, Object> r : resets) {
            if (String.valueOf(r.get("id")).equals(id) && (num(r, "requestId") == a.id || num(r, "acceptId") == a.id)) {
                return r;
            }
        }
        throw new Server.Refused("记录不存在");
    }

    /** ChangebankSearchDetail. */
    static Object resetDetail(Server.Req q) {
        Map<String, Object> r = reset(q.user(), q.arg(0));
        Store.Account requester = store.accounts.get(num(r, "requestId"));
        Map<String, Object> data = new LinkedHashMap<>(r);
        data.put("requesterName", requester.realName);
        data.put("requestPhone", requester.phone);
        return ok(data);
    }

    /** flow/reset/{request id}/{1 agree, 2 refuse}: only the holder answers, once. */
    static Object resetAnswer(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> r = reset(a, q.arg(0));
        if (num(r, "acceptId") != a.id || num(r, "status") != 1) {
            return fail("该申请已处理");
        }
        boolean agree = "1".equals(q.arg(1));
        r.put("status", agree ? 2 : 3);
        r.put("updateTime", time(System.currentTimeMillis()));
        Map<String, Object> d = store.device((String) r.get("sn"));
        if (agree && d != null && num(d, "ownerId") == a.id) {
            d.put("backAmount", Double.parseDouble((String) r.get("newAmount")));
        }
        return ok(true);
    }

    // ---- red packets ----

    /** The demo account's red packets: data.json redBalls. */
    private static void seedTickets() {
        Store.Account demo = store.byPhone(Store.DEMO_PHONE);
        if (demo == null || !demo.tickets.isEmpty() || !store.data.has("redBalls")) {
            return;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : store.data.getAsJsonArray("redBalls")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", demo.tickets.size() + 1);
            for (String k : new String[]{"ticketNo", "name", "amount", "comment"}) {
                r.put(k, t.get(k).getAsString());
            }
            long created = now - t.get("daysAgo").getAsLong() * DAY;
            r.put("createTime", created);
            r.put("expireTime", created + t.get("days").getAsLong() * DAY);
            r.put("used", t.get("used").getAsBoolean());
            r.put("models", Server.GSON.fromJson(t.get("models"), List.class));
            demo.tickets.add(r);
        }
    }

    /** A red packet's state: 1 unused, 2 used, 3 expired. */
    static int ticketState(Map<String, Object> t) {
        return (boolean) t.get("used") ? 2 : (long) t.get("expireTime") < System.currentTimeMillis() ? 3 : 1;
    }

    /**
     * RedBallBean. The screens send their state as "current" (1 unused, 2 used, 3 expired), their page as "size"
     * and the page length as "id" (MyPosControlBiz.getRedBallList's order); the caller's red packets.
     */
    static Object tickets(Server.Req q) {
        Store.Account a = q.user();
        int state = q.num("current", 1);
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> t : a.tickets) {
            if (ticketState(t) == state) {
                Map<String, Object> r = new LinkedHashMap<>(t);
                r.remove("used");
                r.remove("models");
                records.add(r);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", page(records, q.num("size", 1), q.num("id", 100)));
        return ok(data);
    }
}
