/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectThemeFragment, which injects the members of the ThemeFragment passed in.
 */
package com.belvarex.alarm.donot.touchphone.ui.component.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = ThemeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
