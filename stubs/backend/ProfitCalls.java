// Replacement of the app's backend server: the calls of the profit and partner screens (performance,
// today's profit and its rewards, rankings, trade details, sign-in and points). Trades come from data.json
// (profitTrades) on the merchants of Store's devices; the caller earns on its own merchants' trades
// (推广, DIRECT_RATE) and its allies' (拓展, ALLY_RATE), and a device's backAmount when it is activated.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

class ProfitCalls {
    static final long DAY = 24L * 3600 * 1000;
    static final double DIRECT_RATE = 0.0006;
    static final double ALLY_RATE = 0.0002;
    static final int SIGN_POINTS = 10;
    private static final String[][] PAY_TYPES = {{"pos", "刷卡"}, {"epos", "闪付"}, {"qrcode", "扫码"}, {"cloudPay", "云闪付"}};

    /** merchantNo, merchantName, ownerId, tradeAmount, businessTime, payType, tradeType; made on first use (devices are seeded later). */
    private static List<Map<String, Object>> trades;
    /** When each ally joined (account id -> ms). */
    private static Map<Integer, Long> joined;
    /** Sign-in days (yyyy-MM-dd) and points of each account. */
    private static Map<Integer, TreeSet<String>> signs;
    private static Map<Integer, Integer> points;

    static void routes() {
        trades = null;
        joined = null;
        signs = new HashMap<>();
        points = new HashMap<>();
        route("custom/performanceNumber", ProfitCalls::performanceNumber);
        route("custom/performance", ProfitCalls::performance);
        route("profit/today", ProfitCalls::today);
        route("profit/today/promotion", q -> todayRecords(q, "promotion"));
        route("profit/today/expand", q -> todayRecords(q, "expand"));
        route("profit/today/cash", q -> todayRecords(q, "cash"));
        route("profit/tody", ProfitCalls::todayCounts);
        route("profit/top_income", ProfitCalls::ranking);
        route("profit/performDetail", ProfitCalls::performDetail);
        route("tradeDetail/merchantList", ProfitCalls::merchantList);
        route("tradeDetail/tradeDetailList", ProfitCalls::merchantTrades);
        route("tradeDetail/tradeDetailListByDay", ProfitCalls::merchantTrades);
        route("v1/sign", ProfitCalls::signMonth);
        route("v1/sign/*", ProfitCalls::signIn);
        route("v1/integral", ProfitCalls::integral);
    }

    // ---- the data ----

    private static synchronized List<Map<String, Object>> trades() {
        if (trades == null) {
            trades = new ArrayList<>();
            for (JsonElement e : store.data.getAsJsonArray("profitTrades")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> d = device(o.get("merchantNo").getAsString());
                if (d == null) {
                    continue;
                }
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("merchantNo", d.get("merchantNo"));
                t.put("merchantName", d.get("merchantName"));
                t.put("ownerId", PosControlCalls.num(d, "ownerId"));
                t.put("tradeAmount", o.get("amount").getAsDouble());
                t.put("businessTime", dayStart(System.currentTimeMillis() - o.get("daysAgo").getAsLong() * DAY) + o.get("hour").getAsLong() * 3600000);
                String pay = o.get("payType").getAsString();
                t.put("payType", pay);
                for (String[] p : PAY_TYPES) {
                    if (p[0].equals(pay)) t.put("tradeType", p[1]);
                }
                trades.add(t);
            }
            trades.sort((x, y) -> Long.compare(time(y), time(x)));
        }
        return trades;
    }

    private static synchronized long joinedAt(Store.Account ally) {
        if (joined == null) {
            joined = new HashMap<>();
            JsonObject o = store.data.getAsJsonObject("profitAllyJoinDaysAgo");
            for (String phone : o.keySet()) {
                Store.Account a = store.byPhone(phone);
                if (a != null) joined.put(a.id, System.currentTimeMillis() - o.get(phone).getAsLong() * DAY);
            }
        }
        return joined.getOrDefault(ally.id, 0L);
    }

