/*
 * Holds fixed integer identifiers in nested holder classes, one per kind, plus index fields and
 * int arrays for styleable attribute sets. There are no methods, and every holder has a private
 * constructor, so the classes act only as namespaces for static fields. Because the fields are
 * public static but not final, they are not compile-time constants: other classes read the current
 * field value at run time, and any code with access can assign them. Several AttrIds values
 * reappear inside StyleableIds arrays, so those two groups must change together.
 */
package app.resourceids;

/**
 * Resource definition holder.
 *
 * <p>This class contains resource identifiers, organized in nested classes
 * by resource type.
 */
public final class ResourceIds {

    /**
     * The outer class declares no fields of its own; all values live in the nested holders.
     */
    private ResourceIds() {
        // Private constructor to prevent instantiation
    }

    /**
     * Attribute resource definitions.
     */
    public static final class AttrIds {

        /**
         * This value is element 3 of styleableArray1, so changing one without the other puts them
         * out of step.
         */
        public static int attr1 = 2130968635;

        /**
         * attr2 is the only AttrIds value that appears in none of the styleable arrays.
         */
        public static int attr2 = 2130968991;

        /**
         * attr3 is element 5 of styleableArray5. attr10, attr11, attr12 and attr21 fill elements 6
         * to 9 of the same array.
         */
        public static int attr3 = 2130969200;

        /**
         * attr4 to attr9 equal elements 0, 1, 3, 4, 5 and 6 of styleableArray4. Elements 2 and 7
         * of that array have no field here.
         */
        public static int attr4 = 2130969202;

        public static int attr5 = 2130969203;

        public static int attr6 = 2130969205;

        public static int attr7 = 2130969206;

        public static int attr8 = 2130969207;

        public static int attr9 = 2130969208;

        public static int attr10 = 2130969210;

        public static int attr11 = 2130969211;

        public static int attr12 = 2130969212;

        /**
         * attr13 and attr20 are, in that order, the two elements of styleableArray2.
         */
        public static int attr13 = 2130969329;

        /**
         * attr14 to attr19 equal elements 1 to 6 of styleableArray3. Element 0 of that array has
         * no field here.
         */
        public static int attr14 = 2130969347;

        public static int attr15 = 2130969348;

        public static int attr16 = 2130969349;

        public static int attr17 = 2130969401;

        public static int attr18 = 2130969415;

        public static int attr19 = 2130969416;

        public static int attr20 = 2130969928;

        public static int attr21 = 2130970167;

        private AttrIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Color resource definitions.
     */
    public static final class StringIds {

        /**
         * string1 and string2 differ by one. string3 and string4 lie further apart, so the four
         * values are not one contiguous run.
         */
        public static int string1 = 2131100564;

        public static int string2 = 2131100565;

        public static int string3 = 2131100644;

        public static int string4 = 2131100656;

        private StringIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Dimension resource definitions.
     */
    public static final class DimenIds {

        /**
         * dimen1 to dimen7 count up by one to 2131165399. dimen8 to dimen22 form a second run by
         * ones, starting at 2131166366.
         */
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

        private DimenIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Drawable resource definitions.
     */
    public static final class ColorIds {

        /**
         * color1 to color8 count up by one. 2131231497 is skipped, and color9 to color12 continue
         * by ones from 2131231498.
         */
        public static int color1 = 2131231489;

        public static int color2 = 2131231490;

        public static int color3 = 2131231491;

        public static int color4 = 2131231492;

        public static int color5 = 2131231493;

        public static int color6 = 2131231494;

        public static int color7 = 2131231495;

        public static int color8 = 2131231496;

        public static int color9 = 2131231498;

        public static int color10 = 2131231499;

        public static int color11 = 2131231500;

        public static int color12 = 2131231501;

        private ColorIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * ID resource definitions.
     */
    public static final class IdIds {

        /**
         * id1 to id7 run by ones from 2131361835 to 2131361841. The field number does not follow
         * value order: the odd-numbered fields from id27 to id71, then id72 to id74, count up by
         * one from 2131361809 to 2131361834, which ends just below id1.
         */
        public static int id1 = 2131361835;

