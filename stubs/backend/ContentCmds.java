// Replaces the shop maker's community, knowledge, prize and coupon services: essays with likes and
// comments, rankings by week and month with their prizes, knowledge articles, coupons claimed and
// listed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Commands A01–A04, A20–A23, P10–P12, G01–G12, W03–W07, C02, L17, L18, L26 and the weekly draw check. */
final class ContentCmds {
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private ContentCmds() {
    }

    static void register(Map<String, Backend.Command> t) {
        t.put("A01", ContentCmds::publishEssay);
        t.put("A02", ContentCmds::deleteEssay);
        t.put("A03", ContentCmds::essayList);
        t.put("A04", ContentCmds::essayDetail);
        t.put("A20", ContentCmds::comment);
        t.put("A21", ContentCmds::comments);
        t.put("A22", ContentCmds::deleteComment);
        t.put("A23", ContentCmds::praise);
        t.put("P10", r -> J.of("list", r.db.coll("articleTypes").deepCopy()));
        t.put("P11", ContentCmds::articleList);
        t.put("P12", ContentCmds::articleDetail);
        t.put("G12", r -> J.of("status", J.i(r.db.obj("playShow"), "activityOn", 0), "activityStatus", J.i(r.db.obj("playShow"), "activityStatus", 0)));
        t.put("G01", ContentCmds::banners);
        t.put("G02", r -> J.of("list", periodWinners(r.db, false)));
        t.put("W06", r -> J.of("list", periodWinners(r.db, true)));
        t.put("G04", ContentCmds::prizeGoods);
        t.put("G06", ContentCmds::notices);
        t.put("G10", ContentCmds::prizeLogistics);
        t.put("G11", r -> J.of("url", r.base + "/jshop/share/form/" + Fail.found(r.db.byId("essays", r.s("id")), "帖子").get("id").getAsString()));
        t.put("W03", ContentCmds::myPrizes);
        t.put("W04", ContentCmds::drawPrize);
        t.put("W07", ContentCmds::unreceivedPrizes);
        t.put("GET_USER_WEEK_REWARD_DRAW_ABILITY", ContentCmds::drawAbility);
        t.put("C02", ContentCmds::coupons);
        t.put("L18", ContentCmds::registerCoupons);
        t.put("L17", ContentCmds::drawOneCoupon);
        t.put("L26", ContentCmds::drawAllRegisterCoupons);
    }

    // ---- essays ----

    private static JsonObject publishEssay(Req r) {
        JsonObject me = r.me();
        List<String> pics = J.strs(r.a("pictures"));
        Fail.check(!J.empty(r.s("content")) || !pics.isEmpty(), "请填写内容或添加图片");
        Fail.check(pics.size() <= 9, "最多9张图片");
        JsonObject e;
        if (!J.empty(r.s("id"))) {
            e = Fail.found(r.db.byId("essays", r.s("id")), "帖子");
            Fail.check(J.eq(J.s(e, "userId"), J.s(me, "id")), "只能修改自己的帖子");
        } else {
            e = r.db.add("essays", J.of("id", r.db.newId("e"), "userId", J.s(me, "id"), "createTime", System.currentTimeMillis(), "status", 1));
        }
        e.addProperty("name", r.s("subject"));
        e.addProperty("content", r.s("content"));
        e.addProperty("pics", String.join("|", pics));
        return J.of("id", J.s(e, "id"));
    }

    private static JsonObject deleteEssay(Req r) {
        JsonObject e = Fail.found(r.db.byId("essays", r.s("id")), "帖子");
        Fail.check(J.eq(J.s(e, "userId"), J.s(r.me(), "id")), "只能删除自己的帖子");
        r.db.remove("essays", e);
        String id = J.s(e, "id");
        r.db.where("essayComments", c -> id.equals(J.s(c, "artId"))).forEach(c -> r.db.remove("essayComments", c));
        r.db.where("praises", p -> id.equals(J.s(p, "artId"))).forEach(p -> r.db.remove("praises", p));
        return new JsonObject();
    }

