package x7;

import android.view.View;

/** The click sink of a data binding: each bound listener reports its source id. */
public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View view);
}
