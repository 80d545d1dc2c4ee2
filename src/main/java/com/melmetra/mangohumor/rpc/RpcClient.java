/*
 * One shared XML-RPC client for the server endpoint, whose URL can be overridden with the
 * mangohumor.rpc.url system property. Each public method packs its arguments, in positional order,
 * into an array for the remote method and sends it through call. call is synchronized, so only one
 * request at a time uses the shared client. call first marks the result successful;
 * RpcResult.setData can then change that from the response's result fields.
 */
package com.melmetra.mangohumor.rpc;

import de.timroes.axmlrpc.XMLRPCClient;
import de.timroes.axmlrpc.XMLRPCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class RpcClient {
    private static final String TAG = RpcClient.class.getSimpleName();
    private static final RpcClient INSTANCE = new RpcClient();
    private static XMLRPCClient client;

    private RpcClient() {
        try {
            client = new XMLRPCClient(new URL(System.getProperty("mangohumor.rpc.url",
                    "http://rpc.example/FunnyConnotationMapServer13/webapi.php")));
        } catch (MalformedURLException e) {
        }
    }

    public static RpcClient getInstance() {
        return INSTANCE;
    }

    private synchronized RpcResult call(final String method, final Object[] p) throws XMLRPCException {
        Object response = (p == null) ? client.call(method) : client.call(method, p);
        RpcResult result = new RpcResult();
        // Success is set before setData, so a response without result fields or messages stays
        // successful.
        result.setCode(-1);
        result.setData((HashMap) response);
        return result;
    }

    public final RpcResult getReplyList(final long lower, final long upper, final int limit, final long topicId) throws XMLRPCException {
        Object[] p = {lower, upper, limit, topicId, Boolean.valueOf(true)};
        return call("get_reply_list", p);
    }

	public final RpcResult getTopics(final long lower, final long upper, final int limit, final boolean more) throws XMLRPCException {
		// Here the bounds are sent as int, while getReplyList sends them as long.
		Object[] p = {(int) lower, (int) upper, limit, more};
		return call("get_topics", p);
	}

    public final RpcResult replyTopic(final long threadId, final String replyText, final String nickname, final String icon) throws XMLRPCException {
        // replyText and icon are sent as byte arrays from getBytes, which XML-RPC carries as
        // base64. The nickname is sent as a plain string.
        Object[] p = {Integer.valueOf((int) threadId), replyText.getBytes(), nickname, icon.getBytes()};
        return call("reply_topic", p);
    }

    public final RpcResult praiseChanged(final long threadId, final boolean op) throws XMLRPCException {
        Object[] p = {Integer.valueOf((int) threadId), Boolean.valueOf(op)};
        return call("praise_changed", p);
    }
}
