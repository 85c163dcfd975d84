package androidx.databinding;

/** The app's binding component (generated per app by data binding); the app declares no binding adapters that need one. */
public interface DataBindingComponent {
}
