/*
 * Shows a personal header card built from JSON config. parseWith turns four item arrays in the
 * card data into child cell lists, and bindViewData later binds each list onto its part of a
 * TPersonalHeaderView, so parseWith has to run first. The user manager's login state then picks
 * whether the auth row or the not-signed-in prompt is visible. Values from the data source item
 * fill the picture and texts, and for a signed-in user the real nickname and head picture are
 * written last, replacing the configured ones.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.widget.tangram.BaseCardCell;
import com.garneren.lib.widget.tangram.RoundedImageView;
import com.garneren.lib.widget.tangram.SingleTextView;
import com.garneren.lib.widget.tangram.TwoIconTextView;
import com.garneren.lib.widget.tangram.model.DataSourceItem;
import com.garneren.lib.widget.tangram.util.CellUtils;
import com.garneren.lib.widget.tangram.util.DataUtils;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

import org.json.JSONObject;

public class TPersonalHeaderCell extends BaseCardCell<TPersonalHeaderView>{

    /**
     * These four lists hold child cells parsed from the keys "imageItems", "personNameItems",
     * "authItems" and "nologinItems"; they stay null until parseWith runs, and bindViewData binds
     * them to the picture, name, auth and not-signed-in views in that order.
     */
    private List<BaseCell> imageCells;
    private List<BaseCell> personNameCells;
    private List<BaseCell> isAuthCells;
    private List<BaseCell> nologinCells;

    @Override
    public boolean isDefaultDataEnable() {
        return true;
    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        imageCells = CellUtils.parseWith(data,resolver,serviceManager,"imageItems");
        personNameCells = CellUtils.parseWith(data,resolver,serviceManager,"personNameItems");
        isAuthCells = CellUtils.parseWith(data,resolver,serviceManager,"authItems");
        nologinCells = CellUtils.parseWith(data,resolver,serviceManager,"nologinItems");
    }

    @Override
    protected void bindViewData(TPersonalHeaderView view) {
        super.bindViewData(view);

        RoundedImageView roundedImageView = view.getIconView();
        SingleTextView personNameView = view.getPersonNameView();
        TwoIconTextView authView = view.getAuthView();
        SingleTextView nolonginView = view.getNolonginView();
        CellUtils.bindView(imageCells,roundedImageView);
        CellUtils.bindView(personNameCells,personNameView);
        CellUtils.bindView(isAuthCells,authView);
        CellUtils.bindView(nologinCells,nolonginView);

        DataSourceItem dataSourceItem = getDataSourceItem();
        IUserManager manager = AppProxy.getInstance().getUserManager();
        // With no user manager the cell is treated as signed out: the auth row hides and the
        // not-signed-in prompt shows, just as for a manager that reports no login.
        if(manager!=null){
            boolean isLogin = manager.isLogin();
            if(isLogin){
                authView.setVisibility(View.VISIBLE);
                nolonginView.setVisibility(View.GONE);
            }else{
                authView.setVisibility(View.GONE);
                nolonginView.setVisibility(View.VISIBLE);
            }
        }else{
            authView.setVisibility(View.GONE);
            nolonginView.setVisibility(View.VISIBLE);
        }

        // Configured values are read from the data source item by key and written before the
        // user's own details, so those details can overwrite the name text and picture.
        DataUtils.setImageData(this,roundedImageView.getImageView(),dataSourceItem,"img");
        DataUtils.setTextData(personNameView.getTitleView(), dataSourceItem,"personName");
        DataUtils.setImageData(this,authView.getIconView(),dataSourceItem,"authIcon");
        DataUtils.setTextData(authView.getTitleView(), dataSourceItem,"authTitle");
        DataUtils.setTextData(nolonginView.getTitleView(), dataSourceItem,"logintitle");
        // Signed in, the user's own nickname and head picture show over the config's.
        IUserInfo user = manager != null && manager.isLogin() ? manager.getUserInfo() : null;
        if (user != null && !TextUtils.isEmpty(user.getNickName())) {
            personNameView.getTitleView().setText(user.getNickName());
        }
        if (user != null && !TextUtils.isEmpty(user.getHeadImg())) {
            doLoadImageUrl(roundedImageView.getImageView(), user.getHeadImg());
        }
    }
}
