// Replaces the org.lzh update plugin's CheckCallback (obfuscated name kept), called on the main thread:
// b() check started, a(Update) an update found, c() no update, b(Update) the update was ignored,
// a(Throwable) the check failed, a() the user cancelled.
package org.lzh.framework.updatepluginlib.a;


public interface c {

    /** onCheckStart */
    void b();

    /** hasUpdate */
    void a(org.lzh.framework.updatepluginlib.model.c update);

    /** noUpdate */
    void c();

    /** onCheckIgnore */
    void b(org.lzh.framework.updatepluginlib.model.c update);

    /** onCheckError */
    void a(Throwable t);

    /** onUserCancel */
    void a();
}
