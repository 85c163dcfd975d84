/*
 * Gathers integer resource identifiers into nested holder classes, one class per resource kind. It
 * also holds styleable arrays of attribute ids, with index constants that give positions within
 * those arrays. There is no logic: every member is a static field or a private constructor, so the
 * classes serve only as namespaces. Each id field's name repeats its own value in hex, so a value
 * can be matched to its name by eye.
 */
package app.resource;

public final class ResourceIds {

    /**
     * The private constructor stops the outer class from being instantiated; each nested class
     * repeats this.
     */
    private ResourceIds() {}

    /**
     * Every value here shares the 0x7F04 prefix. Several also appear inside the styleable arrays
     * below; for example, 0x7F04003B is also the fourth entry of styleableFiveAttrs.
     */
    public static final class AttrIds {

        /**
         * These fields are static but not final, so they are read at run time and cannot serve as
         * case labels in a switch. Assigning to one changes the value for every later reader.
         */
        public static int attr_7f04003b = 0x7F04003B;
        public static int attr_7f040270 = 0x7F040270;
        public static int attr_7f040272 = 0x7F040272;
        public static int attr_7f040273 = 0x7F040273;
        public static int attr_7f040275 = 0x7F040275;
        public static int attr_7f040276 = 0x7F040276;
        public static int attr_7f040277 = 0x7F040277;
        public static int attr_7f040278 = 0x7F040278;
        public static int attr_7f04027a = 0x7F04027A;
        public static int attr_7f04027b = 0x7F04027B;
        public static int attr_7f04027c = 0x7F04027C;
        public static int attr_7f040637 = 0x7F040637;

        private AttrIds() {}
    }

    /**
     * All four colour ids share the 0x7F06 prefix.
     */
    public static final class ColorIds {

        public static int color_7f060394 = 0x7F060394;
        public static int color_7f060395 = 0x7F060395;
        public static int color_7f0603e4 = 0x7F0603E4;
        public static int color_7f0603f0 = 0x7F0603F0;

        private ColorIds() {}
    }

    /**
     * The dimension ids share the 0x7F07 prefix and form two consecutive runs: 0x7F0700D1 to D7,
     * and 0x7F07049E to 4AC.
     */
    public static final class DimenIds {

        public static int dimen_7f0700d1 = 0x7F0700D1;
        public static int dimen_7f0700d2 = 0x7F0700D2;
        public static int dimen_7f0700d3 = 0x7F0700D3;
        public static int dimen_7f0700d4 = 0x7F0700D4;
        public static int dimen_7f0700d5 = 0x7F0700D5;
        public static int dimen_7f0700d6 = 0x7F0700D6;
        public static int dimen_7f0700d7 = 0x7F0700D7;
        public static int dimen_7f07049e = 0x7F07049E;
        public static int dimen_7f07049f = 0x7F07049F;
        public static int dimen_7f0704a0 = 0x7F0704A0;
        public static int dimen_7f0704a1 = 0x7F0704A1;
        public static int dimen_7f0704a2 = 0x7F0704A2;
        public static int dimen_7f0704a3 = 0x7F0704A3;
        public static int dimen_7f0704a4 = 0x7F0704A4;
        public static int dimen_7f0704a5 = 0x7F0704A5;
        public static int dimen_7f0704a6 = 0x7F0704A6;
        public static int dimen_7f0704a7 = 0x7F0704A7;
        public static int dimen_7f0704a8 = 0x7F0704A8;
        public static int dimen_7f0704a9 = 0x7F0704A9;
        public static int dimen_7f0704aa = 0x7F0704AA;
        public static int dimen_7f0704ab = 0x7F0704AB;
        public static int dimen_7f0704ac = 0x7F0704AC;

        private DimenIds() {}
    }

    /**
     * The drawable ids share the 0x7F08 prefix and are declared in ascending order.
     */
    public static final class DrawableIds {

