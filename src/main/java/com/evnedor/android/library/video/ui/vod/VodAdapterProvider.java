/*
 * Keeps a process-wide map from a style string to an ItemConverterCreator, and builds list
 * adapters from it. registe stores a creator under its style, and a later call with the same style
 * replaces the earlier one. get returns a fresh BaseAdapter whose converters come from that
 * creator, or null if nothing is registered for the style. A style must be registered before get
 * is asked for it.
 */
package com.evnedor.android.library.video.ui.vod;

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
 * The row look of the VOD programme list: a part registers an ItemConverterCreator under a style.
 */
public class VodAdapterProvider {

    /**
     * A HashMap keyed by style, holding at most one creator per style.
     */
    private static final java.util.Map<String, com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator<VodListModel>> CREATORS = new java.util.HashMap<>();

    public static void registe(String style, com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator<VodListModel> creator) {
        // Replaces any creator already stored for this style.
        CREATORS.put(style, creator);
    }

    /** The adapter of the style's registered rows, or null when none is registered. */
    public static BaseAdapter<VodListModel> get(String style) {
        // Any style not registered, null included, gives null here.
        final com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverterCreator<VodListModel> creator = CREATORS.get(style);
        if (creator == null) {
            return null;
        }
        // Each call makes a new adapter, so two lists never share one adapter.
        return new BaseAdapter<VodListModel>() {
            @Override
            protected ItemConverter<VodListModel> createItemConverter(int viewType) {
                // The view type is ignored, so every row of this adapter uses a converter from the
                // same creator.
                return creator.create();
            }
        };
    }
}
