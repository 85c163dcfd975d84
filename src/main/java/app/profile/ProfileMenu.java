/*
 * Builds the profile screen's four menu sections as lists of MyProfileSubMenuModel, each entry
 * pairing a ProfileMenuItem with a title from CollectionExtensions.resolveString and a trailing 0.
 * Each section list is made by its private create method only on the first call to the matching
 * getter, through a kotlin Lazy, and later calls return that same cached list. Titles are
 * therefore resolved once and kept, so a later change in what resolveString would return is not
 * picked up. The class also publishes a fixed browser package name and several site URLs as
 * constants.
 */
package app.profile;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.extensions.CollectionExtensions;

import app.model3.MyProfileSubMenuModel;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

/**
 * Singleton providing all menu item definitions for the profile section.
 */
public final class ProfileMenu {

    /**
     * Singleton instance of ProfileMenu.
     */
    @NotNull
    public static final ProfileMenu INSTANCE = new ProfileMenu();

    /**
     * Account menu items (Personal Info, Payment Methods, Transactions, Messages).
     */
    @NotNull
    private static final kotlin.Lazy accountItems = kotlin.LazyKt.lazy(() -> createAccountItems());

    /**
     * Car wash menu items.
     */
    @NotNull
    private static final kotlin.Lazy carWashItems = kotlin.LazyKt.lazy(() -> createCarWashItems());

    /**
     * Preference menu items (Messages, Notifications, Age Restricted Offers, School Donations, Favorites).
     */
    @NotNull
    private static final kotlin.Lazy preferenceItems = kotlin.LazyKt.lazy(() -> createPreferenceItems());

    /**
     * Help menu items (Gift Card Balance, FAQ, Contact Us, About & Policies, Debug Settings).
     */
    @NotNull
    private static final kotlin.Lazy helpItems = kotlin.LazyKt.lazy(() -> createHelpItems());

    /**
     * Chrome package name.
     */
    @NotNull
    public static final java.lang.String CHROME_PACKAGE = "com.android.chrome";

    /**
     * Privacy Policy URL.
     */
    @NotNull
    public static final java.lang.String PRIVACY_POLICY_URL = "https://www.store.example/privacy-policy";

    /**
     * Terms and Conditions URL.
     */
    @NotNull
    public static final java.lang.String TERMS_URL = "https://www.store.example/terms-and-conditions";

    /**
     * FAQ URL.
     */
    @NotNull
    public static final java.lang.String FAQ_URL = "https://www.store.example/faq";

    /**
     * Contact Us URL.
     */
    @NotNull
    public static final java.lang.String CONTACT_URL = "https://www.store.example/contact";

    /**
     * Gift Card Balance URL.
     */
    @NotNull
    public static final java.lang.String GIFT_CARD_URL = "https://www.store.example/products-and-services/gift-cards?giftCardModal=true";

    /**
     * The getters are instance methods but only read static Lazy fields, so INSTANCE, the single
     * object made here, gives the same lists as any other route would.
     */
    private ProfileMenu() {
    }

