/*
 * Runs the subclass's loadData on the loader's background thread. If loadData throws an Exception,
 * it keeps the exception and returns the preset fallback instead, so the caller still gets a
 * value. getException then hands that exception over once.
 */
package com.melmetra.mangohumor;

import android.content.Context;

import com.melmetra.mangohumor.data.repository.LoadException;
import com.github.kevinsawicki.wishlist.AsyncLoader;

/**
 * 可以获取异常练习的AsyncLoader，如果加载异常，返回预设返回值
 *
 * @param <D> 加载返回值类型
 */
public abstract class ExceptionSafeLoader<D> extends AsyncLoader<D> {

    private final D fallback;
    private Exception exception;

    public ExceptionSafeLoader(final Context context, final D fallback) {
        super(context);
        this.fallback = fallback;
    }

    public abstract D loadData() throws LoadException;

    @Override
    public D loadInBackground() {
        // Cleared first so that an error from an earlier load is not reported after a later load
        // succeeds.
        exception = null;
        D data;
        try {
            data = loadData();
        } catch (Exception e) {
            exception = e;
            data = fallback;
        }
        return data;
    }

    /**
     * 返回上次加载的异常并清除
     */
    public final Exception getException() {
        final Exception exception = this.exception;
        this.exception = null;
        return exception;
    }
}
