/*
 * onViewCreated binds the toolbar views and routes each tap to an abstract or overridable hook. It
 * reads the saved weather city and starts the weather and unread-count load. It also starts a
 * location request whose fix, or null on failure, goes to uploadLocation.
 * loadWeatherAndUnreadCount pushes weather infos and an unread count through one AsyncUtils
 * stream, and the callback sorts them by type. A top refresh runs the load again. Banner and news
 * events are passed on only while the page is not hidden.
 */
package com.garneren.business.workspace;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.lbs.LbsManager;
import com.garneren.lib.lbs.location.LocationException;
import com.garneren.lib.lbs.location.bean.PascLocationData;
import com.garneren.lib.lbs.location.PascLocationListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.business.workspace.news.CsBaseConfigurableFragment;
import com.garneren.business.workspace.util.AsyncUtils;
import com.garneren.business.workspace.widget.event.BannerItemClickEvent;
import com.garneren.business.workspace.widget.event.MarqueeNewsClickEvent;
import com.garneren.lib.workspace.WorkspaceBiz;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.WeatherCity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.FlowableEmitter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home page: a toolbar with the weather of the chosen city, the search entry, the message
 * centre with its unread count and the assistant entry, over the config page. Banner and scrolling
 * news taps come in as events.
 */
public abstract class MainPageFragment extends CsBaseConfigurableFragment {

    /** How the message centre shows unread messages: a count or a dot. */
    public enum UnreadMessageMode {
        NUMBER, POINT
    }

    private TextView weatherTV;
    private ImageView weatherIV;
    private TextView searchTV;
    private TextView msgCountTV;
    private ImageView msgPointIV;
    /**
     * Set once in onViewCreated and null before that; every refresh reuses the same city.
     */
    private WeatherCity currentCity;

