/*
 * Holds a server result code and message. setCode derives success, which is true only when the
 * code is -1.
 */
package com.melmetra.mangohumor.rpc;

public class BaseResult {
    protected int code;
    protected boolean success = false;
    // code不是-1的情况下返回的提示信息，直接提示到客户端
    protected String message;

    public final void setCode(int code) {
        this.code = code;
        this.success = (this.code == -1);
    }

    public final boolean isSuccess() {
        return this.success;
    }
}
