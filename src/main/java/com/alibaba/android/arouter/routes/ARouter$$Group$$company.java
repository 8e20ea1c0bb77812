package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garneren.business.company.ui.CompanyCertListActivity;
import com.garneren.business.company.ui.CompanyCertSuccessActivity;
import com.garneren.business.company.ui.CompanyChangePhoneActivity;
import com.garneren.business.company.ui.CompanyChangePhoneCommitActivity;
import com.garneren.business.company.ui.CompanyFIndPwdNextActivity;
import com.garneren.business.company.ui.CompanyFindPwdActivity;
import com.garneren.business.company.ui.CompanyFindPwdCheckActivity;
import com.garneren.business.company.ui.CompanyInfoActivity;
import com.garneren.business.company.ui.CompanyLoginActivity;
import com.garneren.business.company.ui.CompanyLoginAddActivity;
import com.garneren.business.company.ui.CompanyLoginOpertorSelectActivity;
import com.garneren.business.company.ui.CompanyLoginSelectActivity;
import com.garneren.business.company.ui.CompanyOpertorAddActivity;
import com.garneren.business.company.ui.CompanyOptertorListActivity;
import com.garneren.business.company.ui.CompanyPersonCheckActivity;
import com.garneren.business.company.ui.CompanyPwdCheckActivity;
import com.garneren.business.company.ui.CompanyPwdRestActivity;
import com.garneren.business.company.ui.CompanyRegestActivity;
import com.garneren.business.company.ui.CompanyRegestNextActivity;
import com.garneren.business.company.ui.CompanyRegestSuccessActivity;

import java.util.Map;

/**
 * Routes of the "company" group: the enterprise account screens (login, register, password,
 * identity, info, phone, agents, certification).
 */
public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/company/cert/list", RouteMeta.build(RouteType.ACTIVITY, CompanyCertListActivity.class, "/company/cert/list", "company", null, -1, -2147483648));
    atlas.put("/company/cert/person", RouteMeta.build(RouteType.ACTIVITY, CompanyPersonCheckActivity.class, "/company/cert/person", "company", null, -1, -2147483648));
    atlas.put("/company/cert/success", RouteMeta.build(RouteType.ACTIVITY, CompanyCertSuccessActivity.class, "/company/cert/success", "company", null, -1, -2147483648));
    atlas.put("/company/change/commit", RouteMeta.build(RouteType.ACTIVITY, CompanyChangePhoneCommitActivity.class, "/company/change/commit", "company", null, -1, -2147483648));
    atlas.put("/company/change/phone", RouteMeta.build(RouteType.ACTIVITY, CompanyChangePhoneActivity.class, "/company/change/phone", "company", null, -1, -2147483648));
    atlas.put("/company/find/check", RouteMeta.build(RouteType.ACTIVITY, CompanyFindPwdCheckActivity.class, "/company/find/check", "company", null, -1, -2147483648));
    atlas.put("/company/find/reset", RouteMeta.build(RouteType.ACTIVITY, CompanyFIndPwdNextActivity.class, "/company/find/reset", "company", null, -1, -2147483648));
    atlas.put("/company/find/sms", RouteMeta.build(RouteType.ACTIVITY, CompanyFindPwdActivity.class, "/company/find/sms", "company", null, -1, -2147483648));
    atlas.put("/company/login/add", RouteMeta.build(RouteType.ACTIVITY, CompanyLoginAddActivity.class, "/company/login/add", "company", null, -1, -2147483648));
    atlas.put("/company/login/opertor", RouteMeta.build(RouteType.ACTIVITY, CompanyLoginOpertorSelectActivity.class, "/company/login/opertor", "company", null, -1, -2147483648));
    atlas.put("/company/login/select", RouteMeta.build(RouteType.ACTIVITY, CompanyLoginSelectActivity.class, "/company/login/select", "company", null, -1, -2147483648));
    atlas.put("/company/main/info", RouteMeta.build(RouteType.ACTIVITY, CompanyInfoActivity.class, "/company/main/info", "company", null, -1, -2147483648));
    atlas.put("/company/main/login", RouteMeta.build(RouteType.ACTIVITY, CompanyLoginActivity.class, "/company/main/login", "company", null, -1, -2147483648));
    atlas.put("/company/opertor/add", RouteMeta.build(RouteType.ACTIVITY, CompanyOpertorAddActivity.class, "/company/opertor/add", "company", null, -1, -2147483648));
    atlas.put("/company/opertor/list", RouteMeta.build(RouteType.ACTIVITY, CompanyOptertorListActivity.class, "/company/opertor/list", "company", null, -1, -2147483648));
    atlas.put("/company/pwd/reset", RouteMeta.build(RouteType.ACTIVITY, CompanyPwdRestActivity.class, "/company/pwd/reset", "company", null, -1, -2147483648));
    atlas.put("/company/pwd/sms", RouteMeta.build(RouteType.ACTIVITY, CompanyPwdCheckActivity.class, "/company/pwd/sms", "company", null, -1, -2147483648));
    atlas.put("/company/regest/one", RouteMeta.build(RouteType.ACTIVITY, CompanyRegestActivity.class, "/company/regest/one", "company", null, -1, -2147483648));
    atlas.put("/company/regest/success", RouteMeta.build(RouteType.ACTIVITY, CompanyRegestSuccessActivity.class, "/company/regest/success", "company", null, -1, -2147483648));
    atlas.put("/company/regest/two", RouteMeta.build(RouteType.ACTIVITY, CompanyRegestNextActivity.class, "/company/regest/two", "company", null, -1, -2147483648));
  }
}
