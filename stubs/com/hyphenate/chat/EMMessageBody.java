// Stand-in for the Hyphenate chat SDK's EMMessageBody (the SDK is served by no registry):
// the content of a message; the subclasses say which kind.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
