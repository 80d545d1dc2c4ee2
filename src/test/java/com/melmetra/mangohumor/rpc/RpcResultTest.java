/*
 * Checks how RpcResult reads the data map of a call. The result flag sets success and is removed
 * from the data. Any error message fails the call even when the flag is true, and text bytes are
 * decoded and appended to the message. Null data keeps success, reports no data and leaves an
 * empty message.
 */
package com.melmetra.mangohumor.rpc;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RpcResultTest {

    @Test
    public void resultFlagDecidesSuccessAndIsTakenOutOfTheData() {
        RpcResult result = new RpcResult();
        result.setData(data(true));
        assertTrue(result.isSuccess());
        assertFalse(result.getData().containsKey("result"));
        assertEquals("x", result.getData().get("topics"));

        result.setData(data(false));
        assertFalse(result.isSuccess());
    }

    @Test
    public void anyMessageMakesTheCallFailAndTextBytesAreAppended() {
        RpcResult result = new RpcResult();
        HashMap<String, Object> values = data(true);
        values.put("result_error_message", "bad ");
        // The bytes are UTF-8, and the message becomes the error text followed by their decoded
        // text.
        values.put("result_text", "请求".getBytes(StandardCharsets.UTF_8));
        result.setData(values);
        assertFalse(result.isSuccess());
        assertEquals("bad 请求", result.message);
        assertFalse(result.getData().containsKey("result_text"));
    }

    @Test
    public void noDataKeepsTheCodeAndHasNoData() {
        RpcResult result = new RpcResult();
        // With null data, a code of -1 still counts as success.
        result.setCode(-1);
        result.setData(null);
        assertTrue(result.isSuccess());
        assertFalse(result.hasData());
        assertEquals("", result.message);
    }

    private static HashMap<String, Object> data(boolean ok) {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put("result", ok);
        values.put("topics", "x");
        return values;
    }
}
