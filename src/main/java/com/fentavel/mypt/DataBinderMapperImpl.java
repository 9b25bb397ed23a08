/*
 * Resolves data binding objects for the app's own layouts. A static table turns each layout
 * resource id into a small local number, and getDataBinder switches on that number, checks the
 * root view's tag and builds the matching binding class. Layouts not in the table give null, and
 * collectDependencies lists the mappers of the other modules so those layouts can be answered
 * there. getLayoutId and convertBrIdToString answer the reverse lookups from two shared maps,
 * LayoutIdMap.layoutToId and BindingIdMap.idToName. The table is filled once in the static
 * initializer, before any method can read it.
 */
package com.fentavel.mypt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.core.motion.StringConcat;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavel.mypt.databinding.ActivityBuyVipBindingImpl;
import com.fentavel.mypt.databinding.ActivityMainBindingImpl;
import com.fentavel.mypt.databinding.DialogDeleteBindingImpl;
import com.fentavel.mypt.databinding.DialogShapeBindingImpl;
import com.fentavel.mypt.databinding.FragmentGuideBindingImpl;
import com.fentavel.mypt.databinding.FragmentHomeBindingImpl;
import com.fentavel.mypt.databinding.FragmentKouTuBindingImpl;
import com.fentavel.mypt.databinding.FragmentMaterialBindingImpl;
import com.fentavel.mypt.databinding.FragmentMaterialCropBindingImpl;
import com.fentavel.mypt.databinding.FragmentMaterialEditBindingImpl;
import com.fentavel.mypt.databinding.FragmentMaterialPreviewBindingImpl;
import com.fentavel.mypt.databinding.FragmentMattingBindingImpl;
import com.fentavel.mypt.databinding.FragmentMineBindingImpl;
import com.fentavel.mypt.databinding.FragmentPhotoAlbumBindingImpl;
import com.fentavel.mypt.databinding.FragmentPhotoSelectBindingImpl;
import com.fentavel.mypt.databinding.FragmentPictureDetailsBindingImpl;
import com.fentavel.mypt.databinding.FragmentPuzzleBindingImpl;
import com.fentavel.mypt.databinding.FragmentStitchImagesBindingImpl;
import com.fentavel.mypt.databinding.ItemAlbumBindingImpl;
import com.fentavel.mypt.databinding.ItemAlbumSunBindingImpl;
import com.fentavel.mypt.databinding.ItemDateBindingImpl;
import com.fentavel.mypt.databinding.ItemFilePhotoBindingImpl;
import com.fentavel.mypt.databinding.ItemHomeBindingImpl;
import com.fentavel.mypt.databinding.ItemMaittingImageBindingImpl;
import com.fentavel.mypt.databinding.ItemMaterialBgBindingImpl;
import com.fentavel.mypt.databinding.ItemMaterialEditThumbBindingImpl;
import com.fentavel.mypt.databinding.ItemMattingTitleBindingImpl;
import com.fentavel.mypt.databinding.ItemPhotoSelectBindingImpl;
import com.fentavel.mypt.databinding.ItemPuzzleTemplateBindingImpl;
import com.fentavel.mypt.databinding.ItemVipGoodsBindingImpl;
import com.fentavel.mypt.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.BindingIdMap;
import app.di.LayoutIdMap;
import app.di.LayoutIds;

