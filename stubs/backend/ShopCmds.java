// Replaces the shop maker's shop and goods services: shop info and opening, postage rules,
// discount activities, categories, goods publishing, listing, detail, shelf, recommendations,
// search tags, home banners and entries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Commands B01–B15, C13, G13–G18, U26, U50, U51, L05, P01–P03, P13, P14 and the two recommendation lists. */
final class ShopCmds {
    private ShopCmds() {
    }

    static void register(Map<String, Backend.Command> t) {
        t.put("B01", ShopCmds::shopInfo);
        t.put("U26", ShopCmds::storeList);
        t.put("U50", ShopCmds::openStore);
        t.put("U51", ShopCmds::setStoreInfo);
        t.put("B11", ShopCmds::postageList);
        t.put("B12", ShopCmds::createPostage);
        t.put("B13", ShopCmds::confirmPostage);
        t.put("B14", ShopCmds::modifyPostage);
        t.put("B15", r -> postageInfo(r.myStore()));
        t.put("C13", ShopCmds::setFreight);
        t.put("G13", ShopCmds::activities);
        t.put("G14", ShopCmds::activityGoods);
        t.put("G15", ShopCmds::enterActivity);
        t.put("G18", ShopCmds::leaveActivity);
        t.put("B02", r -> J.of("list", r.db.coll("categories").deepCopy()));
        t.put("B03", r -> J.of("list", r.db.coll("publishTypes").deepCopy()));
        t.put("B06", ShopCmds::publish);
        t.put("B07", ShopCmds::goodsList);
        t.put("B08", r -> J.of("goods", V.goods(r.db, visibleGoods(r, r.s("id")))));
        t.put("B09", ShopCmds::deleteGoods);
        t.put("B10", ShopCmds::offShelf);
        t.put("GET_SAME_STORE_RECOMMEND_GOODS_LIST", r -> J.of("sameStoreRecommendGoodsList", recommend(r, true)));
        t.put("GET_SAME_SUBJECT_RECOMMEND_GOODS_LIST", r -> J.of("sameSubjectRecommendGoodsList", recommend(r, false)));
        t.put("L05", r -> {
            JsonObject c = Fail.found(V.category(r.db, r.s("id")), "分类");
            return J.of("status", J.i(c, "needLocation", 0));
        });
        t.put("P14", ShopCmds::searchTags);
        t.put("P13", ShopCmds::goodsNames);
        t.put("P01", r -> {
            JsonObject v = r.db.obj("appVersion");
            String url = J.s(v, "url");
            return J.of("version", J.s(v, "version"), "description", J.s(v, "description"),
                    "url", url != null && url.startsWith("/") ? r.base + url : url);
        });
        t.put("P02", r -> J.of("list", ports(r, "banners")));
        t.put("P03", r -> J.of("list", ports(r, "entryPorts")));
    }

    // ---- shops ----

    static boolean paid(JsonObject ord) {
        int s = J.i(ord, "status", 0);
        return s == 5 || s == 10 || s == 20 || s == 30;
    }

    static JsonObject storePart(JsonObject ord, String storeId) {
        for (JsonObject so : J.objs(J.a(ord, "storeOrders"))) if (storeId.equals(J.s(so, "storeId"))) return so;
        return null;
    }

