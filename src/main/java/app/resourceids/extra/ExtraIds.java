package app.resourceids.extra;

/**
 * Resource identifiers.
 */
public final class ExtraIds {

    private ExtraIds() {
        // Private constructor to prevent instantiation
    }

    /**
     * ID resource definitions.
     */
    public static final class ExtraIdsHolder {

        /**
         * Public static but not final, so it is not a constant and can be reassigned.
         */
        public static int extraId = 2131364397;

        private ExtraIdsHolder() {
            // Nested class - no instantiation needed
        }
    }

}
