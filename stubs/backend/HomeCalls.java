// Replacement of the app's backend server: the calls of the home screens (home page, notice, hot
// recommendations and credit cards with their shares, activity area, knowledge courses, enterprise
// news, POS model lists and details), over data.json's banners, news, knowledge and products.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Server.fail;
import static backend.Server.ok;
import static backend.Server.route;
import static backend.Server.store;

class HomeCalls {
    /** Share records: shareNo -> {customId, type, time}. */
    static Map<String, Map<String, Object>> shares;

    static void routes() {
        shares = new LinkedHashMap<>();
        route("bannerinfo/homePage", HomeCalls::homePage);
        route("notice/list", HomeCalls::notice);
        route("revision/list", HomeCalls::revisions);
        route("revision/list/*", HomeCalls::revisionChildren);
        route("revision/share", HomeCalls::share);
        route("activity/activityList", HomeCalls::activities);
        route("course/courseList", HomeCalls::courses);
        route("assistance/news", HomeCalls::news);
        route("posModel/modelList/*", HomeCalls::modelList);
        route("posModel/getPosModel", HomeCalls::posModel);
        route("tickets/enable/*", HomeCalls::usableTickets);
    }

    private static JsonObject home() {
        return store.data.getAsJsonObject("banners");
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** HomePageOutput: banner1, banner2, headlines, monsy (the caller's earnings), news, poprecom. */
    static Object homePage(Server.Req q) {
        Store.Account a = q.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner1", array(home(), "banner1"));
        data.put("banner2", array(home(), "banner2"));
        data.put("headlines", array(home(), "headlines"));
        data.put("monsy", benefit(a));
        List<JsonElement> news = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("news")) {
            if (news.size() < 3) {
                news.add(newsItem(e.getAsJsonObject()));
            }
        }
        data.put("news", news);
        data.put("poprecom", new ArrayList<>());
        return ok(data);
    }

    /** HomeBenefitBean from the account's settled earnings: own share (frje), partners' (fxje), other (qtje), total (syze). */
    static Map<String, Object> benefit(Store.Account a) {
        double my = 0, ally = 0, other = 0;
        for (Map<String, Object> e : a.earnings) {
            my += num(e.get("myMoney"));
            ally += num(e.get("allyMoney"));
            other += num(e.get("zyMoney"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("frje", OrderCalls.money(my));
        m.put("fxje", OrderCalls.money(ally));
        m.put("qtje", OrderCalls.money(other));
        m.put("syze", OrderCalls.money(my + ally + other));
        return m;
    }

    private static double num(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
    }

    /** NoticeInfo: the latest notice. */
    static Object notice(Server.Req q) {
        q.user();
        JsonObject n = home() != null && home().has("notice") ? home().getAsJsonObject("notice") : new JsonObject();
        return ok(n);
    }

    private static JsonArray cards() {
        return array(home(), "cards");
    }

    /** CreditCardsBean list: the top-level recommendations (without their children). */
    static Object revisions(Server.Req q) {
        q.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cards()) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("children");
            list.add(c);
        }
        return ok(list);
    }

    /** CreditCardsBean list: the cards under one recommendation. */
    static Object revisionChildren(Server.Req q) {
        q.user();
        for (JsonElement e : cards()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(q.arg(0))) {
                return ok(array(c, "children"));
            }
        }
        return fail("产品不存在");
    }

    /** Records a share of the caller and returns its share number. */
    static Object share(Server.Req q) {
        Store.Account a = q.user();
        String no = "SH" + store.newId();
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("customId", a.id);
        s.put("type", q.str("type"));
        s.put("time", System.currentTimeMillis());
        shares.put(no, s);
        return ok(no);
    }

    /** AreaBean.DataBean: the activities of a type (body: type). */
    static Object activities(Server.Req q) {
        q.user();
        return items(array(home(), "activities"), String.valueOf(q.num("type", 1)), "type");
    }

    /** KnowledgeBean.DataBean: the courses of a type (body: type, 1 basics, 2 major, 3 practical). */
    static Object courses(Server.Req q) {
        q.user();
        return items(store.data.getAsJsonArray("knowledge"), String.valueOf(q.num("type", 1)), "type");
    }

    private static Object items(JsonArray all, String value, String key) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                items.add(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** EnterpriseassBean.DataBean: all news, newest first (body: customId). */
    static Object news(Server.Req q) {
        q.user();
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : store.data.getAsJsonArray("news")) {
            items.add(newsItem(e.getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        return ok(data);
    }

    /** HomeNewsBean: bt, newImag, url, pushDate (daysAgo before now), readNumber. */
    private static JsonObject newsItem(JsonObject n) {
        JsonObject o = n.deepCopy();
        long day = 24L * 3600 * 1000;
        o.addProperty("pushDate", System.currentTimeMillis() - (n.has("daysAgo") ? n.get("daysAgo").getAsLong() : 0) * day);
        o.remove("daysAgo");
        return o;
    }

    /** MPOSBean of a model type ("1" POS, "2" MPOS): its groups, each with its products (by their group). */
    static Object modelList(Server.Req q) {
        q.user();
        String type = q.arg(0);
        JsonObject root = null;
        for (JsonElement e : array(home(), "posTypes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(type)) {
                root = e.getAsJsonObject().deepCopy();
            }
        }
        if (root == null) {
            return fail("机型不存在");
        }
        for (JsonElement c : array(root, "children")) {
            JsonObject child = c.getAsJsonObject();
            JsonArray models = new JsonArray();
            for (JsonElement p : store.data.getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("group").getAsString().equals(child.get("id").getAsString())) {
                    JsonObject m = p.getAsJsonObject().deepCopy();
                    m.remove("rules");
                    models.add(m);
                }
            }
            child.add("posModels", models);
        }
        return ok(root);
    }

    /** RedBallBean: the caller's unused red packets (query: current = page, size = page length), as tickets/list gives them. */
    static Object usableTickets(Server.Req q) {
        int page = q.num("current", 1);
        int length = q.num("size", 100);
        q.query.put("current", "1");
        q.query.put("size", String.valueOf(page));
        q.query.put("id", String.valueOf(length));
        return PosControlCalls.tickets(q);
    }

    /** ProductBean.DataBean: item and its validity rules (body: id). */
    static Object posModel(Server.Req q) {
        q.user();
        for (JsonElement p : store.data.getAsJsonArray("products")) {
            JsonObject item = p.getAsJsonObject().deepCopy();
            if (item.get("id").getAsString().equals(q.str("id"))) {
                JsonElement rules = item.has("rules") ? item.remove("rules") : new JsonArray();
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("item", item);
                data.put("rules", rules);
                return ok(data);
            }
        }
        return fail("商品不存在");
    }
}
