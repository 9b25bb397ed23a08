/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked, so one
 * instance can serve a dialog's cancel control.
 */
package c8;

import android.app.Dialog;
import android.view.View;

/** A dialog's cancel button: closes the dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
