/*
 * Sends AttentionRequest's id and type under command U23; the inherited factories still build
 * plain AttentionRequest objects.
 */
package com.albevik.network.request;

import com.albevik.network.Cmd;

@Cmd("U23")
public class CancelAttentionRequest extends AttentionRequest {
}
