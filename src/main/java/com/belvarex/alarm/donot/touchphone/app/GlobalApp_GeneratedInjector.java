/*
 * Declares the injection call that Hilt_GlobalApp makes on its singleton component after a cast.
 * SingletonC implements this interface, which is what lets that cast succeed.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GlobalApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GlobalApp_GeneratedInjector {
    void injectGlobalApp(GlobalApp globalApp);
}