    /**
     * Creates the list of account navigation items with localized titles.
     *
     * <p>Built lazily on first access.</p>
     */
    private static final java.util.List createAccountItems() {
        // List order follows the array order, so reordering these constructors reorders the
        // section. Kotlin's listOf over an array wraps it as a fixed-size list, so callers cannot
        // add or remove entries.
        return CollectionsKt.listOf(new MyProfileSubMenuModel[]{new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_ACC_PERSONAL, CollectionExtensions.resolveString(AppResources.string.personal_info), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_ACC_PAYMENT_METHODS, CollectionExtensions.resolveString(AppResources.string.payment_methods), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_ACC_TRANSACTIONS, CollectionExtensions.resolveString(AppResources.string.transactions), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_INBOX_MESSAGES, CollectionExtensions.resolveString(AppResources.string.inbox_messages), 0)});
    }

    /**
     * Creates the list of car wash navigation items with localized titles.
     *
     * <p>Built lazily on first access.</p>
     */
    private static final java.util.List createCarWashItems() {
        // For a single element, Kotlin's listOf returns an immutable singleton list, so this
        // section always holds exactly one entry.
        return CollectionsKt.listOf(new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_CAR_WASH, CollectionExtensions.resolveString(AppResources.string.car_wash), 0));
    }

    /**
     * Creates the list of help navigation items with localized titles.
     *
     * <p>Built lazily on first access.</p>
     */
    private static final java.util.List createHelpItems() {
        // The debug settings entry is added here with no condition, so it appears wherever the
        // help list is shown.
        return CollectionsKt.listOf(new MyProfileSubMenuModel[]{new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_GIFT_CARD_BALANCE, CollectionExtensions.resolveString(AppResources.string.gift_card_balance), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_HELP_FAQ, CollectionExtensions.resolveString(AppResources.string.faq), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_HELP_CONTACT_US, CollectionExtensions.resolveString(AppResources.string.contact_us), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_HELP_ABOUT_AND_POLICIES, CollectionExtensions.resolveString(AppResources.string.about_and_policies), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_DEBUG_SETTINGS, CollectionExtensions.resolveString(AppResources.string.debug_settings), 0)});
    }

    /**
     * Creates the list of preferences navigation items with localized titles.
     *
     * <p>Built lazily on first access.</p>
     */
    private static final java.util.List createPreferenceItems() {
        // The five preference entries are built in this order, and every title is resolved when
        // getPreferenceItems is first called, not when the menu is displayed.
        return CollectionsKt.listOf(new MyProfileSubMenuModel[]{new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_PREF_MESSAGE, CollectionExtensions.resolveString(AppResources.string.message_preferences), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_PREF_NOTIFICATIONS, CollectionExtensions.resolveString(AppResources.string.notifications), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS, CollectionExtensions.resolveString(AppResources.string.age_restricted_offers), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_PREF_SCHOOL_DONATIONS, CollectionExtensions.resolveString(AppResources.string.school_donations), 0),
                new MyProfileSubMenuModel(ProfileMenuItem.PROFILE_PREF_FAV, CollectionExtensions.resolveString(AppResources.string.favorites), 0)});
    }

    @NotNull
    public final java.util.List<MyProfileSubMenuModel> getAccountItems() {
        // The first getValue call runs createAccountItems. Kotlin's default lazy is synchronized,
        // so the factory runs at most once even if threads race. The cast is unchecked because the
        // Lazy field is raw.
        return (java.util.List) accountItems.getValue();
    }

    @NotNull
    public final java.util.List<MyProfileSubMenuModel> getCarWashItems() {
        // Same lazy pattern: createCarWashItems runs on the first call only.
        return (java.util.List) carWashItems.getValue();
    }

    @NotNull
    public final java.util.List<MyProfileSubMenuModel> getHelpItems() {
        // Same lazy pattern: createHelpItems runs on the first call only.
        return (java.util.List) helpItems.getValue();
    }

    @NotNull
    public final java.util.List<MyProfileSubMenuModel> getPreferenceItems() {
        // Same lazy pattern: createPreferenceItems runs on the first call only.
        return (java.util.List) preferenceItems.getValue();
    }

    /**
     * Of these 21 constants, the four lists use 15. PROFILE_ACC, PROFILE_ACC_ORDER,
     * PROFILE_CHANGE_PASSWORD, PROFILE_ZIP_DOB, PROFILE_SIGN_OUT and PROFILE_ZIP_DOB_INFO appear
     * in none of them. Declaration order sets ordinal() and does not follow menu grouping; for
     * example, PROFILE_PREF_AGE_RESTRICTED_OFFERS sits between two account items.
     */
    public static enum ProfileMenuItem {
        PROFILE_ACC,
        PROFILE_ACC_PERSONAL,
        PROFILE_ACC_ORDER,
        PROFILE_ACC_PAYMENT_METHODS,
        PROFILE_ACC_TRANSACTIONS,
        PROFILE_PREF_AGE_RESTRICTED_OFFERS,
        PROFILE_INBOX_MESSAGES,
        PROFILE_PREF_MESSAGE,
        PROFILE_PREF_NOTIFICATIONS,
        PROFILE_PREF_SCHOOL_DONATIONS,
        PROFILE_PREF_FAV,
        PROFILE_GIFT_CARD_BALANCE,
        PROFILE_HELP_FAQ,
        PROFILE_HELP_CONTACT_US,
        PROFILE_HELP_ABOUT_AND_POLICIES,
        PROFILE_CHANGE_PASSWORD,
        PROFILE_DEBUG_SETTINGS,
        PROFILE_CAR_WASH,
        PROFILE_ZIP_DOB,
        PROFILE_SIGN_OUT,
        PROFILE_ZIP_DOB_INFO;
        /**
         * Built once from values(), so getEntries hands out the same list on every call, in
         * declaration order.
         */
        private static final kotlin.enums.EnumEntries<ProfileMenu.ProfileMenuItem> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        
        ProfileMenuItem() {
        }
        
        @NotNull
        public static kotlin.enums.EnumEntries<ProfileMenu.ProfileMenuItem> getEntries() {
            return $ENTRIES;
        }
    }
}
