package commerce.ui.model;

import app.model4.ProductModel;
import app.search.item.SectionSpec;

import java.util.List;

/**
 * The wash types row of a car-wash product list page: a placeholder from the page content that the
 * list view models fill with the loaded products.
 */
public final class CarWashPlpComponent extends SectionSpec {
    private final List<ProductModel> items;

    public CarWashPlpComponent(List<ProductModel> items, boolean flag) {
        super(flag);
        this.items = items;
    }

    public final List<ProductModel> getItems() {
        return this.items;
    }
}