    private static JsonObject shopInfo(Req r) {
        JsonObject s = J.empty(r.s("storeId")) ? r.myStore() : Fail.found(r.db.byId("stores", r.s("storeId")), "店铺");
        String sid = J.s(s, "id");
        JsonObject o = V.store(r.db, s);
        o.remove("storeUrl");
        ZoneId zone = ZoneId.systemDefault();
        long today = LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli();
        long month = LocalDate.now(zone).withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli();
        long total = 0, finished = 0, unfinished = 0, todayIncome = 0, monthIncome = 0;
        int todayCount = 0, monthCount = 0, waitPay = 0, waitDeliver = 0, waitReceive = 0, waitGroup = 0;
        for (JsonObject ord : r.db.all("orders")) {
            JsonObject part = storePart(ord, sid);
            if (part == null) continue;
            int st = J.i(ord, "status", 0);
            if (st == 0) waitPay++;
            if (st == 5) waitGroup++;
            if (st == 10) waitDeliver++;
            if (st == 20) waitReceive++;
            if (!paid(ord)) continue;
            long income = J.l(part, "priceCount", 0) + J.l(part, "freight", 0);
            int count = 0;
            for (JsonObject d : J.objs(J.a(part, "detail"))) count += J.i(d, "purchaseCount", 0);
            total += income;
            if (st == 30) finished += income;
            else unfinished += income;
            long payTime = J.l(ord, "payTime", 0);
            if (payTime >= today) {
                todayIncome += income;
                todayCount += count;
            }
            if (payTime >= month) {
                monthIncome += income;
                monthCount += count;
            }
        }
        o.addProperty("allIncome", (double) total);
        o.addProperty("totalIncome", total);
        o.addProperty("finishedIncome", finished);
        o.addProperty("unfinishedIncome", unfinished);
        o.addProperty("todayIncome", todayIncome);
        o.addProperty("todaySaleCount", todayCount);
        o.addProperty("monthIncome", monthIncome);
        o.addProperty("monthSaleCount", monthCount);
        o.addProperty("waitPayCount", waitPay);
        o.addProperty("waitDeliveryCount", waitDeliver);
        o.addProperty("waitReceiveCount", waitReceive);
        o.addProperty("waitPendingRegimentCount", waitGroup);
        o.addProperty("waitRefundCount", r.db.where("refunds", x -> sid.equals(J.s(x, "storeId")) && J.i(x, "status", 0) == 10).size());
        o.addProperty("goodscount", r.db.where("goods", g -> sid.equals(J.s(g, "storeId")) && J.i(g, "status", 0) == 1 && !J.b(g, "deleted")).size());
        o.addProperty("goodscountShowable", true);
        o.addProperty("sellCountShowable", true);
        o.addProperty("fansCountShowable", true);
        o.addProperty("balance", J.l(s, "balance", 0));
        o.addProperty("withdrawMoney", J.l(s, "withdrawMoney", 0));
        return o;
    }

