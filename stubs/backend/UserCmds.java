// Replaces the shop maker's user, account and social services: captcha and SMS checks, register,
// login, profile, addresses, bank cards, balance history, withdrawal, follows and fans.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

/** Commands U01–U13, U20–U25, U52, U99–U101, C14–C16, D01, S50, B23, B24. */
final class UserCmds {
    private static final Random RANDOM = new Random();
    private static final long RESET_WINDOW = 10 * 60_000L;

    private UserCmds() {
    }

    static void register(Map<String, Backend.Command> t) {
        t.put("U99", UserCmds::verifyPicCode);
        t.put("U05", UserCmds::sendSms);
        t.put("U01", UserCmds::registerUser);
        t.put("U02", UserCmds::login);
        t.put("U03", UserCmds::verifyPhoneForReset);
        t.put("U04", UserCmds::bindPhone);
        t.put("U06", UserCmds::setUserInfo);
        t.put("U10", r -> userInfo(r.db, r.me()));
        t.put("U100", r -> thirdLogin(r, "wxOpenId"));
        t.put("U101", r -> thirdLogin(r, "qqOpenId"));
        t.put("U07", UserCmds::saveAddress);
        t.put("U08", r -> J.of("list", J.arr(addresses(r))));
        t.put("U09", UserCmds::deleteAddress);
        t.put("U11", UserCmds::saveBankCard);
        t.put("U12", UserCmds::bankCards);
        t.put("U13", UserCmds::deleteBankCard);
        t.put("U20", r -> accountList(r, "u:" + J.s(r.me(), "id"), null, null));
        t.put("S50", r -> accountList(r, "s:" + J.s(r.myStore(), "id"), r.s("beginTime"), r.s("endTime")));
        t.put("U21", UserCmds::withdraw);
        t.put("U52", UserCmds::resetFundPassword);
        t.put("C14", UserCmds::accountByTime);
        t.put("D01", UserCmds::accountMonths);
        t.put("C15", r -> J.of("list", accountMonths(r).get("listMonth")));
        t.put("C16", UserCmds::accountDays);
        t.put("U22", UserCmds::follow);
        t.put("U23", UserCmds::unfollow);
        t.put("U24", UserCmds::followList);
        t.put("U25", r -> J.of("focus", findFollow(r.db, J.s(r.me(), "id"), r.i("type", 0), r.s("id")) != null));
        t.put("B23", r -> fans(r, 2, J.s(r.myStore(), "id")));
        t.put("B24", r -> fans(r, 3, J.s(r.me(), "id")));
    }

    // ---- captcha, SMS, sign-up and sign-in ----

    private static JsonObject verifyPicCode(Req r) {
        checkCaptcha(r.db, r.s("code"), r.s("codeValue"));
        return J.of("code", r.s("code"), "codeValue", r.s("codeValue"));
    }

    private static void checkCaptcha(Db db, String key, String typed) {
        String text = key == null ? null : db.captchas.get(key);
        Fail.check(text != null, "图片验证码已失效，请刷新");
        Fail.check(typed != null && text.equalsIgnoreCase(typed.trim()), "图片验证码错误");
    }

    private static JsonObject sendSms(Req r) {
        String phone = r.need("phone", "手机号");
        Fail.check(phone.matches("1\\d{10}"), "手机号格式不正确");
        checkCaptcha(r.db, r.s("code"), r.s("codeValue"));
        r.db.captchas.remove(r.s("code"));
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        r.db.sms.put(phone, code);
        // The code only goes to standard output here, where the real service sends it to the phone
        // as a text message, so a tester reads it from the console before calling U01, U03, U04 or
        // U52.
        System.out.println("[sms] " + phone + ": " + code);
        return new JsonObject();
    }

    private static void checkSms(Db db, String phone, String code) {
        String sent = phone == null ? null : db.sms.get(phone);
        Fail.check(sent != null, "请先获取短信验证码");
        Fail.check(sent.equals(code == null ? null : code.trim()), "短信验证码错误");
        db.sms.remove(phone);
    }

