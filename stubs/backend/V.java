// Replaces the shop maker's server-side answer beans: builds the JSON shapes the app's response
// classes read (StoreBean, GoodsBean, OrderBean, ...) from the backend replacement's state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Views of stored objects in the field names of the app's beans. */
final class V {
    private V() {
    }

    static JsonObject user(JsonObject u) {
        if (u == null) return null;
        return J.of("id", J.s(u, "id"), "userId", J.s(u, "id"), "loginName", J.s(u, "loginName"), "nickName", J.s(u, "nickName"),
                "headImg", J.s(u, "headImg"));
    }

    static int follows(Db db, int type, String targetId) {
        return db.where("follows", f -> J.i(f, "type", 0) == type && J.eq(J.s(f, "targetId"), targetId)).size();
    }

    static JsonObject store(Db db, JsonObject s) {
        if (s == null) return null;
        JsonObject o = J.of("id", J.s(s, "id"), "status", J.i(s, "status", 1), "storeName", J.s(s, "storeName"),
                "storeImg", J.s(s, "storeImg"), "tags", J.a(s, "tags").deepCopy(), "description", J.s(s, "description"),
                "fansCount", follows(db, 2, J.s(s, "id")), "sellCount", storeSellCount(db, J.s(s, "id")),
                "storeUrl", "/jshop/share/store/" + J.s(s, "id"), "ruleMoney", J.l(s, "ruleMoney", 0),
                "freight", J.l(s, "freight", 0), "createTime", J.l(s, "createTime", 0), "deliverAddress", J.s(s, "deliverAddress"));
        o.addProperty("userId", J.s(s, "userId"));
        return o;
    }

    static int storeSellCount(Db db, String storeId) {
        int n = 0;
        for (JsonObject g : db.where("goods", g -> J.eq(J.s(g, "storeId"), storeId))) n += J.i(g, "sellCount", 0);
        return n;
    }

    static String categoryName(Db db, String id) {
        JsonObject c = category(db, id);
        return c == null ? null : J.s(c, "name");
    }

    static JsonObject category(Db db, String id) {
        if (id == null) return null;
        for (JsonObject c : db.all("categories")) {
            if (id.equals(J.s(c, "id"))) return c;
            for (JsonObject ch : J.objs(J.a(c, "child"))) if (id.equals(J.s(ch, "id"))) return ch;
        }
        return null;
    }

