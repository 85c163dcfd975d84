package app.futureorder.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository;

import nullness.NonNull;

import payment.FutureOrderSummary;

public final class FutureOrderViewModel extends ViewModel {

    @NonNull
    private final x0_2<LoadResult<FutureOrderSummary>> futureOrders;

    /**
     * The result holder is taken once here and reused for this view model's lifetime, without
     * querying the repository again.
     */
    public FutureOrderViewModel(){
        futureOrders = FutureOrderRepository.Companion.getInstance().getResult();
    }

    @NonNull
    public x0_2<LoadResult<FutureOrderSummary>> getFutureOrders() {
        return futureOrders;
    }
}
