/*
 * Base for background jobs that return a BaseResult. A subclass provides load, and doInBackground
 * runs it on a worker thread. The other callbacks run on the UI thread and drive the optional
 * ProgressListener and ResultListener in this order: show and 0 before the work, then the result,
 * then 100 and dismiss. When the task is cancelled, only dismiss runs and no result is delivered.
 */
package com.melmetra.mangohumor.task;

import android.os.AsyncTask;

import com.melmetra.mangohumor.rpc.BaseResult;

public abstract class ProgressTask extends AsyncTask<Void, Integer, Object> {
    protected ProgressListener listener = null;
    protected ResultListener resultListener = null;
    /**
     * Passed unchanged to ResultListener.onResult. Subclasses can set it to say which list row the
     * result belongs to.
     */
    protected int position = 0;

    protected abstract BaseResult load();

    public final void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public final void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return load();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        // The result can be null when load swallowed an error, so listeners must handle null.
        BaseResult result = (BaseResult)o;
        super.onPostExecute(result);
        // The result listener is told before the dialog closes.
        if (resultListener != null) {
            resultListener.onResult(position, result);
        }
        if (listener != null) {
            listener.setProgress(100);
            listener.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.show();
            listener.setProgress(0);
        }
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            // Only the first value of each publishProgress call is shown.
            listener.setProgress(values[0]);
        }
    }
}
