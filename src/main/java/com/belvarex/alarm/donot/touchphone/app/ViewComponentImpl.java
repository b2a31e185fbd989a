/*
 * View-level component under an activity. It only keeps references to the singleton,
 * retained-activity and activity components passed in by ViewComponentBuilderImpl, and it has no
 * fragment parent.
 */
package com.belvarex.alarm.donot.touchphone.app;

/**
 * No view is injected, so this component has nothing to implement.
 */
public final class ViewComponentImpl extends GlobalApp_HiltComponents.ViewC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    public ViewComponentImpl(SingletonComponentImpl singletonC,
                             ActivityRetainedComponentImpl activityRetainedC,
                             ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
    }
}
