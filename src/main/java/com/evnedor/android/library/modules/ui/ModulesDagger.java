/*
 * Dagger component through which the modules screens receive their dependencies: help, activities,
 * affairs, hospital, road and wenzheng fragments and activities. Dagger generates its
 * implementation, which draws on the bindings that ApplicationComponent exposes plus those of
 * AsynCallModule. To build it, a screen must supply an ApplicationComponent instance. It must then
 * call the matching inject overload before it touches any injected field. Adding a screen that
 * needs injection means adding an overload here; without one, its @Inject members stay null.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.ui.activities.ActivitiesListActivity;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListFragmet;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptFragment;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragment;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragment;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragment;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptActivity;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListActivity;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskActivity;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsActivity;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllFragment;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertFragment;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerActivity;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionFragment;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.DoctorListActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptFragment;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListActivity;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Scoped bindings are cached per built component instance, so two screens that each build their
 * own component get separate copies of ActivityScope objects.
 */
@ActivityScope
@Component(modules = AsynCallModule.class, dependencies = ApplicationComponent.class)
public interface ModulesDagger {

    void inject(ModulesMainFragment target);


    /**
     * The help overloads run in the order of the tab screens: my question, ask, my attention, my
     * answer, expert answer, expert, all, hot and details, each with its own members injected.
     */
    void inject(HelpMyQuestionFragment target);

    void inject(HelpAskActivity target);

    void inject(HelpMyAttentionFragment target);

    void inject(HelpMyAnswerFragment target);

    void inject(HelpExpertAnswerActivity target);

    void inject(HelpExpertFragment target);

    void inject(HelpAllFragment target);

    void inject(HelpHotFragment target);

    void inject(HelpDetailsActivity target);


    /**
     * The activities list has both a fragment form and an activity form, and each needs its own
     * overload because injection is resolved per concrete type.
     */
    void inject(ActivitiesListFragmet target);

    void inject(ActivitiesListActivity target);


    void inject(PbaAffairsListActivity target);


    /**
     * The hospital screens (tab, doctor list, doctor time, order search, order list, dept fragment
     * and submit) each receive the same component's bindings.
     */
    void inject(HospitalTabActivity target);

    void inject(DoctorListActivity target);

    void inject(DoctorTimeActivity target);

    void inject(HospitalOrderSearchActivity target);

    void inject(HospitalOrderListActivity target);

    void inject(HospitalDeptFragment target);

    void inject(HospitalSubmitActivity target);

    void inject(RoadConditionActivity target);


    /**
     * The wenzheng screens follow. Several of them appear as both an activity and a fragment, and
     * each form needs its own method.
     */
    void inject(WenZhengHallFragment target);

    void inject(WenZhengDeptFragment target);

    void inject(WenZhengDeptDetailsActivity target);

    void inject(WenZhengLeaderFragment target);

    void inject(WenZhengLeaderDetailsActivity target);

    void inject(WenZhengQustionDetailsActivity target);

    void inject(WenzhengProgressActivity target);

    void inject(WenzhengProgressFragment target);

    void inject(WenzhengPickDeptActivity target);

    void inject(WenzhengPickAreaActivity target);

    void inject(WenzhengPublishActivity target);

    /**
     * The road details screen pairs with the RoadConditionActivity overload above. Each one
     * injects only its own type.
     */
    void inject(RoadConditionDetailsActivity target);


}
