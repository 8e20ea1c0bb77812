/*
 * Screen for writing and submitting a revelation. A spinner put in the toolbar's title slot picks
 * its class, edit fields hold the title, content and phone, and the inherited upload support
 * collects image and video attachments. After the views are built, afterInitView asks the
 * presenter for class names; GetClassName fills the spinner, or inserts one default class, and
 * selects position 0 so mCurrentClass is set. publish() checks the text, works out a type code and
 * a yyyyMMdd date string, and hands everything to the presenter, whose callbacks update the
 * loading dialog and close the screen with RESULT_OK on success.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.BaoliaoComponentConstant;
import com.evnedor.android.library.baoliao.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ScoreModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.upload.SimpleUploadActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/baoliao/publish")

public class BaoliaoPublishActivity extends SimpleUploadActivity
        implements BaoliaoPublishContract.View,
        AdapterView.OnItemSelectedListener {

    /**
     * 为 true 时发布按钮始终可用
     */
    public static boolean isPushEnable = false;

    /**
     * Assigned by inject(); getIPresenters hands it to the base activity.
     */
    @Inject
    protected BaoliaoPublishPresenter mBaoliaoPublishPresenter;

    protected EditText editTitle, editContent, editPhone;


    protected AppCompatSpinner mTitleSpinner;
    /**
     * Created in afterInitView and filled only when the class list arrives.
     */
    protected TitleSpinnerAdapte mTitleSpinnerAdapter;

    /**
     * Indexed by spinner position in onItemSelected, so it must hold the same list the adapter
     * shows.
     */
    protected List<RevelationClassModel> revelationClassModels;
    /**
     * Null until a class is selected; publish() returns without a message while it is null.
     */
    protected RevelationClassModel mCurrentClass;

    protected FixGridView mImageGridView;


    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.fragment_baoliao_publish, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mBaoliaoPublishPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // The toolbar's title layout is swapped for a FrameLayout at the same child index with the
        // same layout params, so the spinner takes the title's exact place.
        FrameLayout frameLayout = new FrameLayout(this);
        ViewGroup titleLayout = toolbar().getTitleLayout();
        ViewGroup parent = (ViewGroup) titleLayout.getParent();
        int index = parent.indexOfChild(titleLayout);
        frameLayout.setLayoutParams(titleLayout.getLayoutParams());
        parent.removeView(titleLayout);
        parent.addView(frameLayout, index);

        mTitleSpinner = new AppCompatSpinner(this);
        mTitleSpinner.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_80);
        // Width is the screen width minus dp_80 on each side, capped at dp_120. For example, if
        // dp_80 is 240px and dp_120 is 360px on a 1080px screen, 1080 - 480 = 600, and min gives
        // 360.
        int width = DimenUtil.getScreenSize(this)[0] - padding * 2;
        width = Math.min(width, getResources().getDimensionPixelOffset(R.dimen.dp_120));
        frameLayout.addView(
                mTitleSpinner,
                new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        );

        toolbar().setRightText("发布");
        // The publish button starts disabled unless isPushEnable is set; the text watchers below
        // enable it later.
        toolbar().getRightLayout().setEnabled(isPushEnable);
        // The light theme colour marks the not-ready state; the watchers switch it to the full
        // theme colour once the watched fields are filled.
        toolbar().getRightText().setTextColor(getResources().getColor(R.color.theme_shallow));
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                publish();
            }
        });

        editTitle = (EditText) findViewById(R.id.text_title);
        editContent = (EditText) findViewById(R.id.text_content);
        editPhone = (EditText) findViewById(R.id.text_phone);
        // The phone field is prefilled from the account, so it can count as non-empty from the
        // start.
        editPhone.setText(AccountHelper.getInstance().getUser().getUserPhone());

        // The hidden title is still read in publish(), but it is only checked when the title is
        // shown.
        if (!BaoliaoComponentConstant.PUBLISH_SHOW_TITLE) {
            editTitle.setVisibility(View.GONE);
        }

        ViewListen.setClick(
                findViewById(R.id.btn_pic),
                new OnClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        clickImageMenu();
                    }
                }
        );
        ViewListen.setClick(
                findViewById(R.id.btn_audio),
                new OnClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        voice2word();
                    }
                }
        );
        ViewListen.setClick(
                findViewById(R.id.btn_video),
                new OnClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        clickVideoMenu();
                    }
                }
        );

        // Only the visible fields are watched, so a hidden empty title never keeps the button
        // disabled. isPushEnable forces the button on, while the colour still follows isHasEmpty.
        if (BaoliaoComponentConstant.PUBLISH_SHOW_TITLE) {
            ViewListen.addTextChangeWatcher(
                    new OnTextChangeWatcher.OnTextChangeListener() {
                        @Override
                        public void onChange(boolean isHasEmpty) {
                            toolbar().getRightLayout().setEnabled(!isHasEmpty);
                            if (isPushEnable) {
                                toolbar().getRightLayout().setEnabled(isPushEnable);
                            }
                            toolbar().getRightText().setTextColor(getResources().getColor(isHasEmpty ? R.color.theme_shallow : R.color.theme));
                        }
                    },
                    editTitle, editContent, editPhone
            );
        } else {
            ViewListen.addTextChangeWatcher(
                    new OnTextChangeWatcher.OnTextChangeListener() {
                        @Override
                        public void onChange(boolean isHasEmpty) {
                            toolbar().getRightLayout().setEnabled(!isHasEmpty);
                            if (isPushEnable) {
                                toolbar().getRightLayout().setEnabled(isPushEnable);
                            }
                            toolbar().getRightText().setTextColor(getResources().getColor(isHasEmpty ? R.color.theme_shallow : R.color.theme));
                        }
                    },
                    editContent, editPhone
            );
        }

        // The attachment grid and its clicks both come from the inherited media adapter.
        mImageGridView = (FixGridView) findViewById(R.id.FixGridView);
        mImageGridView.setAdapter(getMediaAdapter());
        mImageGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the Dagger component from the application component and an AsynCallModule tied to
        // this activity, then injects mBaoliaoPublishPresenter. This must run before the presenter
        // is used.
        DaggerBaoliaoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Created before the request so GetClassName can fill it whichever branch it takes.
        mTitleSpinnerAdapter = new TitleSpinnerAdapte();

        mBaoliaoPublishPresenter.GetClassName();
    }

    @Override
    public void GetClassName(boolean result, String des, List<RevelationClassModel> revelationClassModelList) {
        // Success also needs a non-empty list; an empty or null list falls through to the default
        // class.
        if (result && (revelationClassModelList != null) && !revelationClassModelList.isEmpty()) {
            revelationClassModels = revelationClassModelList;

            mTitleSpinnerAdapter.setDatas(revelationClassModels);
            mTitleSpinner.setAdapter(mTitleSpinnerAdapter);
            // The dropdown width is matched to the spinner's current measured width.
            mTitleSpinner.setDropDownWidth(mTitleSpinner.getWidth());
            mTitleSpinner.setOnItemSelectedListener(this);
            // Called by hand so mCurrentClass is set at once to the first class, without waiting
            // for the spinner to report a selection.
            onItemSelected(mTitleSpinner, null, 0, 0);
            // After 500 ms the dropdown is opened so the user is prompted to choose a class.
            mTitleSpinner.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            mTitleSpinner.performClick();
                        }
                    },
                    500
            );
        } else {
            // Fallback of a single class with ID "1". No selection listener is attached here, so
            // that class stays current.
            revelationClassModels = new ArrayList<>();
            //插入默认数据
            RevelationClassModel revelationClassModel = new RevelationClassModel();
            revelationClassModel.setID("1");
            revelationClassModel.setClassName("发布");
            revelationClassModels.add(revelationClassModel);
            mTitleSpinnerAdapter.setDatas(revelationClassModels);
            mTitleSpinner.setAdapter(mTitleSpinnerAdapter);
            onItemSelected(mTitleSpinner, null, 0, 0);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null entry at the chosen position leaves the previously selected class in place.
        RevelationClassModel revelationClassModel = revelationClassModels.get(position);
        if (revelationClassModel == null) {
            return;
        }
        mCurrentClass = revelationClassModel;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onVoice2WordResult(@Nullable String text) {
        editContent.append(text);
    }

    protected void publish() {
        // The dialog title is set before validation, so it is already in place when the upload
        // starts.
        getLoadingDialog().setTitle("正在上传文件...");
        String title = editTitle.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();

        if (BaoliaoComponentConstant.PUBLISH_SHOW_TITLE && title.isEmpty()) {
            MessageDialogHelper.show(mActivity, "标题不可为空！");
            return;
        }
        if (content.isEmpty()) {
            MessageDialogHelper.show(mActivity, "内容不可为空！");
            return;
        }
        // The length is counted after trimming, so "  abcd  " fails with length 4.
        if (content.length() < 5) {
            MessageDialogHelper.show(mActivity, "内容长度不可小于5个字符！");
            return;
        }
        if (phone.isEmpty()) {
            MessageDialogHelper.show(mActivity, "手机号不可为空！");
            return;
        }
        // Only length is checked here: any 11 or more characters pass this step.
        if (phone.length() < 11) {
            MessageDialogHelper.show(mActivity, "手机号格式有误！");
            return;
        }


        // Map from the upload base class: "image" and "video" hold path strings, and "all" holds
        // the list of files to upload.
        HashMap<String, Object> uploadPaths = getUploadPaths();
        String imagePaths = (String) uploadPaths.get("image");
        String videoPaths = (String) uploadPaths.get("video");
        List<String> uploadFilePaths = (List<String>) uploadPaths.get("all");

        String RevelationType;//1代表文本 2代表图片3代表视频 4代表图和视频
        // The type code depends on which path strings are non-empty. For example, images with no
        // video give "2", and both give "4".
        if (!TextUtils.isEmpty(imagePaths) && !TextUtils.isEmpty(videoPaths)) {
            RevelationType = "4";
        } else if (!TextUtils.isEmpty(imagePaths)) {
            RevelationType = "2";
        } else if (!TextUtils.isEmpty(videoPaths)) {
            RevelationType = "3";
        } else {
            RevelationType = "1";
        }
        Calendar calendar = Calendar.getInstance();
        String year;
        String month;
        String day;
        int yearValue = calendar.get(Calendar.YEAR);//获得年份
        year = String.valueOf(yearValue);
        // Calendar.MONTH starts at 0, hence the +1. Month index 2 becomes 3, which is padded to
        // "03".
        int monthValue = calendar.get(Calendar.MONTH) + 1;//获得月份
        // A month or day below 10 gets a leading zero, and the three parts are joined with no
        // separator.
        if (monthValue < 10) {
            month = "0" + String.valueOf(monthValue);
        } else {
            month = String.valueOf(monthValue);
        }
        int dayValue = calendar.get(Calendar.DATE);//获得日期
        day = dayValue < 10 ? "0" + String.valueOf(dayValue) : String.valueOf(dayValue);
        String lastly = year + month + day;
        // No selected class means nothing is sent and no message is shown.
        if (mCurrentClass == null) {
            return;
        }
        mBaoliaoPublishPresenter.publish(
                phone,
                mCurrentClass.getID(),
                RevelationType,
                title,
                content,
                imagePaths,
                videoPaths,
                lastly,
                null,
                null,
                "0",
                "0",
                uploadFilePaths
        );
    }

    @Override
    public void publish(boolean result, String des) {
        hideLoading();
        if (result) {
            // Posts a ScoreModel with this code on RxBus for any subscribers.
            RxBus.getDefault().post(new ScoreModel("100306"));
            MessageDialogHelper.show(mActivity, "发布成功，请等待管理员审核。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // RESULT_OK is set and the screen closes only after the user taps the
                            // success dialog.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        } else {
            // On failure the presenter's message is shown and the form stays open for another try.
            MessageDialogHelper.show(mActivity, des);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Called between the file upload and the publish request, so the dialog shows the second
        // stage.
        getLoadingDialog().setTitle("文件上传成功，正在发布...");
    }

    @Override
    public void onBackPressed() {
        // Leaving with back always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

}
