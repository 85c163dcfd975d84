/*
 * Groups integer resource ids by kind into nested holder classes of public static int fields.
 * StyleableIds also holds int arrays of attribute ids and int positions into those arrays. None of
 * the fields is final, so they are not compile-time constants: they cannot serve as switch case
 * labels or annotation values, and any code can reassign them. Every nested class, like the outer
 * one, has a private constructor, so code outside ResourceIds cannot create instances.
 */
package app.resources;

public final class ResourceIds {
  private ResourceIds() {}

  /**
   * Many of these values reappear as literal entries in the StyleableIds arrays; for example,
   * attrC through attrJ are, in order, the eight entries of styleableArrayJ. The arrays hold
   * copies rather than references, so changing a value here does not change the arrays.
   */
  public static final class AttrIds {
    public static int attrA=2130968635;
    public static int attrB=2130969200;
    public static int attrC=2130969202;
    public static int attrD=2130969203;
    public static int attrE=2130969204;
    public static int attrF=2130969205;
    public static int attrG=2130969206;
    public static int attrH=2130969207;
    public static int attrI=2130969208;
    public static int attrJ=2130969209;
    public static int attrK=2130969210;
    public static int attrL=2130969211;
    public static int attrM=2130969212;
    public static int attrN=2130969330;
    public static int attrO=2130969708;
    public static int attrP=2130969797;
    public static int attrQ=2130969858;
    public static int attrR=2130970167;

    private AttrIds() {}
  }

  public static final class BoolIds {
    private BoolIds() {}

    public static int boolA=2131099680;
    public static int boolB=2131099681;
    public static int boolC=2131099704;
    public static int boolD=2131099705;
    public static int boolE=2131100564;
    public static int boolF=2131100565;
  }

  public static final class DimenIds {
    private DimenIds() {}

    public static int dimenA=2131165393;
    public static int dimenB=2131165394;
    public static int dimenC=2131165395;
    public static int dimenD=2131165396;
    public static int dimenE=2131165397;
    public static int dimenF=2131165398;
    public static int dimenG=2131165399;
    public static int dimenH=2131166366;
    public static int dimenI=2131166367;
    public static int dimenJ=2131166368;
    public static int dimenK=2131166369;
    public static int dimenL=2131166370;
    public static int dimenM=2131166371;
    public static int dimenN=2131166372;
    public static int dimenO=2131166373;
    public static int dimenP=2131166374;
    public static int dimenQ=2131166375;
    public static int dimenR=2131166376;
    public static int dimenS=2131166377;
    public static int dimenT=2131166378;
    public static int dimenU=2131166379;
    public static int dimenV=2131166380;
  }

  public static final class DrawableIds {
    private DrawableIds() {}

    public static int drawableA=2131231179;
    public static int drawableB=2131231180;
    public static int drawableC=2131231181;
    public static int drawableD=2131231182;
    public static int drawableE=2131231183;
    public static int drawableF=2131231184;
    public static int drawableG=2131231489;
    public static int drawableH=2131231490;
    public static int drawableI=2131231491;
    public static int drawableJ=2131231492;
    public static int drawableK=2131231493;
    public static int drawableL=2131231494;
    public static int drawableM=2131231495;
    public static int drawableN=2131231496;
    public static int drawableO=2131231497;
    public static int drawableP=2131231498;
    public static int drawableQ=2131231499;
    public static int drawableR=2131231500;
    public static int drawableS=2131231501;
  }

  /**
   * Declaration order is not numeric order: viewA0 (2131363421) is declared before viewCapA
   * (2131361835). Only viewA through viewZ followed by viewCapA through viewCapG form one
   * consecutive run, from 2131361809 to 2131361841.
   */
  public static final class ViewIds {
    private ViewIds() {}

