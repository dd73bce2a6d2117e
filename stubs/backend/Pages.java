// Replaces the shop maker's web pages: /static/*.html (notices, about, agreement, download) and the
// /jshop/share/* pages (goods, store, knowledge article, post, red packet), rendered from the backend replacement's state.
package backend;

import com.google.gson.JsonObject;

/** HTML pages built from the seed's page texts and the held goods, stores, essays and articles. */
final class Pages {
    private Pages() {
    }

    static String render(Db db, String path, String base) {
        if (path.startsWith("/static/") && path.endsWith(".html")) {
            String name = path.substring(8, path.length() - 5);
            JsonObject p = J.o(db.obj("pages"), name);
            if (p == null) return null;
            return html(J.s(p, "title"), "<p>" + esc(J.s(p, "text")) + "</p>");
        }
        String[] parts = path.split("/");
        if (parts.length < 5) return null;
        String kind = parts[3], id = parts[4];
        switch (kind) {
            case "goods": {
                JsonObject g = db.byId("goods", id);
                if (g == null) return null;
                return html(J.s(g, "name"), img(base, J.s(g, "spreadPics")) + "<p>¥" + money(J.l(g, "price", 0)) + "</p><p>"
                        + esc(J.s(g, "description")) + "</p>");
            }
            case "store": {
                JsonObject s = db.byId("stores", id);
                if (s == null) return null;
                return html(J.s(s, "storeName"), img(base, J.s(s, "storeImg")) + "<p>" + esc(J.s(s, "description")) + "</p>");
            }
            case "art": {
                JsonObject a = db.byId("articles", id);
                if (a == null) return null;
                return html(J.s(a, "title"), img(base, J.s(a, "image")) + "<div>" + esc(J.s(a, "content")) + "</div>");
            }
            case "form": {
                JsonObject e = db.byId("essays", id);
                if (e == null) return null;
                StringBuilder pics = new StringBuilder();
                if (J.s(e, "pics") != null) for (String p : J.s(e, "pics").split("\\|")) pics.append(img(base, p));
                return html(J.s(e, "name"), "<p>" + esc(J.s(e, "content")) + "</p>" + pics);
            }
            case "reward": {
                JsonObject rw = db.byId("rewards", id);
                if (rw == null) return null;
                return html(J.s(rw, "name"), "<p>¥" + money(J.l(rw, "money", 0)) + "</p><p>" + esc(J.s(rw, "detail")) + "</p><p>剩余"
                        + J.i(rw, "residue", 0) + "/" + J.i(rw, "number", 0) + "个</p>");
            }
            default:
                return null;
        }
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private static String img(String base, String path) {
        return J.empty(path) ? "" : "<img src=\"" + base + esc(path) + "\"/>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
