package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    private final Looper mainLooper;

    /**
     * This constructor binds to the main looper. mainLooper still records the main looper.
     */
    public MainLooperHandler() {
        super(Looper.getMainLooper());
        this.mainLooper = Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }
}
