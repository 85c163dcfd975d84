/*
 * Groups the payment screens' resource references by kind in nested holders: view ids, layouts
 * under short names, one layout under its own name, strings and an integer. Each field copies the
 * app's R field when its holder class is initialized, and callers read the static fields directly.
 * The holders have no methods, no state that changes and no required call order.
 */
package app.res;

/**
 * Resource ids of the payment views under the names their bindings and fragments use; each points
 * at the app's generated R value of the same resource.
 */
public final class ResourceIds {
    /**
     * The private constructor means no instance exists; only the nested holders' static fields are
     * read.
     */
    private ResourceIds() {
    }

    /** View ids. */
    public static final class IdConstants {
        /**
         * The constructor is hidden so the holder is used only through its static fields.
         */
        private IdConstants() {
        }
        /**
         * Each view id keeps the name of the R.id field it copies, so
         * findViewById(IdConstants.cardNumber) finds the same view as R.id.cardNumber.
         */
        public static final int accountFormBarrier = com.welnefen.commerce.R.id.accountFormBarrier;
        public static final int actionCardBodyText = com.welnefen.commerce.R.id.actionCardBodyText;
        public static final int actionCardButton = com.welnefen.commerce.R.id.actionCardButton;
        public static final int actionCardContentLayout = com.welnefen.commerce.R.id.actionCardContentLayout;
        public static final int actionCardIconEnd = com.welnefen.commerce.R.id.actionCardIconEnd;
        public static final int actionCardIconFourth = com.welnefen.commerce.R.id.actionCardIconFourth;
        public static final int actionCardIconStart = com.welnefen.commerce.R.id.actionCardIconStart;
        public static final int actionCardIconThird = com.welnefen.commerce.R.id.actionCardIconThird;
        public static final int actionCardSubtitleText = com.welnefen.commerce.R.id.actionCardSubtitleText;
        public static final int actionCardTitleText = com.welnefen.commerce.R.id.actionCardTitleText;
        public static final int actionIcon = com.welnefen.commerce.R.id.actionIcon;
        /**
         * The name actionRow also appears in LayoutConstants, where it is a layout and a different
         * value; the holder decides which kind of resource is meant.
         */
        public static final int actionRow = com.welnefen.commerce.R.id.actionRow;
        public static final int actionSubtitle = com.welnefen.commerce.R.id.actionSubtitle;
        public static final int actionText = com.welnefen.commerce.R.id.actionText;
        public static final int actionTitle = com.welnefen.commerce.R.id.actionTitle;
        public static final int amountInput = com.welnefen.commerce.R.id.amountInput;
        public static final int badge = com.welnefen.commerce.R.id.badge;
        public static final int bannerLayout = com.welnefen.commerce.R.id.bannerLayout;
        public static final int billingAddress = com.welnefen.commerce.R.id.billingAddress;
        public static final int billingInfo = com.welnefen.commerce.R.id.billingInfo;
        public static final int bottomBarrier = com.welnefen.commerce.R.id.bottomBarrier;
        /**
         * Snake-case names stand beside camel-case ones, and each copies the R.id field of exactly
         * its own spelling.
         */
        public static final int bottom_layout = com.welnefen.commerce.R.id.bottom_layout;
        public static final int brandContainer = com.welnefen.commerce.R.id.brandContainer;
        public static final int buttonRow = com.welnefen.commerce.R.id.buttonRow;
        public static final int buttons = com.welnefen.commerce.R.id.buttons;
        public static final int cardBrandSelection = com.welnefen.commerce.R.id.cardBrandSelection;
        public static final int cardBrands = com.welnefen.commerce.R.id.cardBrands;
        public static final int cardFormBarrier = com.welnefen.commerce.R.id.cardFormBarrier;
        public static final int cardInfo = com.welnefen.commerce.R.id.cardInfo;
        public static final int cardLogo = com.welnefen.commerce.R.id.cardLogo;
        /**
         * cardNumber and cardNumberInput are separate ids, as are cardNumberLayout and the other
         * Input and Layout pairs below.
         */
        public static final int cardNumber = com.welnefen.commerce.R.id.cardNumber;
        public static final int cardNumberInput = com.welnefen.commerce.R.id.cardNumberInput;
        public static final int cardNumberLayout = com.welnefen.commerce.R.id.cardNumberLayout;
        public static final int checkBox = com.welnefen.commerce.R.id.checkBox;
        public static final int checkBoxText = com.welnefen.commerce.R.id.checkBoxText;
        /**
         * check_box and checkBox are two distinct ids; swapping them would find a different view
         * or none.
         */
        public static final int check_box = com.welnefen.commerce.R.id.check_box;
        public static final int checkboxLayout = com.welnefen.commerce.R.id.checkboxLayout;
        public static final int cityInput = com.welnefen.commerce.R.id.cityInput;
        public static final int closeButton = com.welnefen.commerce.R.id.closeButton;
        public static final int contact = com.welnefen.commerce.R.id.contact;
        public static final int contactInfo = com.welnefen.commerce.R.id.contactInfo;
        public static final int content = com.welnefen.commerce.R.id.content;
        public static final int contentContainer = com.welnefen.commerce.R.id.contentContainer;
        /**
         * content_frame, content_layout, content and contentContainer each copy their own id.
         */
        public static final int content_frame = com.welnefen.commerce.R.id.content_frame;
        public static final int content_layout = com.welnefen.commerce.R.id.content_layout;
        public static final int countrySpinner = com.welnefen.commerce.R.id.countrySpinner;
        public static final int cvvInput = com.welnefen.commerce.R.id.cvvInput;
        public static final int dateInput = com.welnefen.commerce.R.id.dateInput;
        public static final int dateOfBirthInput = com.welnefen.commerce.R.id.dateOfBirthInput;
        public static final int dateOfBirthScroll = com.welnefen.commerce.R.id.dateOfBirthScroll;
        public static final int detailInput = com.welnefen.commerce.R.id.detailInput;
        public static final int detailsDetailText = com.welnefen.commerce.R.id.detailsDetailText;
        public static final int detailsFooterLayout = com.welnefen.commerce.R.id.detailsFooterLayout;
        public static final int detailsHeaderLayout = com.welnefen.commerce.R.id.detailsHeaderLayout;
        public static final int detailsItemList = com.welnefen.commerce.R.id.detailsItemList;
        public static final int detailsNoteText = com.welnefen.commerce.R.id.detailsNoteText;
        public static final int detailsSecondList = com.welnefen.commerce.R.id.detailsSecondList;
        public static final int detailsSubtitleText = com.welnefen.commerce.R.id.detailsSubtitleText;
        public static final int detailsSummaryText = com.welnefen.commerce.R.id.detailsSummaryText;
        public static final int detailsThirdList = com.welnefen.commerce.R.id.detailsThirdList;
        public static final int detailsTitleText = com.welnefen.commerce.R.id.detailsTitleText;
        public static final int divider = com.welnefen.commerce.R.id.divider;
        public static final int editText = com.welnefen.commerce.R.id.editText;
        public static final int emailInput = com.welnefen.commerce.R.id.emailInput;
        public static final int emailLayout = com.welnefen.commerce.R.id.emailLayout;
        public static final int errorContainer = com.welnefen.commerce.R.id.errorContainer;
        public static final int errorText = com.welnefen.commerce.R.id.errorText;
        public static final int expiryDateInput = com.welnefen.commerce.R.id.expiryDateInput;
        public static final int expiryInput = com.welnefen.commerce.R.id.expiryInput;
        public static final int extraRow = com.welnefen.commerce.R.id.extraRow;
        public static final int firstInput = com.welnefen.commerce.R.id.firstInput;
        public static final int firstInputLayout = com.welnefen.commerce.R.id.firstInputLayout;
        /**
         * first_input differs from firstInput; the same split holds for second_input and
         * secondInput.
         */
        public static final int first_input = com.welnefen.commerce.R.id.first_input;
        public static final int footer = com.welnefen.commerce.R.id.footer;
        public static final int footerRow = com.welnefen.commerce.R.id.footerRow;
        public static final int formContainer = com.welnefen.commerce.R.id.formContainer;
        public static final int fourthInput = com.welnefen.commerce.R.id.fourthInput;
        public static final int fourthInputLayout = com.welnefen.commerce.R.id.fourthInputLayout;
        public static final int frame_layout = com.welnefen.commerce.R.id.frame_layout;
        /**
         * header is also a layout name in LayoutConstants. This field holds the view id.
         */
        public static final int header = com.welnefen.commerce.R.id.header;
        public static final int headerFirstButton = com.welnefen.commerce.R.id.headerFirstButton;
        public static final int headerMessage = com.welnefen.commerce.R.id.headerMessage;
        public static final int headerSecondButton = com.welnefen.commerce.R.id.headerSecondButton;
        public static final int headerSection = com.welnefen.commerce.R.id.headerSection;
        public static final int heading_text = com.welnefen.commerce.R.id.heading_text;
        public static final int holderContainer = com.welnefen.commerce.R.id.holderContainer;
        public static final int holderNameInput = com.welnefen.commerce.R.id.holderNameInput;
        public static final int holderSection = com.welnefen.commerce.R.id.holderSection;
        public static final int icon = com.welnefen.commerce.R.id.icon;
        public static final int iconImage = com.welnefen.commerce.R.id.iconImage;
        public static final int image = com.welnefen.commerce.R.id.image;
        public static final int imageLabel = com.welnefen.commerce.R.id.imageLabel;
        public static final int imageProgressBar = com.welnefen.commerce.R.id.imageProgressBar;
        public static final int imageProgressImage = com.welnefen.commerce.R.id.imageProgressImage;
        public static final int label_text = com.welnefen.commerce.R.id.label_text;
        public static final int listMessage = com.welnefen.commerce.R.id.listMessage;
        public static final int list_header = com.welnefen.commerce.R.id.list_header;
        public static final int list_view = com.welnefen.commerce.R.id.list_view;
        public static final int loader = com.welnefen.commerce.R.id.loader;
        public static final int loadingHeader = com.welnefen.commerce.R.id.loadingHeader;
        public static final int loadingLayout = com.welnefen.commerce.R.id.loadingLayout;
        public static final int loadingSection = com.welnefen.commerce.R.id.loadingSection;
        public static final int logo = com.welnefen.commerce.R.id.logo;
        public static final int logoIcon = com.welnefen.commerce.R.id.logoIcon;
        public static final int logoImage = com.welnefen.commerce.R.id.logoImage;
        public static final int logoLabel = com.welnefen.commerce.R.id.logoLabel;
        public static final int message = com.welnefen.commerce.R.id.message;
        public static final int messageContainer = com.welnefen.commerce.R.id.messageContainer;
        public static final int messageText = com.welnefen.commerce.R.id.messageText;
        /**
         * message_text and messageText are separate ids.
         */
        public static final int message_text = com.welnefen.commerce.R.id.message_text;
        public static final int monthSection = com.welnefen.commerce.R.id.monthSection;
        public static final int nameInput = com.welnefen.commerce.R.id.nameInput;
        public static final int nameLayout = com.welnefen.commerce.R.id.nameLayout;
        public static final int numberInput = com.welnefen.commerce.R.id.numberInput;
        public static final int numberInputLayout = com.welnefen.commerce.R.id.numberInputLayout;
        public static final int overlay = com.welnefen.commerce.R.id.overlay;
        public static final int overlayContainer = com.welnefen.commerce.R.id.overlayContainer;
        public static final int overlayLayout = com.welnefen.commerce.R.id.overlayLayout;
        /**
         * payButton here is a view id. LayoutConstants.payButton is the layout, which has a
         * different value.
         */
        public static final int payButton = com.welnefen.commerce.R.id.payButton;
        public static final int payButtonContainer = com.welnefen.commerce.R.id.payButtonContainer;
        public static final int payButtonSection = com.welnefen.commerce.R.id.payButtonSection;
        public static final int phoneInput = com.welnefen.commerce.R.id.phoneInput;
        public static final int primaryButton = com.welnefen.commerce.R.id.primaryButton;
        public static final int progress = com.welnefen.commerce.R.id.progress;
        public static final int progressBar = com.welnefen.commerce.R.id.progressBar;
        public static final int progressContainer = com.welnefen.commerce.R.id.progressContainer;
        public static final int progressMessageText = com.welnefen.commerce.R.id.progressMessageText;
        public static final int progressTextBar = com.welnefen.commerce.R.id.progressTextBar;
        /**
         * progress_bar and progressBar are two ids, and progress is a third.
         */
        public static final int progress_bar = com.welnefen.commerce.R.id.progress_bar;
        public static final int recyclerView = com.welnefen.commerce.R.id.recyclerView;
        public static final int saveCardCheckbox = com.welnefen.commerce.R.id.saveCardCheckbox;
        public static final int scrollContainer = com.welnefen.commerce.R.id.scrollContainer;
        public static final int scrollView = com.welnefen.commerce.R.id.scrollView;
        /**
         * scroll_view and scrollView are distinct ids of the same kind of view name in two
         * spellings.
         */
        public static final int scroll_view = com.welnefen.commerce.R.id.scroll_view;
        public static final int secondInput = com.welnefen.commerce.R.id.secondInput;
        public static final int secondInputLayout = com.welnefen.commerce.R.id.secondInputLayout;
        public static final int second_input = com.welnefen.commerce.R.id.second_input;
        public static final int secondaryButton = com.welnefen.commerce.R.id.secondaryButton;
        public static final int secondaryContainer = com.welnefen.commerce.R.id.secondaryContainer;
        public static final int security = com.welnefen.commerce.R.id.security;
        public static final int securityCodeInput = com.welnefen.commerce.R.id.securityCodeInput;
        public static final int spinner = com.welnefen.commerce.R.id.spinner;
        public static final int spinnerLabel = com.welnefen.commerce.R.id.spinnerLabel;
        public static final int stateInput = com.welnefen.commerce.R.id.stateInput;
        public static final int stateSpinner = com.welnefen.commerce.R.id.stateSpinner;
        public static final int statusIcon = com.welnefen.commerce.R.id.statusIcon;
        public static final int statusMessage = com.welnefen.commerce.R.id.statusMessage;
        public static final int subtitleText = com.welnefen.commerce.R.id.subtitleText;
        public static final int summary = com.welnefen.commerce.R.id.summary;
        public static final int tertiaryContainer = com.welnefen.commerce.R.id.tertiaryContainer;
        public static final int thirdInput = com.welnefen.commerce.R.id.thirdInput;
        public static final int thirdInputLayout = com.welnefen.commerce.R.id.thirdInputLayout;
        public static final int title = com.welnefen.commerce.R.id.title;
        public static final int titleInput = com.welnefen.commerce.R.id.titleInput;
        public static final int titleText = com.welnefen.commerce.R.id.titleText;
        /**
         * title_text, titleText and title each resolve to their own id.
         */
        public static final int title_text = com.welnefen.commerce.R.id.title_text;
        public static final int valueInput = com.welnefen.commerce.R.id.valueInput;
        public static final int valueLabel = com.welnefen.commerce.R.id.valueLabel;
        public static final int valueLayout = com.welnefen.commerce.R.id.valueLayout;
        /**
         * value_text differs from valueLabel and valueLayout.
         */
        public static final int value_text = com.welnefen.commerce.R.id.value_text;
        public static final int zipInput = com.welnefen.commerce.R.id.zipInput;
        public static final int zipInputLayout = com.welnefen.commerce.R.id.zipInputLayout;
        /**
         * zipText is separate from zipInput and zipInputLayout.
         */
        public static final int zipText = com.welnefen.commerce.R.id.zipText;
    }

