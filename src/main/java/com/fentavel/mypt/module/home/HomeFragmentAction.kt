/*
 * The value's type must match the kind, a String for 3 and a list of Strings otherwise, or the
 * casts throw ClassCastException; both screens are started inside FragmentAttachActivity, named by
 * its "fragmentClass" extra.
 */
package com.fentavel.mypt.module.home

import android.content.Intent
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.module.home.puzzle.PuzzleFragment
import com.fentavel.mypt.module.home.stitchimages.StitchImagesFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ActivityUtils

/**
 * What Home does with the picked photos (by kind): 3 = one path, cut out on the first background;
 * 4 = 2 to 9 paths, to the puzzle screen; 5 = 2 to 9 paths, to the long-image screen. The screens
 * read the paths from their "listPhoto" argument.
 */
class HomeFragmentAction(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Index 0 needs a non-empty backgroundImages; that first entry is the background the
            // cut-out starts on.
            3 -> com.bumptech.glide.AppHelpers.openMatting(
                fragment.requireActivity(),
                value as String,
                BackgroundImages.backgroundImages[0].imageSelected
            )

            else -> {
                // Every kind other than 3 and 4 lands here and gets the long-image screen.
                val screen = if (kind == 4) PuzzleFragment::class.java else StitchImagesFragment::class.java
                val intent = Intent(ActivityUtils.contextOf(fragment), FragmentAttachActivity::class.java)
                intent.putExtra("fragmentClass", screen.name)
                // Each element is cast to String and copied into an ArrayList, the type
                // putStringArrayListExtra takes; for example, ["a.jpg", "b.jpg"] becomes a
                // two-element listPhoto.
                intent.putStringArrayListExtra("listPhoto", ArrayList((value as List<*>).map { it as String }))
                ActivityUtils.startActivity(fragment, intent, null)
            }
        }
    }
}
