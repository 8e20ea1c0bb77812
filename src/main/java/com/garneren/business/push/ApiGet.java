package com.garneren.business.push;

import android.content.Context;

import java.util.Map;

public abstract class ApiGet {

    /**
     * 检测是否登录
     *
     * @return 是否已登录
     */
    public boolean isLogin() {
        return false;
    }
    /**
     * 获取token，登录才能获取
     *
     * @return
     */
    public String getToken() {
        return "";
    }

    /**
     * 获取手机号
     */
    public String getPhoneNum() {
        return "";
    }

    /**
     * 获取用户id
     */
    public String getUserId() {
        return "";
    }

    /**
     * 获取登录时间
     */
    public long getLoginTime() {
        return 0;
    }

    /**
     * 打开项目中的图文详情页面
     *
     * @param activity
     * @param url      地址
     * @param title    标题
     */
    public void gotoGraphicInformation(Context activity, String url, String title) {

    }

    /**
     * 打开项目中的Html5详情页面
     *
     * @param activity
     * @param url      地址
     * @param title    标题
     */
    public void gotoH5(Context activity, String url, String title) {

    }

    /**
     * 启动服务
     *
     * @param activity
     * @param url         服务地址
     * @param id          服务ID
     * @param param       服务参数
     * @param serviceName 服务名称
     */
    public void startService(Context activity, String url, String id, String param, String serviceName) {

    }

    /**
     * 无样式页面
     *
     * @param activity
     */
    public void gotoNoText(Context activity) {

    }

    /**
     * 消息列表请求地址
     *
     * @return
     */
    public abstract String msgMainListsUrl();

    /**
     * 消息详情列表请求地址
     *
     * @return
     */
    public abstract String msgDetailListsUrl();

    /**
     * 读取消息请求地址
     */
    public abstract String msgNotifyReceivesUrl();

    /**
     * 透传
     *
     * @param title      标题
     * @param content    内容
     * @param extention  扩展数据
     */
    public void penetrationMessage(Context context, String title, String content,Map<String, String> extention) {

    }
}