    static long weekStart(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static long monthStart(LocalDate day) {
        return day.withDayOfMonth(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static int praises(Db db, String essayId) {
        return db.where("praises", p -> essayId.equals(J.s(p, "artId"))).size();
    }

    /** Essays of [from, to) by likes, most first (then earliest). */
    private static List<JsonObject> ranked(Db db, long from, long to) {
        List<JsonObject> rows = db.where("essays", e -> J.l(e, "createTime", 0) >= from && J.l(e, "createTime", 0) < to);
        rows.sort(Comparator.comparingInt((JsonObject e) -> -praises(db, J.s(e, "id"))).thenComparing(J.byLong("createTime")));
        return rows;
    }

    /** type 0: one user's (userId, else the caller's); 1 newest; 2 most liked (1 and 2 of one user when userId is given); 3 this week's board; 4 this month's board. */
    private static JsonObject essayList(Req r) {
        int type = r.i("type", 1);
        LocalDate today = LocalDate.now(ZONE);
        List<JsonObject> rows;
        Long end = null;
        if (type == 0) {
            String uid = J.empty(r.s("userId")) ? J.s(r.me(), "id") : r.s("userId");
            rows = r.db.where("essays", e -> uid.equals(J.s(e, "userId")));
            rows.sort(J.byLong("createTime").reversed());
        } else if (type == 3) {
            end = weekStart(today.plusWeeks(1));
            rows = ranked(r.db, weekStart(today), end);
        } else if (type == 4) {
            end = monthStart(today.plusMonths(1));
            rows = ranked(r.db, monthStart(today), end);
        } else {
            String uid = r.s("userId");
            rows = J.empty(uid) ? r.db.all("essays") : r.db.where("essays", e -> uid.equals(J.s(e, "userId")));
            rows.sort(J.byLong("createTime").reversed());
            if (type == 2) rows.sort(Comparator.comparingInt((JsonObject e) -> -praises(r.db, J.s(e, "id"))));
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject e : r.page(rows)) views.add(V.essay(r.db, e));
        return J.of("list", J.arr(views), "systemTime", System.currentTimeMillis(), "endTime", end);
    }

    private static JsonObject essayDetail(Req r) {
        JsonObject e = Fail.found(r.db.byId("essays", r.s("id")), "帖子");
        return J.of("article", V.essay(r.db, e));
    }

    private static JsonObject comment(Req r) {
        JsonObject me = r.me();
        JsonObject e = Fail.found(r.db.byId("essays", r.s("artId")), "帖子");
        String content = r.need("content", "评论内容");
        String to = r.s("toUserId");
        if (!J.empty(to)) Fail.found(r.db.byId("users", to), "回复的用户");
        JsonObject c = r.db.add("essayComments", J.of("id", r.db.newId("ec"), "artId", J.s(e, "id"), "userId", J.s(me, "id"),
                "content", content, "toUserId", J.empty(to) ? null : to, "createTime", System.currentTimeMillis()));
        return J.of("id", J.s(c, "id"));
    }

    private static JsonObject commitView(Db db, JsonObject c) {
        JsonObject u = db.byId("users", J.s(c, "userId"));
        JsonObject to = db.byId("users", J.s(c, "toUserId"));
        return J.of("id", J.s(c, "id"), "userId", J.s(u, "id"), "userNickName", J.s(u, "nickName"), "userHeadImg", J.s(u, "headImg"),
                "content", J.s(c, "content"), "createTime", J.l(c, "createTime", 0), "toUser", V.user(to), "artId", J.s(c, "artId"));
    }

    private static JsonObject comments(Req r) {
        String id = r.s("artId");
        Fail.found(r.db.byId("essays", id), "帖子");
        List<JsonObject> cs = r.db.where("essayComments", c -> id.equals(J.s(c, "artId")));
        cs.sort(J.byLong("createTime"));
        List<JsonObject> ps = r.db.where("praises", p -> id.equals(J.s(p, "artId")));
        ps.sort(J.byLong("createTime").reversed());
        List<JsonObject> list = new ArrayList<>(), praiseList = new ArrayList<>();
        for (JsonObject c : J.page(cs, r.i("pageIndex", 1), r.i("pageSize", 0))) list.add(commitView(r.db, c));
        for (JsonObject p : J.page(ps, r.i("praisePageIndex", 1), r.i("praisePageSize", 0))) praiseList.add(commitView(r.db, p));
        return J.of("list", J.arr(list), "praiseList", J.arr(praiseList));
    }

    private static JsonObject deleteComment(Req r) {
        String uid = J.s(r.me(), "id");
        JsonObject c = Fail.found(r.db.byId("essayComments", r.s("id")), "评论");
        JsonObject e = r.db.byId("essays", J.s(c, "artId"));
        Fail.check(uid.equals(J.s(c, "userId")) || (e != null && uid.equals(J.s(e, "userId"))), "只能删除自己的评论");
        r.db.remove("essayComments", c);
        return new JsonObject();
    }

    private static JsonObject praise(Req r) {
        String uid = J.s(r.me(), "id");
        JsonObject e = Fail.found(r.db.byId("essays", r.s("artId")), "帖子");
        String id = J.s(e, "id");
        Fail.check(r.db.first("praises", p -> id.equals(J.s(p, "artId")) && uid.equals(J.s(p, "userId"))) == null, "已经赞过了");
        r.db.add("praises", J.of("artId", id, "userId", uid, "createTime", System.currentTimeMillis()));
        return new JsonObject();
    }

    // ---- knowledge ----

    private static JsonObject articleList(Req r) {
        String cat = r.s("categoryId");
        List<JsonObject> rows = r.db.where("articles", a -> J.empty(cat) || cat.equals(J.s(a, "categoryId")));
        rows.sort(J.byLong("createTime").reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : r.page(rows)) views.add(V.article(a));
        return J.of("list", J.arr(views));
    }

    private static JsonObject articleDetail(Req r) {
        JsonObject a = Fail.found(r.db.byId("articles", r.s("id")), "文章");
        a.addProperty("hits", J.i(a, "hits", 0) + 1);
        JsonObject o = V.article(a);
        o.addProperty("content", J.s(a, "content"));
        return J.of("article", o);
    }

    // ---- rankings and prizes ----

    /** Prizes of finished weeks and months go to the top essays' authors by the seed's prizeRules (once per period and rank). */
    static void awardPrizes(Db db) {
        LocalDate today = LocalDate.now(ZONE);
        for (String period : new String[]{"week", "month"}) {
            List<JsonObject> rules = J.objs(J.a(db.obj("prizeRules"), period));
            if (rules.isEmpty()) continue;
            for (int back = 1; back <= 4; back++) {
                LocalDate day = period.equals("week") ? today.minusWeeks(back) : today.minusMonths(back);
                long from = period.equals("week") ? weekStart(day) : monthStart(day);
                long to = period.equals("week") ? weekStart(day.plusWeeks(1)) : monthStart(day.plusMonths(1));
                List<JsonObject> top = ranked(db, from, to);
                for (JsonObject rule : rules) {
                    int rank = J.i(rule, "rank", 1);
                    if (top.size() < rank || praises(db, J.s(top.get(rank - 1), "id")) == 0) continue;
                    String id = "pz-" + period + "-" + from + "-" + rank;
                    if (db.byId("prizes", id) != null) continue;
                    db.add("prizes", J.of("id", id, "userId", J.s(top.get(rank - 1), "userId"), "period", period, "cycle", cycle(from, to),
                            "title", J.s(rule, "title"), "kind", J.s(rule, "kind"), "couponId", J.s(rule, "couponId"), "received", false,
                            "createTime", to));
                }
            }
        }
    }

    private static String cycle(long from, long to) {
        LocalDate a = java.time.Instant.ofEpochMilli(from).atZone(ZONE).toLocalDate();
        LocalDate b = java.time.Instant.ofEpochMilli(to - 1).atZone(ZONE).toLocalDate();
        return a + "~" + b;
    }

    /** PrizePeriodBean per finished period (newest first): the top three essays of that week or month. */
    private static JsonArray periodWinners(Db db, boolean month) {
        LocalDate today = LocalDate.now(ZONE);
        JsonArray out = new JsonArray();
        for (int back = 1; back <= 4; back++) {
            LocalDate day = month ? today.minusMonths(back) : today.minusWeeks(back);
            long from = month ? monthStart(day) : weekStart(day);
            long to = month ? monthStart(day.plusMonths(1)) : weekStart(day.plusWeeks(1));
            List<JsonObject> top = ranked(db, from, to);
            if (top.isEmpty()) continue;
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject e : J.page(top, 1, 3)) views.add(V.essay(db, e));
            out.add(J.of("cycle", cycle(from, to), "list", J.arr(views)));
        }
        return out;
    }

    /** Player-show banners (PlayShowBannerBean); a link held as a path is answered as a full URL. */
    private static JsonObject banners(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : J.objs(J.a(r.db.obj("playShow"), "banners"))) {
            JsonObject o = b.deepCopy();
            if (J.s(o, "url") != null && J.s(o, "url").startsWith("/")) o.addProperty("url", r.base + J.s(o, "url"));
            list.add(o);
        }
        return J.of("list", list);
    }

    private static JsonObject prizeGoods(Req r) {
        Integer type = r.iOrNull("type");
        List<JsonObject> rows = r.db.where("prizeGoods", g -> type == null || !J.has(g, "type") || J.i(g, "type", 0) == type);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject g : r.page(rows)) views.add(J.of("id", J.s(g, "id"), "image", J.s(g, "image"), "name", J.s(g, "name")));
        return J.of("list", J.arr(views));
    }

