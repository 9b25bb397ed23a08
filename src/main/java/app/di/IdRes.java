/*
 * Copies the app's view ids from R.id into constants under app.di, so code in this package can
 * name the views the bindings look up without importing R.
 */
package app.di;

import com.fentavel.mypt.R;

/** View ids that the bindings look up; the values are R's. */
public final class IdRes {
    /**
     * Every entry must match an existing R.id field exactly. An id that no layout or ids resource
     * defines leaves R.id without that field, and compilation fails.
     */
    public static final int ali_pay = R.id.ali_pay;
    public static final int attach_layout = R.id.attach_layout;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int buy_price_left = R.id.buy_price_left;
    public static final int check_vip = R.id.check_vip;
    public static final int collage_view = R.id.collage_view;
    public static final int crop_view = R.id.crop_view;
    public static final int guide_line = R.id.guide_line;
    public static final int header_layout = R.id.header_layout;
    public static final int item_price_unit = R.id.item_price_unit;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_preview = R.id.iv_preview;
    public static final int mine_bg_1 = R.id.mine_bg_1;
    public static final int pay_agreement = R.id.pay_agreement;
    public static final int pay_now = R.id.pay_now;
    /**
     * Names keep each resource's own spelling, camelCase or snake_case, because the constant must
     * mirror the R.id field it copies.
     */
    public static final int photoEditor = R.id.photoEditor;
    public static final int radio_1 = R.id.radio_1;
    public static final int radio_2 = R.id.radio_2;
    public static final int radio_3 = R.id.radio_3;
    public static final int radio_group = R.id.radio_group;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rv_image = R.id.rv_image;
    public static final int rv_material = R.id.rv_material;
    public static final int rv_material_thumb = R.id.rv_material_thumb;
    public static final int stitchEditorView = R.id.stitchEditorView;
    public static final int wechat_pay = R.id.wechat_pay;
}
