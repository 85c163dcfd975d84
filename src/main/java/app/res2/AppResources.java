/*
 * Groups fixed int ids by kind: styleable indices with their arrays, then drawable, anim and view
 * ids.
 */
package app.res2;

public final class AppResources {

    private AppResources() {}

    public static final class StyleableIds {

        /**
         * styleableFlagB through styleableFlagD run from 0 to 2, matching the three entries of
         * styleableAttrs. styleableFlagF and styleableFlagG run from 0 to 1, matching the two
         * entries of styleableSubAttrs.
         */
        public static int styleableFlagB = 0;

        public static int styleableFlagC = 1;

        public static int styleableFlagD = 2;

        public static int styleableFlagF = 0;

        public static int styleableFlagG = 1;

        public static int[] styleableAttrs = {16842755, 16842960, 16842961};

        /**
         * Equals styleableAttrs with its middle entry removed, and keeps the ascending order.
         */
        public static int[] styleableSubAttrs = {16842755, 16842961};

        private StyleableIds() {}
    }

    public static final class DrawableIds {

        /**
         * The six drawable ids are consecutive, rising by one from drawableIdA to drawableIdF.
         */
        public static int drawableIdA = 2130837509;

        public static int drawableIdB = 2130837510;

        public static int drawableIdC = 2130837511;

        public static int drawableIdD = 2130837512;

        public static int drawableIdE = 2130837513;

        public static int drawableIdF = 2130837514;

        private DrawableIds() {}
    }

    public static final class AnimIds {

        public static int animIdA = 2130772001;

        private AnimIds() {}
    }

    public static final class ViewIds {

        public static int viewIdA = 2131362731;

        public static int viewIdB = 2131363911;

        public static int viewIdC = 2131364399;

        private ViewIds() {}
    }
}