    public static int viewA=2131361809;
    public static int viewB=2131361810;
    public static int viewC=2131361811;
    public static int viewD=2131361812;
    public static int viewE=2131361813;
    public static int viewF=2131361814;
    public static int viewG=2131361815;
    public static int viewH=2131361816;
    public static int viewI=2131361817;
    public static int viewJ=2131361818;
    public static int viewK=2131361819;
    public static int viewL=2131361820;
    public static int viewM=2131361821;
    public static int viewN=2131361822;
    public static int viewO=2131361823;
    public static int viewP=2131361824;
    public static int viewQ=2131361825;
    public static int viewR=2131361826;
    public static int viewS=2131361827;
    public static int viewT=2131361828;
    public static int viewU=2131361829;
    public static int viewV=2131361830;
    public static int viewW=2131361831;
    public static int viewX=2131361832;
    public static int viewY=2131361833;
    public static int viewZ=2131361834;
    public static int viewA0=2131363421;
    public static int viewB0=2131363422;
    public static int viewC0=2131363423;
    public static int viewD0=2131363752;
    public static int viewE0=2131363753;
    public static int viewF0=2131364016;
    public static int viewG0=2131364017;
    public static int viewH0=2131364018;
    public static int viewI0=2131364019;
    public static int viewJ0=2131364020;
    public static int viewK0=2131364021;
    public static int viewL0=2131364022;
    public static int viewM0=2131364023;
    public static int viewN0=2131364024;
    public static int viewO0=2131364025;
    public static int viewP0=2131364026;
    public static int viewQ0=2131364027;
    public static int viewR0=2131364028;
    public static int viewS0=2131364029;
    public static int viewT0=2131364030;
    public static int viewU0=2131364033;
    public static int viewV0=2131364034;
    public static int viewW0=2131364061;
    public static int viewX0=2131364082;
    public static int viewCapA=2131361835;
    public static int viewCapB=2131361836;
    public static int viewCapC=2131361837;
    public static int viewCapD=2131361838;
    public static int viewCapE=2131361839;
    public static int viewCapF=2131361840;
    public static int viewCapG=2131361841;
    public static int viewCapH=2131361857;
    public static int viewCapI=2131361861;
    public static int viewCapJ=2131361863;
    public static int viewCapK=2131361886;
    public static int viewCapL=2131361887;
    public static int viewCapM=2131361965;
    public static int viewCapN=2131362012;
    public static int viewCapO=2131362294;
    public static int viewCapP=2131362555;
    public static int viewCapQ=2131362613;
    public static int viewCapR=2131362725;
    public static int viewCapS=2131362826;
    public static int viewCapT=2131362858;
    public static int viewCapU=2131362860;
    public static int viewCapV=2131362923;
    public static int viewCapW=2131362949;
    public static int viewCapX=2131363032;
    public static int viewCapY=2131363034;
    public static int viewCapZ=2131363418;
  }

  public static final class IntegerIds {
    private IntegerIds() {}

    public static int integerA=2131427429;
  }

  public static final class LayoutIds {
    private LayoutIds() {}

    public static int layoutA=2131558523;
    public static int layoutB=2131558726;
    public static int layoutC=2131558727;
    public static int layoutD=2131558836;
    public static int layoutE=2131558837;
    public static int layoutF=2131558844;
    public static int layoutG=2131558845;
    public static int layoutH=2131558849;
    public static int layoutI=2131558850;
  }

  public static final class StringIds {
    private StringIds() {}

    public static int stringA=2132017290;
    public static int stringB=2132017291;
    public static int stringC=2132017292;
    public static int stringD=2132017293;
    public static int stringE=2132017294;
    public static int stringF=2132017295;
    public static int stringG=2132017296;
    public static int stringH=2132018762;
  }

  public static final class StyleIds {
    private StyleIds() {}

    public static int styleA=2132083291;
    public static int styleB=2132083292;
    public static int styleC=2132083294;
    public static int styleD=2132083297;
    public static int styleE=2132083299;
    public static int styleF=2132083948;
    public static int styleG=2132083949;
  }

  /**
   * Each int array lists its ids in ascending order. Each run of index fields starts at 0 and
   * gives positions into one array. In declaration order the runs are B–C (0–1), E–I (0–4), K–R
   * (0–7), T–Z plus CapA–CapC (0–9), CapE–CapG (0–2), CapI–CapT (0–11) and CapV–CapW (0–1). Their
   * lengths of 2, 5, 8, 10, 3, 12 and 2 equal the sizes of arrays A, D, J, S, CapD, CapH and CapU.
   * Inserting or removing an entry shifts every later position, so the matching index fields must
   * change with it.
   */
  public static final class StyleableIds {
    private StyleableIds() {}

