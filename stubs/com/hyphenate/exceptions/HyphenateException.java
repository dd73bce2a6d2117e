// Stand-in for the Hyphenate chat SDK's HyphenateException (the SDK is served by no registry):
// thrown by the chat stand-in when an operation cannot be done (not signed in, unknown message).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(int errorCode, String message) {
        super(message);
    }
}
