package x7;

import android.view.View;

/** A view click listener that reports its source id to the binding's ClickCallback. */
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
