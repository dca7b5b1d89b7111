// Replacement of the app's backend server: the account calls (log in, SMS codes, register, forgotten
// and changed password), for both the newer SecretApi and the older Utils.CoordinateService screens.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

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
}
