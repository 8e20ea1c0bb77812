/*
 * Runs the screen where a user writes and submits a question with a title, content, phone,
 * department, optional area and type, an anonymity flag and media attachments. The picker screens
 * return their choices through onActivityResult, which stores them as text and view tags. publish
 * checks the content length, works out a type code from the attached media and a date string, then
 * passes every field to the injected presenter. The presenter reports back through
 * uploadFileSucceed and publish(boolean, String), which update the loading dialog and either close
 * the screen with RESULT_OK or show an error.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ModulesComponentConstant;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.upload.SimpleUploadActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 问政-发布
 */
@Route(path = "/modules/wenzheng/publish")
public class WenzhengPublishActivity extends SimpleUploadActivity implements WenzhengPublishContract.View {
    protected EditText editTitle;
    protected EditText editContent;
    protected EditText editPhone;
    protected TextView textDept;
    protected TextView textArea;
    protected TextView textType;
    protected CheckBox checkBox;
    protected FixGridView mImageGridView;

    /**
     * Request codes that tell onActivityResult which picker answered; the three values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_DEPT = 10;
    private static final int REQUEST_CODE_AREA = 11;
    private static final int REQUEST_CODE_TYPE = 12;

    @Inject
    protected WenzhengPublishPresenter mWenzhengPublishPresenter;

    /**
     * Speech-to-text output is appended, so text the user already typed in the content field is
     * kept.
     */
    @Override
    protected void onVoice2WordResult(String result) {
        editContent.append(result);
    }

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_wenzheng_publish, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the injected presenter to the base class; it is only set once inject has run.
        return ListUtil.arrayList(mWenzhengPublishPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the module component from the application component plus an AsynCallModule bound
        // to this activity, then injects this activity's fields, including
        // mWenzhengPublishPresenter.
        DaggerModulesDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        toolbar().setTitle("我要提问");

        editTitle = (EditText) findViewById(R.id.text_title);
        editContent = (EditText) findViewById(R.id.text_content);
        editPhone = (EditText) findViewById(R.id.text_phone);
        // The phone field starts with the logged-in account's number, but the user may edit it.
        editPhone.setText(AccountHelper.getInstance().getUser().getUserPhone());

        textDept = (TextView) findViewById(R.id.text_dept);
        textArea = (TextView) findViewById(R.id.text_area);
        textType = (TextView) findViewById(R.id.text_type);
        // Area and type tags start at 0, so publish sends "0" for them when their pickers are
        // hidden or never used; a picker result replaces the tag with the chosen position.
        textArea.setTag(0);
        textType.setTag(0);
        // These module flags decide whether the area and type pickers appear at all.
        if (!ModulesComponentConstant.ZHENGWU_PUBLISH_HAS_LINGYU) {
            textArea.setVisibility(View.GONE);
        }
        if (!ModulesComponentConstant.ZHENGWU_PUBLISH_HAS_CLASS) {
            textType.setVisibility(View.GONE);
        }

        checkBox = (CheckBox) findViewById(R.id.checkbox_anonymity);

        toolbar().setRightText("发布");
        // The publish button starts disabled and is enabled only by the text watcher below.
        toolbar().setRightEnable(false);
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                publish();
            }
        });

        ViewListen.setClick(findViewById(R.id.btn_pic), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                clickImageMenu();
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_audio), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                voice2word();
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_video), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                clickVideoMenu();
            }
        });
        ViewListen.setClick(textDept, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ModulesNavigation.wenzhengPublishPickDept(mActivity, REQUEST_CODE_DEPT);
            }
        });
        ViewListen.setClick(textArea, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Area and type open the same picker screen, with "0" for area and "1" for type;
                // their results are told apart by request code.
                ModulesNavigation.wenzhengPublishPickArea("0", mActivity, REQUEST_CODE_AREA);
            }
        });
        ViewListen.setClick(textType, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                ModulesNavigation.wenzhengPublishPickArea("1", mActivity, REQUEST_CODE_TYPE);
            }
        });

        // When any watched field is empty, the publish button is disabled and greyed; otherwise it
        // is enabled in the theme colour. A hidden picker is passed as null in place of its view.
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean isHasEmpty) {
                toolbar().getRightLayout().setEnabled(!isHasEmpty);
                toolbar().getRightText().setTextColor(getResources().getColor(isHasEmpty ? R.color.theme_shallow : R.color.theme));
            }
        }, editTitle, editContent, editPhone, textDept,
                ModulesComponentConstant.ZHENGWU_PUBLISH_HAS_LINGYU ? textArea : null,
                ModulesComponentConstant.ZHENGWU_PUBLISH_HAS_CLASS ? textType : null);


        mImageGridView = (FixGridView) findViewById(R.id.FixGridView);
        // The grid shows the attachments held by the base class's media adapter and uses that
        // adapter's own item-click handling.
        mImageGridView.setAdapter(getMediaAdapter());
        mImageGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed picks are applied; a cancelled picker leaves the earlier text and tag as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_DEPT: {
                    textDept.setText(data.getStringExtra("name"));
                    // The department tag holds a String id, which publish later casts back to
                    // String.
                    textDept.setTag(data.getStringExtra("id"));
                    break;
                }
                case REQUEST_CODE_AREA: {
                    textArea.setText(data.getStringExtra("name"));
                    // Area and type tags hold an int position, defaulting to 1 when the extra is
                    // missing; publish sends it as text through String.valueOf.
                    textArea.setTag(data.getIntExtra("position", 1));
                    break;
                }
                case REQUEST_CODE_TYPE: {
                    textType.setText(data.getStringExtra("name"));
                    textType.setTag(data.getIntExtra("position", 1));
                    break;
                }
                default:
                    break;
            }
        }
    }

    protected void publish() {
        // Content shorter than five characters, counted as Java chars, shows a dialog and stops
        // before any upload starts.
        if (editContent.getText().toString().length() < 5) {
            MessageDialogHelper.show(mActivity, "内容不能少于5个字");
            return;
        }
        getLoadingDialog().setTitle("正在上传文件...");
        // The base class's map holds image paths under "image", video paths under "video" and the
        // full file list under "all".
        HashMap<String, Object> uploadPaths = getUploadPaths();

        String imagePaths = ((String) uploadPaths.get("image"));
        String videoPaths = ((String) uploadPaths.get("video"));
        List<String> files = ((List<String>) uploadPaths.get("all"));

        String RevelationType = "";
        // Type code: images and video give "4", images only "2", video only "3", no media "1"; for
        // example, one picture and no video gives "2".
        if (!TextUtils.isEmpty(imagePaths) && !TextUtils.isEmpty(videoPaths)) {
            RevelationType = "4";
        } else if (!TextUtils.isEmpty(imagePaths)) {
            RevelationType = "2";
        } else if (!TextUtils.isEmpty(videoPaths)) {
            RevelationType = "3";
        } else {
            RevelationType = "1";
        }

        String FileDate = "";
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        String yearStr = String.valueOf(year);
        String month = "";
        // Calendar.MONTH counts from zero, so one is added; months and days below 10 get a leading
        // zero, so month index 2 and day 7 give "03" and "07", and FileDate becomes year + "03" +
        // "07".
        if (cal.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + String.valueOf(cal.get(Calendar.MONTH) + 1);
        } else {
            month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        }
        int day = cal.get(Calendar.DATE);
        String dayStr = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
        FileDate = yearStr + month + dayStr;

        // The argument order must match the presenter's parameter list. "1" fills UploadType, the
        // checkbox becomes "True" or "False", and the real name is read from the current account.
        mWenzhengPublishPresenter.publish(
                editPhone.getText().toString(),
                RevelationType,
                "1",
                editTitle.getText().toString(),
                editContent.getText().toString(),
                imagePaths,
                videoPaths,
                FileDate,
                String.valueOf(textArea.getTag()),
                String.valueOf(textType.getTag()),
                checkBox.isChecked() ? "True" : "False",
                AccountHelper.getInstance().getUser().getUserRealName(),
                ((String) textDept.getTag()),
                files);
    }

    /**
     * Called by the presenter. On success, closing the dialog sets RESULT_OK and finishes the
     * screen; on failure, the message is shown and the form stays open so the user can try again.
     */
    @Override
    public void publish(boolean succeed, String msg) {
        hideLoading();
        if (succeed) {
            MessageDialogHelper.show(mActivity,
                    "提问成功，请等待管理员审核。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } else {
            MessageDialogHelper.show(mActivity, msg);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Called after all files have uploaded and before the submit call starts, so the loading
        // dialog shows the second stage.
        getLoadingDialog().setTitle("文件上传成功，正在提交问题...");
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_CANCELED when the user leaves without publishing.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