/**
 * Extends the library's DataBinderMapper, so every override here is called by the binding
 * framework with ids it chooses. Only the layoutIds table decides which of those ids this class
 * handles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local case number from 1 to 31. That number is the key for
     * the switch in getDataBinder, so adding a layout needs both an entry here and a matching case
     * there. Keys that are not present read back as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Initial capacity 31 equals the number of entries put below, so the array does not have
        // to grow while the table is built.
        SparseIntArray sparseIntArray = new SparseIntArray(31);
        layoutIds = sparseIntArray;
        // Numbers run 1, 2, 3 up to 31 with no gaps or repeats. Each must stay unique, because two
        // layouts sharing a number would reach the same case and one of them would always fail its
        // tag check.
        sparseIntArray.put(LayoutIds.activity_buy_vip, 1);
        layoutIds.put(LayoutIds.activity_main, 2);
        layoutIds.put(LayoutIds.dialog_delete, 3);
        layoutIds.put(LayoutIds.dialog_shape, 4);
        layoutIds.put(LayoutIds.fragment_guide, 5);
        layoutIds.put(LayoutIds.fragment_home, 6);
        layoutIds.put(LayoutIds.fragment_kou_tu, 7);
        layoutIds.put(LayoutIds.fragment_material, 8);
        layoutIds.put(LayoutIds.fragment_material_crop, 9);
        layoutIds.put(LayoutIds.fragment_material_edit, 10);
        layoutIds.put(LayoutIds.fragment_material_preview, 11);
        layoutIds.put(LayoutIds.fragment_matting, 12);
        layoutIds.put(LayoutIds.fragment_mine, 13);
        layoutIds.put(LayoutIds.fragment_photo_album, 14);
        layoutIds.put(LayoutIds.fragment_photo_select, 15);
        layoutIds.put(LayoutIds.fragment_picture_details, 16);
        layoutIds.put(LayoutIds.fragment_puzzle, 17);
        layoutIds.put(LayoutIds.fragment_stitch_images, 18);
        layoutIds.put(LayoutIds.item_album, 19);
        layoutIds.put(LayoutIds.item_album_sun, 20);
        layoutIds.put(LayoutIds.item_date, 21);
        layoutIds.put(LayoutIds.item_file_photo, 22);
        layoutIds.put(LayoutIds.item_home, 23);
        layoutIds.put(LayoutIds.item_maitting_image, 24);
        layoutIds.put(LayoutIds.item_material_bg, 25);
        layoutIds.put(LayoutIds.item_material_edit_thumb, 26);
        layoutIds.put(LayoutIds.item_matting_title, 27);
        layoutIds.put(LayoutIds.item_photo_select, 28);
        layoutIds.put(LayoutIds.item_puzzle_template, 29);
        layoutIds.put(LayoutIds.item_vip_goods, 30);
        layoutIds.put(LayoutIds.layout_title, 31);
    }

    /**
     * Lists the mappers of other modules whose layouts this class does not know; a layout id that
     * makes getDataBinder return null here can be answered by one of them.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, one per module, in the order they
        // appear in the returned list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.base.DataBinderMapperImpl());
        result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
        result.add(new com.garvevia.login.qq.DataBinderMapperImpl());
        result.add(new com.garvevia.login.wechat.DataBinderMapperImpl());
        result.add(new com.garvevia.pay.alipay.DataBinderMapperImpl());
        result.add(new com.nopever.viewx.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view. The view's tag must name the exact
     * layout variant: for example, a fragment_home view tagged "layout/fragment_home_0" gets a
     * FragmentHomeBindingImpl, while the same view with any other tag throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it does not hold, and every real entry is 1 or
        // more, so the test below separates this module's layouts from all others.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is checked once, before the switch, so no case has to deal with null.
            // It throws only for layouts this mapper owns; unknown ids skip this check and return
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one exact string and builds one binding class. There
            // is no fall-through, since every case either returns or throws.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal rather than on the tag, so the comparison
                    // works for any tag object, and a tag that is not a String simply fails to
                    // match.
                    if("layout/activity_buy_vip_0".equals(tag)) {
                        return new ActivityBuyVipBindingImpl(component, view);
                    }
                    // The exception message is built from the received tag and a fixed text naming
                    // the expected layout, so the log shows which tag reached the wrong layout.
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_buy_vip is invalid. Received: "));
                }
                case  2: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  3: {
                    if("layout/dialog_delete_0".equals(tag)) {
                        return new DialogDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_delete is invalid. Received: "));
                }
                case  4: {
                    if("layout/dialog_shape_0".equals(tag)) {
                        return new DialogShapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_shape is invalid. Received: "));
                }
                case  5: {
                    if("layout/fragment_guide_0".equals(tag)) {
                        return new FragmentGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_guide is invalid. Received: "));
                }
                case  6: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_home is invalid. Received: "));
                }
                case  7: {
                    if("layout/fragment_kou_tu_0".equals(tag)) {
                        return new FragmentKouTuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_kou_tu is invalid. Received: "));
                }
                case  8: {
                    if("layout/fragment_material_0".equals(tag)) {
                        return new FragmentMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_material is invalid. Received: "));
                }
                case  9: {
                    if("layout/fragment_material_crop_0".equals(tag)) {
                        return new FragmentMaterialCropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_material_crop is invalid. Received: "));
                }
                case  10: {
                    if("layout/fragment_material_edit_0".equals(tag)) {
                        return new FragmentMaterialEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_material_edit is invalid. Received: "));
                }
                case  11: {
                    if("layout/fragment_material_preview_0".equals(tag)) {
                        return new FragmentMaterialPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_material_preview is invalid. Received: "));
                }
                case  12: {
                    if("layout/fragment_matting_0".equals(tag)) {
                        return new FragmentMattingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_matting is invalid. Received: "));
                }
                case  13: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_mine is invalid. Received: "));
                }
                case  14: {
                    if("layout/fragment_photo_album_0".equals(tag)) {
                        return new FragmentPhotoAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_photo_album is invalid. Received: "));
                }
                case  15: {
                    if("layout/fragment_photo_select_0".equals(tag)) {
                        return new FragmentPhotoSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_photo_select is invalid. Received: "));
                }
                case  16: {
                    if("layout/fragment_picture_details_0".equals(tag)) {
                        return new FragmentPictureDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_picture_details is invalid. Received: "));
                }
                case  17: {
                    if("layout/fragment_puzzle_0".equals(tag)) {
                        return new FragmentPuzzleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_puzzle is invalid. Received: "));
                }
                case  18: {
                    if("layout/fragment_stitch_images_0".equals(tag)) {
                        return new FragmentStitchImagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_stitch_images is invalid. Received: "));
                }
                case  19: {
                    if("layout/item_album_0".equals(tag)) {
                        return new ItemAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_album is invalid. Received: "));
                }
                case  20: {
                    if("layout/item_album_sun_0".equals(tag)) {
                        return new ItemAlbumSunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_album_sun is invalid. Received: "));
                }
                case  21: {
                    if("layout/item_date_0".equals(tag)) {
                        return new ItemDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_date is invalid. Received: "));
                }
                case  22: {
                    if("layout/item_file_photo_0".equals(tag)) {
                        return new ItemFilePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_file_photo is invalid. Received: "));
                }
                case  23: {
                    if("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_home is invalid. Received: "));
                }
                case  24: {
                    if("layout/item_maitting_image_0".equals(tag)) {
                        return new ItemMaittingImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_maitting_image is invalid. Received: "));
                }
                case  25: {
                    if("layout/item_material_bg_0".equals(tag)) {
                        return new ItemMaterialBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_material_bg is invalid. Received: "));
                }
                case  26: {
                    if("layout/item_material_edit_thumb_0".equals(tag)) {
                        return new ItemMaterialEditThumbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_material_edit_thumb is invalid. Received: "));
                }
                case  27: {
                    if("layout/item_matting_title_0".equals(tag)) {
                        return new ItemMattingTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_matting_title is invalid. Received: "));
                }
                case  28: {
                    if("layout/item_photo_select_0".equals(tag)) {
                        return new ItemPhotoSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_photo_select is invalid. Received: "));
                }
                case  29: {
                    if("layout/item_puzzle_template_0".equals(tag)) {
                        return new ItemPuzzleTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_puzzle_template is invalid. Received: "));
                }
                case  30: {
                    if("layout/item_vip_goods_0".equals(tag)) {
                        return new ItemVipGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for item_vip_goods is invalid. Received: "));
                }
                case  31: {
                    if("layout/layout_title_0".equals(tag)) {
                        return new LayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_title is invalid. Received: "));
                }
            }
        }
        // Reached only when the id is not in layoutIds; null tells the caller that this mapper has
        // no binding for the layout.
        return null;
    }

    /**
     * Handles layouts whose root is several views. No case here builds a binding this way, so the
     * method returns null for every input; it still throws when a known layout's first view has no
     * tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Same table lookup and same rule that 0 means absent as in the single-view overload.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the rest of the array is not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached on every path that does not throw, including a known layout whose tag is valid.
        return null;
    }

    /**
     * Turns a layout tag string into its layout id, with 0 meaning no match, the same convention
     * the SparseIntArray lookups above rely on.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutToId.get(tag);
        // A null lookup result is mapped to 0 rather than unboxed, since unboxing null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id in BindingIdMap.idToName. The stored value is
     * cast to String, so every entry there must be a String, and whatever the lookup yields for an
     * unknown id is returned unchanged.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) BindingIdMap.idToName.get(localId);
        return tmpVal;
    }
}