    @Override
    protected int getLayoutId() {
        return R.layout.workspace_fragment_main_page;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weatherTV = view.findViewById(R.id.workspace_main_weather_tv);
        weatherIV = view.findViewById(R.id.workspace_main_weather_iv);
        searchTV = view.findViewById(R.id.workspace_main_search_tv);
        msgCountTV = view.findViewById(R.id.workspace_main_msg_count_tv);
        msgPointIV = view.findViewById(R.id.workspace_main_msg_point_iv);
        // A null hint leaves the layout's hint in place.
        String hint = obtainSearchHint();
        if (hint != null) {
            setSearchHint(hint);
        }
        view.findViewById(R.id.workspace_main_weather_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickWeather(v);
            }
        });
        searchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearch(v);
            }
        });
        view.findViewById(R.id.workspace_main_msg_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNotification(v);
            }
        });
        View askBob = view.findViewById(R.id.workspace_main_askbob_iv);
        // The default getAskBobUrl returns null, so the assistant icon stays hidden unless a
        // subclass supplies a page.
        askBob.setVisibility(getAskBobUrl() == null ? View.GONE : View.VISIBLE);
        askBob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAskbobClick();
            }
        });
        // The city must be read before the load, because the load captures it.
        currentCity = WorkspaceBiz.getInstance().getWeatherCity();
        loadWeatherAndUnreadCount();
        // Both outcomes reach uploadLocation, a failure as null, so a subclass hears either way.
        LbsManager.getInstance().doLocation(0, new PascLocationListener() {
            @Override
            public void onLocationSuccess(PascLocationData data) {
                uploadLocation(data);
            }

            @Override
            public void onLocationFailure(LocationException e) {
                uploadLocation(null);
            }
        });
    }

    /** The page's location fix (null when there is none), for the page to report. */
    public void uploadLocation(PascLocationData locationData) {
    }

    /** Shows an unread count that the app learnt elsewhere (a push cleared from the notification bar). */
    public void updateUnReadCount(int unReadCount) {
        showUnreadCount(unReadCount);
    }

    /** The cached weather, then the server's, and the unread count of a logged-in user. */
    private void loadWeatherAndUnreadCount() {
        // Copied into a final local for the io-thread action, so a load already running keeps the
        // city it started with.
        final WeatherCity city = currentCity;
        // The call is bound to DESTROY_VIEW because the callback writes to views. It is also held
        // in disposables, which BaseFragment clears on destroy.
        disposables.add(AsyncUtils.asyncCall(this.<Object>bindUntilEvent(FragmentEvent.DESTROY_VIEW), new AsyncAction<Object>() {
            @Override
            protected void onAction(FlowableEmitter<Object> emitter) throws Exception {
                // The cache comes first so something shows before the network answers. A missing
                // entry is dropped by onNextNotNull rather than emitted as null.
                onNextNotNull(emitter, WorkspaceBiz.getInstance().getWeatherInfoFromCache(city));
                // A network failure is only logged, so the unread count below still loads and the
                // cached weather stays shown.
                try {
                    onNextNotNull(emitter, WorkspaceBiz.getInstance().getWeatherInfoFromNet(city));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The unread count is fetched only for a logged-in user; otherwise the badge keeps
                // its current state.
                if (PascUserManager.getInstance().isLogin()) {
                    emitter.onNext(WorkspaceBiz.getInstance().getUnReadMessageCount());
                }
            }
        }, new AsyncCallback<Object>() {
            @Override
            protected void onCallback(Object value) throws Exception {
                // One stream carries both kinds of value, so the type picks the view. A cached and
                // a fresh weather info may arrive in turn, and the second overwrites the first.
                if (value instanceof MainPageWeatherInfo) {
                    MainPageWeatherInfo info = (MainPageWeatherInfo) value;
                    // For example, a tmp of 26 and a cond_txt of "Sunny" read "26° Sunny".
                    weatherTV.setText(info.tmp + "° " + info.cond_txt);
                    int icon = getWeatherStateIcon(info);
                    // 0 means no icon, so the previous image is kept.
                    if (icon != 0) {
                        weatherIV.setImageResource(icon);
                    }
                } else if (value instanceof Integer) {
                    showUnreadCount((Integer) value);
                }
            }
        }));
    }

    private void showUnreadCount(int count) {
        // A count of zero or less hides both badges. In NUMBER mode the count shows as text,
        // capped: 5 reads "5" and 150 reads "99+". In POINT mode, the default, only the dot shows.
        // The text is set even while it is hidden.
        boolean number = getUnreadMessageMode() == UnreadMessageMode.NUMBER;
        msgCountTV.setVisibility(number && count > 0 ? View.VISIBLE : View.GONE);
        msgCountTV.setText(count > 99 ? "99+" : String.valueOf(count));
        msgPointIV.setVisibility(!number && count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onTopRefreshed() {
        super.onTopRefreshed();
        loadWeatherAndUnreadCount();
    }

    public void setSearchHint(String hint) {
        searchTV.setHint(hint);
    }

    public WeatherCity getCurrentCity() {
        return currentCity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerItemClickEvent(BannerItemClickEvent event) {
        // A banner tap event is acted on only while this page is not hidden; news taps below
        // follow the same rule.
        if (!isHidden()) {
            onBannerItemClick(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarqueeNewsClickEvent(MarqueeNewsClickEvent event) {
        if (!isHidden()) {
            onMarqueeNewsClick(event);
        }
    }

    /** A search hint of the page's own, or null for the layout's. */
    public abstract String obtainSearchHint();

    protected abstract void onClickSearch(View view);

    protected abstract void onClickNotification(View view);

    protected abstract void onClickWeather(View view);

    protected abstract void onBannerItemClick(BannerItemClickEvent event);

    protected abstract void onMarqueeNewsClick(MarqueeNewsClickEvent event);

    /** Whether the screen has a cutout the toolbar must leave room for. */
    protected boolean isCutOut() {
        return false;
    }

    /** The drawable of the weather's state, or 0 for none. */
    protected int getWeatherStateIcon(MainPageWeatherInfo mainWeatherInfo) {
        return 0;
    }

    protected UnreadMessageMode getUnreadMessageMode() {
        return UnreadMessageMode.POINT;
    }

    /** The assistant's page, or null for no assistant entry. */
    protected String getAskBobUrl() {
        return null;
    }

    protected void onAskbobClick() {
    }
}
