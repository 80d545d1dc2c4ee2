/*
 * Shows ProgressTask progress as a modal ProgressDialog. It is created in show and closed in
 * dismiss, with the title and message given to the constructor or empty by default.
 */
package com.melmetra.mangohumor.task;

import android.app.ProgressDialog;
import android.content.Context;

public class SimpleDialogProgress implements ProgressListener {
    private Context context = null;
    private ProgressDialog dialog = null;
    private CharSequence title = "";
    private CharSequence message = "";

    public SimpleDialogProgress(final Context context) {
        this.context = context;
    }

    public SimpleDialogProgress(final Context context, CharSequence title, CharSequence message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * True once show has created a dialog. dismiss does not clear the field, so it stays true
     * after that.
     */
    private boolean isShowing() {
        return (dialog != null);
    }

    @Override
    public final void show() {
        // The arguments ask for an indeterminate dialog that the user cannot cancel.
        dialog = ProgressDialog.show(context, title, message, true, false);
    }

    @Override
    public final void setProgress(Integer value) {
        if (isShowing()) {
            dialog.setProgress(value);
        }
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
