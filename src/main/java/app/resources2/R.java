package app.resources2;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int attr1 = 2130968635;
        public static int attr2 = 2130969200;
        public static int attr3 = 2130969202;
        public static int attr4 = 2130969203;
        public static int attr5 = 2130969205;
        public static int attr6 = 2130969206;
        public static int attr7 = 2130969207;
        public static int attr8 = 2130969208;
        public static int attr9 = 2130969210;
        public static int attr10 = 2130969211;
        public static int attr11 = 2130969212;
        public static int attr12 = 2130970167;

        private attr() {
        }
    }

    public static final class color {
        public static int color1 = 2131100564;
        public static int color2 = 2131100565;
        public static int color3 = 2131100644;
        public static int color4 = 2131100656;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen1 = 2131165393;
        public static int dimen2 = 2131165394;
        public static int dimen3 = 2131165395;
        public static int dimen4 = 2131165396;
        public static int dimen5 = 2131165397;
        public static int dimen6 = 2131165398;
        public static int dimen7 = 2131165399;
        public static int dimen8 = 2131166366;
        public static int dimen9 = 2131166367;
        public static int dimen10 = 2131166368;
        public static int dimen11 = 2131166369;
        public static int dimen12 = 2131166370;
        public static int dimen13 = 2131166371;
        public static int dimen14 = 2131166372;
        public static int dimen15 = 2131166373;
        public static int dimen16 = 2131166374;
        public static int dimen17 = 2131166375;
        public static int dimen18 = 2131166376;
        public static int dimen19 = 2131166377;
        public static int dimen20 = 2131166378;
        public static int dimen21 = 2131166379;
        public static int dimen22 = 2131166380;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int drawable1 = 2131231489;
        public static int drawable2 = 2131231490;
        public static int drawable3 = 2131231491;
        public static int drawable4 = 2131231492;
        public static int drawable5 = 2131231493;
        public static int drawable6 = 2131231494;
        public static int drawable7 = 2131231495;
        public static int drawable8 = 2131231496;
        public static int drawable9 = 2131231498;
        public static int drawable10 = 2131231499;
        public static int drawable11 = 2131231500;
        public static int drawable12 = 2131231501;

        private drawable() {
        }
    }

    public static final class id {
        public static int id1 = 2131361857;
        public static int id2 = 2131361861;
        public static int id3 = 2131361863;
        public static int id4 = 2131361886;
        public static int id5 = 2131361887;
        public static int id6 = 2131361965;
        public static int id7 = 2131362012;
        public static int id8 = 2131362294;
        public static int id9 = 2131362725;
        public static int id10 = 2131362858;
        public static int id11 = 2131362860;
        public static int id12 = 2131362923;
        public static int id13 = 2131362949;
        public static int id14 = 2131363032;
        public static int id15 = 2131363034;
        public static int id16 = 2131363418;
        public static int id17 = 2131363421;
        public static int id18 = 2131363422;
        public static int id19 = 2131363423;
        public static int id20 = 2131363752;
        public static int id21 = 2131363753;
        public static int id22 = 2131364027;
        public static int id23 = 2131364028;
        public static int id24 = 2131364029;
        public static int id25 = 2131364033;
        public static int id26 = 2131364034;
        public static int idBigA = 2131364061;
        public static int idBigB = 2131364082;

        private id() {
        }
    }

    public static final class layout {
        public static int layout1 = 2131427429;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int mipmap1 = 2131558836;
        public static int mipmap2 = 2131558837;
        public static int mipmap3 = 2131558844;
        public static int mipmap4 = 2131558845;
        public static int mipmap5 = 2131558849;
        public static int mipmap6 = 2131558850;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int plurals1 = 2132018762;

        private plurals() {
        }
    }

    public static final class style {
        public static int style1 = 2132083291;
        public static int style2 = 2132083292;
        public static int style3 = 2132083294;
        public static int style4 = 2132083297;
        public static int style5 = 2132083299;
        public static int style6 = 2132083948;
        public static int style7 = 2132083949;

        private style() {
        }
    }

    public static final class styleable {
        // Attribute indexes into the arrays below.
        public static int styleableArray1_0;
        public static int styleableArray1_1 = 1;
        public static int styleableArray1_2 = 2;
        public static int styleableArray1_3 = 3;
        public static int styleableArray1_4 = 4;
        public static int styleableArray2_0;
        public static int styleableArray2_1 = 1;
        public static int styleableArray2_2 = 2;
        public static int styleableArray2_3 = 3;
        public static int styleableArray2_4 = 4;
        public static int styleableArray2_5 = 5;
        public static int styleableArray2_6 = 6;
        public static int styleableArray2_7 = 7;
        public static int styleableArray3_0;
        public static int styleableArray3_1 = 1;
        public static int styleableArray3_2 = 2;
        public static int styleableArray3_3 = 3;
        public static int styleableArray3_4 = 4;
        public static int styleableArray3_5 = 5;
        public static int styleableArray3_6 = 6;
        public static int styleableArray3_7 = 7;
        public static int styleableArray3_8 = 8;
        public static int styleableArray3_9 = 9;
        public static int styleableArray4_0;
        public static int styleableArray4_1 = 1;
        public static int styleableArray4_2 = 2;
        public static int styleableArray4_3 = 3;
        public static int styleableArray4_4 = 4;
        public static int styleableArray4_5 = 5;
        public static int styleableArray4_6 = 6;
        public static int styleableArray4_7 = 7;
        public static int styleableArray4_8 = 8;
        public static int styleableArray4_9 = 9;
        public static int styleableArray4_10 = 10;
        public static int styleableArray4_11 = 11;
        public static int styleableArray5_0;
        public static int styleableArray5_1 = 1;
        public static int[] styleableArray1 = {16843173, 16843551, 16844359, 2130968635, 2130969330};
        public static int[] styleableArray2 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
        public static int[] styleableArray3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210, 2130969211, 2130969212, 2130970167};
        public static int[] styleableArray4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] styleableArray5 = {16843173, 16844052};

        private styleable() {
        }
    }
}
