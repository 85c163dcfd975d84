/*
 * A ViewModel that holds a boolean field and a Boolean LiveData side by side. The two are
 * independent: setFlag writes only the field and never posts to the LiveData, so observers see
 * only values that other code sets on flagLiveData.
 */
package garnevio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

public final class FlagViewModel extends ViewModel {

    private boolean flag;

    @NonNull
    private final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public final boolean getFlag() {
        return flag;
    }

    @NonNull
    public final MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public final void setFlag(boolean value) {
        flag = value;
    }
}
