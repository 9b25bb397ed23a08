package callback;

import android.view.View;

/** The data binding's click callback: a binding gets each of its listeners' clicks by source id. */
public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