    private static JsonObject storeList(Req r) {
        String like = r.s("likeName");
        Integer type = r.iOrNull("type");
        List<JsonObject> rows = r.db.where("stores", s -> J.i(s, "status", 1) == 1
                && (J.empty(like) || J.s(s, "storeName").contains(like.trim()))
                && (type == null || type != 1 || J.b(s, "recommend")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject s : rows) views.add(V.store(r.db, s));
        views.sort(Comparator.comparingInt((JsonObject s) -> -J.i(s, "sellCount", 0)));
        return J.of("list", J.arr(r.page(views)));
    }

    private static JsonObject openStore(Req r) {
        JsonObject me = r.me();
        Fail.check(!J.has(me, "storeId"), "您已经开过店了");
        Fail.check(!J.empty(J.s(me, "phone")), "请先绑定手机号");
        String name = r.need("name", "店铺名称");
        Fail.check(r.db.first("stores", s -> name.equals(J.s(s, "storeName"))) == null, "店铺名称已被使用");
        String id = J.s(me, "id"); // a shop's id is its owner's user id (chat and "my shop" lists use it so)
        r.db.add("stores", J.of("id", id, "userId", J.s(me, "id"), "storeName", name, "storeImg", r.s("logo"),
                "description", r.s("description"), "deliverAddress", r.s("address"), "status", 1, "tags", new JsonArray(),
                "createTime", System.currentTimeMillis(), "freight", 0, "balance", 0, "openConditionalMail", 0));
        me.addProperty("storeId", id);
        return J.of("id", id);
    }

    private static JsonObject setStoreInfo(Req r) {
        JsonObject s = r.myStore();
        if (r.has("name")) {
            String name = r.need("name", "店铺名称");
            Fail.check(r.db.first("stores", x -> x != s && name.equals(J.s(x, "storeName"))) == null, "店铺名称已被使用");
            s.addProperty("storeName", name);
        }
        if (r.has("logo")) s.addProperty("storeImg", r.s("logo"));
        if (r.has("description")) s.addProperty("description", r.s("description"));
        if (r.has("address")) s.addProperty("deliverAddress", r.s("address"));
        return UserCmds.userInfo(r.db, r.me());
    }

    // ---- postage ----

    private static JsonObject postageList(Req r) {
        String sid = J.s(r.myStore(), "id");
        List<JsonObject> rows = r.db.where("postages", p -> sid.equals(J.s(p, "storeId")));
        rows.sort(J.byLong("createTime").reversed());
        JsonArray list = new JsonArray();
        for (JsonObject p : rows) list.add(J.of("id", J.s(p, "id"), "ruleMoney", J.l(p, "ruleMoney", 0), "createTime", J.l(p, "createTime", 0)));
        return J.of("list", list);
    }

    private static JsonObject createPostage(Req r) {
        String sid = J.s(r.myStore(), "id");
        long money = r.l("ruleMoney", 0);
        Fail.check(money > 0, "包邮金额须大于0");
        JsonObject p = r.db.add("postages", J.of("id", r.db.newId("pm"), "storeId", sid, "ruleMoney", money, "createTime", System.currentTimeMillis()));
        return J.of("id", J.s(p, "id"));
    }

    private static JsonObject confirmPostage(Req r) {
        JsonObject s = r.myStore();
        JsonObject p = Fail.found(r.db.byId("postages", r.s("id")), "包邮规则");
        Fail.check(J.eq(J.s(p, "storeId"), J.s(s, "id")), "不是您店铺的规则");
        s.addProperty("conditionalMailId", J.s(p, "id"));
        s.addProperty("ruleMoney", J.l(p, "ruleMoney", 0));
        s.addProperty("openConditionalMail", 1);
        return new JsonObject();
    }

    private static JsonObject modifyPostage(Req r) {
        JsonObject s = r.myStore();
        int open = r.i("open", 0);
        Fail.check(open == 0 || J.has(s, "conditionalMailId"), "请先设置包邮规则");
        s.addProperty("openConditionalMail", open == 0 ? 0 : 1);
        return new JsonObject();
    }

    static JsonObject postageInfo(JsonObject s) {
        boolean open = J.i(s, "openConditionalMail", 0) == 1;
        String desc = open ? "满" + Pages.money(J.l(s, "ruleMoney", 0)) + "元包邮" : "未开启满额包邮";
        return J.of("conditionalMailId", J.s(s, "conditionalMailId"), "desc", desc, "openConditionalMail", open ? 1 : 0,
                "ruleMoney", J.has(s, "ruleMoney") ? J.i(s, "ruleMoney", 0) : null, "freight", J.i(s, "freight", 0));
    }

    private static JsonObject setFreight(Req r) {
        long freight = r.l("freight", -1);
        Fail.check(freight >= 0, "运费不能为负");
        r.myStore().addProperty("freight", freight);
        return new JsonObject();
    }

    // ---- discount activities ----

    private static JsonObject activities(Req r) {
        List<JsonObject> rows = r.db.all("activities");
        rows.sort(J.byLong("beginTime").reversed());
        return J.of("list", J.arr(V.copyAll(rows)));
    }

    private static JsonObject activityGoods(Req r) {
        String sid = J.s(r.myStore(), "id");
        String aid = r.s("id");
        List<JsonObject> rows = r.db.where("activeGoods", a -> sid.equals(J.s(a, "storeId")) && J.eq(J.s(a, "activityId"), aid));
        JsonArray list = new JsonArray();
        for (JsonObject a : r.page(rows)) {
            JsonObject g = r.db.byId("goods", J.s(a, "goodsId"));
            // CurrentActiveGoodsBean: the app withdraws a row (G18) by its activityId, the goods' entry in the activity.
            list.add(J.of("id", J.s(g, "id"), "activityId", J.s(a, "id"), "name", J.s(g, "name"), "price", J.i(g, "price", 0),
                    "discountPrice", J.i(a, "discountPrice", 0), "activityStock", J.i(a, "activityStock", 0),
                    "status", J.i(a, "status", 0), "spreadPics", J.s(g, "spreadPics")));
        }
        return J.of("list", list);
    }

    private static JsonObject enterActivity(Req r) {
        String sid = J.s(r.myStore(), "id");
        JsonObject act = Fail.found(r.db.byId("activities", r.s("activityId")), "活动");
        Fail.check(J.l(act, "endTime", Long.MAX_VALUE) > System.currentTimeMillis(), "活动已结束");
        JsonObject g = Fail.found(r.db.byId("goods", r.s("goodsId")), "商品");
        Fail.check(sid.equals(J.s(g, "storeId")), "不是您店铺的商品");
        Fail.check(J.i(g, "status", 0) == 1 && !J.b(g, "deleted"), "商品未上架");
        long price = r.l("discountPrice", 0);
        Fail.check(price > 0 && price < J.l(g, "price", 0), "活动价须低于原价");
        int stock = r.i("activityStock", 0);
        Fail.check(stock > 0 && stock <= V.stock(g), "活动库存不能超过商品库存");
        Fail.check(r.db.first("activeGoods", a -> J.eq(J.s(a, "goodsId"), J.s(g, "id")) && J.i(a, "status", 0) == 1) == null, "该商品已参加活动");
        JsonObject e = r.db.add("activeGoods", J.of("id", r.db.newId("ag"), "activityId", J.s(act, "id"), "goodsId", J.s(g, "id"),
                "storeId", sid, "discountPrice", price, "activityStock", stock, "status", 1));
        return J.of("id", J.s(e, "id"));
    }

    private static JsonObject leaveActivity(Req r) {
        String sid = J.s(r.myStore(), "id");
        JsonObject a = Fail.found(r.db.byId("activeGoods", r.s("id")), "活动商品");
        Fail.check(sid.equals(J.s(a, "storeId")), "不是您店铺的商品");
        r.db.remove("activeGoods", a);
        return new JsonObject();
    }

    // ---- goods ----

    private static JsonObject publish(Req r) {
        JsonObject s = r.myStore();
        JsonObject g;
        boolean isNew = J.empty(r.s("id"));
        if (isNew) {
            g = J.of("id", r.db.newId("g"), "storeId", J.s(s, "id"), "createTime", System.currentTimeMillis(), "sellCount", 0,
                    "praiseCount", 0, "goodsVersion", 0);
        } else {
            g = Fail.found(r.db.byId("goods", r.s("id")), "商品");
            Fail.check(J.eq(J.s(g, "storeId"), J.s(s, "id")), "不是您店铺的商品");
            g.addProperty("goodsVersion", J.i(g, "goodsVersion", 0) + 1);
        }
        String name = r.need("goodsName", "商品名称");
        Fail.check(V.category(r.db, r.s("categoryId")) != null, "请选择商品分类");
        List<String> pics = J.strs(r.has("picUrls") ? r.a("picUrls") : r.a("pictures"));
        Fail.check(!pics.isEmpty(), "请上传商品图片");
        int sellType = r.i("sellType", 1);
        g.addProperty("name", name);
        g.addProperty("sellType", sellType);
        g.addProperty("spreadPics", pics.get(0));
        g.addProperty("morePics", String.join("|", pics.subList(1, pics.size())));
        J.copy(r.body, g, "description", "categoryId", "subjectId", "typeId", "video", "videoTime", "mailType", "mailMoney",
                "supportRefund", "richTexts", "wholesaleRule", "agentPrice", "directMailCount", "isGroup", "groupNumber", "groupPrice");
        if (r.has("count")) g.addProperty("plusCount", r.i("count", 0));
        List<JsonObject> specs = J.objs(r.a("specifications"));
        if (!specs.isEmpty() || r.has("specifications")) saveSpecs(r.db, g, specs);
        if (sellType == 2) {
            List<JsonObject> rules = J.objs(r.a("wholesaleRule"));
            Fail.check(!rules.isEmpty() || r.has("agentPrice"), "请设置批发价格");
            long min = Long.MAX_VALUE;
            for (JsonObject rule : rules) min = Math.min(min, J.l(rule, "price", Long.MAX_VALUE));
            g.addProperty("price", min != Long.MAX_VALUE ? min : r.l("agentPrice", 0));
            if (r.i("isGroup", 0) == 1) {
                Fail.check(r.i("groupNumber", 0) > 0 && r.i("groupPrice", 0) > 0, "请设置成团数量和拼团价");
            }
        } else {
            List<JsonObject> sp = V.specs(g);
            long price = r.l("price", 0);
            if (!sp.isEmpty()) {
                price = Long.MAX_VALUE;
                for (JsonObject x : sp) price = Math.min(price, J.l(x, "price", Long.MAX_VALUE));
            }
            Fail.check(price > 0, "请填写商品价格");
            g.addProperty("price", price);
        }
        Fail.check(V.stock(g) > 0, "请填写库存");
        g.addProperty("status", 1);
        g.remove("deleted");
        if (isNew) r.db.add("goods", g);
        return J.of("id", J.s(g, "id"));
    }

    private static void saveSpecs(Db db, JsonObject g, List<JsonObject> specs) {
        JsonArray old = J.a(g, "specifications");
        Set<String> kept = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (JsonObject in : specs) {
            JsonObject sp = null;
            String id = J.s(in, "id");
            for (JsonObject o : J.objs(old)) if (J.eq(J.s(o, "id"), id)) sp = o;
            if (sp == null) sp = J.of("id", db.newId("sp"));
            J.copy(in, sp, "name", "price", "agentPrice", "storeCount", "picUrl");
            Fail.check(!J.empty(J.s(sp, "name")), "请填写规格名称");
            sp.addProperty("goodsId", J.s(g, "id"));
            sp.addProperty("delFlag", 0);
            kept.add(J.s(sp, "id"));
            out.add(sp);
        }
        for (JsonObject o : J.objs(old)) {
            if (!kept.contains(J.s(o, "id"))) {
                o.addProperty("delFlag", 1);
                out.add(o);
            }
        }
        g.add("specifications", out);
    }

    /** A goods the caller may see: any not deleted (its status tells whether it is on sale), or any of the caller's own shop. */
    private static JsonObject visibleGoods(Req r, String id) {
        JsonObject g = Fail.found(r.db.byId("goods", id), "商品");
        JsonObject me = r.meOrNull();
        boolean own = me != null && J.eq(J.s(me, "storeId"), J.s(g, "storeId"));
        Fail.check(own || !J.b(g, "deleted"), "商品已删除");
        return g;
    }

    private static JsonObject goodsList(Req r) {
        String storeId = r.s("storeId");
        JsonObject me = r.meOrNull();
        boolean own = storeId != null && me != null && storeId.equals(J.s(me, "storeId"));
        Integer status = r.iOrNull("status");
        String like = r.s("likeName"), categoryId = r.s("categoryId"), subjectId = r.s("subjectId"), typeId = r.s("typeId");
        String address = r.s("address");
        Integer type = r.iOrNull("type"), isGroup = r.iOrNull("isGroup"), sellType = r.iOrNull("sellType");
        long greater = r.l("greater", Long.MIN_VALUE), less = r.l("less", Long.MAX_VALUE);
        List<JsonObject> rows = r.db.where("goods", g -> {
            if (J.b(g, "deleted")) return false;
            JsonObject s = r.db.byId("stores", J.s(g, "storeId"));
            if (own) {
                if (status != null && J.i(g, "status", 0) != status) return false;
            } else if (J.i(g, "status", 0) != 1 || J.i(s, "status", 1) != 1) return false;
            if (storeId != null && !storeId.equals(J.s(g, "storeId"))) return false;
            if (!J.empty(like) && !(J.s(g, "name") + " " + J.s(g, "description")).contains(like.trim())) return false;
            if (!J.empty(categoryId) && !categoryId.equals(J.s(g, "categoryId")) && !categoryId.equals(J.s(g, "subjectId"))) return false;
            if (!J.empty(subjectId) && !subjectId.equals(J.s(g, "subjectId"))) return false;
            if (!J.empty(typeId) && !typeId.equals(J.s(g, "typeId"))) return false;
            if (!J.empty(address) && (J.s(s, "deliverAddress") == null || !J.s(s, "deliverAddress").contains(address.trim()))) return false;
            if (type != null && type == 1 && !J.b(g, "recommend")) return false;
            if (isGroup != null && J.i(g, "isGroup", 0) != isGroup) return false;
            if (sellType != null && J.i(g, "sellType", 1) != sellType) return false;
            long price = J.l(g, "price", 0);
            return price >= greater && price <= less;
        });
        Comparator<JsonObject> order = J.byLong("createTime").reversed();
        List<JsonObject> sorts = J.objs(r.a("sorts"));
        for (int n = sorts.size() - 1; n >= 0; n--) {
            String key = "sell_count".equals(J.s(sorts.get(n), "name")) ? "sellCount" : "price";
            Comparator<JsonObject> c = J.byLong(key);
            if ("desc".equalsIgnoreCase(J.s(sorts.get(n), "type"))) c = c.reversed();
            order = c.thenComparing(order);
        }
        rows.sort(order);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject g : r.page(rows)) views.add(V.goods(r.db, g));
        return J.of("list", J.arr(views));
    }

