package app.callback;

import android.view.View;

/** A click listener that hands its source id to the binding (the generated callback.OnClickListener). */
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
