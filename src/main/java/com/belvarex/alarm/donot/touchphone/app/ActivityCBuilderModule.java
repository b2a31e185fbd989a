/*
 * Lets Dagger hand out ActivityComponentBuilderImpl wherever an ActivityComponentBuilder is
 * requested. The @Binds method needs no body, and @DisableInstallInCheck allows the module to lack
 * @InstallIn.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Installed in ActivityRetainedC: declares ActivityC as its subcomponent and binds that component's builder.
 */
@Module(subcomponents = GlobalApp_HiltComponents.ActivityC.class)
@DisableInstallInCheck
public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityComponentBuilderImpl builder);
}
