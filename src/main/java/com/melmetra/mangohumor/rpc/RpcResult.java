/*
 * Wraps the map returned by an XML-RPC call and removes the status entries from it. A boolean
 * result entry sets the code. result_error_message and the UTF-8-decoded result_text bytes are
 * joined into message. Any non-empty message sets code 0 even when result was true. Afterwards
 * getData holds only the remaining payload entries.
 */
package com.melmetra.mangohumor.rpc;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class RpcResult extends BaseResult {
    protected HashMap<String, Object> data;

    public final void setData(final HashMap<String, Object> map) {
        this.data = map;
        this.message = "";
        // A null map leaves the code as the caller set it and the message empty.
        if (null != data) {
            if (this.data.containsKey("result")) {
                setCode(((Boolean) this.data.get("result")).booleanValue() ? -1 : 0);
                data.remove("result");
            }

            if (this.data.containsKey("result_error_message")) {
                this.message = (String) this.data.get("result_error_message");
                data.remove("result_error_message");
            }

            if (this.data.containsKey("result_text")) {
                try {
                    this.message += new String((byte[]) data.get("result_text"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                data.remove("result_text");
            }

            if (this.message != null && this.message.length() > 0) {
                setCode(0);
                System.out.println(this.message);
            }
        }
    }

    public final HashMap<String, Object> getData() {
        return this.data;
    }

    public final boolean hasData() {
        return (null != this.data);
    }
}
