// Replaces the shop maker's order, payment, group-buy, shipping, refund, goods-comment and
// red-packet services: orders created from goods and coupons, paid from the balance or left
// pending for the payment provider, shipped, confirmed, settled to the shop, refunded.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Commands S01–S34 (S12, S16 too), S51–S53, S60, U30, P15, L25, B20–B22, C03, C04, C09. Order status: 0 to pay,
 * 5 paid and waiting for the group, 10 to ship, 20 shipped, 30 done, -1 cancelled, -5 group
 * failed, -6 refused by the shop. Group status: 0 open, 1 made, -1 failed.
 */
final class OrderCmds {
    static final long GROUP_HOURS = 24;
    static final long PAY_MINUTES = 15;

    private OrderCmds() {
    }

    static void register(Map<String, Backend.Command> t) {
        t.put("S09", r -> J.of("storeOrderList", J.arr(preview(r, J.o(r.body, "order")))));
        t.put("S10", OrderCmds::normalOrder);
        t.put("S33", OrderCmds::groupPreview);
        t.put("S01", r -> groupOrder(r, null));
        t.put("S04", r -> groupOrder(r, r.need("groupId", "拼团")));
        t.put("S03", r -> J.of("group", openGroupView(r.db, r.s("goodsId"))));
        t.put("S18", r -> J.of("group", V.group(r.db, Fail.found(r.db.byId("groups", r.s("id")), "拼团"))));
        t.put("S02", OrderCmds::groupBuyList);
        t.put("S05", OrderCmds::pay);
        t.put("S16", OrderCmds::pay);
        t.put("U30", OrderCmds::charge);
        t.put("S06", OrderCmds::deleteOrder);
        t.put("S14", OrderCmds::deleteOrder);
        t.put("S07", OrderCmds::cancelOrder);
        t.put("S13", OrderCmds::cancelOrder);
        t.put("S08", OrderCmds::confirm);
        t.put("S15", OrderCmds::confirm);
        t.put("S11", r -> myOrders(r, 1));
        t.put("S32", r -> myOrders(r, 2));
        t.put("S12", r -> myOrders(r, 2));
        t.put("S17", OrderCmds::orderDetail);
        t.put("S19", r -> sellerOrders(r, List.of(10, 20), null));
        t.put("S34", r -> sellerOrders(r, List.of(5), 2));
        t.put("S20", OrderCmds::deliveryList);
        t.put("S21", OrderCmds::sendOrderDetail);
        t.put("S22", OrderCmds::ship);
        t.put("S53", OrderCmds::refuse);
        t.put("S60", OrderCmds::groupCount);
        t.put("P15", r -> J.of("list", r.db.coll("couriers").deepCopy()));
        t.put("S23", r -> logistics(r, r.s("orderId")));
        t.put("S31", r -> logistics(r, J.empty(r.s("orderId")) ? groupOrderOf(r, r.s("groupId")) : r.s("orderId")));
        t.put("S51", r -> J.of("type", lotteryOpen(r, mineOrder(r, r.s("orderId"))) ? 1 : 0));
        t.put("S52", OrderCmds::claimLottery);
        t.put("L25", OrderCmds::resultActs);
        t.put("S24", OrderCmds::applyRefund);
        t.put("S25", OrderCmds::myRefunds);
        t.put("S26", OrderCmds::shopRefunds);
        t.put("S27", OrderCmds::handleRefund);
        t.put("S28", OrderCmds::refundInfo);
        t.put("B20", OrderCmds::commentGoods);
        t.put("B21", OrderCmds::goodsComments);
        t.put("B22", OrderCmds::deleteGoodsComment);
        t.put("S30", OrderCmds::commentableGoods);
        t.put("C03", r -> J.of("type", ShopCmds.paid(mineOrder(r, r.s("orderId"))) ? 1 : 0));
        t.put("C04", OrderCmds::shareRedPackage);
        t.put("C09", r -> {
            JsonObject rw = Fail.found(r.db.byId("rewards", r.s("rewardId")), "红包");
            return J.of("rewardUrl", r.base + "/jshop/share/reward/" + J.s(rw, "id"));
        });
    }

    // ---- pricing ----

    /** Unit price of a line: the spec's or goods' price, the activity price, or the wholesale tier for the count. */
    private static long unitPrice(Db db, JsonObject g, JsonObject spec, int count) {
        long price = spec != null ? J.l(spec, "price", 0) : J.l(g, "price", 0);
        if (J.i(g, "sellType", 1) == 2) {
            List<JsonObject> rules = J.objs(J.a(g, "wholesaleRule"));
            int min = Integer.MAX_VALUE, best = -1;
            for (JsonObject rule : rules) {
                int c = J.i(rule, "count", 0);
                min = Math.min(min, c);
                if (c <= count && c > best) {
                    best = c;
                    price = J.l(rule, "price", price);
                }
            }
            Fail.check(rules.isEmpty() || count >= min, "批发商品最少购买" + min + "件");
        }
        JsonObject act = db.first("activeGoods", a -> J.eq(J.s(a, "goodsId"), J.s(g, "id")) && J.i(a, "status", 0) == 1);
        if (act != null && J.i(act, "activityStock", 0) >= count) {
            JsonObject activity = db.byId("activities", J.s(act, "activityId"));
            long now = System.currentTimeMillis();
            if (activity != null && J.l(activity, "beginTime", 0) <= now && now < J.l(activity, "endTime", Long.MAX_VALUE))
                price = J.l(act, "discountPrice", price);
        }
        return price;
    }

