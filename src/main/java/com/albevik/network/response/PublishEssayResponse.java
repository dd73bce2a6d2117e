/*
 * Holds a single id string; toString puts it in quotes, so an id of abc prints as
 * PublishEssayResponse{id='abc'} and an unset id as id='null'.
 */
package com.albevik.network.response;

import com.albevik.network.BaseResponse;

public class PublishEssayResponse extends BaseResponse {

    /**
     * id
     */
    public String id;

    @Override
    public String toString() {
        return "PublishEssayResponse{" +
                "id='" + id + '\'' +
                '}';
    }
}
