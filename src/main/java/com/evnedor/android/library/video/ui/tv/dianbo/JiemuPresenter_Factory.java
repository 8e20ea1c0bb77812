/*
 * Builds JiemuPresenter instances. Each get() creates a new presenter and then runs the stored
 * members injector on it, so its fields are filled before the instance is returned.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JiemuPresenter_Factory implements Factory<JiemuPresenter> {
  private final MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector;

  public JiemuPresenter_Factory(MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector) {
    this.jiemuPresenterMembersInjector = jiemuPresenterMembersInjector;
  }

  @Override
  public JiemuPresenter get() {
    // Construction comes first and injection second, because the presenter's fields are set on an
    // existing instance.
    return MembersInjectors.injectMembers(
        jiemuPresenterMembersInjector, new JiemuPresenter());
  }

  public static Factory<JiemuPresenter> create(
      MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector) {
    return new JiemuPresenter_Factory(jiemuPresenterMembersInjector);
  }
}
