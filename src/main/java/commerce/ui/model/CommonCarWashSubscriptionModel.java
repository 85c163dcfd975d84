package commerce.ui.model;

import app.search.item.SectionSpec;
import org.jetbrains.annotations.Nullable;

/**
 * The car wash landing page's option block: the subscription option (the page's alternate
 * three-field option) beside the single-wash option (its three-field option). The landing page
 * converter starts it empty and fills each half from the items it groups.
 */
public final class CommonCarWashSubscriptionModel extends SectionSpec {
    @Nullable
    private AlternateThreeFieldItem subscription;
    @Nullable
    private ThreeFieldItem single;

    public CommonCarWashSubscriptionModel(@Nullable AlternateThreeFieldItem subscription, @Nullable ThreeFieldItem single) {
        super(false);
        this.subscription = subscription;
        this.single = single;
    }

    @Nullable
    public final AlternateThreeFieldItem getSubscription() {
        return this.subscription;
    }

    @Nullable
    public final ThreeFieldItem getSingle() {
        return this.single;
    }

    /** A later item replaces an earlier one. */
    public final void addAlternateThreeFieldItem(AlternateThreeFieldItem item) {
        this.subscription = item;
    }

    public final void addThreeFieldItem(ThreeFieldItem item) {
        this.single = item;
    }
}
