// Replacement of the app's backend server: the calls of the devices and work orders screens (opening a
// POS for a merchant, its applications, rates, the merchant's card change, allies and their rewards, and
// the merchants' work orders), on the shared devices of Store and this class's own lists.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

class DeviceCalls {
    static final long DAY = 24L * 3600 * 1000;
    /** Where a merchant invited by a partner registers (the share link and its QR code). */
    static final String SHARE_URL = "http://www.company.example/merchant/register?inviter=";

    /** Opening applications: customId, sn, merchantName, gmtCreate, isPassed (1 未提交 while the merchant's own data is due, else 2). */
    private static List<Map<String, Object>> applications;
    /** Work orders of the accounts: id, customId, workOrderNo, workOrderType, workOrderState (1 待处理, 2 待审核, 3 处理失败, 4 处理完成), processTime, gmtCreate, the trade and, once handled, the proofs. */
    private static List<Map<String, Object>> workOrders;
    /** Rewards from allies: customId, allyId, month, amount (set up once, then only read). */
    private static List<Map<String, Object>> rewards;

    static void routes() {
        applications = new ArrayList<>();
        workOrders = new ArrayList<>();
        rewards = new ArrayList<>();
        route("getAuthentication", q -> AccountCalls.sendCode(q, "merchant"));
        route("merchant/addPOS1", DeviceCalls::addTraditional);
        route("merchant/addSimplePOS", DeviceCalls::addSimple);
        route("custom/shareImage", DeviceCalls::shareImage);
        route("merchant/authRecord", DeviceCalls::applications);
        route("rate/level", DeviceCalls::rateLevel);
        route("merchant/updatePOS", DeviceCalls::changeCard);
        route("courseAlly/courseList", DeviceCalls::allies);
        route("tradeDetail/dividedDetailList", DeviceCalls::allyRewards);
        route("workOrder/workOrderList", q -> workOrders(q, false));
        route("workOrder/workOrderProcessed", q -> workOrders(q, true));
        route("workOrder/workOrderDetails", DeviceCalls::workOrderDetail);
        route("workOrder/workOrderSubmit", DeviceCalls::handleWorkOrder);
        route("workOrder/getConsumptionURL", q -> {
            q.user();
            return ok(urlOutput(store.data.get("payProveTemplate").getAsString()));
        });
        seed();
    }

