package res;

/**
 * Resource ids of the payment SDK views under the names their bindings use; each points at the
 * app's generated R value of the same resource.
 */
public final class R {
    private R() {
    }

    /** View ids. */
    public static final class id {
        private id() {
        }
        public static final int cardFields = com.welnefen.commerce.R.id.cardFields;
        public static final int container = com.welnefen.commerce.R.id.container;
        public static final int contentLayout = com.welnefen.commerce.R.id.contentLayout;
        public static final int firstList = com.welnefen.commerce.R.id.firstList;
        public static final int firstRadioButton = com.welnefen.commerce.R.id.firstRadioButton;
        public static final int footer = com.welnefen.commerce.R.id.footer;
        public static final int footerLayout = com.welnefen.commerce.R.id.footerLayout;
        public static final int frame = com.welnefen.commerce.R.id.frame;
        public static final int header = com.welnefen.commerce.R.id.header;
        public static final int icon = com.welnefen.commerce.R.id.icon;
        public static final int image = com.welnefen.commerce.R.id.image;
        public static final int imageContentLayout = com.welnefen.commerce.R.id.imageContentLayout;
        public static final int inputLayout = com.welnefen.commerce.R.id.inputLayout;
        public static final int labelOne = com.welnefen.commerce.R.id.labelOne;
        public static final int labelThree = com.welnefen.commerce.R.id.labelThree;
        public static final int labelTwo = com.welnefen.commerce.R.id.labelTwo;
        public static final int logo = com.welnefen.commerce.R.id.logo;
        public static final int message = com.welnefen.commerce.R.id.message;
        public static final int primaryImage = com.welnefen.commerce.R.id.primaryImage;
        public static final int progressBar = com.welnefen.commerce.R.id.progressBar;
        public static final int radioGroup = com.welnefen.commerce.R.id.radioGroup;
        public static final int scrollView = com.welnefen.commerce.R.id.scrollView;
        public static final int secondList = com.welnefen.commerce.R.id.secondList;
        public static final int secondRadioButton = com.welnefen.commerce.R.id.secondRadioButton;
        public static final int secondaryImage = com.welnefen.commerce.R.id.secondaryImage;
        public static final int subtitleView = com.welnefen.commerce.R.id.subtitleView;
        public static final int thirdList = com.welnefen.commerce.R.id.thirdList;
        public static final int title = com.welnefen.commerce.R.id.title;
        public static final int titleView = com.welnefen.commerce.R.id.titleView;
    }

    /** Layouts. */
    public static final class layout {
        private layout() {
        }
        public static final int cartTotal = com.welnefen.commerce.R.layout.pay_cart_total;
        public static final int framedImage = com.welnefen.commerce.R.layout.pay_framed_image;
        public static final int imageProgressOverlay = com.welnefen.commerce.R.layout.pay_image_progress_overlay;
        public static final int radioForm = com.welnefen.commerce.R.layout.pay_radio_form;
        public static final int recyclerList = com.welnefen.commerce.R.layout.pay_recycler_list;
    }
}