    /** Prices the items of a NormalOrderRequest.OrderBean, grouped by shop (StoreOrderListBean). */
    private static List<JsonObject> preview(Req r, JsonObject order) {
        Fail.check(order != null && J.a(order, "items").size() > 0, "请选择商品");
        JsonObject me = r.me();
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject item : J.objs(J.a(order, "items"))) {
            JsonObject g = Fail.found(r.db.byId("goods", J.s(item, "goodsId")), "商品");
            Fail.check(J.i(g, "status", 0) == 1 && !J.b(g, "deleted"), J.s(g, "name") + "已下架");
            Fail.check(!J.eq(J.s(g, "storeId"), J.s(me, "storeId")), "不能购买自己店铺的商品");
            JsonObject spec = V.spec(g, J.s(item, "specificationId"));
            Fail.check(V.specs(g).isEmpty() || (spec != null && J.i(spec, "delFlag", 0) == 0), "请选择" + J.s(g, "name") + "的规格");
            int count = J.i(item, "purchaseCount", 0);
            Fail.check(count > 0, "购买数量须大于0");
            int stock = spec != null ? J.i(spec, "storeCount", 0) : V.stock(g);
            Fail.check(count <= stock, J.s(g, "name") + "库存不足");
            long unit = unitPrice(r.db, g, spec, count);
            String sid = J.s(g, "storeId");
            JsonObject so = stores.computeIfAbsent(sid, k -> {
                JsonObject s = r.db.byId("stores", k);
                return J.of("storeId", k, "storeName", J.s(s, "storeName"), "storeImg", J.s(s, "storeImg"), "priceCount", 0,
                        "ruleMoney", J.i(s, "openConditionalMail", 0) == 1 ? J.i(s, "ruleMoney", 0) : 0, "detail", new JsonArray(),
                        "allFreeMail", true);
            });
            so.addProperty("priceCount", J.l(so, "priceCount", 0) + unit * count);
            if (J.i(g, "mailType", 2) != 1) so.addProperty("allFreeMail", false);
            J.a(so, "detail").add(J.of("priceCount", unit * count, "purchaseCount", count, "goods", V.goods(r.db, g),
                    "specification", spec == null ? null : spec.deepCopy()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject so : stores.values()) {
            JsonObject s = r.db.byId("stores", J.s(so, "storeId"));
            // a shop's freight applies only under its free-postage threshold: without one the order goes post-free (包邮)
            boolean free = J.b(so, "allFreeMail") || J.i(s, "openConditionalMail", 0) != 1 || J.l(so, "priceCount", 0) >= J.l(s, "ruleMoney", 0);
            so.remove("allFreeMail");
            so.addProperty("freight", free ? 0 : J.i(s, "freight", 0));
            so.addProperty("mailType", free ? 1 : 2);
            out.add(so);
        }
        return out;
    }

    private static JsonObject myAddress(Req r, String id) {
        JsonObject a = r.db.byId("addresses", id);
        Fail.check(a != null && J.eq(J.s(a, "userId"), J.s(r.me(), "id")), "请选择收货地址");
        return V.address(a);
    }

    /** Takes a coupon of the caller for an order of this value; returns its value (0 without one). */
    private static long useCoupon(Req r, String couponUserId, long priceCount, JsonObject order) {
        if (J.empty(couponUserId)) return 0;
        JsonObject cu = r.db.byId("couponUsers", couponUserId);
        Fail.check(cu != null && J.eq(J.s(cu, "userId"), J.s(r.me(), "id")), "优惠券不存在");
        ContentCmds.expireCoupons(r.db);
        Fail.check(J.i(cu, "status", 0) == 1, "优惠券已使用或已过期");
        JsonObject c = r.db.byId("coupons", J.s(cu, "couponId"));
        Fail.check(priceCount >= J.l(c, "minAmount", 0), "未满足优惠券使用条件");
        cu.addProperty("status", 2);
        order.addProperty("couponUserId", couponUserId);
        return Math.min(priceCount, J.l(c, "couponValue", 0));
    }

    /** Builds and stores an order from priced shop parts; takes the stock. */
    private static JsonObject createOrder(Req r, List<JsonObject> parts, JsonObject address, Map<String, String> remarks,
                                          String couponUserId, int orderType, String groupId) {
        JsonObject me = r.me();
        JsonObject ord = J.of("id", r.db.newId("o"), "userId", J.s(me, "id"), "orderType", orderType, "status", 0,
                "createTime", System.currentTimeMillis(), "address", address, "groupId", groupId);
        JsonArray storeOrders = new JsonArray();
        long price = 0, freight = 0;
        for (JsonObject p : parts) {
            JsonArray detail = new JsonArray();
            for (JsonObject d : J.objs(J.a(p, "detail"))) {
                JsonObject g = J.o(d, "goods"), spec = J.o(d, "specification");
                detail.add(J.of("id", r.db.newId("od"), "goodsId", J.s(g, "id"), "specificationId", J.s(spec, "id"),
                        "purchaseCount", J.i(d, "purchaseCount", 0), "priceCount", J.l(d, "priceCount", 0),
                        "price", J.l(d, "priceCount", 0) / Math.max(1, J.i(d, "purchaseCount", 1)), "refundStatus", 0,
                        "commentStatus", 0));
                takeStock(r.db, J.s(g, "id"), J.s(spec, "id"), J.i(d, "purchaseCount", 0));
            }
            storeOrders.add(J.of("storeId", J.s(p, "storeId"), "priceCount", J.l(p, "priceCount", 0), "freight", J.i(p, "freight", 0),
                    "mailType", J.i(p, "mailType", 1), "remarks", remarks.get(J.s(p, "storeId")), "detail", detail));
            price += J.l(p, "priceCount", 0);
            freight += J.l(p, "freight", 0);
        }
        ord.add("storeOrders", storeOrders);
        ord.addProperty("priceCount", price);
        ord.addProperty("freight", freight);
        ord.addProperty("mailType", freight == 0 ? 1 : 2);
        long coupon = useCoupon(r, couponUserId, price, ord);
        ord.addProperty("couponPrice", coupon);
        ord.addProperty("amountPayable", price + freight - coupon);
        return r.db.add("orders", ord);
    }

    private static void takeStock(Db db, String goodsId, String specId, int count) {
        JsonObject g = db.byId("goods", goodsId);
        JsonObject spec = V.spec(g, specId);
        if (spec != null) spec.addProperty("storeCount", J.i(spec, "storeCount", 0) - count);
        else g.addProperty("plusCount", J.i(g, "plusCount", 0) - count);
        JsonObject act = db.first("activeGoods", a -> J.eq(J.s(a, "goodsId"), goodsId) && J.i(a, "status", 0) == 1);
        if (act != null && J.i(act, "activityStock", 0) >= count) act.addProperty("activityStock", J.i(act, "activityStock", 0) - count);
    }

    /** Gives an unpaid or refused order's stock and coupon back. */
    private static void release(Db db, JsonObject ord) {
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            for (JsonObject d : J.objs(J.a(so, "detail"))) takeStock(db, J.s(d, "goodsId"), J.s(d, "specificationId"), -J.i(d, "purchaseCount", 0));
        JsonObject cu = db.byId("couponUsers", J.s(ord, "couponUserId"));
        if (cu != null && J.i(cu, "status", 0) == 2) cu.addProperty("status", 1);
    }

    private static JsonObject normalOrder(Req r) {
        JsonObject order = J.o(r.body, "order");
        List<JsonObject> parts = preview(r, order);
        JsonObject address = myAddress(r, J.s(order, "addressId"));
        Map<String, String> remarks = new LinkedHashMap<>();
        for (JsonObject rm : J.objs(J.a(order, "storeOrderRemarksList"))) remarks.put(J.s(rm, "storeId"), J.s(rm, "remarks"));
        JsonObject ord = createOrder(r, parts, address, remarks, r.s("couponUserId"), 1, null);
        return J.of("orderDetail", V.order(r.db, ord, null));
    }

    // ---- group buys ----

    /**
     * Orders left unpaid for PAY_MINUTES are cancelled; open groups past their time fail: paid
     * members get their money back, unpaid orders are cancelled.
     */
    static void expireGroups(Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject ord : db.where("orders", o -> J.i(o, "status", 0) == 0 && J.l(o, "createTime", now) + PAY_MINUTES * 60_000L < now)) {
            ord.addProperty("status", -1);
            release(db, ord);
        }
        for (JsonObject gr : db.where("groups", g -> J.i(g, "status", 0) == 0 && J.l(g, "createTime", 0) + GROUP_HOURS * 3600_000L < now)) {
            gr.addProperty("status", -1);
            for (JsonObject ord : db.where("orders", o -> J.eq(J.s(o, "groupId"), J.s(gr, "id")))) {
                int st = J.i(ord, "status", 0);
                if (st == 5) {
                    ord.addProperty("status", -5);
                    UserCmds.book(db, "u:" + J.s(ord, "userId"), J.l(ord, "amountPayable", 0), 5, J.s(ord, "id"));
                    release(db, ord);
                } else if (st == 0) {
                    ord.addProperty("status", -1);
                    release(db, ord);
                }
            }
        }
    }

