/*
 * No-argument Kotlin action bound to a picture details fragment. Action 0 starts the VIP purchase
 * screen for a result, and every other value shares through the fragment to a chosen target. The
 * fragment does the actual sharing and handles the purchase result.
 */
package com.fentavel.mypt.module.home.photoalbum.picturedetails;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.garvevia.base.util.ActivityUtils;
import com.fentavel.mypt.module.mine.vip.BuyVipActivity;
import com.fentavel.mypt.util.ShareType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PictureDetailsAction implements Function0 {
    // 0 opens the VIP purchase screen; 1, 2 and others share to WeChat, QQ and Moments.
    public final int action;
    public final PictureDetailsFragment fragment;

    public PictureDetailsAction(PictureDetailsFragment pictureDetailsFragment, int i) {
        this.action = i;
        this.fragment = pictureDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // A new StartActivityForResult contract is built on each invocation.
                ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();
                PictureDetailsFragment pictureDetailsFragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoking this after detach fails before anything launches.
                FragmentActivity requireActivity = pictureDetailsFragment.requireActivity();
                // The result comes back to a VipReturnSaveCallback built from 20 and this
                // fragment.
                ActivityUtils.launchForResult(pictureDetailsFragment, startActivityForResult, new Intent(requireActivity, BuyVipActivity.class), new androidx.constraintlayout.core.state.VipReturnSaveCallback(20, pictureDetailsFragment));
                return Unit.INSTANCE;
            case 1:
                this.fragment.share(ShareType.WECHAT);
                return Unit.INSTANCE;
            case 2:
                this.fragment.share(ShareType.QQ);
                return Unit.INSTANCE;
            // Any action outside 0 to 2, negative values included, shares to Moments.
            default:
                this.fragment.share(ShareType.MOMENTS);
                return Unit.INSTANCE;
        }
    }
}
