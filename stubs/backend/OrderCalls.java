// Replacement of the app's backend server: the calls of the orders screens (place, list by state, cancel,
// confirm receipt, details and shipped serial numbers, paying). An order is a map in Account.orders:
// isPay "1" unpaid / "2" paid, flag "1" not shipped / "2" shipped / "3" received, isCancel "1" cancelled.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Serves the order routes against in-memory maps. routes() binds each path to a handler, then
 * seeds the demo account's further-along orders. Their ids come from the store, their times are
 * counted back from now, and their shipped serial numbers are linked to the devices in the store.
 * Handlers reach an order through find, which scans only the caller's own orders and throws
 * Server.Refused when none matches; the pay handlers go through unpaid, which also refuses paid or
 * cancelled orders. add checks product, address, count and red packets before changing anything,
 * then marks the packets used and stores a total rounded to cents and floored at zero. Most
 * handlers lock OrderCalls, and balancePay also locks MineCalls while it takes the sum from the
 * profit share, referral and cash-back balances, in that order.
 */
class OrderCalls {
    static final long DAY = 24L * 3600 * 1000;

    static void routes() {
        route("order/getOrderType", OrderCalls::list);
        route("order/addOrder", OrderCalls::add);
        route("order/addOrdermaterials", OrderCalls::add);
        route("order/cancelOrder", OrderCalls::cancel);
        route("order/confirmOrder", OrderCalls::confirm);
        route("order/getOrderDetails", OrderCalls::details);
        route("instance/list/*", OrderCalls::serials);
        route("ticket/model/*", OrderCalls::tickets);
        route("pay/aliPay", OrderCalls::aliPay);
        route("pay/balancePay", OrderCalls::balancePay);
        seed();
    }

    /** The demo account's orders that have gone further than a new order can here (data.json demoOrders); their shipped devices point back at them. */
    private static void seed() {
        Store.Account demo = store.byPhone(Store.DEMO_PHONE);
        if (demo == null || !store.data.has("demoOrders")) {
            return;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : store.data.getAsJsonArray("demoOrders")) {
            Map<String, Object> o = Server.GSON.fromJson(e, LinkedHashMap.class);
            long age = ((Number) o.remove("daysAgo")).longValue() * DAY;
            o.put("id", store.newId());
            o.put("gmtCreate", now - age);
            o.put("payDate", now - age + 600000);
            o.put("isCancel", "0");
            for (Object s : (List<?>) o.get("ships")) {
                ((Map<String, Object>) s).put("consignTime", now - age + DAY);
                for (Object sn : (List<?>) ((Map<?, ?>) s).get("snList")) {
                    Map<String, Object> device = store.device((String) sn);
                    if (device != null) {
                        device.put("orderId", String.valueOf(o.get("id")));
                    }
                }
            }
            demo.orders.add(o);
        }
    }

