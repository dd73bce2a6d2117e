// Stand-in for the Hyphenate chat SDK's EMOptions (the SDK is served by no registry): the
// settings handed to EMClient.init. The stand-in has no contacts, so no invitation is ever
// accepted or refused; the setting is accepted and not kept.
package com.hyphenate.chat;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
    }
}
