// Replacement of the app's backend server: the "mine" calls (personal centre, real-name submission, phone change, pay
// password, bank cards, wallet and withdrawals, addresses, messages, complaints), on the logged-in
// account's data. The demo account starts with a bank card, balances and a few messages.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;

class MineCalls {

    static void routes() {
        route("custom/settlementIncome", MineCalls::personal);
        route("submitIdCardInfo", MineCalls::submitIdCardInfo);
        route("address/findAddressBuCustomId", MineCalls::addresses);
        route("address/addAddress", MineCalls::addAddress);
        route("address/updateAddress", MineCalls::updateAddress);
        route("address/defaultaddress", MineCalls::defaultAddress);
        route("address/deleltAddress", MineCalls::deleteAddress);
        route("notifyRecord/getMessageList", MineCalls::messages);
        route("uploadHeadImg", MineCalls::uploadHead);
        route("custom/authPwd", MineCalls::authPwd);
        route("custom/phoneCode", MineCalls::phoneCode);
        route("custom/changePhone", MineCalls::changePhone);
        route("account/payCode", MineCalls::payCode);
        route("account/payPassWord", q -> ok(wallet(q.user()).payPassword != null));
        route("account/setPassWord", MineCalls::setPayPassword);
        route("card/list", MineCalls::cards);
        route("card/delete/*", MineCalls::deleteCard);
        route("card/default/*", MineCalls::defaultCard);
        route("account/info", MineCalls::accountInfo);
        route("account/withDrawInfo", MineCalls::withDrawInfo);
        route("getMoney/applyMoneyNew", MineCalls::withdraw);
        route("getMoney/record", MineCalls::records);
        route("complaint/addComplaint", MineCalls::complaint);
        wallets = new HashMap<>();
        complaints = new ArrayList<>();
        seedDemo();
    }

    /** An account's balances (yuan), pay password and withdrawals. */
    static class Wallet {
        double divided;
        double returnTotal;
        double returnAvailable;
        double recommend;
        String payPassword;
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    static Map<Integer, Wallet> wallets;
    static List<Map<String, Object>> complaints;

    static synchronized Wallet wallet(Store.Account a) {
        return wallets.computeIfAbsent(a.id, id -> new Wallet());
    }

    private static void seedDemo() {
        Store.Account demo = Server.store.byPhone(Store.DEMO_PHONE);
        Wallet w = wallet(demo);
        w.divided = 1280.5;
        w.returnTotal = 600;
        w.returnAvailable = 300;
        w.recommend = 88;
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", String.valueOf(Server.store.newId()));
        card.put("bank", "中国工商银行");
        card.put("bankNo", "6222020200112345678");
        card.put("defaultCard", 1);
        demo.cards.add(card);
        long now = System.currentTimeMillis();
        message(demo, 1, "提现到账通知", "您的分润提现已到账", now - 86400000L);
        message(demo, 2, "系统公告", "新版本已上线，欢迎体验", now - 3600000L);
        message(demo, 2, "春节放假通知", "春节期间提现顺延处理", now - 7200000L);
        message(demo, 3, "订单发货通知", "您的订单已发货", now - 600000L);
    }

    static void message(Store.Account a, int type, String title, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Server.store.newId());
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("gmtCreate", time);
        m.put("isRead", 0);
        a.messages.add(m);
    }

    /** PersonalCenterBean.DataBean: custom, readnum, settlementIncomes. */
    static Object personal(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("id", a.id);
        custom.put("customCode", a.customCode);
        custom.put("customName", a.phone);
        custom.put("realName", a.realName);
        custom.put("phoneNumber", a.phone);
        custom.put("headImage", a.headImage);
        custom.put("idCardNo", a.idCardNo);
        custom.put("recommendationCode", a.customCode);
        Map<String, Object> card = defaultCardOf(a);
        custom.put("bank", card == null ? "" : card.get("bank"));
        custom.put("bankNo", card == null ? "" : card.get("bankNo"));
        Wallet w = wallet(a);
        custom.put("currentMoney", w.divided + w.returnTotal + w.recommend);
        custom.put("isRealNameAuthenticationed", a.isRealNameAuthenticationed);
        custom.put("isSubmitRealNameAuthenticationed", a.isSubmitRealNameAuthenticationed);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("custom", custom);
        data.put("readnum", unread(a));
        data.put("settlementIncomes", a.earnings);
        return ok(data);
    }