        public static int drawable_7f080301 = 0x7F080301;
        public static int drawable_7f080302 = 0x7F080302;
        public static int drawable_7f080303 = 0x7F080303;
        public static int drawable_7f080304 = 0x7F080304;
        public static int drawable_7f080305 = 0x7F080305;
        public static int drawable_7f080306 = 0x7F080306;
        public static int drawable_7f080307 = 0x7F080307;
        public static int drawable_7f080308 = 0x7F080308;
        public static int drawable_7f08030a = 0x7F08030A;
        public static int drawable_7f08030b = 0x7F08030B;
        public static int drawable_7f08030c = 0x7F08030C;
        public static int drawable_7f08030d = 0x7F08030D;

        private DrawableIds() {}
    }

    /**
     * The view ids share the 0x7F0A prefix. The first two are declared apart from the rest, which
     * follow in ascending order.
     */
    public static final class ViewIds {

        public static int id_7f0a08dd = 0x7F0A08DD;
        public static int id_7f0a08f2 = 0x7F0A08F2;

        public static int id_7f0a0041 = 0x7F0A0041;
        public static int id_7f0a0045 = 0x7F0A0045;
        public static int id_7f0a0047 = 0x7F0A0047;
        public static int id_7f0a005e = 0x7F0A005E;
        public static int id_7f0a005f = 0x7F0A005F;
        public static int id_7f0a00ad = 0x7F0A00AD;
        public static int id_7f0a00dc = 0x7F0A00DC;
        public static int id_7f0a01f6 = 0x7F0A01F6;
        public static int id_7f0a03a5 = 0x7F0A03A5;
        public static int id_7f0a042a = 0x7F0A042A;
        public static int id_7f0a042c = 0x7F0A042C;
        public static int id_7f0a046b = 0x7F0A046B;
        public static int id_7f0a0485 = 0x7F0A0485;
        public static int id_7f0a04d8 = 0x7F0A04D8;
        public static int id_7f0a04da = 0x7F0A04DA;
        public static int id_7f0a065a = 0x7F0A065A;
        public static int id_7f0a065d = 0x7F0A065D;
        public static int id_7f0a065e = 0x7F0A065E;
        public static int id_7f0a065f = 0x7F0A065F;
        public static int id_7f0a07a8 = 0x7F0A07A8;
        public static int id_7f0a07a9 = 0x7F0A07A9;
        public static int id_7f0a08bb = 0x7F0A08BB;
        public static int id_7f0a08bc = 0x7F0A08BC;
        public static int id_7f0a08bd = 0x7F0A08BD;
        public static int id_7f0a08c1 = 0x7F0A08C1;
        public static int id_7f0a08c2 = 0x7F0A08C2;

        private ViewIds() {}
    }

    /**
     * A single layout id with the 0x7F0B prefix.
     */
    public static final class LayoutIds {

        public static int layout_7f0b0065 = 0x7F0B0065;

        private LayoutIds() {}
    }

    /**
     * The integer ids share the 0x7F0D prefix and come in pairs of adjacent values.
     */
    public static final class IntegerIds {

        public static int integer_7f0d01b4 = 0x7F0D01B4;
        public static int integer_7f0d01b5 = 0x7F0D01B5;
        public static int integer_7f0d01bc = 0x7F0D01BC;
        public static int integer_7f0d01bd = 0x7F0D01BD;
        public static int integer_7f0d01c1 = 0x7F0D01C1;
        public static int integer_7f0d01c2 = 0x7F0D01C2;

        private IntegerIds() {}
    }

    /**
     * A single style id with the 0x7F14 prefix.
     */
    public static final class StyleIds {

        public static int style_7f14064a = 0x7F14064A;

        private StyleIds() {}
    }

    /**
     * The string ids share the 0x7F15 prefix.
     */
    public static final class StringIds {

        public static int string_7f15025b = 0x7F15025B;
        public static int string_7f15025c = 0x7F15025C;
        public static int string_7f15025e = 0x7F15025E;
        public static int string_7f150261 = 0x7F150261;
        public static int string_7f150263 = 0x7F150263;
        public static int string_7f1504ec = 0x7F1504EC;
        public static int string_7f1504ed = 0x7F1504ED;

        private StringIds() {}
    }

    /**
     * Holds five arrays, named by their length, each with IndexN constants running from 0 to
     * length minus one. An index is the position of an attribute within its array.
     */
    public static final class StyleableIds {