    private static JsonObject notices(Req r) {
        awardPrizes(r.db);
        List<String> out = new ArrayList<>(J.strs(J.a(r.db.obj("playShow"), "notices")));
        List<JsonObject> prizes = r.db.all("prizes");
        prizes.sort(J.byLong("createTime").reversed());
        for (JsonObject p : J.page(prizes, 1, 5)) {
            JsonObject u = r.db.byId("users", J.s(p, "userId"));
            out.add("恭喜 " + J.s(u, "nickName") + " 获得" + J.s(p, "title"));
        }
        return J.of("list", J.strArr(out));
    }

    private static List<JsonObject> myPrizeRows(Req r) {
        awardPrizes(r.db);
        String uid = J.s(r.me(), "id");
        List<JsonObject> rows = r.db.where("prizes", p -> uid.equals(J.s(p, "userId")));
        rows.sort(J.byLong("createTime").reversed());
        return rows;
    }

    /** RespArtShowPraisePrize per period won: title = the cycle, rewardList = its prizes. */
    private static JsonObject myPrizes(Req r) {
        JsonObject out = J.of("weekPrizeList", new JsonArray(), "monthPrizeList", new JsonArray());
        for (JsonObject p : myPrizeRows(r)) {
            JsonArray target = J.a(out, "week".equals(J.s(p, "period")) ? "weekPrizeList" : "monthPrizeList");
            JsonObject group = null;
            for (JsonObject g : J.objs(target)) if (J.eq(J.s(g, "title"), J.s(p, "cycle"))) group = g;
            if (group == null) {
                group = J.of("title", J.s(p, "cycle"), "desc", ("week".equals(J.s(p, "period")) ? "人气周榜" : "人气月榜") + "奖励", "rewardList", new JsonArray());
                target.add(group);
            }
            JsonObject rc = r.db.first("receives", x -> J.eq(J.s(x, "prizeId"), J.s(p, "id")));
            J.a(group, "rewardList").add(J.of("id", J.s(p, "id"), "title", J.s(p, "title"), "receiveable", !J.b(p, "received"),
                    "receiveId", J.s(rc, "id")));
        }
        return out;
    }

