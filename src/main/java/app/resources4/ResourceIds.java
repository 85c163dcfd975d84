/*
 * Holds integer resource ids in nested holder classes named for Android resource kinds, plus
 * attribute arrays and position values in Styleable. The fields are static but not final, so they
 * are not compile-time constants and cannot serve as case labels in a switch. Several numbers in
 * the Styleable arrays are the same values held by fields of Attr, which ties those arrays to that
 * class.
 */
package app.resources4;

/**
 * Final with a private constructor, like each nested class here, so it only groups static fields
 * and is never instantiated.
 */
public final class ResourceIds {
    private ResourceIds() {}

    public static final class Attr {
        /**
         * attrA's value is the fourth entry of styleableFirst, and attrB and attrI to attrL appear
         * in styleableThird. Changing one of these values without the matching array entry makes
         * the two disagree.
         */
        public static int attrA = 2130968635;
        public static int attrB = 2130969200;
        /**
         * attrC to attrH all appear in styleableSecond.
         */
        public static int attrC = 2130969202;
        public static int attrD = 2130969203;
        public static int attrE = 2130969205;
        public static int attrF = 2130969206;
        public static int attrG = 2130969207;
        public static int attrH = 2130969208;
        public static int attrI = 2130969210;
        public static int attrJ = 2130969211;
        public static int attrK = 2130969212;
        public static int attrL = 2130970167;
        private Attr() {}
    }

    public static final class Color {
        public static int colorA = 2131100564;
        public static int colorB = 2131100565;
        public static int colorC = 2131100644;
        public static int colorD = 2131100656;
        private Color() {}
    }

    /**
     * The values form two consecutive blocks: dimenA to dimenG, and dimenH to dimenV.
     */
    public static final class Dimen {
        public static int dimenA = 2131165393;
        public static int dimenB = 2131165394;
        public static int dimenC = 2131165395;
        public static int dimenD = 2131165396;
        public static int dimenE = 2131165397;
        public static int dimenF = 2131165398;
        public static int dimenG = 2131165399;
        public static int dimenH = 2131166366;
        public static int dimenI = 2131166367;
        public static int dimenJ = 2131166368;
        public static int dimenK = 2131166369;
        public static int dimenL = 2131166370;
        public static int dimenM = 2131166371;
        public static int dimenN = 2131166372;
        public static int dimenO = 2131166373;
        public static int dimenP = 2131166374;
        public static int dimenQ = 2131166375;
        public static int dimenR = 2131166376;
        public static int dimenS = 2131166377;
        public static int dimenT = 2131166378;
        public static int dimenU = 2131166379;
        public static int dimenV = 2131166380;
        private Dimen() {}
    }

    /**
     * The values rise by one at each step, except for one skipped number between drawableH and
     * drawableI.
     */
    public static final class Drawable2 {
        public static int drawableA = 2131231489;
        public static int drawableB = 2131231490;
        public static int drawableC = 2131231491;
        public static int drawableD = 2131231492;
        public static int drawableE = 2131231493;
        public static int drawableF = 2131231494;
        public static int drawableG = 2131231495;
        public static int drawableH = 2131231496;
        public static int drawableI = 2131231498;
        public static int drawableJ = 2131231499;
        public static int drawableK = 2131231500;
        public static int drawableL = 2131231501;
        private Drawable2() {}
    }

    /**
     * idCapA and idCapB come first in the source but hold the largest values; the rest are listed
     * in ascending order.
     */
    public static final class Id {
        public static int idCapA = 2131364061;
        public static int idCapB = 2131364082;
        public static int idA = 2131361857;
        public static int idB = 2131361861;
        public static int idC = 2131361863;
        public static int idD = 2131361886;
        public static int idE = 2131361887;
        public static int idF = 2131361965;
        public static int idG = 2131362012;
        public static int idH = 2131362294;
        public static int idI = 2131362725;
        public static int idJ = 2131362858;
        public static int idK = 2131362860;
        public static int idL = 2131362923;
        public static int idM = 2131362949;
        public static int idN = 2131363032;
        public static int idO = 2131363034;
        public static int idP = 2131363418;
        public static int idQ = 2131363421;
        public static int idR = 2131363422;
        public static int idS = 2131363423;
        public static int idT = 2131363752;
        public static int idU = 2131363753;
        public static int idV = 2131364027;
        public static int idW = 2131364028;
        public static int idX = 2131364029;
        public static int idY = 2131364033;
        public static int idZ = 2131364034;
        private Id() {}
    }

