/*
 * Builds and holds the dependency graph that supplies presenters and their network-call objects to
 * the screens of the modules package, using the Dagger runtime types Provider, MembersInjector and
 * DoubleCheck. Construction goes only through Builder: build() checks that an AsynCallModule and
 * an ApplicationComponent were given, then the private constructor runs initialize and then
 * initialize2 to wire every field. Inside that wiring, the module yields a LoadingProxy provider,
 * which feeds an AsynCallExecutor provider, which every presenter injector receives along with
 * that presenter's own call providers. Each presenter provider is wrapped in DoubleCheck, so one
 * component instance holds at most one presenter of each type, shared by every screen injected
 * from it. The public inject overloads are the only entry points after construction; each hands
 * the given screen object to its matching members injector.
 */
package com.evnedor.android.library.modules.ui;

import com.evnedor.android.library.modules.api.impl.ActivitiesListLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.ActivitiesListLoadAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.ActivitiesListRefreshAsynCall;
import com.evnedor.android.library.modules.api.impl.ActivitiesListRefreshAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.AddTrafficCommitAsynCall;
import com.evnedor.android.library.modules.api.impl.AddTrafficCommitAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.AddTrafficZanAsynCall;
import com.evnedor.android.library.modules.api.impl.AddTrafficZanAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.AddZhengwuCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.AddZhengwuCommentAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.DeleteHospitalOrderAsynCall;
import com.evnedor.android.library.modules.api.impl.DeleteHospitalOrderAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorTimeAsynCall;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptDoctorTimeAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetHospitalDeptInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetHospitalInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetHospitalInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetHospitalOrderAsynCall;
import com.evnedor.android.library.modules.api.impl.GetHospitalOrderAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetLatestReplyListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetLatestReplyListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetLeaderInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPbaAffairsListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPbaAffairsListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsDetailsCommentListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsDetailsCommentListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptDetailsInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptDetailsInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderDetailsInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderDetailsInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexLeaderInfoAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetPoliticsListByUserGUIDAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsListByUserGUIDAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetRoadConditionAsynCall;
import com.evnedor.android.library.modules.api.impl.GetRoadConditionAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetTrafficCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficCommentAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.GetTrafficNewsAsynCall;
import com.evnedor.android.library.modules.api.impl.GetTrafficNewsAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpAllGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpAllGetDownListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpAllGetUpListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpAllGetUpListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAttentionAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentLoadAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentRefreshAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentRefreshAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsDelAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsDelAttentionAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpDetailsInserCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsInserCommentAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerLoadAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerRefreshAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertAnswerRefreshAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpExpertGetProfessionerAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpHotGetDownListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpHotGetDownListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpHotGetUpListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpHotGetUpListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpInsertCooperationAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpInsertCooperationAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpMyAnswerListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpMyAnswerListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpMyAttentionListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpMyAttentionListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HelpMyQuestionListAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpMyQuestionListAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.HospitalAddOrderAsynCall;
import com.evnedor.android.library.modules.api.impl.HospitalAddOrderAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.ReplayTrafficCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.ReplayTrafficCommentAsynCall_Factory;
import com.evnedor.android.library.modules.api.impl.WenzhengAddShareReadNoAsynCall;
import com.evnedor.android.library.modules.api.impl.WenzhengAddShareReadNoAsynCall_Factory;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListActivity;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListFragmet;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListFragmet_MembersInjector;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListPresenter;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListPresenter_Factory;
import com.evnedor.android.library.modules.ui.activities.ActivitiesListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptFragment;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.dept.WenZhengDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.dept.details.WenZhengDeptDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.details.WenZhengQustionDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragment;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.hall.WenZhengHallPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragment;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.leader.WenZhengLeaderPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.leader.details.WenZhengLeaderDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragment;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.progress.WenzhengProgressPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.publish.WenzhengPublishPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.area.WenzhengPickAreaPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptActivity;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptPresenter;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.module.publish.pick.dept.WenzhengPickDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListActivity;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListPresenter;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListPresenter_Factory;
import com.evnedor.android.library.modules.ui.affairs.pba.list.PbaAffairsListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskActivity;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskPresenter;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.ask.HelpAskPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsActivity;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsPresenter;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.details.HelpDetailsPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllFragment;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllPresenter;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.all.HelpAllPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertFragment;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertPresenter;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.expert.HelpExpertPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerActivity;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerPresenter;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.expert.answer.HelpExpertAnswerPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotFragment;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotPresenter;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.hot.HelpHotPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerPresenter;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.my.answer.HelpMyAnswerPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionPresenter;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.my.attention.HelpMyAttentionPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionFragment;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionPresenter;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionPresenter_Factory;
import com.evnedor.android.library.modules.ui.help.tab.my.question.HelpMyQuestionPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabActivity;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabPresenter;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.HospitalTabPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.DoctorListActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.DoctorListActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.HospitalDoctorPresenter;
import com.evnedor.android.library.modules.ui.hospital.doctor.HospitalDoctorPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.doctor.HospitalDoctorPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.HospitalDoctorTimePresenter;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.HospitalDoctorTimePresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.HospitalDoctorTimePresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptFragment;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptPresenter;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.list.HospitalDeptPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListActivity;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListPresenter;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.my.list.HospitalOrderListPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchActivity;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchPresenter;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.my.search.HospitalOrderSearchPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter_Factory;
import com.evnedor.android.library.modules.ui.hospital.submit.HospitalSubmitPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_Factory;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity;
import com.evnedor.android.library.modules.ui.road.RoadConditionActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter_Factory;
import com.evnedor.android.library.modules.ui.road.RoadConditionPresenter_MembersInjector;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsActivity_MembersInjector;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsPresenter;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsPresenter_Factory;
import com.evnedor.android.library.modules.ui.road.details.RoadConditionDetailsPresenter_MembersInjector;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component class whose fields are all wiring objects assigned once during construction and never
 * reassigned afterwards. Call providers are left uncached, while presenter providers are memoized
 * through DoubleCheck, so presenter state lives as long as this component instance does. Two
 * components built from separate Builder.build() calls share no presenters with each other.
 */
public final class DaggerModulesDagger implements ModulesDagger {
  /**
   * Supplies the LoadingProxy that the executor provider depends on; it is built straight from the
   * module factory with no DoubleCheck wrapper, so this class adds no caching of its own around
   * the module's result.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Executor provider passed as the first argument to every presenter members injector in both
   * initialize methods, so any change to how the executor is built affects every presenter in this
   * component at once.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Provider for the call object used by the main modules presenter; like every other call
   * provider here it is not wrapped in DoubleCheck, so this class keeps no single shared instance
   * of it.
   */
  private Provider<GetIndexMoubleAsynCall> getIndexMoubleAsynCallProvider;

  /**
   * Members injector that fills a ModulesMainPresenter with the executor and the index call; the
   * presenter factory applies it, so a presenter obtained from the provider below already carries
   * both dependencies.
   */
  private MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector;

  /**
   * Memoized presenter provider: the first get() creates and injects the presenter, and later
   * calls, including those from repeated fragment injections, return that same object for the life
   * of this component.
   */
  private Provider<ModulesMainPresenter> modulesMainPresenterProvider;

  /**
   * Injector for the main fragment; it reads from the memoized presenter provider rather than
   * creating a presenter, so recreating the fragment does not create a new presenter.
   */
  private MembersInjector<ModulesMainFragment> modulesMainFragmentMembersInjector;

  private Provider<HelpAllGetDownListAsynCall> helpAllGetDownListAsynCallProvider;

  private Provider<HelpAllGetUpListAsynCall> helpAllGetUpListAsynCallProvider;

  private MembersInjector<HelpAllPresenter> helpAllPresenterMembersInjector;

  private Provider<HelpAllPresenter> helpAllPresenterProvider;

  private MembersInjector<HelpAllFragment> helpAllFragmentMembersInjector;

  private Provider<HelpHotGetDownListAsynCall> helpHotGetDownListAsynCallProvider;

