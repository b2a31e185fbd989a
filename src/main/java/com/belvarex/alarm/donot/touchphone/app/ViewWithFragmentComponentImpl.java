/*
 * Component for a view inside a fragment. It keeps the singleton, retained-activity, activity and
 * fragment components handed over by ViewWithFragmentComponentBuilderImpl, and nothing else.
 */
package com.belvarex.alarm.donot.touchphone.app;

/**
 * No view is injected, so this component has nothing to implement.
 */
public final class ViewWithFragmentComponentImpl extends GlobalApp_HiltComponents.ViewWithFragmentC {
    public final SingletonComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedC;

    public final ActivityComponentImpl activityC;

    /**
     * Only this field sets it apart from ViewComponentImpl, whose views have no fragment parent.
     */
    public final FragmentComponentImpl fragmentC;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonC,
                                         ActivityRetainedComponentImpl activityRetainedC,
                                         ActivityComponentImpl activityC,
                                         FragmentComponentImpl fragmentC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityC = activityC;
        this.fragmentC = fragmentC;
    }
}
