/*
 * Declares the Dagger component that injects this module's screens; each inject method fills the
 * injectable fields of one fragment or activity type. Its bindings come from ApplicationComponent,
 * as a dependency, and from AsynCallModule. A screen obtains a built instance of this component
 * and passes itself to the matching overload.
 */
package com.evnedor.android.library.wenzheng;

import com.evnedor.android.library.wenzheng.ui.WenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.bumenlist.BumenHistoryActivity;
import com.evnedor.android.library.wenzheng.ui.detial.WenZhengDetialActivity;
import com.evnedor.android.library.wenzheng.ui.fabu.FabuWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.index.WenZhengIndexFragment;
import com.evnedor.android.library.wenzheng.ui.manage.ManagerWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.reply.ReplyWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.search.WenZhengSearchActivity;
import com.evnedor.android.library.wenzheng.ui.wenji.WenjiDeatailsActivity;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengCommentFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengFragment;
import com.evnedor.android.library.wenzheng.ui.wode.MineWenZhengGuanZhuFragment;
import com.evnedor.android.library.wenzheng.ui.wode.WoDeWenZhengActivity;
import com.evnedor.android.library.wenzheng.ui.wode2.WoDeWenZhengActivity2;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * ActivityScope caches scoped bindings per component instance, so scoped objects are shared only
 * among screens injected through the same component instance.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {
        AsynCallModule.class})
public interface WenZhengDagger
{

    // Dagger picks the overload by the argument's static type, so passing a subclass typed as a
    // listed class fills only the fields known to that listed class.
    void inject(WenZhengFragment fragment);

    void inject(WenZhengIndexFragment fragment);

    void inject(WenZhengDetialActivity activity);

    void inject(MineWenZhengFragment fragment);

    void inject(MineWenZhengGuanZhuFragment fragment);

    void inject(MineWenZhengCommentFragment fragment);

    void inject(WoDeWenZhengActivity activity);

    void inject(WoDeWenZhengActivity2 activity);

    void inject(FabuWenZhengActivity activity);

    void inject(ReplyWenZhengActivity activity);

    void inject(ManagerWenZhengFragment fragment);

    void inject(WenZhengSearchActivity activity);

    void inject(WenjiDeatailsActivity activity);

    void inject(BumenHistoryActivity activity);
}
