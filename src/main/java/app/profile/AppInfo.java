package app.profile;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton object holding application-wide constants and enums.
 */
public final class AppInfo {

    /**
     * Singleton instance of AppInfo.
     */
    @NotNull
    public static final AppInfo INSTANCE = new AppInfo();

    /**
     * The phone number.
     */
    @NotNull
    private static final java.lang.String PHONE_NUMBER = "(555) 010-0123";

    /**
     * The application name.
     */
    @NotNull
    private static final java.lang.String APP_NAME = "Guest Checkout App";

    /**
     * Only INSTANCE is ever built; both getters return fixed strings.
     */
    private AppInfo() {
    }

    @NotNull
    public final java.lang.String getPhoneNumber() {
        return PHONE_NUMBER;
    }

    @NotNull
    public final java.lang.String getAppName() {
        return APP_NAME;
    }

    /**
     * Enum representing the various pages in the personal info section.
     */
    public static enum PersonalInfoPage {
        /**
         * Declaration order fixes ordinal() and the order of getEntries(); reordering changes
         * both.
         */
        PERSONAL_INFO_MAIN,
        PERSONAL_INFO_PHONE,
        PERSONAL_INFO_EMAIL,
        PERSONAL_INFO_PHONE_UPDATE_WITH_PENDING;
        
        /**
         * Built once from values() when the enum loads; getEntries() always returns this same
         * list.
         */
        private static final kotlin.enums.EnumEntries<AppInfo.PersonalInfoPage> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        
        PersonalInfoPage() {
        }
        
        @NotNull
        public static kotlin.enums.EnumEntries<AppInfo.PersonalInfoPage> getEntries() {
            return $ENTRIES;
        }
    }
}