    /** body: customId, flag, isPay. The caller's orders in that state, newest first. */
    static synchronized Object list(Server.Req q) {
        String flag = q.str("flag");
        String isPay = q.str("isPay");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> o : q.user().orders) {
            if (!"1".equals(o.get("isCancel")) && (flag == null || flag.equals(o.get("flag")))
                    && (isPay == null || isPay.equals(o.get("isPay")))) {
                items.add(o);
            }
        }
        items.sort((x, y) -> Long.compare(((Number) y.get("gmtCreate")).longValue(), ((Number) x.get("gmtCreate")).longValue()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** body: modelId (older screens: posId), count, address, addressId, ticketIds. */
    static synchronized Object add(Server.Req q) {
        Store.Account a = q.user();
        String modelId = q.str("modelId") != null ? q.str("modelId") : q.str("posId");
        JsonObject product = product(modelId);
        if (product == null) {
            return fail("商品不存在");
        }
        Map<String, Object> address = null;
        for (Map<String, Object> ad : a.addresses) {
            if (String.valueOf(ad.get("id")).equals(q.str("addressId"))) {
                address = ad;
            }
        }
        if (address == null) {
            return fail("请选择地址");
        }
        int count = q.num("count", 1);
        if (count < 1) {
            return fail("购买数量有误");
        }
        double price = product.get("price").getAsDouble();
        double off = 0;
        List<Integer> ticketIds = new ArrayList<>();
        List<Map<String, Object>> used = new ArrayList<>();
        if (q.body.has("ticketIds")) {
            Map<Integer, Map<String, Object>> usable = usableTickets(a, modelId);
            for (JsonElement t : q.body.getAsJsonArray("ticketIds")) {
                Map<String, Object> ticket = usable.get(t.getAsInt());
                if (ticket == null || used.contains(ticket)) {
                    return fail("红包不可用");
                }
                off += Double.parseDouble((String) ticket.get("amount"));
                ticketIds.add(t.getAsInt());
                used.add(ticket);
            }
        }
        for (Map<String, Object> t : used) {
            t.put("used", true);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", store.newId());
        o.put("modelId", modelId);
        o.put("name", text(product, "sellName", text(product, "name", "")));
        o.put("imgpath", text(product, "imgPath", ""));
        o.put("price", price);
        o.put("num", count);
        o.put("totalAmount", Math.max(0, Math.round((price * count - off) * 100) / 100.0));
        o.put("gmtCreate", System.currentTimeMillis());
        o.put("isPay", "1");
        o.put("flag", "1");
        o.put("isCancel", "0");
        o.put("address", address.get("address"));
        o.put("addressId", address.get("id"));
        o.put("user", address.get("name"));
        o.put("phone", address.get("phone"));
        o.put("ticketIds", ticketIds);
        o.put("ships", new ArrayList<>());
        a.orders.add(o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", o.get("id"));
        return ok(data);
    }

    /** body: orderId. Only an unpaid order can be cancelled. */
    static synchronized Object cancel(Server.Req q) {
        Map<String, Object> o = find(q.user(), q.str("orderId"));
        if (!"1".equals(o.get("isPay"))) {
            return fail("订单已付款，无法取消");
        }
        o.put("isCancel", "1");
        return ok(null);
    }

    /** body: orderId. Only a shipped order can be received; its machines are then to be activated in the ships' time. */
    static synchronized Object confirm(Server.Req q) {
        Map<String, Object> o = find(q.user(), q.str("orderId"));
        if (!"2".equals(o.get("flag"))) {
            return fail("订单尚未发货");
        }
        o.put("flag", "3");
        long days = 0;
        for (Object s : (List<?>) o.get("ships")) {
            days = Math.max(days, ((Number) ((Map<?, ?>) s).get("expireTime")).longValue());
        }
        o.put("logicUntilDay", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * DAY)));
        return ok(null);
    }

    /** query: orderId. OrderDetailsNewBean. */
    static synchronized Object details(Server.Req q) {
        if (q.str("orderId") == null && q.str("id") != null) {
            return OldCalls.orderDetails(q); // the older screens: POST {id}
        }
        Map<String, Object> o = find(q.user(), q.str("orderId"));
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("imgPath", o.get("imgpath"));
        model.put("posName", o.get("name"));
        model.put("number", o.get("num"));
        model.put("price", money(o.get("price")));
        model.put("gmtCreate", o.get("gmtCreate"));
        int shipped = 0;
        int active = 0;
        for (Object s : (List<?>) o.get("ships")) {
            for (Object sn : (List<?>) ((Map<?, ?>) s).get("snList")) {
                Map<String, Object> device = store.device((String) sn);
                shipped++;
                active += device != null && ((Number) device.get("status")).intValue() >= 5 ? 1 : 0;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payId", o.containsKey("payId") ? o.get("payId") : "");
        data.put("paySerial", o.containsKey("paySerial") ? o.get("paySerial") : "");
        data.put("orderStatus", o.get("flag"));
        data.put("payDate", o.containsKey("payDate") ? o.get("payDate") : 0);
        data.put("activeCount", active);
        data.put("proportion", shipped == 0 ? 0 : Math.round(active * 10000.0 / shipped) / 100.0);
        data.put("totalAmount", money(o.get("totalAmount")));
        data.put("shopOrderPosModel", model);
        data.put("posOrderShipVOList", o.get("ships"));
        return ok(data);
    }

    /** The serial numbers shipped for the order. */
    static synchronized Object serials(Server.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object s : (List<?>) find(q.user(), q.arg(0)).get("ships")) {
            for (Object sn : (List<?>) ((Map<?, ?>) s).get("snList")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sn", sn);
                list.add(m);
            }
        }
        return ok(list);
    }

    /** RedBallnumBean for the model of the path: the red packets good for it (shopTickets) and the caller's usable ones (userShopTickets), counted by kind. */
    static Object tickets(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Map<String, Object>> kinds = new LinkedHashMap<>();
        Map<String, Map<String, Object>> mine = new LinkedHashMap<>();
        if (store.data.has("redBalls")) {
            for (JsonElement e : store.data.getAsJsonArray("redBalls")) {
                JsonObject t = e.getAsJsonObject();
                if (Server.GSON.fromJson(t.get("models"), List.class).contains(q.arg(0))) {
                    kinds.computeIfAbsent(t.get("name").getAsString(), n -> kind(n, t.get("amount").getAsString()));
                }
            }
        }
        for (Map<String, Object> t : usableTickets(a, q.arg(0)).values()) {
            Map<String, Object> k = mine.computeIfAbsent((String) t.get("name"), n -> kind(n, (String) t.get("amount")));
            k.put("count", (int) k.get("count") + 1);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shopTickets", new ArrayList<>(kinds.values()));
        data.put("userShopTickets", new ArrayList<>(mine.values()));
        return ok(data);
    }

    private static Map<String, Object> kind(String name, String amount) {
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("name", name);
        k.put("amount", amount);
        k.put("count", 0);
        return k;
    }

    /** The account's unused, unexpired red packets good for the model, by their id. */
    static Map<Integer, Map<String, Object>> usableTickets(Store.Account a, String modelId) {
        Map<Integer, Map<String, Object>> usable = new LinkedHashMap<>();
        for (Map<String, Object> t : a.tickets) {
            if (PosControlCalls.ticketState(t) == 1 && ((List<?>) t.get("models")).contains(modelId)) {
                usable.put((Integer) t.get("id"), t);
            }
        }
        return usable;
    }

    /** body: id. The order string for the Alipay SDK; the order is paid only on the payment's notice, which never comes here. */
    static synchronized Object aliPay(Server.Req q) {
        Map<String, Object> o = unpaid(q.user(), q.str("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        // The string carries only these three fields and no signature. An order string that the
        // Alipay SDK accepts also carries app_id, method, biz_content, sign_type and an RSA sign
        // made on the merchant's server.
        data.put("sign", "out_trade_no=" + o.get("id") + "&total_amount=" + money(o.get("totalAmount")) + "&subject=" + o.get("name"));
        return ok(data);
    }

    /** body: orderId, secret (the pay password). Pays from the wallet: profit share, then referral, then cash back. */
    static synchronized Object balancePay(Server.Req q) {
        Store.Account a = q.user();
        MineCalls.Wallet w = MineCalls.wallet(a);
        synchronized (MineCalls.class) {
            Map<String, Object> o = unpaid(a, q.str("orderId"));
            if (w.payPassword == null) {
                return fail("请先设置支付密码");
            }
            if (!w.payPassword.equals(q.str("secret"))) {
                return fail("支付密码错误");
            }
            double due = ((Number) o.get("totalAmount")).doubleValue();
            if (due > w.divided + w.recommend + w.returnTotal + 1e-9) {
                return fail("您的余额不足");
            }
            double part = Math.min(due, w.divided);
            w.divided -= part;
            due -= part;
            part = Math.min(due, w.recommend);
            w.recommend -= part;
            w.returnTotal -= due - part;
            w.returnAvailable = Math.min(w.returnAvailable, w.returnTotal);
            o.put("isPay", "2");
            o.put("payDate", System.currentTimeMillis());
            o.put("payId", "余额支付");
            o.put("paySerial", "TB" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + o.get("id"));
        }
        return ok(null);
    }

    static Map<String, Object> unpaid(Store.Account a, String id) {
        Map<String, Object> o = find(a, id);
        if (!"1".equals(o.get("isPay")) || "1".equals(o.get("isCancel"))) {
            throw new Server.Refused("订单已支付或已取消");
        }
        return o;
    }

    static Map<String, Object> find(Store.Account a, String id) {
        for (Map<String, Object> o : a.orders) {
            if (String.valueOf(o.get("id")).equals(id)) {
                return o;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    /** A product or material of data.json by id. */
    private static JsonObject product(String id) {
        for (String key : new String[]{"products", "materials"}) {
            if (id != null && store.data.has(key)) {
                for (JsonElement e : store.data.getAsJsonArray(key)) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.has("id") && id.equals(p.get("id").getAsString())) {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    private static String text(JsonObject o, String name, String def) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : def;
    }

    static String money(Object v) {
        return String.format(Locale.US, "%.2f", ((Number) v).doubleValue());
    }
}
