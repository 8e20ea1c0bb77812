/*
 * Screen for writing a post or message, choosing its area and department, attaching media and
 * submitting through FabuWenZhengPresenter, either as a new post or as an edit of the post named
 * by id_2. Route extras preset the area and the mode, and afterInitView loads an existing post
 * when id_2 is set. Area and department picks share ParentID and politicsAreaCode: tapping the
 * area row requests the top list, and a pick there stores its ID so the department row can request
 * that area's children. Presenter results come back through the View callbacks, and on success
 * these close the screen.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.event.MineWenZhengRefreshEvent;
import com.evnedor.android.library.wenzheng.ui.view.BottomGradMenuHelper;
import com.evnedor.android.library.wenzheng.ui.view.BottomGridMenu;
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
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.StringUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布文章
 */
@Route(path = "/wenzheng/fabu")
public class FabuWenZhengActivity extends SimpleUploadActivity implements FabuWenZhengContract.View,
        MediaAdapter.OpLister {

    /**
     * 内容
     */
    private EditText et_content;
    /**
     * 语音转文字
     */
    private TextView tv_yu_yin;
    /**
     * 添加文件
     */
    private LinearLayout ll_upload;
    /**
     * 文件显示
     */
    private FixGridView mFixGridView;
    /**
     * 匿名
     */
    private boolean status_incognito = false;

    /**
     * Comma-separated data of server-side videos the user removed while editing. delete builds it
     * up, and it is sent only with an edit. It stays null until the first such removal.
     */
    private String deleteIDs;

    private LinkedList<AuthorModle> firstList;

    /**
     * Filled by inject through Dagger and handed to the base class by getIPresenters.
     */
    @Inject
    protected FabuWenZhengPresenter mFabuWenZhengPresenter;

    /**
     * When true, the labels switch to message wording and "1" is sent as the extra flag on every
     * presenter request. Setting a result and navigating after success are also skipped.
     */
    @Autowired
    protected boolean isLiuyan;
    /**
     * Preset area from the route; afterInitView shows its name and uses its ID as the area code.
     */
    @Autowired
    public AuthorModle authorModle;

    /**
     * Also comes from the route but is applied after authorModle, so it wins when both are
     * present. When its IsChild is "1", its child list is requested instead of using it directly.
     */
    @Autowired
    public AuthorModle topAuthor;

    /**
     * ID of an existing post; when set, the screen loads and edits that post instead of creating a
     * new one.
     */
    @Autowired(name = "id")
    public String id_2;

    @Autowired
    public int position;

    private OptionsPickerView pvOptions;
    private TextView tv_author;
    private TextView tv_bumen;
    private String politicalunit = "";
    /**
     * ID of the most recent area or department pick. A department pick overwrites the area's ID,
     * and this value goes to the presenter as the area code.
     */
    private String politicsAreaCode;

    private LinearLayout ll_wzbm;
    private EditText et_title;
    /**
     * "0" means the next list request is for areas. After an area pick it holds that area's ID, so
     * the next request returns that area's departments.
     */
    private String ParentID = "0";
    private LinearLayout il_author;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_fabu_wenzheng, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mFabuWenZhengPresenter);
    }

    @Override
    protected void initView() {
        super.initView();

        il_author = (LinearLayout) findViewById(R.id.il_author);
        et_content = (EditText) findViewById(R.id.et_content);
        et_title = (EditText) findViewById(R.id.et_title);

        tv_yu_yin = (TextView) findViewById(R.id.tv_yu_yin);
        tv_author = (TextView) findViewById(R.id.tv_author);
        tv_bumen = (TextView) findViewById(R.id.tv_bumen);
        ll_upload = (LinearLayout) findViewById(R.id.ll_upload);
        mFixGridView = (FixGridView) findViewById(R.id.FixGridView);
        ll_wzbm = (LinearLayout) findViewById(R.id.ll_wzbm);
        mFixGridView.setAdapter(getMediaAdapter());
        mFixGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());

        // The toolbar's right text acts as the submit button; afterInitView sets its label and
        // makes it visible.
        ViewListen.setClick(toolbar().getRightText(), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                publish();
            }
        });

        ViewListen.setClick(tv_yu_yin, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                voice2word();
            }
        });

        ViewListen.setClick(ll_upload, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                showSelectDialog();
            }
        });

        ViewListen.setClick(tv_author, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Resetting to "0" starts the area-then-department choice over, so the returned
                // list is shown and handled as areas.
                ParentID = "0";
                mFabuWenZhengPresenter.getaAuthorList(ParentID, isLiuyan ? "1" : "");
            }
        });

        ViewListen.setClick(tv_bumen, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Departments are only requested under a picked area; while ParentID is still "0"
                // the user is asked to choose an area first.
                if ("0".equals(ParentID)) {
                    ToastHelper.toastDefault("请选择区域");
                    return;
                }
                mFabuWenZhengPresenter.getaAuthorList(ParentID, isLiuyan ? "1" : "");
            }
        });

        // In message mode only these two label texts change; the rest of the form is the same.
        if (isLiuyan) {
            TextView tv_txt_qy = (TextView) findViewById(R.id.tv_txt_qy);
            tv_txt_qy.setText("留言县市:");
            TextView v1 = (TextView) findViewById(R.id.v1);
            v1.setText("留言给:");
        }

        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the content can scroll, the parent is kept from taking the gesture so the
                // text scrolls instead of the page, and the hold is released on ACTION_UP.
                // Returning false lets the EditText still handle the event itself.
                if (v.getId() == R.id.et_content && canVerticalScroll(et_content)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fills the view cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Example: layout height 800, view height 500 and paddings of 20 and 20 give an extent of
        // 460 and a difference of 340, so at scrollY 0 the test 0 < 339 returns true. When the
        // content is shorter, the difference is negative and scrollY 0 fails both tests.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void publish() {
        // Content is trimmed before its length is checked, so leading and trailing spaces do not
        // count toward the 5 to 1000 range.
        final String content = et_content.getText().toString().trim();
        String title = et_title.getText().toString().trim();
        // Checks run in order and stop at the first failure: title present, content length, area
        // chosen, then department.
        if (TextUtils.isEmpty(title)) {
            MessageDialogHelper.show(mActivity, "标题不能为空");
            return;
        }

        if (content.length() < 5) {
            MessageDialogHelper.show(mActivity, "内容不能少于5个字");
            return;
        }

        if (content.length() > 1000) {
            MessageDialogHelper.show(mActivity, "内容超过字数限制");
            return;
        }

        if (TextUtils.isEmpty(tv_author.getText().toString())) {
            MessageDialogHelper.show(mActivity, "请选择区域");
            return;
        }

        // Area codes "51" and "52" have no department row, since getaAuthorList hides it for them,
        // so only other areas require a department.
        if (!"51".equals(politicsAreaCode)
                && !"52".equals(politicsAreaCode)
                && TextUtils.isEmpty(tv_bumen.getText().toString())
        ) {
            MessageDialogHelper.show(mActivity, "请选择部门");
            return;
        }

        String userPhone = AccountHelper.getInstance().getUser().getUserPhone();
        String username = AccountHelper.getInstance().getUser().getUserNickName();

        // Falls back to the account name when no nickname is set.
        if (TextUtils.isEmpty(username)) {
            username = AccountHelper.getInstance().getUser().getUserName();
        }

        getLoadingDialog().setTitle("正在上传文件...");
        // The base class map supplies the image string, the video string and the full path list
        // under "image", "video" and "all".
        HashMap<String, Object> map = getUploadPaths();
        String imgUrl = (String) map.get("image");
        String videoUrl = (String) map.get("video");
        List<String> list = (List<String>) map.get("all");

        // Entries containing "http:" are removed from the list before it is sent, so only the
        // remaining paths go to the presenter with the request.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().contains("http:")) {
                iterator.remove();
            }
        }

        String WebMessageType = "1";
        // The both-present case is tested first, so a post with images and video gets "4" rather
        // than "2".
        if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(videoUrl)) {
            WebMessageType = "4";
        } else if (!TextUtils.isEmpty(imgUrl)) {//网站图文件类型：1.文字，2.图片，3.视频，4.图片+视频
            WebMessageType = "2";
        } else if (!TextUtils.isEmpty(videoUrl)) {
            WebMessageType = "3";
        }
        // Builds year + month + day. The month and the day are zero-padded (3 becomes "03", 5
        // becomes "05").
        Calendar now = Calendar.getInstance();
        String year = String.valueOf(now.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, hence the +1.
        String month = String.valueOf(now.get(Calendar.MONTH) + 1);
        if (Integer.parseInt(month) < 10) {
            month = "0" + String.valueOf(now.get(Calendar.MONTH) + 1);
        }
        String date = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        if (Integer.parseInt(date) < 10) {
            date = "0" + date;
        }
        String time = year + month + date;

        // No id_2 means a new post. Otherwise the edit request also carries deleteIDs and the post
        // ID.
        if (TextUtils.isEmpty(id_2)) {
            mFabuWenZhengPresenter.publish(userPhone,
                    WebMessageType,
                    "1",
                    et_title.getText().toString().trim(),
                    content,
                    imgUrl,
                    videoUrl,
                    time,
                    "1", //类型
                    "1", "False",
                    username, politicsAreaCode, list, isLiuyan ? "1" : "");
        } else {
            mFabuWenZhengPresenter.monifyWenZhengDetial(time,
                    deleteIDs,
                    "False",
                    imgUrl,
                    politicsAreaCode,
                    et_title.getText().toString().trim(),
                    WebMessageType,
                    "1", "1", "1", AccountHelper.getInstance().getUserId(),
                    userPhone.trim(),
                    username,
                    videoUrl, Resource.API.STID, list, id_2, et_content.getText().toString().trim());
        }
    }

    /**
     * Each entry checks the current image or video count against the base class limit. Once the
     * limit is reached, it shows a message instead of opening the picker or camera.
     */
    private void showSelectDialog() {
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
                })
                .addMenuItem("拍摄照片", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getImageCount() >= MAX_IMAGE) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_IMAGE + "张图片");
                            return;
                        }
                        takeImage();
                    }
                })
                .addMenuItem("选择视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getVideoCount() >= MAX_VIDEO) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_VIDEO + "个视频");
                            return;
                        }
                        selecteVedio();
                    }
                })
                .addMenuItem("拍摄视频", BottomMenu.MenuColor.Black, new BottomMenu.OnMenuClickListener() {
                    @Override
                    public void onClick() {
                        if (getMediaAdapter().getVideoCount() >= MAX_VIDEO) {
                            MessageDialogHelper.show(mActivity, "最多只能上传" + MAX_VIDEO + "个视频");
                            return;
                        }
                        takeVideo();
                    }
                })
                .show();
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Builds the component with an AsynCallModule bound to this screen and fills the @Inject
        // fields; mFabuWenZhengPresenter stays null until this has run.
        DaggerWenZhengDagger.builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        toolbar().getRightText().setText("提交");
        toolbar().getRightText().setVisibility(View.VISIBLE);
        toolbar().getTitle().setText("我要说...");

        // With id_2 set, the saved post is requested here and shown later by getWenZhengDetial.
        if (!TextUtils.isEmpty(id_2)) {
            mFabuWenZhengPresenter.getWenZhengDetial(id_2, AccountHelper.getInstance().getUserId());
        } else {
            AccountModel user = AccountHelper.getInstance().getUser();
            String name = user.getUserNickName();
            if (TextUtils.isEmpty(name)) {
                name = StringUtil.formatPhone(user.getUserPhone());
            }
        }

        if (authorModle != null) {
            tv_author.setText(authorModle.getResUnitName());
            politicsAreaCode = authorModle.getID();
        }

        if (topAuthor != null) {
            // ParentID is still "0" at this point, so the children returned for topAuthor are
            // listed under the area title and a pick is handled as an area.
            if ("1".equals(topAuthor.getIsChild())) {
                mFabuWenZhengPresenter.getaAuthorList(topAuthor.getID(), isLiuyan ? "1" : "");
            } else {
                tv_author.setText(topAuthor.getResUnitName());
                politicsAreaCode = topAuthor.getID();
            }
        }
    }

    @Override
    protected void onVoice2WordResult(String words) {
        // Appends the recognised text to the end of the content rather than at the cursor.
        et_content.append(words);
    }

    @Override
    public void publish(boolean result, String msg) {
        hideLoading();
        if (result) {
            // The dialog's button decides the exit. Outside message mode it sets RESULT_OK and
            // opens the user's own list with NEED_LOGIN true, and in every case the screen then
            // finishes.
            MessageDialogHelper.show(mActivity, "提交成功，请等待管理员审核。", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLiuyan) {
                        setResult(Activity.RESULT_OK);
                        navigation(Routes.WenZheng.MINE_ACTIVITY).withBoolean("NEED_LOGIN", true).navigation();
                    }
                    finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, msg);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Only updates the loading dialog text; the dialog stays up until publish or
        // monifyWenZhengDetial hides it.
        getLoadingDialog().setTitle("文件上传成功，正在提交...");
    }

    @Override
    public void getWenZhengDetial(WenZhengInforModel wenZhengInforModel) {
        if (wenZhengInforModel != null) {
            et_title.setText(wenZhengInforModel.getPoliticsTitle());
            et_content.setText(wenZhengInforModel.getPoliticsContent());
            // The area code from the saved post is restored as well, so resubmitting without a new
            // pick keeps the original area.
            tv_author.setText(wenZhengInforModel.getPoliticsAreaName());
            politicsAreaCode = wenZhengInforModel.getPoliticsAreaCode();

            MediaAdapter adapter = getMediaAdapter();
            String image = wenZhengInforModel.getPicUrl();
            // PicUrl is comma-separated, and each part becomes an image item.
            if (!TextUtils.isEmpty(image)) {
                String[] imgs = image.split(",");
                for (String img : imgs) {
                    adapter.add(new MediaAdapter.MediaItem(img, false));
                }
            }
            String videos = wenZhengInforModel.getVideoUrl();
            String imgs = wenZhengInforModel.getVideoImageUrl();
            String videoIds = wenZhengInforModel.getVideoUrlID();
            if (!TextUtils.isEmpty(videos) && !TextUtils.isEmpty(imgs)) {
                String[] vArr = videos.split(",");
                String[] iArr = imgs.split(",");
                String[] idArr = videoIds.split(",");
                if (vArr != null && iArr != null && idArr != null) {
                    // Videos and cover images pair by index, and only as many as the shorter list
                    // are added. For example, 3 videos with 2 covers give 2 items, each also
                    // taking the ID at the same index.
                    int min = Math.min(vArr.length, iArr.length);
                    for (int i = 0; i < min; i++) {
                        adapter.add(new MediaAdapter.MediaItem(iArr[i], vArr[i], idArr[i]));
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // The delete listener is set only here, so removals are recorded in deleteIDs only
            // after a saved post has loaded.
            adapter.setOpLister(this);
        }
    }

    @Override
    public void monifyWenZhengDetial(boolean WZresult, boolean result, String msg) {
        hideLoading();
        if (result) {
            // Unlike a new post, a successful edit outside message mode posts
            // MineWenZhengRefreshEvent instead of navigating.
            MessageDialogHelper.show(mActivity, "提交成功，请等待管理员审核。", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLiuyan) {
                        setResult(Activity.RESULT_OK);
                        RxBus.getDefault().post(new MineWenZhengRefreshEvent());
                    }
                    finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, msg);
        }
    }

    @Override
    public void getaAuthorList(final List<AuthorModle> list) {
        if (list != null) {
            // The title follows the level: "选择区域" while ParentID is "0", otherwise "选择部门".
            BottomGridMenu menu = BottomGradMenuHelper.newHasTitle(this, "0".equals(this.ParentID) ? "选择区域" : "选择部门", 3);

            for (int i = 0; i < list.size(); i++) {
                AuthorModle modle = list.get(i);
                final int finalI = i;
                menu.addMenuItem(modle.getResUnitName(),
                        BottomGridMenu.MenuColor.Black,
                        new BottomGridMenu.OnMenuClickListener() {
                            @Override
                            public void onClick() {
                                if (list.get(finalI) != null) {
                                    // The click reads list and ParentID at tap time. An area pick
                                    // sets the area name, clears the department, hides the
                                    // department row for codes "51" and "52" and makes its ID the
                                    // new ParentID. A department pick only sets the department
                                    // name and code.
                                    if ("0".equals(ParentID)) {
                                        if ("51".equals(list.get(finalI).getID()) || "52".equals(list.get(finalI).getID())) {
                                            ll_wzbm.setVisibility(View.GONE);
                                        } else {
                                            ll_wzbm.setVisibility(View.VISIBLE);
                                        }
                                        tv_author.setText(list.get(finalI).getResUnitName());
                                        tv_bumen.setText("");
                                        politicsAreaCode = list.get(finalI).getID();
                                        ParentID = list.get(finalI).getID();
                                    } else {
                                        tv_bumen.setText(list.get(finalI).getResUnitName());
                                        politicsAreaCode = list.get(finalI).getID();
                                    }
                                }
                            }
                        });
            }
            menu.show();
        }
    }

    private void showBumenBottomGrid() {

    }

    @Override
    public void getTopAuthorList(List<AuthorModle> list) {
        if (list != null && list.size() > 0) {
            if (topAuthor != null) {
                for (AuthorModle modle : list) {
                    // Marks only the entry whose ID equals topAuthor's as chosen and clears the
                    // rest; the list is not shown here.
                    modle.setChoose(topAuthor.getID().equals(modle.getID()));
                }
            }
        }
    }

    @Override
    public void delete(MediaAdapter.MediaItem item, int position) {
        // Only server-side videos, whose videoUrl starts with "http", that have data set are
        // recorded. Their data is appended comma-separated, e.g. "a" then "a,b", while local files
        // and images are not recorded.
        if (!TextUtils.isEmpty(item.videoUrl) && item.videoUrl.startsWith("http")) {
            if (item.data != null) {
                if (TextUtils.isEmpty(deleteIDs)) {
                    deleteIDs = (String) item.data;
                } else {
                    deleteIDs += "," + (String) item.data;
                }
            }
        }
    }
}
