/*
 * Holds a static lookup from a layout tag string to its numeric id in LayoutIds, filled once when
 * the class loads; a caller passes the tag and gets back the id, or null for a tag that is not
 * listed.
 */
package app.di;

import java.util.HashMap;

/**
 * Utility class for looking up a resource ID from a tag for data binding.
 */
public abstract class LayoutIdMap {
  /**
   * An initial capacity of 31 gives a 32-slot table with a resize threshold of 24 at the default
   * 0.75 load factor, so loading these 31 entries triggers one resize; unboxing a null lookup
   * result to int throws NullPointerException.
   */
  public static final HashMap<String, Integer> layoutToId = new HashMap<>(31);

  static {
    // Keys are the layout path plus the suffix _0, and a lookup must match that exact string; a
    // tag missing the suffix or carrying another number finds no entry.
    layoutToId.put("layout/activity_buy_vip_0", LayoutIds.activity_buy_vip);
    layoutToId.put("layout/activity_main_0", LayoutIds.activity_main);
    layoutToId.put("layout/dialog_delete_0", LayoutIds.dialog_delete);
    layoutToId.put("layout/dialog_shape_0", LayoutIds.dialog_shape);
    layoutToId.put("layout/fragment_guide_0", LayoutIds.fragment_guide);
    layoutToId.put("layout/fragment_home_0", LayoutIds.fragment_home);
    layoutToId.put("layout/fragment_kou_tu_0", LayoutIds.fragment_kou_tu);
    layoutToId.put("layout/fragment_material_0", LayoutIds.fragment_material);
    layoutToId.put("layout/fragment_material_crop_0", LayoutIds.fragment_material_crop);
    layoutToId.put("layout/fragment_material_edit_0", LayoutIds.fragment_material_edit);
    layoutToId.put("layout/fragment_material_preview_0", LayoutIds.fragment_material_preview);
    layoutToId.put("layout/fragment_matting_0", LayoutIds.fragment_matting);
    layoutToId.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
    layoutToId.put("layout/fragment_photo_album_0", LayoutIds.fragment_photo_album);
    layoutToId.put("layout/fragment_photo_select_0", LayoutIds.fragment_photo_select);
    layoutToId.put("layout/fragment_picture_details_0", LayoutIds.fragment_picture_details);
    layoutToId.put("layout/fragment_puzzle_0", LayoutIds.fragment_puzzle);
    layoutToId.put("layout/fragment_stitch_images_0", LayoutIds.fragment_stitch_images);
    layoutToId.put("layout/item_album_0", LayoutIds.item_album);
    layoutToId.put("layout/item_album_sun_0", LayoutIds.item_album_sun);
    layoutToId.put("layout/item_date_0", LayoutIds.item_date);
    layoutToId.put("layout/item_file_photo_0", LayoutIds.item_file_photo);
    layoutToId.put("layout/item_home_0", LayoutIds.item_home);
    layoutToId.put("layout/item_maitting_image_0", LayoutIds.item_maitting_image);
    layoutToId.put("layout/item_material_bg_0", LayoutIds.item_material_bg);
    layoutToId.put("layout/item_material_edit_thumb_0", LayoutIds.item_material_edit_thumb);
    layoutToId.put("layout/item_matting_title_0", LayoutIds.item_matting_title);
    layoutToId.put("layout/item_photo_select_0", LayoutIds.item_photo_select);
    layoutToId.put("layout/item_puzzle_template_0", LayoutIds.item_puzzle_template);
    layoutToId.put("layout/item_vip_goods_0", LayoutIds.item_vip_goods);
    // Each key must stay unique: a second put with the same tag would silently replace the earlier
    // id.
    layoutToId.put("layout/layout_title_0", LayoutIds.layout_title);
  }
}
