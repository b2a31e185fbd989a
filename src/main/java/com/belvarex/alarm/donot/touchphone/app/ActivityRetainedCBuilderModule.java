/*
 * Lets Dagger supply ActivityRetainedComponentBuilderImpl for every
 * ActivityRetainedComponentBuilder request. The abstract @Binds method is only a declaration, and
 * @DisableInstallInCheck exempts the module from needing @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in SingletonC: declares ActivityRetainedC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ActivityRetainedC.class)
@DisableInstallInCheck
public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedComponentBuilderImpl builder);
}
