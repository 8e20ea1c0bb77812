/*
 * Lets the user publish an image-text live post. On start it asks the presenter for the post
 * types. It fills the channel spinner with their names and keeps the list in mTypes, so the send
 * button can map the spinner position back to a type ID. The send button reads the title and body,
 * requires a non-empty title and a loaded type list, and passes them to the presenter with a top
 * flag of "0", empty location fields and no images. The presenter replies through
 * getPublishImageTextLiveType and publish. A successful publish posts an update event on the RxBus
 * and closes the screen.
 */
package com.evnedor.android.library.video.ui.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.DaggerVideoDagger;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Publishes a post of an image-text live: its type, title and text.
 */
@Route(path = "/video/publish/imagetext")
public class PublishImageTextLiveActivty extends StatusToolbarActivity implements PublishImageTextLiveContract.View {

    @Inject
    PublishImageTextLivePresenter mPublishImageTextLivePresenter;
    /**
     * Post types from the last successful load, in the same order as the spinner entries; null
     * until that load, so the send handler checks it before indexing.
     */
    protected List<com.evnedor.android.library.video.model.PublishLiveTypeModel> mTypes;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the video component with this activity as the async-call owner and fills the
        // presenter field, which stays null until this runs.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPublishImageTextLivePresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_activity_publish;
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("发布图文直播");
        findViewById(R.id.video_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = ((EditText) findViewById(R.id.video_title)).getText().toString().trim();
                String content = ((EditText) findViewById(R.id.video_input)).getText().toString().trim();
                // An empty title, a type list not yet loaded and an empty type list all stop the
                // send with the same prompt; without the list check, mTypes.get below would fail.
                if (TextUtils.isEmpty(title) || mTypes == null || mTypes.isEmpty()) {
                    ToastHelper.toastDefault("请输入标题");
                    return;
                }
                // getSelectedItemPosition gives -1 when nothing is selected, and Math.max turns
                // that into 0, so the first type is sent; the spinner entries were built from
                // mTypes, so any real position is a valid index.
                int index = ((android.widget.Spinner) findViewById(R.id.video_channels)).getSelectedItemPosition();
                // The top flag is "0", longitude, latitude and address are empty, and the image
                // list is empty, so the presenter does not call uploadFileSucceed.
                mPublishImageTextLivePresenter.publish("0", mTypes.get(Math.max(index, 0)).getID(), title, content, "", "", "",
                        new ArrayList<String>());
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        // The loading state stays until getPublishImageTextLiveType replaces it with content or an
        // error.
        mStatusLayoutManager.showLoading();
        mPublishImageTextLivePresenter.getPublishImageTextLiveType();
    }

    /**
     * Receives the loaded types, or null when the presenter's request failed.
     */
    @Override
    public void getPublishImageTextLiveType(List<com.evnedor.android.library.video.model.PublishLiveTypeModel> data) {
        if (data == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        // Stored before the spinner adapter is built so spinner positions and mTypes indexes line
        // up one to one.
        mTypes = data;
        List<String> names = new ArrayList<>();
        for (com.evnedor.android.library.video.model.PublishLiveTypeModel type : data) {
            names.add(type.getEventName());
        }
        ((android.widget.Spinner) findViewById(R.id.video_channels)).setAdapter(
                new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
    }

    @Override
    public void publish(boolean rt, String msg) {
        // msg is either the presenter's fixed success or failure text or the error's message.
        ToastHelper.toastDefault(msg);
        if (rt) {
            // Other screens are told to reload their live data only on success; a failed post
            // keeps the form filled for another try.
            com.lanvelio.android.base.framework.rx.RxBus.getDefault().post(new com.evnedor.android.library.video.event.UpdateLiveDataEvent());
            finish();
        }
    }

    @Override
    public void uploadFileSucceed() {
    }
}
