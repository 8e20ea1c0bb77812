/*
 * Screen for writing or editing a reply to a wenzheng item, with text, pictures and videos,
 * submitted through ReplyWenZhengPresenter. The @Autowired fields come from Intent extras, and
 * inject supplies the presenter through Dagger. afterInitView then reads the logged-in user and
 * asks the presenter for the last reply; the getLastReply callback fills the text and media grid
 * and registers this activity for delete callbacks. publish gathers paths and a yyyyMMdd date and
 * shows a confirmation dialog, and on confirm calls the presenter. Its result arrives in
 * submitReply or publish, which post a WenZhengReplyStatusEvent and finish.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.event.WenZhengReplyStatusEvent;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengManageDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.upload.MediaAdapter;
import com.lanvelio.android.base.framework.common.upload.SimpleUploadActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenu;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenuHelper;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能:  问政答复
 */
@Route(path = "/wenzheng/reply")
public class ReplyWenZhengActivity extends SimpleUploadActivity implements ReplyWenZhengContract.View, MediaAdapter.OpLister {

    /**
     * Item being replied to: its ID, reply type, resource unit ID and title are all read, and
     * afterInitView reads its title unconditionally, so it must be present when the screen opens.
     */
    @Autowired
    public WenZhengDealModel mWenZhengDealModel;
    /**
     * True when editing an earlier reply; the reply is then submitted under lastRetyID and its
     * remote pictures are kept in the image paths.
     */
    @Autowired
    public boolean isChange = false;
    /**
     * Not used here except to be echoed back unchanged in the WenZhengReplyStatusEvent posted on
     * success.
     */
    @Autowired
    public int position;
    /**
     * Shown as-is in tv_time; the submitted date is computed separately in publish.
     */
    @Autowired
    public String createTime;
    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_reply;
    private TextView tv_talk;
    private EditText et_content;
    private LinearLayout ll_upload;
    private FixGridView FixGridView;
    @Inject
    protected ReplyWenZhengPresenter mReplyWenZhengPresenter;
    private AccountModel user;
    /**
     * Copy of the model ID taken in afterInitView and sent in the success event.
     */
    private String id_2;
    /**
     * ID of the first tabList entry from getLastReply; it is the submit ID in edit mode and stays
     * null until that callback runs.
     */
    private String lastRetyID;
    /**
     * Comma-joined data values of removed remote videos, built in delete and sent with the reply;
     * it starts empty so the first value is added without a comma.
     */
    private String deleteIDs = "";

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_wenzheng_reply, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(new ReplyWenZhengPresenter[]{mReplyWenZhengPresenter});
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_reply = (TextView) findViewById(R.id.tv_reply);
        ll_upload = (LinearLayout) findViewById(R.id.ll_upload);
        FixGridView = (FixGridView) findViewById(R.id.FixGridView);
        tv_talk = (TextView) findViewById(R.id.tv_talk);
        et_content = (EditText) findViewById(R.id.et_content);

        tv_time.setText(createTime);

