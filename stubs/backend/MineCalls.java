// Replacement of the app's backend server: the "mine" calls so far (personal centre, addresses,
// messages), on the logged-in account's data.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;

class MineCalls {

    static void routes() {
        route("custom/settlementIncome", MineCalls::personal);
        route("address/findAddressBuCustomId", MineCalls::addresses);
        route("address/addAddress", MineCalls::addAddress);
        route("address/updateAddress", MineCalls::updateAddress);
        route("address/defaultaddress", MineCalls::defaultAddress);
        route("address/deleltAddress", MineCalls::deleteAddress);
        route("notifyRecord/getMessageList", MineCalls::messages);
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
        custom.put("currentMoney", 0);
        custom.put("isRealNameAuthenticationed", a.isRealNameAuthenticationed);
        custom.put("isSubmitRealNameAuthenticationed", a.isSubmitRealNameAuthenticationed);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("custom", custom);
        data.put("readnum", unread(a));
        data.put("settlementIncomes", a.earnings);
        return ok(data);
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
        data.put("items", ad.get("id"));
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
        data.put("readnum", unread(a));
        data.put("items", items);
        return ok(data);
    }

    static int unread(Store.Account a) {
        int n = 0;
        for (Map<String, Object> m : a.messages) {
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
        ad.put("name", name);
        ad.put("phone", phone);
        ad.put("address", address);
        ad.put("region", region);
        List<String> names = Server.store.areaNames(region);
        ad.put("state", names.size() > 0 ? names.get(0) : region);
        ad.put("city", names.size() > 1 ? names.get(1) : "");
        ad.put("district", names.size() > 2 ? names.get(2) : "");
        return null;
    }
}
