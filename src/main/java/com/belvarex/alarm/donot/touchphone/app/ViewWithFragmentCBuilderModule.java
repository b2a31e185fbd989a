/*
 * Routes ViewWithFragmentComponentBuilder requests to ViewWithFragmentComponentBuilderImpl using a
 * @Binds method with no body. @DisableInstallInCheck means the module needs no @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in FragmentC: declares ViewWithFragmentC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ViewWithFragmentC.class)
@DisableInstallInCheck
public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponentBuilderImpl builder);
}
