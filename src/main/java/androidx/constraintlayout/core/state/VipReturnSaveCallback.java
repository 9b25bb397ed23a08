/*
 * On any activity result, saves the fragment's work to the album when the account check passes;
 * otherwise nothing happens. The kind field is stored but onActivityResult does not read it.
 */
package androidx.constraintlayout.core.state;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragment;
import com.garvevia.base.util.AccountUtils;

/**
 * The app's own result callback (kind 20): back from BuyVipActivity, the work is
 * saved to the gallery if the user may now save (signed in or bound, as the save button checks).
 */
public final class VipReturnSaveCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final PictureDetailsFragment fragment;

    public VipReturnSaveCallback(int kind, PictureDetailsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result code and data are ignored, so a cancelled return still saves when the check
        // passes.
        if (AccountUtils.isLoggedIn() || AccountUtils.isBound()) {
            fragment.saveToAlbum();
        }
    }
}
