/*
 * Holds one public static final int identifier per animation resource name, so calling code can
 * refer to an animation by field instead of by raw number. The class keeps no other state and is
 * never instantiated. Most fields have constant initializers and so are compile-time constants
 * that javac copies into each class that reads them. Four are blank finals assigned in the static
 * initializer, so their values are read from this class at run time.
 */
package com.renrilin.stepaward;

/**
 * The values share one range and ascend in the alphabetical order of the names, e.g. abc_fade_in
 * is 0x7f010000 and abc_fade_out 0x7f010001.
 */
public final class R$anim {

    /**
     * As a compile-time constant this can serve as a switch case label. Code compiled against it
     * keeps the number it saw, so changing the value here means rebuilding those callers.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Blank final: its value comes from the static initializer below, so it is not a constant
     * expression. It cannot be a switch case label, and readers fetch it at run time rather than
     * inlining it.
     */
    public static final int activity_new_packet_exit;
    public static final int anim_red_packet_result;
    public static final int anim_sign_btn_tip_scale;
    /**
     * Continues the sequence through the blank finals: anim_sign_btn_tip_scale gets 0x7f01000e in
     * the static block, and this is 0x7f01000f.
     */
    public static final int anim_sign_light_rotate = 0x7f01000f;
    /**
     * Numbering jumps from 0x7f01000f to 0x7f010013 here, so no identifier can be computed from a
     * neighbour by adding an offset.
     */
    public static final int bottom_in = 0x7f010013;
    public static final int bottom_out = 0x7f010014;
    public static final int bottom_to_top_in_anim = 0x7f010015;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010017;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001a;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001d;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010020;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010021;
    public static final int bullet_bottom_dialog_enter = 0x7f010022;
    public static final int bullet_bottom_dialog_exit = 0x7f010023;
    public static final int business_loading_dialog_anim = 0x7f010024;
    public static final int cj_pay_activity_add_in_animation = 0x7f010025;
    public static final int cj_pay_activity_fade_in_animation = 0x7f010026;
    public static final int cj_pay_activity_fade_out_animation = 0x7f010027;
    public static final int cj_pay_activity_remove_out_animation = 0x7f010028;
    public static final int cj_pay_expo_easeout_interpolator = 0x7f010029;
    public static final int cj_pay_fragment_down_out_animation = 0x7f01002a;
    public static final int cj_pay_fragment_up_in_animation = 0x7f01002b;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7f01002c;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f01002d;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f01002e;
    public static final int cj_pay_slide_right_in = 0x7f01002f;
    public static final int design_bottom_sheet_slide_in = 0x7f010030;
    public static final int design_bottom_sheet_slide_out = 0x7f010031;
    public static final int design_snackbar_in = 0x7f010032;
    public static final int design_snackbar_out = 0x7f010033;
    public static final int dialog_enter_anim = 0x7f010034;
    public static final int dialog_exit_anim = 0x7f010035;
    public static final int ec_alpha_in = 0x7f010036;
    public static final int ec_alpha_out = 0x7f010037;
    public static final int ec_base_enter = 0x7f010038;
    public static final int ec_base_exit = 0x7f010039;
    public static final int ec_bottom_in = 0x7f01003a;
    public static final int ec_bottom_out = 0x7f01003b;
    public static final int ec_commerce_activity_in = 0x7f01003c;
    public static final int ec_commerce_activity_out = 0x7f01003d;
    public static final int ec_commerce_pre_out = 0x7f01003e;
    public static final int ec_pop_bottom_in = 0x7f01003f;
    public static final int ec_pop_bottom_out = 0x7f010040;
    public static final int ec_pop_slide_in = 0x7f010041;
    public static final int ec_pop_slide_out = 0x7f010042;
    public static final int ec_slide_in = 0x7f010043;
    public static final int ec_slide_out = 0x7f010044;
    public static final int ec_zoom_in = 0x7f010045;
    public static final int ec_zoom_out = 0x7f010046;
    public static final int enter_anim = 0x7f010047;
    public static final int exit_anim = 0x7f010048;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010049;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01004a;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01004b;
    public static final int mtrl_card_lowers_interpolator = 0x7f01004c;
    public static final int perceive_dialog_exit = 0x7f01004d;
    public static final int rotate_anim = 0x7f01004e;
    /**
     * Blank final like the three above, set to 0x7f01004f in the static block, between rotate_anim
     * at 0x7f01004e and shopping_popup_fade_in at 0x7f010050.
     */
    public static final int rotaterepeat;
    public static final int shopping_popup_fade_in = 0x7f010050;
    public static final int shopping_popup_fade_out = 0x7f010051;
    public static final int slide_right_in = 0x7f010052;
    public static final int slide_up = 0x7f010053;
    public static final int text_switcher_in_anim = 0x7f010054;
    public static final int text_switcher_out_anim = 0x7f010055;
    public static final int toast_in_anim = 0x7f010056;
    public static final int toast_out_anim = 0x7f010057;
    public static final int top_bottom_out_anim = 0x7f010058;
    /**
     * Another jump in the numbering, from 0x7f010058 to 0x7f01005b.
     */
    public static final int xysdk_ad_bg_anim = 0x7f01005b;
    public static final int xysdk_double_btn_tag_anim = 0x7f01005c;
    public static final int xysdk_fade_out_anim = 0x7f01005d;
    public static final int xysdk_gift_anim_bg = 0x7f01005e;
    public static final int xysdk_gift_anim_big_coin = 0x7f01005f;
    public static final int xysdk_gift_anim_gift = 0x7f010060;
    public static final int xysdk_gift_anim_left_top_coin = 0x7f010061;
    public static final int xysdk_gift_anim_right_top_coin = 0x7f010062;
    public static final int xysdk_loading_dialog_anim = 0x7f010063;

    static {
        // Runs once during class initialization, before any other class can read these four
        // fields. Java requires each blank static final to be assigned exactly once, so dropping
        // or repeating an assignment fails compilation.
        activity_new_packet_exit = 0x7f01000c;
        anim_red_packet_result = 0x7f01000d;
        anim_sign_btn_tip_scale = 0x7f01000e;
        rotaterepeat = 0x7f01004f;
    }

    /**
     * Private and empty so no instance can be made from outside; every value is reached through
     * the static fields.
     */
    private R$anim() {
    }
}
