/*
 * Screen for posting a help request: it loads HelpExpertModel categories into a spinner that takes
 * the toolbar title's place, lets the user type text and attach up to six images and three videos,
 * then hands everything to HelpAskPresenter to upload and publish. afterInitView wires the views
 * and asks the presenter for categories, and GetClassName fills the spinner and selects the first
 * entry. onActivityResult adds picked or captured media to mMediaItemAdapter, and publish turns
 * those items into a file list, comma-joined name lists and a type code. The presenter answers
 * through GetClassName, uploadFileSucceed and publish(boolean, String).
 */
package com.evnedor.android.library.modules.ui.help.ask;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenu;
import com.lanvelio.android.base.framework.ui.control.dialog.BottomMenuHelper;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;
import com.lanvelio.android.base.framework.uitl.voice2word.Voice2WordHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this router path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/modules/help/ask")
public class HelpAskActivity extends StatusToolbarActivity implements HelpAskContract.View, AdapterView.OnItemSelectedListener {
    /**
     * Limits are checked before the picker menu opens and again inside each permission callback,
     * where the remaining count is MAX minus what the adapter already holds, e.g. 6 - 4 = 2 more
     * images.
     */
    protected static final int MAX_IMAGE = 6;
    protected static final int MAX_VIDEO = 3;
    /**
     * Set during inject(); it must be filled before afterInitView calls GetClassName on it.
     */
    @Inject
    protected HelpAskPresenter mHelpAskPresenter;
    protected FixGridView mImageGridView;
    /**
     * Holds both images and videos; publish tells them apart by whether videoUrl is null.
     */
    protected MediaItemAdapter mMediaItemAdapter;
    protected AppCompatSpinner mTitleSpinner;
    protected TitleSpinnerAdapte mTitleSpinnerAdapter;
    /**
     * File the camera writes to: set in takeImage, read in the onActivityResult camera case, and
     * saved across activity recreation by onSaveInstanceState.
     */
    protected File mTakeCameraTempFile;

    protected TextView editContent;

    private Voice2WordHelper mVoice2WordHelper;

