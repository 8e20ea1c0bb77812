/*
 * Base for home-page blocks, each a vertical LinearLayout built around one HomeListModel. The
 * constructor calls init, which inflates the subclass layout into this view and then calls
 * initView and initData in that order. Subclasses therefore look up their child views first and
 * fill them from the model's JSON data second. Subclasses share the model, the click listener and
 * the position set by the host. The list hooks below do nothing unless a subclass overrides them.
 */
package com.evnedor.android.library.news.ui.home.first.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.HomeListModel;
import com.evnedor.android.library.news.model.NewsListModel;

import java.util.List;

public abstract class DefaultHomeComponent extends LinearLayout {
    protected ThisListener listener;
    protected HomeListModel model;
    /**
     * 公共参数
     */
    protected final static String TITLE_DES = "title";
    /**
     * Keys into the model's JSON data object; a subclass reads its item array with getString on
     * one of them, for example NEWS_DES for news items.
     */
    protected final static String CONTENT_DES = "content";
    protected final static String DEPARTMENT_DES = "department";
    protected final static String MODULES_DES = "modules";
    protected final static String BAOLIAO_DES = "ReveInfo";
    protected final static String O2_DES = "vodVideo";
    protected final static String SMALLVIDEO_DES = "shortVideo";
    protected final static String LIVE_DES = "liveVideo";
    public final static String NEWS_DES = "news";
    protected final static String AD_DES = "ads";
    protected final static String OTHER_DES = "other";
    protected Context mContext;

    protected int position;

    public DefaultHomeComponent(Context context, HomeListModel model) {
        super(context);
        this.model = model;
        mContext = context;
        init(context);
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers execute. Any
     * subclass field assigned in initView must therefore be declared without an initializer, or
     * that initializer would overwrite it afterwards.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this view; initView depends on it already being present
        // for its findViewById calls.
        inflate(context, getLayoutID(), this);
        initView(context);
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView(Context context);

    protected abstract void initData();

    /**
     * Both of these delegate straight to the model, so they throw if the component was built with
     * a null model.
     */
    protected String getType() {
        return model.getType();
    }

    public HomeListModel getModel() {
        return model;
    }

    protected JSONObject getJsonData() {
        return model.getData();
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    /**
     * Default list hooks that do nothing; only subclasses that keep a list give them behaviour.
     */
    public void setNewsData(List data){

    };

    public void addDatas(List<NewsListModel> modelList, String type) {

    }

    /**
     * Item count as a string; "0" is returned when a subclass keeps no list.
     */
    public String getDateSize() {
        return "0";
    }

    public void setListener(ThisListener onComponentChildClick) {
        this.listener = onComponentChildClick;
    }

    /**
     * Click callback carrying the block's model and two indexes, position and positionItem, for
     * the host to act on.
     */
    public interface ThisListener {
        void onComponentChildClick(HomeListModel model, int position, int positionItem);
    }

    /**
     * Lifecycle hooks left empty for subclasses that need them.
     */
    public void onResume() {
    }

    public void onPause() {
    }
}
