/*
 * Request (P01) with a platform type, whose string form also prints version, a field inherited
 * from Request.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;
import com.albevik.network.Request;

@Cmd("P01")
public class UpdateRequest extends Request {
    //0	Android
    //1	IOS
    public int type;


    @Override
    public String toString() {
        return "UpdateRequest{" +
                "type=" + type +
                ", version='" + version + '\'' +
                '}';
    }
}
