/*
 * Starts the backend on port 18080 from a seed file before each test. It then sets up AppProxy
 * with a user manager reporting user 21 signed in with token tok-21, and calls WorkspaceBiz for
 * weather and the unread count. The asserted default city, temperature and unread count are what
 * the seeded backend answers.
 */
package com.garneren.lib.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.base.user.IUserManager;
import com.garneren.lib.net.ApiError;
import com.garneren.lib.workspace.bean.MainPageWeatherInfo;
import com.garneren.lib.workspace.bean.WeatherCity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Weather and unread count of the home page from the backend replacement (app host setting, port 18080). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WorkspaceBizTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The seed path is relative, so it resolves against the working directory the tests run
        // in.
        backend = Backend.start(18080, "src/test/resources/libscreens2-seed.json");
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), true, false);
        AppProxy.getInstance().setUserManager(new SignedIn());
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can bind port 18080 again.
        backend.stop();
    }

    @Test
    public void weatherOfTheDefaultCityComesFromTheBackendAndStaysInTheCache() {
        WorkspaceBiz biz = WorkspaceBiz.getInstance();
        WeatherCity city = biz.getWeatherCity();
        assertEquals("绵阳市", city.getCityName());
        // The cache holds nothing for the city until a network fetch; after getWeatherInfoFromNet,
        // the same city's cached entry carries the fetched temperature.
        assertNull(biz.getWeatherInfoFromCache(city));

        MainPageWeatherInfo info = biz.getWeatherInfoFromNet(city);
        assertEquals("18", info.tmp);
        assertEquals("多云", info.cond_txt);
        assertEquals("18", biz.getWeatherInfoFromCache(city).tmp);
    }

    @Test(expected = ApiError.class)
    public void aCityTheBackendDoesNotKnowFails() {
        WeatherCity city = new WeatherCity();
        city.setCityName("nowhere");
        // The unknown city is saved and then read back through getWeatherCity, so the request goes
        // out with that name and the backend's refusal surfaces as ApiError.
        WorkspaceBiz.getInstance().saveWeatherCity(city);
        WorkspaceBiz.getInstance().getWeatherInfoFromNet(WorkspaceBiz.getInstance().getWeatherCity());
    }

    @Test
    public void unreadCountIsTheSignedInUsersUnreadMessages() {
        // Two is the number of unread messages the seeded backend holds for user 21.
        assertEquals(2, WorkspaceBiz.getInstance().getUnReadMessageCount());
    }

    /** The home page asks as it shows, on its thread: a session ended elsewhere counts 0 instead of failing. */
    @Test
    public void unreadCountOfAKickedSessionIsZero() {
        com.google.gson.JsonObject kicked = new com.google.gson.JsonObject();
        kicked.addProperty("token", "tok-21");
        // Marks the very token SignedIn returns as kicked in the backend store, so the same unread
        // request now meets an ended session.
        backend.store.add("kickedTokens", "ID", kicked);
        assertEquals(0, WorkspaceBiz.getInstance().getUnReadMessageCount());
    }

    /**
     * A fixed signed-in, uncertified user 21 with token tok-21 and no user info; the exit and kick
     * callbacks do nothing.
     */
    private static class SignedIn implements IUserManager {
        public boolean isLogin() {
            return true;
        }

        public String getUserId() {
            return "21";
        }

        public String getToken() {
            return "tok-21";
        }

        public boolean isCertified() {
            return false;
        }

        public IUserInfo getUserInfo() {
            return null;
        }

        public void exitUser(Context context) {
        }

        public void userKicked(Context context) {
        }
    }
}