        // The grid and the menu below share the adapter from SimpleUploadActivity; its image and
        // video counts are what the MAX_IMAGE and MAX_VIDEO checks read.
        FixGridView.setAdapter(getMediaAdapter());
        FixGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());
        ViewListen.setClick(tv_reply, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                publish();
            }
        });

        ViewListen.setClick(tv_talk, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                voice2word();
            }
        });

        ViewListen.setClick(ll_upload, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Bottom menu with four entries; each checks the current count before opening the
                // picker or camera. For example, with MAX_IMAGE pictures already listed, both
                // photo entries only show the limit message.
                BottomMenuHelper.newNoTitle(mActivity)
                        .addMenuItem("选择照片", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                if (getMediaAdapter().getImageCount() >= MAX_IMAGE) {
                                    MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_IMAGE + "张图片");
                                    return;
                                }
                                selecteImage();
                            }
                        }).addMenuItem("拍摄照片", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getImageCount() >= MAX_IMAGE) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_IMAGE + "张图片");
                            return;
                        }
                        takeImage();
                    }
                }).addMenuItem("选择视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getVideoCount() >= MAX_VIDEO) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_VIDEO + "个视频");
                            return;
                        }
                        selecteVedio();
                    }
                }).addMenuItem("拍摄视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getVideoCount() >= MAX_VIDEO) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_VIDEO + "个视频");
                            return;
                        }
                        takeVideo();
                    }
                }).show();
            }
        });

    }

    /**
     * Sends nothing and shows nothing when there is no logged-in user or the text is empty.
     */
    private void publish() {
        String content = et_content.getText().toString();
        if (user == null || TextUtils.isEmpty(content)) {
            return;
        }
        // The map holds "image" and "video" strings and an "all" list of paths.
        HashMap<String, Object> uploadPaths = getUploadPaths();
        String imagePaths = (String) uploadPaths.get("image");
        String videoPaths = (String) uploadPaths.get("video");
        List<String> paths = (List<String>) uploadPaths.get("all");
        // Drops entries containing "http:" so the list passed on as files holds only the other
        // paths.
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().contains("http:")) {
                iterator.remove();
            }
        }

        // In edit mode, pictures kept from the earlier reply are appended as paths relative to
        // "Uploads". Each non-video item whose imageUrl starts with http contributes the text
        // after "Uploads"; for example, a URL ending in Uploads/a/b.jpg gives /a/b.jpg. URLs
        // without "Uploads" are skipped.
        if (isChange) {
            List<MediaAdapter.MediaItem> datas = getMediaAdapter().getDatas();
            String s = "";
            for (MediaAdapter.MediaItem a : datas) {
                if (TextUtils.isEmpty(a.videoUrl)) {
                    if (a.imageUrl != null && a.imageUrl.startsWith("http")) {
                        String tem = a.imageUrl;
                        String temp = "";
                        if (tem.contains("Uploads")) {
                            temp = tem.substring(tem.indexOf("Uploads") + "Uploads".length(), tem.length());
                        }
                        if (TextUtils.isEmpty(temp)) {
                            continue;
                        }
                        s += TextUtils.isEmpty(s) ? temp : "," + temp;
                    }
                }

            }
            // A comma is added only when both sides are non-empty: "x.jpg" and "/a.jpg" give
            // "x.jpg,/a.jpg", while "" and "/a.jpg" give "/a.jpg".
            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(imagePaths)) {
                imagePaths += s;
            } else {
                imagePaths += "," + s;
            }

        }
        // Builds today's date as yyyyMMdd with zero padding, so month 3 and day 5 become 03 and
        // 05.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        String time_year = String.valueOf(year);

        // Calendar.MONTH is zero-based
        int month = cal.get(Calendar.MONTH) + 1;
        String time_month = "";
        if (month < 10) {
            time_month = "0" + String.valueOf(month);
        } else {
            time_month = String.valueOf(month);
        }

        int day = cal.get(Calendar.DAY_OF_MONTH);
        String time_day = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);

        final String datetime = time_year + time_month + time_day;
        // An edit is submitted against the earlier reply's ID, a new reply against the item's ID.
        final String id = isChange ? lastRetyID : mWenZhengDealModel.getID();

        // replyType "1" switches the dialog to the publish-first wording, and any other value
        // keeps the review-first wording; the type itself is passed on unchanged.
        final String replyType = mWenZhengDealModel.getReplyType();
        String title = "先审后发", msg = "您提交的答复将在管理员审核通过后发布";
        if ("1".equals(replyType)) {
            title = "先发后审";
            msg = "您提交的答复将直接答复给用户";
        }

        final String finalReplyType = replyType;
        // imagePaths is reassigned above, so it needs a final copy for the listener to capture.
        final String finalImagePaths = imagePaths,finalId=id;
        // Nothing is sent until the dialog's submit fires; "1" is passed as the type argument.
        new WenZhengManageDialog(this)
                .builder()
                .setTitle(title)
                .setMsg(msg)
                .setLister(new WenZhengManageDialog.SubmitListener() {
                    @Override
                    public void submit() {
                        mReplyWenZhengPresenter.submitReply(isChange, finalId, user.getUserGUID(),
                                user.getUserName(), content, finalImagePaths,
                                videoPaths, finalReplyType, mWenZhengDealModel.getResUnitID(), datetime, "1", deleteIDs, paths);
                    }
                }).show();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with an AsynCallModule bound to this activity and fills
        // mReplyWenZhengPresenter.
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(GlobalConfig.STATUSBAR_TEXT_COLOR)
                .init();
        toolbar().setTitle("问政答复");
        toolbar().getTitle().setTextColor(getResources().getColor(R.color.black));
        toolbar().setBackgroundColor(getResources().getColor(R.color.white));

        // Without a user, no last reply is requested and publish returns early.
        user = AccountHelper.getInstance().getUser();

        if (mWenZhengDealModel != null) {
            id_2 = mWenZhengDealModel.getID();
        }
        if (user != null) {
            // The presenter answers through getLastReply(WenZhengInforModel).
            mReplyWenZhengPresenter.getLastReply(isChange, mWenZhengDealModel.getID(), user.getUserGUID());

        }
        tv_title.setText(mWenZhengDealModel.getPoliticsTitle());


    }

    @Override
    protected void onVoice2WordResult(String data) {
        // Text from voice2word is appended to what is already typed, not substituted for it.
        et_content.append(data);
    }

    /**
     * Fills the form from the first tabList entry; null or empty data leaves it blank and sets no
     * delete listener.
     */
    @Override
    public void getLastReply(WenZhengInforModel data) {
        if (data != null && data.getTabList() != null && data.getTabList().size() > 0) {
            ArrayList<WenZhengAuthorRetyModel> tabList = data.getTabList();

            WenZhengAuthorRetyModel lastRety = tabList.get(0);
            String replyContent = lastRety.getReplyContent();

            lastRetyID = lastRety.getID();
            et_content.setText(replyContent);

            MediaAdapter mediaAdapter = getMediaAdapter();
            String replyPicUrl = lastRety.getReplyPicUrl();
            if (!TextUtils.isEmpty(replyPicUrl)) {
                // Each comma-separated picture URL becomes one image item.
                String[] split = replyPicUrl.split(",");
                for (String a : split) {
                    mediaAdapter.add(new MediaAdapter.MediaItem(a, false));
                }
            }

            String replyVideoUrl = lastRety.getReplyVideoUrl();//视频
            String replyVideoImageUrl = lastRety.getReplyVideoImageUrl();
            String videoUrlID = lastRety.getVideoUrlID();
            if (!TextUtils.isEmpty(replyVideoUrl) && !TextUtils.isEmpty(replyVideoImageUrl) && videoUrlID != null) {
                String[] split1 = replyVideoUrl.split(",");
                String[] split2 = replyVideoImageUrl.split(",");
                String[] split3 = videoUrlID.split(",");
                if (split1 != null && split2 != null && split3 != null) {
                    // Video URLs, thumbnails and IDs are paired by index up to the shortest list,
                    // so 3 URLs, 2 thumbnails and 2 IDs give 2 videos.
                    int lenght = Math.min(Math.min(split1.length, split2.length), split3.length);
                    for (int i = 0; i < lenght; i++) {
                        mediaAdapter.add(new MediaAdapter.MediaItem(split2[i], split1[i], split3[i]));
                    }
                }
            }
            mediaAdapter.notifyDataSetChanged();
            // This activity receives delete callbacks only after this registration.
            mediaAdapter.setOpLister(this);
        }
    }

    @Override
    public void submitReply(boolean isChange, boolean b, String msg) {
        hideLoading();
        if (b) {
            MessageDialogHelper.show(mActivity, "操作成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    RxBus.getDefault().post(new WenZhengReplyStatusEvent(ReplyWenZhengActivity.this.isChange, position, id_2));
                    ReplyWenZhengActivity.this.finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, msg);
        }
    }

    @Override
    public void publish(boolean b, String msg) {
        hideLoading();
        if (b) {
            MessageDialogHelper.show(mActivity, "操作成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    RxBus.getDefault().post(new WenZhengReplyStatusEvent(ReplyWenZhengActivity.this.isChange, position, id_2));
                    ReplyWenZhengActivity.this.finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, msg);
        }
    }

    @Override
    public void uploadFileSucceed() {
        getLoadingDialog().setTitle("文件上传成功，正在提交问题...");
    }

    @Override
    public void delete(MediaAdapter.MediaItem mediaItem, int position) {
        if (!TextUtils.isEmpty(mediaItem.videoUrl)) {
            if (mediaItem.videoUrl.startsWith("http") && mediaItem.data != null) {
                if (TextUtils.isEmpty(deleteIDs)) {
                    deleteIDs += (String) mediaItem.data;
                } else {
                    deleteIDs += "," + (String) mediaItem.data;
                }
            }
        }
    }
}
