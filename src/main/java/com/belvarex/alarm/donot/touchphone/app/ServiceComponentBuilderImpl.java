/*
 * Collects the service for a new service component and creates a ServiceComponentImpl tied to the
 * singleton component given at construction.
 */
package com.belvarex.alarm.donot.touchphone.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonC;

    public Service service;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // A null service throws NullPointerException here.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Fails with IllegalStateException when service(...) was not called before build.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonC);
    }
}
