/*
 * Holder of int resource identifiers in nested classes for attributes, colors, drawables, ids,
 * strings and styleable data. Every class has a private constructor, so none can be instantiated,
 * and all data is reached through static fields. The fields are static but not final, so they are
 * not compile-time constants: they cannot serve as switch case labels, and any code can reassign
 * them at runtime.
 */
package app.resources3;

public final class AppResources {

    private AppResources() {
    }

    public static final class Attrs {

        /**
         * Attribute ids. attr2, attr4 and attr5 are the values in Styleable.attrArray1, and attr1,
         * attr3 and attr6 are the values in attrArray2.
         */
        public static int attr1 = 2130968748;
        public static int attr2 = 2130968852;
        public static int attr3 = 2130968927;
        public static int attr4 = 2130969271;
        public static int attr5 = 2130969272;
        public static int attr6 = 2130969825;

        private Attrs() {
        }
    }

    public static final class Colors {

        /**
         * The color ids here run in consecutive steps of one from color1 to color11.
         */
        public static int color1 = 2131099778;
        public static int color2 = 2131099779;
        public static int color3 = 2131099780;
        public static int color4 = 2131099781;
        public static int color5 = 2131099782;
        public static int color6 = 2131099783;
        public static int color7 = 2131099784;
        public static int color8 = 2131099785;
        public static int color9 = 2131099786;
        public static int color10 = 2131099787;
        public static int color11 = 2131099788;

        private Colors() {
        }
    }

    public static final class Drawables {

        /**
         * drawable1 to drawable19 are consecutive, but drawable20 jumps well ahead, so no id
         * should be computed from a neighbour.
         */
        public static int drawable1 = 2131231000;
        public static int drawable2 = 2131231001;
        public static int drawable3 = 2131231002;
        public static int drawable4 = 2131231003;
        public static int drawable5 = 2131231004;
        public static int drawable6 = 2131231005;
        public static int drawable7 = 2131231006;
        public static int drawable8 = 2131231007;
        public static int drawable9 = 2131231008;
        public static int drawable10 = 2131231009;
        public static int drawable11 = 2131231010;
        public static int drawable12 = 2131231011;
        public static int drawable13 = 2131231012;
        public static int drawable14 = 2131231013;
        public static int drawable15 = 2131231014;
        public static int drawable16 = 2131231015;
        public static int drawable17 = 2131231016;
        public static int drawable18 = 2131231017;
        public static int drawable19 = 2131231018;
        public static int drawable20 = 2131231111;
        public static int drawable21 = 2131231112;

        private Drawables() {
        }
    }

    public static final class Ids {

        /**
         * Id values are spread out with no fixed step and must each be read from its own field.
         */
        public static int id1 = 2131361913;
        public static int id2 = 2131361914;
        public static int id3 = 2131361966;
        public static int id4 = 2131362471;
        public static int id5 = 2131362863;
        public static int id6 = 2131363029;
        public static int id7 = 2131363417;
        public static int id8 = 2131363927;
        public static int id9 = 2131364407;

        private Ids() {
        }
    }

    public static final class Strings {

        /**
         * Mostly consecutive, but string8 to string9 skips one value, so offsets between fields
         * are not reliable.
         */
        public static int string1 = 2132017701;
        public static int string2 = 2132017702;
        public static int string3 = 2132017703;
        public static int string4 = 2132017704;
        public static int string5 = 2132017705;
        public static int string6 = 2132017706;
        public static int string7 = 2132017707;
        public static int string8 = 2132017708;
        public static int string9 = 2132017710;
        public static int string10 = 2132017711;
        public static int string11 = 2132017712;
        public static int string12 = 2132017713;
        public static int string13 = 2132017714;
        public static int string14 = 2132017715;
        public static int string15 = 2132017716;
        public static int string16 = 2132017717;
        public static int string17 = 2132017718;

        private Strings() {
        }
    }

    public static final class Styleable {

        /**
         * Each attrArray has three entries, so valid positions are 0 to 2. index0 to index2 and
         * index3 to index5 both repeat that range.
         */
        public static int index0 = 0;
        public static int index1 = 1;
        public static int index2 = 2;
        public static int index3 = 0;
        public static int index4 = 1;
        public static int index5 = 2;

        /**
         * Both arrays are sorted ascending and publicly mutable, so a write by any caller changes
         * them for every reader.
         */
        public static int[] attrArray1 = {2130968852, 2130969271, 2130969272};
        public static int[] attrArray2 = {2130968748, 2130968927, 2130969825};

        private Styleable() {
        }
    }
}
