// Replaces the org.lzh update plugin's UpdateCheckCB (obfuscated members kept), called on the main thread:
// b() check started, a(Update) an update found, c() no update, b(Update) the update was ignored,
// a(Throwable) the check failed, a() the user cancelled.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {

    /** onCheckStart */
    void b();

    /** hasUpdate */
    void a(Update update);

    /** noUpdate */
    void c();

    /** onCheckIgnore */
    void b(Update update);

    /** onCheckError */
    void a(Throwable t);

    /** onUserCancel */
    void a();
}
