// Stand-in for the Hyphenate chat SDK's EMCmdMessageBody (the SDK is served by no registry):
// a command message's action; command messages reach listeners but are not kept in conversations.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
