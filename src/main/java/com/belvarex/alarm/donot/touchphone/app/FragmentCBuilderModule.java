/*
 * Maps FragmentComponentBuilder requests onto FragmentComponentBuilderImpl through an abstract
 * @Binds declaration. @DisableInstallInCheck lets the module be wired in without @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityC: declares FragmentC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.FragmentC.class)
@DisableInstallInCheck
public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentComponentBuilderImpl builder);
}
