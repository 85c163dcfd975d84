/*
 * Turns an application Context into a String through NetworkRepositoryModule.provideDeviceId.
 * get() resolves the Context from contextProvider on every call and then delegates to the static
 * provideInstance, which a caller that already holds a Context can call directly.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AppNameProviderFactory implements Factory<String> {

    private final Provider<Context> contextProvider;

    public AppNameProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppNameProviderFactory create(Provider<Context> contextProvider) {
        return new AppNameProviderFactory(contextProvider);
    }

    public static String provideInstance(Context context) {
        // A null from the module method becomes a NullPointerException here, so no caller receives
        // null.
        return Preconditions.checkNotNullFromProvides(NetworkRepositoryModule.INSTANCE.provideDeviceId(context));
    }

    @Override
    public String get() {
        return provideInstance(contextProvider.get());
    }
}