    private static JsonObject ownGoods(Req r) {
        JsonObject g = Fail.found(r.db.byId("goods", r.s("id")), "商品");
        Fail.check(J.eq(J.s(g, "storeId"), J.s(r.myStore(), "id")), "不是您店铺的商品");
        return g;
    }

    private static JsonObject deleteGoods(Req r) {
        JsonObject g = ownGoods(r);
        Fail.check(!J.b(g, "deleted"), "商品已删除");
        g.addProperty("deleted", true);
        r.db.where("activeGoods", a -> J.eq(J.s(a, "goodsId"), J.s(g, "id"))).forEach(a -> r.db.remove("activeGoods", a));
        return new JsonObject();
    }

    private static JsonObject offShelf(Req r) {
        JsonObject g = ownGoods(r);
        Fail.check(J.i(g, "status", 0) == 1, "商品不在售");
        g.addProperty("status", 2);
        r.db.where("activeGoods", a -> J.eq(J.s(a, "goodsId"), J.s(g, "id"))).forEach(a -> r.db.remove("activeGoods", a));
        return new JsonObject();
    }

    private static JsonArray recommend(Req r, boolean sameStore) {
        JsonObject g = Fail.found(r.db.byId("goods", r.s("goodsId")), "商品");
        List<JsonObject> rows = r.db.where("goods", x -> x != g && !J.b(x, "deleted") && J.i(x, "status", 0) == 1
                && (sameStore ? J.eq(J.s(x, "storeId"), J.s(g, "storeId"))
                : J.eq(J.s(x, "subjectId"), J.s(g, "subjectId")) || J.eq(J.s(x, "categoryId"), J.s(g, "categoryId"))));
        rows.sort(J.byLong("sellCount").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject x : J.page(rows, 1, 6)) views.add(V.goods(r.db, x));
        return J.arr(views);
    }

