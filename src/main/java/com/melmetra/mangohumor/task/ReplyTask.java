/*
 * Sends a reply to a joke over RPC on the background thread and hands the RpcResult to
 * ProgressTask's listeners.
 */
package com.melmetra.mangohumor.task;

import com.melmetra.mangohumor.rpc.BaseResult;
import com.melmetra.mangohumor.rpc.RpcClient;
import com.melmetra.mangohumor.rpc.RpcResult;

/**
 * Posts a reply with author and icon to the joke with the given id.
 */
public final class ReplyTask extends ProgressTask {
    private int jokeId;
    private String content;
    private String author;
    private String icon;

    public ReplyTask(int jokeId, String content, String author, String icon) {
        this.jokeId = jokeId;
        this.content = content;
        this.author = author;
        this.icon = icon;
    }

    @Override
    protected final BaseResult load() {
        RpcResult result = null;
        // Exceptions are printed and swallowed, so a failed call ends with a null result.
        try {
            result = RpcClient.getInstance().replyTopic(jokeId, content, author, icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
