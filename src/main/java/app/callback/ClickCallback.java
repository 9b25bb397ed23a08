package app.callback;

import android.view.View;

/** What a data binding implements to receive its click sources (the generated OnClickListener.Listener). */
public interface ClickCallback {
  void _internalCallbackOnClick(int sourceId, View view);
}