    /** Layouts. */
    public static final class LayoutConstants {
        /**
         * The constructor is hidden so layouts are read only through the static fields.
         */
        private LayoutConstants() {
        }
        /**
         * Unlike the view ids, these names drop the resource's pay_ prefix and are mostly
         * camel-cased: accountForm points at pay_account_form.
         */
        public static final int accountForm = com.welnefen.commerce.R.layout.pay_account_form;
        public static final int actionCardLayout = com.welnefen.commerce.R.layout.pay_action_card_layout;
        public static final int actionRow = com.welnefen.commerce.R.layout.pay_action_row;
        public static final int addressForm = com.welnefen.commerce.R.layout.pay_address_form;
        public static final int billingForm = com.welnefen.commerce.R.layout.pay_billing_form;
        public static final int cardDetails = com.welnefen.commerce.R.layout.pay_card_details;
        public static final int cardForm = com.welnefen.commerce.R.layout.pay_card_form;
        /**
         * Some layout names keep underscores after the prefix is dropped, so check_box_row points
         * at pay_check_box_row.
         */
        public static final int check_box_row = com.welnefen.commerce.R.layout.pay_check_box_row;
        public static final int checkboxField = com.welnefen.commerce.R.layout.pay_checkbox_field;
        /**
         * checkout_progress keeps snake case and points at pay_checkout_progress.
         */
        public static final int checkout_progress = com.welnefen.commerce.R.layout.pay_checkout_progress;
        public static final int constraintContainer = com.welnefen.commerce.R.layout.pay_constraint_container;
        public static final int dateOfBirthFormLayout = com.welnefen.commerce.R.layout.pay_date_of_birth_form_layout;
        public static final int detailsListLayout = com.welnefen.commerce.R.layout.pay_details_list_layout;
        public static final int expiryForm = com.welnefen.commerce.R.layout.pay_expiry_form;
        public static final int frame = com.welnefen.commerce.R.layout.pay_frame;
        public static final int frame_row = com.welnefen.commerce.R.layout.pay_frame_row;
        /**
         * header is also an id name in IdConstants. This field holds the layout.
         */
        public static final int header = com.welnefen.commerce.R.layout.pay_header;
        public static final int imageProgressLayout = com.welnefen.commerce.R.layout.pay_image_progress_layout;
        public static final int input_form = com.welnefen.commerce.R.layout.pay_input_form;
        public static final int list = com.welnefen.commerce.R.layout.pay_list;
        public static final int loading = com.welnefen.commerce.R.layout.pay_loading;
        public static final int loadingStatus = com.welnefen.commerce.R.layout.pay_loading_status;
        public static final int loadingView = com.welnefen.commerce.R.layout.pay_loading_view;
        public static final int logoText = com.welnefen.commerce.R.layout.pay_logo_text;
        /**
         * Only the leading prefix is dropped, so payButton points at pay_pay_button.
         */
        public static final int payButton = com.welnefen.commerce.R.layout.pay_pay_button;
        public static final int paymentCardForm = com.welnefen.commerce.R.layout.pay_payment_card_form;
        public static final int paymentForm = com.welnefen.commerce.R.layout.pay_payment_form;
        public static final int paymentScreen = com.welnefen.commerce.R.layout.pay_payment_screen;
        public static final int progressImage = com.welnefen.commerce.R.layout.pay_progress_image;
        public static final int progressTextLayout = com.welnefen.commerce.R.layout.pay_progress_text_layout;
        public static final int result = com.welnefen.commerce.R.layout.pay_result;
        /**
         * rootLayoutLayout mirrors pay_root_layout_layout word for word, with the repeated word
         * kept.
         */
        public static final int rootLayoutLayout = com.welnefen.commerce.R.layout.pay_root_layout_layout;
        public static final int scrollForm = com.welnefen.commerce.R.layout.pay_scroll_form;
        /**
         * scroll_content is distinct from scrollForm and keeps its underscore.
         */
        public static final int scroll_content = com.welnefen.commerce.R.layout.pay_scroll_content;
        public static final int spinnerField = com.welnefen.commerce.R.layout.pay_spinner_field;
        public static final int textField = com.welnefen.commerce.R.layout.pay_text_field;
        public static final int textInputFormLayout = com.welnefen.commerce.R.layout.pay_text_input_form_layout;
        public static final int textWithIcon = com.welnefen.commerce.R.layout.pay_text_with_icon;
    }