    private static JsonObject openGroup(Db db, String goodsId) {
        expireGroups(db);
        return db.first("groups", g -> J.eq(J.s(g, "goodsId"), goodsId) && J.i(g, "status", 0) == 0);
    }

    private static JsonObject openGroupView(Db db, String goodsId) {
        JsonObject gr = openGroup(db, goodsId);
        return gr == null ? null : V.group(db, gr);
    }

    private static JsonObject groupPart(Req r, JsonObject g, int count) {
        Fail.check(J.i(g, "isGroup", 0) == 1 && J.i(g, "status", 0) == 1 && !J.b(g, "deleted"), "该商品不支持拼团");
        Fail.check(count > 0 && count <= V.stock(g), "库存不足");
        Fail.check(!J.eq(J.s(g, "storeId"), J.s(r.me(), "storeId")), "不能购买自己店铺的商品");
        JsonObject s = r.db.byId("stores", J.s(g, "storeId"));
        long price = J.l(g, "groupPrice", 0) * count;
        boolean open = J.i(s, "openConditionalMail", 0) == 1;
        boolean free = J.i(g, "mailType", 2) == 1 || !open || price >= J.l(s, "ruleMoney", 0);
        JsonArray detail = new JsonArray();
        detail.add(J.of("priceCount", price, "purchaseCount", count, "goods", V.goods(r.db, g), "specification", null));
        return J.of("storeId", J.s(s, "id"), "storeName", J.s(s, "storeName"), "storeImg", J.s(s, "storeImg"), "priceCount", price,
                "ruleMoney", open ? J.i(s, "ruleMoney", 0) : 0, "mailType", free ? 1 : 2, "freight", free ? 0 : J.i(s, "freight", 0), "detail", detail);
    }

    private static JsonObject groupPreview(Req r) {
        JsonObject g = Fail.found(r.db.byId("goods", r.s("goodsId")), "商品");
        return J.of("storeOrder", groupPart(r, g, r.i("purchaseCount", 0)));
    }

    private static JsonObject groupOrder(Req r, String groupId) {
        // joining (S04) names only the group; its goods are the group's
        String goodsId = groupId != null && J.empty(r.s("goodsId")) ? J.s(r.db.byId("groups", groupId), "goodsId") : r.s("goodsId");
        JsonObject g = Fail.found(r.db.byId("goods", goodsId), "商品");
        JsonObject gr;
        if (groupId == null) {
            Fail.check(openGroup(r.db, J.s(g, "id")) == null, "该商品已有拼团进行中，请直接参团");
            gr = J.of("id", r.db.newId("gp"), "goodsId", J.s(g, "id"), "storeId", J.s(g, "storeId"), "userId", J.s(r.me(), "id"),
                    "price", J.i(g, "groupPrice", 0), "successCount", J.i(g, "groupNumber", 1), "payCount", 0, "status", 0,
                    "createTime", System.currentTimeMillis());
        } else {
            expireGroups(r.db);
            gr = Fail.found(r.db.byId("groups", groupId), "拼团");
            Fail.check(J.eq(J.s(gr, "goodsId"), J.s(g, "id")), "拼团商品不符");
            Fail.check(J.i(gr, "status", 0) == 0, "该拼团已结束");
        }
        JsonObject part = groupPart(r, g, r.i("purchaseCount", 0));
        JsonObject address = myAddress(r, r.s("addressId"));
        if (groupId == null) r.db.add("groups", gr);
        JsonObject ord = createOrder(r, List.of(part), address, Map.of(), r.s("couponUserId"), 2, J.s(gr, "id"));
        JsonObject view = V.order(r.db, ord, null);
        return J.of("orderDetail", view);
    }

    private static JsonObject groupBuyList(Req r) {
        expireGroups(r.db);
        String like = r.s("likeName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gr : r.db.where("groups", x -> J.i(x, "status", 0) == 0)) {
            JsonObject g = r.db.byId("goods", J.s(gr, "goodsId"));
            if (!J.empty(like) && !J.s(g, "name").contains(like.trim())) continue;
            int waiting = 0;
            for (JsonObject o : r.db.where("orders", o -> J.eq(J.s(o, "groupId"), J.s(gr, "id")) && J.i(o, "status", 0) == 0))
                waiting += count(o);
            rows.add(J.of("id", J.s(gr, "id"), "goods", V.goods(r.db, g), "plusCount", V.stock(g), "successCount", J.i(gr, "successCount", 0),
                    "price", J.l(gr, "price", 0), "waitPayCount", waiting, "payCount", J.i(gr, "payCount", 0), "createTime", J.l(gr, "createTime", 0)));
        }
        rows.sort(J.byLong("createTime").reversed());
        return J.of("list", J.arr(r.page(rows)));
    }

    static int count(JsonObject ord) {
        int n = 0;
        for (JsonObject so : J.objs(J.a(ord, "storeOrders"))) for (JsonObject d : J.objs(J.a(so, "detail"))) n += J.i(d, "purchaseCount", 0);
        return n;
    }

    // ---- payment ----

