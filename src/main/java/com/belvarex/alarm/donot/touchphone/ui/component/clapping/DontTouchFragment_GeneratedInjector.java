/*
 * Hilt entry point installed in the fragment component; the component implements it, and
 * injectDontTouchFragment injects the members of the fragment passed in.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.clapping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = DontTouchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DontTouchFragment_GeneratedInjector {
  void injectDontTouchFragment(DontTouchFragment dontTouchFragment);
}
