// Replacement of the app's backend server: the calls of the older screens (account screens, then business screens:
// pick-up machines, results, POS records, express look-ups, order details), on the shared server state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

/**
 * Registers the handlers of the account and business screens, seeds three earnings for the demo
 * account when it has none, and answers each call from the shared store, locking the store while
 * it walks accounts or devices; the express look-ups are built from stored orders rather than from
 * a carrier.
 */
class OldCalls {

    static void routes() {
        // account screens
        route("getMoney/car", MineCalls::cards);
        route("getMoney/addcar", AccountCalls::addCard);
        route("getMoney/applyMoney", AccountCalls::applyMoney);
        route("myEarnings/history", AccountCalls::incomeHistory);
        route("myEarnings/earnings", AccountCalls::earnings);
        route("custom/qrCode", AccountCalls::invitation);
        route("bannerinfo/list", AccountCalls::home);
        route("merchant/addMPOS", AccountCalls::addMpos);
        route("oauth/2.0/token", AccountCalls::ocrToken);
        route("problems/v2", AccountCalls::problems);
        Store.Account demo = Server.store.byPhone(Store.DEMO_PHONE);
        if (demo.earnings.isEmpty()) {
            long month = 31L * 86400000L;
            AccountCalls.addEarning(demo, 320, 80, 40, 52000, System.currentTimeMillis() - 2 * month);
            AccountCalls.addEarning(demo, 450, 120, 60, 76000, System.currentTimeMillis() - month);
            AccountCalls.addEarning(demo, 150, 30, 0, 21000, System.currentTimeMillis() - month);
        }
        // account screens

        // business screens
        route("posModel/getPosModelList", OldCalls::pickupMachines);
        route("custom/performance1", OldCalls::performance);
        route("merchant/getPos", OldCalls::myPos);
        route("merchant/backAmount", OldCalls::backAmounts);
        route("area/test", OldCalls::areas);
        route("express/query", OldCalls::kd100);
        route("express/exp/index", OldCalls::juhe);
    }

    // ---- business screens ----

