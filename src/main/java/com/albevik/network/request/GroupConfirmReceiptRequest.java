/*
 * Request (S15) holding the group id to confirm receipt for; its string form quotes that id.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

//拼团确认收货
// 参数
// id : 拼团id
@Cmd("S15")
public class GroupConfirmReceiptRequest extends Request {
    public String id;

    @Override
    public String toString() {
        return "GroupConfirmReceiptRequest{" +
                "id='" + id + '\'' +
                '}';
    }
}