        public static int id2 = 2131361836;

        public static int id3 = 2131361837;

        public static int id4 = 2131361838;

        public static int id5 = 2131361839;

        public static int id6 = 2131361840;

        public static int id7 = 2131361841;

        public static int id8 = 2131361857;

        public static int id9 = 2131361861;

        public static int id10 = 2131361863;

        public static int id11 = 2131361886;

        public static int id12 = 2131361887;

        public static int id13 = 2131361965;

        public static int id14 = 2131362012;

        public static int id15 = 2131362018;

        public static int id16 = 2131362294;

        public static int id17 = 2131362555;

        public static int id18 = 2131362629;

        public static int id19 = 2131362725;

        public static int id20 = 2131362858;

        public static int id21 = 2131362860;

        public static int id22 = 2131362923;

        public static int id23 = 2131362949;

        public static int id24 = 2131363020;

        public static int id25 = 2131363032;

        public static int id26 = 2131363034;

        /**
         * From here the fields alternate. Odd-numbered fields continue the run that starts at
         * 2131361809. Even-numbered fields, id28 to id70, rise unevenly from 2131363417 to
         * 2131364102.
         */
        public static int id27 = 2131361809;

        public static int id28 = 2131363417;

        public static int id29 = 2131361810;

        public static int id30 = 2131363418;

        public static int id31 = 2131361811;

        public static int id32 = 2131363421;

        public static int id33 = 2131361812;

        public static int id34 = 2131363422;

        public static int id35 = 2131361813;

        public static int id36 = 2131363423;

        public static int id37 = 2131361814;

        public static int id38 = 2131363748;

        public static int id39 = 2131361815;

        public static int id40 = 2131363752;

        public static int id41 = 2131361816;

        public static int id42 = 2131363753;

        public static int id43 = 2131361817;

        public static int id44 = 2131363929;

        public static int id45 = 2131361818;

        public static int id46 = 2131364016;

        public static int id47 = 2131361819;

        public static int id48 = 2131364017;

        public static int id49 = 2131361820;

        public static int id50 = 2131364018;

        public static int id51 = 2131361821;

        public static int id52 = 2131364019;

        public static int id53 = 2131361822;

        public static int id54 = 2131364024;

        public static int id55 = 2131361823;

        public static int id56 = 2131364027;

        public static int id57 = 2131361824;

        public static int id58 = 2131364028;

        public static int id59 = 2131361825;

        public static int id60 = 2131364029;

        public static int id61 = 2131361826;

        public static int id62 = 2131364033;

        public static int id63 = 2131361827;

        public static int id64 = 2131364034;

        public static int id65 = 2131361828;

        public static int id66 = 2131364061;

        public static int id67 = 2131361829;

        public static int id68 = 2131364082;

        public static int id69 = 2131361830;

        public static int id70 = 2131364102;

        public static int id71 = 2131361831;

        /**
         * id72 to id74 continue the odd-numbered run by ones, with no even-numbered partner
         * between them.
         */
        public static int id72 = 2131361832;

        public static int id73 = 2131361833;

        public static int id74 = 2131361834;

        private IdIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Integer resource definitions.
     */
    public static final class BoolIds {

        /**
         * bool1 is the only field in this holder.
         */
        public static int bool1 = 2131427429;

        private BoolIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Layout resource definitions.
     */
    public static final class IntegerIds {

        /**
         * Apart from integer1, the values come in adjacent pairs: integer2 and 3, integer4 and 5,
         * integer6 and 7.
         */
        public static int integer1 = 2131558523;

        public static int integer2 = 2131558836;

        public static int integer3 = 2131558837;

        public static int integer4 = 2131558844;

        public static int integer5 = 2131558845;

        public static int integer6 = 2131558849;

        public static int integer7 = 2131558850;

        private IntegerIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * String resource definitions.
     */
    public static final class LayoutIds {

        /**
         * layout1 is the only field in this holder.
         */
        public static int layout1 = 2132018762;