    private static Map<String, Object> device(String merchantNo) {
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                if (merchantNo.equals(d.get("merchantNo"))) return d;
            }
        }
        return null;
    }

    /** "promotion" for the account's own merchants, "expand" for its allies', else null. */
    private static String kind(Store.Account a, int ownerId) {
        if (ownerId == a.id) return "promotion";
        Store.Account owner = store.accounts.get(ownerId);
        return owner != null && owner.parentId == a.id ? "expand" : null;
    }

    private static double share(Store.Account a, Map<String, Object> t) {
        String k = kind(a, (Integer) t.get("ownerId"));
        return k == null ? 0 : amount(t) * (k.equals("promotion") ? DIRECT_RATE : ALLY_RATE);
    }

    private static List<Store.Account> allies(Store.Account a) {
        List<Store.Account> list = new ArrayList<>();
        synchronized (store) {
            for (Store.Account x : store.accounts.values()) {
                if (x.parentId == a.id && x.id != a.id) list.add(x);
            }
        }
        return list;
    }

    /** The merchants (devices with a merchant, opened or further) of the account and its allies, by kind. */
    private static List<Map<String, Object>> merchants(Store.Account a, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> d : store.devices) {
                String k = kind(a, PosControlCalls.num(d, "ownerId"));
                if (k != null && (kind == null || kind.equals(k)) && !String.valueOf(d.get("merchantNo")).isEmpty()
                        && PosControlCalls.num(d, "status") >= 4) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    /** A merchant becomes active with its first trade; 0 while it has none. */
    private static long firstTrade(Object merchantNo) {
        long first = 0;
        for (Map<String, Object> t : trades()) {
            if (t.get("merchantNo").equals(merchantNo) && (first == 0 || time(t) < first)) first = time(t);
        }
        return first;
    }

    /** The activation rewards: merchantNo, backReward, time, kind; a device activated (status 5 or 6) earns its backAmount. */
    private static List<Map<String, Object>> rewards(Store.Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : merchants(a, null)) {
            long first = firstTrade(d.get("merchantNo"));
            if (PosControlCalls.num(d, "status") >= 5 && first > 0) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("merchantNo", d.get("merchantNo"));
                r.put("backReward", ((Number) d.get("backAmount")).doubleValue());
                r.put("time", first);
                list.add(r);
            }
        }
        return list;
    }

    // ---- performance (the profit tab) ----

    static Object performanceNumber(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("allyNumber", String.valueOf(allies(a).size()));
        data.put("merchantNumber", String.valueOf(merchants(a, null).size()));
        return ok(data);
    }

    /** deviceType: the year, month: the month (as AchievementFra sends them): one ItemsBean for that month. */
    static Object performance(Server.Req q) {
        Store.Account a = q.user();
        int year = q.num("deviceType", 0), month = q.num("month", 0);
        if (year == 0 || month < 1 || month > 12) {
            return fail("请选择月份");
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis();
        int allies = 0, own = 0, ofAllies = 0, zyPos = 0, zyMpos = 0, allyPos = 0, allyMpos = 0;
        for (Store.Account x : allies(a)) {
            if (in(joinedAt(x), from, to)) allies++;
        }
        for (Map<String, Object> d : merchants(a, null)) {
            if (!in(firstTrade(d.get("merchantNo")), from, to)) continue;
            boolean mine = PosControlCalls.num(d, "ownerId") == a.id, pos = OldCalls.traditional(d);
            if (mine) {
                own++;
                if (pos) zyPos++; else zyMpos++;
            } else {
                ofAllies++;
                if (pos) allyPos++; else allyMpos++;
            }
        }
        double zy = 0, ally = 0, my = 0;
        for (Map<String, Object> t : trades()) {
            if (!in(time(t), from, to)) continue;
            String k = kind(a, (Integer) t.get("ownerId"));
            if ("promotion".equals(k)) zy += amount(t);
            if ("expand".equals(k)) ally += amount(t);
            my += share(a, t);
        }
        for (Map<String, Object> r : rewards(a)) {
            if (in((Long) r.get("time"), from, to)) my += (Double) r.get("backReward");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("time", String.format("%04d-%02d", year, month));
        item.put("mon", month);
        item.put("ally", allies);
        item.put("merchant", own + ofAllies);
        item.put("xzsh", own);
        item.put("xzallysh", ofAllies);
        item.put("allmoney", money(zy + ally));
        item.put("zymoney", money(zy));
        item.put("allymoney", money(ally));
        item.put("mymoney", money(my));
        item.put("zyPos", zyPos);
        item.put("zyMpos", zyMpos);
        item.put("allyPos", allyPos);
        item.put("allyMpos", allyMpos);
        List<Object> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** end_date: a day (yyyy-MM-dd): the figures of its month, by 推广 (own) and 拓展 (allies'). */
    static Object performDetail(Server.Req q) throws Exception {
        Store.Account a = q.user();
        String date = AccountCalls.trim(q.str("end_date"));
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail("请选择日期");
        }
        long from = new SimpleDateFormat("yyyy-MM").parse(date.substring(0, 7)).getTime();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from);
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis();
        Map<String, Object> partners = new LinkedHashMap<>(), merchants = new LinkedHashMap<>(), amounts = new LinkedHashMap<>(), income = new LinkedHashMap<>();
        for (String kind : new String[]{"promotion", "expand"}) {
            int total = 0, real = 0;
            List<Store.Account> list = allies(a);
            if (kind.equals("expand")) {
                List<Store.Account> second = new ArrayList<>();
                for (Store.Account x : list) second.addAll(allies(x));
                list = second;
            }
            for (Store.Account x : list) {
                if (in(joinedAt(x), from, to)) {
                    total++;
                    if (x.isRealNameAuthenticationed == 1) real++;
                }
            }
            partners.put(kind + "Partners", counts(total, real));
            total = 0;
            real = 0;
            for (Map<String, Object> d : merchants(a, kind)) {
                if (in(firstTrade(d.get("merchantNo")), from, to)) {
                    total++;
                    if (PosControlCalls.num(d, "status") >= 5) real++;
                }
            }
            merchants.put(kind + "Merchants", counts(total, real));
            double[] sums = new double[5], shares = new double[5];
            for (Map<String, Object> t : trades()) {
                if (in(time(t), from, to) && kind.equals(kind(a, (Integer) t.get("ownerId")))) {
                    for (int i = 0; i < 4; i++) {
                        if (PAY_TYPES[i][0].equals(t.get("payType"))) {
                            sums[i] += amount(t);
                            shares[i] += share(a, t);
                        }
                    }
                    sums[4] += amount(t);
                    shares[4] += share(a, t);
                }
            }
            amounts.put(kind + "Amount", byPayType(sums));
            income.put(kind + "Income", byPayType(shares));
        }
        double act = 0;
        for (Map<String, Object> r : rewards(a)) {
            if (in((Long) r.get("time"), from, to)) act += (Double) r.get("backReward");
        }
        Map<String, Object> actIncome = new LinkedHashMap<>();
        actIncome.put("actIncome", money(act));
        income.put("actIncome", actIncome);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("date", date);
        detail.put("newPartners", partners);
        detail.put("newMerchants", merchants);
        detail.put("totalAmount", amounts);
        detail.put("income", income);
        List<Object> list = new ArrayList<>();
        list.add(detail);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("detailList", list);
        return ok(data);
    }

    private static Map<String, Object> counts(int total, int real) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", String.valueOf(total));
        m.put("realName", String.valueOf(real));
        m.put("unRealName", String.valueOf(total - real));
        return m;
    }

    private static Map<String, Object> byPayType(double[] v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < 4; i++) m.put(PAY_TYPES[i][0], money(v[i]));
        m.put("total", money(v[4]));
        return m;
    }

    // ---- today's profit (ProfitAct) ----

    /** The day of ProfitAct's query: start_date is the year and the next two fields the month and day. */
    private static long[] day(Server.Req q, String monthField, String dayField) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(q.num("start_date", 0), q.num(monthField, 1) - 1, q.num(dayField, 1));
        return new long[]{c.getTimeInMillis(), c.getTimeInMillis() + DAY};
    }

    /** ProfitNewBean of the day: totalAmount (trade shares), activeReward and activeMerchant (activations), dividedIncome (all earned up to the day). */
    static Object today(Server.Req q) {
        Store.Account a = q.user();
        long[] d = day(q, "pageIndex", "pageSize");
        double shares = 0, rewards = 0, all = 0;
        int activated = 0;
        for (Map<String, Object> t : trades()) {
            if (in(time(t), d[0], d[1])) shares += share(a, t);
            if (time(t) < d[1]) all += share(a, t);
        }
        for (Map<String, Object> r : rewards(a)) {
            long t = (Long) r.get("time");
            if (in(t, d[0], d[1])) {
                rewards += (Double) r.get("backReward");
                activated++;
            }
            if (t < d[1]) all += (Double) r.get("backReward");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalAmount", money(shares));
        data.put("dividedIncome", money(all));
        data.put("activeReward", money(rewards));
        data.put("activeMerchant", String.valueOf(activated));
        return ok(data);
    }

    /**
     * records of the day: promotion / expand are the trade shares (merchantNo, amount, income, divitedType,
     * transDate, tradeType, operationType 0 = a trade), cash the activation rewards (merchantNo, backReward, transDate).
     */
    static Object todayRecords(Server.Req q, String kind) {
        Store.Account a = q.user();
        long[] d = day(q, "moneyDirection", "moneyType");
        List<Map<String, Object>> all = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (kind.equals("cash")) {
            for (Map<String, Object> r : rewards(a)) {
                if (in((Long) r.get("time"), d[0], d[1])) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("merchantNo", r.get("merchantNo"));
                    m.put("backReward", money((Double) r.get("backReward")));
                    m.put("transDate", f.format(new Date((Long) r.get("time"))));
                    all.add(m);
                }
            }
        } else {
            for (Map<String, Object> t : trades()) {
                if (in(time(t), d[0], d[1]) && kind.equals(kind(a, (Integer) t.get("ownerId")))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("merchantNo", t.get("merchantNo"));
                    m.put("amount", money(amount(t)));
                    m.put("income", money(share(a, t)));
                    m.put("divitedType", kind.equals("promotion") ? "推广分润" : "拓展分润");
                    m.put("transDate", f.format(new Date(time(t))));
                    m.put("tradeType", t.get("tradeType"));
                    m.put("operationType", "0");
                    all.add(m);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", page(all, q.num("pageIndex", 1), q.num("pageSize", 20)));
        return ok(data);
    }

    /** Today's counts (TodyBean label, count). */
    static Object todayCounts(Server.Req q) {
        Store.Account a = q.user();
        long from = dayStart(System.currentTimeMillis()), to = from + DAY;
        int allies = 0, merchants = 0, own = 0, ofAllies = 0;
        for (Store.Account x : allies(a)) {
            if (in(joinedAt(x), from, to)) allies++;
        }
        for (Map<String, Object> d : merchants(a, null)) {
            if (in(firstTrade(d.get("merchantNo")), from, to)) merchants++;
        }
        for (Map<String, Object> t : trades()) {
            if (in(time(t), from, to)) {
                String k = kind(a, (Integer) t.get("ownerId"));
                if ("promotion".equals(k)) own++;
                if ("expand".equals(k)) ofAllies++;
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(tody("新增伙伴", allies));
        list.add(tody("新增商户", merchants));
        list.add(tody("直营交易", own));
        list.add(tody("伙伴交易", ofAllies));
        return ok(list);
    }

    private static Map<String, Object> tody(String label, int count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("count", count);
        return m;
    }

    // ---- rankings ----

    /** start_date: the type (1 交易额 in 万元, 2 activated devices), end_date: the month (yyyy-MM); the caller and its allies, best first. */
    static Object ranking(Server.Req q) throws Exception {
        Store.Account a = q.user();
        int type = q.num("start_date", 1);
        String month = AccountCalls.trim(q.str("end_date"));
        if (!month.matches("\\d{4}-\\d{2}")) {
            return fail("请选择月份");
        }
        long from = new SimpleDateFormat("yyyy-MM").parse(month).getTime();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from);
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis();
        List<Store.Account> people = allies(a);
        people.add(0, a);
        List<Object[]> rows = new ArrayList<>();
        for (Store.Account p : people) {
            double v = 0;
            if (type == 1) {
                for (Map<String, Object> t : trades()) {
                    if ((Integer) t.get("ownerId") == p.id && in(time(t), from, to)) v += amount(t);
                }
                v /= 10000;
            } else {
                for (Map<String, Object> r : rewards(p)) {
                    if (PosControlCalls.num(device((String) r.get("merchantNo")), "ownerId") == p.id && in((Long) r.get("time"), from, to)) v++;
                }
            }
            rows.add(new Object[]{p.realName, v});
        }
        rows.sort((x, y) -> Double.compare((Double) y[1], (Double) x[1]));
        List<Object> list = new ArrayList<>();
        for (Object[] r : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("customName", r[0]);
            m.put("value", type == 1 ? money((Double) r[1]) : String.valueOf(((Double) r[1]).intValue()));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return ok(data);
    }

    // ---- trade details ----

    /** The caller's merchants (own and allies') with their trade totals, by month, newest first. */
    static Object merchantList(Server.Req q) {
        Store.Account a = q.user();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        Map<String, Map<String, Map<String, Object>>> months = new LinkedHashMap<>();
        for (Map<String, Object> t : trades()) {
            if (kind(a, (Integer) t.get("ownerId")) == null) continue;
            Map<String, Map<String, Object>> ms = months.computeIfAbsent(f.format(new Date(time(t))), k -> new LinkedHashMap<>());
            Map<String, Object> m = ms.computeIfAbsent((String) t.get("merchantNo"), k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("merchantName", t.get("merchantName"));
                n.put("merchantNo", k);
                n.put("tradeTotal", 0.0);
                return n;
            });
            m.put("tradeTotal", (Double) m.get("tradeTotal") + amount(t));
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, Object>>> e : months.entrySet()) {
            for (Map<String, Object> m : e.getValue().values()) m.put("tradeTotal", money((Double) m.get("tradeTotal")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("month", e.getKey());
            item.put("merchants", new ArrayList<>(e.getValue().values()));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** MerchantTradeInput (merchantNo, month): the merchant's trades of that month (yyyy-MM) or day (yyyy-MM-dd or yyyy.MM.dd). */
    static Object merchantTrades(Server.Req q) {
        Store.Account a = q.user();
        String no = AccountCalls.trim(q.str("merchantNo"));
        String when = AccountCalls.trim(q.str("month")).replace('.', '-');
        Map<String, Object> d = device(no);
        if (d == null || kind(a, PosControlCalls.num(d, "ownerId")) == null) {
            return fail("没有这个商户");
        }
        SimpleDateFormat f = new SimpleDateFormat(when.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> t : trades()) {
            if (no.equals(t.get("merchantNo")) && f.format(new Date(time(t))).equals(when)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("tradeAmount", money(amount(t)));
                m.put("businessTime", time(t));
                m.put("dividedAmount", money(share(a, t)));
                m.put("tradeType", t.get("tradeType"));
                items.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    // ---- sign-in ----

    private static synchronized TreeSet<String> signs(Store.Account a) {
        return signs.computeIfAbsent(a.id, id -> {
            TreeSet<String> s = new TreeSet<>();
            if (a.phone.equals(Store.DEMO_PHONE)) {
                for (JsonElement e : store.data.getAsJsonArray("profitSignDaysAgo")) {
                    s.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - e.getAsLong() * DAY)));
                }
                points.put(id, s.size() * SIGN_POINTS);
            }
            return s;
        });
    }

    /** customerId, year, month: SignBean (continued: days in a row up to today, dateList: the month's sign-in days in ms). */
    static Object signMonth(Server.Req q) throws Exception {
        Store.Account a = q.user();
        String month = String.format("%04d-%02d", q.num("year", 0), q.num("month", 0));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        List<Long> dates = new ArrayList<>();
        TreeSet<String> s = signs(a);
        synchronized (ProfitCalls.class) {
            for (String d : s) {
                if (d.startsWith(month)) dates.add(f.parse(d).getTime());
            }
        }
        int continued = 0;
        long day = System.currentTimeMillis();
        if (!s.contains(f.format(new Date(day)))) day -= DAY;
        while (s.contains(f.format(new Date(day)))) {
            continued++;
            day -= DAY;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("continued", continued);
        data.put("dateList", dates);
        return ok(data);
    }

    /** Signs the caller in for today (once a day) and adds SIGN_POINTS points. */
    static Object signIn(Server.Req q) {
        Store.Account a = q.user();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        synchronized (ProfitCalls.class) {
            if (!signs(a).add(today)) {
                return fail("今天已经签到过了");
            }
            points.merge(a.id, SIGN_POINTS, Integer::sum);
        }
        return ok(null);
    }

    static Object integral(Server.Req q) {
        Store.Account a = q.user();
        signs(a);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(a.id));
        data.put("customId", String.valueOf(a.id));
        data.put("integral", String.valueOf(points.getOrDefault(a.id, 0)));
        data.put("delFlag", "0");
        data.put("createTime", 0);
        data.put("updateTime", System.currentTimeMillis());
        return ok(data);
    }

    // ---- helpers ----

    private static long time(Map<String, Object> t) {
        return (Long) t.get("businessTime");
    }

    private static double amount(Map<String, Object> t) {
        return (Double) t.get("tradeAmount");
    }

    private static boolean in(long t, long from, long to) {
        return t > 0 && t >= from && t < to;
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
