/*
 * Declares the Dagger component contract for the subscription screens: it depends on
 * ApplicationComponent, installs AsynCallModule, and carries ActivityScope. Each inject overload
 * takes one screen type and fills its injectable members, and DaggerSubscriptionDagger implements
 * it by delegating each overload to a matching members injector. Adding a screen means adding an
 * overload here, and the implementing class then needs a matching injector field.
 */
package com.evnedor.android.library.subscription;

import com.evnedor.android.library.subscription.ui.detial.SubcriptionDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.dongtai.DongTaiFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.HuDongFragment;
import com.evnedor.android.library.subscription.ui.detial.hudong.detail.HdDetailActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpListActivity;
import com.evnedor.android.library.subscription.ui.detial.hudong.signup.SignUpSuccessActivity;
import com.evnedor.android.library.subscription.ui.detial.wenda.WenDaFragment;
import com.evnedor.android.library.subscription.ui.home.SubscriptionHomeFragment;
import com.evnedor.android.library.subscription.ui.list.add.SubcriptionListFragment;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Both listed dependencies must be supplied through the builder before build() succeeds.
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = AsynCallModule.class
)
public interface SubscriptionDagger {

    void inject(SubscriptionHomeFragment target);

    void inject(SubcriptionDetailActivity target);

    void inject(DongTaiFragment target);

    void inject(WenDaFragment target);

    void inject(SignUpSuccessActivity target);

    void inject(HdDetailActivity target);

    void inject(SignUpListActivity target);

    /**
     * The parameter name differs from the other overloads, but the contract is the same.
     */
    void inject(HuDongFragment huDongFragment);

    void inject(SubcriptionListFragment target);

}