  private Provider<HelpHotGetUpListAsynCall> helpHotGetUpListAsynCallProvider;

  private MembersInjector<HelpHotPresenter> helpHotPresenterMembersInjector;

  private Provider<HelpHotPresenter> helpHotPresenterProvider;

  private MembersInjector<HelpHotFragment> helpHotFragmentMembersInjector;

  /**
   * This call provider is handed to two separate presenter injectors, the expert tab and the ask
   * screen, so changing how it is created affects both screens together.
   */
  private Provider<HelpExpertGetProfessionerAsynCall> helpExpertGetProfessionerAsynCallProvider;

  private MembersInjector<HelpExpertPresenter> helpExpertPresenterMembersInjector;

  private Provider<HelpExpertPresenter> helpExpertPresenterProvider;

  private MembersInjector<HelpExpertFragment> helpExpertFragmentMembersInjector;

  /**
   * Refresh and load calls for the expert answer screen are kept as separate providers, and the
   * presenter injector receives them in refresh-then-load order.
   */
  private Provider<HelpExpertAnswerRefreshAsynCall> helpExpertAnswerRefreshAsynCallProvider;

  private Provider<HelpExpertAnswerLoadAsynCall> helpExpertAnswerLoadAsynCallProvider;

  private MembersInjector<HelpExpertAnswerPresenter> helpExpertAnswerPresenterMembersInjector;

  private Provider<HelpExpertAnswerPresenter> helpExpertAnswerPresenterProvider;

  private MembersInjector<HelpExpertAnswerActivity> helpExpertAnswerActivityMembersInjector;

  /**
   * First of six call providers fed to the help details presenter; the presenter injector takes
   * all six in the fixed order they are declared here.
   */
  private Provider<HelpDetailsAsynCall> helpDetailsAsynCallProvider;

  private Provider<HelpDetailsCommentRefreshAsynCall> helpDetailsCommentRefreshAsynCallProvider;

  private Provider<HelpDetailsCommentLoadAsynCall> helpDetailsCommentLoadAsynCallProvider;

  private Provider<HelpDetailsAttentionAsynCall> helpDetailsAttentionAsynCallProvider;

  private Provider<HelpDetailsDelAttentionAsynCall> helpDetailsDelAttentionAsynCallProvider;

  private Provider<HelpDetailsInserCommentAsynCall> helpDetailsInserCommentAsynCallProvider;

  private MembersInjector<HelpDetailsPresenter> helpDetailsPresenterMembersInjector;

  private Provider<HelpDetailsPresenter> helpDetailsPresenterProvider;

  private MembersInjector<HelpDetailsActivity> helpDetailsActivityMembersInjector;

  private Provider<HelpMyAttentionListAsynCall> helpMyAttentionListAsynCallProvider;

  private MembersInjector<HelpMyAttentionPresenter> helpMyAttentionPresenterMembersInjector;

  private Provider<HelpMyAttentionPresenter> helpMyAttentionPresenterProvider;

  private MembersInjector<HelpMyAttentionFragment> helpMyAttentionFragmentMembersInjector;

  private Provider<HelpMyAnswerListAsynCall> helpMyAnswerListAsynCallProvider;

  private MembersInjector<HelpMyAnswerPresenter> helpMyAnswerPresenterMembersInjector;

  private Provider<HelpMyAnswerPresenter> helpMyAnswerPresenterProvider;

  private MembersInjector<HelpMyAnswerFragment> helpMyAnswerFragmentMembersInjector;

  private Provider<HelpMyQuestionListAsynCall> helpMyQuestionListAsynCallProvider;

  private MembersInjector<HelpMyQuestionPresenter> helpMyQuestionPresenterMembersInjector;

  private Provider<HelpMyQuestionPresenter> helpMyQuestionPresenterProvider;

  private MembersInjector<HelpMyQuestionFragment> helpMyQuestionFragmentMembersInjector;

  private Provider<HelpInsertCooperationAsynCall> helpInsertCooperationAsynCallProvider;

  private MembersInjector<HelpAskPresenter> helpAskPresenterMembersInjector;

  private Provider<HelpAskPresenter> helpAskPresenterProvider;

  private MembersInjector<HelpAskActivity> helpAskActivityMembersInjector;

  /**
   * Refresh-side call for the activities list; paired with the load-side call below and passed in
   * that order to the presenter injector.
   */
  private Provider<ActivitiesListRefreshAsynCall> activitiesListRefreshAsynCallProvider;

  private Provider<ActivitiesListLoadAsynCall> activitiesListLoadAsynCallProvider;

  private MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector;

  /**
   * Shared by two view injectors, the activities list activity and the activities list fragment,
   * so both receive the same memoized ActivitiesListPresenter and see each other's presenter state
   * when injected from this component.
   */
  private Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  private MembersInjector<ActivitiesListActivity> activitiesListActivityMembersInjector;

  /**
   * Fragment-side injector for the activities list; it draws on the same presenter provider as the
   * activity injector above.
   */
  private MembersInjector<ActivitiesListFragmet> activitiesListFragmetMembersInjector;

  private Provider<GetPbaAffairsListAsynCall> getPbaAffairsListAsynCallProvider;

  private MembersInjector<PbaAffairsListPresenter> pbaAffairsListPresenterMembersInjector;

  private Provider<PbaAffairsListPresenter> pbaAffairsListPresenterProvider;

  private MembersInjector<PbaAffairsListActivity> pbaAffairsListActivityMembersInjector;

  private Provider<GetHospitalInfoAsynCall> getHospitalInfoAsynCallProvider;

  private MembersInjector<HospitalTabPresenter> hospitalTabPresenterMembersInjector;

  private Provider<HospitalTabPresenter> hospitalTabPresenterProvider;

  private MembersInjector<HospitalTabActivity> hospitalTabActivityMembersInjector;

  private Provider<GetHospitalDeptInfoAsynCall> getHospitalDeptInfoAsynCallProvider;

  private MembersInjector<HospitalDeptPresenter> hospitalDeptPresenterMembersInjector;

  private Provider<HospitalDeptPresenter> hospitalDeptPresenterProvider;

  private MembersInjector<HospitalDeptFragment> hospitalDeptFragmentMembersInjector;

  private Provider<GetHospitalDeptDoctorListAsynCall> getHospitalDeptDoctorListAsynCallProvider;

  private MembersInjector<HospitalDoctorPresenter> hospitalDoctorPresenterMembersInjector;

  private Provider<HospitalDoctorPresenter> hospitalDoctorPresenterProvider;

  private MembersInjector<DoctorListActivity> doctorListActivityMembersInjector;

  private Provider<GetHospitalDeptDoctorTimeAsynCall> getHospitalDeptDoctorTimeAsynCallProvider;

  private MembersInjector<HospitalDoctorTimePresenter> hospitalDoctorTimePresenterMembersInjector;

  private Provider<HospitalDoctorTimePresenter> hospitalDoctorTimePresenterProvider;

  private MembersInjector<DoctorTimeActivity> doctorTimeActivityMembersInjector;

  private Provider<HospitalAddOrderAsynCall> hospitalAddOrderAsynCallProvider;

  private MembersInjector<HospitalSubmitPresenter> hospitalSubmitPresenterMembersInjector;

  private Provider<HospitalSubmitPresenter> hospitalSubmitPresenterProvider;

  private MembersInjector<HospitalSubmitActivity> hospitalSubmitActivityMembersInjector;

  private Provider<GetHospitalOrderAsynCall> getHospitalOrderAsynCallProvider;

  private MembersInjector<HospitalOrderSearchPresenter> hospitalOrderSearchPresenterMembersInjector;

  private Provider<HospitalOrderSearchPresenter> hospitalOrderSearchPresenterProvider;

  private MembersInjector<HospitalOrderSearchActivity> hospitalOrderSearchActivityMembersInjector;

  /**
   * Call provider given to the order list presenter; it is that presenter's only call dependency
   * besides the executor.
   */
  private Provider<DeleteHospitalOrderAsynCall> deleteHospitalOrderAsynCallProvider;