    static JsonObject userByLogin(Db db, String name) {
        return name == null ? null : db.first("users", u -> name.equals(J.s(u, "loginName")) || name.equals(J.s(u, "phone")));
    }

    private static JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        return J.of("userId", J.s(u, "id"), "token", token, "phone", J.s(u, "phone"));
    }

    static JsonObject newUser(Db db, String phone, String nickName) {
        String id = db.newId("u");
        JsonObject u = J.of("id", id, "loginName", phone != null ? phone : id, "phone", phone,
                "nickName", nickName != null ? nickName : "花友" + (phone != null && phone.length() > 4 ? phone.substring(phone.length() - 4) : id),
                "sex", 0, "balance", 0, "createTime", System.currentTimeMillis());
        return db.add("users", u);
    }

    private static JsonObject registerUser(Req r) {
        String phone = r.need("phone", "手机号");
        String password = r.need("password", "密码");
        Fail.check(password.length() >= 6, "密码至少6位");
        Fail.check(userByLogin(r.db, phone) == null, "该手机号已注册");
        checkSms(r.db, phone, r.s("code"));
        JsonObject u = newUser(r.db, phone, null);
        u.addProperty("password", password);
        return session(u);
    }

    private static JsonObject login(Req r) {
        String name = r.need("login_name", "账号");
        String password = r.need("password", "密码");
        JsonObject u = userByLogin(r.db, name);
        Fail.check(u != null, "账号不存在");
        Fail.check(password.equals(J.s(u, "password")), "密码错误");
        return session(u);
    }

    private static JsonObject verifyPhoneForReset(Req r) {
        String phone = r.need("phone", "手机号");
        JsonObject u = userByLogin(r.db, phone);
        Fail.check(u != null, "该手机号未注册");
        checkSms(r.db, phone, r.s("code"));
        u.addProperty("resetUntil", System.currentTimeMillis() + RESET_WINDOW);
        return session(u);
    }

    private static JsonObject bindPhone(Req r) {
        JsonObject me = r.me();
        String phone = r.need("phone", "手机号");
        JsonObject other = userByLogin(r.db, phone);
        Fail.check(other == null || other == me, "该手机号已被其他账号绑定");
        checkSms(r.db, phone, r.s("code"));
        me.addProperty("phone", phone);
        return session(me);
    }

    private static JsonObject thirdLogin(Req r, String key) {
        String openId = r.need("openId", "openId");
        JsonObject u = r.db.first("users", x -> openId.equals(J.s(x, key)));
        if (u == null) {
            u = newUser(r.db, null, r.s("nickName"));
            u.addProperty(key, openId);
            u.addProperty("headImg", r.s("headImage"));
        }
        return session(u);
    }

    // ---- profile ----

    private static JsonObject setUserInfo(Req r) {
        JsonObject me = r.me();
        if (r.has("password")) {
            String pw = r.s("password");
            Fail.check(pw.length() >= 6, "密码至少6位");
            if (r.has("oldPassword")) {
                Fail.check(r.s("oldPassword").equals(J.s(me, "password")), "原密码错误");
            } else {
                Fail.check(J.l(me, "resetUntil", 0) >= System.currentTimeMillis(), "请输入原密码");
                me.remove("resetUntil");
            }
            me.addProperty("password", pw);
        }
        if (r.has("fundPassword")) {
            String fp = r.s("fundPassword");
            Fail.check(fp.matches("\\d{6}"), "提现密码为6位数字");
            if (J.has(me, "fundPassword")) Fail.check(J.eq(r.s("oldFundPassword"), J.s(me, "fundPassword")), "原提现密码错误");
            me.addProperty("fundPassword", fp);
        }
        if (r.has("nickName")) Fail.check(!J.empty(r.s("nickName")), "昵称不能为空");
        if (r.has("personalId")) Fail.check(r.s("personalId").matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
        J.copy(r.body, me, "realName", "personalId", "headImg", "nickName", "idCardHoldImg", "idCardImg", "idCardBackImg");
        if (r.has("sex")) me.addProperty("sex", r.i("sex", 0));
        return userInfo(r.db, me);
    }

    static JsonObject userInfo(Db db, JsonObject u) {
        OrderCmds.expireGroups(db);
        String id = J.s(u, "id");
        JsonObject o = J.of("loginName", J.s(u, "loginName"), "hasFundPassword", J.has(u, "fundPassword"), "balance", J.l(u, "balance", 0),
                "nickName", J.s(u, "nickName"), "headImg", J.s(u, "headImg"), "type", J.has(u, "storeId") ? 1 : 0,
                "status", J.empty(J.s(u, "realName")) ? 0 : 1, "realName", J.s(u, "realName"), "personalId", J.s(u, "personalId"),
                "phone", J.s(u, "phone"), "sex", J.i(u, "sex", 0), "idCardHoldImg", J.s(u, "idCardHoldImg"),
                "idCardImg", J.s(u, "idCardImg"), "idCardBackImg", J.s(u, "idCardBackImg"), "userId", id);
        int pay = 0, deliver = 0, receive = 0, group = 0, comment = 0;
        for (JsonObject ord : db.where("orders", x -> id.equals(J.s(x, "userId")) && !J.b(x, "deleted"))) {
            switch (J.i(ord, "status", 0)) {
                case 0: pay++; break;
                case 5: group++; break;
                case 10: deliver++; break;
                case 20: receive++; break;
                case 30: if (V.order(db, ord, null).get("unCommentCount").getAsInt() > 0) comment++; break;
                default: break;
            }
        }
        o.addProperty("waitPayCount", pay);
        o.addProperty("waitDeliveryCount", deliver);
        o.addProperty("waitReceiveCount", receive);
        o.addProperty("waitGroupCount", group);
        o.addProperty("waitCommentCount", comment);
        o.addProperty("waitRefundCount", db.where("refunds", x -> id.equals(J.s(x, "userId")) && J.i(x, "status", 0) == 10).size());
        o.addProperty("couponNumber", String.valueOf(ContentCmds.myCoupons(db, id, 1).size()));
        return o;
    }

    // ---- addresses ----

    private static List<JsonObject> addresses(Req r) {
        String uid = J.s(r.me(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.db.where("addresses", a -> uid.equals(J.s(a, "userId")))) out.add(V.address(a));
        out.sort(Comparator.comparingInt(a -> -J.i(a, "defaultv", 0)));
        return out;
    }

    private static JsonObject saveAddress(Req r) {
        String uid = J.s(r.me(), "id");
        JsonObject a;
        if (!J.empty(r.s("id"))) {
            a = Fail.found(r.db.byId("addresses", r.s("id")), "地址");
            Fail.check(uid.equals(J.s(a, "userId")), "不能修改别人的地址");
        } else {
            r.need("name", "收货人");
            r.need("phone", "手机号");
            r.need("address", "详细地址");
            a = r.db.add("addresses", J.of("id", r.db.newId("a"), "userId", uid));
        }
        J.copy(r.body, a, "name", "province", "city", "zipcode", "phone", "address");
        a.addProperty("receiverName", J.s(a, "name"));
        List<JsonObject> mine = r.db.where("addresses", x -> uid.equals(J.s(x, "userId")));
        boolean makeDefault = r.i("defaultv", 0) == 1 || mine.size() == 1;
        if (makeDefault) for (JsonObject x : mine) x.addProperty("defaultv", x == a ? 1 : 0);
        else if (!a.has("defaultv")) a.addProperty("defaultv", 0);
        return J.of("id", J.s(a, "id"));
    }

    private static JsonObject deleteAddress(Req r) {
        String uid = J.s(r.me(), "id");
        JsonObject a = Fail.found(r.db.byId("addresses", r.s("id")), "地址");
        Fail.check(uid.equals(J.s(a, "userId")), "不能删除别人的地址");
        r.db.remove("addresses", a);
        if (J.i(a, "defaultv", 0) == 1) {
            JsonObject next = r.db.first("addresses", x -> uid.equals(J.s(x, "userId")));
            if (next != null) next.addProperty("defaultv", 1);
        }
        return new JsonObject();
    }

    // ---- bank cards, balance history, withdrawal ----

    private static JsonObject saveBankCard(Req r) {
        String uid = J.s(r.me(), "id");
        String cardNo = r.need("cardNo", "卡号").replace(" ", "");
        Fail.check(cardNo.matches("\\d{12,19}"), "银行卡号格式不正确");
        r.need("name", "持卡人");
        r.need("bankName", "开户银行");
        JsonObject c;
        if (!J.empty(r.s("id"))) {
            c = Fail.found(r.db.byId("bankCards", r.s("id")), "银行卡");
            Fail.check(uid.equals(J.s(c, "userId")), "不能修改别人的银行卡");
        } else {
            Fail.check(r.db.first("bankCards", x -> uid.equals(J.s(x, "userId")) && cardNo.equals(J.s(x, "cardNo"))) == null, "该银行卡已添加");
            c = r.db.add("bankCards", J.of("id", r.db.newId("bc"), "userId", uid));
        }
        J.copy(r.body, c, "name", "bankName");
        c.addProperty("cardNo", cardNo);
        List<JsonObject> mine = r.db.where("bankCards", x -> uid.equals(J.s(x, "userId")));
        if (r.i("defaultv", 0) == 1 || mine.size() == 1) for (JsonObject x : mine) x.addProperty("defaultv", x == c ? 1 : 0);
        else if (!c.has("defaultv")) c.addProperty("defaultv", 0);
        return J.of("id", J.s(c, "id"));
    }

    private static JsonObject bankCards(Req r) {
        String uid = J.s(r.me(), "id");
        JsonArray list = new JsonArray();
        for (JsonObject c : r.db.where("bankCards", x -> uid.equals(J.s(x, "userId")))) {
            JsonObject o = new JsonObject();
            J.copy(c, o, "id", "name", "cardNo", "bankName", "defaultv");
            list.add(o);
        }
        return J.of("list", list);
    }

    private static JsonObject deleteBankCard(Req r) {
        String uid = J.s(r.me(), "id");
        JsonObject c = Fail.found(r.db.byId("bankCards", r.s("id")), "银行卡");
        Fail.check(uid.equals(J.s(c, "userId")), "不能删除别人的银行卡");
        r.db.remove("bankCards", c);
        return new JsonObject();
    }

    /**
     * Moves money on a user's ("u:ID") or shop's ("s:ID") balance and books it. Types: 1 top-up,
     * 2 refund, 3 settlement, 4 out-of-stock cancel, 5 failed group, 11 purchase, 12 withdrawal.
     */
    static JsonObject book(Db db, String owner, long money, int type, String extendId) {
        JsonObject holder = owner.startsWith("u:") ? db.byId("users", owner.substring(2)) : db.byId("stores", owner.substring(2));
        long balance = J.l(holder, "balance", 0) + money;
        Fail.check(balance >= 0, "余额不足");
        holder.addProperty("balance", balance);
        long now = System.currentTimeMillis();
        return db.add("accounts", J.of("id", db.newId("ac"), "owner", owner, "money", money, "balance", balance, "type", type,
                "status", 1, "extendId", extendId, "createTime", now));
    }

    /** inType: 1 income only, 2 spending only, otherwise all. Times are "yyyy-MM-dd" (a month when both are its first day). */
    private static JsonObject accountList(Req r, String owner, String begin, String end) {
        long[] range = range(begin, end);
        int inType = r.i("inType", 0);
        List<JsonObject> rows = r.db.where("accounts", a -> owner.equals(J.s(a, "owner"))
                && J.l(a, "createTime", 0) >= range[0] && J.l(a, "createTime", 0) < range[1]
                && (inType != 1 || J.l(a, "money", 0) > 0) && (inType != 2 || J.l(a, "money", 0) < 0));
        rows.sort(J.byLong("createTime").reversed());
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject a : r.page(rows)) {
            JsonObject o = new JsonObject();
            J.copy(a, o, "money", "balance", "extendId", "createTime", "type", "status");
            o.addProperty("sysDate", now);
            o.addProperty("realityIncome", J.l(a, "money", 0));
            JsonObject ord = r.db.byId("orders", J.s(a, "extendId"));
            if (ord != null) o.add("detail", V.order(r.db, ord, owner.startsWith("s:") ? owner.substring(2) : null));
            list.add(o);
        }
        return J.of("list", list);
    }

    static long[] range(String begin, String end) {
        ZoneId zone = ZoneId.systemDefault();
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        if (!J.empty(begin)) from = LocalDate.parse(begin.trim().substring(0, 10)).atStartOfDay(zone).toInstant().toEpochMilli();
        if (!J.empty(end)) {
            LocalDate e = LocalDate.parse(end.trim().substring(0, 10));
            boolean month = begin != null && begin.trim().equals(end.trim()) && e.getDayOfMonth() == 1;
            to = (month ? e.plusMonths(1) : e.plusDays(1)).atStartOfDay(zone).toInstant().toEpochMilli();
        }
        return new long[]{from, to};
    }

    private static JsonObject monthBean(Db db, String owner, long from, long to, long month) {
        long in = 0, out = 0;
        for (JsonObject a : db.where("accounts", a -> owner.equals(J.s(a, "owner")) && J.l(a, "createTime", 0) >= from && J.l(a, "createTime", 0) < to)) {
            long m = J.l(a, "money", 0);
            if (m > 0) in += m;
            else out -= m;
        }
        return J.of("income", in, "expenditure", out, "month", month);
    }

    private static JsonObject accountByTime(Req r) {
        String owner = "s:" + J.s(r.myStore(), "id");
        long[] range = range(r.s("beginTime"), r.s("endTime"));
        return J.of("month", monthBean(r.db, owner, range[0], range[1], range[0] == Long.MIN_VALUE ? 0 : range[0]));
    }

    private static JsonObject accountMonths(Req r) {
        String owner = "s:" + J.s(r.myStore(), "id");
        ZoneId zone = ZoneId.systemDefault();
        TreeMap<YearMonth, Boolean> months = new TreeMap<>(Comparator.reverseOrder());
        months.put(YearMonth.now(zone), true);
        for (JsonObject a : r.db.where("accounts", a -> owner.equals(J.s(a, "owner"))))
            months.put(YearMonth.from(java.time.Instant.ofEpochMilli(J.l(a, "createTime", 0)).atZone(zone)), true);
        JsonArray list = new JsonArray();
        for (YearMonth m : months.keySet()) {
            long from = m.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli();
            long to = m.plusMonths(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli();
            list.add(monthBean(r.db, owner, from, to, from));
        }
        return J.of("sysDate", System.currentTimeMillis(), "listMonth", list);
    }

    /** The shop's income and spending per day of the last 30 days that had any. */
    private static JsonObject accountDays(Req r) {
        String owner = "s:" + J.s(r.myStore(), "id");
        ZoneId zone = ZoneId.systemDefault();
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now(zone);
        for (int back = 0; back < 30; back++) {
            LocalDate d = today.minusDays(back);
            long from = d.atStartOfDay(zone).toInstant().toEpochMilli(), to = d.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
            JsonObject day = monthBean(r.db, owner, from, to, from);
            if (J.l(day, "income", 0) == 0 && J.l(day, "expenditure", 0) == 0) continue;
            day.add("day", day.remove("month"));
            list.add(day);
        }
        return J.of("list", list);
    }

    private static JsonObject withdraw(Req r) {
        JsonObject me = r.me();
        JsonObject store = r.myStore();
        Fail.check(J.has(me, "fundPassword"), "请先设置提现密码");
        Fail.check(J.eq(r.s("fundPassword"), J.s(me, "fundPassword")), "提现密码错误");
        long money = r.l("money", 0);
        Fail.check(money > 0, "请输入提现金额");
        Fail.check(money <= J.l(store, "balance", 0), "可提现余额不足");
        String cardNo = r.need("cardNo", "银行卡");
        Fail.check(r.db.first("bankCards", c -> J.eq(J.s(c, "userId"), J.s(me, "id")) && cardNo.equals(J.s(c, "cardNo"))) != null, "请选择已绑定的银行卡");
        JsonObject entry = book(r.db, "s:" + J.s(store, "id"), -money, 12, cardNo);
        store.addProperty("withdrawMoney", J.l(store, "withdrawMoney", 0) + money);
        return J.of("balance", J.l(entry, "balance", 0));
    }

    private static JsonObject resetFundPassword(Req r) {
        JsonObject me = r.me();
        String phone = r.need("phone", "手机号");
        Fail.check(phone.equals(J.s(me, "phone")), "请使用绑定的手机号");
        String pw = r.need("password", "新密码");
        Fail.check(pw.matches("\\d{6}"), "提现密码为6位数字");
        checkSms(r.db, phone, r.s("code"));
        me.addProperty("fundPassword", pw);
        return new JsonObject();
    }

    // ---- follows ----

    static JsonObject findFollow(Db db, String userId, int type, String targetId) {
        return db.first("follows", f -> J.eq(J.s(f, "userId"), userId) && J.i(f, "type", 0) == type && J.eq(J.s(f, "targetId"), targetId));
    }

    private static JsonObject follow(Req r) {
        String uid = J.s(r.me(), "id");
        int type = r.i("type", 0);
        String id = r.need("id", "关注对象");
        String coll = type == 1 ? "goods" : type == 2 ? "stores" : type == 3 ? "users" : type == 4 ? "articles" : null;
        Fail.check(coll != null, "关注类型不正确");
        Fail.found(r.db.byId(coll, id), "关注对象");
        Fail.check(!(type == 3 && id.equals(uid)), "不能关注自己");
        Fail.check(findFollow(r.db, uid, type, id) == null, "已经关注过了");
        r.db.add("follows", J.of("userId", uid, "type", type, "targetId", id, "focusTime", System.currentTimeMillis()));
        return new JsonObject();
    }

    private static JsonObject unfollow(Req r) {
        JsonObject f = findFollow(r.db, J.s(r.me(), "id"), r.i("type", 0), r.s("id"));
        Fail.check(f != null, "尚未关注");
        r.db.remove("follows", f);
        return new JsonObject();
    }

    private static JsonObject followList(Req r) {
        String uid = J.s(r.me(), "id");
        int type = r.i("type", 1);
        List<JsonObject> rows = r.db.where("follows", f -> uid.equals(J.s(f, "userId")) && J.i(f, "type", 0) == type);
        rows.sort(J.byLong("focusTime").reversed());
        JsonArray list = new JsonArray();
        for (JsonObject f : r.page(rows)) {
            long t = J.l(f, "focusTime", 0);
            String id = J.s(f, "targetId");
            switch (type) {
                case 1: list.add(J.of("focusTime", t, "goods", V.goods(r.db, r.db.byId("goods", id)))); break;
                case 2: list.add(J.of("focusTime", t, "store", V.store(r.db, r.db.byId("stores", id)))); break;
                case 3: list.add(J.of("focusTime", t, "id", id, "user", V.user(r.db.byId("users", id)))); break;
                default: list.add(J.of("focusTime", t, "id", id, "article", V.article(r.db.byId("articles", id)))); break;
            }
        }
        return J.of("list", list);
    }

    private static JsonObject fans(Req r, int type, String targetId) {
        List<JsonObject> rows = r.db.where("follows", f -> J.i(f, "type", 0) == type && targetId.equals(J.s(f, "targetId")));
        rows.sort(J.byLong("focusTime").reversed());
        JsonArray list = new JsonArray();
        for (JsonObject f : r.page(rows)) {
            JsonObject u = r.db.byId("users", J.s(f, "userId"));
            list.add(J.of("userId", J.s(u, "id"), "nickName", J.s(u, "nickName"), "headImg", J.s(u, "headImg")));
        }
        return J.of("fanList", list);
    }
}
