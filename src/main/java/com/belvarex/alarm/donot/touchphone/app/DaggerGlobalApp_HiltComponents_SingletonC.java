/*
 * Entry point for building the singleton component: builder() followed by build(), and create(),
 * both end in Builder.build, which returns a new SingletonComponentImpl.
 */
package com.belvarex.alarm.donot.touchphone.app;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGlobalApp_HiltComponents_SingletonC {
    /**
     * Private, so the class is used only through its static methods.
     */
    private DaggerGlobalApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static GlobalApp_HiltComponents.SingletonC create() {
        return new Builder().build();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Only checks that the module is non-null and then discards it, so the built component
         * never sees it. applicationContextModule below behaves the same way.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        @Deprecated
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule
        ) {
            Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public GlobalApp_HiltComponents.SingletonC build() {
            // Each call makes a separate component, so a caller that wants one shared instance
            // must keep the result.
            return new SingletonComponentImpl();
        }
    }
}