  private MembersInjector<HospitalOrderListPresenter> hospitalOrderListPresenterMembersInjector;

  private Provider<HospitalOrderListPresenter> hospitalOrderListPresenterProvider;

  private MembersInjector<HospitalOrderListActivity> hospitalOrderListActivityMembersInjector;

  private Provider<GetRoadConditionAsynCall> getRoadConditionAsynCallProvider;

  private MembersInjector<RoadConditionPresenter> roadConditionPresenterMembersInjector;

  private Provider<RoadConditionPresenter> roadConditionPresenterProvider;

  private MembersInjector<RoadConditionActivity> roadConditionActivityMembersInjector;

  /**
   * First of five traffic-related call providers that feed the road condition details presenter in
   * declaration order.
   */
  private Provider<GetTrafficNewsAsynCall> getTrafficNewsAsynCallProvider;

  private Provider<GetTrafficCommentAsynCall> getTrafficCommentAsynCallProvider;

  private Provider<AddTrafficZanAsynCall> addTrafficZanAsynCallProvider;

  private Provider<AddTrafficCommitAsynCall> addTrafficCommitAsynCallProvider;

  private Provider<ReplayTrafficCommentAsynCall> replayTrafficCommentAsynCallProvider;

  private MembersInjector<RoadConditionDetailsPresenter> roadConditionDetailsPresenterMembersInjector;

  private Provider<RoadConditionDetailsPresenter> roadConditionDetailsPresenterProvider;

  private MembersInjector<RoadConditionDetailsActivity> roadConditionDetailsActivityMembersInjector;

  private Provider<GetPoliticsIndexInfoAsynCall> getPoliticsIndexInfoAsynCallProvider;

  private Provider<GetLatestReplyListAsynCall> getLatestReplyListAsynCallProvider;

  private Provider<GetPoliticsIndexInfoLoadMoreAsynCall> getPoliticsIndexInfoLoadMoreAsynCallProvider;

  private MembersInjector<WenZhengHallPresenter> wenZhengHallPresenterMembersInjector;

  private Provider<WenZhengHallPresenter> wenZhengHallPresenterProvider;

  private MembersInjector<WenZhengHallFragment> wenZhengHallFragmentMembersInjector;

  private Provider<GetPoliticsIndexDeptInfoAsynCall> getPoliticsIndexDeptInfoAsynCallProvider;

  private MembersInjector<WenZhengDeptPresenter> wenZhengDeptPresenterMembersInjector;

  private Provider<WenZhengDeptPresenter> wenZhengDeptPresenterProvider;

  private MembersInjector<WenZhengDeptFragment> wenZhengDeptFragmentMembersInjector;

  private Provider<GetPoliticsIndexDeptDetailsInfoAsynCall> getPoliticsIndexDeptDetailsInfoAsynCallProvider;

  private MembersInjector<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterMembersInjector;

  private Provider<WenZhengDeptDetailsPresenter> wenZhengDeptDetailsPresenterProvider;

  private MembersInjector<WenZhengDeptDetailsActivity> wenZhengDeptDetailsActivityMembersInjector;

  private Provider<GetPoliticsIndexLeaderInfoAsynCall> getPoliticsIndexLeaderInfoAsynCallProvider;

  private MembersInjector<WenZhengLeaderPresenter> wenZhengLeaderPresenterMembersInjector;

  private Provider<WenZhengLeaderPresenter> wenZhengLeaderPresenterProvider;

  private MembersInjector<WenZhengLeaderFragment> wenZhengLeaderFragmentMembersInjector;

  private Provider<GetPoliticsIndexLeaderDetailsInfoAsynCall> getPoliticsIndexLeaderDetailsInfoAsynCallProvider;

  private MembersInjector<WenZhengLeaderDetailsPresenter> wenZhengLeaderDetailsPresenterMembersInjector;

  private Provider<WenZhengLeaderDetailsPresenter> wenZhengLeaderDetailsPresenterProvider;

  private MembersInjector<WenZhengLeaderDetailsActivity> wenZhengLeaderDetailsActivityMembersInjector;

  private Provider<GetPoliticsDetailsCommentListAsynCall> getPoliticsDetailsCommentListAsynCallProvider;

  private Provider<AddZhengwuCommentAsynCall> addZhengwuCommentAsynCallProvider;

  private Provider<WenzhengAddShareReadNoAsynCall> wenzhengAddShareReadNoAsynCallProvider;

  private MembersInjector<WenZhengQustionDetailsPresenter> wenZhengQustionDetailsPresenterMembersInjector;

  private Provider<WenZhengQustionDetailsPresenter> wenZhengQustionDetailsPresenterProvider;

  private MembersInjector<WenZhengQustionDetailsActivity> wenZhengQustionDetailsActivityMembersInjector;

  private Provider<GetPoliticsListByUserGUIDAsynCall> getPoliticsListByUserGUIDAsynCallProvider;

  private MembersInjector<WenzhengProgressPresenter> wenzhengProgressPresenterMembersInjector;

  /**
   * Shared by the progress activity and progress fragment injectors, so both get one
   * WenzhengProgressPresenter instance per component.
   */
  private Provider<WenzhengProgressPresenter> wenzhengProgressPresenterProvider;

  private MembersInjector<WenzhengProgressActivity> wenzhengProgressActivityMembersInjector;

  private MembersInjector<WenzhengProgressFragment> wenzhengProgressFragmentMembersInjector;

  /**
   * Used by both the pick-dept and pick-area presenter injectors; neither of those two presenters
   * has a call provider of its own.
   */
  private Provider<GetLeaderInfoAsynCall> getLeaderInfoAsynCallProvider;

  private MembersInjector<WenzhengPickDeptPresenter> wenzhengPickDeptPresenterMembersInjector;

  private Provider<WenzhengPickDeptPresenter> wenzhengPickDeptPresenterProvider;

  private MembersInjector<WenzhengPickDeptActivity> wenzhengPickDeptActivityMembersInjector;

  /**
   * The pick-area presenter has no dedicated call field; its injector is built from the
   * leader-info call provider declared above.
   */
  private MembersInjector<WenzhengPickAreaPresenter> wenzhengPickAreaPresenterMembersInjector;

  private Provider<WenzhengPickAreaPresenter> wenzhengPickAreaPresenterProvider;

  private MembersInjector<WenzhengPickAreaActivity> wenzhengPickAreaActivityMembersInjector;

  private Provider<InsertPoliticsAsynCall> insertPoliticsAsynCallProvider;

  private MembersInjector<WenzhengPublishPresenter> wenzhengPublishPresenterMembersInjector;

  private Provider<WenzhengPublishPresenter> wenzhengPublishPresenterProvider;

  private MembersInjector<WenzhengPublishActivity> wenzhengPublishActivityMembersInjector;

