/*
 * Service-level component that holds only its singleton parent; each ServiceComponentBuilderImpl
 * build creates a new one.
 */
package com.belvarex.alarm.donot.touchphone.app;

/**
 * No service is injected, so this component has nothing to implement.
 */
public final class ServiceComponentImpl extends GlobalApp_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonC;

    public ServiceComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }
}
