/*
 * Builds a list page with the Tangram engine from a JSON config. onViewCreated builds the engine
 * with the subclass's cells and card loaders, binds it to the list and starts loadConfig.
 * loadConfig emits the local copy and then, if allowed, the server's on an io thread; each one
 * reaches onReceivedConfig on the main thread and replaces the cards. Banner cards fill themselves
 * through getBanner, and their taps come back over the engine's bus to onBannerItemClick. Async
 * work is tied to the view, and onDestroyView also releases the engine.
 */
package com.garneren.business.workspace.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garneren.business.workspace.AsyncAction;
import com.garneren.business.workspace.AsyncCallback;
import com.garneren.business.workspace.BaseFragment;
import com.garneren.business.workspace.R;
import com.garneren.business.workspace.config.ConfigBiz;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.business.workspace.view.BannerPicCell;
import com.garneren.business.workspace.view.ConfigurableRecyclerView;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.workspace.WorkspaceBiz;
import com.garneren.lib.workspace.bean.BannerBean;
import com.garneren.lib.workspace.bean.ConfigItem;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.garneren.lib.workspace.handler.HandlerProxy;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.garneren.lib.workspace.handler.event.NotValidEvent;
import com.google.gson.Gson;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.Event;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.FlowableEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page built by Tangram from its config (getConfigId()): the shipped or cached copy first, then
 * the server's unless isOnlyUseLocalConfig(). Subclasses register their cells (addCell) and the
 * loaders of their cards (initCardLoadHandlers); cell taps go out on EventBus through the click
 * support, so the page subscribes while its view lives.
 */
public abstract class CsBaseConfigurableFragment extends BaseFragment {
    /**
     * Built in onViewCreated and destroyed in onDestroyView; null before the view exists.
     */
    protected TangramEngine engine;
    /**
     * These views are looked up by id in getLayoutId()'s layout; a layout without one of them
     * leaves that field null.
     */
    protected ConfigurableRecyclerView configurableRecyclerView;
    protected SwipeRefreshLayout refreshLayout;
    protected ImageView mGuideImageView;

    protected abstract String getConfigId();

    /**
     * A subclass may return another layout, but it must hold the ids looked up in onViewCreated,
     * and the list above all, since setupMainView binds the engine to it.
     */
    protected int getLayoutId() {
        return R.layout.workspace_fragment_configurable;
    }

    /** true: only the shipped or cached config, never the server's. */
    protected boolean isOnlyUseLocalConfig() {
        // By default a page uses only its local config; a subclass returns false to also ask the
        // server.
        return true;
    }

    /** Asks the server for the test config ("1") instead of the production one ("0"). */
    protected boolean isUseTestConfig() {
        return AppProxy.getInstance().isDebug();
    }

    /**
     * Read once in setupMainView, so a later change of the answer does not switch the pull gesture
     * on or off.
     */
    protected boolean isPullToRefreshEnable() {
        return false;
    }

    /**
     * Called before the engine is built, so this is where a subclass registers its own cell types.
     */
    protected void addCell(TangramEngineBuilder builder) {
    }

    /**
     * The map starts empty; entries added here go to the builder before build().
     */
    protected void initCardLoadHandlers(HashMap<String, CardLoadHandler> cardLoadHandlers) {
    }

