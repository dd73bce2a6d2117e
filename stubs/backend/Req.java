// Replaces the shop maker's server-side request context: one command call (head, body, caller).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** One call of /jshop/api/service: the head's userId, the body, and the state. */
final class Req {
    final Db db;
    final JsonObject head;
    final JsonObject body;
    /** Scheme and host the caller reached, for absolute links in answers. */
    final String base;

    Req(Db db, String cmd, JsonObject head, JsonObject body, String base) {
        this.db = db;
        this.head = head == null ? new JsonObject() : head;
        this.body = body == null ? new JsonObject() : body;
        this.base = base;
    }

    /** The user the head's userId names, or null. */
    JsonObject meOrNull() {
        String id = J.s(head, "userId");
        return J.empty(id) ? null : db.byId("users", id);
    }

    JsonObject me() {
        JsonObject u = meOrNull();
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录");
        return u;
    }

    /** The caller's own shop. */
    JsonObject myStore() {
        JsonObject u = me();
        JsonObject s = db.byId("stores", J.s(u, "storeId"));
        if (s == null) throw new Fail("您还没有开店");
        return s;
    }

    String s(String k) {
        return J.s(body, k);
    }

    String need(String k, String what) {
        String v = s(k);
        if (J.empty(v)) throw new Fail("请填写" + what);
        return v.trim();
    }

    int i(String k, int def) {
        return J.i(body, k, def);
    }

    long l(String k, long def) {
        return J.l(body, k, def);
    }

    Integer iOrNull(String k) {
        return J.iOrNull(body, k);
    }

    boolean has(String k) {
        return J.has(body, k);
    }

    JsonArray a(String k) {
        return J.a(body, k);
    }

    JsonObject o(String k) {
        return J.o(body, k);
    }

    <T> List<T> page(List<T> all) {
        return J.page(all, i("pageIndex", 1), i("pageSize", 0));
    }
}