    /** AuthParamBean (name, idCardNumber, bank card, ID-card photos): kept on the account, whose real name and ID card it sets; passed at once, both submitted (4, as the older screens read it) and authenticated (1), since no one reviews here. */
    static Object submitIdCardInfo(Server.Req q) {
        Store.Account a = q.user();
        String name = AccountCalls.trim(q.str("name"));
        String idCard = AccountCalls.trim(q.str("idCardNumber"));
        if (name.isEmpty() || idCard.isEmpty()) {
            return fail("请输入所有必要信息");
        }
        synchronized (Server.store) {
            for (String k : q.body.keySet()) {
                a.idCardInfo.put(k, q.str(k));
            }
            a.realName = name;
            a.idCardNo = idCard;
            a.isSubmitRealNameAuthenticationed = 4;
            a.isRealNameAuthenticationed = 1;
        }
        return ok(null);
    }

    static Object addresses(Server.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", q.user().addresses);
        return ok(data);
    }

    /** body: customId, name, phone, address, region. The first address is the default one. */
    static Object addAddress(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("id", String.valueOf(Server.store.newId()));
        ad.put("isDefault", a.addresses.isEmpty() ? 1 : 0);
        ad.put("gmtCreate", System.currentTimeMillis());
        String msg = fill(ad, q);
        if (msg != null) {
            return fail(msg);
        }
        a.addresses.add(ad);
        return ok(ad);
    }

    /** body: id, name, phone, address, region. */
    static Object updateAddress(Server.Req q) {
        Map<String, Object> ad = find(q.user(), q.str("id"));
        String msg = fill(ad, q);
        return msg == null ? ok(ad) : fail(msg);
    }

