/*
 * Holds integer values for layouts, one public static int field per layout name, with no methods
 * and no logic beyond the field initialisers. The only state is these static fields, set when the
 * class is initialised and shared by every reader. Every field is non-final, so the compiler does
 * not inline the values into code that uses them: each use reads the field at run time and sees
 * any value assigned to it later. The values run from 2131558400 to 2131558711 with no gaps or
 * repeats, which is 312 numbers for the 312 fields. They rise in alphabetical order of the field
 * names, not in source order.
 */
package app.di;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated and its fields are
 * reached through the class name; a subclass would share the same static fields, not get copies of
 * its own.
 */
public abstract class LayoutIds {

	/**
	 * The first ninety fields form thirty groups of three that share a middle token, and together
	 * they take 2131558436 to 2131558525. Within a group, source order can differ from numeric
	 * order: the name ending in lvjukb1, declared below, holds 2131558436, one less than this
	 * field's 2131558437, because lv sorts before lw.
	 */
	public static int aoruili_com_fentavel_mypt_bwiefv21_activity_lwurva0 = 2131558437;
	public static int aoruili_com_fentavel_mypt_bwiefv21_activity_vedeac2 = 2131558438;
	public static int aoruili_com_fentavel_mypt_bwiefv21_activity_lvjukb1 = 2131558436;
	/**
	 * Each group continues the count where the one before it stopped: this group takes 2131558439
	 * to 2131558441, right after the 2131558438 above, because cconcp15 sorts directly after
	 * bwiefv21 among the group tokens.
	 */
	public static int aoruili_com_fentavel_mypt_cconcp15_activity_lanvda0 = 2131558440;
	public static int aoruili_com_fentavel_mypt_cconcp15_activity_tuhrjc2 = 2131558441;
	public static int aoruili_com_fentavel_mypt_cconcp15_activity_ayktkb1 = 2131558439;
	public static int aoruili_com_fentavel_mypt_gyjzuh7_activity_fiiada0 = 2131558442;
	public static int aoruili_com_fentavel_mypt_gyjzuh7_activity_jepiuc2 = 2131558443;
	public static int aoruili_com_fentavel_mypt_gyjzuh7_activity_lgqdrb1 = 2131558444;
	public static int aoruili_com_fentavel_mypt_hgjvkx23_activity_rzgjxa0 = 2131558445;
	public static int aoruili_com_fentavel_mypt_hgjvkx23_activity_wkrdcc2 = 2131558446;
	public static int aoruili_com_fentavel_mypt_hgjvkx23_activity_yitscb1 = 2131558447;
	public static int aoruili_com_fentavel_mypt_iypjuab26_activity_fwwatb1 = 2131558448;
	public static int aoruili_com_fentavel_mypt_iypjuab26_activity_mtzvlc2 = 2131558449;
	public static int aoruili_com_fentavel_mypt_iypjuab26_activity_tdynoa0 = 2131558450;
	public static int aoruili_com_fentavel_mypt_lfbevr17_activity_asyaxb1 = 2131558451;
	public static int aoruili_com_fentavel_mypt_lfbevr17_activity_jfvmic2 = 2131558452;
	public static int aoruili_com_fentavel_mypt_lfbevr17_activity_tzqpga0 = 2131558453;
	public static int aoruili_com_fentavel_mypt_mvgecq16_activity_moxkqb1 = 2131558454;
	public static int aoruili_com_fentavel_mypt_mvgecq16_activity_upvdha0 = 2131558455;
	public static int aoruili_com_fentavel_mypt_mvgecq16_activity_yptlhc2 = 2131558456;
	public static int aoruili_com_fentavel_mypt_njeiqcb28_activity_dexgya0 = 2131558457;
	public static int aoruili_com_fentavel_mypt_njeiqcb28_activity_oiosvc2 = 2131558458;
	public static int aoruili_com_fentavel_mypt_njeiqcb28_activity_rzkzeb1 = 2131558459;
	public static int aoruili_com_fentavel_mypt_nnysbc2_activity_atbabb1 = 2131558460;
	public static int aoruili_com_fentavel_mypt_nnysbc2_activity_tzlenc2 = 2131558461;
	public static int aoruili_com_fentavel_mypt_nnysbc2_activity_zyrata0 = 2131558462;
	public static int aoruili_com_fentavel_mypt_nqofdw22_activity_baruca0 = 2131558463;
	public static int aoruili_com_fentavel_mypt_nqofdw22_activity_inngkc2 = 2131558464;
	public static int aoruili_com_fentavel_mypt_nqofdw22_activity_kjdorb1 = 2131558465;
	public static int aoruili_com_fentavel_mypt_ocmzwg6_activity_mdblwb1 = 2131558466;
	public static int aoruili_com_fentavel_mypt_ocmzwg6_activity_nbcoja0 = 2131558467;
	public static int aoruili_com_fentavel_mypt_ocmzwg6_activity_uyafhc2 = 2131558468;
	public static int aoruili_com_fentavel_mypt_ovhinb1_activity_bkoyma0 = 2131558469;
	public static int aoruili_com_fentavel_mypt_ovhinb1_activity_scxfgc2 = 2131558470;
	public static int aoruili_com_fentavel_mypt_ovhinb1_activity_sshwob1 = 2131558471;
	public static int aoruili_com_fentavel_mypt_ppedibb27_activity_jbkzbc2 = 2131558472;
	public static int aoruili_com_fentavel_mypt_ppedibb27_activity_nbyhga0 = 2131558473;
	public static int aoruili_com_fentavel_mypt_ppedibb27_activity_smlmvb1 = 2131558474;
	public static int aoruili_com_fentavel_mypt_prqjpu20_activity_hlmzub1 = 2131558475;
	public static int aoruili_com_fentavel_mypt_prqjpu20_activity_qqffpc2 = 2131558476;
	public static int aoruili_com_fentavel_mypt_prqjpu20_activity_xesjza0 = 2131558477;
	public static int aoruili_com_fentavel_mypt_qehkwz25_activity_hlosha0 = 2131558478;
	public static int aoruili_com_fentavel_mypt_qehkwz25_activity_odzbkb1 = 2131558479;
	public static int aoruili_com_fentavel_mypt_qehkwz25_activity_onkikc2 = 2131558480;
	public static int aoruili_com_fentavel_mypt_qorjkm12_activity_eadkgc2 = 2131558481;
	public static int aoruili_com_fentavel_mypt_qorjkm12_activity_eeuxwa0 = 2131558482;
	public static int aoruili_com_fentavel_mypt_qorjkm12_activity_tzutpb1 = 2131558483;
	public static int aoruili_com_fentavel_mypt_rcjhqdb29_activity_gymopa0 = 2131558484;
	public static int aoruili_com_fentavel_mypt_rcjhqdb29_activity_pkzqvb1 = 2131558485;
	public static int aoruili_com_fentavel_mypt_rcjhqdb29_activity_pmgggc2 = 2131558486;
	public static int aoruili_com_fentavel_mypt_rfhnro14_activity_abhkta0 = 2131558487;
	public static int aoruili_com_fentavel_mypt_rfhnro14_activity_jasrcb1 = 2131558488;
	public static int aoruili_com_fentavel_mypt_rfhnro14_activity_znweac2 = 2131558489;
	/**
	 * The srnvty24 group (2131558490 to 2131558492) comes just before symgei8 (2131558493 to
	 * 2131558495): at the second character, r sorts before y.
	 */
	public static int aoruili_com_fentavel_mypt_srnvty24_activity_htslda0 = 2131558490;
	public static int aoruili_com_fentavel_mypt_srnvty24_activity_vxlcjc2 = 2131558491;
	public static int aoruili_com_fentavel_mypt_srnvty24_activity_xyuwzb1 = 2131558492;
	public static int aoruili_com_fentavel_mypt_symgei8_activity_aoxbob1 = 2131558493;
	public static int aoruili_com_fentavel_mypt_symgei8_activity_lhzcvc2 = 2131558494;
	public static int aoruili_com_fentavel_mypt_symgei8_activity_ybpxda0 = 2131558495;
	public static int aoruili_com_fentavel_mypt_twuchl11_activity_ipyemb1 = 2131558496;
	public static int aoruili_com_fentavel_mypt_twuchl11_activity_oylkra0 = 2131558497;
	public static int aoruili_com_fentavel_mypt_twuchl11_activity_ywxanc2 = 2131558498;
	public static int aoruili_com_fentavel_mypt_tycgrt19_activity_iqinma0 = 2131558499;
	public static int aoruili_com_fentavel_mypt_tycgrt19_activity_oilwcb1 = 2131558500;
	public static int aoruili_com_fentavel_mypt_tycgrt19_activity_woflic2 = 2131558501;
	/**
	 * The two ty groups are told apart only at their third character: tycgrt19 (2131558499 to
	 * 2131558501) sorts before tyhqhs18 (2131558502 to 2131558504) because c comes before h.
	 */
	public static int aoruili_com_fentavel_mypt_tyhqhs18_activity_eejdrb1 = 2131558502;
	public static int aoruili_com_fentavel_mypt_tyhqhs18_activity_hgbvpc2 = 2131558503;
	public static int aoruili_com_fentavel_mypt_tyhqhs18_activity_hhswsa0 = 2131558504;
	public static int aoruili_com_fentavel_mypt_uqdrzn13_activity_eadbra0 = 2131558505;
	public static int aoruili_com_fentavel_mypt_uqdrzn13_activity_neleac2 = 2131558506;
	public static int aoruili_com_fentavel_mypt_uqdrzn13_activity_ogeclb1 = 2131558507;
	public static int aoruili_com_fentavel_mypt_wgjldd3_activity_eheeba0 = 2131558508;
	public static int aoruili_com_fentavel_mypt_wgjldd3_activity_hnucec2 = 2131558509;
	public static int aoruili_com_fentavel_mypt_wgjldd3_activity_nbtnlb1 = 2131558510;
	public static int aoruili_com_fentavel_mypt_wtxtma0_activity_cezrqc2 = 2131558511;
	public static int aoruili_com_fentavel_mypt_wtxtma0_activity_ubmywa0 = 2131558512;
	public static int aoruili_com_fentavel_mypt_wtxtma0_activity_zzrmib1 = 2131558513;
	public static int aoruili_com_fentavel_mypt_xggcsj9_activity_nbupeb1 = 2131558514;
	public static int aoruili_com_fentavel_mypt_xggcsj9_activity_wbsjac2 = 2131558515;
	public static int aoruili_com_fentavel_mypt_xggcsj9_activity_zqhega0 = 2131558516;
	public static int aoruili_com_fentavel_mypt_xorxfk10_activity_rvxhdc2 = 2131558517;
	public static int aoruili_com_fentavel_mypt_xorxfk10_activity_woebeb1 = 2131558518;
	public static int aoruili_com_fentavel_mypt_xorxfk10_activity_xbzbba0 = 2131558519;
	public static int aoruili_com_fentavel_mypt_zpqwee4_activity_jvtzlb1 = 2131558520;
	public static int aoruili_com_fentavel_mypt_zpqwee4_activity_svfxfa0 = 2131558521;
	public static int aoruili_com_fentavel_mypt_zpqwee4_activity_yzutsc2 = 2131558522;
	/**
	 * The last group ends the block at 2131558525. The next number, 2131558526, belongs to
	 * custom_dialog, which is declared further down among the unprefixed names.
	 */
	public static int aoruili_com_fentavel_mypt_zvygqf5_activity_fvuadb1 = 2131558523;
	public static int aoruili_com_fentavel_mypt_zvygqf5_activity_pimxea0 = 2131558524;
	public static int aoruili_com_fentavel_mypt_zvygqf5_activity_tycmkc2 = 2131558525;
	/**
	 * These eight activity_ fields take 2131558428 to 2131558435, the numbers just below the
	 * ninety grouped fields. This follows from activity_ sorting before the aoruili prefix, since
	 * c comes before o, so their position after those fields in the source says nothing about
	 * their values.
	 */
	public static int activity_account_setting = 2131558428;
	public static int activity_buy_vip = 2131558429;
	public static int activity_feedback = 2131558430;
	public static int activity_login_default = 2131558431;
	public static int activity_main = 2131558432;
	public static int activity_privacy_list = 2131558433;
	public static int activity_splash = 2131558434;
	public static int activity_web = 2131558435;
	/**
	 * custom_dialog takes 2131558526, while the dialog_ fields below start at 2131558542. The
	 * fifteen design_ fields, declared much later, fill 2131558527 to 2131558541 in between, since
	 * custom sorts before design and design sorts before dialog.
	 */
	public static int custom_dialog = 2131558526;
	public static int dialog_channel_config = 2131558542;
	public static int dialog_common = 2131558543;
	public static int dialog_delete = 2131558544;
	public static int dialog_footer_style_1 = 2131558545;
	public static int dialog_footer_style_2 = 2131558546;
	public static int dialog_footer_style_3 = 2131558547;
	public static int dialog_header_style_1 = 2131558548;
	public static int dialog_header_style_2 = 2131558549;
	public static int dialog_header_style_3 = 2131558550;
	public static int dialog_header_style_default = 2131558551;
	public static int dialog_login_agreement = 2131558552;
	public static int dialog_shape = 2131558553;
	public static int dialog_teenager_pwd = 2131558554;
	/**
	 * The fourteen fragment_ fields take 2131558565 to 2131558578. The numbers just below them,
	 * 2131558555 to 2131558564, belong to the exo_ fields declared later.
	 */
	public static int fragment_guide = 2131558565;
	public static int fragment_home = 2131558566;
	public static int fragment_kou_tu = 2131558567;
	public static int fragment_material = 2131558568;
	public static int fragment_material_crop = 2131558569;
	public static int fragment_material_edit = 2131558570;
	public static int fragment_material_preview = 2131558571;
	public static int fragment_matting = 2131558572;
	public static int fragment_mine = 2131558573;
	public static int fragment_photo_album = 2131558574;
	public static int fragment_photo_select = 2131558575;
	public static int fragment_picture_details = 2131558576;
	public static int fragment_puzzle = 2131558577;
	public static int fragment_stitch_images = 2131558578;
	/**
	 * At 2131558579 this sits between the last fragment_ value, 2131558578, and the ime_ pair at
	 * 2131558580 and 2131558581, which is declared further down. The item_ fields then resume at
	 * 2131558582.
	 */
	public static int hl_common_header_layout = 2131558579;
	public static int item_album = 2131558582;
	public static int item_album_sun = 2131558583;
	public static int item_date = 2131558584;
	public static int item_file_photo = 2131558585;
	public static int item_home = 2131558586;
	public static int item_maitting_image = 2131558587;
	public static int item_material_bg = 2131558588;
	public static int item_material_edit_thumb = 2131558589;
	public static int item_matting_title = 2131558590;
	public static int item_photo_select = 2131558591;
	public static int item_puzzle_template = 2131558592;
	public static int item_sample = 2131558593;
	public static int item_vip_goods = 2131558594;
	/**
	 * layout_title at 2131558595 and live_init_progress_dialog at 2131558596 are adjacent numbers
	 * even though they are declared far apart.
	 */
	public static int layout_title = 2131558595;
	/**
	 * The view_ fields take 2131558700 to 2131558705, right after the tt_ pair ends at 2131558699,
	 * and the wheel_picker_ fields after them reach the top of the range.
	 */
	public static int view_icon_title_sub = 2131558700;
	public static int view_menu_item = 2131558701;
	public static int view_mine_user = 2131558702;
	public static int view_photo_editor_image = 2131558703;
	public static int view_photo_editor_text = 2131558704;
	public static int view_sidebar_layout = 2131558705;
	/**
	 * wheel_picker_date is 2131558706 and wheel_picker_datime is 2131558707 because date is a
	 * prefix of datime and the shorter name sorts first. wheel_picker_time, at 2131558711, is the
	 * largest value in the class.
	 */
	public static int wheel_picker_date = 2131558706;
	public static int wheel_picker_datime = 2131558707;
	public static int wheel_picker_linkage = 2131558708;
	public static int wheel_picker_number = 2131558709;
	public static int wheel_picker_option = 2131558710;
	public static int wheel_picker_time = 2131558711;
	/**
	 * The twenty-four ps_ fields take 2131558663 to 2131558686, carrying on straight from
	 * 2131558662, the last notification_ value, which is declared at the end of the class.
	 */
	public static int ps_activity_container = 2131558663;
	public static int ps_album_folder_item = 2131558664;
	public static int ps_alert_dialog = 2131558665;
	public static int ps_audio_controller = 2131558666;
	public static int ps_bottom_nav_bar = 2131558667;
	public static int ps_common_dialog = 2131558668;
	public static int ps_complete_selected_layout = 2131558669;
	public static int ps_custom_preview_image = 2131558670;
	public static int ps_dialog_camera_selected = 2131558671;
	public static int ps_empty = 2131558672;
	public static int ps_fragment_preview = 2131558673;
	public static int ps_fragment_selector = 2131558674;
	public static int ps_item_grid_audio = 2131558675;
	public static int ps_item_grid_camera = 2131558676;
	public static int ps_item_grid_image = 2131558677;
	public static int ps_item_grid_video = 2131558678;
	public static int ps_preview_audio = 2131558679;
	public static int ps_preview_gallery_item = 2131558680;
	public static int ps_preview_image = 2131558681;
	public static int ps_preview_video = 2131558682;
	public static int ps_remind_dialog = 2131558683;
	public static int ps_title_bar = 2131558684;
	public static int ps_video_controller = 2131558685;
	public static int ps_window_folder = 2131558686;
	/**
	 * srl_ takes 2131558695 and 2131558696. That puts it after the select_ fields, which end at
	 * 2131558694, and before support_simple_spinner_dropdown_item at 2131558697, which is declared
	 * well below.
	 */
	public static int srl_classics_footer = 2131558695;
	public static int srl_classics_header = 2131558696;
	public static int tt_adl_notification_layout = 2131558698;
	public static int tt_install_notification_layout = 2131558699;
	/**
	 * The ime_ pair fills the two numbers between hl_common_header_layout and item_album.
	 */
	public static int ime_base_split_test_activity = 2131558580;
	public static int ime_secondary_split_test_activity = 2131558581;
	/**
	 * The ten exo_ fields take 2131558555 to 2131558564. exo_player_control_view, at 2131558559,
	 * comes after the ffwd and rewind button fields because at the first differing character v
	 * sorts after f and r.
	 */
	public static int exo_legacy_player_control_view = 2131558555;
	public static int exo_list_divider = 2131558556;
	public static int exo_player_control_ffwd_button = 2131558557;
	public static int exo_player_control_rewind_button = 2131558558;
	public static int exo_player_control_view = 2131558559;
	public static int exo_player_view = 2131558560;
	public static int exo_styled_settings_list = 2131558561;
	public static int exo_styled_settings_list_item = 2131558562;
	public static int exo_styled_sub_settings_list_item = 2131558563;
	public static int exo_track_selection_dialog = 2131558564;
	/**
	 * This single field, at 2131558596, follows layout_title and comes directly before
	 * m3_alert_dialog at 2131558597.
	 */
	public static int live_init_progress_dialog = 2131558596;
	/**
	 * The abc_ fields hold the lowest values in the class, from 2131558400 to 2131558427 with no
	 * gap. Since none of these fields is final, assigning one at run time changes what every
	 * reader sees, and nothing checks that a new value stays unique.
	 */
	public static int abc_action_bar_title_item = 2131558400;
	public static int abc_action_bar_up_container = 2131558401;
	public static int abc_action_menu_item_layout = 2131558402;
	public static int abc_action_menu_layout = 2131558403;
	public static int abc_action_mode_bar = 2131558404;
	public static int abc_action_mode_close_item_material = 2131558405;
	public static int abc_activity_chooser_view = 2131558406;
	public static int abc_activity_chooser_view_list_item = 2131558407;
	public static int abc_alert_dialog_button_bar_material = 2131558408;
	public static int abc_alert_dialog_material = 2131558409;
	public static int abc_alert_dialog_title_material = 2131558410;
	public static int abc_cascading_menu_item_layout = 2131558411;
	public static int abc_dialog_title_material = 2131558412;
	public static int abc_expanded_menu_layout = 2131558413;
	public static int abc_list_menu_item_checkbox = 2131558414;
	public static int abc_list_menu_item_icon = 2131558415;
	public static int abc_list_menu_item_layout = 2131558416;
	public static int abc_list_menu_item_radio = 2131558417;
	public static int abc_popup_menu_header_item_layout = 2131558418;
	public static int abc_popup_menu_item_layout = 2131558419;
	public static int abc_screen_content_include = 2131558420;
	public static int abc_screen_simple = 2131558421;
	public static int abc_screen_simple_overlay_action_mode = 2131558422;
	public static int abc_screen_toolbar = 2131558423;
	public static int abc_search_dropdown_item_icons_2line = 2131558424;
	public static int abc_search_view = 2131558425;
	public static int abc_select_dialog_material = 2131558426;
	public static int abc_tooltip = 2131558427;
	/**
	 * The fifteen design_ fields take 2131558527 to 2131558541, between custom_dialog and the
	 * dialog_ fields.
	 */
	public static int design_bottom_navigation_item = 2131558527;
	public static int design_bottom_sheet_dialog = 2131558528;
	public static int design_layout_snackbar = 2131558529;
	public static int design_layout_snackbar_include = 2131558530;
	public static int design_layout_tab_icon = 2131558531;
	public static int design_layout_tab_text = 2131558532;
	public static int design_menu_item_action_area = 2131558533;
	public static int design_navigation_item = 2131558534;
	public static int design_navigation_item_header = 2131558535;
	public static int design_navigation_item_separator = 2131558536;
	public static int design_navigation_item_subheader = 2131558537;
	public static int design_navigation_menu = 2131558538;
	public static int design_navigation_menu_item = 2131558539;
	public static int design_text_input_end_icon = 2131558540;
	public static int design_text_input_start_icon = 2131558541;
	/**
	 * The thirty-two mtrl_ fields take 2131558616 to 2131558647. They are declared before the
	 * material_ fields but hold higher numbers because ma sorts before mt.
	 */
	public static int mtrl_alert_dialog = 2131558616;
	public static int mtrl_alert_dialog_actions = 2131558617;
	public static int mtrl_alert_dialog_title = 2131558618;
	public static int mtrl_alert_select_dialog_item = 2131558619;
	public static int mtrl_alert_select_dialog_multichoice = 2131558620;
	public static int mtrl_alert_select_dialog_singlechoice = 2131558621;
	public static int mtrl_auto_complete_simple_item = 2131558622;
	public static int mtrl_calendar_day = 2131558623;
	public static int mtrl_calendar_day_of_week = 2131558624;
	public static int mtrl_calendar_days_of_week = 2131558625;
	public static int mtrl_calendar_horizontal = 2131558626;
	public static int mtrl_calendar_month = 2131558627;
	public static int mtrl_calendar_month_labeled = 2131558628;
	public static int mtrl_calendar_month_navigation = 2131558629;
	public static int mtrl_calendar_months = 2131558630;
	public static int mtrl_calendar_vertical = 2131558631;
	public static int mtrl_calendar_year = 2131558632;
	public static int mtrl_layout_snackbar = 2131558633;
	public static int mtrl_layout_snackbar_include = 2131558634;
	public static int mtrl_navigation_rail_item = 2131558635;
	public static int mtrl_picker_actions = 2131558636;
	public static int mtrl_picker_dialog = 2131558637;
	public static int mtrl_picker_fullscreen = 2131558638;
	public static int mtrl_picker_header_dialog = 2131558639;
	public static int mtrl_picker_header_fullscreen = 2131558640;
	public static int mtrl_picker_header_selection_text = 2131558641;
	public static int mtrl_picker_header_title_text = 2131558642;
	public static int mtrl_picker_header_toggle = 2131558643;
	public static int mtrl_picker_text_input_date = 2131558644;
	public static int mtrl_picker_text_input_date_range = 2131558645;
	public static int mtrl_search_bar = 2131558646;
	public static int mtrl_search_view = 2131558647;
	/**
	 * At 2131558697 this sits between srl_classics_header at 2131558696 and the tt_ pair starting
	 * at 2131558698.
	 */
	public static int support_simple_spinner_dropdown_item = 2131558697;
	/**
	 * The fourteen material_ fields take 2131558602 to 2131558615, directly after the m3_ fields,
	 * because the digit 3 sorts before any letter.
	 */
	public static int material_chip_input_combo = 2131558602;
	public static int material_clock_display = 2131558603;
	public static int material_clock_display_divider = 2131558604;
	public static int material_clock_period_toggle = 2131558605;
	public static int material_clock_period_toggle_land = 2131558606;
	public static int material_clockface_textview = 2131558607;
	public static int material_clockface_view = 2131558608;
	public static int material_radial_view_group = 2131558609;
	public static int material_textinput_timepicker = 2131558610;
	public static int material_time_chip = 2131558611;
	public static int material_time_input = 2131558612;
	public static int material_timepicker = 2131558613;
	public static int material_timepicker_dialog = 2131558614;
	public static int material_timepicker_textinput_display = 2131558615;
	/**
	 * Although m3_side_sheet_dialog is declared first among the m3_ fields, its 2131558601 is the
	 * largest of the five because s sorts after a.
	 */
	public static int m3_side_sheet_dialog = 2131558601;
	public static int m3_alert_dialog = 2131558597;
	public static int m3_alert_dialog_actions = 2131558598;
	public static int m3_alert_dialog_title = 2131558599;
	public static int m3_auto_complete_simple_item = 2131558600;
	/**
	 * The three select_ fields take 2131558692 to 2131558694, directly after
	 * recyclerview_with_scrollbars.
	 */
	public static int select_dialog_item_material = 2131558692;
	public static int select_dialog_multichoice_material = 2131558693;
	public static int select_dialog_singlechoice_material = 2131558694;
	/**
	 * qmui_group_list_section_layout is declared before qmui_empty_view but holds the larger
	 * number, 2131558690 against 2131558689, because e sorts before g.
	 */
	public static int qmui_bottom_sheet_dialog = 2131558687;
	public static int qmui_common_list_item = 2131558688;
	public static int qmui_group_list_section_layout = 2131558690;
	public static int qmui_empty_view = 2131558689;
	/**
	 * At 2131558691 this sits between the last qmui_ value, 2131558690, and the first select_
	 * value, 2131558692.
	 */
	public static int recyclerview_with_scrollbars = 2131558691;
	/**
	 * The fifteen notification_ fields take 2131558648 to 2131558662, between the top mtrl_ value
	 * 2131558647 and the first ps_ value 2131558663.
	 */
	public static int notification_action = 2131558648;
	public static int notification_action_tombstone = 2131558649;
	public static int notification_media_action = 2131558650;
	public static int notification_media_cancel_action = 2131558651;
	public static int notification_template_big_media = 2131558652;
	public static int notification_template_big_media_custom = 2131558653;
	public static int notification_template_big_media_narrow = 2131558654;
	public static int notification_template_big_media_narrow_custom = 2131558655;
	public static int notification_template_custom_big = 2131558656;
	public static int notification_template_icon_group = 2131558657;
	public static int notification_template_lines_media = 2131558658;
	public static int notification_template_media = 2131558659;
	public static int notification_template_media_custom = 2131558660;
	public static int notification_template_part_chronometer = 2131558661;
	/**
	 * The last declared field holds 2131558662, not the largest value. Any lookup by position or
	 * by source order would mismatch the numbers, so callers must go by field name.
	 */
	public static int notification_template_part_time = 2131558662;
}
