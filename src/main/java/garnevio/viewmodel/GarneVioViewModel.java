/*
 * A ViewModel that holds the state of a product-list screen: the selected item snapshot, a message
 * stream, a deal code, and the load result taken from the shared repository. Only selectedOption
 * has a setter. The three LiveData objects are handed out directly, so other code posts to them or
 * observes them.
 */
package garnevio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.GarneVioRepository;
import com.welnefen.commerce.ui.order.garnevio.adapter.GarneVioPlpAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model4.ProductSection;

public final class GarneVioViewModel extends ViewModel {

    /**
     * A plain field rather than LiveData, so changing it notifies no observer; the value lasts as
     * long as the ViewModel does.
     */
    @Nullable
    private GarneVioPlpAdapter.ItemStateSnapshot selectedOption;

    @NonNull
    private final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    @NonNull
    private final LiveData<LoadResult<ProductSection>> resultLiveData =
            GarneVioRepository.Companion.getInstance().getResult();

    /** The code of the deal the product list shows; another code opens another deal. */
    @NonNull
    private final MutableLiveData<String> dealCode = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<String> getDealCode() {
        return dealCode;
    }

    @NonNull
    public final MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    @NonNull
    public final LiveData<LoadResult<ProductSection>> getResultLiveData() {
        return resultLiveData;
    }

    @Nullable
    public final GarneVioPlpAdapter.ItemStateSnapshot getSelectedOption() {
        return selectedOption;
    }

    public final void setSelectedOption(@Nullable GarneVioPlpAdapter.ItemStateSnapshot value) {
        selectedOption = value;
    }
}