    private static JsonObject pay(Req r) {
        JsonObject ord = mineOrder(r, r.s("orderId"));
        expireGroups(r.db);
        Fail.check(J.i(ord, "status", 0) == 0, "订单不是待付款状态");
        int type = r.i("chargeType", 0);
        ord.addProperty("chargeType", type);
        if (type == 0) {
            UserCmds.book(r.db, "u:" + J.s(ord, "userId"), -J.l(ord, "amountPayable", 0), 11, J.s(ord, "id"));
            markPaid(r.db, ord);
            return J.of("data", "");
        }
        String tradeNo = "T" + J.s(ord, "id") + "-" + UUID.randomUUID().toString().substring(0, 8);
        ord.addProperty("tradeNo", tradeNo);
        return J.of("data", payload(type, tradeNo, J.l(ord, "amountPayable", 0), "订单" + J.s(ord, "id")));
    }

    private static JsonObject charge(Req r) {
        JsonObject me = r.me();
        long money = r.l("money", 0);
        Fail.check(money > 0, "请输入充值金额");
        int type = r.i("chargeType", 1);
        Fail.check(type == 1 || type == 2, "请选择支付方式");
        String tradeNo = "C" + r.db.newId("") + "-" + UUID.randomUUID().toString().substring(0, 8);
        r.db.add("charges", J.of("id", tradeNo, "userId", J.s(me, "id"), "money", money, "chargeType", type, "status", 0,
                "tradeNo", tradeNo, "createTime", System.currentTimeMillis()));
        return J.of("data", payload(type, tradeNo, money, "余额充值"));
    }

    /** The pay order handed to the payment SDK: Alipay's order string (1) or WeChat's prepay fields (2). */
    private static String payload(int type, String tradeNo, long cents, String subject) {
        // The Alipay app-pay order string sends these values as a JSON biz_content together with
        // app_id and an RSA sign. This stub returns them as bare, unsigned, unencoded key=value
        // pairs.
        if (type == 1)
            return "out_trade_no=" + tradeNo + "&total_amount=" + Pages.money(cents) + "&subject=" + subject + "&product_code=QUICK_MSECURITY_PAY";
        // WeChat Pay's app prepay fields carry the merchant's partner id and a sign computed over
        // the fields with the merchant key. This stub puts a fixed partnerid and the hex hashCode
        // of the trade number in their place.
        return J.of("partnerid", "backend", "prepayid", tradeNo, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(tradeNo.hashCode())).toString();
    }

    /** The payment provider's notice for a trade number; returns null when done, else why not. */
    static String paid(Db db, String tradeNo) {
        if (J.empty(tradeNo)) return "no tradeNo";
        JsonObject c = db.first("charges", x -> tradeNo.equals(J.s(x, "tradeNo")));
        if (c != null) {
            if (J.i(c, "status", 0) != 0) return "already paid";
            c.addProperty("status", 1);
            UserCmds.book(db, "u:" + J.s(c, "userId"), J.l(c, "money", 0), 1, J.s(c, "id"));
            return null;
        }
        JsonObject ord = db.first("orders", x -> tradeNo.equals(J.s(x, "tradeNo")));
        if (ord == null) return "unknown tradeNo";
        if (J.i(ord, "status", 0) != 0) return "order not awaiting payment";
        markPaid(db, ord);
        return null;
    }

    private static void markPaid(Db db, JsonObject ord) {
        ord.addProperty("payTime", System.currentTimeMillis());
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            for (JsonObject d : J.objs(J.a(so, "detail"))) {
                JsonObject g = db.byId("goods", J.s(d, "goodsId"));
                g.addProperty("sellCount", J.i(g, "sellCount", 0) + J.i(d, "purchaseCount", 0));
            }
        JsonObject gr = db.byId("groups", J.s(ord, "groupId"));
        if (gr == null) {
            ord.addProperty("status", 10);
            return;
        }
        ord.addProperty("status", 5);
        gr.addProperty("payCount", J.i(gr, "payCount", 0) + count(ord));
        checkGroupMade(db, gr);
    }

    private static void checkGroupMade(Db db, JsonObject gr) {
        if (J.i(gr, "status", 0) != 0 || J.i(gr, "payCount", 0) < J.i(gr, "successCount", 0)) return;
        gr.addProperty("status", 1);
        for (JsonObject o : db.where("orders", o -> J.eq(J.s(o, "groupId"), J.s(gr, "id")) && J.i(o, "status", 0) == 5))
            o.addProperty("status", 10);
    }

    // ---- buyer's orders ----

    static JsonObject mineOrder(Req r, String id) {
        JsonObject ord = Fail.found(r.db.byId("orders", id), "订单");
        Fail.check(J.eq(J.s(ord, "userId"), J.s(r.me(), "id")) && !J.b(ord, "deleted"), "订单不存在");
        return ord;
    }

    private static JsonObject deleteOrder(Req r) {
        JsonObject ord = mineOrder(r, r.s("id"));
        int st = J.i(ord, "status", 0);
        Fail.check(st == 30 || st < 0, "只能删除已完成或已关闭的订单");
        ord.addProperty("deleted", true);
        return new JsonObject();
    }

    private static JsonObject cancelOrder(Req r) {
        JsonObject ord = mineOrder(r, r.s("id"));
        Fail.check(J.i(ord, "status", 0) == 0, "只能取消待付款的订单");
        ord.addProperty("status", -1);
        release(r.db, ord);
        return new JsonObject();
    }

    private static JsonObject confirm(Req r) {
        JsonObject ord = mineOrder(r, r.s("id"));
        Fail.check(J.i(ord, "status", 0) == 20, "订单不是待收货状态");
        ord.addProperty("status", 30);
        ord.addProperty("takeTime", System.currentTimeMillis());
        for (JsonObject so : J.objs(J.a(ord, "storeOrders"))) {
            long refunded = 0;
            for (JsonObject rf : r.db.where("refunds", x -> J.eq(J.s(x, "orderId"), J.s(ord, "id")) && J.eq(J.s(x, "storeId"), J.s(so, "storeId"))
                    && J.i(x, "status", 0) == 20)) refunded += J.l(rf, "actualRefund", 0);
            long income = J.l(so, "priceCount", 0) + J.l(so, "freight", 0) - refunded;
            if (income > 0) UserCmds.book(r.db, "s:" + J.s(so, "storeId"), income, 3, J.s(ord, "id"));
        }
        return new JsonObject();
    }