    /** The demo account's allies (data.json posPartners), their rewards and its work orders. */
    private static void seed() {
        Store.Account demo = store.byPhone(Store.DEMO_PHONE);
        if (demo == null) {
            return;
        }
        if (store.data.has("posPartners")) {
            for (JsonElement e : store.data.getAsJsonArray("posPartners")) {
                store.partner(e.getAsJsonObject()).parentId = demo.id;
            }
        }
        if (store.data.has("allyRewards")) {
            for (JsonElement e : store.data.getAsJsonArray("allyRewards")) {
                JsonObject r = e.getAsJsonObject();
                Store.Account ally = store.byPhone(r.get("phone").getAsString());
                if (ally != null) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("customId", demo.id);
                    m.put("allyId", ally.id);
                    m.put("month", r.get("month").getAsString());
                    m.put("amount", r.get("amount").getAsString());
                    rewards.add(m);
                }
            }
        }
        if (store.data.has("workOrders")) {
            long now = System.currentTimeMillis();
            for (JsonElement e : store.data.getAsJsonArray("workOrders")) {
                Map<String, Object> w = Server.GSON.fromJson(e, LinkedHashMap.class);
                long age = ((Number) w.remove("daysAgo")).longValue() * DAY;
                w.put("id", store.newId());
                w.put("customId", demo.id);
                w.put("workOrderState", 1);
                w.put("processTime", ((Number) w.get("processTime")).intValue());
                w.put("gmtCreate", time(now - age));
                workOrders.add(w);
            }
        }
    }

    // ---- opening a POS for a merchant ----

    /** AddPosInput with all the merchant's data: the device goes to 审核中. */
    static Object addTraditional(Server.Req q) {
        Store.Account a = q.user();
        String[] required = {"sn", "merchantName", "idCard", "phone", "bankCardNumber", "bank", "region", "address", "khzh", "businessType"};
        for (String f : required) {
            if (AccountCalls.trim(q.str(f)).isEmpty()) {
                return fail("请输入所有必要信息");
            }
        }
        Map<String, Object> d = openable(a, AccountCalls.trim(q.str("sn")));
        synchronized (store) {
            fillMerchant(d, q);
            d.put("merchantNo", "M" + store.newId());
            for (String f : new String[]{"idCard", "bankCardNumber", "bank", "khzh", "region", "address", "businessType"}) {
                d.put(f, AccountCalls.trim(q.str(f)));
            }
            d.put("status", 2);
        }
        apply(a, d, "2");
        return ok(null);
    }

    /** AddPosInput with merchantName, phone, sn and rate: the merchant hands in the rest through the shared link. */
    static Object addSimple(Server.Req q) {
        Store.Account a = q.user();
        if (AccountCalls.trim(q.str("merchantName")).isEmpty() || AccountCalls.trim(q.str("phone")).isEmpty()
                || AccountCalls.trim(q.str("sn")).isEmpty()) {
            return fail("请输入所有必要信息");
        }
        Map<String, Object> d = openable(a, AccountCalls.trim(q.str("sn")));
        synchronized (store) {
            fillMerchant(d, q);
        }
        apply(a, d, "1");
        return ok(null);
    }

    /** The caller's device with this SN that may still be opened (未开通 or 审核失败). */
    private static Map<String, Object> openable(Store.Account a, String sn) {
        Map<String, Object> d = store.device(sn);
        if (d == null) {
            throw new Server.Refused("机具SN不存在");
        }
        if (((Number) d.get("ownerId")).intValue() != a.id) {
            throw new Server.Refused("该机具不在您的名下");
        }
        int status = ((Number) d.get("status")).intValue();
        if (status != 1 && status != 3) {
            throw new Server.Refused("该机具已提交开通");
        }
        return d;
    }

    private static void fillMerchant(Map<String, Object> d, Server.Req q) {
        d.put("merchantName", AccountCalls.trim(q.str("merchantName")));
        d.put("merchantPhone", AccountCalls.trim(q.str("phone")));
        String rate = AccountCalls.trim(q.str("rate"));
        d.put("rate", rate.isEmpty() ? "0.60" : rate);
    }

    private static synchronized void apply(Store.Account a, Map<String, Object> d, String isPassed) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("customId", a.id);
        r.put("sn", d.get("sn"));
        r.put("merchantName", d.get("merchantName"));
        r.put("gmtCreate", System.currentTimeMillis());
        r.put("isPassed", isPassed);
        applications.add(0, r);
    }

    /** query pageIndex (from 1), pageSize: the caller's applications, newest first, with the device's state once past 未提交. */
    static synchronized Object applications(Server.Req q) {
        Store.Account a = q.user();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> r : applications) {
            if (((Number) r.get("customId")).intValue() == a.id) {
                Map<String, Object> d = store.device((String) r.get("sn"));
                int status = d == null ? 0 : ((Number) d.get("status")).intValue();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("merchantName", r.get("merchantName"));
                item.put("gmtCreate", r.get("gmtCreate"));
                item.put("posInstanceSn", r.get("sn"));
                item.put("isPassed", status > 1 ? String.valueOf(status) : r.get("isPassed"));
                mine.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", mine.size());
        data.put("records", page(mine, q.num("pageIndex", 1), q.num("pageSize", 10)));
        return ok(data);
    }

    /** body: the AddPosInput of the simple application: the merchant's register link and its QR picture's address. */
    static Object shareImage(Server.Req q) throws Exception {
        Store.Account a = q.user();
        String url = SHARE_URL + a.customCode + "&sn=" + AccountCalls.trim(q.str("sn"));
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("organizationQrCode", Server.base + "files/qr.png?text=" + URLEncoder.encode(url, "UTF-8"));
        items.put("organizationUrl", url);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** A PNG data URI of the QR code of text. */
    static String qrCode(String text) throws Exception {
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(qrPng(text));
    }

    /** The QR code of text, a PNG picture (files/qr.png?text= serves it). */
    static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** query machine (the account id), type: the account's level, one more for each ten devices activated under it. */
    static Object rateLevel(Server.Req q) {
        q.user();
        int id = q.num("machine", 0);
        int activated = 0;
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (((Number) d.get("ownerId")).intValue() == id && ((Number) d.get("status")).intValue() >= 5) {
                    activated++;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("levelAmount", Math.min(10, 1 + activated / 10));
        return ok(data);
    }

    /** ChangeBalanceCardInput: the opened merchant with this number and name gets the new settlement card. */
    static Object changeCard(Server.Req q) {
        q.user();
        String name = AccountCalls.trim(q.str("merchantName"));
        String no = AccountCalls.trim(q.str("merchantNo"));
        String card = AccountCalls.trim(q.str("bankCardNumber"));
        if (name.isEmpty() || no.isEmpty() || card.isEmpty() || AccountCalls.trim(q.str("khzh")).isEmpty()) {
            return fail("请输入所有必要信息");
        }
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (no.equals(d.get("merchantNo")) && name.equals(d.get("merchantName"))
                        && ((Number) d.get("status")).intValue() >= 4) {
                    d.put("bankCardNumber", card);
                    d.put("bank", AccountCalls.trim(q.str("bank")));
                    d.put("khzh", AccountCalls.trim(q.str("khzh")));
                    return ok(null);
                }
            }
        }
        return fail("商户名称与商户编号不符或商户未开通");
    }

    // ---- allies ----

    /** AllyParamBean (customId, key, type, px): the caller's allies, those whose name or phone holds key. */
    private static double allySortValue(Map<String, Object> m, int px) {
        Object v = px == 1 ? m.get("allyCount") : px == 3 ? m.get("merchantCount") : ((Map<?, ?>) m.get("currTrans")).get("totalAmount");
        return Double.parseDouble(String.valueOf(v));
    }

    static Object allies(Server.Req q) {
        Store.Account a = q.user();
        String key = AccountCalls.trim(q.str("key"));
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (store) {
            for (Store.Account ally : store.accounts.values()) {
                if (ally.parentId != a.id || !(key.isEmpty() || ally.realName.contains(key) || ally.phone.contains(key))
                        || (q.str("type") != null && q.num("type", 1) != (ally.isRealNameAuthenticationed == 1 ? 1 : 0))) {
                    continue; // type: 1 实名, 0 未实名
                }
                Map<String, Object> trans = new LinkedHashMap<>();
                trans.put("totalAmount", OrderCalls.money(rewardSum(a.id, ally.id)));
                trans.put("levelAmount", 1);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ally.id);
                m.put("realName", ally.realName);
                m.put("phoneNumber", ally.phone);
                m.put("bankBackImgPath", ally.headImage);
                m.put("allyCount", allyCount(ally.id));
                m.put("merchantCount", merchantCount(ally.id));
                m.put("currTrans", trans);
                items.add(m);
            }
        }
        int px = q.num("px", 0); // 1 by allies, 2 by amount, 3 by merchants, high to low
        if (px >= 1 && px <= 3) {
            items.sort((x, y) -> Double.compare(allySortValue(y, px), allySortValue(x, px)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", a.realName);
        data.put("headImg", a.headImage);
        data.put("levelAmount", 1);
        data.put("items", items);
        return ok(data);
    }

    private static int allyCount(int id) {
        int n = 0;
        for (Store.Account x : store.accounts.values()) {
            if (x.parentId == id) {
                n++;
            }
        }
        return n;
    }

    private static int merchantCount(int id) {
        int n = 0;
        for (Map<String, Object> d : store.devices) {
            if (((Number) d.get("ownerId")).intValue() == id && ((Number) d.get("status")).intValue() >= 4) {
                n++;
            }
        }
        return n;
    }

    private static double rewardSum(int id, int allyId) {
        double sum = 0;
        for (Map<String, Object> r : rewards) {
            if (((Number) r.get("customId")).intValue() == id && ((Number) r.get("allyId")).intValue() == allyId) {
                sum += Double.parseDouble((String) r.get("amount"));
            }
        }
        return sum;
    }

    /** body: customId. AllyRewardOutput: per month, newest first, each ally's rewards of that month summed. */
    static synchronized Object allyRewards(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Map<Integer, Double>> byMonth = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> r : rewards) {
            if (((Number) r.get("customId")).intValue() == a.id) {
                byMonth.computeIfAbsent((String) r.get("month"), k -> new LinkedHashMap<>())
                        .merge(((Number) r.get("allyId")).intValue(), Double.parseDouble((String) r.get("amount")), Double::sum);
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Map<Integer, Double>> month : byMonth.entrySet()) {
            List<Map<String, Object>> customs = new ArrayList<>();
            for (Map.Entry<Integer, Double> e : month.getValue().entrySet()) {
                Store.Account ally = store.accounts.get(e.getKey());
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("customName", ally.realName);
                c.put("dividedAmount", OrderCalls.money(e.getValue()));
                customs.add(c);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", month.getKey());
            m.put("customs", customs);
            items.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    // ---- work orders ----

    /** body: customId. To do (待处理, 处理失败) or handled (待审核, 处理完成), newest first. */
    static synchronized Object workOrders(Server.Req q, boolean handled) {
        Store.Account a = q.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> w : workOrders) {
            int state = (Integer) w.get("workOrderState");
            if (((Number) w.get("customId")).intValue() == a.id && handled == (state == 2 || state == 4)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"id", "workOrderNo", "workOrderType", "workOrderState", "processTime", "gmtCreate"}) {
                    m.put(f, w.get(f));
                }
                items.add(m);
            }
        }
        items.sort((x, y) -> String.valueOf(y.get("gmtCreate")).compareTo(String.valueOf(x.get("gmtCreate"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** body: workOrderId. WorkOrderDetailOutput: items = the order's trade and state. */
    static synchronized Object workOrderDetail(Server.Req q) {
        Map<String, Object> w = workOrder(q.user(), q.num("workOrderId", 0));
        Map<String, Object> item = new LinkedHashMap<>();
        for (String f : new String[]{"merchantName", "merchantNo", "workOrderState", "workOrderType", "tMoney", "cardNo", "transactionTime", "content"}) {
            item.put(f, w.get(f));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", item);
        return ok(data);
    }

    /** WorkOrderHandleInput: the proofs of a work order to do; it then waits for review (待审核). */
    static synchronized Object handleWorkOrder(Server.Req q) {
        Map<String, Object> w = workOrder(q.user(), q.num("workOrderId", 0));
        int state = (Integer) w.get("workOrderState");
        if (state != 1 && state != 3) {
            return fail("该工单已处理");
        }
        String[] proofs = {"idCardFront", "idCardBack", "holdIdCardFront", "bankFront", "bankBack", "holdBankFront", "payment", "holdPayment"};
        for (String f : proofs) {
            if (AccountCalls.trim(q.str(f)).isEmpty()) {
                return fail("请上传所有必要证明");
            }
        }
        for (String f : proofs) {
            w.put(f, q.str(f));
        }
        if (q.str("payableBills") != null) {
            w.put("payableBills", q.str("payableBills"));
        }
        w.put("workOrderState", 2);
        return ok(null);
    }

    private static Map<String, Object> workOrder(Store.Account a, int id) {
        for (Map<String, Object> w : workOrders) {
            if (((Number) w.get("id")).intValue() == id && ((Number) w.get("customId")).intValue() == a.id) {
                return w;
            }
        }
        throw new Server.Refused("工单不存在");
    }

    // ----

    static Map<String, Object> urlOutput(String url) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", url);
        return data;
    }

    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(pageSize, 0), all.size())));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