        /**
         * The index fields are declared in name order, so Index10 and Index11 come before Index2;
         * rely on each field's value, not on where it appears.
         */
        public static int styleableTwelveAttrsIndex0 = 0;

        public static int styleableTwelveAttrsIndex1 = 1;

        public static int styleableTwelveAttrsIndex10 = 10;

        public static int styleableTwelveAttrsIndex11 = 11;

        public static int styleableTwelveAttrsIndex2 = 2;

        public static int styleableTwelveAttrsIndex3 = 3;

        public static int styleableTwelveAttrsIndex4 = 4;

        public static int styleableTwelveAttrsIndex5 = 5;

        public static int styleableTwelveAttrsIndex6 = 6;

        public static int styleableTwelveAttrsIndex7 = 7;

        public static int styleableTwelveAttrsIndex8 = 8;

        public static int styleableTwelveAttrsIndex9 = 9;

        public static int styleableTwoAttrsIndex0 = 0;

        public static int styleableTwoAttrsIndex1 = 1;

        public static int styleableFiveAttrsIndex0 = 0;

        public static int styleableFiveAttrsIndex1 = 1;

        public static int styleableFiveAttrsIndex2 = 2;

        public static int styleableFiveAttrsIndex3 = 3;

        public static int styleableFiveAttrsIndex4 = 4;

        public static int styleableEightAttrsIndex0 = 0;

        public static int styleableEightAttrsIndex1 = 1;

        public static int styleableEightAttrsIndex2 = 2;

        public static int styleableEightAttrsIndex3 = 3;

        public static int styleableEightAttrsIndex4 = 4;

        public static int styleableEightAttrsIndex5 = 5;

        public static int styleableEightAttrsIndex6 = 6;

        public static int styleableEightAttrsIndex7 = 7;

        /**
         * Worked example: styleableTenAttrsIndex5 is 5, and styleableTenAttrs[5] is 0x7F040270,
         * the same value as AttrIds.attr_7f040270.
         */
        public static int styleableTenAttrsIndex0 = 0;

        public static int styleableTenAttrsIndex1 = 1;

        public static int styleableTenAttrsIndex2 = 2;

        public static int styleableTenAttrsIndex3 = 3;

        public static int styleableTenAttrsIndex4 = 4;

        public static int styleableTenAttrsIndex5 = 5;

        public static int styleableTenAttrsIndex6 = 6;

        public static int styleableTenAttrsIndex7 = 7;

        public static int styleableTenAttrsIndex8 = 8;

        public static int styleableTenAttrsIndex9 = 9;

        /**
         * Each array is in ascending order, and the index constants depend on that order.
         * Inserting an id shifts every later position, so the matching IndexN values would have to
         * change with it.
         */
        public static int[] styleableFiveAttrs = new int[]{
                0x010101A5, 0x0101031F, 0x01010647, 0x7F04003B, 0x7F0402F2
        };

        /**
         * The AttrIds values 272 to 278 sit at positions 0, 1, 3, 4, 5 and 6 here. For example,
         * styleableEightAttrsIndex3 selects 0x7F040275.
         */
        public static int[] styleableEightAttrs = new int[]{
                0x7F040272, 0x7F040273, 0x7F040274, 0x7F040275, 0x7F040276, 0x7F040277, 0x7F040278,
                0x7F040279
        };

        public static int[] styleableTenAttrs = new int[]{
                0x01010532, 0x01010533, 0x0101053F, 0x0101056F, 0x01010570, 0x7F040270, 0x7F04027A,
                0x7F04027B, 0x7F04027C, 0x7F040637
        };

        /**
         * Every entry here uses the 0x0101 prefix, so none of them matches an AttrIds field.
         */
        public static int[] styleableTwelveAttrs = new int[]{
                0x0101019D, 0x0101019E, 0x010101A1, 0x010101A2, 0x010101A3, 0x010101A4, 0x01010201,
                0x0101020B, 0x01010510, 0x01010511, 0x01010512, 0x01010513
        };

        /**
         * The first id, 0x010101A5, is also at index 0 of styleableFiveAttrs, so index 0 selects
         * the same attribute in both arrays.
         */
        public static int[] styleableTwoAttrs = new int[]{
                0x010101A5, 0x01010514
        };

        private StyleableIds() {}
    }
}