    /** Layouts under their resource names. */
    public static final class layout {
        /**
         * The constructor is hidden so this holder is used only through its static field.
         */
        private layout() {
        }
        /**
         * Named exactly as the resource, which has no pay_ prefix.
         */
        public static final int installment_spinner_item = com.welnefen.commerce.R.layout.installment_spinner_item;
    }

    /** Strings. */
    public static final class string {
        /**
         * The constructor is hidden so strings are read only through the static fields.
         */
        private string() {
        }
        /**
         * String names match their R.string fields one to one.
         */
        public static final int card_expired_error = com.welnefen.commerce.R.string.card_expired_error;
        public static final int cvv_helper = com.welnefen.commerce.R.string.cvv_helper;
        /**
         * cvv_helper_amex is a separate string from cvv_helper, and each copies its own R value.
         */
        public static final int cvv_helper_amex = com.welnefen.commerce.R.string.cvv_helper_amex;
        public static final int header_title = com.welnefen.commerce.R.string.header_title;
        public static final int pay_button = com.welnefen.commerce.R.string.pay_button;
        /**
         * pay_button, pay_button_amount and pay_button_stored_details are three distinct strings.
         */
        public static final int pay_button_amount = com.welnefen.commerce.R.string.pay_button_amount;
        public static final int pay_button_stored_details = com.welnefen.commerce.R.string.pay_button_stored_details;
        public static final int sepa_primary_field_helper = com.welnefen.commerce.R.string.sepa_primary_field_helper;
        /**
         * sepa_primary_field_helper and sepa_secondary_field_helper copy their own R values.
         */
        public static final int sepa_secondary_field_helper = com.welnefen.commerce.R.string.sepa_secondary_field_helper;
    }

    /** Integers. */
    public static final class integer {
        /**
         * The constructor is hidden so this holder is used only through its static field.
         */
        private integer() {
        }
        /**
         * Copies the resource id of the integer, not the integer's value; the value has to be read
         * from Resources.
         */
        public static final int date_of_birth_max_length = com.welnefen.commerce.R.integer.date_of_birth_max_length;
    }
}
