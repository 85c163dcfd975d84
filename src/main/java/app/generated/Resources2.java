/*
 * Holds integer resource ids grouped by kind in nested static classes. Styleable adds arrays of
 * attribute ids, plus int constants that index into those arrays. No field is final, so any
 * assignment changes the value seen by every reader.
 */
package app.generated;

public final class Resources2 {

    /**
     * This private constructor, and the matching one in each nested class, blocks instantiation
     * from outside, so the classes act only as static holders.
     */
    private Resources2() {
    }

    /**
     * Attribute ids, rising from a to u. Many reappear inside Styleable arrays: for example,
     * Attr.a equals element 3 of Styleable.a, and Attr.m equals element 0 of Styleable.g.
     */
    public static final class Attr {

        public static int a = 2130968635;

        public static int b = 2130968991;

        public static int c = 2130969200;

        public static int d = 2130969202;

        public static int e = 2130969203;

        public static int f = 2130969205;

        public static int g = 2130969206;

        public static int h = 2130969207;

        public static int i = 2130969208;

        public static int j = 2130969210;

        public static int k = 2130969211;

        public static int l = 2130969212;

        public static int m = 2130969329;

        public static int n = 2130969347;

        public static int o = 2130969348;

        public static int p = 2130969349;

        public static int q = 2130969401;

        public static int r = 2130969415;

        public static int s = 2130969416;

        public static int t = 2130969928;

        public static int u = 2130970167;

        private Attr() {
        }
    }

    /**
     * Four boolean resource ids in ascending order. None of them appears in the Styleable arrays.
     */
    public static final class Bool {

        public static int a = 2131100564;

        public static int b = 2131100565;

        public static int c = 2131100644;

        public static int d = 2131100656;

        private Bool() {
        }
    }

    /**
     * Dimension ids in two runs that step by one: a to g from 2131165393, and h to v from
     * 2131166366. So k is 2131166366 plus 3, which gives 2131166369.
     */
    public static final class Dimen {

        public static int a = 2131165393;

        public static int b = 2131165394;

        public static int c = 2131165395;

        public static int d = 2131165396;

        public static int e = 2131165397;

        public static int f = 2131165398;

        public static int g = 2131165399;

        public static int h = 2131166366;

        public static int i = 2131166367;

        public static int j = 2131166368;

        public static int k = 2131166369;

        public static int l = 2131166370;

        public static int m = 2131166371;

        public static int n = 2131166372;

        public static int o = 2131166373;

        public static int p = 2131166374;

        public static int q = 2131166375;

        public static int r = 2131166376;

        public static int s = 2131166377;

        public static int t = 2131166378;

        public static int u = 2131166379;

        public static int v = 2131166380;

        private Dimen() {
        }
    }

    /**
     * Drawable ids that step by one from a to h, then skip one value, so i to l run from
     * 2131231498 to 2131231501.
     */
    public static final class Drawable2 {

        public static int a = 2131231489;

        public static int b = 2131231490;

        public static int c = 2131231491;

        public static int d = 2131231492;

        public static int e = 2131231493;

        public static int f = 2131231494;

        public static int g = 2131231495;

        public static int h = 2131231496;

        public static int i = 2131231498;

        public static int j = 2131231499;

        public static int k = 2131231500;

        public static int l = 2131231501;

        private Drawable2() {
        }
    }

    /**
     * Values ascend in the order a to z, then A to Z, then a0 to v0, even though the uppercase
     * names are declared first. The names a to G form one unbroken run from 2131361809 to
     * 2131361841.
     */
    public static final class Id {


        public static int A = 2131361835;

        public static int B = 2131361836;

        public static int C = 2131361837;

        public static int D = 2131361838;

        public static int E = 2131361839;

        public static int F = 2131361840;

        public static int G = 2131361841;

        public static int H = 2131361857;

        public static int I = 2131361861;

        public static int J = 2131361863;

        public static int K = 2131361886;

        public static int L = 2131361887;

        public static int M = 2131361965;

        public static int N = 2131362012;

        public static int O = 2131362018;

        public static int P = 2131362294;

        public static int Q = 2131362555;

        public static int R = 2131362629;

        public static int S = 2131362725;

        public static int T = 2131362858;

        public static int U = 2131362860;

        public static int V = 2131362923;

        public static int W = 2131362949;

        public static int X = 2131363020;

        public static int Y = 2131363032;

        public static int Z = 2131363034;

        public static int a = 2131361809;

        public static int a0 = 2131363417;

        public static int b = 2131361810;

        public static int b0 = 2131363418;

        public static int c = 2131361811;

        public static int c0 = 2131363421;

        public static int d = 2131361812;

        public static int d0 = 2131363422;

        public static int e = 2131361813;

        public static int e0 = 2131363423;

        public static int f = 2131361814;

        public static int f0 = 2131363748;

        public static int g = 2131361815;

        public static int g0 = 2131363752;

        public static int h = 2131361816;

        public static int h0 = 2131363753;

        public static int i = 2131361817;

        public static int i0 = 2131363929;

        public static int j = 2131361818;

        public static int j0 = 2131364016;

