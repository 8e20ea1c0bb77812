/*
 * Static helpers that share no state. They build a fixed icon list, turn a live channel into a
 * player fragment by picking stream URLs from the channel's time window, and open a URL through a
 * chooser. The rest restyle a follow button, shorten counts and distances, map numeric status
 * codes to a text and a colour value, and Base64-encode strings. Only play chains several calls:
 * it fills a PlayerModel builder and hands the built model to VideoNavigation.player.
 */
package com.evnedor.android.library.wenzheng.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.wenzheng.db.LanmuItemModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.uitl.AuthenticationUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WenZhengUtil {
    /**
     * 栏目
     */
    public static List<LanmuItemModel> getLanmuList() {

        // A new list is built on every call. It has six entries in a fixed order, each pairing a
        // label literal with a drawable, so callers that index into it depend on this add order.
        List<LanmuItemModel> lanmuList = new ArrayList<>();

        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_wenzhengshouye));
        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_shujiwenzheng));
        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_shizhangwenzheng));
        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_paihangbang));
        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_zhuizong));
        lanmuList.add(new LanmuItemModel("", R.drawable.icon_lanmu_wenji));
        return lanmuList;
    }

    /**
     * 播放视频直播
     */
    public static BaseFragment play(LiveChannelModel liveChannelModel) {
        // The parsed liveType maps 1→1, 2→3, 3→2 and 4→4. Any other parsed value keeps the default
        // of 1.
        int vodType = 1;
        switch (NumberUtil.parseInt(liveChannelModel.getLiveType())) {
            case 1:
                vodType = 1;
                break;
            case 2:
                vodType = 3;
                break;
            case 3:
                vodType = 2;
                break;
            case 4:
                vodType = 4;
                break;
            default:
                break;
        }

        // The begin and end dates go through DateUtil.format here and again just below. The thumb
        // set here can be overwritten by the begin or end logo further down.
        PlayerModel.Builder builder = PlayerModel.Builder.newBuilder(vodType)
                .setTitle(liveChannelModel.getLiveChannelName())//名称
                .setThumb(liveChannelModel.getLiveImageUrl())//图片
                .setTimeZone(DateUtil.format(liveChannelModel.getLiveBeginDate()), DateUtil.format(liveChannelModel.getLiveEndDate()))//时间
                .setSize(3);//大小

        long startDate = DateUtil.format(liveChannelModel.getLiveBeginDate());
        long endDate = DateUtil.format(liveChannelModel.getLiveEndDate());
        long currentDate = System.currentTimeMillis();
        // The three branches split time against now: before the start, at or after the end, or
        // otherwise running (start ≤ now < end). For example, with start 1000, end 2000 and now
        // 1500, the last branch runs.
        if (startDate > currentDate) { // 直播未开始
            // If neither the begin media nor the begin logo is set, the builder ends up with no
            // URLs and keeps the default thumb.
            if (!TextUtils.isEmpty(liveChannelModel.getLiveBeginMedia())) { // 未开始视频地址
                String url = liveChannelModel.getLiveBeginMedia();
                url = AuthenticationUtil.getAuthenticationUrl(url, liveChannelModel.getAuthenticationflag());
                builder.addUrls(url);
            } else if (!TextUtils.isEmpty(liveChannelModel.getLiveBeginLogo())) { // 未开始图片
                builder.setThumb(liveChannelModel.getLiveBeginLogo());
            }
        } else if (endDate <= currentDate) { // 直播已结束
            if (!TextUtils.isEmpty(liveChannelModel.getLiveEndLogo())) {//结束后的图片
                builder.setThumb(liveChannelModel.getLiveEndLogo());
            }
            // Every URL passes through getAuthenticationUrl with the channel's own flag before it
            // is added.
            String url1 = liveChannelModel.getLiveLink();
            url1 = AuthenticationUtil.getAuthenticationUrl(url1, liveChannelModel.getAuthenticationflag());
            String url2 = liveChannelModel.getVideoUrl();
            url2 = AuthenticationUtil.getAuthenticationUrl(url2, liveChannelModel.getAuthenticationflag());
            // When vodType is 3 (liveType 2), the begin media goes first and the RTMP URL last,
            // around the link and video URLs.
            if (vodType == 3) { // 直播类型为预约直播
                String url3 = liveChannelModel.getLiveBeginMedia();
                String url32 = AuthenticationUtil.getAuthenticationUrl(url3, liveChannelModel.getAuthenticationflag());
                String url4 = liveChannelModel.getLiveRTMPUrl();
                String url42 = AuthenticationUtil.getAuthenticationUrl(url4, liveChannelModel.getAuthenticationflag());
                builder.addUrls(url32, url1, url2, url42);
            } else {
                builder.addUrls(url1, url2);
            }
        } else { // 直播已开始，未结束
            String url1 = liveChannelModel.getLiveLink(); // 大Flv
            url1 = AuthenticationUtil.getAuthenticationUrl(url1, liveChannelModel.getAuthenticationflag());
            String url2 = liveChannelModel.getVideoUrl(); // 回放URL
            url2 = AuthenticationUtil.getAuthenticationUrl(url2, liveChannelModel.getAuthenticationflag());
            String url4 = liveChannelModel.getLiveRTMPUrl(); // 大rtmp
            url4 = AuthenticationUtil.getAuthenticationUrl(url4, liveChannelModel.getAuthenticationflag());
            if (vodType == 3) {
                String url3 = liveChannelModel.getLiveBeginMedia(); // 直播类型为预约直播
                String url32 = AuthenticationUtil.getAuthenticationUrl(url3, liveChannelModel.getAuthenticationflag());
                builder.addUrls(url32, url1, url2, url4);
            } else {
                // This branch already has start ≤ now < end, so this test fails only when start
                // equals now exactly. In that case the next branch adds link, video and RTMP. For
                // example, start = now = 1500 gives three URLs here instead of two.
                if (startDate < currentDate && endDate >= currentDate) { // 正在直播中
                    builder.addUrls(url2, url4); // 如果有录播先播录播，否则播放RTMP流
                } else if (startDate <= currentDate) {
                    builder.addUrls(url1, url2, url4);
                }
            }
        }
        // The built model is returned as whatever fragment VideoNavigation.player creates for it.
        PlayerModel model = builder.build();
        return VideoNavigation.player(model);
    }

    // 调用系统浏览器
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // Resolution is checked first so startActivity is never called when no activity can handle
        // the intent. The chooser lets the user pick among the handlers that match.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, ""));
        } else {
            Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关注公号状态
     */
    public static void setGhStyle(TextView tv_gz, boolean isguanzhu) {
        // Each branch sets background, text and text colour together, so toggling fully replaces
        // the previous look.
        if (isguanzhu) {
            tv_gz.setBackgroundResource(R.drawable.shape_bg_gonghao_dingyue2);
            tv_gz.setText("");
            tv_gz.setTextColor(Color.parseColor(""));
        } else {
            tv_gz.setBackgroundResource(R.drawable.shape_bg_gonghao_dingyue);
            tv_gz.setText("");
            tv_gz.setTextColor(Color.parseColor(""));
        }
    }

    //未经转换时候的显示方法
    public static String readNoFromat(String bumber) {
        String english = null;
        try {
            // Counts above 10000 keep the ten-thousands quotient and the next digit, so 12345
            // gives 1 and 2. Counts from 1001 to 10000 keep the thousands quotient and the next
            // digit, so 1500 gives 1 and 5. Each pair is joined with the literals between them,
            // and anything up to 1000 is returned as its plain decimal.
            int c = NumberUtil.parseInt(bumber);
            english = c + "";
            // The test is strictly greater, so exactly 10000 falls to the second branch and yields
            // 10 and 0.
            if (c > 10000) {
                english = (c / 10000) + "" + (c % 10000 / 1000) + "";
            } else if (c > 1000) {
                english = (c / 1000) + "" + (c % 1000 / 100) + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            english = "";
        }
        return english;
    }

    /**
     * 问政状态判断
     */
    public static String getWenzhengStatus(String status) {
        try {
            // Integer.parseInt throws NumberFormatException on null, empty or non-numeric input,
            // which the catch turns into the fallback literal.
            int i = Integer.parseInt(status);
            String result = "";
            // These are separate ifs, not else-if, so a later match overrides an earlier one. The
            // ranges are ≤14, 15–19 with 18 singled out, 20 or 25, 30, and ≥100. Values 21–24,
            // 26–29 and 31–99 keep the initial literal.
            if (i <= 14)
                result = "";
            if (15 <= i && i <= 19) {
                result = "";
                if (i == 18)
                    result = "";
            }
            if (i == 20 || i == 25)
                result = "";
            if (i >= 100)
                result = "";
            if (i == 30) {
                result = "";
            }
            return result;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获得问政的状态颜色
     */
    public static String getWenzhengStatusColor(String status) {
        try {
            // The ranges mirror getWenzhengStatus exactly, so a status text and its colour stay
            // paired; change both methods together.
            int i = Integer.parseInt(status);
            String result = "";
            if (i <= 14)
                result = "";
            if (15 <= i && i <= 19) {
                result = "";
                if (i == 18)
                    result = "";
            }
            if (i == 20 || i == 25)
                result = "";
            if (i >= 100)
                result = "";
            if (i == 30) {
                result = "";
            }
            return result;
        } catch (Exception e) {
            return "";
        }

    }

    public static String getDistance(float distance) {
        // The fraction is floored away before the comparison, so 1000.9 becomes 1000.0 and stays
        // in the else branch, printed via Double.toString with its ".0". Values above 1000 are
        // divided into thousands and formatted with the DecimalFormat pattern.
        Double aDouble = Math.floor(distance);
        if (aDouble > 1000) {
            aDouble = aDouble / 1000;
            DecimalFormat df = new DecimalFormat("");
            String s = df.format(aDouble).toString() + "";
            return s;
        } else {
            return aDouble + "";
        }
    }

    /**
     * Base64编码
     */
    public static String Base64Encode(String input) {
        // Both getBytes and new String use the platform default charset. NO_WRAP keeps the output
        // on one line with no line breaks, and null input throws NullPointerException.
        return new String(Base64.encode(input.getBytes(), Base64.NO_WRAP));
    }

}
