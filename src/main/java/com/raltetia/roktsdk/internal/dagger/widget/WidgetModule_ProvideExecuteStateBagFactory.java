/*
 * Supplies the PlacementStateBag by asking the WidgetModule for it, given an
 * ApplicationStateRepository from a provider. The component makes this the root of the widget
 * chain: widget data and both callbacks are derived from it.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import cc.c_2;

import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@e_2
@r_2
@s_2(
    value = "com.raltetia.roktsdk.internal.dagger.widget.WidgetScope"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetModule_ProvideExecuteStateBagFactory implements h_2<PlacementStateBag> {
    private final WidgetModule module;

    // A null provider here only fails when get() is called, not at construction.
    private final c_2<ApplicationStateRepository> applicationStateRepositoryProvider;

    public WidgetModule_ProvideExecuteStateBagFactory(WidgetModule module,
        c_2<ApplicationStateRepository> applicationStateRepositoryProvider) {
        this.module = module;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    }

    public static WidgetModule_ProvideExecuteStateBagFactory create(WidgetModule module,
        c_2<ApplicationStateRepository> applicationStateRepositoryProvider) {
        return new WidgetModule_ProvideExecuteStateBagFactory(module, applicationStateRepositoryProvider);
    }

    public static PlacementStateBag provideExecuteStateBag(WidgetModule instance,
        ApplicationStateRepository applicationStateRepository) {
        return p_2.f(instance.provideExecuteStateBag(applicationStateRepository));
    }

    @Override
    public PlacementStateBag get() {
        // Pulls a repository from the provider on each call before asking the module, so the
        // repository is obtained at get() time.
        return provideExecuteStateBag(module, applicationStateRepositoryProvider.get());
    }
}
