package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    /**
     * Handler() binds to the calling thread's looper. mainLooper still records the main looper.
     */
    public MainLooperHandler() {
        this.mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
}
