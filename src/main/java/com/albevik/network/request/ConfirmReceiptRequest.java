/*
 * Request for command S08 carrying an id; toString renders it as ConfirmReceiptRequest{id='...'}.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("S08")
public class ConfirmReceiptRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "ConfirmReceiptRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
