/*
 * A base class with a no-op onResult, so callers override only what they need.
 */
package com.melmetra.mangohumor.task;

import com.melmetra.mangohumor.rpc.BaseResult;

public class ResultListener {
    public void onResult(int position, BaseResult result) {
    }
}
