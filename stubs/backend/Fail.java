// Replaces the shop maker's server-side error answers: a command refused with a result code and a
// message saying why.
package backend;

/** Thrown by a command; the server answers {result: code, message}. */
final class Fail extends RuntimeException {
    static final int REFUSED = 1;
    static final int NOT_LOGGED_IN = 2;
    static final int NOT_FOUND = 3;
    final int code;

    Fail(int code, String message) {
        super(message);
        this.code = code;
    }

    Fail(String message) {
        this(REFUSED, message);
    }

    static void check(boolean ok, String message) {
        if (!ok) throw new Fail(message);
    }

    static <T> T found(T value, String what) {
        if (value == null) throw new Fail(NOT_FOUND, what + "不存在");
        return value;
    }
}
