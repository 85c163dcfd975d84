/*
 * Holds fixed int tables with no logic. StyleableAttrs pairs small index values with int arrays,
 * and AttrIds lists single ids that reappear inside those arrays. All values are set at class
 * initialization.
 */
package app.res.attrs;

public final class AppAttrs {

    private AppAttrs() {}

    public static final class StyleableAttrs {

        /**
         * attrValueB through attrValueL run from 0 to 10, eleven values, which equals the eleven
         * entries of colorAttrs.
         */
        public static int attrValueB = 0;

        public static int attrValueC = 1;

        public static int attrValueD = 2;

        public static int attrValueE = 3;

        public static int attrValueF = 4;

        public static int attrValueG = 5;

        public static int attrValueH = 6;

        public static int attrValueI = 7;

        public static int attrValueJ = 8;

        public static int attrValueK = 9;

        public static int attrValueL = 10;

        public static int attrFlagUpper = 1;

        public static int attrFlagUpperB = 2;

        /**
         * attrValueN through attrValueQ run from 0 to 3, and sizeAttrs and shapeAttrs each hold
         * four entries.
         */
        public static int attrValueN = 0;

        public static int attrValueO = 1;

        public static int attrValueP = 2;

        public static int attrValueQ = 3;

        public static int attrValueS = 0;

        public static int attrValueT = 1;

        public static int attrValueU = 2;

        public static int attrValueV = 3;

        /**
         * attrValueX and attrValueZ are both 0, and widthAttrs is the only one-entry array.
         */
        public static int attrValueX = 0;

        public static int attrValueZ = 0;

        /**
         * Every array here is in ascending numeric order. From its second entry on, colorAttrs
         * equals attrIdC, attrIdD, attrIdE and attrIdF, then attrIdI through attrIdN.
         */
        public static int[] colorAttrs = {16842960, 2130969044, 2130969112, 2130969126, 2130969341, 2130969760, 2130969761,
                2130969762, 2130969763, 2130969764, 2130969813};

        public static int[] sizeAttrs = {16842755, 16843245, 2130968650, 2130969710};

        public static int[] shapeAttrs = {16844014, 2130968579, 2130969639, 2130970179};

        public static int[] widthAttrs = {2130969910};

        /**
         * 16842960 appears here and also as the first entry of colorAttrs. The last entry equals
         * attrIdO.
         */
        public static int[] layoutAttrs = {16842753, 16842960, 2130969819};

        private StyleableAttrs() {}
    }

    /**
     * Every value here appears in at least one StyleableAttrs array. For example, attrIdP is the
     * sole entry of widthAttrs.
     */
    public static final class AttrIds {

        public static int attrIdA = 2130968579;

        public static int attrIdB = 2130968650;

        public static int attrIdC = 2130969044;

        public static int attrIdD = 2130969112;

        public static int attrIdE = 2130969126;

        public static int attrIdF = 2130969341;

        public static int attrIdG = 2130969639;

        public static int attrIdH = 2130969710;

        public static int attrIdI = 2130969760;

        public static int attrIdJ = 2130969761;

        public static int attrIdK = 2130969762;

        public static int attrIdL = 2130969763;

        public static int attrIdM = 2130969764;

        public static int attrIdN = 2130969813;

        public static int attrIdO = 2130969819;

        public static int attrIdP = 2130969910;

        public static int attrIdQ = 2130970179;

        private AttrIds() {}
    }
}