        public static int k = 2131361819;

        public static int k0 = 2131364017;

        public static int l = 2131361820;

        public static int l0 = 2131364018;

        public static int m = 2131361821;

        public static int m0 = 2131364019;

        public static int n = 2131361822;

        public static int n0 = 2131364024;

        public static int o = 2131361823;

        public static int o0 = 2131364027;

        public static int p = 2131361824;

        public static int p0 = 2131364028;

        public static int q = 2131361825;

        public static int q0 = 2131364029;

        public static int r = 2131361826;

        public static int r0 = 2131364033;

        public static int s = 2131361827;

        public static int s0 = 2131364034;

        public static int t = 2131361828;

        public static int t0 = 2131364061;

        public static int u = 2131361829;

        public static int u0 = 2131364082;

        public static int v = 2131361830;

        public static int v0 = 2131364102;

        public static int w = 2131361831;

        public static int x = 2131361832;

        public static int y = 2131361833;

        public static int z = 2131361834;

        private Id() {
        }
    }

    /**
     * Two layout ids, with a lower than b.
     */
    public static final class Layout2 {

        public static int a = 2131427360;

        public static int b = 2131427429;

        private Layout2() {
        }
    }

    /**
     * Raw resource ids ascending from a to g. The pairs b and c, d and e, and f and g each hold
     * adjacent values.
     */
    public static final class Raw {

        public static int a = 2131558523;

        public static int b = 2131558836;

        public static int c = 2131558837;

        public static int d = 2131558844;

        public static int e = 2131558845;

        public static int f = 2131558849;

        public static int g = 2131558850;

        private Raw() {
        }
    }

    /**
     * Two string resource ids, with a below b.
     */
    public static final class StringRes {

        public static int a = 2132017709;

        public static int b = 2132018762;

        private StringRes() {
        }
    }

    /**
     * Style ids ascending from a to h.
     */
    public static final class Style {

        public static int a = 2132083291;

        public static int b = 2132083292;

        public static int c = 2132083294;

        public static int d = 2132083297;

        public static int e = 2132083299;

        public static int f = 2132083948;

        public static int g = 2132083949;

        public static int h = 2132084316;

        private Style() {
        }
    }

    /**
     * Each int[] holds ids in ascending order, and the int fields named just before it restart at
     * 0 to give positions in it. Fields b to f index a, h and i index g, k to q index j, s to z
     * index r, B to K index A, M to X index L, and Z and a0 index Y. Adding or removing an array
     * element shifts every later position, so the matching constants must be renumbered with it.
     */
    public static final class Styleable {




        /**
         * Positions 0 to 4 in array a. For example, e is 3 and selects 2130968635, the value of
         * Attr.a.
         */
        public static int b = 0;

        public static int c = 1;

        public static int d = 2;

        public static int e = 3;

        public static int f = 4;


        /**
         * Positions in array g: h selects the value of Attr.m, and i selects the value of Attr.t.
         */
        public static int h = 0;

        public static int i = 1;


        /**
         * Positions 0 to 6 in array j. Fields l through q select the values of Attr.n, o, p, q, r
         * and s in turn.
         */
        public static int k = 0;

        public static int l = 1;

        public static int m = 2;

        public static int n = 3;

        public static int o = 4;

        public static int p = 5;

        public static int q = 6;


        /**
         * Positions 0 to 7 in array r. For example, v is 3, and r[3] is 2130969205, the value of
         * Attr.f. Fields u and z select values that have no Attr field.
         */
        public static int s = 0;

        public static int t = 1;

        public static int u = 2;

        public static int v = 3;

        public static int w = 4;

        public static int x = 5;

        public static int y = 6;

        public static int z = 7;

        /**
         * Positions 0 to 9 in array A. G, at 5, is the first slot holding an Attr value, Attr.c,
         * and K, at 9, selects Attr.u.
         */
        public static int B = 0;

        public static int C = 1;

        public static int D = 2;

        public static int E = 3;

        public static int F = 4;

        public static int G = 5;

        public static int H = 6;

        public static int I = 7;

        public static int J = 8;

        public static int K = 9;

        /**
         * Positions 0 to 11 in array L. None of its twelve values matches an Attr field.
         */
        public static int M = 0;

        public static int N = 1;

        public static int O = 2;

        public static int P = 3;

        public static int Q = 4;

        public static int R = 5;

        public static int S = 6;

        public static int T = 7;

        public static int U = 8;

        public static int V = 9;

        public static int W = 10;

        public static int X = 11;

        /**
         * Positions in array Y. Z selects 16843173, which is also element 0 of array a.
         */
        public static int Z = 0;

        public static int a0 = 1;

        public static int[] a = {16843173, 16843551, 16844359, 2130968635, 2130969330};

        public static int[] g = {2130969329, 2130969928};

        public static int[] j = {16842931, 2130969347, 2130969348, 2130969349, 2130969401, 2130969415, 2130969416};

        public static int[] r = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209};

        public static int[] A = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210, 2130969211, 2130969212, 2130970167};

        public static int[] L = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] Y = {16843173, 16844052};

        private Styleable() {
        }
    }

}