        private LayoutIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Style resource definitions.
     */
    public static final class StyleIds {

        /**
         * The eight style values increase in field order but are not contiguous.
         */
        public static int style1 = 2132083291;

        public static int style2 = 2132083292;

        public static int style3 = 2132083294;

        public static int style4 = 2132083297;

        public static int style5 = 2132083299;

        public static int style6 = 2132083948;

        public static int style7 = 2132083949;

        public static int style8 = 2132084316;

        private StyleIds() {
            // Nested class - no instantiation needed
        }
    }

    /**
     * Styleable array resource definitions.
     */
    public static final class StyleableIds {

        /**
         * The styleable fields are plain small indexes, not identifiers. They restart at zero in
         * seven runs of lengths 10, 12, 2, 5, 2, 7 and 8. These lengths match the seven arrays
         * below (5, 2, 7, 8, 10, 12, 2) as a set, though the order differs.
         */
        public static int styleable1 = 0;

        public static int styleable2 = 1;

        public static int styleable3 = 2;

        public static int styleable4 = 3;

        public static int styleable5 = 4;

        public static int styleable6 = 5;

        public static int styleable7 = 6;

        public static int styleable8 = 7;

        public static int styleable9 = 8;

        public static int styleable10 = 9;

        /**
         * A new run starts at zero here and reaches 11 at styleable22, which gives twelve indexes,
         * the same count as styleableArray6.
         */
        public static int styleable11 = 0;

        public static int styleable12 = 1;

        public static int styleable13 = 2;

        public static int styleable14 = 3;

        public static int styleable15 = 4;

        public static int styleable16 = 5;

        public static int styleable17 = 6;

        public static int styleable18 = 7;

        public static int styleable19 = 8;

        public static int styleable20 = 9;

        public static int styleable21 = 10;

        public static int styleable22 = 11;

        /**
         * A run of two indexes, the same length as styleableArray2 and styleableArray7.
         */
        public static int styleable23 = 0;

        public static int styleable24 = 1;

        /**
         * A run of five indexes, 0 to 4, the same length as styleableArray1.
         */
        public static int styleable25 = 0;

        public static int styleable26 = 1;

        public static int styleable27 = 2;

        public static int styleable28 = 3;

        public static int styleable29 = 4;

        public static int styleable30 = 0;

        public static int styleable31 = 1;

        /**
         * A run of seven indexes, 0 to 6, the same length as styleableArray3.
         */
        public static int styleable32 = 0;

        public static int styleable33 = 1;

        public static int styleable34 = 2;

        public static int styleable35 = 3;

        public static int styleable36 = 4;

        public static int styleable37 = 5;

        public static int styleable38 = 6;

        public static int styleable39 = 0;

        public static int styleable40 = 1;

        public static int styleable41 = 2;

        /**
         * The last run has eight indexes, 0 to 7, the same length as styleableArray4.
         */
        public static int styleable42 = 3;

        public static int styleable43 = 4;

        public static int styleable44 = 5;

        public static int styleable45 = 6;

        public static int styleable46 = 7;

        /**
         * The arrays are public and not final, so an element written through one reference is seen
         * by every reader of that same array object. Here only element 3 matches an AttrIds field;
         * the other four do not.
         */
        public static int[] styleableArray1 = new int[]{16843173, 16843551, 16844359, 2130968635, 2130969330};

        public static int[] styleableArray2 = new int[]{2130969329, 2130969928};

        public static int[] styleableArray3 = new int[]{16842931, 2130969347, 2130969348, 2130969349, 2130969401, 2130969415, 2130969416};

        public static int[] styleableArray4 = new int[]{2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};

        public static int[] styleableArray5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210, 2130969211, 2130969212, 2130970167};

        /**
         * None of these twelve values matches an AttrIds field, unlike styleableArray1 to
         * styleableArray5.
         */
        public static int[] styleableArray6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Its first element, 16843173, is also the first element of styleableArray1.
         */
        public static int[] styleableArray7 = new int[]{16843173, 16844052};

        private StyleableIds() {
            // Nested class - no instantiation needed
        }
    }

}