    protected TextView textHint;

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_help_ask;
    }

    /**
     * Re-requests the category list; a successful answer switches the status layout back to
     * content in GetClassName.
     */
    @Override
    protected void retry() {
        mHelpAskPresenter.GetClassName();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mHelpAskPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Builds the module component with an AsynCallModule bound to this activity, then injects
        // mHelpAskPresenter.
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Swaps the toolbar's title layout for a FrameLayout at the same child index with the same
        // layout params, so the spinner sits exactly where the title was.
        FrameLayout frameLayout = new FrameLayout(this);
        ViewGroup viewGroup = toolbar().getTitleLayout();
        ViewGroup parentLayout = (ViewGroup) viewGroup.getParent();
        int index = parentLayout.indexOfChild(viewGroup);
        frameLayout.setLayoutParams(viewGroup.getLayoutParams());
        parentLayout.removeView(viewGroup);
        parentLayout.addView(frameLayout, index);
        mTitleSpinner = new AppCompatSpinner(this);
        mTitleSpinner.setGravity(Gravity.CENTER_HORIZONTAL);
        // Spinner width is the screen width minus 80dp on each side, capped at 160dp; e.g. a
        // 1080px screen at 3x density gives 1080 - 480 = 600px, then min(600, 480) = 480px.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_80) * 2;
        int width = DimenUtil.getScreenSize(this)[0] - padding;
        width = Math.min(width, getResources().getDimensionPixelOffset(R.dimen.dp_160));
        frameLayout.addView(mTitleSpinner, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        toolbar().setRightText("发布");
        // Publish starts disabled and greyed out; the text watcher below switches it on and off.
        toolbar().getRightLayout().setEnabled(false);
        toolbar().getRightText().setTextColor(getResources().getColor(R.color.theme_shallow));
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                publish();
            }
        });

        editContent = (TextView) findViewById(R.id.text_content);
        textHint = (TextView) findViewById(R.id.text_hint);
        // Image button: refuses once MAX_IMAGE images are attached, otherwise offers a gallery
        // pick or the camera.
        ViewListen.setClick(findViewById(R.id.btn_pic), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (mMediaItemAdapter.getImageCount() >= MAX_IMAGE) {
                    MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_IMAGE + "张图片");
                    return;
                }
                BottomMenuHelper.newNoTitle(mActivity)
                        .addMenuItem("选择照片", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                selecteImage();
                            }
                        })
                        .addMenuItem("拍摄照片", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                takeImage();
                            }
                        })
                        .show();
            }
        });

        ViewListen.setClick(findViewById(R.id.btn_audio), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
            }
        });

        // Video button: same pattern as images, limited by MAX_VIDEO.
        ViewListen.setClick(findViewById(R.id.btn_video), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (mMediaItemAdapter.getVideoCount() >= MAX_VIDEO) {
                    MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_VIDEO + "个视频");
                    return;
                }

                BottomMenuHelper.newNoTitle(mActivity)
                        .addMenuItem("选择视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                selecteVedio();
                            }
                        })
                        .addMenuItem("拍摄视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                takeVideo();
                            }
                        })
                        .show();
            }
        });

        // 在EditText监听输入变化
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean b) {
                // One flag drives both state and colour: true disables and uses theme_shallow,
                // matching the initial look set above, and false enables with the theme colour.
                toolbar().getRightLayout().setEnabled(!b);
                toolbar().getRightText().setTextColor(getResources().getColor(b ? R.color.theme_shallow : R.color.theme));
            }
        }, editContent);

        // The grid's item clicks are handled by the adapter itself.
        mImageGridView = (FixGridView) findViewById(R.id.FixGridView);
        mMediaItemAdapter = new MediaItemAdapter();
        mImageGridView.setAdapter(mMediaItemAdapter);
        mImageGridView.setOnItemClickListener(mMediaItemAdapter.getOnItemClickListener());

        // Created here but attached to the spinner only after categories arrive in GetClassName.
        mTitleSpinnerAdapter = new TitleSpinnerAdapte();
        mHelpAskPresenter.GetClassName();
    }

    /**
     * Categories from the last successful load; onItemSelected indexes into it by spinner
     * position, so it is set before the listener is attached.
     */
    protected List<HelpExpertModel> list;

    @Override
    public void GetClassName(boolean succeed, String message, List<HelpExpertModel> data) {
        if (succeed && data != null && !data.isEmpty()) {
            mStatusLayoutManager.showContent();
            this.list = data;
            mTitleSpinnerAdapter.setDatas(data);
            mTitleSpinner.setAdapter(mTitleSpinnerAdapter);
            // Makes the drop-down as wide as the spinner sized in afterInitView.
            mTitleSpinner.setDropDownWidth(mTitleSpinner.getWidth());
            mTitleSpinner.setOnItemSelectedListener(this);

            // 触发onItemSelected
            onItemSelected(mTitleSpinner, null, 0, 0);
            // 打开下拉列表
            mTitleSpinner.performClick();
        } else {
            MessageDialogHelper.show(this, "请稍后再试!", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Category chosen in the spinner; its ID is sent as ProfessionerID in publish and its
     * ProfessionerInfo becomes the content hint.
     */
    protected HelpExpertModel mCurrentClass;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        HelpExpertModel classData = list.get(position);
        if (classData == null) return;
        mCurrentClass = classData;

        editContent.setHint(mCurrentClass.getProfessionerInfo());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected Dialog createLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("正在发布");
        dialog.setMax(100);
        return dialog;
    }

    /**
     * Asks for storage and camera permission; the remaining image count is rechecked in the
     * callback before the camera opens, and the returned file is kept for onActivityResult.
     */
    public void takeImage() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        int count = MAX_IMAGE - mMediaItemAdapter.getImageCount();
                        if (granted && count > 0) {
                            mTakeCameraTempFile = MdeiaHelper.takeCamera(mActivity);
                        }
                    }
                });
    }

    /**
     * Opens the recorder route with REQUEST_TAKE_CAMERA; the recorded path comes back in that case
     * of onActivityResult.
     */
    public void takeVideo() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        int count = MAX_VIDEO - mMediaItemAdapter.getVideoCount();
                        if (granted && count > 0) {
                            navigation("/recorder/record").navigation(mActivity, REQUEST_TAKE_CAMERA);
                        }
                    }
                });
    }

    /**
     * Passes the number of free slots so the picker can limit the selection, e.g. with 4 images
     * attached it allows at most 2.
     */
    public void selecteImage() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        int count = MAX_IMAGE - mMediaItemAdapter.getImageCount();
                        if (granted && count > 0) {
                            MdeiaHelper.selecteImage(mActivity, count);
                        }
                    }
                });
    }

    /**
     * Same as selecteImage but for videos, e.g. with 1 video attached it allows at most 2.
     */
    public void selecteVedio() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        int count = MAX_VIDEO - mMediaItemAdapter.getVideoCount();
                        if (granted && count > 0) {
                            MdeiaHelper.selecteVideo(mActivity, count);
                        }
                    }
                });
    }

    /**
     * Request code for the recorder screen; it has to differ from the picker codes handled in
     * onActivityResult.
     */
    protected static final int REQUEST_TAKE_CAMERA = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results add nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // 拍照
            case 276: {
                // Uses the file set by takeImage, or restored in onRestoreInstanceState; images
                // are built with the one-argument MediaItem.
                MediaItemAdapter.MediaItem mediaItem = new MediaItemAdapter.MediaItem(mTakeCameraTempFile.getAbsolutePath());
                mMediaItemAdapter.add(mediaItem);
                mMediaItemAdapter.notifyDataSetChanged();
                break;
            }
            // 选择图片
            case 274: {
                // Each returned path becomes one image item; a null or empty result adds nothing.
                List<String> imageurl = MdeiaHelper.result(data);
                if (imageurl != null && imageurl.size() > 0) {
                    List<MediaItemAdapter.MediaItem> items = new ArrayList<>();
                    for (String url : imageurl) {
                        items.add(new MediaItemAdapter.MediaItem(url));
                    }
                    mMediaItemAdapter.addAll(items);
                }
                break;
            }
            // 选择视频
            case 275: {
                List<String> videourl = MdeiaHelper.result(data);
                if (videourl != null && videourl.size() > 0) {
                    List<MediaItemAdapter.MediaItem> items = new ArrayList<>();
                    for (String url : videourl) {
                        // Videos are built with the two-argument MediaItem, giving the same path
                        // twice, as in the recorder case below.
                        items.add(new MediaItemAdapter.MediaItem(url, url));
                    }
                    mMediaItemAdapter.addAll(items);
                }
                break;
            }
            case REQUEST_TAKE_CAMERA: {
                // The recorder returns the recorded file's path in this extra.
                String url = data.getStringExtra("RESULT_REOCRD_PATH");
                mMediaItemAdapter.add(new MediaItemAdapter.MediaItem(url, url));
                mMediaItemAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Checks the trimmed text (non-empty and at least 5 characters), then builds the upload list
     * and the name lists, chooses the type code and calls the presenter.
     */
    protected void publish() {
        // The title is set up front so the dialog reads correctly once the presenter shows it
        // during upload.
        getLoadingDialog().setTitle("正在上传文件...");
        String content = editContent.getText().toString().trim();
        if (content.isEmpty()) {
            MessageDialogHelper.show(mActivity, "内容不可为空！");
            return;
        }
        if (content.length() < 5) {
            MessageDialogHelper.show(mActivity, "内容长度不可小于5个字符！");
            return;
        }

        List<String> files = new ArrayList<>();
        String picUrl = "";
        String mediaUrl = "";
        String date = "yyyyMMdd";
        // Video items add only the file name; image items add today's yyyyMMdd folder before the
        // name, e.g. a.jpg and b.jpg give "/<day>/a.jpg,/<day>/b.jpg," and v.mp4 gives "v.mp4,".
        for (MediaItemAdapter.MediaItem item : mMediaItemAdapter.getDatas()) {
            if (item.videoUrl != null) {
                files.add(item.videoUrl);
                mediaUrl += new File(item.videoUrl).getName() + ",";
            } else {
                files.add(item.imageUrl);
                picUrl += "/" + DateUtil.format(System.currentTimeMillis(), date) + "/" + new File(item.imageUrl).getName() + ",";
            }
        }
        // Trims the trailing comma left by the loop; an empty list stays an empty string.
        if (mediaUrl.endsWith(",")) mediaUrl = mediaUrl.substring(0, mediaUrl.length() - 1);
        if (picUrl.endsWith(",")) picUrl = picUrl.substring(0, picUrl.length() - 1);

        // Worked case: two images and no video leave picUrl non-empty and mediaUrl empty, so type
        // is "2".
        String type = "";
        // 如果图片视频都存在
        if (!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(mediaUrl)) {
            type = "4";
            // 只有图片
        } else if (!TextUtils.isEmpty(picUrl)) {
            type = "2";
            // 只有视频
        } else if (!TextUtils.isEmpty(mediaUrl)) {
            type = "3";
            // 什么都没有
        } else {
            type = "1";
        }

        // FileDate is today's folder with a trailing slash, the same day used in picUrl; files
        // carries full local paths for upload, while picUrl and mediaUrl carry only names.
        mHelpAskPresenter.publish(content,
                type,
                picUrl,
                mediaUrl,
                lontitude,
                latitude,
                "1",
                DateUtil.format(System.currentTimeMillis(), "yyyyMMdd") + "/",
                "false",
                mCurrentClass.getID(),
                files);
    }

    @Override
    public void publish(boolean succeed, String message) {
        hideLoading();
        if (succeed) {
            MessageDialogHelper.show(mActivity, "互助提交成功", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, message);
        }
    }

    @Override
    public void uploadFileSucceed() {
        getLoadingDialog().setTitle("文件上传成功，正在发布...");
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTakeCameraTempFile != null) {
            outState.putString("take_camera_temp_file", mTakeCameraTempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("take_camera_temp_file");
        if (path != null) {
            mTakeCameraTempFile = new File(path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sent as Longitude and Latitude by publish.
     */
    protected String lontitude;
    protected String latitude;
}