    /** Banners and entries (CategoryPort); a web link (type 1) held as a path is answered as a full URL. */
    private static JsonArray ports(Req r, String name) {
        JsonArray out = new JsonArray();
        for (JsonObject p : r.db.all(name)) {
            JsonObject o = p.deepCopy();
            if (J.i(o, "type", 0) == 1 && J.s(o, "data") != null && J.s(o, "data").startsWith("/")) o.addProperty("data", r.base + J.s(o, "data"));
            out.add(o);
        }
        return out;
    }

    /** Names and pictures of the goods on sale, one per name. */
    private static JsonObject goodsNames(Req r) {
        JsonArray list = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject g : r.db.where("goods", g -> !J.b(g, "deleted") && J.i(g, "status", 0) == 1))
            if (seen.add(J.s(g, "name"))) list.add(J.of("name", J.s(g, "name"), "image", J.s(g, "spreadPics")));
        return J.of("list", list);
    }

    /** Hot search words: type 1 goods names, 2 store names, 3 group-buy goods names, best sellers first. */
    private static JsonObject searchTags(Req r) {
        int type = r.i("type", 1);
        List<String> out = new ArrayList<>();
        if (type == 2) {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject s : r.db.where("stores", s -> J.i(s, "status", 1) == 1)) stores.add(V.store(r.db, s));
            stores.sort(Comparator.comparingInt(s -> -J.i(s, "sellCount", 0)));
            for (JsonObject s : stores) out.add(J.s(s, "storeName"));
        } else {
            List<JsonObject> goods = r.db.where("goods", g -> !J.b(g, "deleted") && J.i(g, "status", 0) == 1 && (type != 3 || J.i(g, "isGroup", 0) == 1));
            goods.sort(J.byLong("sellCount").reversed());
            for (JsonObject g : goods) if (!out.contains(J.s(g, "name"))) out.add(J.s(g, "name"));
        }
        return J.of("list", J.strArr(J.page(out, 1, 10)));
    }

}
