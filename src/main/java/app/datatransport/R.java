package app.datatransport;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int 化合物名 = 2130968635;
        public static int 隠し属性 = 2130968991;
        public static int 海外 = 2130969200;
        public static int 誘導体 = 2130969202;
        public static int 誘導体数 = 2130969203;
        public static int 蝶率 = 2130969205;
        public static int 雄蝶率 = 2130969206;
        public static int 雌蝶率 = 2130969207;
        public static int 全蝶率 = 2130969208;
        public static int 自動作成 = 2130969210;
        public static int 合成 = 2130969211;
        public static int 高率 = 2130969212;
        public static int 半数致死量ra = 2130969329;
        public static int 物語 = 2130969347;
        public static int 在住圏 = 2130969348;
        public static int 属性 = 2130969349;
        public static int 推奨ksb = 2130969401;
        public static int 生息 = 2130969415;
        public static int 生息2 = 2130969416;
        public static int 製作者 = 2130969928;
        public static int 補助属性 = 2130970167;

        private attr() {
        }
    }

    public static final class bool {
        public static int isTablet = 2131100564;
        public static int isNight = 2131100565;
        public static int is_ldpi = 2131100644;
        public static int isTabletQ = 2131100656;

        private bool() {
        }
    }

    public static final class color {
        public static int rgb = 2131165393;
        public static int grayrgb0 = 2131165394;
        public static int grayrgb1 = 2131165395;
        public static int grayrgb2 = 2131165396;
        public static int grayrgb3 = 2131165397;
        public static int grayrgb4 = 2131165398;
        public static int grayrgb5 = 2131165399;
        public static int red1 = 2131166366;
        public static int red2 = 2131166367;
        public static int green1 = 2131166368;
        public static int green2 = 2131166369;
        public static int blue = 2131166370;
        public static int aqua = 2131166371;
        public static int magenta = 2131166372;
        public static int yellow = 2131166373;
        public static int white = 2131166374;
        public static int lightgray = 2131166375;
        public static int gray = 2131166376;
        public static int darkgray = 2131166377;
        public static int black = 2131166378;
        public static int orange_red = 2131166379;
        public static int blue2 = 2131166380;

        private color() {
        }
    }

    public static final class drawable {
        public static int sw = 2131231489;
        public static int trans = 2131231490;
        public static int bg = 2131231491;
        public static int bgz = 2131231492;
        public static int circle = 2131231493;
        public static int navy = 2131231494;
        public static int yellow_frame = 2131231495;
        public static int yellow_frame_yuusyu = 2131231496;
        public static int text_choice_lite = 2131231498;
        public static int brown_green_frame = 2131231499;
        public static int navy_frame = 2131231500;
        public static int yellow_black_frame = 2131231501;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_0 = 2131361809;
        public static int action_1 = 2131361810;
        public static int action_2 = 2131361811;
        public static int action_3 = 2131361812;
        public static int action_4 = 2131361813;
        public static int action_5 = 2131361814;
        public static int action_6 = 2131361815;
        public static int action_7 = 2131361816;
        public static int action_8 = 2131361817;
        public static int action_9 = 2131361818;
        public static int action_10 = 2131361819;
        public static int action_11 = 2131361820;
        public static int action_12 = 2131361821;
        public static int action_13 = 2131361822;
        public static int action_14 = 2131361823;
        public static int action_15 = 2131361824;
        public static int action_16 = 2131361825;
        public static int action_17 = 2131361826;
        public static int action_18 = 2131361827;
        public static int action_19 = 2131361828;
        public static int action_20 = 2131361829;
        public static int action_21 = 2131361830;
        public static int action_22 = 2131361831;
        public static int action_23 = 2131361832;
        public static int action_24 = 2131361833;
        public static int action_25 = 2131361834;
        public static int menu_help = 2131361835;
        public static int ly_menu = 2131361836;
        public static int Name = 2131361837;
        public static int image = 2131361838;
        public static int image1 = 2131361839;
        public static int image2 = 2131361840;
        public static int image3 = 2131361841;
        public static int title = 2131361857;
        public static int image5 = 2131361861;
        public static int text2 = 2131361863;
        public static int icon_image = 2131361886;
        public static int icon2_image = 2131361887;
        public static int middle_text = 2131361965;
        public static int menu4add = 2131362012;
        public static int menu_add = 2131362018;
        public static int upper_layout = 2131362294;
        public static int video_view = 2131362555;
        public static int how2ad = 2131362629;
        public static int content = 2131362725;
        public static int disconnect_text = 2131362858;
        public static int share = 2131362860;
        public static int ly_adView = 2131362923;
        public static int copy = 2131362949;
        public static int frame = 2131363020;
        public static int help_text = 2131363032;
        public static int help_text_full = 2131363034;
        public static int text_title = 2131363417;
        public static int textview = 2131363418;
        public static int textViewAllLight = 2131363421;
        public static int bottom_layout = 2131363422;
        public static int frame_layout = 2131363423;
        public static int web_view = 2131363748;
        public static int subTitle = 2131363752;
        public static int subTitle2 = 2131363753;
        public static int subTitle3 = 2131363929;
        public static int webView = 2131364016;
        public static int web = 2131364017;
        public static int web2 = 2131364018;
        public static int web3 = 2131364019;
        public static int werb1 = 2131364024;
        public static int ui1 = 2131364027;
        public static int ui2 = 2131364028;
        public static int ui3 = 2131364029;
        public static int view1 = 2131364033;
        public static int view2 = 2131364034;
        public static int view3 = 2131364061;
        public static int view_ad = 2131364082;
        public static int text_view = 2131364102;

        private id() {
        }
    }

    public static final class layout {
        public static int checkbox = 2131427360;
        public static int image = 2131427429;

        private layout() {
        }
    }

    public static final class dimen {
        public static int kakuho = 2131558523;
        public static int menuicon = 2131558836;
        public static int menuiconh = 2131558837;
        public static int text_edit_point = 2131558844;
        public static int text_edit_h = 2131558845;
        public static int text_describe_w = 2131558849;
        public static int text_describe_h = 2131558850;

        private dimen() {
        }
    }

    public static final class string {
        public static int text = 2131951616;

        private string() {
        }
    }

    public static final class style {
        public static int MyTextView = 2132017709;
        public static int Widget_Design_BottomNavigationView = 2132018762;

        private style() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2132083291;
        public static int backup_rules = 2132083292;
        public static int network_security_config = 2132083294;
        public static int provider_paths = 2132083297;
        public static int searchable = 2132083299;
        public static int usesfonts = 2132083948;
        public static int jsnrfonts = 2132083949;
        public static int preferences = 2132084316;

        private xml() {
        }
    }

    public static final class styleable {
        public static int[] styleable = {16843173, 16843551, 16844359, 2130968635, 2130969330};
        public static int styleable_ds;
        public static int styleable_ds_推奨ksb = 1;
        public static int styleable_ds_生息2 = 2;
        public static int styleable_ds_化合物名 = 3;
        public static int styleable_ds_誘導体 = 4;
        public static int[] styleable2 = {2130969329, 2130969928};
        public static int styleable2_ds;
        public static int styleable2_ds_製作者 = 1;
        public static int[] styleable4 = {16842931, 2130969347, 2130969348, 2130969349, 2130969401, 2130969415,
                2130969416};
        public static int styleable4_ds_浸透圧ghost;
        public static int styleable4_ds_触媒1 = 1;
        public static int styleable4_ds_触媒2 = 2;
        public static int styleable4_ds_4色素欠落症 = 3;
        public static int styleable4_ds_推奨ksb = 4;
        public static int styleable4_ds_生息 = 5;
        public static int styleable4_ds_生息2 = 6;
        public static int[] styleable6 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
                2130969208, 2130969209};
        public static int styleable6_ds;
        public static int styleable6_ds_誘導体数 = 1;
        public static int styleable6_ds_attr2 = 2;
        public static int styleable6_ds_蝶率 = 3;
        public static int styleable6_ds_雄蝶率 = 4;
        public static int styleable6_ds_雌蝶率 = 5;
        public static int styleable6_ds_全蝶率 = 6;
        public static int styleable6_ds_attr7 = 7;
        public static int[] styleable7 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210,
                2130969211, 2130969212, 2130970167};
        public static int styleable7_ds;
        public static int styleable7_ds_android1 = 1;
        public static int styleable7_ds_android2 = 2;
        public static int styleable7_ds_android3 = 3;
        public static int styleable7_ds_android4 = 4;
        public static int styleable7_ds_海外 = 5;
        public static int styleable7_ds_自動作成 = 6;
        public static int styleable7_ds_合成 = 7;
        public static int styleable7_ds_高率 = 8;
        public static int styleable7_ds_補助属性 = 9;
        public static int[] styleable3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int styleable3_ds_effectOn;
        public static int styleable3_ds_effectTitle = 1;
        public static int styleable3_ds_effectPDict = 2;
        public static int styleable3_ds_effectCDict = 3;
        public static int styleable3_ds_effect = 4;
        public static int styleable3_ds_震度 = 5;
        public static int styleable3_ds_精度 = 6;
        public static int styleable3_ds_略称 = 7;
        public static int styleable3_ds_主 = 8;
        public static int styleable3_ds_載せる飽和具合 = 9;
        public static int styleable3_ds_強さ = 10;
        public static int styleable3_ds_難易度 = 11;
        public static int[] styleable5 = {16843173, 16844052};
        public static int styleable5_ds_title;
        public static int styleable5_ds_backGroundColor = 1;

        private styleable() {
        }
    }
}
