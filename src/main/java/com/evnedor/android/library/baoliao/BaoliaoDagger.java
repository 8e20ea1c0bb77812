/*
 * Dagger graph for the baoliao screens: it draws shared bindings from ApplicationComponent and
 * asynchronous calls from AsynCallModule, and fills the @Inject fields of the screens listed
 * below. Each screen that uses it builds a fresh instance in its inject(ApplicationComponent),
 * with an AsynCallModule made from itself.
 */
package com.evnedor.android.library.baoliao;

import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.list.all.BaoliaoAllListFragment;
import com.evnedor.android.library.baoliao.ui.my.IPublishedBaoliaoActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.evnedor.android.library.baoliao.ui.tab.BaoliaoTabFragment;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * The baoliao screens' component (DaggerBaoliaoDagger is its generated form).
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = AsynCallModule.class
)
public interface BaoliaoDagger {

    /**
     * Dagger picks the overload by the argument's static type, so each screen passes itself as its
     * exact class.
     */
    void inject(BaoliaoTabFragment activity);

    void inject(BaoliaoPublishActivity activity);

    void inject(IPublishedBaoliaoActivity activity);

    void inject(BaoliaoAllListFragment activity);

    void inject(BaoliaoListFragment activity);

    void inject(BaoliaoDetailsActivity activity);
}
