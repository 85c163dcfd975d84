/*
 * Holds a LiveData holder whose value is a success result wrapping the environment from
 * DefaultEnvironment.Companion.getDefault(). getState returns that same holder each time, so every
 * caller observes one shared object.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.MutableState;
import com.welnefen.commerce.data.SuccessState;

import androidx.annotation.NonNull;

import remote.DefaultEnvironment;
import remote.Environment;

/**
 * Always reports a successful state holding the default environment.
 */
public final class CommerceStateViewModel extends DefaultEnvironment {

    /**
     * Built once per instance, and never reassigned because it is final.
     */
    @NonNull
    private final MutableLiveData<LoadResult<Environment>> state =
            new MutableState<>(new SuccessState<>(DefaultEnvironment.Companion.getDefault()));

    @NonNull
    @Override
    public MutableLiveData<LoadResult<Environment>> getState() {
        return state;
    }
}