    @NonNull
    protected TangramClickSupport getConfigClickSupport() {
        return new TangramClickSupport(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configurableRecyclerView = view.findViewById(R.id.workspace_configurable_rv);
        refreshLayout = view.findViewById(R.id.workspace_configurable_refresh);
        mGuideImageView = view.findViewById(R.id.workspace_guide_iv);
        // Order matters here. Cells and card loaders must reach the builder before build(), the
        // engine must exist before setupMainView binds it, and loading starts last so that results
        // find a bound engine.
        TangramEngineBuilder builder = new TangramEngineBuilder(getActivity());
        builder.registerCell(BannerPicCell.TYPE, BannerPicCell.class, ImageView.class);
        addCell(builder);
        HashMap<String, CardLoadHandler> cardLoadHandlers = new HashMap<>();
        initCardLoadHandlers(cardLoadHandlers);
        engine = builder.setClickSupport(getConfigClickSupport()).setCardLoadHandlers(cardLoadHandlers).build();
        setupMainView();
        // EventBus throws when the same object registers twice, so this check keeps a second
        // onViewCreated on the same fragment from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadConfig();
    }

    /** Binds the engine to the page's list, with pull to refresh where the page allows it. */
    protected void setupMainView() {
        engine.bindView(configurableRecyclerView);
        BusSupport busSupport = engine.getService(BusSupport.class);
        if (busSupport != null) {
            // Links the bus event "onBannerItemClick" posted by BannerPicCell to the method of
            // that name on this object. The method is found by its name string, so renaming it or
            // changing its signature breaks the link with no compile error.
            busSupport.register(BusSupport.wrapEventHandler("onBannerItemClick", null, this, "onBannerItemClick"));
        }
        if (refreshLayout != null) {
            // The listener is set even when pulling is disabled; it only fires while the layout is
            // enabled.
            refreshLayout.setEnabled(isPullToRefreshEnable());
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onTopRefreshed();
                }
            });
        }
    }

    private void loadConfig() {
        // These values are read on the main thread before the work starts, so the io thread never
        // calls the fragment's overridable methods.
        final String configId = getConfigId();
        final String testFlag = isUseTestConfig() ? "1" : "0";
        final boolean onlyLocal = isOnlyUseLocalConfig();
        // Tied to the view: after DESTROY_VIEW, no more configs reach onReceivedConfig.
        disposables.add(AsyncUtils.asyncCall(this.<ConfigItem>bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AsyncAction<ConfigItem>() {
            @Override
            protected void onAction(FlowableEmitter<ConfigItem> emitter) throws Exception {
                // The local copy comes first so the page shows at once; the server's copy, when
                // there is one, replaces it through a second onReceivedConfig call.
                onNextNotNull(emitter, ConfigBiz.getConfigFromCacheOrAssets(mContext, configId));
                if (!onlyLocal) {
                    onNextNotNull(emitter, ConfigBiz.getConfigFromNet(mContext, configId, testFlag));
                }
            }
        }, new AsyncCallback<ConfigItem>() {
            @Override
            protected void onCallback(ConfigItem configItem) throws Exception {
                onReceivedConfig(configItem);
            }

            @Override
            public void onEnd() {
                // Ends the pull spinner once the lookups have finished; this also runs when the
                // stream is stopped by the view's destruction.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }));
    }

    /** Shows the cards of a config that came in. */
    protected void onReceivedConfig(ConfigItem configItem) throws JSONException {
        // configContent must be a JSON array of cards; any other text throws JSONException.
        engine.setData(new JSONArray(configItem.configContent));
    }

    /** Loads the page again: the config, and every card's data as it comes into view. */
    protected void updateData() {
        // Clearing both flags lets the engine's card loaders fetch each card again; the adapter
        // and its groups are checked for null first.
        GroupBasicAdapter<Card, ?> adapter = engine.getGroupBasicAdapter();
        if (adapter != null && adapter.getGroups() != null) {
            for (Card card : adapter.getGroups()) {
                card.loading = false;
                card.loaded = false;
            }
        }
        loadConfig();
    }

    /** The user pulled the page down. */
    protected void onTopRefreshed() {
        updateData();
    }

    /** Fills the banner card with the backend's pictures of the banner key, one picture cell each. */
    protected void getBanner(final String key, final Card card, final AsyncLoader.LoadedCallback callback) {
        // Runs WorkspaceBiz's lookup on an io thread; the callback then tells Tangram whether the
        // card loaded.
        disposables.add(AsyncUtils.asyncCall(this.<List<BannerBean>>bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AsyncAction<List<BannerBean>>() {
            @Override
            protected void onAction(FlowableEmitter<List<BannerBean>> emitter) throws Exception {
                onNextNotNull(emitter, WorkspaceBiz.getInstance().getBanner(key));
            }
        }, new AsyncCallback<List<BannerBean>>() {
            // Set once the cells are in, so onEnd can tell a finished load from a stream that
            // ended without data.
            private boolean finished;

            @Override
            protected void onCallback(List<BannerBean> banners) throws Exception {
                JSONArray cells = new JSONArray();
                for (BannerBean banner : banners) {
                    // Each banner becomes its Gson JSON plus "type" set to BannerPicCell.TYPE, so
                    // the engine builds a BannerPicCell that reads those fields by name; an empty
                    // list gives a card with no cells that still counts as finished.
                    cells.put(new JSONObject(new Gson().toJson(banner)).put("type", BannerPicCell.TYPE));
                }
                card.setCells(engine.parseComponent(cells));
                callback.finish();
                finished = true;
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.fail(false);
            }

            // This also runs when the view is destroyed before a result arrives, so the card's
            // load is then reported as failed.
            @Override
            public void onEnd() {
                if (!finished) {
                    callback.fail(false);
                }
            }
        }));
    }

    /** Opens a tapped banner picture's link, with its service id, as the home page's banners do. */
    public void onBannerItemClick(Event event) {
        Map<String, String> params = new HashMap<>();
        // The args come from BannerPicCell's tap: serviceId is passed on as "id", and picSkipUrl
        // is the link to open.
        params.put("id", event.args.get("serviceId"));
        HandlerProxy.getInstance().getProtocolHandler().handle(getActivity(), event.args.get("picSkipUrl"), params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotValidEvent notValidEvent) {
    }

    public TangramEngine getEngine() {
        return engine;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, bus events must stop reaching this page, and the engine is
        // released with it.
        EventBus.getDefault().unregister(this);
        if (engine != null) {
            engine.destroy();
        }
    }
}