    private static JsonObject myOrders(Req r, int orderType) {
        expireGroups(r.db);
        String uid = J.s(r.me(), "id");
        Integer status = r.iOrNull("status");
        List<JsonObject> rows = r.db.where("orders", o -> uid.equals(J.s(o, "userId")) && !J.b(o, "deleted")
                && J.i(o, "orderType", 1) == orderType && (status == null || J.i(o, "status", 0) == status));
        rows.sort(J.byLong("createTime").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : r.page(rows)) views.add(V.order(r.db, o, null));
        return J.of("list", J.arr(views), "systemTime", System.currentTimeMillis());
    }

    /** An order the caller bought or sells in; the seller sees only the shop's part. */
    private static JsonObject orderDetail(Req r) {
        expireGroups(r.db);
        JsonObject me = r.me();
        JsonObject ord = Fail.found(r.db.byId("orders", r.s("orderId")), "订单");
        boolean buyer = J.eq(J.s(ord, "userId"), J.s(me, "id"));
        String sid = J.s(me, "storeId");
        Fail.check(buyer || (sid != null && ShopCmds.storePart(ord, sid) != null), "订单不存在");
        return J.of("detail", V.order(r.db, ord, buyer ? null : sid), "systemTime", System.currentTimeMillis());
    }

    // ---- seller's orders ----

    private static List<JsonObject> shopOrders(Req r, String sid) {
        expireGroups(r.db);
        List<JsonObject> rows = r.db.where("orders", o -> ShopCmds.storePart(o, sid) != null);
        rows.sort(J.byLong("createTime").reversed());
        return rows;
    }

    private static JsonObject sellerOrders(Req r, List<Integer> statuses, Integer orderType) {
        String sid = J.s(r.myStore(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : shopOrders(r, sid))
            if (statuses.contains(J.i(o, "status", 0)) && (orderType == null || J.i(o, "orderType", 1) == orderType)) rows.add(o);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : r.page(rows)) views.add(V.order(r.db, o, sid));
        return J.of("list", J.arr(views));
    }