    static List<JsonObject> specs(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : J.objs(J.a(g, "specifications"))) if (J.i(s, "delFlag", 0) == 0) out.add(s);
        return out;
    }

    static JsonObject spec(JsonObject g, String specId) {
        if (J.empty(specId)) return null;
        for (JsonObject s : J.objs(J.a(g, "specifications"))) if (specId.equals(J.s(s, "id"))) return s;
        return null;
    }

    /** Stock: the specs' sum when the goods has specs, else its own count. */
    static int stock(JsonObject g) {
        List<JsonObject> sp = specs(g);
        if (sp.isEmpty()) return J.i(g, "plusCount", 0);
        int n = 0;
        for (JsonObject s : sp) n += J.i(s, "storeCount", 0);
        return n;
    }

    static JsonObject goods(Db db, JsonObject g) {
        if (g == null) return null;
        JsonObject o = new JsonObject();
        J.copy(g, o, "id", "name", "description", "price", "spreadPics", "morePics", "categoryId", "subjectId", "typeId", "video",
                "videoTime", "sellCount", "status", "sellType", "directMailCount", "agentPrice", "createTime", "mailPrice", "remark",
                "richTexts", "wholesaleRule", "tags", "detail", "mailType", "supportRefund", "isGroup", "groupNumber", "mailMoney",
                "groupPrice", "goodsVersion", "beginTime", "endTime", "dayBeginTime", "dayEndTime");
        String id = J.s(g, "id");
        // remark: the reason a review rejected the goods, as held (empty when none did; shelf rows print it after 驳回原因：)
        Object[] defaults = {"sellType", 1, "mailType", 2, "supportRefund", 1, "isGroup", 0, "goodsVersion", 0, "mailMoney", 0, "remark", ""};
        for (int n = 0; n < defaults.length; n += 2) if (!J.has(o, (String) defaults[n])) J.put(o, (String) defaults[n], defaults[n + 1]);
        o.addProperty("plusCount", stock(g));
        o.addProperty("categoryName", categoryName(db, J.s(g, "categoryId")));
        o.addProperty("subjectName", categoryName(db, J.s(g, "subjectId")));
        JsonObject type = db.byId("publishTypes", J.s(g, "typeId"));
        o.addProperty("typeName", type == null ? null : J.s(type, "name"));
        o.addProperty("praiseCount", J.i(g, "praiseCount", 0));
        o.addProperty("focusCount", follows(db, 1, id));
        o.addProperty("commentCount", db.where("goodsComments", c -> id.equals(J.s(c, "goodsId"))).size());
        o.addProperty("systemTime", System.currentTimeMillis());
        JsonObject act = db.first("activeGoods", a -> id.equals(J.s(a, "goodsId")) && J.i(a, "status", 0) == 1);
        if (act != null) {
            o.addProperty("discountPrice", J.i(act, "discountPrice", 0));
            o.addProperty("activityStock", J.i(act, "activityStock", 0));
            JsonObject activity = db.byId("activities", J.s(act, "activityId"));
            if (activity != null) J.copy(activity, o, "beginTime", "endTime");
        }
        o.add("specifications", J.arr(copyAll(specs(g))));
        o.add("store", store(db, db.byId("stores", J.s(g, "storeId"))));
        return o;
    }

    static List<JsonObject> copyAll(List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) out.add(o.deepCopy());
        return out;
    }

    static JsonObject address(JsonObject a) {
        if (a == null) return null;
        JsonObject o = new JsonObject();
        J.copy(a, o, "id", "receiverName", "phone", "address", "defaultv", "name", "zipcode", "province", "city");
        return o;
    }

    /** An order as OrderBean; storeId limits it to that shop's part (seller views), null = whole order. */
    static JsonObject order(Db db, JsonObject ord, String storeId) {
        JsonObject o = new JsonObject();
        J.copy(ord, o, "id", "status", "createTime", "deliverTime", "takeTime", "chargeType", "orderType", "mailType", "freight",
                "couponPrice", "amountPayable");
        o.add("address", address(J.o(ord, "address")));
        JsonArray stores = new JsonArray();
        int price = 0, unComment = 0, mail = 0;
        for (JsonObject so : J.objs(J.a(ord, "storeOrders"))) {
            if (storeId != null && !storeId.equals(J.s(so, "storeId"))) continue;
            JsonObject s = db.byId("stores", J.s(so, "storeId"));
            JsonObject out = J.of("storeId", J.s(so, "storeId"), "storeName", J.s(s, "storeName"), "storeImg", J.s(s, "storeImg"),
                    "priceCount", J.i(so, "priceCount", 0), "freight", J.i(so, "freight", 0), "mailType", J.i(so, "mailType", 1),
                    "remarks", J.s(so, "remarks"));
            JsonArray detail = new JsonArray();
            for (JsonObject d : J.objs(J.a(so, "detail"))) {
                JsonObject g = db.byId("goods", J.s(d, "goodsId"));
                JsonObject line = J.of("id", J.s(d, "id"), "goods", goods(db, g), "priceCount", J.i(d, "priceCount", 0),
                        "purchaseCount", J.i(d, "purchaseCount", 0), "refundStatus", J.i(d, "refundStatus", 0),
                        "commentStatus", J.i(d, "commentStatus", 0), "specification", g == null ? null : spec(g, J.s(d, "specificationId")));
                if (J.has(d, "price") && J.o(line, "goods") != null) J.o(line, "goods").addProperty("price", J.l(d, "price", 0));
                if (J.i(d, "commentStatus", 0) == 0) unComment++;
                detail.add(line);
            }
            out.add("detail", detail);
            price += J.i(so, "priceCount", 0);
            mail += J.i(so, "freight", 0);
            stores.add(out);
        }
        o.add("storeOrders", stores);
        o.addProperty("priceCount", storeId == null ? J.i(ord, "priceCount", price) : price);
        o.addProperty("mailPrice", mail);
        o.addProperty("isDirectMail", J.i(ord, "mailType", 1) == 1 ? 1 : 0);
        o.addProperty("unCommentCount", unComment);
        o.addProperty("systemTime", System.currentTimeMillis());
        JsonObject gr = db.byId("groups", J.s(ord, "groupId"));
        if (gr != null) o.add("group", group(db, gr));
        return o;
    }

    /** A group buy as GroupBean: successCount units make the group, payCount units are paid. */
    static JsonObject group(Db db, JsonObject gr) {
        JsonObject g = db.byId("goods", J.s(gr, "goodsId"));
        return J.of("id", J.s(gr, "id"), "goods", goods(db, g), "price", J.i(gr, "price", 0), "payCount", J.i(gr, "payCount", 0),
                "successCount", J.i(gr, "successCount", 0), "plusCount", g == null ? 0 : stock(g), "createTime", J.l(gr, "createTime", 0),
                "status", J.i(gr, "status", 0));
    }

    static JsonObject essay(Db db, JsonObject e) {
        String id = J.s(e, "id");
        JsonObject u = db.byId("users", J.s(e, "userId"));
        return J.of("id", id, "name", J.s(e, "name"), "content", J.s(e, "content"), "pics", J.s(e, "pics"),
                "createTime", J.l(e, "createTime", 0), "status", J.i(e, "status", 1), "userId", J.s(e, "userId"),
                "userHeadImg", J.s(u, "headImg"), "userNickName", J.s(u, "nickName"), "userLoginName", J.s(u, "loginName"),
                "userType", J.s(u, "storeId") == null ? 0 : 1,
                "praiseCount", db.where("praises", p -> id.equals(J.s(p, "artId"))).size(),
                "commentCount", db.where("essayComments", c -> id.equals(J.s(c, "artId"))).size(),
                "focusCount", follows(db, 3, J.s(e, "userId")));
    }

    static JsonObject article(JsonObject a) {
        JsonObject o = new JsonObject();
        J.copy(a, o, "id", "title", "description", "image", "createTime", "hits");
        return o;
    }
}