    /** body: customId, addressId. */
    static Object defaultAddress(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> ad = find(a, q.str("addressId"));
        for (Map<String, Object> other : a.addresses) {
            other.put("isDefault", other == ad ? 1 : 0);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", "设置成功");
        return ok(data);
    }

    /** body: addressId. */
    static Object deleteAddress(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> ad = find(a, q.str("addressId"));
        a.addresses.remove(ad);
        if (Integer.valueOf(1).equals(ad.get("isDefault")) && !a.addresses.isEmpty()) {
            a.addresses.get(0).put("isDefault", 1);
        }
        return ok(null);
    }

    /** body: customId, type; isRead "1" marks that type's messages read. */
    static Object messages(Server.Req q) {
        Store.Account a = q.user();
        String type = q.str("type");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> m : a.messages) {
            if (type == null || type.equals(String.valueOf(m.get("type")))) {
                if ("1".equals(q.str("isRead"))) {
                    m.put("isRead", 1);
                }
                items.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("readnum", type == null ? unread(a) : unread(items));
        data.put("items", items);
        return ok(data);
    }

    static int unread(Store.Account a) {
        return unread(a.messages);
    }

    static int unread(List<Map<String, Object>> messages) {
        int n = 0;
        for (Map<String, Object> m : messages) {
            if (!Integer.valueOf(1).equals(m.get("isRead"))) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> find(Store.Account a, String id) {
        for (Map<String, Object> ad : a.addresses) {
            if (String.valueOf(ad.get("id")).equals(id)) {
                return ad;
            }
        }
        throw new Server.Refused("地址不存在");
    }

    /** Copies name, phone, address and region; state/city/district are the region's names. */
    private static String fill(Map<String, Object> ad, Server.Req q) {
        String name = AccountCalls.trim(q.str("name"));
        String phone = AccountCalls.trim(q.str("phone"));
        String address = AccountCalls.trim(q.str("address"));
        String region = AccountCalls.trim(q.str("region"));
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty() || region.isEmpty()) {
            return "请填写完整的地址信息";
        }
        // the picker sends the codes ("440000 440300 440305"); an edited address its names ("省 市 区")
        String[] parts = region.split("\\s+");
        List<String> names = Server.store.areaNames(parts[parts.length - 1]);
        if (names.isEmpty()) {
            for (String n : parts) {
                names.add(n);
            }
        }
        ad.put("name", name);
        ad.put("phone", phone);
        // the app reads the address as "省-市-区-详细地址"
        ad.put("address", String.join("-", names) + "-" + address);
        ad.put("region", region);
        ad.put("state", names.size() > 0 ? names.get(0) : region);
        ad.put("city", names.size() > 1 ? names.get(1) : "");
        ad.put("district", names.size() > 2 ? names.get(2) : "");
        return null;
    }

    /** body: customId, headimgData ("data:image/png;base64,..."); the image is kept as that data URL. */
    static Object uploadHead(Server.Req q) {
        Store.Account a = q.user();
        String img = AccountCalls.trim(q.str("headimgData"));
        if (!img.startsWith("data:image/") || img.endsWith(",")) {
            return fail("图片上传失败");
        }
        a.headImage = img;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("headImag", img);
        return ok(data);
    }

    /** body: password (the login password), checked before the phone may change. */
    static Object authPwd(Server.Req q) {
        if (!q.user().password.equals(q.str("password"))) {
            return fail("密码错误");
        }
        return ok(true);
    }

    /** query: mobile, the new phone number. */
    static Object phoneCode(Server.Req q) {
        q.user();
        String phone = AccountCalls.trim(q.str("mobile"));
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        if (Server.store.byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        Server.store.sendCode(phone, "changePhone");
        return ok(null);
    }

    /** body: content (the new phone), validateCode. */
    static Object changePhone(Server.Req q) {
        Store.Account a = q.user();
        String phone = AccountCalls.trim(q.str("content"));
        if (Server.store.byPhone(phone) != null) {
            return fail("该手机号已注册");
        }
        if (!Server.store.useCode(phone, "changePhone", AccountCalls.trim(q.str("validateCode")))) {
            return fail("验证码无效或已过期，请重新获取");
        }
        a.phone = phone;
        return ok(true);
    }

    /** Sends a code to the account's own phone, for setting the pay password. */
    static Object payCode(Server.Req q) {
        Server.store.sendCode(q.user().phone, "payPwd");
        return ok(null);
    }

    /** body: secret (6 characters), validateCode. */
    static Object setPayPassword(Server.Req q) {
        Store.Account a = q.user();
        String secret = AccountCalls.trim(q.str("secret"));
        if (secret.length() != 6) {
            return fail("请输入6位支付密码");
        }
        if (!Server.store.useCode(a.phone, "payPwd", AccountCalls.trim(q.str("validateCode")))) {
            return fail("验证码无效或已过期，请重新获取");
        }
        wallet(a).payPassword = secret;
        return ok(true);
    }

    /** GetBankcardBean.DataBean: items of id, bank, bankNo, defaultCard. */
    static Object cards(Server.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", q.user().cards);
        return ok(data);
    }

    static Object deleteCard(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> card = card(a, q.arg(0));
        if (Integer.valueOf(1).equals(card.get("defaultCard"))) {
            return fail("暂不支持删除默认银行卡");
        }
        a.cards.remove(card);
        return ok(null);
    }

    static Object defaultCard(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> card = card(a, q.arg(0));
        for (Map<String, Object> c : a.cards) {
            c.put("defaultCard", c == card ? 1 : 0);
        }
        return ok(null);
    }

    private static Map<String, Object> card(Store.Account a, String id) {
        for (Map<String, Object> c : a.cards) {
            if (String.valueOf(c.get("id")).equals(id)) {
                return c;
            }
        }
        throw new Server.Refused("银行卡不存在");
    }

    static Map<String, Object> defaultCardOf(Store.Account a) {
        for (Map<String, Object> c : a.cards) {
            if (Integer.valueOf(1).equals(c.get("defaultCard"))) {
                return c;
            }
        }
        return null;
    }

    /** ItemsInfo of AccountMoneyInfo. */
    static Object accountInfo(Server.Req q) {
        Store.Account a = q.user();
        Wallet w = wallet(a);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(a.id));
        info.put("customId", String.valueOf(a.id));
        info.put("dividedTotal", money(w.divided));
        info.put("returnTotal", money(w.returnTotal));
        info.put("returnAvailableAmount", money(w.returnAvailable));
        info.put("returnLockAmount", money(w.returnTotal - w.returnAvailable));
        info.put("recommendAmount", money(w.recommend));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", info);
        return ok(data);
    }

    static Object withDrawInfo(Server.Req q) {
        q.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tip_devided_amount", "单笔限额50000元，每日限提3次");
        data.put("tip_devided_time", "分润每月15日结算到账");
        data.put("tip_recommend_amount", "单笔限额50000元，每日限提3次");
        data.put("tip_recommend_time", "推荐奖励提现T+1到账");
        data.put("tip_back_amount", "单笔限额50000元，每日限提3次");
        data.put("tip_back_time", "返现提现T+1到账");
        data.put("tip_back_comment", "每日9:00-17:00可提现");
        data.put("tip_get_money_back_enable", "on");
        return ok(data);
    }

    /** body: amount, cardId, type ("1" 分润, "2" 返现, "4" 推荐), secret (the pay password). */
    static Object withdraw(Server.Req q) {
        Store.Account a = q.user();
        Wallet w = wallet(a);
        synchronized (MineCalls.class) {
            if (w.payPassword == null) {
                return fail("请先设置支付密码");
            }
            if (!w.payPassword.equals(q.str("secret"))) {
                return fail("支付密码错误");
            }
            Map<String, Object> card = card(a, q.str("cardId"));
            double amount;
            try {
                amount = Double.parseDouble(AccountCalls.trim(q.str("amount")));
            } catch (NumberFormatException e) {
                return fail("请输入正确的提现金额");
            }
            String type = AccountCalls.trim(q.str("type"));
            double available = "1".equals(type) ? w.divided : "4".equals(type) ? w.recommend : w.returnAvailable;
            if (amount <= 0 || amount > available + 1e-9) {
                return fail("提现金额不能超过可提现金额");
            }
            if ("1".equals(type)) {
                w.divided -= amount;
            } else if ("4".equals(type)) {
                w.recommend -= amount;
            } else {
                type = "2";
                w.returnAvailable -= amount;
                w.returnTotal -= amount;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("type", type);
            r.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            r.put("status", "1");
            r.put("detail", "");
            r.put("money", money(amount));
            r.put("carname", card.get("bank"));
            r.put("carnum", card.get("bankNo"));
            r.put("mon", new SimpleDateFormat("yyyy.MM").format(new Date()));
            w.withdrawals.add(0, r);
        }
        return ok(null);
    }

    /** PresentRecordBean: the withdrawals by month (mon "yyyy.MM", allmoney, data). */
    static Object records(Server.Req q) {
        Wallet w = wallet(q.user());
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        synchronized (MineCalls.class) {
            for (Map<String, Object> r : w.withdrawals) {
                Map<String, Object> month = months.computeIfAbsent((String) r.get("mon"), mon -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("mon", mon);
                    m.put("allmoney", "0.00");
                    m.put("data", new ArrayList<Map<String, Object>>());
                    return m;
                });
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> rows = (List<Map<String, Object>>) month.get("data");
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.remove("mon");
                rows.add(row);
                month.put("allmoney", money(Double.parseDouble((String) month.get("allmoney")) + Double.parseDouble((String) r.get("money"))));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", new ArrayList<>(months.values()));
        return ok(data);
    }

    /** body: customId, content. */
    static Object complaint(Server.Req q) {
        Store.Account a = q.user();
        String content = AccountCalls.trim(q.str("content"));
        if (content.isEmpty()) {
            return fail("请填写建议信息");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", Server.store.newId());
        c.put("customId", a.id);
        c.put("content", content);
        c.put("gmtCreate", System.currentTimeMillis());
        synchronized (MineCalls.class) {
            complaints.add(c);
        }
        return ok(new LinkedHashMap<>());
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
