/*
 * Single-method interface through which shared click listeners report to their owner which source
 * id was tapped.
 */
package callback;

import android.view.View;

/**
 * Receives the clicks of a data binding's listeners (callback.ClickListener): sourceId tells which
 * bound view was tapped.
 */
public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View view);
}
