/*
 * Declares that ServiceComponentBuilder requests are met by ServiceComponentBuilderImpl. The
 * @Binds method has no body, and @DisableInstallInCheck allows the missing @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in SingletonC: declares ServiceC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ServiceC.class)
@DisableInstallInCheck
public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceComponentBuilderImpl builder);
}
