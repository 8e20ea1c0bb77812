package com.lanvelio.android.base.framework.dagger;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application-wide component that every screen component depends on. The screens' generated
 * components read no provision methods from it.
 */
@Singleton
@Component
public interface ApplicationComponent {
}