    public static final class Layout2 {
        public static int layoutA = 2131427429;
        private Layout2() {}
    }

    public static final class Menu2 {
        public static int menuA = 2131558836;
        public static int menuB = 2131558837;
        public static int menuC = 2131558844;
        public static int menuD = 2131558845;
        public static int menuE = 2131558849;
        public static int menuF = 2131558850;
        private Menu2() {}
    }

    /**
     * Inside ResourceIds this nested class hides java.lang.String, so code in this file must write
     * java.lang.String to mean the text type.
     */
    public static final class String {
        public static int stringA = 2132018762;
        private String() {}
    }

    public static final class Style {
        public static int styleA = 2132083291;
        public static int styleB = 2132083292;
        public static int styleC = 2132083294;
        public static int styleD = 2132083297;
        public static int styleE = 2132083299;
        public static int styleF = 2132083948;
        public static int styleG = 2132083949;
        private Style() {}
    }

    /**
     * Five int arrays of attribute ids plus runs of position values. Each run starts at 0, and the
     * run lengths, 12, 2, 5, 8 and 10, match the lengths of styleableFourth, styleableFifth,
     * styleableFirst, styleableSecond and styleableThird.
     */
    public static final class Styleable {
        /**
         * Positions 0 to 11, as many as styleableFourth has entries.
         */
        public static int styleableIndexCapB = 0;
        public static int styleableIndexCapC = 1;
        public static int styleableIndexCapD = 2;
        public static int styleableIndexCapE = 3;
        public static int styleableIndexCapF = 4;
        public static int styleableIndexCapG = 5;
        public static int styleableIndexCapH = 6;
        public static int styleableIndexCapI = 7;
        public static int styleableIndexCapJ = 8;
        public static int styleableIndexCapK = 9;
        public static int styleableIndexCapL = 10;
        public static int styleableIndexCapM = 11;
        /**
         * Positions 0 and 1, as many as styleableFifth has entries.
         */
        public static int styleableIndexCapO = 0;
        public static int styleableIndexCapP = 1;
        /**
         * Positions 0 to 4, the length of styleableFirst.
         */
        public static int styleableIndexB = 0;
        public static int styleableIndexC = 1;
        public static int styleableIndexD = 2;
        public static int styleableIndexE = 3;
        public static int styleableIndexF = 4;
        /**
         * Positions 0 to 7, the length of styleableSecond.
         */
        public static int styleableIndexH = 0;
        public static int styleableIndexI = 1;
        public static int styleableIndexJ = 2;
        public static int styleableIndexK = 3;
        public static int styleableIndexL = 4;
        public static int styleableIndexM = 5;
        public static int styleableIndexN = 6;
        public static int styleableIndexO = 7;
        /**
         * Positions 0 to 9, the length of styleableThird.
         */
        public static int styleableIndexQ = 0;
        public static int styleableIndexR = 1;
        public static int styleableIndexS = 2;
        public static int styleableIndexT = 3;
        public static int styleableIndexU = 4;
        public static int styleableIndexV = 5;
        public static int styleableIndexW = 6;
        public static int styleableIndexX = 7;
        public static int styleableIndexY = 8;
        public static int styleableIndexZ = 9;
        /**
         * Every array is in ascending order. Inserting an id shifts all later entries by one, so
         * the run of positions with the same length would be one place off from there on.
         */
        public static int[] styleableFirst = {16843173, 16843551, 16844359, 2130968635, 2130969330};
        /**
         * Holds attrC to attrH plus 2130969204 and 2130969209, which no Attr field holds.
         */
        public static int[] styleableSecond = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};
        /**
         * The last five entries equal attrB, attrI, attrJ, attrK and attrL, in that order.
         */
        public static int[] styleableThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210, 2130969211, 2130969212, 2130970167};
        /**
         * None of its twelve values matches an Attr field.
         */
        public static int[] styleableFourth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Starts with the same value as the first entry of styleableFirst.
         */
        public static int[] styleableFifth = {16843173, 16844052};
        private Styleable() {}
    }
}