  /**
   * Private, so the only way to get a component is Builder.build(), which has already checked that
   * both required inputs are set before this runs.
   */
  private DaggerModulesDagger(Builder builder) {
    // Must run first: it assigns asynCallExecutorProvider, which initialize2 reads for every
    // presenter injector it builds.
    initialize(builder);
    // If these two calls were swapped, initialize2 would pass a null executor provider to each
    // presenter injector it creates.
    initialize2(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the main, help, activities, PBA affairs, hospital and road screens; within it every
   * provider is assigned before any later line passes it on, so a statement cannot move above the
   * ones it reads without handing on a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because the executor provider on the next statement takes it as an argument; it
    // is the only place builder.asynCallModule is read.
    this.loadingTargetProvider =
        AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    // The executor provider is created from the module plus the loading provider, so each executor
    // it yields is tied to the LoadingProxy source set up just above.
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, loadingTargetProvider);
    // The noOp members injector means the factory injects no fields into the call object after
    // constructing it; any field-injected dependency added to a call class would need a real
    // injector here instead.
    this.getIndexMoubleAsynCallProvider =
        GetIndexMoubleAsynCall_Factory.create(MembersInjectors.<GetIndexMoubleAsynCall>noOp());
    // Argument order follows the presenter injector's create signature: executor first, then the
    // presenter-specific call providers, so swapping same-typed arguments here would compile only
    // if the types matched.
    this.modulesMainPresenterMembersInjector =
        ModulesMainPresenter_MembersInjector.create(
            asynCallExecutorProvider, getIndexMoubleAsynCallProvider);
    // DoubleCheck.provider memoizes the first result using double-checked locking, so concurrent
    // first calls still end with one ModulesMainPresenter per component.
    this.modulesMainPresenterProvider =
        DoubleCheck.provider(ModulesMainPresenter_Factory.create(modulesMainPresenterMembersInjector));
    // The fragment injector depends on the memoized presenter provider, so it must come after that
    // provider is assigned.
    this.modulesMainFragmentMembersInjector =
        ModulesMainFragment_MembersInjector.create(modulesMainPresenterProvider);
    // Down-list and up-list calls for the "all" help tab are created as two separate providers and
    // passed in that order.
    this.helpAllGetDownListAsynCallProvider =
        HelpAllGetDownListAsynCall_Factory.create(MembersInjectors.<HelpAllGetDownListAsynCall>noOp());
    this.helpAllGetUpListAsynCallProvider =
        HelpAllGetUpListAsynCall_Factory.create(MembersInjectors.<HelpAllGetUpListAsynCall>noOp());
    // The all-tab presenter receives the executor plus both list calls, three providers in total.
    this.helpAllPresenterMembersInjector =
        HelpAllPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            helpAllGetDownListAsynCallProvider,
            helpAllGetUpListAsynCallProvider);
    // Memoized, so the all-tab fragment always gets the same presenter from this component no
    // matter how many times it is injected.
    this.helpAllPresenterProvider =
        DoubleCheck.provider(HelpAllPresenter_Factory.create(helpAllPresenterMembersInjector));
    // Injector for the all-tab fragment, built from the memoized presenter provider assigned just
    // above.
    this.helpAllFragmentMembersInjector =
        HelpAllFragment_MembersInjector.create(helpAllPresenterProvider);
    // The hot tab mirrors the all tab: its own down-list and up-list call providers, with no
    // sharing between the two tabs.
    this.helpHotGetDownListAsynCallProvider =
        HelpHotGetDownListAsynCall_Factory.create(MembersInjectors.<HelpHotGetDownListAsynCall>noOp());
    this.helpHotGetUpListAsynCallProvider =
        HelpHotGetUpListAsynCall_Factory.create(MembersInjectors.<HelpHotGetUpListAsynCall>noOp());
    // Hot-tab presenter injector: executor, down-list call, up-list call, in that order.
    this.helpHotPresenterMembersInjector =
        HelpHotPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            helpHotGetDownListAsynCallProvider,
            helpHotGetUpListAsynCallProvider);
    // One memoized hot-tab presenter per component.
    this.helpHotPresenterProvider =
        DoubleCheck.provider(HelpHotPresenter_Factory.create(helpHotPresenterMembersInjector));
    // Injector for the hot-tab fragment, reading from the memoized presenter provider.
    this.helpHotFragmentMembersInjector =
        HelpHotFragment_MembersInjector.create(helpHotPresenterProvider);
    // This provider is reused later by the ask presenter injector, so it must be assigned before
    // that statement runs.
    this.helpExpertGetProfessionerAsynCallProvider =
        HelpExpertGetProfessionerAsynCall_Factory.create(
            MembersInjectors.<HelpExpertGetProfessionerAsynCall>noOp());
    // Expert-tab presenter gets the executor and the professional-list call only.
    this.helpExpertPresenterMembersInjector =
        HelpExpertPresenter_MembersInjector.create(
            asynCallExecutorProvider, helpExpertGetProfessionerAsynCallProvider);
    // One memoized expert-tab presenter per component.
    this.helpExpertPresenterProvider =
        DoubleCheck.provider(HelpExpertPresenter_Factory.create(helpExpertPresenterMembersInjector));
    // Injector for the expert-tab fragment, reading from the memoized presenter provider.
    this.helpExpertFragmentMembersInjector =
        HelpExpertFragment_MembersInjector.create(helpExpertPresenterProvider);
    // Refresh and load calls for the expert answer activity; like all call providers here they
    // carry no DoubleCheck wrapper.
    this.helpExpertAnswerRefreshAsynCallProvider =
        HelpExpertAnswerRefreshAsynCall_Factory.create(
            MembersInjectors.<HelpExpertAnswerRefreshAsynCall>noOp());
    this.helpExpertAnswerLoadAsynCallProvider =
        HelpExpertAnswerLoadAsynCall_Factory.create(
            MembersInjectors.<HelpExpertAnswerLoadAsynCall>noOp());
    // Expert answer presenter injector: executor, refresh call, load call.
    this.helpExpertAnswerPresenterMembersInjector =
        HelpExpertAnswerPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            helpExpertAnswerRefreshAsynCallProvider,
            helpExpertAnswerLoadAsynCallProvider);
    // Memoized so re-entering the expert answer activity under the same component reuses one
    // presenter.
    this.helpExpertAnswerPresenterProvider =
        DoubleCheck.provider(
            HelpExpertAnswerPresenter_Factory.create(helpExpertAnswerPresenterMembersInjector));
    // Injector for the expert answer activity, reading from the memoized presenter provider.
    this.helpExpertAnswerActivityMembersInjector =
        HelpExpertAnswerActivity_MembersInjector.create(helpExpertAnswerPresenterProvider);
    // Start of the six call providers for the help details screen: detail, comment refresh,
    // comment load, attention, remove attention and insert comment.
    this.helpDetailsAsynCallProvider =
        HelpDetailsAsynCall_Factory.create(MembersInjectors.<HelpDetailsAsynCall>noOp());
    // Comment refresh call for the details screen; paired with the comment load call that follows.
    this.helpDetailsCommentRefreshAsynCallProvider =
        HelpDetailsCommentRefreshAsynCall_Factory.create(
            MembersInjectors.<HelpDetailsCommentRefreshAsynCall>noOp());
    this.helpDetailsCommentLoadAsynCallProvider =
        HelpDetailsCommentLoadAsynCall_Factory.create(
            MembersInjectors.<HelpDetailsCommentLoadAsynCall>noOp());
    // The attention and remove-attention calls are separate providers, so the presenter receives
    // two distinct call objects for adding and removing attention.
    this.helpDetailsAttentionAsynCallProvider =
        HelpDetailsAttentionAsynCall_Factory.create(
            MembersInjectors.<HelpDetailsAttentionAsynCall>noOp());
    this.helpDetailsDelAttentionAsynCallProvider =
        HelpDetailsDelAttentionAsynCall_Factory.create(
            MembersInjectors.<HelpDetailsDelAttentionAsynCall>noOp());
    // Last of the six details calls; it must be assigned before the presenter injector on the next
    // statement reads it.
    this.helpDetailsInserCommentAsynCallProvider =
        HelpDetailsInserCommentAsynCall_Factory.create(
            MembersInjectors.<HelpDetailsInserCommentAsynCall>noOp());
    // Seven providers in total, the executor plus six calls, passed in the same order the fields
    // were declared.
    this.helpDetailsPresenterMembersInjector =
        HelpDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            helpDetailsAsynCallProvider,
            helpDetailsCommentRefreshAsynCallProvider,
            helpDetailsCommentLoadAsynCallProvider,
            helpDetailsAttentionAsynCallProvider,
            helpDetailsDelAttentionAsynCallProvider,
            helpDetailsInserCommentAsynCallProvider);
    // One memoized help details presenter per component.
    this.helpDetailsPresenterProvider =
        DoubleCheck.provider(HelpDetailsPresenter_Factory.create(helpDetailsPresenterMembersInjector));
    // Injector for the help details activity, reading from the memoized presenter provider.
    this.helpDetailsActivityMembersInjector =
        HelpDetailsActivity_MembersInjector.create(helpDetailsPresenterProvider);
    // Each of the three "my" tabs (attention, answer, question) gets its own list call provider
    // and its own memoized presenter, with no sharing among them.
    this.helpMyAttentionListAsynCallProvider =
        HelpMyAttentionListAsynCall_Factory.create(
            MembersInjectors.<HelpMyAttentionListAsynCall>noOp());
    // My-attention presenter: executor and attention list call.
    this.helpMyAttentionPresenterMembersInjector =
        HelpMyAttentionPresenter_MembersInjector.create(
            asynCallExecutorProvider, helpMyAttentionListAsynCallProvider);
    // One memoized my-attention presenter per component.
    this.helpMyAttentionPresenterProvider =
        DoubleCheck.provider(
            HelpMyAttentionPresenter_Factory.create(helpMyAttentionPresenterMembersInjector));
    // Injector for the my-attention fragment, reading from the memoized presenter provider.
    this.helpMyAttentionFragmentMembersInjector =
        HelpMyAttentionFragment_MembersInjector.create(helpMyAttentionPresenterProvider);
    // List call provider for the my-answer tab.
    this.helpMyAnswerListAsynCallProvider =
        HelpMyAnswerListAsynCall_Factory.create(MembersInjectors.<HelpMyAnswerListAsynCall>noOp());
    // My-answer presenter: executor and answer list call.
    this.helpMyAnswerPresenterMembersInjector =
        HelpMyAnswerPresenter_MembersInjector.create(
            asynCallExecutorProvider, helpMyAnswerListAsynCallProvider);
    // One memoized my-answer presenter per component.
    this.helpMyAnswerPresenterProvider =
        DoubleCheck.provider(
            HelpMyAnswerPresenter_Factory.create(helpMyAnswerPresenterMembersInjector));
    // Injector for the my-answer fragment, reading from the memoized presenter provider.
    this.helpMyAnswerFragmentMembersInjector =
        HelpMyAnswerFragment_MembersInjector.create(helpMyAnswerPresenterProvider);
    // List call provider for the my-question tab.
    this.helpMyQuestionListAsynCallProvider =
        HelpMyQuestionListAsynCall_Factory.create(
            MembersInjectors.<HelpMyQuestionListAsynCall>noOp());
    // My-question presenter: executor and question list call.
    this.helpMyQuestionPresenterMembersInjector =
        HelpMyQuestionPresenter_MembersInjector.create(
            asynCallExecutorProvider, helpMyQuestionListAsynCallProvider);
    // One memoized my-question presenter per component.
    this.helpMyQuestionPresenterProvider =
        DoubleCheck.provider(
            HelpMyQuestionPresenter_Factory.create(helpMyQuestionPresenterMembersInjector));
    // Injector for the my-question fragment, reading from the memoized presenter provider.
    this.helpMyQuestionFragmentMembersInjector =
        HelpMyQuestionFragment_MembersInjector.create(helpMyQuestionPresenterProvider);
    // Cooperation insert call, used only by the ask presenter.
    this.helpInsertCooperationAsynCallProvider =
        HelpInsertCooperationAsynCall_Factory.create(
            MembersInjectors.<HelpInsertCooperationAsynCall>noOp());
    // Reuses the expert tab's professional-list call provider alongside the cooperation insert
    // call, so the ask screen and the expert tab draw that call from one provider.
    this.helpAskPresenterMembersInjector =
        HelpAskPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            helpExpertGetProfessionerAsynCallProvider,
            helpInsertCooperationAsynCallProvider);
    // One memoized ask presenter per component.
    this.helpAskPresenterProvider =
        DoubleCheck.provider(HelpAskPresenter_Factory.create(helpAskPresenterMembersInjector));
    // Injector for the ask activity, reading from the memoized presenter provider.
    this.helpAskActivityMembersInjector =
        HelpAskActivity_MembersInjector.create(helpAskPresenterProvider);
    // Refresh call for the activities list, the first of the pair the presenter receives.
    this.activitiesListRefreshAsynCallProvider =
        ActivitiesListRefreshAsynCall_Factory.create(
            MembersInjectors.<ActivitiesListRefreshAsynCall>noOp());
    this.activitiesListLoadAsynCallProvider =
        ActivitiesListLoadAsynCall_Factory.create(
            MembersInjectors.<ActivitiesListLoadAsynCall>noOp());
    // Activities list presenter injector: executor, refresh call, load call.
    this.activitiesListPresenterMembersInjector =
        ActivitiesListPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            activitiesListRefreshAsynCallProvider,
            activitiesListLoadAsynCallProvider);
    // This single memoized provider backs both the activity and fragment injectors that follow.
    this.activitiesListPresenterProvider =
        DoubleCheck.provider(
            ActivitiesListPresenter_Factory.create(activitiesListPresenterMembersInjector));
    // Activity injector for the activities list.
    this.activitiesListActivityMembersInjector =
        ActivitiesListActivity_MembersInjector.create(activitiesListPresenterProvider);
    // Fragment injector built from the same presenter provider, so after both are injected they
    // hold the same presenter object.
    this.activitiesListFragmetMembersInjector =
        ActivitiesListFragmet_MembersInjector.create(activitiesListPresenterProvider);
    // PBA affairs list call provider.
    this.getPbaAffairsListAsynCallProvider =
        GetPbaAffairsListAsynCall_Factory.create(MembersInjectors.<GetPbaAffairsListAsynCall>noOp());
    // PBA list presenter: executor and list call.
    this.pbaAffairsListPresenterMembersInjector =
        PbaAffairsListPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPbaAffairsListAsynCallProvider);
    // One memoized PBA list presenter per component.
    this.pbaAffairsListPresenterProvider =
        DoubleCheck.provider(
            PbaAffairsListPresenter_Factory.create(pbaAffairsListPresenterMembersInjector));
    // Injector for the PBA affairs list activity, reading from the memoized presenter provider.
    this.pbaAffairsListActivityMembersInjector =
        PbaAffairsListActivity_MembersInjector.create(pbaAffairsListPresenterProvider);
    // Hospital info call for the hospital tab screen.
    this.getHospitalInfoAsynCallProvider =
        GetHospitalInfoAsynCall_Factory.create(MembersInjectors.<GetHospitalInfoAsynCall>noOp());
    // Hospital tab presenter: executor and hospital info call.
    this.hospitalTabPresenterMembersInjector =
        HospitalTabPresenter_MembersInjector.create(
            asynCallExecutorProvider, getHospitalInfoAsynCallProvider);
    // One memoized hospital tab presenter per component.
    this.hospitalTabPresenterProvider =
        DoubleCheck.provider(HospitalTabPresenter_Factory.create(hospitalTabPresenterMembersInjector));
    // Injector for the hospital tab activity, reading from the memoized presenter provider.
    this.hospitalTabActivityMembersInjector =
        HospitalTabActivity_MembersInjector.create(hospitalTabPresenterProvider);
    // Department info call for the hospital department fragment.
    this.getHospitalDeptInfoAsynCallProvider =
        GetHospitalDeptInfoAsynCall_Factory.create(
            MembersInjectors.<GetHospitalDeptInfoAsynCall>noOp());
    // Hospital department presenter: executor and department info call.
    this.hospitalDeptPresenterMembersInjector =
        HospitalDeptPresenter_MembersInjector.create(
            asynCallExecutorProvider, getHospitalDeptInfoAsynCallProvider);
    // One memoized hospital department presenter per component.
    this.hospitalDeptPresenterProvider =
        DoubleCheck.provider(HospitalDeptPresenter_Factory.create(hospitalDeptPresenterMembersInjector));
    // Injector for the hospital department fragment, reading from the memoized presenter provider.
    this.hospitalDeptFragmentMembersInjector =
        HospitalDeptFragment_MembersInjector.create(hospitalDeptPresenterProvider);
    // Doctor list call; the presenter and view names differ here (HospitalDoctorPresenter feeds
    // DoctorListActivity).
    this.getHospitalDeptDoctorListAsynCallProvider =
        GetHospitalDeptDoctorListAsynCall_Factory.create(
            MembersInjectors.<GetHospitalDeptDoctorListAsynCall>noOp());
    // Doctor presenter: executor and doctor list call.
    this.hospitalDoctorPresenterMembersInjector =
        HospitalDoctorPresenter_MembersInjector.create(
            asynCallExecutorProvider, getHospitalDeptDoctorListAsynCallProvider);
    // One memoized doctor presenter per component.
    this.hospitalDoctorPresenterProvider =
        DoubleCheck.provider(
            HospitalDoctorPresenter_Factory.create(hospitalDoctorPresenterMembersInjector));
    // Injector for DoctorListActivity, built from the doctor presenter provider.
    this.doctorListActivityMembersInjector =
        DoctorListActivity_MembersInjector.create(hospitalDoctorPresenterProvider);
    // Doctor time call for the time screen.
    this.getHospitalDeptDoctorTimeAsynCallProvider =
        GetHospitalDeptDoctorTimeAsynCall_Factory.create(
            MembersInjectors.<GetHospitalDeptDoctorTimeAsynCall>noOp());
    // Doctor time presenter: executor and doctor time call.
    this.hospitalDoctorTimePresenterMembersInjector =
        HospitalDoctorTimePresenter_MembersInjector.create(
            asynCallExecutorProvider, getHospitalDeptDoctorTimeAsynCallProvider);
    // One memoized doctor time presenter per component.
    this.hospitalDoctorTimePresenterProvider =
        DoubleCheck.provider(
            HospitalDoctorTimePresenter_Factory.create(hospitalDoctorTimePresenterMembersInjector));
    // Injector for DoctorTimeActivity, built from the doctor time presenter provider.
    this.doctorTimeActivityMembersInjector =
        DoctorTimeActivity_MembersInjector.create(hospitalDoctorTimePresenterProvider);
    // Order-add call for the hospital submit screen.
    this.hospitalAddOrderAsynCallProvider =
        HospitalAddOrderAsynCall_Factory.create(MembersInjectors.<HospitalAddOrderAsynCall>noOp());
    // Submit presenter: executor and add-order call.
    this.hospitalSubmitPresenterMembersInjector =
        HospitalSubmitPresenter_MembersInjector.create(
            asynCallExecutorProvider, hospitalAddOrderAsynCallProvider);
    // One memoized submit presenter per component.
    this.hospitalSubmitPresenterProvider =
        DoubleCheck.provider(
            HospitalSubmitPresenter_Factory.create(hospitalSubmitPresenterMembersInjector));
    // Injector for the hospital submit activity, reading from the memoized presenter provider.
    this.hospitalSubmitActivityMembersInjector =
        HospitalSubmitActivity_MembersInjector.create(hospitalSubmitPresenterProvider);
    // Order query call, used only by the search presenter.
    this.getHospitalOrderAsynCallProvider =
        GetHospitalOrderAsynCall_Factory.create(MembersInjectors.<GetHospitalOrderAsynCall>noOp());
    // Search presenter: executor and order query call.
    this.hospitalOrderSearchPresenterMembersInjector =
        HospitalOrderSearchPresenter_MembersInjector.create(
            asynCallExecutorProvider, getHospitalOrderAsynCallProvider);
    // One memoized order search presenter per component.
    this.hospitalOrderSearchPresenterProvider =
        DoubleCheck.provider(
            HospitalOrderSearchPresenter_Factory.create(hospitalOrderSearchPresenterMembersInjector));
    // Injector for the order search activity, reading from the memoized presenter provider.
    this.hospitalOrderSearchActivityMembersInjector =
        HospitalOrderSearchActivity_MembersInjector.create(hospitalOrderSearchPresenterProvider);
    // Delete call, the only call provider given to the order list presenter.
    this.deleteHospitalOrderAsynCallProvider =
        DeleteHospitalOrderAsynCall_Factory.create(
            MembersInjectors.<DeleteHospitalOrderAsynCall>noOp());
    // Order list presenter: executor and delete call.
    this.hospitalOrderListPresenterMembersInjector =
        HospitalOrderListPresenter_MembersInjector.create(
            asynCallExecutorProvider, deleteHospitalOrderAsynCallProvider);
    // One memoized order list presenter per component.
    this.hospitalOrderListPresenterProvider =
        DoubleCheck.provider(
            HospitalOrderListPresenter_Factory.create(hospitalOrderListPresenterMembersInjector));
    // Injector for the order list activity, reading from the memoized presenter provider.
    this.hospitalOrderListActivityMembersInjector =
        HospitalOrderListActivity_MembersInjector.create(hospitalOrderListPresenterProvider);
    // Road condition call for the road list screen.
    this.getRoadConditionAsynCallProvider =
        GetRoadConditionAsynCall_Factory.create(MembersInjectors.<GetRoadConditionAsynCall>noOp());
    // Road condition presenter: executor and road condition call.
    this.roadConditionPresenterMembersInjector =
        RoadConditionPresenter_MembersInjector.create(
            asynCallExecutorProvider, getRoadConditionAsynCallProvider);
    // One memoized road condition presenter per component.
    this.roadConditionPresenterProvider =
        DoubleCheck.provider(
            RoadConditionPresenter_Factory.create(roadConditionPresenterMembersInjector));
    // Injector for the road condition activity, reading from the memoized presenter provider.
    this.roadConditionActivityMembersInjector =
        RoadConditionActivity_MembersInjector.create(roadConditionPresenterProvider);
    // Start of the five traffic call providers for the road details screen: news, comments, zan,
    // comment commit and reply.
    this.getTrafficNewsAsynCallProvider =
        GetTrafficNewsAsynCall_Factory.create(MembersInjectors.<GetTrafficNewsAsynCall>noOp());
    this.getTrafficCommentAsynCallProvider =
        GetTrafficCommentAsynCall_Factory.create(
            MembersInjectors.<GetTrafficCommentAsynCall>noOp());
    // The zan and commit calls are separate providers with separate factories, even though both go
    // to the same presenter.
    this.addTrafficZanAsynCallProvider =
        AddTrafficZanAsynCall_Factory.create(MembersInjectors.<AddTrafficZanAsynCall>noOp());
    this.addTrafficCommitAsynCallProvider =
        AddTrafficCommitAsynCall_Factory.create(MembersInjectors.<AddTrafficCommitAsynCall>noOp());
    // Reply call, the last of the five; it must exist before the presenter injector on the next
    // statement reads it.
    this.replayTrafficCommentAsynCallProvider =
        ReplayTrafficCommentAsynCall_Factory.create(
            MembersInjectors.<ReplayTrafficCommentAsynCall>noOp());
    // Six providers, the executor plus five traffic calls, in declaration order.
    this.roadConditionDetailsPresenterMembersInjector =
        RoadConditionDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getTrafficNewsAsynCallProvider,
            getTrafficCommentAsynCallProvider,
            addTrafficZanAsynCallProvider,
            addTrafficCommitAsynCallProvider,
            replayTrafficCommentAsynCallProvider);
    // One memoized road details presenter per component.
    this.roadConditionDetailsPresenterProvider =
        DoubleCheck.provider(
            RoadConditionDetailsPresenter_Factory.create(roadConditionDetailsPresenterMembersInjector));
    // Last statement of initialize; initialize2 continues with the affairs screens and depends
    // only on asynCallExecutorProvider from this method.
    this.roadConditionDetailsActivityMembersInjector =
        RoadConditionDetailsActivity_MembersInjector.create(roadConditionDetailsPresenterProvider);
  }

  /**
   * Wires the affairs screens (hall, department, leader, question details, progress, pick and
   * publish); it reads asynCallExecutorProvider from initialize and otherwise uses only providers
   * it assigns itself.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Index info call, the first of three hall calls: index info, latest reply list and load more.
    this.getPoliticsIndexInfoAsynCallProvider =
        GetPoliticsIndexInfoAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexInfoAsynCall>noOp());
    // Latest reply list call for the hall screen.
    this.getLatestReplyListAsynCallProvider =
        GetLatestReplyListAsynCall_Factory.create(
            MembersInjectors.<GetLatestReplyListAsynCall>noOp());
    // Load-more call for the hall screen, the third of its three call providers.
    this.getPoliticsIndexInfoLoadMoreAsynCallProvider =
        GetPoliticsIndexInfoLoadMoreAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexInfoLoadMoreAsynCall>noOp());
    // Hall presenter injector: executor, index info, latest replies, load more, four providers in
    // that order.
    this.wenZhengHallPresenterMembersInjector =
        WenZhengHallPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPoliticsIndexInfoAsynCallProvider,
            getLatestReplyListAsynCallProvider,
            getPoliticsIndexInfoLoadMoreAsynCallProvider);
    // One memoized hall presenter per component.
    this.wenZhengHallPresenterProvider =
        DoubleCheck.provider(
            WenZhengHallPresenter_Factory.create(wenZhengHallPresenterMembersInjector));
    // Injector for the hall fragment, reading from the memoized presenter provider.
    this.wenZhengHallFragmentMembersInjector =
        WenZhengHallFragment_MembersInjector.create(wenZhengHallPresenterProvider);
    // Department index call for the department fragment.
    this.getPoliticsIndexDeptInfoAsynCallProvider =
        GetPoliticsIndexDeptInfoAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexDeptInfoAsynCall>noOp());
    // Department presenter: executor and department index call.
    this.wenZhengDeptPresenterMembersInjector =
        WenZhengDeptPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsIndexDeptInfoAsynCallProvider);
    // One memoized department presenter per component.
    this.wenZhengDeptPresenterProvider =
        DoubleCheck.provider(WenZhengDeptPresenter_Factory.create(wenZhengDeptPresenterMembersInjector));
    // Injector for the department fragment, reading from the memoized presenter provider.
    this.wenZhengDeptFragmentMembersInjector =
        WenZhengDeptFragment_MembersInjector.create(wenZhengDeptPresenterProvider);
    // Department details call for the department details activity.
    this.getPoliticsIndexDeptDetailsInfoAsynCallProvider =
        GetPoliticsIndexDeptDetailsInfoAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexDeptDetailsInfoAsynCall>noOp());
    // Department details presenter: executor and details call.
    this.wenZhengDeptDetailsPresenterMembersInjector =
        WenZhengDeptDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsIndexDeptDetailsInfoAsynCallProvider);
    // One memoized department details presenter per component.
    this.wenZhengDeptDetailsPresenterProvider =
        DoubleCheck.provider(
            WenZhengDeptDetailsPresenter_Factory.create(wenZhengDeptDetailsPresenterMembersInjector));
    // Injector for the department details activity, reading from the memoized presenter provider.
    this.wenZhengDeptDetailsActivityMembersInjector =
        WenZhengDeptDetailsActivity_MembersInjector.create(wenZhengDeptDetailsPresenterProvider);
    // Leader index call for the leader fragment.
    this.getPoliticsIndexLeaderInfoAsynCallProvider =
        GetPoliticsIndexLeaderInfoAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexLeaderInfoAsynCall>noOp());
    // Leader presenter: executor and leader index call.
    this.wenZhengLeaderPresenterMembersInjector =
        WenZhengLeaderPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsIndexLeaderInfoAsynCallProvider);
    // One memoized leader presenter per component.
    this.wenZhengLeaderPresenterProvider =
        DoubleCheck.provider(WenZhengLeaderPresenter_Factory.create(wenZhengLeaderPresenterMembersInjector));
    // Injector for the leader fragment, reading from the memoized presenter provider.
    this.wenZhengLeaderFragmentMembersInjector =
        WenZhengLeaderFragment_MembersInjector.create(wenZhengLeaderPresenterProvider);
    // Leader details call for the leader details activity.
    this.getPoliticsIndexLeaderDetailsInfoAsynCallProvider =
        GetPoliticsIndexLeaderDetailsInfoAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsIndexLeaderDetailsInfoAsynCall>noOp());
    // Leader details presenter: executor and leader details call.
    this.wenZhengLeaderDetailsPresenterMembersInjector =
        WenZhengLeaderDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsIndexLeaderDetailsInfoAsynCallProvider);
    // One memoized leader details presenter per component.
    this.wenZhengLeaderDetailsPresenterProvider =
        DoubleCheck.provider(
            WenZhengLeaderDetailsPresenter_Factory.create(
                wenZhengLeaderDetailsPresenterMembersInjector));
    // Injector for the leader details activity, reading from the memoized presenter provider.
    this.wenZhengLeaderDetailsActivityMembersInjector =
        WenZhengLeaderDetailsActivity_MembersInjector.create(wenZhengLeaderDetailsPresenterProvider);
    // Comment list call, the first of three for the question details screen: comment list, add
    // comment, share/read count.
    this.getPoliticsDetailsCommentListAsynCallProvider =
        GetPoliticsDetailsCommentListAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsDetailsCommentListAsynCall>noOp());
    // Add-comment call for the question details screen.
    this.addZhengwuCommentAsynCallProvider =
        AddZhengwuCommentAsynCall_Factory.create(
            MembersInjectors.<AddZhengwuCommentAsynCall>noOp());
    // Share/read call, the third of the question details calls.
    this.wenzhengAddShareReadNoAsynCallProvider =
        WenzhengAddShareReadNoAsynCall_Factory.create(
            MembersInjectors.<WenzhengAddShareReadNoAsynCall>noOp());
    // Question details presenter: executor plus the three calls above, in that order.
    this.wenZhengQustionDetailsPresenterMembersInjector =
        WenZhengQustionDetailsPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getPoliticsDetailsCommentListAsynCallProvider,
            addZhengwuCommentAsynCallProvider,
            wenzhengAddShareReadNoAsynCallProvider);
    // One memoized question details presenter per component.
    this.wenZhengQustionDetailsPresenterProvider =
        DoubleCheck.provider(
            WenZhengQustionDetailsPresenter_Factory.create(
                wenZhengQustionDetailsPresenterMembersInjector));
    // Injector for the question details activity, reading from the memoized presenter provider.
    this.wenZhengQustionDetailsActivityMembersInjector =
        WenZhengQustionDetailsActivity_MembersInjector.create(
            wenZhengQustionDetailsPresenterProvider);
    // User-keyed politics list call, the only call dependency of the progress presenter.
    this.getPoliticsListByUserGUIDAsynCallProvider =
        GetPoliticsListByUserGUIDAsynCall_Factory.create(
            MembersInjectors.<GetPoliticsListByUserGUIDAsynCall>noOp());
    // Progress presenter: executor and user list call.
    this.wenzhengProgressPresenterMembersInjector =
        WenzhengProgressPresenter_MembersInjector.create(
            asynCallExecutorProvider, getPoliticsListByUserGUIDAsynCallProvider);
    // This memoized provider backs both the progress activity and progress fragment injectors, so
    // they share one presenter.
    this.wenzhengProgressPresenterProvider =
        DoubleCheck.provider(
            WenzhengProgressPresenter_Factory.create(wenzhengProgressPresenterMembersInjector));
    // Activity-side progress injector.
    this.wenzhengProgressActivityMembersInjector =
        WenzhengProgressActivity_MembersInjector.create(wenzhengProgressPresenterProvider);
    // Fragment-side progress injector built from the same presenter provider as the activity
    // injector.
    this.wenzhengProgressFragmentMembersInjector =
        WenzhengProgressFragment_MembersInjector.create(wenzhengProgressPresenterProvider);
    // Leader info call provider, assigned before both pick presenter injectors that read it.
    this.getLeaderInfoAsynCallProvider =
        GetLeaderInfoAsynCall_Factory.create(MembersInjectors.<GetLeaderInfoAsynCall>noOp());
    // Pick-dept presenter: executor and leader info call.
    this.wenzhengPickDeptPresenterMembersInjector =
        WenzhengPickDeptPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLeaderInfoAsynCallProvider);
    // One memoized pick-dept presenter per component.
    this.wenzhengPickDeptPresenterProvider =
        DoubleCheck.provider(
            WenzhengPickDeptPresenter_Factory.create(wenzhengPickDeptPresenterMembersInjector));
    // Injector for the pick-dept activity, reading from the memoized presenter provider.
    this.wenzhengPickDeptActivityMembersInjector =
        WenzhengPickDeptActivity_MembersInjector.create(wenzhengPickDeptPresenterProvider);
    // Pick-area presenter gets the same two providers as pick-dept; the presenters stay distinct
    // objects because each has its own DoubleCheck provider.
    this.wenzhengPickAreaPresenterMembersInjector =
        WenzhengPickAreaPresenter_MembersInjector.create(
            asynCallExecutorProvider, getLeaderInfoAsynCallProvider);
    // One memoized pick-area presenter per component.
    this.wenzhengPickAreaPresenterProvider =
        DoubleCheck.provider(
            WenzhengPickAreaPresenter_Factory.create(wenzhengPickAreaPresenterMembersInjector));
    // Injector for the pick-area activity, reading from the memoized presenter provider.
    this.wenzhengPickAreaActivityMembersInjector =
        WenzhengPickAreaActivity_MembersInjector.create(wenzhengPickAreaPresenterProvider);
    // Insert call for the publish screen.
    this.insertPoliticsAsynCallProvider =
        InsertPoliticsAsynCall_Factory.create(MembersInjectors.<InsertPoliticsAsynCall>noOp());
    // Publish presenter: executor and insert call.
    this.wenzhengPublishPresenterMembersInjector =
        WenzhengPublishPresenter_MembersInjector.create(
            asynCallExecutorProvider, insertPoliticsAsynCallProvider);
    // One memoized publish presenter per component.
    this.wenzhengPublishPresenterProvider =
        DoubleCheck.provider(
            WenzhengPublishPresenter_Factory.create(wenzhengPublishPresenterMembersInjector));
    // Final assignment; after this every field of the component is set and every inject overload
    // can run.
    this.wenzhengPublishActivityMembersInjector =
        WenzhengPublishActivity_MembersInjector.create(wenzhengPublishPresenterProvider);
  }

  /**
   * Injects the main modules fragment; the first inject that reaches this presenter provider
   * creates the ModulesMainPresenter, and later injects reuse it.
   */
  @Override
  public void inject(ModulesMainFragment activity) {
    modulesMainFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the all-tab fragment with the memoized HelpAllPresenter.
   */
  @Override
  public void inject(HelpAllFragment activity) {
    helpAllFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the hot-tab fragment with the memoized HelpHotPresenter.
   */
  @Override
  public void inject(HelpHotFragment activity) {
    helpHotFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the expert-tab fragment with the memoized HelpExpertPresenter.
   */
  @Override
  public void inject(HelpExpertFragment activity) {
    helpExpertFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the expert answer activity with its memoized presenter, which holds the refresh and
   * load calls.
   */
  @Override
  public void inject(HelpExpertAnswerActivity activity) {
    helpExpertAnswerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the help details activity; its presenter carries the six details calls.
   */
  @Override
  public void inject(HelpDetailsActivity activity) {
    helpDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the my-attention fragment with its memoized presenter.
   */
  @Override
  public void inject(HelpMyAttentionFragment activity) {
    helpMyAttentionFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the my-answer fragment with its memoized presenter.
   */
  @Override
  public void inject(HelpMyAnswerFragment activity) {
    helpMyAnswerFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the my-question fragment with its memoized presenter.
   */
  @Override
  public void inject(HelpMyQuestionFragment activity) {
    helpMyQuestionFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the ask activity; its presenter shares the professional-list call provider with the
   * expert tab.
   */
  @Override
  public void inject(HelpAskActivity activity) {
    helpAskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the activities list activity; the fragment overload below hands over the same
   * presenter object.
   */
  @Override
  public void inject(ActivitiesListActivity activity) {
    activitiesListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment overload for the activities list; the presenter it receives is the one the activity
   * gets from this component.
   */
  @Override
  public void inject(ActivitiesListFragmet activity) {
    activitiesListFragmetMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the PBA affairs list activity with its memoized presenter.
   */
  @Override
  public void inject(PbaAffairsListActivity activity) {
    pbaAffairsListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the hospital tab activity with its memoized presenter.
   */
  @Override
  public void inject(HospitalTabActivity activity) {
    hospitalTabActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the hospital department fragment with its memoized presenter.
   */
  @Override
  public void inject(HospitalDeptFragment activity) {
    hospitalDeptFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects DoctorListActivity with the memoized HospitalDoctorPresenter.
   */
  @Override
  public void inject(DoctorListActivity activity) {
    doctorListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects DoctorTimeActivity with the memoized HospitalDoctorTimePresenter.
   */
  @Override
  public void inject(DoctorTimeActivity activity) {
    doctorTimeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the hospital submit activity with its memoized presenter.
   */
  @Override
  public void inject(HospitalSubmitActivity activity) {
    hospitalSubmitActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the order search activity with its memoized presenter.
   */
  @Override
  public void inject(HospitalOrderSearchActivity activity) {
    hospitalOrderSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the order list activity with its memoized presenter, which holds the delete call.
   */
  @Override
  public void inject(HospitalOrderListActivity activity) {
    hospitalOrderListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the road condition activity with its memoized presenter.
   */
  @Override
  public void inject(RoadConditionActivity activity) {
    roadConditionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the road details activity; its presenter carries the five traffic calls.
   */
  @Override
  public void inject(RoadConditionDetailsActivity activity) {
    roadConditionDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the hall fragment with its memoized presenter.
   */
  @Override
  public void inject(WenZhengHallFragment activity) {
    wenZhengHallFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the department fragment with its memoized presenter.
   */
  @Override
  public void inject(WenZhengDeptFragment activity) {
    wenZhengDeptFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the department details activity with its memoized presenter.
   */
  @Override
  public void inject(WenZhengDeptDetailsActivity activity) {
    wenZhengDeptDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the leader fragment with its memoized presenter.
   */
  @Override
  public void inject(WenZhengLeaderFragment activity) {
    wenZhengLeaderFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the leader details activity with its memoized presenter.
   */
  @Override
  public void inject(WenZhengLeaderDetailsActivity activity) {
    wenZhengLeaderDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the question details activity with its memoized presenter.
   */
  @Override
  public void inject(WenZhengQustionDetailsActivity activity) {
    wenZhengQustionDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the progress activity; the fragment overload below shares its presenter.
   */
  @Override
  public void inject(WenzhengProgressActivity activity) {
    wenzhengProgressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragment overload for progress, receiving the same WenzhengProgressPresenter as the activity.
   */
  @Override
  public void inject(WenzhengProgressFragment activity) {
    wenzhengProgressFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the pick-dept activity with its memoized presenter.
   */
  @Override
  public void inject(WenzhengPickDeptActivity activity) {
    wenzhengPickDeptActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the pick-area activity with its memoized presenter.
   */
  @Override
  public void inject(WenzhengPickAreaActivity activity) {
    wenzhengPickAreaActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects the publish activity with its memoized presenter.
   */
  @Override
  public void inject(WenzhengPublishActivity activity) {
    wenzhengPublishActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters return this so calls can chain, and build() may be
   * called more than once, producing a separate component with separate presenter caches each
   * time.
   */
  public static final class Builder {
    /**
     * Read once by initialize to create the loading-proxy factory and the executor factory.
     */
    private AsynCallModule asynCallModule;

    /**
     * build() refuses to proceed while this is null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so instances come only from DaggerModulesDagger.builder().
     */
    private Builder() {}

    /**
     * Checks both inputs before constructing; for example, calling build() after setting only the
     * module throws IllegalStateException naming ApplicationComponent.
     */
    public ModulesDagger build() {
      // Checked first, so when both inputs are missing the error names AsynCallModule.
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      // Second check, reached only after the module is known to be set.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads asynCallModule during initialize.
      return new DaggerModulesDagger(this);
    }

    /**
     * Setting it again replaces the earlier module; the last value set before build() is the one
     * used.
     */
    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than later in build().
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    /**
     * Same rules as the module setter: non-null required, last value wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with NullPointerException, so build() only ever sees an unset field,
      // never an explicit null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
