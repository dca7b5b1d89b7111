// Replacement of the app's backend server: the account calls (log in, SMS codes, register, forgotten
// and changed password), for both the newer SecretApi and the older Utils.CoordinateService screens,
// and the older account screens' cards, withdrawals, income history and invitation (see OldCalls).
package backend;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

class AccountCalls {

    static void routes() {
        route("login", AccountCalls::login);
        route("getRegMsgCode", q -> sendCode(q, "register"));
        route("register", AccountCalls::register);
        route("getForgetPasswordMsgCode", q -> sendCode(q, "forget"));
        route("forgetPassdUpdatePassword", AccountCalls::resetPassword);
        route("updatePassword", AccountCalls::changePassword);
    }

    /** body: customName (phone or custom code), passWord. */
    static Object login(Server.Req q) {
        String name = trim(q.str("customName"));
        String password = q.str("passWord");
        if (name.isEmpty() || empty(password)) {
            return fail("请输入账号和密码");
        }
        Store.Account a = store.byPhone(name);
        if (a == null || !a.password.equals(password)) {
            return fail("账号或密码错误");
        }
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("name", a.realName);
        custom.put("token", store.newToken(a));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("custom", custom);
        data.put("info", info(a));
        return ok(data);
    }

    static Map<String, Object> info(Store.Account a) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", a.id);
        info.put("customCode", a.customCode);
        info.put("realName", a.realName);
        info.put("phoneNumber", a.phone);
        info.put("headImage", a.headImage);
        info.put("isSubmitRealNameAuthenticationed", a.isSubmitRealNameAuthenticationed);
        info.put("isRealNameAuthenticationed", a.isRealNameAuthenticationed);
        return info;
    }

    /** body: telephoneNumber. The code goes to the log and, as the app reads it, into data.code. */
    static Object sendCode(Server.Req q, String purpose) {
        String phone = trim(q.str("telephoneNumber"));
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        boolean known = store.byPhone(phone) != null;
        if (purpose.equals("register") && known) {
            return fail("该手机号已注册");
        }
        if (purpose.equals("forget") && !known) {
            return fail("该手机号未注册");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", store.sendCode(phone, purpose));
        return ok(data);
    }

    /** body: userName (the phone), realName, passWord, rePassWord; code where sent. */
    static Object register(Server.Req q) {
        String phone = trim(q.str("userName"));
        String realName = trim(q.str("realName"));
        String password = q.str("passWord");
        if (phone.isEmpty() || realName.isEmpty() || empty(password)) {
            return fail("请填写完善注册信息");
        }
        if (!password.equals(q.str("rePassWord"))) {
            return fail("两次填写的密码不一致");
        }
        if (store.byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!store.useCode(phone, "register", q.str("code"))) {
            return fail("验证码无效或已过期，请重新获取");
        }
        Store.Account a = store.addAccount(phone, password, realName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", a.id);
        return ok(data);
    }

    /** body: userName (the phone), passWord, rePassWord; code where sent. */
    static Object resetPassword(Server.Req q) {
        String phone = trim(q.str("userName"));
        String password = q.str("passWord");
        if (phone.isEmpty() || empty(password)) {
            return fail("请填写手机号和新密码");
        }
        if (!password.equals(q.str("rePassWord"))) {
            return fail("两次填写的密码不一致");
        }
        Store.Account a = store.byPhone(phone);
        if (a == null) {
            return fail("该手机号未注册");
        }
        if (!store.useCode(phone, "forget", q.str("code"))) {
            return fail("验证码无效或已过期，请重新获取");
        }
        a.password = password;
        return ok(new LinkedHashMap<>());
    }

    /** body: customId, oldpassword, newpassword, rePassWord; for the logged-in account. */
    static Object changePassword(Server.Req q) {
        Store.Account a = q.user();
        String password = q.str("newpassword");
        if (empty(q.str("oldpassword")) || empty(password)) {
            return fail("请填写密码");
        }
        if (!a.password.equals(q.str("oldpassword"))) {
            return fail("原密码错误");
        }
        if (!password.equals(q.str("rePassWord"))) {
            return fail("两次填写的密码不一致");
        }
        a.password = password;
        return ok(new LinkedHashMap<>());
    }

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- older account screens (routed in OldCalls) ----

    /** AddBankCardParamBean: customId, bankName, cardNumber, phone, type. The first card is the default one. */
    static Object addCard(Server.Req q) {
        Store.Account a = q.user();
        String no = trim(q.str("cardNumber")).replace(" ", "");
        String bank = trim(q.str("bankName"));
        if (no.length() < 12 || bank.isEmpty()) {
            return fail("请填写正确的银行卡信息");
        }
        synchronized (a.cards) {
            for (Map<String, Object> c : a.cards) {
                if (no.equals(c.get("bankNo"))) {
                    return fail("该银行卡已添加");
                }
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", String.valueOf(store.newId()));
            card.put("bank", bank);
            card.put("bankNo", no);
            card.put("type", trim(q.str("type")));
            card.put("phone", trim(q.str("phone")));
            card.put("defaultCard", a.cards.isEmpty() ? 1 : 0);
            a.cards.add(card);
        }
        return ok(null);
    }

    /** ForwardParamBean: customId, money, carnumber. Takes the money from the profit, then the reward, then the cash-back balance. */
    static Object applyMoney(Server.Req q) {
        Store.Account a = q.user();
        MineCalls.Wallet w = MineCalls.wallet(a);
        double amount;
        try {
            amount = Double.parseDouble(trim(q.str("money")));
        } catch (NumberFormatException e) {
            return fail("请输入正确的提现金额");
        }
        Map<String, Object> card = null;
        for (Map<String, Object> c : a.cards) {
            if (c.get("bankNo").equals(trim(q.str("carnumber")))) {
                card = c;
            }
        }
        if (card == null) {
            return fail("请选择银行卡");
        }
        synchronized (MineCalls.class) {
            if (amount <= 0 || amount > w.divided + w.recommend + w.returnAvailable + 1e-9) {
                return fail("提现金额不能超过可提现金额");
            }
            double rest = amount;
            double d = Math.min(rest, w.divided);
            w.divided -= d;
            rest -= d;
            d = Math.min(rest, w.recommend);
            w.recommend -= d;
            rest -= d;
            w.returnAvailable -= rest;
            w.returnTotal -= rest;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", "1");
            r.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            r.put("status", "1");
            r.put("detail", "");
            r.put("money", MineCalls.money(amount));
            r.put("carname", card.get("bank"));
            r.put("carnum", card.get("bankNo"));
            r.put("mon", new SimpleDateFormat("yyyy.MM").format(new Date()));
            w.withdrawals.add(0, r);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "申请成功");
        return ok(data);
    }

    /** HistoricalincomeBean.DataBean: the account's settlement incomes by month, newest first (month, jye trade amount, sy income), sylj their total. */
    static Object incomeHistory(Server.Req q) {
        Store.Account a = q.user();
        TreeMap<String, double[]> months = new TreeMap<>();
        double total = 0;
        for (Map<String, Object> e : a.earnings) {
            String month = new SimpleDateFormat("yyyy-MM").format(new Date(((Number) e.get("profitDatetime")).longValue()));
            double sy = ((Number) e.get("myMoney")).doubleValue() + ((Number) e.get("allyMoney")).doubleValue()
                    + ((Number) e.get("zyMoney")).doubleValue();
            double[] m = months.computeIfAbsent(month, k -> new double[2]);
            m[0] += ((Number) e.get("profitNumber")).doubleValue();
            m[1] += sy;
            total += sy;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, double[]> m : months.descendingMap().entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("month", m.getKey());
            item.put("jye", MineCalls.money(m.getValue()[0]));
            item.put("sy", MineCalls.money(m.getValue()[1]));
            items.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sylj", MineCalls.money(total));
        data.put("items", items);
        return ok(data);
    }

    /**
     * MyearningsBean.DataBean: the income of this month and the four before (Monthsy, Monthsy1..4), amountMoney all
     * of it; this month's trade amount and own income as the extension reward (exp), the allies' part as the
     * promotion reward (pro), the self-run part as the management allowance (man), each counted on traditional POS.
     */
    static Object earnings(Server.Req q) {
        Store.Account a = q.user();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        String[] months = new String[5];
        for (int i = 0; i < 5; i++) {
            months[i] = fmt.format(cal.getTime());
            cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
            cal.add(java.util.Calendar.MONTH, -1);
        }
        double[] sums = new double[5];
        double total = 0;
        double trade = 0, own = 0, ally = 0, self = 0;
        for (Map<String, Object> e : a.earnings) {
            String month = fmt.format(new Date(((Number) e.get("profitDatetime")).longValue()));
            double my = ((Number) e.get("myMoney")).doubleValue();
            double al = ((Number) e.get("allyMoney")).doubleValue();
            double zy = ((Number) e.get("zyMoney")).doubleValue();
            total += my + al + zy;
            for (int i = 0; i < 5; i++) {
                if (months[i].equals(month)) {
                    sums[i] += my + al + zy;
                }
            }
            if (months[0].equals(month)) {
                trade += ((Number) e.get("profitNumber")).doubleValue();
                own += my;
                ally += al;
                self += zy;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Monthsy", MineCalls.money(sums[0]));
        for (int i = 1; i < 5; i++) {
            data.put("Monthsy" + i, MineCalls.money(sums[i]));
        }
        data.put("amountMoney", total);
        data.put("adjMoney", "0.00");
        category(data, "expRewards", trade, own);
        category(data, "proRewards", ally, ally);
        category(data, "manAllowance", self, self);
        category(data, "rconAllowance", 0, 0);
        data.put("actRewards", 0);
        data.put("actRewardsSumPos", 0);
        data.put("actRewardsSumMpos", 0);
        data.put("actRewardsSY", "0.00");
        data.put("actRewardsSumPosSY", "0.00");
        data.put("actRewardsSumMposSY", "0.00");
        return ok(data);
    }

    private static void category(Map<String, Object> data, String name, double amount, double income) {
        data.put(name, MineCalls.money(amount));
        data.put(name + "SY", MineCalls.money(income));
        data.put(name + "SumPos", MineCalls.money(amount));
        data.put(name + "SumPosSY", MineCalls.money(income));
        data.put(name + "SumMpos", "0.00");
        data.put(name + "SumMposSY", "0.00");
    }

    /** One settlement income of the account (PersonalCenterBean's SettlementIncomesBean), in whole yuan. */
    static void addEarning(Store.Account a, int myMoney, int allyMoney, int zyMoney, int profitNumber, long time) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", store.newId());
        e.put("customId", a.id);
        e.put("myMoney", myMoney);
        e.put("allyMoney", allyMoney);
        e.put("zyMoney", zyMoney);
        e.put("profitNumber", profitNumber);
        e.put("profitDatetime", time);
        a.earnings.add(e);
    }

    /** ShareBean.DataBean: the invitation QR code (img, a PNG data URI) and link with the caller's recommendation code. */
    static Object invitation(Server.Req q) throws Exception {
        Store.Account a = q.user();
        String url = DeviceCalls.SHARE_URL + a.customCode;
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("recommendationCode", a.customCode);
        custom.put("realName", a.realName);
        custom.put("phoneNumber", a.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", DeviceCalls.qrCode(url));
        data.put("maintitle", "邀请您加入途购");
        data.put("subtitle", a.realName + "邀请您成为合作伙伴");
        data.put("url", url);
        data.put("custom", custom);
        return ok(data);
    }

    /** GetMainActivityDataBean.DataBean: the newer home page's data, with banner1 as the banners' image addresses. */
    @SuppressWarnings("unchecked")
    static Object home(Server.Req q) {
        Map<String, Object> resp = (Map<String, Object>) HomeCalls.homePage(q);
        Map<String, Object> data = (Map<String, Object>) resp.get("data");
        List<String> banner1 = new ArrayList<>();
        for (JsonElement e : (Iterable<JsonElement>) data.get("banner1")) {
            banner1.add(e.getAsJsonObject().get("banner").getAsString());
        }
        data.put("banner1", banner1);
        return resp;
    }

    /** AddMPOSParamBean (posCustomId, customName, customPhoneNumber, posNnstanceSn): opens the caller's MPOS for the customer. */
    static Object addMpos(Server.Req q) {
        q.body.addProperty("sn", trim(q.str("posNnstanceSn")));
        q.body.addProperty("merchantName", trim(q.str("customName")));
        q.body.addProperty("phone", trim(q.str("customPhoneNumber")));
        return DeviceCalls.addSimple(q);
    }

    /** The OCR access token (query grant_type, client_id, client_secret), answered in the OAuth shape, not wrapped. */
    static Object ocrToken(Server.Req q) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"client_credentials".equals(q.str("grant_type")) || empty(q.str("client_id")) || empty(q.str("client_secret"))) {
            m.put("error", "invalid_client");
            return m;
        }
        // Any non-empty client_id and client_secret get a new random token here without being
        // checked, whereas an OAuth 2.0 token endpoint authenticates the client before issuing
        // one; expires_in is 2592000 seconds, 30 days.
        m.put("access_token", java.util.UUID.randomUUID().toString().replace("-", ""));
        m.put("expires_in", 2592000);
        return m;
    }

    /** LearnMore: the question groups of data.json "problems". */
    static Object problems(Server.Req q) {
        JsonElement p = store.data.get("problems");
        return ok(p == null ? new ArrayList<>() : p);
    }
}
