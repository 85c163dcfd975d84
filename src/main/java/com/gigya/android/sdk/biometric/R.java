package com.gigya.android.sdk.biometric;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class R {

    private R() {
        // Private.
    }

    public static final class anim {

        private anim() {
            // Private.
        }

        public static int to_error_interpulator_1 = 2130772044;
        public static int to_error_interpulator_2 = 2130772045;
        public static int to_error_interpulator_3 = 2130772046;
        public static int to_error_interpulator_4 = 2130772047;
        public static int to_error_interpulator_5 = 2130772048;
        public static int to_error_interpulator_6 = 2130772049;
        public static int to_error_interpulator_7 = 2130772050;
        public static int to_original_interpolator_1 = 2130772051;
        public static int to_original_interpolator_2 = 2130772052;
        public static int to_original_interpolator_3 = 2130772053;
        public static int to_original_interpolator_4 = 2130772054;
        public static int to_original_interpolator_5 = 2130772055;
        public static int to_original_interpulator_6 = 2130772056;

    }

    public static final class animator {

        private animator() {
            // Private.
        }

        public static int to_error_error_circle_rotation_animation = 2130837545;
        public static int to_error_error_circle_trim_path_1_animation = 2130837546;
        public static int to_error_error_exclamation_mark_circle_path_animation = 2130837547;
        public static int to_error_error_exclamation_mark_line_path_animation = 2130837548;
        public static int to_error_error_exclamation_mark_line_translation_animation = 2130837549;
        public static int to_error_error_exclamation_mark_rotation_animation = 2130837550;
        public static int to_error_error_overlay_rotation_animation = 2130837551;
        public static int to_error_error_trim_path_1_animation = 2130837552;
        public static int to_error_error_trim_path_2_animation = 2130837553;
        public static int to_error_error_trim_path_3_animation = 2130837554;
        public static int to_error_error_trim_path_4_animation = 2130837555;
        public static int to_error_error_trim_path_5_animation = 2130837556;
        public static int to_error_original_rotation_animation = 2130837557;
        public static int to_error_original_trim_path_1_animation = 2130837558;
        public static int to_error_original_trim_path_2_animation = 2130837559;
        public static int to_error_original_trim_path_3_animation = 2130837560;
        public static int to_error_original_trim_path_4_animation = 2130837561;
        public static int to_error_original_trim_path_5_animation = 2130837562;
        public static int to_original_error_circle_rotation_animation = 2130837563;
        public static int to_original_error_circle_trim_path_1_animation = 2130837564;
        public static int to_original_error_exclamation_mark_circle_path_animation = 2130837565;
        public static int to_original_error_exclamation_mark_circle_translation_animation = 2130837566;
        public static int to_original_error_exclamation_mark_line_path_animation = 2130837567;
        public static int to_original_error_exclamation_mark_line_translation_animation = 2130837568;
        public static int to_original_error_exclamation_mark_rotation_animation = 2130837569;
        public static int to_original_original_rotation_animation = 2130837570;
        public static int to_original_original_trim_path_1_animation = 2130837571;
        public static int to_original_original_trim_path_2_animation = 2130837572;
        public static int to_original_original_trim_path_3_animation = 2130837573;
        public static int to_original_original_trim_path_4_animation = 2130837574;
        public static int to_original_original_trim_path_5_animation = 2130837575;

    }

    public static final class color {

        private color() {
            // Private.
        }

        public static int color_blue = 2131099759;
        public static int color_error = 2131099761;
        public static int color_fingerprint = 2131099762;
        public static int color_text_primary = 2131099763;
        public static int color_text_secondary = 2131099764;

    }

    public static final class drawable {

        private drawable() {
            // Private.
        }

        public static int av_error_to_fingerprint = 2131230857;
        public static int av_fingerprint_to_error = 2131230858;
        public static int v_error_info = 2131231683;
        public static int v_error_to_fingerprint = 2131231684;
        public static int v_fingerprint = 2131231685;
        public static int v_fingerprint_to_error = 2131231686;

    }

    public static final class id {

        private id() {
            // Private.
        }

        public static int cancel_button = 2131362097;
        public static int description_text = 2131362548;
        public static int ind_image = 2131362920;
        public static int ind_text = 2131362921;
        public static int subtitle_text = 2131363998;
        public static int title_text = 2131364090;

    }

    public static final class layout {

        private layout() {
            // Private.
        }

        public static int dialog_gigya_biometric_prompt = 2131558590;

    }

    public static final class string {

        private string() {
            // Private.
        }

        public static int app_name = 2132017224;
        public static int bio_cancel = 2132017256;
        public static int bio_error_outline_path1 = 2132017257;
        public static int bio_error_outline_path2 = 2132017258;
        public static int bio_error_outline_path3 = 2132017259;
        public static int bio_fingerprint_indicator_image = 2132017260;
        public static int bio_fingerprint_path1 = 2132017261;
        public static int bio_fingerprint_path2 = 2132017262;
        public static int bio_fingerprint_path3 = 2132017263;
        public static int bio_fingerprint_path4 = 2132017264;
        public static int bio_fingerprint_path5 = 2132017265;
        public static int bio_not_recognized = 2132017266;
        public static int bio_prompt_default_description = 2132017267;
        public static int bio_prompt_default_subtitle = 2132017268;
        public static int bio_prompt_default_title = 2132017269;
        public static int bio_touch_sensor = 2132017270;
        public static int er_path1 = 2132017848;
        public static int er_path2 = 2132017849;
        public static int er_path3 = 2132017850;
        public static int fp_path1 = 2132017971;
        public static int fp_path2 = 2132017972;
        public static int fp_path3 = 2132017973;
        public static int fp_path4 = 2132017974;
        public static int fp_path5 = 2132017975;

    }
}
