package app.state;

import androidx.lifecycle.x0_2;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.MutableState;
import com.welnefen.commerce.data.SuccessState;

import nullness.NotNullValue;

import remote.DefaultEnvironment;
import remote.Environment;

/**
 * Always reports a successful state holding the default environment.
 */
public final class CommerceStateViewModel extends DefaultEnvironment {

    /**
     * The default environment is read once, at construction; getState always returns this same
     * holder.
     */
    @NotNullValue
    private final x0_2<LoadResult<Environment>> state =
            new MutableState<>(new SuccessState<>(DefaultEnvironment.Companion.getDefault()));

    @NotNullValue
    @Override
    public x0_2<LoadResult<Environment>> getState() {
        return state;
    }
}
