/*
 * Binds ViewComponentBuilder to ViewComponentBuilderImpl with a bodiless @Binds method.
 * @DisableInstallInCheck lets the module go without @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityC: declares ViewC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ViewC.class)
@DisableInstallInCheck
public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewComponentBuilderImpl builder);
}
