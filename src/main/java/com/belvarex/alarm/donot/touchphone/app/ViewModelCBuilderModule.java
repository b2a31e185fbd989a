/*
 * Makes ViewModelComponentBuilderImpl the binding for ViewModelComponentBuilder through a bodiless
 * @Binds method. @DisableInstallInCheck permits the module to skip @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityRetainedC: declares ViewModelC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ViewModelC.class)
@DisableInstallInCheck
public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelComponentBuilderImpl builder);
}
