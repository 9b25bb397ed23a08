/*
 * Turns a finished picker activity into one of two callbacks: a single string under "onePhoto" or
 * a string list under "listPhoto". The callbacks are raw Function1 values, so they receive the
 * object with no type check. The kind field is not read here.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app's picker result callback (kind 13): a RESULT_OK with "onePhoto" goes to onOne, one with
 * "listPhoto" goes to onList; any other result is dropped.
 */
public final class PhotoPickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Function1 onOne;
    public final Function1 onList;

    public PhotoPickResultCallback(int kind, Function1 onOne, Function1 onList) {
        this.kind = kind;
        this.onOne = onOne;
        this.onList = onList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(ActivityResult result) {
        // A cancelled result, or one with no Intent or no extras, ends silently without running
        // either callback.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Bundle extras = result.getData().getExtras();
        if (extras == null) {
            return;
        }
        String one = extras.getString("onePhoto");
        ArrayList<String> list = extras.getStringArrayList("listPhoto");
        // If both keys are present, only onOne runs.
        if (one != null) {
            onOne.invoke(one);
        } else if (list != null) {
            onList.invoke(list);
        }
    }
}
