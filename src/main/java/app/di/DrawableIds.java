/*
 * Maps drawable names to fixed int ids. The class holds 821 public static int fields whose values
 * run without gaps from 0x7f080154 to 0x7f080488, rising by one per field in declaration order.
 * That order follows the names compared as plain strings, so the id of a name depends on how many
 * names sort before it. There are no declared methods and no state other than the fields. Callers
 * read a field by its name and pass the number on. Because no field is final, each read happens at
 * run time, and the first read initializes the class and runs all 821 assignments once.
 */
package app.di;

/**
 * Being abstract, the class cannot be created with new. Since every member is static, code uses it
 * only through its name, as in DrawableIds.splash_bg. The implicit constructor still allows a
 * subclass, and a subclass that reads splash_bg reads this same static field, not a copy of it.
 */
public abstract class DrawableIds {

	/**
	 * The field at zero-based position k in declaration order holds 0x7f080154 + k. This one is
	 * position 0. For example, abc_btn_check_material is position 3, which gives 0x7f080157. Every
	 * value shares the high half 0x7f08, and its low half lies between 0x0154 and 0x0488. The top
	 * bit is therefore clear, so every id is a positive int.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080154;
	/**
	 * This field, like all the others, is not final, so it is not a compile-time constant. Code
	 * elsewhere reads the live field rather than an inlined number. The field cannot serve as a
	 * switch case label, and reading it triggers class initialization. If any code assigns a new
	 * value, every later read anywhere sees that value.
	 */
	public static int abc_action_bar_item_background_material = 0x7f080155;
	public static int abc_btn_borderless_material = 0x7f080156;
	public static int abc_btn_check_material = 0x7f080157;
	/**
	 * A name that is a prefix of another sorts first. So abc_btn_check_material holds 0x7f080157,
	 * and abc_btn_check_material_anim directly follows it at 0x7f080158, before
	 * abc_btn_check_to_on_mtrl_000.
	 */
	public static int abc_btn_check_material_anim = 0x7f080158;
	/**
	 * The digit suffixes 000 and 015 are compared as characters, not as numbers. They happen to
	 * have equal width, so string order matches numeric order here: _000 gets 0x7f080159 and _015
	 * gets 0x7f08015a.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080159;
	public static int abc_btn_check_to_on_mtrl_015 = 0x7f08015a;
	public static int abc_btn_colored_material = 0x7f08015b;
	public static int abc_btn_default_mtrl_shape = 0x7f08015c;
	public static int abc_btn_radio_material = 0x7f08015d;
	public static int abc_btn_radio_material_anim = 0x7f08015e;
	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08015f;
	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080160;
	/**
	 * The zero-padded suffixes 00001 and 00012 keep numeric and string order the same, giving
	 * 0x7f080161 then 0x7f080162. An unpadded 12 would still sort after 1 here, but not after 2.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080161;
	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080162;
	public static int abc_cab_background_internal_bg = 0x7f080163;
	public static int abc_cab_background_top_material = 0x7f080164;
	public static int abc_cab_background_top_mtrl_alpha = 0x7f080165;
	public static int abc_control_background_material = 0x7f080166;
	public static int abc_dialog_material_background = 0x7f080167;
	public static int abc_edit_text_material = 0x7f080168;
	public static int abc_ic_ab_back_material = 0x7f080169;
	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08016a;
	public static int abc_ic_clear_material = 0x7f08016b;
	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08016c;
	public static int abc_ic_go_search_api_material = 0x7f08016d;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08016e;
	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08016f;
	public static int abc_ic_menu_overflow_material = 0x7f080170;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080171;
	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080172;
	public static int abc_ic_menu_share_mtrl_alpha = 0x7f080173;
	public static int abc_ic_search_api_material = 0x7f080174;
	public static int abc_ic_voice_search_api_material = 0x7f080175;
	public static int abc_item_background_holo_dark = 0x7f080176;
	public static int abc_item_background_holo_light = 0x7f080177;
	public static int abc_list_divider_material = 0x7f080178;
	public static int abc_list_divider_mtrl_alpha = 0x7f080179;
	public static int abc_list_focused_holo = 0x7f08017a;
	public static int abc_list_longpressed_holo = 0x7f08017b;
	public static int abc_list_pressed_holo_dark = 0x7f08017c;
	public static int abc_list_pressed_holo_light = 0x7f08017d;
	/**
	 * The three abc_list_selector_ names beginning background_transition_ hold 0x7f08017e and
	 * 0x7f08017f. The disabled_ pair follows at 0x180 and 0x181, then holo_dark and holo_light at
	 * 0x182 and 0x183. The order comes from b < d < h, not from any grouping by feature.
	 */
	public static int abc_list_selector_background_transition_holo_dark = 0x7f08017e;
	public static int abc_list_selector_background_transition_holo_light = 0x7f08017f;
	public static int abc_list_selector_disabled_holo_dark = 0x7f080180;
	public static int abc_list_selector_disabled_holo_light = 0x7f080181;
	public static int abc_list_selector_holo_dark = 0x7f080182;
	public static int abc_list_selector_holo_light = 0x7f080183;
	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080184;
	public static int abc_popup_background_mtrl_mult = 0x7f080185;
	/**
	 * The three ratingbar names sort indicator, material, small, which gives 0x7f080186,
	 * 0x7f080187 and 0x7f080188.
	 */
	public static int abc_ratingbar_indicator_material = 0x7f080186;
	public static int abc_ratingbar_material = 0x7f080187;
	public static int abc_ratingbar_small_material = 0x7f080188;
	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080189;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08018a;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08018b;
	public static int abc_scrubber_primary_mtrl_alpha = 0x7f08018c;
	public static int abc_scrubber_track_mtrl_alpha = 0x7f08018d;
	public static int abc_seekbar_thumb_material = 0x7f08018e;
	public static int abc_seekbar_tick_mark_material = 0x7f08018f;
	public static int abc_seekbar_track_material = 0x7f080190;
	public static int abc_spinner_mtrl_am_alpha = 0x7f080191;
	public static int abc_spinner_textfield_background_material = 0x7f080192;
	public static int abc_star_black_48dp = 0x7f080193;
	public static int abc_star_half_black_48dp = 0x7f080194;
	public static int abc_switch_thumb_material = 0x7f080195;
	public static int abc_switch_track_mtrl_alpha = 0x7f080196;
	public static int abc_tab_indicator_material = 0x7f080197;
	public static int abc_tab_indicator_mtrl_alpha = 0x7f080198;
	public static int abc_text_cursor_material = 0x7f080199;
	public static int abc_text_select_handle_left_mtrl = 0x7f08019a;
	public static int abc_text_select_handle_middle_mtrl = 0x7f08019b;
	public static int abc_text_select_handle_right_mtrl = 0x7f08019c;
	public static int abc_textfield_activated_mtrl_alpha = 0x7f08019d;
	public static int abc_textfield_default_mtrl_alpha = 0x7f08019e;
	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08019f;
	public static int abc_textfield_search_default_mtrl_alpha = 0x7f0801a0;
	public static int abc_textfield_search_material = 0x7f0801a1;
	/**
	 * This closes the abc_ run. It has 79 fields from 0x7f080154 to 0x7f0801a2, because 0x1a2 -
	 * 0x154 = 0x4e = 78, plus one.
	 */
	public static int abc_vector_test = 0x7f0801a2;
	/**
	 * The six aesthetic_bg_ fields follow the rule aesthetic_bg_n = 0x7f0801a2 + n for n from 1 to
	 * 6. For example, aesthetic_bg_6 is 0x7f0801a8. A seventh name would push everything after it
	 * up by one.
	 */
	public static int aesthetic_bg_1 = 0x7f0801a3;
	public static int aesthetic_bg_2 = 0x7f0801a4;
	public static int aesthetic_bg_3 = 0x7f0801a5;
	public static int aesthetic_bg_4 = 0x7f0801a6;
	public static int aesthetic_bg_5 = 0x7f0801a7;
	public static int aesthetic_bg_6 = 0x7f0801a8;
	/**
	 * This run of 300 fields from 0x7f0801a9 to 0x7f0802d4 shares the aoruili_ prefix. Its order
	 * comes from the letters after the prefix; the trailing digits never decide it.
	 * aoruili_abmwgsk278 takes the lowest id of the run, while aoruili_povhqa0 lands at
	 * 0x7f080250.
	 */
	public static int aoruili_abmwgsk278 = 0x7f0801a9;
	public static int aoruili_acroamd90 = 0x7f0801aa;
	public static int aoruili_adlffue124 = 0x7f0801ab;
	public static int aoruili_aeofsmc64 = 0x7f0801ac;
	public static int aoruili_aevjsbi209 = 0x7f0801ad;
	public static int aoruili_agbtscf132 = 0x7f0801ae;
	public static int aoruili_ahstthe111 = 0x7f0801af;
	public static int aoruili_aizydih190 = 0x7f0801b0;
	public static int aoruili_akdvtli219 = 0x7f0801b1;
	public static int aoruili_akxjynb39 = 0x7f0801b2;
	/**
	 * aoruili_amfpzd3 holds 0x7f0801b3, and aoruili_aozzztj253 comes next at 0x7f0801b4. The
	 * second letters decide the order, since m < o. The numbers 3 and 253 play no part.
	 */
	public static int aoruili_amfpzd3 = 0x7f0801b3;
	public static int aoruili_aozzztj253 = 0x7f0801b4;
	public static int aoruili_aqimekl296 = 0x7f0801b5;
	public static int aoruili_arcopmf142 = 0x7f0801b6;
	public static int aoruili_bdbkcdl289 = 0x7f0801b7;
	public static int aoruili_bdfudwb48 = 0x7f0801b8;
	public static int aoruili_bebrejh191 = 0x7f0801b9;
	public static int aoruili_bfflqdd81 = 0x7f0801ba;
	public static int aoruili_bgruati227 = 0x7f0801bb;
	public static int aoruili_bjhkyrf147 = 0x7f0801bc;
	public static int aoruili_bowtaik268 = 0x7f0801bd;
	public static int aoruili_btiaezi233 = 0x7f0801be;
	public static int aoruili_btqbflj245 = 0x7f0801bf;
	public static int aoruili_bvlnzbg157 = 0x7f0801c0;
	public static int aoruili_bvxoilc63 = 0x7f0801c1;
	public static int aoruili_bwhckyh206 = 0x7f0801c2;
	public static int aoruili_bzmyfnh195 = 0x7f0801c3;
	public static int aoruili_cbpwqeg160 = 0x7f0801c4;
	public static int aoruili_cghwdzd103 = 0x7f0801c5;
	public static int aoruili_cifjkyf154 = 0x7f0801c6;
	public static int aoruili_cirnbmi220 = 0x7f0801c7;
	public static int aoruili_cmfnrlg167 = 0x7f0801c8;
	public static int aoruili_cnxolqg172 = 0x7f0801c9;
	public static int aoruili_ctvvrah182 = 0x7f0801ca;
	public static int aoruili_cvkjhej238 = 0x7f0801cb;
	public static int aoruili_czisztg175 = 0x7f0801cc;
	public static int aoruili_ddsnrwh204 = 0x7f0801cd;
	public static int aoruili_deglduf150 = 0x7f0801ce;
	public static int aoruili_dmfhhph197 = 0x7f0801cf;
	public static int aoruili_doivhyc76 = 0x7f0801d0;
	public static int aoruili_dreuoqc68 = 0x7f0801d1;
	public static int aoruili_drmezad78 = 0x7f0801d2;
	public static int aoruili_eabwdnd91 = 0x7f0801d3;
	public static int aoruili_eeaoubd79 = 0x7f0801d4;
	public static int aoruili_eehsjmg168 = 0x7f0801d5;
	public static int aoruili_egpfqcd80 = 0x7f0801d6;
	public static int aoruili_eivadw22 = 0x7f0801d7;
	public static int aoruili_ejwcbdi211 = 0x7f0801d8;
	public static int aoruili_enqcgpe119 = 0x7f0801d9;
	public static int aoruili_eovdkme116 = 0x7f0801da;
	/**
	 * aoruili_erdlyu20 holds 0x7f0801db and aoruili_erztmld89 holds 0x7f0801dc. The two names
	 * first differ at their third letter (d before z), so length and trailing number do not
	 * matter.
	 */
	public static int aoruili_erdlyu20 = 0x7f0801db;
	public static int aoruili_erztmld89 = 0x7f0801dc;
	public static int aoruili_eyqpzi8 = 0x7f0801dd;
	public static int aoruili_fdzbayd102 = 0x7f0801de;
	public static int aoruili_fgmhjsb44 = 0x7f0801df;
	public static int aoruili_fgqrjzg181 = 0x7f0801e0;
	public static int aoruili_fhhuhy24 = 0x7f0801e1;
	public static int aoruili_fkfgrhk267 = 0x7f0801e2;
	public static int aoruili_fktxsni221 = 0x7f0801e3;
	public static int aoruili_fkzkwei212 = 0x7f0801e4;
	public static int aoruili_fpseoxd101 = 0x7f0801e5;
	public static int aoruili_fqlbbzh207 = 0x7f0801e6;
	public static int aoruili_fsduahi215 = 0x7f0801e7;
	public static int aoruili_fufdqxg179 = 0x7f0801e8;
	public static int aoruili_fulyykg166 = 0x7f0801e9;
	public static int aoruili_gceefyk284 = 0x7f0801ea;
	public static int aoruili_gexhfui228 = 0x7f0801eb;
	public static int aoruili_gidyvgl292 = 0x7f0801ec;
	public static int aoruili_glczthb33 = 0x7f0801ed;
	public static int aoruili_gnkojek264 = 0x7f0801ee;
	public static int aoruili_grkoilh193 = 0x7f0801ef;
	public static int aoruili_gsojhsc70 = 0x7f0801f0;
	public static int aoruili_gtdvmgb32 = 0x7f0801f1;
	public static int aoruili_gxagpc2 = 0x7f0801f2;
	public static int aoruili_hfptvp15 = 0x7f0801f3;
	public static int aoruili_hjmwcff135 = 0x7f0801f4;
	public static int aoruili_hktvrkh192 = 0x7f0801f5;
	public static int aoruili_hmiyvye128 = 0x7f0801f6;
	public static int aoruili_hnbrdfg161 = 0x7f0801f7;
	public static int aoruili_hppiaxc75 = 0x7f0801f8;
	public static int aoruili_htmmuvk281 = 0x7f0801f9;
	public static int aoruili_htrhrsh200 = 0x7f0801fa;
	public static int aoruili_hvkdvvg177 = 0x7f0801fb;
	public static int aoruili_hxzxmpc67 = 0x7f0801fc;
	public static int aoruili_idtezs18 = 0x7f0801fd;
	public static int aoruili_iecvuie112 = 0x7f0801fe;
	public static int aoruili_ighkssf148 = 0x7f0801ff;
	public static int aoruili_ikjjcjd87 = 0x7f080200;
	public static int aoruili_ikjwqvf151 = 0x7f080201;
	public static int aoruili_imqqxab26 = 0x7f080202;
	public static int aoruili_iyevtnk273 = 0x7f080203;
	public static int aoruili_jhekhth201 = 0x7f080204;
	public static int aoruili_jhjykac52 = 0x7f080205;
	public static int aoruili_jhroofb31 = 0x7f080206;
	public static int aoruili_jlvymij242 = 0x7f080207;
	public static int aoruili_jrrwkqk276 = 0x7f080208;
	public static int aoruili_jsiuyqj250 = 0x7f080209;
	public static int aoruili_jvniqyj258 = 0x7f08020a;
	public static int aoruili_katsoaf130 = 0x7f08020b;
	public static int aoruili_ketbqed82 = 0x7f08020c;
	public static int aoruili_kkhloai208 = 0x7f08020d;
	public static int aoruili_klttcee108 = 0x7f08020e;
	public static int aoruili_ktaucml298 = 0x7f08020f;
	public static int aoruili_kvhgrk10 = 0x7f080210;
	public static int aoruili_kwbhsxi231 = 0x7f080211;
	public static int aoruili_kzgbcck262 = 0x7f080212;
	public static int aoruili_lbxogvi229 = 0x7f080213;
	public static int aoruili_lefkdel290 = 0x7f080214;
	public static int aoruili_lfeccgj240 = 0x7f080215;
	public static int aoruili_lgfasil294 = 0x7f080216;
	public static int aoruili_ligyscj236 = 0x7f080217;
	public static int aoruili_ljjinse122 = 0x7f080218;
	public static int aoruili_ljpzxqi224 = 0x7f080219;
	public static int aoruili_lkbcklk271 = 0x7f08021a;
	public static int aoruili_loptfjf139 = 0x7f08021b;
	public static int aoruili_ltqagsd96 = 0x7f08021c;
	public static int aoruili_lvomqqd94 = 0x7f08021d;
	public static int aoruili_lxctvxe127 = 0x7f08021e;
	public static int aoruili_lxuqlmj246 = 0x7f08021f;
	public static int aoruili_mbhwvpj249 = 0x7f080220;
	public static int aoruili_mbktwtc71 = 0x7f080221;
	public static int aoruili_mbrfpjl295 = 0x7f080222;
	public static int aoruili_mbvjvjc61 = 0x7f080223;
	public static int aoruili_mitjpbc53 = 0x7f080224;
	public static int aoruili_mjgwktd97 = 0x7f080225;
	public static int aoruili_mjyunuh202 = 0x7f080226;
	public static int aoruili_mkeuaoj248 = 0x7f080227;
	public static int aoruili_msalbzc77 = 0x7f080228;
	public static int aoruili_mvaeuec56 = 0x7f080229;
	public static int aoruili_mwgyfxh205 = 0x7f08022a;
	public static int aoruili_mxykeeb30 = 0x7f08022b;
	public static int aoruili_myueuod92 = 0x7f08022c;
	public static int aoruili_mzunpsj252 = 0x7f08022d;
	public static int aoruili_narrapg171 = 0x7f08022e;
	public static int aoruili_nbcfpef134 = 0x7f08022f;
	public static int aoruili_nbwmgrc69 = 0x7f080230;
	public static int aoruili_necrcng169 = 0x7f080231;
	/**
	 * aoruili_nfdoib1 holds 0x7f080232, well inside the run, even though its suffix is small.
	 * Sorting is by string, so a one-digit suffix gives no early position.
	 */
	public static int aoruili_nfdoib1 = 0x7f080232;
	public static int aoruili_ngcbhfc57 = 0x7f080233;
	public static int aoruili_nnlvnxj257 = 0x7f080234;
	public static int aoruili_nuhejhd85 = 0x7f080235;
	public static int aoruili_nuiwfdg159 = 0x7f080236;
	public static int aoruili_nvcfivj255 = 0x7f080237;
	public static int aoruili_nvulsce106 = 0x7f080238;
	public static int aoruili_nydbmde107 = 0x7f080239;
	public static int aoruili_nyldaak260 = 0x7f08023a;
	public static int aoruili_nyzbym12 = 0x7f08023b;
	public static int aoruili_nzulmze129 = 0x7f08023c;
	public static int aoruili_obbpcrd95 = 0x7f08023d;
	public static int aoruili_oduxwgd84 = 0x7f08023e;
	public static int aoruili_ogmsall297 = 0x7f08023f;
	public static int aoruili_ogtibzk285 = 0x7f080240;
	public static int aoruili_ohtcwdh185 = 0x7f080241;
	public static int aoruili_onbtvrh199 = 0x7f080242;
	public static int aoruili_onkxfqf146 = 0x7f080243;
	public static int aoruili_oqdgsch184 = 0x7f080244;
	public static int aoruili_ovziebj235 = 0x7f080245;
	public static int aoruili_owoalj9 = 0x7f080246;
	public static int aoruili_oxjwwzb51 = 0x7f080247;
	public static int aoruili_oyzmqn13 = 0x7f080248;
	public static int aoruili_pavogrb43 = 0x7f080249;
	public static int aoruili_pcltez25 = 0x7f08024a;
	public static int aoruili_pibqdtb45 = 0x7f08024b;
	public static int aoruili_pighjuc72 = 0x7f08024c;
	public static int aoruili_pivtgwe126 = 0x7f08024d;
	public static int aoruili_pmltivb47 = 0x7f08024e;
	public static int aoruili_pmzagdj237 = 0x7f08024f;
	/**
	 * aoruili_povhqa0 is position 588 overall, which gives 0x7f080154 + 0x24c = 0x7f080250.
	 * Inserting one new aoruili_ name that sorts before it would make this value 0x7f080251, and
	 * the same shift would apply to every later field.
	 */
	public static int aoruili_povhqa0 = 0x7f080250;
	public static int aoruili_pvqqvmb38 = 0x7f080251;
	public static int aoruili_pwsvjgh188 = 0x7f080252;
	public static int aoruili_pxrnwcb28 = 0x7f080253;
	/**
	 * aoruili_qcblgnl299 holds 0x7f080254, four steps after aoruili_povhqa0. Only the names
	 * between them in string order set that gap; the digits 299 and 0 do not.
	 */
	public static int aoruili_qcblgnl299 = 0x7f080254;
	public static int aoruili_qcfnnyi232 = 0x7f080255;
	public static int aoruili_qdsuat19 = 0x7f080256;
	public static int aoruili_qixnppd93 = 0x7f080257;
	public static int aoruili_qlcxljb35 = 0x7f080258;
	public static int aoruili_qmopajg165 = 0x7f080259;
	public static int aoruili_qnnvmcl288 = 0x7f08025a;
	public static int aoruili_qtakgfl291 = 0x7f08025b;
	public static int aoruili_qtluxhh189 = 0x7f08025c;
	public static int aoruili_qtntnwf152 = 0x7f08025d;
	public static int aoruili_quukobe105 = 0x7f08025e;
	public static int aoruili_qvourdc55 = 0x7f08025f;
	public static int aoruili_qxankbb27 = 0x7f080260;
	public static int aoruili_qxjvyxb49 = 0x7f080261;
	public static int aoruili_rabzcgk266 = 0x7f080262;
	public static int aoruili_rburafh187 = 0x7f080263;
	public static int aoruili_rgfowbl287 = 0x7f080264;
	public static int aoruili_rkmhknj247 = 0x7f080265;
	public static int aoruili_rkrhnkb36 = 0x7f080266;
	public static int aoruili_rljive4 = 0x7f080267;
	public static int aoruili_rlxille115 = 0x7f080268;
	public static int aoruili_rmtvrh7 = 0x7f080269;
	public static int aoruili_rnahchg163 = 0x7f08026a;
	public static int aoruili_rozaxkk270 = 0x7f08026b;
	public static int aoruili_rriuvhc59 = 0x7f08026c;
	public static int aoruili_rrjoqri225 = 0x7f08026d;
	public static int aoruili_rvrweuj254 = 0x7f08026e;
	public static int aoruili_rxwelq16 = 0x7f08026f;
	public static int aoruili_rytvtjk269 = 0x7f080270;
	public static int aoruili_scbtyfe109 = 0x7f080271;
	public static int aoruili_sdabnug176 = 0x7f080272;
	public static int aoruili_sedblig164 = 0x7f080273;
	public static int aoruili_sgjpatf149 = 0x7f080274;
	public static int aoruili_sioannf143 = 0x7f080275;
	public static int aoruili_skmjkjj243 = 0x7f080276;
	public static int aoruili_sksrjge110 = 0x7f080277;
	public static int aoruili_smnsdic60 = 0x7f080278;
	public static int aoruili_somdbwi230 = 0x7f080279;
	public static int aoruili_spmwjke114 = 0x7f08027a;
	public static int aoruili_sqmxslb37 = 0x7f08027b;
	public static int aoruili_sqotwfd83 = 0x7f08027c;
	public static int aoruili_swhjnyb50 = 0x7f08027d;
	public static int aoruili_sxpjnkd88 = 0x7f08027e;
	public static int aoruili_szzydwg178 = 0x7f08027f;
	public static int aoruili_tduuuyg180 = 0x7f080280;
	public static int aoruili_thkiabf131 = 0x7f080281;
	public static int aoruili_tlfukgf136 = 0x7f080282;
	public static int aoruili_tmiimvh203 = 0x7f080283;
	public static int aoruili_tmtkwib34 = 0x7f080284;
	public static int aoruili_tngklcc54 = 0x7f080285;
	public static int aoruili_tnvnokc62 = 0x7f080286;
	public static int aoruili_tocdpki218 = 0x7f080287;
	public static int aoruili_tqruxqe120 = 0x7f080288;
	public static int aoruili_txnvqmk272 = 0x7f080289;
	public static int aoruili_uaetfwc74 = 0x7f08028a;
	public static int aoruili_uazezdf133 = 0x7f08028b;
	public static int aoruili_ucrlogg162 = 0x7f08028c;
	public static int aoruili_ufgaqpi223 = 0x7f08028d;
	public static int aoruili_uhnaszj259 = 0x7f08028e;
	public static int aoruili_uigwggi214 = 0x7f08028f;
	public static int aoruili_uixhlud98 = 0x7f080290;
	public static int aoruili_uwfxmne117 = 0x7f080291;
	public static int aoruili_uxiygci210 = 0x7f080292;
	public static int aoruili_uzcqaii216 = 0x7f080293;
	public static int aoruili_vbkzmbh183 = 0x7f080294;
	public static int aoruili_vdenyfj239 = 0x7f080295;
	public static int aoruili_vfzhckf140 = 0x7f080296;
	public static int aoruili_vieajqb42 = 0x7f080297;
	public static int aoruili_vpxchtk279 = 0x7f080298;
	public static int aoruili_vpxmrvc73 = 0x7f080299;
	public static int aoruili_vrzvolf141 = 0x7f08029a;
	public static int aoruili_vswaqxf153 = 0x7f08029b;
	public static int aoruili_vtcbxhf137 = 0x7f08029c;
	public static int aoruili_vtqtuif138 = 0x7f08029d;
	public static int aoruili_vurjlvd99 = 0x7f08029e;
	public static int aoruili_vxtpsg6 = 0x7f08029f;
	public static int aoruili_vzhirmh194 = 0x7f0802a0;
	public static int aoruili_vzjnefk265 = 0x7f0802a1;
	public static int aoruili_wbtcvub46 = 0x7f0802a2;
	public static int aoruili_wchgudb29 = 0x7f0802a3;
	public static int aoruili_wfdefuk280 = 0x7f0802a4;
	public static int aoruili_wipujji217 = 0x7f0802a5;
	public static int aoruili_wlmycog170 = 0x7f0802a6;
	public static int aoruili_wnaihwd100 = 0x7f0802a7;
	public static int aoruili_wndkvof144 = 0x7f0802a8;
	public static int aoruili_wqxtpae104 = 0x7f0802a9;
	public static int aoruili_wsakbwj256 = 0x7f0802aa;
	public static int aoruili_wwdkwbk261 = 0x7f0802ab;
	public static int aoruili_wyvxive125 = 0x7f0802ac;
	public static int aoruili_wzbyysg174 = 0x7f0802ad;
	public static int aoruili_wzdsaeh186 = 0x7f0802ae;
	public static int aoruili_wzunuid86 = 0x7f0802af;
	public static int aoruili_xaruxje113 = 0x7f0802b0;
	public static int aoruili_xcdzadk263 = 0x7f0802b1;
	public static int aoruili_xjipef5 = 0x7f0802b2;
	public static int aoruili_xkmkaok274 = 0x7f0802b3;
	public static int aoruili_xmnstfi213 = 0x7f0802b4;
	public static int aoruili_xmvzggc58 = 0x7f0802b5;
	public static int aoruili_xolpmte123 = 0x7f0802b6;
	public static int aoruili_xqwqchj241 = 0x7f0802b7;
	public static int aoruili_xtwpqaj234 = 0x7f0802b8;
	public static int aoruili_xugufo14 = 0x7f0802b9;
	public static int aoruili_xvtfrrk277 = 0x7f0802ba;
	public static int aoruili_xxfbyl11 = 0x7f0802bb;
	public static int aoruili_ycmgkal286 = 0x7f0802bc;
	public static int aoruili_ydqhqoe118 = 0x7f0802bd;
	public static int aoruili_yduznoi222 = 0x7f0802be;
	public static int aoruili_yezjgwk282 = 0x7f0802bf;
	public static int aoruili_ygohkqh198 = 0x7f0802c0;
	public static int aoruili_yimrkob40 = 0x7f0802c1;
	public static int aoruili_yivfnxk283 = 0x7f0802c2;
	public static int aoruili_ymgysag156 = 0x7f0802c3;
	public static int aoruili_ypdyenc65 = 0x7f0802c4;
	public static int aoruili_yqsoazf155 = 0x7f0802c5;
	public static int aoruili_yullarj251 = 0x7f0802c6;
	public static int aoruili_yvpvnpk275 = 0x7f0802c7;
	public static int aoruili_yzigfkj244 = 0x7f0802c8;
	public static int aoruili_zcvyooh196 = 0x7f0802c9;
	public static int aoruili_zdmmxpb41 = 0x7f0802ca;
	public static int aoruili_zeoegv21 = 0x7f0802cb;
	public static int aoruili_zfsakrg173 = 0x7f0802cc;
	public static int aoruili_zkjiwhl293 = 0x7f0802cd;
	public static int aoruili_zkprzoc66 = 0x7f0802ce;
	public static int aoruili_zlgifpf145 = 0x7f0802cf;
	public static int aoruili_zmeybsi226 = 0x7f0802d0;
	public static int aoruili_znuxzr17 = 0x7f0802d1;
	public static int aoruili_zpfsjre121 = 0x7f0802d2;
	public static int aoruili_ztwfucg158 = 0x7f0802d3;
	/**
	 * This is the last of the 300 aoruili_ fields: 0x7f0801a9 + 299 = 0x7f0801a9 + 0x12b =
	 * 0x7f0802d4.
	 */
	public static int aoruili_zyohzx23 = 0x7f0802d4;
	/**
	 * avd_ follows aoruili_ because their second letters differ (o < v), and it takes the next
	 * free id, 0x7f0802d5. Hide sorts before show, so avd_show_password gets 0x7f0802d6.
	 */
	public static int avd_hide_password = 0x7f0802d5;
	public static int avd_show_password = 0x7f0802d6;
	/**
	 * These eight btn_ fields span 0x7f0802d7 to 0x7f0802de. String order interleaves each resting
	 * state with the transition that starts from it. For example, btn_checkbox_checked_mtrl is
	 * followed by btn_checkbox_checked_to_unchecked_mtrl_animation, and only then by
	 * btn_checkbox_unchecked_mtrl.
	 */
	public static int btn_checkbox_checked_mtrl = 0x7f0802d7;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802d8;
	public static int btn_checkbox_unchecked_mtrl = 0x7f0802d9;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802da;
	public static int btn_radio_off_mtrl = 0x7f0802db;
	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0802dc;
	public static int btn_radio_on_mtrl = 0x7f0802dd;
	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0802de;
	/**
	 * The buy_vip_ fields hold 0x7f0802df to 0x7f0802e2. selector_buy_vip_goods_bg sits far away
	 * at 0x7f080447, because placement follows the first characters of a name, not shared words in
	 * the middle.
	 */
	public static int buy_vip_goods_bg_normal = 0x7f0802df;
	public static int buy_vip_goods_bg_selected = 0x7f0802e0;
	public static int buy_vip_pay_type_alipay = 0x7f0802e1;
	public static int buy_vip_pay_type_wechat = 0x7f0802e2;
	/**
	 * calendar_img at 0x7f0802e3 and common_black_back at 0x7f0802e4 are single entries between
	 * the b and cu names. Their order is decided at the second letter (a < o).
	 */
	public static int calendar_img = 0x7f0802e3;
	public static int common_black_back = 0x7f0802e4;
	/**
	 * cute_bg_n = 0x7f0802e4 + n for n from 1 to 5. For example, cute_bg_5 is 0x7f0802e9, and
	 * design_fab_background takes the next id.
	 */
	public static int cute_bg_1 = 0x7f0802e5;
	public static int cute_bg_2 = 0x7f0802e6;
	public static int cute_bg_3 = 0x7f0802e7;
	public static int cute_bg_4 = 0x7f0802e8;
	public static int cute_bg_5 = 0x7f0802e9;
	/**
	 * The five design_ fields span 0x7f0802ea to 0x7f0802ee. design_ic_visibility at 0x7f0802eb is
	 * directly followed by its _off variant at 0x7f0802ec, because a prefix sorts first.
	 */
	public static int design_fab_background = 0x7f0802ea;
	public static int design_ic_visibility = 0x7f0802eb;
	public static int design_ic_visibility_off = 0x7f0802ec;
	public static int design_password_eye = 0x7f0802ed;
	public static int design_snackbar_background = 0x7f0802ee;
	/**
	 * divider_1dp comes before divider_dialog because the character 1 (0x31) sorts below d. That
	 * gives 0x7f0802ef and 0x7f0802f0.
	 */
	public static int divider_1dp = 0x7f0802ef;
	public static int divider_dialog = 0x7f0802f0;
	/**
	 * The exo_ run has 79 fields from 0x7f0802f1 to 0x7f08033f (0x33f - 0x2f1 = 0x4e = 78, plus
	 * one). Within it, subgroups follow by the word after exo_: ic, icon, legacy, notification,
	 * rounded, styled.
	 */
	public static int exo_edit_mode_logo = 0x7f0802f1;
	public static int exo_ic_audiotrack = 0x7f0802f2;
	public static int exo_ic_check = 0x7f0802f3;
	public static int exo_ic_chevron_left = 0x7f0802f4;
	public static int exo_ic_chevron_right = 0x7f0802f5;
	public static int exo_ic_default_album_image = 0x7f0802f6;
	public static int exo_ic_forward = 0x7f0802f7;
	public static int exo_ic_fullscreen_enter = 0x7f0802f8;
	public static int exo_ic_fullscreen_exit = 0x7f0802f9;
	public static int exo_ic_pause_circle_filled = 0x7f0802fa;
	public static int exo_ic_play_circle_filled = 0x7f0802fb;
	public static int exo_ic_rewind = 0x7f0802fc;
	public static int exo_ic_settings = 0x7f0802fd;
	public static int exo_ic_skip_next = 0x7f0802fe;
	public static int exo_ic_skip_previous = 0x7f0802ff;
	public static int exo_ic_speed = 0x7f080300;
	public static int exo_ic_subtitle_off = 0x7f080301;
	public static int exo_ic_subtitle_on = 0x7f080302;
	/**
	 * exo_icon_ names follow exo_ic_ names because underscore (0x5f) sorts below o (0x6f).
	 * exo_ic_subtitle_on at 0x7f080302 is therefore directly followed by exo_icon_circular_play at
	 * 0x7f080303.
	 */
	public static int exo_icon_circular_play = 0x7f080303;
	public static int exo_icon_fastforward = 0x7f080304;
	public static int exo_icon_fullscreen_enter = 0x7f080305;
	public static int exo_icon_fullscreen_exit = 0x7f080306;
	public static int exo_icon_next = 0x7f080307;
	public static int exo_icon_pause = 0x7f080308;
	public static int exo_icon_play = 0x7f080309;
	public static int exo_icon_previous = 0x7f08030a;
	public static int exo_icon_repeat_all = 0x7f08030b;
	public static int exo_icon_repeat_off = 0x7f08030c;
	public static int exo_icon_repeat_one = 0x7f08030d;
	public static int exo_icon_rewind = 0x7f08030e;
	public static int exo_icon_shuffle_off = 0x7f08030f;
	public static int exo_icon_shuffle_on = 0x7f080310;
	public static int exo_icon_stop = 0x7f080311;
	public static int exo_icon_vr = 0x7f080312;
	/**
	 * The fourteen exo_legacy_controls_ fields cover 0x7f080313 to 0x7f080320, since 0x320 - 0x313
	 * = 13, plus one.
	 */
	public static int exo_legacy_controls_fastforward = 0x7f080313;
	public static int exo_legacy_controls_fullscreen_enter = 0x7f080314;
	public static int exo_legacy_controls_fullscreen_exit = 0x7f080315;
	public static int exo_legacy_controls_next = 0x7f080316;
	public static int exo_legacy_controls_pause = 0x7f080317;
	public static int exo_legacy_controls_play = 0x7f080318;
	public static int exo_legacy_controls_previous = 0x7f080319;
	public static int exo_legacy_controls_repeat_all = 0x7f08031a;
	public static int exo_legacy_controls_repeat_off = 0x7f08031b;
	public static int exo_legacy_controls_repeat_one = 0x7f08031c;
	public static int exo_legacy_controls_rewind = 0x7f08031d;
	public static int exo_legacy_controls_shuffle_off = 0x7f08031e;
	public static int exo_legacy_controls_shuffle_on = 0x7f08031f;
	public static int exo_legacy_controls_vr = 0x7f080320;
	/**
	 * The eight exo_notification_ fields cover 0x7f080321 to 0x7f080328. small_icon sorts before
	 * stop at the second letter (m < t), giving 0x7f080327 and 0x7f080328.
	 */
	public static int exo_notification_fastforward = 0x7f080321;
	public static int exo_notification_next = 0x7f080322;
	public static int exo_notification_pause = 0x7f080323;
	public static int exo_notification_play = 0x7f080324;
	public static int exo_notification_previous = 0x7f080325;
	public static int exo_notification_rewind = 0x7f080326;
	public static int exo_notification_small_icon = 0x7f080327;
	public static int exo_notification_stop = 0x7f080328;
	public static int exo_rounded_rectangle = 0x7f080329;
	/**
	 * The 22 exo_styled_controls_ fields span 0x7f08032a to 0x7f08033f. overflow_hide and
	 * overflow_show come between next and pause, as o sorts between n and p.
	 */
	public static int exo_styled_controls_audiotrack = 0x7f08032a;
	public static int exo_styled_controls_check = 0x7f08032b;
	public static int exo_styled_controls_fastforward = 0x7f08032c;
	public static int exo_styled_controls_fullscreen_enter = 0x7f08032d;
	public static int exo_styled_controls_fullscreen_exit = 0x7f08032e;
	public static int exo_styled_controls_next = 0x7f08032f;
	public static int exo_styled_controls_overflow_hide = 0x7f080330;
	public static int exo_styled_controls_overflow_show = 0x7f080331;
	public static int exo_styled_controls_pause = 0x7f080332;
	public static int exo_styled_controls_play = 0x7f080333;
	public static int exo_styled_controls_previous = 0x7f080334;
	public static int exo_styled_controls_repeat_all = 0x7f080335;
	public static int exo_styled_controls_repeat_off = 0x7f080336;
	public static int exo_styled_controls_repeat_one = 0x7f080337;
	public static int exo_styled_controls_rewind = 0x7f080338;
	public static int exo_styled_controls_settings = 0x7f080339;
	public static int exo_styled_controls_shuffle_off = 0x7f08033a;
	public static int exo_styled_controls_shuffle_on = 0x7f08033b;
	public static int exo_styled_controls_speed = 0x7f08033c;
	public static int exo_styled_controls_subtitle_off = 0x7f08033d;
	public static int exo_styled_controls_subtitle_on = 0x7f08033e;
	public static int exo_styled_controls_vr = 0x7f08033f;
	/**
	 * fashion_bg_n = 0x7f08033f + n for n from 1 to 5. fresh_bg_n then continues as 0x7f080344 +
	 * n; for example, fresh_bg_1 is 0x7f080345.
	 */
	public static int fashion_bg_1 = 0x7f080340;
	public static int fashion_bg_2 = 0x7f080341;
	public static int fashion_bg_3 = 0x7f080342;
	public static int fashion_bg_4 = 0x7f080343;
	public static int fashion_bg_5 = 0x7f080344;
	public static int fresh_bg_1 = 0x7f080345;
	public static int fresh_bg_2 = 0x7f080346;
	public static int fresh_bg_3 = 0x7f080347;
	public static int fresh_bg_4 = 0x7f080348;
	public static int fresh_bg_5 = 0x7f080349;
	/**
	 * gdt_ic_express_pause at 0x7f08034a comes before _play at 0x7f08034b, because the second
	 * letter a sorts below l.
	 */
	public static int gdt_ic_express_pause = 0x7f08034a;
	public static int gdt_ic_express_play = 0x7f08034b;
	/**
	 * The seventeen home_ fields span 0x7f08034c to 0x7f08035c. home_koutu and home_mine_icon sit
	 * between home_img_1 and the tab entries purely by string order.
	 */
	public static int home_img_1 = 0x7f08034c;
	public static int home_koutu = 0x7f08034d;
	public static int home_mine_icon = 0x7f08034e;
	/**
	 * Each home tab has a checked and a normal id, and checked sorts first. Tab n checked =
	 * 0x7f08034f + 2(n - 1), and its normal id is one higher. For example, tab 3 gives checked
	 * 0x7f080353 and normal 0x7f080354.
	 */
	public static int home_tab_1_checked = 0x7f08034f;
	public static int home_tab_1_normal = 0x7f080350;
	public static int home_tab_2_checked = 0x7f080351;
	public static int home_tab_2_normal = 0x7f080352;
	public static int home_tab_3_checked = 0x7f080353;
	public static int home_tab_3_normal = 0x7f080354;
	public static int home_tab_4_checked = 0x7f080355;
	public static int home_tab_4_normal = 0x7f080356;
	/**
	 * home_tools_n = 0x7f080356 + n for n from 1 to 4. home_top_bg follows at 0x7f08035b because
	 * "too" sorts before "top" (o < p).
	 */
	public static int home_tools_1 = 0x7f080357;
	public static int home_tools_2 = 0x7f080358;
	public static int home_tools_3 = 0x7f080359;
	public static int home_tools_4 = 0x7f08035a;
	public static int home_top_bg = 0x7f08035b;
	public static int home_vip_icon = 0x7f08035c;
	/**
	 * horizontal_img_sel at 0x7f08035d comes before _unsel at 0x7f08035e (s < u). The
	 * vertical_img_ pair at 0x7f080483 and 0x7f080484 uses the same order.
	 */
	public static int horizontal_img_sel = 0x7f08035d;
	public static int horizontal_img_unsel = 0x7f08035e;
	/**
	 * The 23 ic_ fields span 0x7f08035f to 0x7f080375, since 0x375 - 0x35f = 0x16 = 22, plus one.
	 */
	public static int ic_arrow_back_black_24 = 0x7f08035f;
	public static int ic_back_black = 0x7f080360;
	public static int ic_back_white = 0x7f080361;
	/**
	 * The six ic_call_ fields run from 0x7f080362 to 0x7f080367. Each base name precedes its _low
	 * variant because a prefix sorts first. All answer forms come before the decline forms.
	 */
	public static int ic_call_answer = 0x7f080362;
	public static int ic_call_answer_low = 0x7f080363;
	public static int ic_call_answer_video = 0x7f080364;
	public static int ic_call_answer_video_low = 0x7f080365;
	public static int ic_call_decline = 0x7f080366;
	public static int ic_call_decline_low = 0x7f080367;
	public static int ic_clear_black_24 = 0x7f080368;
	public static int ic_clock_black_24dp = 0x7f080369;
	public static int ic_keyboard_black_24dp = 0x7f08036a;
	public static int ic_launcher = 0x7f08036b;
	/**
	 * ic_m3_ names come before ic_mtrl_ names because the character 3 sorts below t. The three
	 * ic_m3_ fields hold 0x7f08036c to 0x7f08036e, and ic_mtrl_checked_circle takes 0x7f08036f.
	 */
	public static int ic_m3_chip_check = 0x7f08036c;
	public static int ic_m3_chip_checked_circle = 0x7f08036d;
	public static int ic_m3_chip_close = 0x7f08036e;
	public static int ic_mtrl_checked_circle = 0x7f08036f;
	public static int ic_mtrl_chip_checked_black = 0x7f080370;
	public static int ic_mtrl_chip_checked_circle = 0x7f080371;
	public static int ic_mtrl_chip_close_circle = 0x7f080372;
	public static int ic_remove = 0x7f080373;
	public static int ic_search_black_24 = 0x7f080374;
	public static int ic_warning_red_96dp = 0x7f080375;
	/**
	 * The 14 icon_ fields span 0x7f080376 to 0x7f080383. They follow ic_warning_red_96dp because
	 * ic_ sorts before ico.
	 */
	public static int icon_bbgx = 0x7f080376;
	public static int icon_empty = 0x7f080377;
	public static int icon_image_delete = 0x7f080378;
	public static int icon_lxwm = 0x7f080379;
	/**
	 * icon_rb_0, icon_rb_1 and icon_rb_3 take 0x7f08037a, 0x7f08037b and 0x7f08037c. The number in
	 * a name is not an offset, since rb_3 is only one above rb_1.
	 */
	public static int icon_rb_0 = 0x7f08037a;
	public static int icon_rb_1 = 0x7f08037b;
	public static int icon_rb_3 = 0x7f08037c;
	public static int icon_red_bg = 0x7f08037d;
	public static int icon_shape_pyq = 0x7f08037e;
	public static int icon_shape_qq = 0x7f08037f;
	public static int icon_shape_wx = 0x7f080380;
	public static int icon_yhxy = 0x7f080381;
	public static int icon_yjfk = 0x7f080382;
	public static int icon_yszc = 0x7f080383;
	/**
	 * indeterminate_static takes 0x7f080384. iv_mine_vip takes 0x7f080385, apart from the mine_
	 * run at 0x7f0803a2 to 0x7f0803ab, because iv sorts before m.
	 */
	public static int indeterminate_static = 0x7f080384;
	public static int iv_mine_vip = 0x7f080385;
	/**
	 * live_loading_anim and live_loading_background hold 0x7f080386 and 0x7f080387. login_qq and
	 * login_wechat follow at 0x7f080388 and 0x7f080389 because liv sorts before log.
	 */
	public static int live_loading_anim = 0x7f080386;
	public static int live_loading_background = 0x7f080387;
	public static int login_qq = 0x7f080388;
	public static int login_wechat = 0x7f080389;
	/**
	 * The eleven m3_ fields span 0x7f08038a to 0x7f080394. They precede material_ because 3 sorts
	 * below a.
	 */
	public static int m3_avd_hide_password = 0x7f08038a;
	public static int m3_avd_show_password = 0x7f08038b;
	public static int m3_bottom_sheet_drag_handle = 0x7f08038c;
	public static int m3_password_eye = 0x7f08038d;
	public static int m3_popupmenu_background_overlay = 0x7f08038e;
	public static int m3_radiobutton_ripple = 0x7f08038f;
	public static int m3_selection_control_ripple = 0x7f080390;
	public static int m3_tabs_background = 0x7f080391;
	public static int m3_tabs_line_indicator = 0x7f080392;
	public static int m3_tabs_rounded_line_indicator = 0x7f080393;
	public static int m3_tabs_transparent_background = 0x7f080394;
	/**
	 * The twelve material_ fields span 0x7f080395 to 0x7f0803a0. The keyboard_arrow names order
	 * left, next, previous, right, from their first letters l < n < p < r.
	 */
	public static int material_cursor_drawable = 0x7f080395;
	public static int material_ic_calendar_black_24dp = 0x7f080396;
	public static int material_ic_clear_black_24dp = 0x7f080397;
	public static int material_ic_edit_black_24dp = 0x7f080398;
	public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080399;
	public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08039a;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08039b;
	public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08039c;
	public static int material_ic_menu_arrow_down_black_24dp = 0x7f08039d;
	public static int material_ic_menu_arrow_up_black_24dp = 0x7f08039e;
	public static int material_top_bg = 0x7f08039f;
	public static int material_vip_icon = 0x7f0803a0;
	public static int menu_item_arrow = 0x7f0803a1;
	/**
	 * The ten mine_ fields span 0x7f0803a2 to 0x7f0803ab. mine_img_n = 0x7f0803a4 + n for n from 1
	 * to 5, so mine_img_5 is 0x7f0803a9. mine_is_vip follows because img sorts before is.
	 */
	public static int mine_back = 0x7f0803a2;
	public static int mine_bg = 0x7f0803a3;
	public static int mine_default_img = 0x7f0803a4;
	public static int mine_img_1 = 0x7f0803a5;
	public static int mine_img_2 = 0x7f0803a6;
	public static int mine_img_3 = 0x7f0803a7;
	public static int mine_img_4 = 0x7f0803a8;
	public static int mine_img_5 = 0x7f0803a9;
	public static int mine_is_vip = 0x7f0803aa;
	public static int mine_vip_bg = 0x7f0803ab;
	/**
	 * The 37 mtrl_ fields run from 0x7f0803ac to 0x7f0803d0, since 0x3d0 - 0x3ac = 0x24 = 36, plus
	 * one.
	 */
	public static int mtrl_bottomsheet_drag_handle = 0x7f0803ac;
	/**
	 * The ten mtrl_checkbox_button fields take 0x7f0803ad to 0x7f0803b6. The plain
	 * mtrl_checkbox_button comes first, and its longer variants follow in string order.
	 */
	public static int mtrl_checkbox_button = 0x7f0803ad;
	public static int mtrl_checkbox_button_checked_unchecked = 0x7f0803ae;
	public static int mtrl_checkbox_button_icon = 0x7f0803af;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803b0;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803b1;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803b2;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803b3;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803b4;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803b5;
	public static int mtrl_checkbox_button_unchecked_checked = 0x7f0803b6;
	public static int mtrl_dialog_background = 0x7f0803b7;
	public static int mtrl_dropdown_arrow = 0x7f0803b8;
	public static int mtrl_ic_arrow_drop_down = 0x7f0803b9;
	public static int mtrl_ic_arrow_drop_up = 0x7f0803ba;
	public static int mtrl_ic_cancel = 0x7f0803bb;
	public static int mtrl_ic_check_mark = 0x7f0803bc;
	public static int mtrl_ic_checkbox_checked = 0x7f0803bd;
	public static int mtrl_ic_checkbox_unchecked = 0x7f0803be;
	public static int mtrl_ic_error = 0x7f0803bf;
	public static int mtrl_ic_indeterminate = 0x7f0803c0;
	public static int mtrl_navigation_bar_item_background = 0x7f0803c1;
	public static int mtrl_popupmenu_background = 0x7f0803c2;
	public static int mtrl_popupmenu_background_overlay = 0x7f0803c3;
	/**
	 * The ten mtrl_switch_thumb fields take 0x7f0803c4 to 0x7f0803cd. mtrl_switch_track and
	 * mtrl_switch_track_decoration follow at 0x7f0803ce and 0x7f0803cf.
	 */
	public static int mtrl_switch_thumb = 0x7f0803c4;
	public static int mtrl_switch_thumb_checked = 0x7f0803c5;
	public static int mtrl_switch_thumb_checked_pressed = 0x7f0803c6;
	public static int mtrl_switch_thumb_checked_unchecked = 0x7f0803c7;
	public static int mtrl_switch_thumb_pressed = 0x7f0803c8;
	public static int mtrl_switch_thumb_pressed_checked = 0x7f0803c9;
	public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0803ca;
	public static int mtrl_switch_thumb_unchecked = 0x7f0803cb;
	public static int mtrl_switch_thumb_unchecked_checked = 0x7f0803cc;
	public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0803cd;
	public static int mtrl_switch_track = 0x7f0803ce;
	public static int mtrl_switch_track_decoration = 0x7f0803cf;
	public static int mtrl_tabs_default_indicator = 0x7f0803d0;
	/**
	 * navigation_empty_icon at 0x7f0803d1 sits between mtrl_tabs_default_indicator and the
	 * notification_ fields, because na sorts before no.
	 */
	public static int navigation_empty_icon = 0x7f0803d1;
	/**
	 * The twelve notification_ fields span 0x7f0803d2 to 0x7f0803dd.
	 * notify_panel_notification_icon_bg comes after them at 0x7f0803de because notifi sorts before
	 * notify.
	 */
	public static int notification_action_background = 0x7f0803d2;
	public static int notification_bg = 0x7f0803d3;
	public static int notification_bg_low = 0x7f0803d4;
	public static int notification_bg_low_normal = 0x7f0803d5;
	public static int notification_bg_low_pressed = 0x7f0803d6;
	public static int notification_bg_normal = 0x7f0803d7;
	public static int notification_bg_normal_pressed = 0x7f0803d8;
	public static int notification_icon_background = 0x7f0803d9;
	public static int notification_oversize_large_icon_bg = 0x7f0803da;
	public static int notification_template_icon_bg = 0x7f0803db;
	public static int notification_template_icon_low_bg = 0x7f0803dc;
	public static int notification_tile_bg = 0x7f0803dd;
	public static int notify_panel_notification_icon_bg = 0x7f0803de;
	/**
	 * The 66 ps_ fields span 0x7f0803df to 0x7f080420, since 0x420 - 0x3df = 0x41 = 65, plus one.
	 */
	public static int ps_album_bg = 0x7f0803df;
	public static int ps_anim_progress = 0x7f0803e0;
	public static int ps_audio_placeholder = 0x7f0803e1;
	public static int ps_btn_left_bottom_selector = 0x7f0803e2;
	public static int ps_btn_left_normal = 0x7f0803e3;
	public static int ps_btn_left_select = 0x7f0803e4;
	public static int ps_btn_right_bottom_selector = 0x7f0803e5;
	public static int ps_btn_right_normal = 0x7f0803e6;
	public static int ps_btn_right_select = 0x7f0803e7;
	public static int ps_btn_selector = 0x7f0803e8;
	public static int ps_cancel_default_bg = 0x7f0803e9;
	public static int ps_checkbox_selector = 0x7f0803ea;
	public static int ps_default_num_oval_normal = 0x7f0803eb;
	public static int ps_default_num_oval_selected = 0x7f0803ec;
	public static int ps_default_num_selector = 0x7f0803ed;
	public static int ps_dialog_loading_bg = 0x7f0803ee;
	public static int ps_dialog_shadow = 0x7f0803ef;
	public static int ps_gif_tag = 0x7f0803f0;
	/**
	 * The ps_ic_ names form a 28-field block from 0x7f0803f1 to 0x7f08040c. Inserting one name
	 * inside it would move every id from that point up to 0x7f080488 by one.
	 */
	public static int ps_ic_action_pause = 0x7f0803f1;
	public static int ps_ic_action_play = 0x7f0803f2;
	public static int ps_ic_audio = 0x7f0803f3;
	public static int ps_ic_audio_placeholder = 0x7f0803f4;
	public static int ps_ic_audio_play = 0x7f0803f5;
	public static int ps_ic_audio_play_cover = 0x7f0803f6;
	public static int ps_ic_audio_stop = 0x7f0803f7;
	public static int ps_ic_back = 0x7f0803f8;
	public static int ps_ic_black_back = 0x7f0803f9;
	public static int ps_ic_camera = 0x7f0803fa;
	public static int ps_ic_default_arrow = 0x7f0803fb;
	public static int ps_ic_delete = 0x7f0803fc;
	public static int ps_ic_editor = 0x7f0803fd;
	public static int ps_ic_fast_play = 0x7f0803fe;
	public static int ps_ic_grey_arrow = 0x7f0803ff;
	public static int ps_ic_no_data = 0x7f080400;
	public static int ps_ic_normal = 0x7f080401;
	public static int ps_ic_normal_back = 0x7f080402;
	public static int ps_ic_placeholder = 0x7f080403;
	public static int ps_ic_preview_selected = 0x7f080404;
	public static int ps_ic_progress = 0x7f080405;
	public static int ps_ic_seek_bar_thumb = 0x7f080406;
	public static int ps_ic_selected = 0x7f080407;
	public static int ps_ic_shadow_bg = 0x7f080408;
	public static int ps_ic_slow_audio = 0x7f080409;
	public static int ps_ic_trans_1px = 0x7f08040a;
	public static int ps_ic_video = 0x7f08040b;
	public static int ps_ic_video_play = 0x7f08040c;
	public static int ps_image_placeholder = 0x7f08040d;
	public static int ps_item_select_bg = 0x7f08040e;
	public static int ps_layer_audio_progress = 0x7f08040f;
	public static int ps_layer_progress = 0x7f080410;
	public static int ps_num_oval = 0x7f080411;
	public static int ps_orange_oval = 0x7f080412;
	public static int ps_original_checkbox = 0x7f080413;
	public static int ps_original_wechat_normal = 0x7f080414;
	public static int ps_original_wechat_selected = 0x7f080415;
	public static int ps_preview_checkbox_selector = 0x7f080416;
	public static int ps_preview_gallery_bg = 0x7f080417;
	public static int ps_preview_gallery_frame = 0x7f080418;
	public static int ps_seek_bar_thumb_normal = 0x7f080419;
	public static int ps_seek_bar_thumb_pressed = 0x7f08041a;
	public static int ps_select_complete_bg = 0x7f08041b;
	public static int ps_select_complete_normal_bg = 0x7f08041c;
	public static int ps_transparent_space = 0x7f08041d;
	public static int ps_video_controller_bg = 0x7f08041e;
	public static int ps_view_normal = 0x7f08041f;
	public static int ps_view_press = 0x7f080420;
	/**
	 * The 33 qmui_ fields span 0x7f080421 to 0x7f080441, since 0x441 - 0x421 = 0x20 = 32, plus
	 * one.
	 */
	public static int qmui_divider = 0x7f080421;
	public static int qmui_divider_bottom_bitmap = 0x7f080422;
	public static int qmui_divider_top_bitmap = 0x7f080423;
	public static int qmui_icon_checkbox_checked = 0x7f080424;
	public static int qmui_icon_checkbox_normal = 0x7f080425;
	public static int qmui_icon_checkmark = 0x7f080426;
	public static int qmui_icon_chevron = 0x7f080427;
	public static int qmui_icon_notify_done = 0x7f080428;
	public static int qmui_icon_notify_error = 0x7f080429;
	public static int qmui_icon_notify_info = 0x7f08042a;
	public static int qmui_icon_popup_close = 0x7f08042b;
	public static int qmui_icon_popup_close_with_bg = 0x7f08042c;
	public static int qmui_icon_pull_down = 0x7f08042d;
	public static int qmui_icon_quick_action_more_arrow_left = 0x7f08042e;
	public static int qmui_icon_quick_action_more_arrow_right = 0x7f08042f;
	public static int qmui_icon_scroll_bar = 0x7f080430;
	public static int qmui_icon_switch_checked = 0x7f080431;
	public static int qmui_icon_switch_normal = 0x7f080432;
	public static int qmui_icon_tip_new = 0x7f080433;
	public static int qmui_icon_topbar_back = 0x7f080434;
	public static int qmui_popup_arrow_down = 0x7f080435;
	public static int qmui_popup_bg = 0x7f080436;
	/**
	 * The qmui_s_ names come before qmui_switch_ names because underscore sorts below w. So
	 * qmui_s_switch_track at 0x7f08043c directly precedes qmui_switch_thumb at 0x7f08043d.
	 */
	public static int qmui_s_checkbox = 0x7f080437;
	public static int qmui_s_icon_switch = 0x7f080438;
	public static int qmui_s_list_item_bg_1 = 0x7f080439;
	public static int qmui_s_list_item_bg_2 = 0x7f08043a;
	public static int qmui_s_switch_thumb = 0x7f08043b;
	public static int qmui_s_switch_track = 0x7f08043c;
	public static int qmui_switch_thumb = 0x7f08043d;
	public static int qmui_switch_thumb_checked = 0x7f08043e;
	public static int qmui_switch_track = 0x7f08043f;
	public static int qmui_switch_track_checked = 0x7f080440;
	public static int qmui_tips_point = 0x7f080441;
	/**
	 * rounded_border_tv takes 0x7f080442. Then sample_bg_n = 0x7f080442 + n for n from 1 to 4,
	 * ending at 0x7f080446.
	 */
	public static int rounded_border_tv = 0x7f080442;
	public static int sample_bg_1 = 0x7f080443;
	public static int sample_bg_2 = 0x7f080444;
	public static int sample_bg_3 = 0x7f080445;
	public static int sample_bg_4 = 0x7f080446;
	/**
	 * The six selector_ fields span 0x7f080447 to 0x7f08044c. selector_main_radio_n = 0x7f080447 +
	 * n, so radio 4 is 0x7f08044b.
	 */
	public static int selector_buy_vip_goods_bg = 0x7f080447;
	public static int selector_main_radio_1 = 0x7f080448;
	public static int selector_main_radio_2 = 0x7f080449;
	public static int selector_main_radio_3 = 0x7f08044a;
	public static int selector_main_radio_4 = 0x7f08044b;
	public static int selector_pay_detail = 0x7f08044c;
	/**
	 * The 37 shape_ fields span 0x7f08044d to 0x7f080471, since 0x471 - 0x44d = 0x24 = 36, plus
	 * one.
	 */
	public static int shape_border_1dp_corner_24 = 0x7f08044d;
	public static int shape_border_1dp_corner_6 = 0x7f08044e;
	public static int shape_border_1dp_corner_max = 0x7f08044f;
	public static int shape_border_8dp = 0x7f080450;
	public static int shape_border_corner_6 = 0x7f080451;
	public static int shape_border_dash = 0x7f080452;
	public static int shape_bp = 0x7f080453;
	/**
	 * The shape_corner_ sizes are sorted as strings: 10, 12, 16, 16_include_left_bottom, 20, 4, 6,
	 * 8. So shape_corner_4 at 0x7f080459 lands after shape_corner_20 at 0x7f080458.
	 */
	public static int shape_corner_10 = 0x7f080454;
	public static int shape_corner_12 = 0x7f080455;
	public static int shape_corner_16 = 0x7f080456;
	public static int shape_corner_16_include_left_bottom = 0x7f080457;
	public static int shape_corner_20 = 0x7f080458;
	public static int shape_corner_4 = 0x7f080459;
	public static int shape_corner_6 = 0x7f08045a;
	public static int shape_corner_8 = 0x7f08045b;
	public static int shape_corner_bottom_20 = 0x7f08045c;
	public static int shape_corner_bottom_32 = 0x7f08045d;
	public static int shape_corner_bottom_4 = 0x7f08045e;
	public static int shape_corner_max = 0x7f08045f;
	public static int shape_corner_top_16 = 0x7f080460;
	public static int shape_corner_top_20 = 0x7f080461;
	public static int shape_corner_top_24 = 0x7f080462;
	public static int shape_corner_top_30 = 0x7f080463;
	public static int shape_corner_top_4 = 0x7f080464;
	public static int shape_corner_top_8 = 0x7f080465;
	public static int shape_material_preview_share = 0x7f080466;
	public static int shape_material_thumb_normal = 0x7f080467;
	public static int shape_material_thumb_selected = 0x7f080468;
	public static int shape_of_guide_btn_bg = 0x7f080469;
	public static int shape_of_material_bg = 0x7f08046a;
	public static int shape_of_vip_btn_bg = 0x7f08046b;
	/**
	 * The shape_space_ fields sort 10, 16, 20, 6, 8, which gives 0x7f08046c through 0x7f080470.
	 * The single-digit 6 gets 0x7f08046f, after 20.
	 */
	public static int shape_space_10 = 0x7f08046c;
	public static int shape_space_16 = 0x7f08046d;
	public static int shape_space_20 = 0x7f08046e;
	public static int shape_space_6 = 0x7f08046f;
	public static int shape_space_8 = 0x7f080470;
	public static int shape_topleft_bottomright_corner_10 = 0x7f080471;
	public static int sort_text_view_hint_bg = 0x7f080472;
	/**
	 * splash_bg takes 0x7f080473. Then splash_img_n = 0x7f080473 + n for n from 1 to 3.
	 */
	public static int splash_bg = 0x7f080473;
	public static int splash_img_1 = 0x7f080474;
	public static int splash_img_2 = 0x7f080475;
	public static int splash_img_3 = 0x7f080476;
	/**
	 * test_level_drawable takes 0x7f080477. tooltip_frame_dark and _light follow at 0x7f080478 and
	 * 0x7f080479 (d < l).
	 */
	public static int test_level_drawable = 0x7f080477;
	public static int tooltip_frame_dark = 0x7f080478;
	public static int tooltip_frame_light = 0x7f080479;
	/**
	 * The nine tt_ fields span 0x7f08047a to 0x7f080482. The five tt_adl_ names sort first because
	 * adl begins with a.
	 */
	public static int tt_adl_action_bg = 0x7f08047a;
	public static int tt_adl_action_new_bg = 0x7f08047b;
	public static int tt_adl_download_progress_bar_horizontal = 0x7f08047c;
	public static int tt_adl_download_progress_bar_horizontal_new = 0x7f08047d;
	public static int tt_adl_install_action_bg = 0x7f08047e;
	public static int tt_baidu_logo = 0x7f08047f;
	public static int tt_gdt_logo = 0x7f080480;
	public static int tt_ks_logo = 0x7f080481;
	public static int tt_ugen_rating_star = 0x7f080482;
	public static int vertical_img_sel = 0x7f080483;
	public static int vertical_img_unsel = 0x7f080484;
	/**
	 * The four vip_ fields close the table at 0x7f080485 to 0x7f080488. vip_img_2 is position 820,
	 * and 0x154 + 0x334 = 0x488. A new name that sorts after vip_img_2 would take 0x7f080489
	 * without moving any other id.
	 */
	public static int vip_angle_img = 0x7f080485;
	public static int vip_bg = 0x7f080486;
	public static int vip_img_1 = 0x7f080487;
	public static int vip_img_2 = 0x7f080488;
}