    private static JsonObject deliveryList(Req r) {
        String sid = J.s(r.myStore(), "id");
        Integer status = r.iOrNull("status");
        String buyer = r.s("buyerUserId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : shopOrders(r, sid)) {
            int st = J.i(o, "status", 0);
            if (status == null ? (st != 10 && st != 20) : st != status) continue;
            if (!J.empty(buyer) && !buyer.equals(J.s(o, "userId"))) continue;
            rows.add(o);
        }
        // Both callers (the seller's order lists and the buyer's orders beside a chat) read OrderBean rows.
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : r.page(rows)) views.add(V.order(r.db, o, sid));
        return J.of("list", J.arr(views));
    }

    private static JsonObject sellerOrder(Req r, String orderId) {
        String sid = J.s(r.myStore(), "id");
        JsonObject ord = Fail.found(r.db.byId("orders", orderId), "订单");
        Fail.check(ShopCmds.storePart(ord, sid) != null, "不是您店铺的订单");
        return ord;
    }

    private static JsonObject sendOrderDetail(Req r) {
        JsonObject ord = sellerOrder(r, r.s("id"));
        return J.of("detail", showBean(r.db, ord, J.s(r.myStore(), "id")));
    }

    /** GetDeliveryListResponse.OnOrderShowBean: the shop's part of an order with its buyer, group and deliveries. */
    private static JsonObject showBean(Db db, JsonObject ord, String sid) {
        JsonObject part = ShopCmds.storePart(ord, sid);
        JsonObject s = db.byId("stores", sid);
        JsonObject addr = J.o(ord, "address");
        JsonObject sendAddress = new JsonObject();
        J.copy(addr, sendAddress, "phone", "address", "receiverName", "zipcode", "province", "city");
        JsonArray detail = new JsonArray(), deliveries = new JsonArray();
        for (JsonObject d : J.objs(J.a(part, "detail"))) {
            JsonObject g = db.byId("goods", J.s(d, "goodsId"));
            JsonObject spec = V.spec(g, J.s(d, "specificationId"));
            detail.add(J.of("priceCount", J.l(d, "priceCount", 0), "purchaseCount", J.i(d, "purchaseCount", 0), "specification", spec,
                    "goods", J.of("id", J.s(g, "id"), "name", J.s(g, "name"), "specification", spec, "spreadPics", J.s(g, "spreadPics"),
                            "mailType", J.i(g, "mailType", 2), "price", J.l(g, "price", 0))));
            JsonObject sent = delivery(ord, J.s(d, "id"));
            deliveries.add(J.of("groupId", J.s(ord, "groupId"), "orderDetailId", J.s(d, "id"), "type", J.i(ord, "orderType", 1),
                    "logisticsName", J.s(sent, "logisticsName"), "logisticsNum", J.s(sent, "logisticsNum"),
                    "count", J.i(d, "purchaseCount", 0), "address", sendAddress.deepCopy()));
        }
        JsonObject o = J.of("orderId", J.s(ord, "id"), "orderType", J.i(ord, "orderType", 1), "status", J.i(ord, "status", 0),
                "orderTime", J.l(ord, "createTime", 0), "freight", J.i(part, "freight", 0), "mailType", J.i(part, "mailType", 1),
                "deliverTime", J.has(ord, "deliverTime") ? J.l(ord, "deliverTime", 0) : null, "priceCount", J.l(part, "priceCount", 0),
                "order", J.of("storeId", sid, "storeName", J.s(s, "storeName"), "storeImg", J.s(s, "storeImg"),
                        "priceCount", J.l(part, "priceCount", 0), "remarks", J.s(part, "remarks"), "detail", detail),
                "user", V.user(db.byId("users", J.s(ord, "userId"))), "deliveryList", deliveries);
        JsonObject gr = db.byId("groups", J.s(ord, "groupId"));
        if (gr != null) {
            int waiting = 0;
            JsonArray members = new JsonArray();
            for (JsonObject m : db.where("orders", x -> J.eq(J.s(x, "groupId"), J.s(gr, "id")))) {
                if (J.i(m, "status", 0) == 0) waiting += count(m);
                members.add(J.of("user", V.user(db.byId("users", J.s(m, "userId"))), "status", J.i(m, "status", 0), "count", count(m)));
            }
            o.addProperty("payCount", J.i(gr, "payCount", 0));
            o.addProperty("successCount", J.i(gr, "successCount", 0));
            o.addProperty("waitPayCount", waiting);
            o.addProperty("plusCount", V.stock(db.byId("goods", J.s(gr, "goodsId"))));
            o.add("groupItemDetailList", members);
        }
        // S20 rows are also read as orders (GroupOrderApi.getMaiJiaOrderList, the chat panel's list): the order's own fields too
        for (Map.Entry<String, com.google.gson.JsonElement> e : V.order(db, ord, sid).entrySet())
            if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject delivery(JsonObject ord, String orderDetailId) {
        for (JsonObject d : J.objs(J.a(ord, "deliveries"))) if (J.eq(J.s(d, "orderDetailId"), orderDetailId)) return d;
        return null;
    }

    private static JsonObject ship(Req r) {
        JsonObject ord = sellerOrder(r, r.s("orderId"));
        String sid = J.s(r.myStore(), "id");
        Fail.check(J.i(ord, "status", 0) == 10, "订单不是待发货状态");
        List<JsonObject> in = J.objs(r.a("deliverys"));
        Fail.check(!in.isEmpty(), "请填写物流单号");
        JsonObject part = ShopCmds.storePart(ord, sid);
        List<String> lines = new ArrayList<>();
        for (JsonObject d : J.objs(J.a(part, "detail"))) lines.add(J.s(d, "id"));
        if (!ord.has("deliveries")) ord.add("deliveries", new JsonArray());
        for (JsonObject d : in) {
            JsonObject courier = Fail.found(r.db.byId("couriers", J.s(d, "logisticsId")), "快递公司");
            Fail.check(!J.empty(J.s(d, "logisticsNum")), "请填写物流单号");
            String lineId = J.s(d, "orderDetailId");
            List<String> targets = J.empty(lineId) ? lines : List.of(lineId);
            for (String line : targets) {
                Fail.check(lines.contains(line), "订单商品不存在");
                JsonObject old = delivery(ord, line);
                if (old != null) J.a(ord, "deliveries").remove(old);
                J.a(ord, "deliveries").add(J.of("id", r.db.newId("dl"), "orderDetailId", line, "logisticsId", J.s(courier, "id"),
                        "logisticsName", J.s(courier, "name"), "logisticsCode", J.s(courier, "code"), "logisticsNum", J.s(d, "logisticsNum").trim(),
                        "picture", J.s(d, "picture"), "createTime", System.currentTimeMillis()));
            }
        }
        boolean all = true;
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            for (JsonObject d : J.objs(J.a(so, "detail"))) if (delivery(ord, J.s(d, "id")) == null) all = false;
        if (all) {
            ord.addProperty("status", 20);
            ord.addProperty("deliverTime", System.currentTimeMillis());
        }
        return new JsonObject();
    }

    private static JsonObject refuse(Req r) {
        JsonObject ord = sellerOrder(r, r.s("orderId"));
        Fail.check(J.i(ord, "status", 0) == 10, "只能对待发货的订单无货撤单");
        ord.addProperty("status", -6);
        UserCmds.book(r.db, "u:" + J.s(ord, "userId"), J.l(ord, "amountPayable", 0), 4, J.s(ord, "id"));
        release(r.db, ord);
        return new JsonObject();
    }

    private static JsonObject groupCount(Req r) {
        JsonObject ord = sellerOrder(r, r.s("orderId"));
        JsonObject gr = Fail.found(r.db.byId("groups", J.s(ord, "groupId")), "拼团");
        Fail.check(J.i(gr, "status", 0) == 0, "拼团已结束");
        int count = r.i("count", 0);
        Fail.check(count > 0, "成团数须大于0");
        gr.addProperty("successCount", count);
        checkGroupMade(r.db, gr);
        return new JsonObject();
    }

    /** The caller's order in a group (bought, or sold by the caller's shop), shipped ones first. */
    private static String groupOrderOf(Req r, String groupId) {
        JsonObject me = r.me();
        List<JsonObject> rows = r.db.where("orders", o -> J.eq(J.s(o, "groupId"), groupId)
                && (J.eq(J.s(o, "userId"), J.s(me, "id")) || ShopCmds.storePart(o, String.valueOf(J.s(me, "storeId"))) != null));
        rows.sort(java.util.Comparator.comparingInt(o -> J.a(o, "deliveries").size() > 0 ? 0 : 1));
        Fail.check(!rows.isEmpty(), "拼团订单不存在");
        return J.s(rows.get(0), "id");
    }

    /** LogisticsCheckResponse from the order's own history: status 0 not shipped, 2 on the way, 3 signed. */
    private static JsonObject logistics(Req r, String orderId) {
        JsonObject me = r.me();
        JsonObject ord = Fail.found(r.db.byId("orders", orderId), "订单");
        Fail.check(J.eq(J.s(ord, "userId"), J.s(me, "id")) || (J.has(me, "storeId") && ShopCmds.storePart(ord, J.s(me, "storeId")) != null), "订单不存在");
        JsonArray traces = new JsonArray();
        JsonObject first = J.objs(J.a(ord, "deliveries")).isEmpty() ? null : J.objs(J.a(ord, "deliveries")).get(0);
        if (J.has(ord, "takeTime")) traces.add(J.of("time", J.l(ord, "takeTime", 0), "desc", "已签收，感谢使用"));
        if (first != null) traces.add(J.of("time", J.l(first, "createTime", 0), "desc", "卖家已发货，" + J.s(first, "logisticsName") + " " + J.s(first, "logisticsNum")));
        if (J.has(ord, "payTime")) traces.add(J.of("time", J.l(ord, "payTime", 0), "desc", "买家已付款，等待卖家发货"));
        traces.add(J.of("time", J.l(ord, "createTime", 0), "desc", "订单已提交"));
        JsonObject detail = first == null ? null : J.of("id", J.s(first, "id"), "logisticsCode", J.s(first, "logisticsCode"),
                "logisticsName", J.s(first, "logisticsName"), "logisticsNum", J.s(first, "logisticsNum"), "type", 1,
                "createTime", J.l(first, "createTime", 0));
        int st = J.i(ord, "status", 0);
        return J.of("status", st == 30 ? 3 : first != null ? 2 : 0, "detail", detail, "traces", traces);
    }

    // ---- lottery and result activities ----

    private static boolean lotteryOpen(Req r, JsonObject ord) {
        JsonObject lottery = r.db.obj("lottery");
        return ShopCmds.paid(ord) && !J.b(ord, "lotteryClaimed") && J.l(ord, "amountPayable", 0) >= J.l(lottery, "minAmount", 0);
    }

    private static JsonObject claimLottery(Req r) {
        JsonObject ord = mineOrder(r, r.s("orderId"));
        Fail.check(lotteryOpen(r, ord), "该订单没有可领取的礼品");
        ord.addProperty("lotteryClaimed", true);
        String couponId = J.s(r.db.obj("lottery"), "couponId");
        if (couponId != null) ContentCmds.giveCoupon(r.db, J.s(ord, "userId"), couponId);
        return new JsonObject();
    }

    /** Activities offered on the pay result page, from the seed's templates: 1 share a red packet, 2 lottery gift. */
    private static JsonObject resultActs(Req r) {
        JsonObject ord = mineOrder(r, r.s("orderId"));
        JsonArray list = new JsonArray();
        if (!ShopCmds.paid(ord)) return J.of("list", list);
        for (JsonObject t : r.db.all("resultActs")) {
            JsonObject a = t.deepCopy();
            int type = J.i(t, "type", 0);
            if (type == 1) {
                JsonObject rw = r.db.first("rewards", x -> J.eq(J.s(x, "orderId"), J.s(ord, "id")));
                a.addProperty("money", rw != null ? J.l(rw, "money", 0) : redPacketMoney(ord));
                a.addProperty("status", rw == null ? 1 : 0);
            } else if (type == 2) {
                if (J.l(ord, "amountPayable", 0) < J.l(r.db.obj("lottery"), "minAmount", 0)) continue;
                a.addProperty("money", 0);
                a.addProperty("status", lotteryOpen(r, ord) ? 1 : 0);
            }
            if (J.has(t, "url") && J.s(t, "url").startsWith("/")) a.addProperty("url", r.base + J.s(t, "url"));
            list.add(a);
        }
        return J.of("list", list);
    }

    private static long redPacketMoney(JsonObject ord) {
        return Math.max(100, J.l(ord, "amountPayable", 0) / 20);
    }

    private static JsonObject shareRedPackage(Req r) {
        JsonObject ord = mineOrder(r, r.s("orderId"));
        Fail.check(ShopCmds.paid(ord), "订单未付款");
        JsonObject rw = r.db.first("rewards", x -> J.eq(J.s(x, "orderId"), J.s(ord, "id")));
        boolean created = rw == null;
        if (created) {
            long now = System.currentTimeMillis();
            rw = r.db.add("rewards", J.of("id", r.db.newId("rw"), "orderId", J.s(ord, "id"), "userId", J.s(ord, "userId"),
                    "money", redPacketMoney(ord), "name", "购物分享红包", "detail", "分享给好友，领取购物红包", "startTime", now,
                    "endTime", now + 7 * Db.DAY, "number", 5, "residue", 5));
        }
        JsonObject view = new JsonObject();
        J.copy(rw, view, "id", "money", "name", "detail", "startTime", "endTime", "residue", "number");
        view.addProperty("isNewRecord", created);
        return J.of("rewardAndRewardDetail", J.of("reward", view));
    }

    // ---- refunds ----

    /** The shop part holding the order line of this goods (and spec, when given), or null. */
    private static JsonObject partOf(JsonObject ord, String goodsId, String specId) {
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            if (line(so, goodsId, specId) != null) return so;
        return null;
    }

    private static JsonObject line(JsonObject part, String goodsId, String specId) {
        if (part == null) return null;
        for (JsonObject d : J.objs(J.a(part, "detail")))
            if (J.eq(J.s(d, "goodsId"), goodsId) && (J.empty(specId) || J.eq(J.s(d, "specificationId"), specId))) return d;
        return null;
    }

    private static JsonObject applyRefund(Req r) {
        JsonObject in = Fail.found(r.o("orderGoodsRefund"), "退款信息");
        JsonObject ord = mineOrder(r, J.s(in, "orderId"));
        int st = J.i(ord, "status", 0);
        Fail.check(st == 10 || st == 20 || st == 30, "订单当前不能退款");
        JsonObject part = partOf(ord, J.s(in, "goodsId"), J.s(in, "specificationId"));
        JsonObject d = Fail.found(line(part, J.s(in, "goodsId"), J.s(in, "specificationId")), "订单商品");
        String sid = J.s(part, "storeId");
        JsonObject g = r.db.byId("goods", J.s(d, "goodsId"));
        Fail.check(J.i(g, "supportRefund", 1) != 0, "该商品不支持退款");
        Fail.check(J.i(d, "refundStatus", 0) == 0 || J.i(d, "refundStatus", 0) == -1, "该商品已申请退款");
        Fail.check(!J.empty(J.s(in, "description")), "请填写退款原因");
        int bought = J.i(d, "purchaseCount", 0);
        int count = J.has(in, "count") ? J.i(in, "count", bought) : bought;
        Fail.check(count > 0 && count <= bought, "退款数量不正确");
        long most = J.l(d, "priceCount", 0) * count / bought;
        long asked = J.l(in, "priceCount", 0);
        Fail.check(asked <= most, "退款金额不能超过" + Pages.money(most) + "元");
        long amount = asked > 0 ? asked : most;
        JsonObject rf = r.db.add("refunds", J.of("id", r.db.newId("rf"), "userId", J.s(ord, "userId"), "orderId", J.s(ord, "id"),
                "storeId", sid, "orderDetailId", J.s(d, "id"), "goodsId", J.s(d, "goodsId"), "specificationId", J.s(d, "specificationId"),
                "count", count, "priceCount", amount, "actualRefund", amount, "description", J.s(in, "description"),
                "pictures", J.a(in, "pictures").deepCopy(), "status", 10, "createTime", System.currentTimeMillis()));
        d.addProperty("refundStatus", 10);
        return J.of("id", J.s(rf, "id"));
    }

    private static JsonObject refundView(Db db, JsonObject rf) {
        JsonObject o = new JsonObject();
        J.copy(rf, o, "id", "actualRefund", "createTime", "description", "goodsId", "pictures", "processTime", "specificationId", "status",
                "count", "priceCount", "memo", "orderId");
        JsonObject ord = db.byId("orders", J.s(rf, "orderId"));
        JsonObject g = db.byId("goods", J.s(rf, "goodsId"));
        o.addProperty("refundStatus", J.i(rf, "status", 0));
        o.addProperty("couponPrice", J.l(ord, "couponPrice", 0));
        o.addProperty("orderPriceCount", J.l(ord, "amountPayable", 0));
        o.add("specification", V.spec(g, J.s(rf, "specificationId")));
        o.add("goods", V.goods(db, g));
        o.add("store", V.store(db, db.byId("stores", J.s(rf, "storeId"))));
        o.add("user", V.user(db.byId("users", J.s(rf, "userId"))));
        return o;
    }

    private static JsonObject myRefunds(Req r) {
        String uid = J.s(r.me(), "id");
        String orderId = r.s("orderId");
        List<JsonObject> rows = r.db.where("refunds", x -> uid.equals(J.s(x, "userId")) && (J.empty(orderId) || orderId.equals(J.s(x, "orderId"))));
        rows.sort(J.byLong("createTime").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject x : r.page(rows)) views.add(refundView(r.db, x));
        return J.of("list", J.arr(views));
    }

    /** status 10 = waiting, 101 = handled, none = all. */
    private static JsonObject shopRefunds(Req r) {
        String sid = J.s(r.myStore(), "id");
        Integer status = r.iOrNull("status");
        List<JsonObject> rows = r.db.where("refunds", x -> sid.equals(J.s(x, "storeId"))
                && (status == null || (status == 101 ? J.i(x, "status", 0) != 10 : J.i(x, "status", 0) == status)));
        rows.sort(J.byLong("createTime").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject x : r.page(rows)) views.add(refundView(r.db, x));
        return J.of("list", J.arr(views));
    }

    private static JsonObject handleRefund(Req r) {
        JsonObject in = Fail.found(r.o("orderGoodsRefund"), "退款信息");
        String sid = J.s(r.myStore(), "id");
        JsonObject rf = Fail.found(r.db.byId("refunds", J.s(in, "id")), "退款申请");
        Fail.check(sid.equals(J.s(rf, "storeId")), "不是您店铺的退款");
        Fail.check(J.i(rf, "status", 0) == 10, "该退款已处理");
        int status = J.i(in, "status", 0);
        Fail.check(status == 20 || status == -1, "处理结果不正确");
        if (status == -1) Fail.check(!J.empty(J.s(in, "memo")), "请填写拒绝原因");
        JsonObject ord = r.db.byId("orders", J.s(rf, "orderId"));
        if (status == 20) {
            long money = J.l(rf, "actualRefund", 0);
            if (J.i(ord, "status", 0) == 30) UserCmds.book(r.db, "s:" + sid, -money, 2, J.s(ord, "id"));
            UserCmds.book(r.db, "u:" + J.s(rf, "userId"), money, 2, J.s(ord, "id"));
        }
        rf.addProperty("status", status);
        rf.addProperty("memo", J.s(in, "memo"));
        rf.addProperty("processTime", System.currentTimeMillis());
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            for (JsonObject d : J.objs(J.a(so, "detail"))) if (J.eq(J.s(d, "id"), J.s(rf, "orderDetailId"))) d.addProperty("refundStatus", status);
        return new JsonObject();
    }

    private static JsonObject refundInfo(Req r) {
        JsonObject me = r.me();
        JsonObject rf = Fail.found(r.db.byId("refunds", r.s("id")), "退款申请");
        Fail.check(J.eq(J.s(rf, "userId"), J.s(me, "id")) || J.eq(J.s(rf, "storeId"), J.s(me, "storeId")), "退款申请不存在");
        return J.of("orderGoodsRefund", refundView(r.db, rf));
    }

    // ---- goods comments ----
    // level as the review page sends it: 1 for its first rating view (好评), 2 中评, 3 差评

    private static JsonObject commentGoods(Req r) {
        JsonObject ord = mineOrder(r, r.s("orderId"));
        Fail.check(J.i(ord, "status", 0) == 30, "确认收货后才能评价");
        JsonObject d = Fail.found(line(partOf(ord, r.s("goodsId"), r.s("specificationId")), r.s("goodsId"), r.s("specificationId")), "订单商品");
        Fail.check(J.i(d, "commentStatus", 0) == 0, "已经评价过了");
        String content = r.need("content", "评价内容");
        int level = r.i("level", 1);
        Fail.check(level >= 1 && level <= 3, "请评分");
        d.addProperty("commentStatus", 1);
        JsonObject c = r.db.add("goodsComments", J.of("id", r.db.newId("gc"), "userId", J.s(ord, "userId"), "goodsId", J.s(d, "goodsId"),
                "orderId", J.s(ord, "id"), "specificationId", J.s(d, "specificationId"), "content", content, "level", level,
                "createTime", System.currentTimeMillis()));
        return J.of("id", J.s(c, "id"));
    }

    private static JsonObject goodsComments(Req r) {
        String gid = r.s("goodsId");
        List<JsonObject> rows = r.db.where("goodsComments", c -> J.eq(J.s(c, "goodsId"), gid));
        rows.sort(J.byLong("createTime").reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : r.page(rows)) {
            JsonObject u = r.db.byId("users", J.s(c, "userId"));
            int level = J.i(c, "level", 1);
            list.add(J.of("id", J.s(c, "id"), "userId", J.s(u, "id"), "userNickName", J.s(u, "nickName"), "userHeadImg", J.s(u, "headImg"),
                    "level", level, "content", J.s(c, "content"), "createTime", J.l(c, "createTime", 0),
                    "specificationId", J.s(c, "specificationId"), "goodsId", gid, "levelDesc", level == 1 ? "好评" : level == 2 ? "中评" : "差评"));
        }
        return J.of("list", list);
    }

    private static JsonObject deleteGoodsComment(Req r) {
        JsonObject c = Fail.found(r.db.byId("goodsComments", r.s("id")), "评论");
        Fail.check(J.eq(J.s(c, "userId"), J.s(r.me(), "id")), "只能删除自己的评论");
        r.db.remove("goodsComments", c);
        return new JsonObject();
    }

    /** S30: the goods of one order (refund and review of that order), or without orderId the goods of all done orders not yet reviewed. */
    private static JsonObject commentableGoods(Req r) {
        String uid = J.s(r.me(), "id");
        List<JsonObject> orders = J.empty(r.s("orderId")) ? r.db.where("orders", o -> J.eq(J.s(o, "userId"), uid) && !J.b(o, "deleted") && J.i(o, "status", 0) == 30)
                : List.of(mineOrder(r, r.s("orderId")));
        JsonArray list = new JsonArray();
        for (JsonObject ord : orders)
        for (JsonObject so : J.objs(J.a(ord, "storeOrders")))
            for (JsonObject d : J.objs(J.a(so, "detail"))) {
                if (J.empty(r.s("orderId")) && J.i(d, "commentStatus", 0) != 0) continue;
                JsonObject g = r.db.byId("goods", J.s(d, "goodsId"));
                int n = Math.max(1, J.i(d, "purchaseCount", 1));
                list.add(J.of("commentStatus", J.i(d, "commentStatus", 0), "goods", V.goods(r.db, g), "priceCount", J.l(d, "priceCount", 0),
                        "specification", V.spec(g, J.s(d, "specificationId")), "purchaseCount", n, "orderPriceCount", J.l(ord, "amountPayable", 0),
                        "price", J.l(d, "priceCount", 0) / n, "couponPrice", J.l(ord, "couponPrice", 0), "orderId", J.s(ord, "id"),
                        "refundStatus", J.i(d, "refundStatus", 0)));
            }
        return J.of("list", list);
    }
}
