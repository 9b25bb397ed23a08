/*
 * Adapts View.OnClickListener to ClickCallback, so one callback object can serve many views and
 * tell them apart by the sourceId each listener was built with.
 */
package callback;

import android.view.View;

/** A bound view's click listener: passes the tap on to the binding with the view's source id. */
public final class ClickListener implements View.OnClickListener {
    private final ClickCallback listener;
    private final int sourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }
}