    /** MPOSParamBean (type: "1" POS, "2" MPOS): the products of data.json in the groups of that model type (banners.posTypes), as MPOSBean items. */
    static Object pickupMachines(Server.Req q) {
        String type = q.str("type");
        List<String> groups = new ArrayList<>();
        JsonObject home = store.data.getAsJsonObject("banners");
        if (home != null && home.has("posTypes")) {
            for (JsonElement t : home.getAsJsonArray("posTypes")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(type) && t.getAsJsonObject().has("children")) {
                    for (JsonElement c : t.getAsJsonObject().getAsJsonArray("children")) {
                        groups.add(c.getAsJsonObject().get("id").getAsString());
                    }
                }
            }
        }
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (p.has("group") && groups.contains(p.get("group").getAsString())) {
                p.remove("rules");
                items.add(p);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** A device whose model is no MPOS counts as a traditional POS. */
    static boolean traditional(Map<String, Object> d) {
        return !String.valueOf(d.get("category")).contains("MPOS");
    }

    /**
     * AchievementParamBean (customId): the caller's results month by month (AchievementBean items), from the
     * devices that the caller and its allies hold: new merchants (devices opened), new allies, and the
     * cashback of the opened devices as the transaction amounts.
     */
    static Object performance(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> item = new LinkedHashMap<>();
        int mPos = 0, mMpos = 0, allyPos = 0, allyMpos = 0, merchants = 0, allies = 0;
        double my = 0, ally = 0;
        synchronized (store) {
            for (Store.Account x : store.accounts.values()) {
                if (x.parentId == a.id) {
                    allies++;
                }
            }
            for (Map<String, Object> d : store.devices) {
                int owner = ((Number) d.get("ownerId")).intValue();
                Store.Account holder = store.accounts.get(owner);
                boolean mine = owner == a.id;
                if (!mine && (holder == null || holder.parentId != a.id)) {
                    continue;
                }
                boolean opened = ((Number) d.get("status")).intValue() >= 4;
                double amount = opened ? ((Number) d.get("backAmount")).doubleValue() : 0;
                if (mine) {
                    if (traditional(d)) mPos++; else mMpos++;
                    merchants += opened ? 1 : 0;
                    my += amount;
                } else {
                    if (traditional(d)) allyPos++; else allyMpos++;
                    ally += amount;
                }
            }
        }
        Calendar now = Calendar.getInstance();
        item.put("time", String.valueOf(now.get(Calendar.MONTH) + 1));
        item.put("mon", now.get(Calendar.MONTH) + 1);
        item.put("ally", allies);
        item.put("merchant", merchants);
        item.put("allmoney", OrderCalls.money(my + ally));
        item.put("mymoney", OrderCalls.money(my));
        item.put("zymoney", OrderCalls.money(my));
        item.put("allymoney", OrderCalls.money(ally));
        item.put("zyPos", mPos);
        item.put("zyMpos", mMpos);
        item.put("allyPos", allyPos);
        item.put("allyMpos", allyMpos);
        List<Object> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allyNumber", String.valueOf(allies));
        data.put("merchantNumber", String.valueOf(merchants));
        data.put("items", items);
        return ok(data);
    }

    /**
     * query customId, type ("2" traditional POS, else MPOS): POSSelectBean items, the devices the caller holds
     * (flowStatus 0, or 2 while asked back) and those it pushed on to a partner (flowStatus 1, flowCustomId the holder).
     * isPassed: "" not opened, "2" in review, "3" refused, "4" opened, "5" activated.
     */
    static Object myPos(Server.Req q) {
        Store.Account a = q.user();
        boolean traditional = "2".equals(q.str("type"));
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                int owner = ((Number) d.get("ownerId")).intValue();
                int from = ((Number) d.get("fromId")).intValue();
                if (traditional(d) != traditional || (owner != a.id && from != a.id)) {
                    continue;
                }
                int status = ((Number) d.get("status")).intValue();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("posInstanceSn", d.get("sn"));
                m.put("type", q.str("type"));
                m.put("customId", String.valueOf(a.id));
                m.put("isPassed", status <= 1 ? "" : String.valueOf(Math.min(status, 5)));
                m.put("merchantNo", d.get("merchantNo"));
                m.put("rate", d.get("rate"));
                m.put("customName", d.get("merchantName"));
                m.put("customPhoneNumber", d.get("merchantPhone"));
                if (owner == a.id) {
                    m.put("flowStatus", PosControlCalls.pending(String.valueOf(d.get("sn"))) ? 2 : 0);
                } else {
                    Store.Account to = store.accounts.get(owner);
                    m.put("flowStatus", 1);
                    m.put("flowCustomId", String.valueOf(owner));
                    m.put("flowCustomName", to == null ? "" : to.realName);
                }
                items.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** body: the serial numbers. BackAmountOutput: serial number to the cashback the caller may hand on with it. */
    static Object backAmounts(Server.Req q) {
        Store.Account a = q.user();
        Map<String, String> items = new LinkedHashMap<>();
        if (q.rawBody != null && q.rawBody.isJsonArray()) {
            for (JsonElement e : q.rawBody.getAsJsonArray()) {
                Map<String, Object> d = store.device(e.getAsString());
                if (d != null && ((Number) d.get("ownerId")).intValue() == a.id) {
                    items.put(e.getAsString(), OrderCalls.money(d.get("backAmount")));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** AddressBean: the provinces, cities and districts of data.json's areas as k. */
    static Object areas(Server.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("k", store.data.has("areas") ? store.data.get("areas") : new ArrayList<>());
        return ok(data);
    }

    /** The order shipped under this express number (any account), or null. */
    static Map<String, Object> shipped(String number) {
        synchronized (store) {
            for (Store.Account a : store.accounts.values()) {
                for (Map<String, Object> o : a.orders) {
                    if (number != null && number.equals(o.get("expressNumber"))) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /** The express trace of a shipped order, oldest first: time, context, location. */
    static List<Map<String, Object>> trace(Map<String, Object> o) {
        List<Map<String, Object>> list = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long sent = ((Number) o.get("gmtCreate")).longValue() + OrderCalls.DAY;
        for (Object s : (List<?>) o.get("ships")) {
            Object t = ((Map<?, ?>) s).get("consignTime");
            if (t instanceof Number) {
                sent = ((Number) t).longValue();
            }
        }
        String[][] steps = {{"【深圳市】" + o.get("logisticsName") + " 已揽收", "深圳市"},
                {"【深圳市】快件已发出，正在派送途中", "深圳市"},
                {"【" + o.get("address") + "】快件已签收，签收人：" + o.get("user"), String.valueOf(o.get("address"))}};
        int n = "3".equals(o.get("flag")) ? 3 : 2;
        for (int i = 0; i < n; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", f.format(new Date(sent + i * 6 * 3600 * 1000L)));
            m.put("context", steps[i][0]);
            m.put("location", steps[i][1]);
            list.add(m);
        }
        return list;
    }

    /** The kuaidi100 look-up (query: type, postid): {status, message, data: [time, context, location] newest first}. */
    static Object kd100(Server.Req q) {
        // Unlike the kuaidi100 service, which reports the carrier's own tracking events, this stub
        // looks the number up among the stored orders. It then makes two or three fixed steps, six
        // hours apart, starting from the consign time. An unknown number gives status 201 and an
        // empty list.
        Map<String, Object> o = shipped(q.str("postid"));
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> data = o == null ? new ArrayList<>() : trace(o);
        java.util.Collections.reverse(data);
        m.put("status", o == null ? "201" : "200");
        m.put("message", o == null ? "快递公司参数异常：单号不存在或者已经过期" : "ok");
        m.put("data", data);
        return m;
    }

    /** The juhe look-up (query: com, no, receiverPhone the last four digits): {resultcode, reason, result: {list: [datetime, remark]}}. */
    static Object juhe(Server.Req q) {
        // Like kd100, this stub builds the juhe answer from the stored order, with the oldest step
        // first, instead of the carrier data the juhe service returns.
        Map<String, Object> o = shipped(q.str("no"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (o == null) {
            m.put("resultcode", 201);
            m.put("reason", "没有查到该单号的物流信息");
        } else if (!String.valueOf(o.get("phone")).endsWith(String.valueOf(q.str("receiverPhone")))) {
            m.put("resultcode", 202);
            m.put("reason", "收件人手机号后四位不正确");
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : trace(o)) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("datetime", t.get("time"));
                e.put("remark", t.get("context"));
                list.add(e);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("company", o.get("logisticsName"));
            result.put("no", o.get("expressNumber"));
            result.put("list", list);
            m.put("resultcode", 200);
            m.put("reason", "查询成功");
            m.put("result", result);
        }
        return m;
    }

    /** body: id. The older screens' OrderDetailsBean: the order itself under data.data. */
    static Object orderDetails(Server.Req q) {
        Map<String, Object> o = new LinkedHashMap<>(OrderCalls.find(q.user(), q.str("id")));
        o.put("gmtModified", o.containsKey("payDate") ? o.get("payDate") : o.get("gmtCreate"));
        o.remove("ships");
        o.remove("logicUntilDay");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", o);
        return ok(data);
    }
}
