/*
 * Groups integer resource identifiers into view, layout and styleable holders, each a nested class
 * that cannot be instantiated.
 */
package com.raltetia.roktux;

/**
 * Generated resource identifiers.
 */
public final class ResourceIds {
    
    private ResourceIds() {
        // Prevent instantiation
    }
    
    public static final class ViewIds {
        private ViewIds() {}
        
        public static int rootView = 0x7f040373;
    }
    
    public static final class LayoutIds {
        private LayoutIds() {}
        
        public static int mainLayout = 0x7f09000c;
    }
    
    public static final class StyleableIds {
        private StyleableIds() {}
        
        /**
         * The single entry here equals ViewIds.rootView.
         */
        public static int[] styleableValues = {
            0x7f040373
        };
        
        /**
         * With no initializer this starts at 0, which indexes the only entry of styleableValues.
         */
        public static int styleableIndex;
    }
}