    private static JsonObject unreceivedPrizes(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : myPrizeRows(r))
            if (!J.b(p, "received"))
                list.add(J.of("type", "week".equals(J.s(p, "period")) ? "WEEK" : "MONTH", "desc", "恭喜您获得" + J.s(p, "title") + "，快去领取吧"));
        return J.of("list", list);
    }

    /** Claims a prize: a coupon prize adds the coupon, a goods prize opens a delivery (receiveId). Without rewardId: the oldest unclaimed goods prize. */
    private static JsonObject drawPrize(Req r) {
        List<JsonObject> mine = myPrizeRows(r);
        JsonObject p = null;
        if (!J.empty(r.s("rewardId"))) {
            for (JsonObject x : mine) if (J.eq(J.s(x, "id"), r.s("rewardId"))) p = x;
        } else {
            for (JsonObject x : mine) if (!J.b(x, "received") && "goods".equals(J.s(x, "kind"))) p = x;
        }
        Fail.check(p != null, "奖品不存在");
        Fail.check(!J.b(p, "received"), "奖品已领取");
        p.addProperty("received", true);
        String receiveId = null;
        if ("coupon".equals(J.s(p, "kind"))) {
            giveCoupon(r.db, J.s(p, "userId"), J.s(p, "couponId"));
        } else {
            receiveId = r.db.newId("rc");
            r.db.add("receives", J.of("id", receiveId, "prizeId", J.s(p, "id"), "userId", J.s(p, "userId"), "createTime", System.currentTimeMillis()));
        }
        return J.of("receiveId", receiveId);
    }

    private static JsonObject prizeLogistics(Req r) {
        JsonObject rc = Fail.found(r.db.byId("receives", r.s("receiveId")), "领取记录");
        Fail.check(J.eq(J.s(rc, "userId"), J.s(r.me(), "id")), "领取记录不存在");
        JsonArray traces = new JsonArray();
        JsonObject detail = null;
        if (J.has(rc, "logisticsNum")) {
            long t = J.l(rc, "deliverTime", J.l(rc, "createTime", 0));
            traces.add(J.of("time", t, "desc", "奖品已发货，" + J.s(rc, "logisticsName") + " " + J.s(rc, "logisticsNum")));
            detail = J.of("id", J.s(rc, "id"), "logisticsCode", J.s(rc, "logisticsCode"), "logisticsName", J.s(rc, "logisticsName"),
                    "logisticsNum", J.s(rc, "logisticsNum"), "type", 2, "createTime", t);
        }
        traces.add(J.of("time", J.l(rc, "createTime", 0), "desc", "奖品已领取，等待发货"));
        return J.of("status", detail == null ? 0 : 2, "detail", detail, "traces", traces);
    }

    /** The weekly draw is open to a user with a liked essay this week. */
    private static JsonObject drawAbility(Req r) {
        String uid = J.empty(r.s("userId")) ? J.s(r.me(), "id") : r.s("userId");
        long from = weekStart(LocalDate.now(ZONE));
        boolean able = false;
        for (JsonObject e : r.db.where("essays", e -> uid.equals(J.s(e, "userId")) && J.l(e, "createTime", 0) >= from))
            if (praises(r.db, J.s(e, "id")) > 0) able = true;
        return J.of("ability", able, "drawUrl", able ? r.base + "/static/draw.html" : null);
    }

    // ---- coupons ----

    /** Unused coupons past their end become expired (3). */
    static void expireCoupons(Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject cu : db.where("couponUsers", c -> J.i(c, "status", 0) == 1 && J.l(c, "useEndTime", Long.MAX_VALUE) < now))
            cu.addProperty("status", 3);
    }

    static List<JsonObject> myCoupons(Db db, String userId, int status) {
        expireCoupons(db);
        return db.where("couponUsers", c -> J.eq(J.s(c, "userId"), userId) && J.i(c, "status", 0) == status);
    }

    static JsonObject giveCoupon(Db db, String userId, String couponId) {
        JsonObject c = Fail.found(db.byId("coupons", couponId), "优惠券");
        long now = System.currentTimeMillis();
        return db.add("couponUsers", J.of("id", db.newId("cu"), "userId", userId, "couponId", couponId, "status", 1,
                "useEndTime", now + J.l(c, "validDays", 30) * Db.DAY, "createTime", now));
    }

    /** status 1 unused, 2 used, 3 expired. */
    private static JsonObject coupons(Req r) {
        List<JsonObject> rows = myCoupons(r.db, J.s(r.me(), "id"), r.i("status", 1));
        rows.sort(J.byLong("useEndTime"));
        JsonArray list = new JsonArray();
        for (JsonObject cu : rows) {
            JsonObject c = r.db.byId("coupons", J.s(cu, "couponId"));
            list.add(J.of("couponUser", J.of("id", J.s(cu, "id"), "useEndTime", J.l(cu, "useEndTime", 0)),
                    "coupon", J.of("couponName", J.s(c, "couponName"), "couponValue", J.i(c, "couponValue", 0), "minAmount", J.i(c, "minAmount", 0))));
        }
        return J.of("list", list);
    }

    private static boolean isNewUser(JsonObject u) {
        return J.l(u, "createTime", 0) > System.currentTimeMillis() - 30 * Db.DAY;
    }

    private static boolean claimed(Db db, String userId, String couponId) {
        return db.first("couponUsers", c -> J.eq(J.s(c, "userId"), userId) && J.eq(J.s(c, "couponId"), couponId)) != null;
    }

    /** New users (registered within 30 days) are offered the seed's register coupons; status 1 = already claimed. */
    private static JsonObject registerCoupons(Req r) {
        JsonObject me = r.me();
        JsonArray list = new JsonArray();
        if (isNewUser(me)) {
            for (JsonObject c : r.db.where("coupons", c -> J.b(c, "register"))) {
                if (claimed(r.db, J.s(me, "id"), J.s(c, "id"))) continue;
                list.add(J.of("id", J.s(c, "id"), "name", J.s(c, "couponName"), "couponName", J.s(c, "couponName"),
                        "ruleDesc", "满" + Pages.money(J.l(c, "minAmount", 0)) + "元可用", "expiredTimeDesc", "领取后" + J.i(c, "validDays", 30) + "天内有效",
                        "minAmount", J.i(c, "minAmount", 0), "couponValue", J.i(c, "couponValue", 0), "money", J.i(c, "couponValue", 0) / 100, "status", 0)); // money: whole yuan, as the dialog shows it
            }
        }
        return J.of("registGiveRewardList", list);
    }

    private static JsonObject drawOneCoupon(Req r) {
        JsonObject me = r.me();
        JsonObject c = Fail.found(r.db.byId("coupons", r.s("couponId")), "优惠券");
        Fail.check(J.b(c, "register") && isNewUser(me), "该优惠券仅限新用户领取");
        boolean fresh = !claimed(r.db, J.s(me, "id"), J.s(c, "id"));
        if (fresh) giveCoupon(r.db, J.s(me, "id"), J.s(c, "id"));
        return J.of("couponValue", J.i(c, "couponValue", 0), "flag", fresh);
    }

    private static JsonObject drawAllRegisterCoupons(Req r) {
        JsonObject me = r.me();
        Fail.check(isNewUser(me), "新人优惠券仅限新用户领取");
        int n = 0;
        for (JsonObject c : r.db.where("coupons", c -> J.b(c, "register")))
            if (!claimed(r.db, J.s(me, "id"), J.s(c, "id"))) {
                giveCoupon(r.db, J.s(me, "id"), J.s(c, "id"));
                n++;
            }
        return J.of("count", n);
    }
}
