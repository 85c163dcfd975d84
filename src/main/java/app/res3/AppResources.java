/*
 * Gathers integer resource identifiers into nested holder classes, one per resource kind, and in
 * StyleableRes pairs int arrays of identifiers with plain int values that line up as positions
 * within those arrays. Nothing here computes a value: each field takes a static initializer and
 * callers read it directly. The fields are public and not final, so they are not compile-time
 * constants, cannot serve as switch case labels, and can be reassigned at run time. Private
 * constructors keep the outer class and every nested class from being instantiated.
 */
package app.res3;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class AppResources {
  private AppResources() {
  }

  /**
   * Values shared with StyleableRes: attr15 and attr16 form styleable63, attr3 to attr9 fill all
   * but one slot of styleable65, and attr1, attr13, attr2, attr10, attr11, attr12 and attr17 close
   * styleable64 and styleable66. The arrays hold their own copies of these ints, so changing a
   * value here leaves the matching array entry as it was.
   */
  public static final class AttrRes {
    public static int attr1 = 2130968635;

    public static int attr2 = 2130969200;

    public static int attr3 = 2130969202;

    public static int attr4 = 2130969203;

    public static int attr5 = 2130969205;

    public static int attr6 = 2130969206;

    public static int attr7 = 2130969207;

    public static int attr8 = 2130969208;

    public static int attr9 = 2130969209;

    public static int attr10 = 2130969210;

    public static int attr11 = 2130969211;

    public static int attr12 = 2130969212;

    public static int attr13 = 2130969330;

    public static int attr14 = 2130969708;

    public static int attr15 = 2130969797;

    public static int attr16 = 2130969858;

    public static int attr17 = 2130970167;

    private AttrRes() {
    }
  }

  public static final class ColorRes {
    public static int color1 = 2131099680;

    public static int color2 = 2131099681;

    public static int color3 = 2131100564;

    public static int color4 = 2131100565;

    public static int color5 = 2131100644;

    public static int color6 = 2131100656;

    public static int color7 = 2131100699;

    public static int color8 = 2131100700;

    private ColorRes() {
    }
  }

  /**
   * dimen1 to dimen7 are consecutive values, as are dimen8 to dimen22, with a single jump between
   * the two runs.
   */
  public static final class DimenRes {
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

    private DimenRes() {
    }
  }

  /**
   * drawable2 to drawable9 are consecutive; drawable10 then skips one value, and drawable10 to
   * drawable13 are consecutive again.
   */
  public static final class DrawableRes {
    public static int drawable1 = 2131230850;

    public static int drawable2 = 2131231489;

    public static int drawable3 = 2131231490;

    public static int drawable4 = 2131231491;

    public static int drawable5 = 2131231492;

    public static int drawable6 = 2131231493;

    public static int drawable7 = 2131231494;

    public static int drawable8 = 2131231495;

    public static int drawable9 = 2131231496;

    public static int drawable10 = 2131231498;

    public static int drawable11 = 2131231499;

    public static int drawable12 = 2131231500;

    public static int drawable13 = 2131231501;

    private DrawableRes() {
    }
  }

  /**
   * id1 to id33 hold consecutive values, each one more than the last; after id33 the values jump
   * by varying gaps, so an id cannot be derived by offsetting from another.
   */
  public static final class IdRes {
    public static int id1 = 2131361809;

    public static int id2 = 2131361810;

    public static int id3 = 2131361811;

    public static int id4 = 2131361812;

    public static int id5 = 2131361813;

    public static int id6 = 2131361814;

    public static int id7 = 2131361815;

    public static int id8 = 2131361816;

    public static int id9 = 2131361817;

    public static int id10 = 2131361818;

    public static int id11 = 2131361819;

    public static int id12 = 2131361820;

    public static int id13 = 2131361821;

    public static int id14 = 2131361822;

    public static int id15 = 2131361823;

    public static int id16 = 2131361824;

    public static int id17 = 2131361825;

    public static int id18 = 2131361826;

    public static int id19 = 2131361827;

    public static int id20 = 2131361828;

    public static int id21 = 2131361829;

    public static int id22 = 2131361830;

    public static int id23 = 2131361831;

    public static int id24 = 2131361832;

    public static int id25 = 2131361833;

    public static int id26 = 2131361834;

    public static int id27 = 2131361835;

    public static int id28 = 2131361836;

    public static int id29 = 2131361837;

    public static int id30 = 2131361838;

    public static int id31 = 2131361839;

    public static int id32 = 2131361840;

    public static int id33 = 2131361841;

    public static int id34 = 2131361857;

    public static int id35 = 2131361861;

    public static int id36 = 2131361863;

    public static int id37 = 2131361886;

    public static int id38 = 2131361887;

    public static int id39 = 2131361955;

    public static int id40 = 2131361965;

    public static int id41 = 2131362012;

    public static int id42 = 2131362294;

    public static int id43 = 2131362352;

    public static int id44 = 2131362369;

    public static int id45 = 2131362390;

    public static int id46 = 2131362555;

    public static int id47 = 2131362725;

    public static int id48 = 2131362827;

    public static int id49 = 2131362858;

    public static int id50 = 2131362860;

    public static int id51 = 2131362923;

    public static int id52 = 2131362936;

    public static int id53 = 2131362949;

    public static int id54 = 2131363032;

    public static int id55 = 2131363034;

    public static int id56 = 2131363418;

    public static int id57 = 2131363421;

    public static int id58 = 2131363422;

    public static int id59 = 2131363423;

    public static int id60 = 2131363752;

    public static int id61 = 2131363753;

    public static int id62 = 2131364016;

    public static int id63 = 2131364017;

    public static int id64 = 2131364018;

    public static int id65 = 2131364019;

    public static int id66 = 2131364021;

    public static int id67 = 2131364022;

    public static int id68 = 2131364023;

    public static int id69 = 2131364024;

    public static int id70 = 2131364025;

    public static int id71 = 2131364027;

    public static int id72 = 2131364028;

    public static int id73 = 2131364029;

    public static int id74 = 2131364030;

    public static int id75 = 2131364033;

    public static int id76 = 2131364034;

    public static int id77 = 2131364061;

    public static int id78 = 2131364082;

    public static int id79 = 2131364394;

    public static int id80 = 2131364417;

    private IdRes() {
    }
  }

  public static final class LayoutRes {
    public static int layout1 = 2131427429;

    private LayoutRes() {
    }
  }

  public static final class MipmapRes {
    public static int mipmap1 = 2131558523;

    public static int mipmap2 = 2131558836;

    public static int mipmap3 = 2131558837;

    public static int mipmap4 = 2131558844;

    public static int mipmap5 = 2131558845;

    public static int mipmap6 = 2131558849;

    public static int mipmap7 = 2131558850;

    private MipmapRes() {
    }
  }

  public static final class StringRes {
    public static int string1 = 2132017222;

    public static int string2 = 2132017670;

    public static int string3 = 2132017672;

    public static int string4 = 2132017779;

    public static int string5 = 2132017782;

    public static int string6 = 2132017824;

    public static int string7 = 2132018072;

    public static int string8 = 2132018084;

    public static int string9 = 2132018400;

    public static int string10 = 2132018432;

    public static int string11 = 2132018557;

    public static int string12 = 2132018558;

    public static int string13 = 2132018722;

    public static int string14 = 2132018762;

    public static int string15 = 2132018798;

    public static int string16 = 2132018802;

    public static int string17 = 2132018805;

    private StringRes() {
    }
  }

  public static final class StyleRes {
    public static int style1 = 2132083042;

    public static int style2 = 2132083047;

    public static int style3 = 2132083048;

    public static int style4 = 2132083291;

    public static int style5 = 2132083292;

    public static int style6 = 2132083294;

    public static int style7 = 2132083297;

    public static int style8 = 2132083299;

    public static int style9 = 2132083948;

    public static int style10 = 2132083949;

    private StyleRes() {
    }
  }

  /**
   * The int[] fields list identifiers, and the int fields after them come in runs that restart at
   * 0. Taken in order, the runs have lengths 6, 2, 4, 2, 5, 8, 10, 12, 2, 6 and 1, the same as
   * styleable60 to styleable70. An int therefore fits as a position only in the array of its own
   * run, and reordering or resizing an array needs its run adjusted to match.
   */
  public static final class StyleableRes {
    /**
     * styleable60 and styleable69 hold the same six values in the same order, but each initializer
     * makes its own array object, so a write into one does not show in the other.
     */
    public static int[] styleable60 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * 16843161 sits here last, again as the first entry of styleable62, and as the only entry of
     * styleable70.
     */
    public static int[] styleable61 = {16842960, 16843161};

    public static int[] styleable62 = {16843161, 16843849, 16843850, 16843851};

    public static int[] styleable63 = {2130969797, 2130969858};

    /**
     * Positions 3 and 4 hold attr1 and attr13, matching the values 3 and 4 of styleable18 and
     * styleable19.
     */
    public static int[] styleable64 = {16843173, 16843551, 16844359, 2130968635, 2130969330};

    /**
     * Position 2 holds 2130969204, which has no AttrRes field; its position matches styleable22,
     * the third value of the run styleable20 to styleable27.
     */
    public static int[] styleable65 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969209};

    /**
     * The first five entries have no AttrRes field, while positions 5 to 9 line up with
     * styleable33 to styleable37 in the run styleable28 to styleable37.
     */
    public static int[] styleable66 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210,
        2130969211, 2130969212, 2130970167};

    /**
     * At twelve entries this is the longest array, paired with the run styleable38 to styleable49.
     */
    public static int[] styleable67 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * 16843173 opens both this array and styleable64.
     */
    public static int[] styleable68 = {16843173, 16844052};

    public static int[] styleable69 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] styleable70 = {16843161};

    /**
     * With no initializer the field takes the Java default of 0; styleable7, styleable9,
     * styleable13 and the other bare fields below likewise open their runs at 0.
     */
    public static int styleable1;

    public static int styleable2 = 1;

    public static int styleable3 = 2;

    public static int styleable4 = 3;

    public static int styleable5 = 4;

    public static int styleable6 = 5;

    public static int styleable7;

    public static int styleable8 = 1;

    public static int styleable9;

    public static int styleable10 = 1;

    public static int styleable11 = 2;

    public static int styleable12 = 3;

    public static int styleable13;

    public static int styleable14 = 1;

    public static int styleable15;

    public static int styleable16 = 1;

    public static int styleable17 = 2;

    public static int styleable18 = 3;

    public static int styleable19 = 4;

    public static int styleable20;

    public static int styleable21 = 1;

    public static int styleable22 = 2;

    public static int styleable23 = 3;

    public static int styleable24 = 4;

    public static int styleable25 = 5;

    public static int styleable26 = 6;

    public static int styleable27 = 7;

    public static int styleable28;

    public static int styleable29 = 1;

    public static int styleable30 = 2;

    public static int styleable31 = 3;

    public static int styleable32 = 4;

    public static int styleable33 = 5;

    public static int styleable34 = 6;

    public static int styleable35 = 7;

    public static int styleable36 = 8;

    public static int styleable37 = 9;

    public static int styleable38;

    public static int styleable39 = 1;

    public static int styleable40 = 2;

    public static int styleable41 = 3;

    public static int styleable42 = 4;

    public static int styleable43 = 5;

    public static int styleable44 = 6;

    public static int styleable45 = 7;

    public static int styleable46 = 8;

    public static int styleable47 = 9;

    public static int styleable48 = 10;

    public static int styleable49 = 11;

    public static int styleable50;

    public static int styleable51 = 1;

    public static int styleable52;

    public static int styleable53 = 1;

    public static int styleable54 = 2;

    public static int styleable55 = 3;

    public static int styleable56 = 4;

    public static int styleable57 = 5;

    /**
     * Last run, holding only position 0 for the one-entry styleable70.
     */
    public static int styleable58;

    private StyleableRes() {
    }
  }
}
