/*
 * Exposes future-order summary load results to observers by holding the LiveData that
 * FutureOrderRepository.Companion.getInstance() supplies when this view model is built.
 */
package app.futureorder.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository;

import androidx.annotation.NonNull;

import payment.FutureOrderSummaryResult;

public final class FutureOrderViewModel extends ViewModel {

    @NonNull
    private final LiveData<LoadResult<FutureOrderSummaryResult>> futureOrders;

    public FutureOrderViewModel(){
        // Read once, in the constructor, so every getFutureOrders call returns this same LiveData
        // object.
        futureOrders = FutureOrderRepository.Companion.getInstance().getResult();
    }

    @NonNull
    public LiveData<LoadResult<FutureOrderSummaryResult>> getFutureOrders() {
        return futureOrders;
    }
}