    /**
     * The two entries equal attrP and attrQ, so styleableIndexB (0) and styleableIndexC (1) select
     * those attributes.
     */
    public static int[] styleableArrayA = {
      2130969797, 2130969858,
    };
    /**
     * The last two entries are attrA and attrN; the three smaller ids before them are not AttrIds
     * values. Ascending order therefore puts attrA and attrN at positions 3 and 4, which are
     * styleableIndexH and styleableIndexI.
     */
    public static int[] styleableArrayD = {
      16843173, 16843551, 16844359, 2130968635, 2130969330,
    };
    /**
     * The entries are attrC through attrJ in order, so styleableIndexK (0) picks attrC and
     * styleableIndexR (7) picks attrJ.
     */
    public static int[] styleableArrayJ = {
      2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
      2130969209,
    };
    /**
     * Positions 5 to 9 hold attrB, attrK, attrL, attrM and attrR. Their indexes are
     * styleableIndexY, styleableIndexZ and then styleableIndexCapA to CapC, because the run that
     * starts at styleableIndexT continues after the arrays declared below.
     */
    public static int[] styleableArrayS = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969210,
      2130969211, 2130969212, 2130970167,
    };
    /**
     * This field has no initializer, so its value is 0, Java's default for a static int.
     */
    public static int styleableIndexB;
    public static int styleableIndexC=1;
    public static int styleableIndexE;
    public static int styleableIndexF=1;
    public static int styleableIndexG=2;
    public static int styleableIndexH=3;
    public static int styleableIndexI=4;
    public static int styleableIndexK;
    public static int styleableIndexL=1;
    public static int styleableIndexM=2;
    public static int styleableIndexN=3;
    public static int styleableIndexO=4;
    public static int styleableIndexP=5;
    public static int styleableIndexQ=6;
    public static int styleableIndexR=7;
    public static int styleableIndexT;
    public static int styleableIndexU=1;
    public static int styleableIndexV=2;
    public static int styleableIndexW=3;
    public static int styleableIndexX=4;
    public static int styleableIndexY=5;
    public static int styleableIndexZ=6;
    /**
     * Twelve ids, none of them AttrIds values; styleableIndexCapI (0) through styleableIndexCapT
     * (11) cover every position.
     */
    public static int[] styleableArrayCapH = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051,
    };
    /**
     * The entries are attrI, attrJ and attrL, reached through styleableIndexCapE, CapF and CapG
     * (0, 1 and 2).
     */
    public static int[] styleableArrayCapD = {
      2130969208, 2130969209, 2130969211,
    };
    /**
     * Two ids, neither of them an AttrIds value, addressed by styleableIndexCapV (0) and
     * styleableIndexCapW (1).
     */
    public static int[] styleableArrayCapU = {
      16843173, 16844052,
    };
    /**
     * These fields continue the styleableIndexT run at 7, 8 and 9, so they index styleableArrayS
     * and not the arrays declared just above.
     */
    public static int styleableIndexCapA=7;
    public static int styleableIndexCapB=8;
    public static int styleableIndexCapC=9;
    public static int styleableIndexCapE;
    public static int styleableIndexCapF=1;
    public static int styleableIndexCapG=2;
    public static int styleableIndexCapI;
    public static int styleableIndexCapJ=1;
    public static int styleableIndexCapK=2;
    public static int styleableIndexCapL=3;
    public static int styleableIndexCapM=4;
    public static int styleableIndexCapN=5;
    public static int styleableIndexCapO=6;
    public static int styleableIndexCapP=7;
    public static int styleableIndexCapQ=8;
    public static int styleableIndexCapR=9;
    public static int styleableIndexCapS=10;
    public static int styleableIndexCapT=11;
    public static int styleableIndexCapV;
    public static int styleableIndexCapW=1;
  }
}
