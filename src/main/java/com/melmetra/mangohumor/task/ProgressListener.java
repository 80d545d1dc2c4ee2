/*
 * Receives progress-dialog events from ProgressTask: show before the work starts, values from 0 to
 * 100, and dismiss at the end.
 */
package com.melmetra.mangohumor.task;

public interface ProgressListener {
    void show();
    void setProgress(final Integer value);
    void dismiss();
}
