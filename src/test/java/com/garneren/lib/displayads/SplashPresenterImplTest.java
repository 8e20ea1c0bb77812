/*
 * Loads a splash ad through SplashPresenterImpl from a local Backend started on port 18080 with
 * libscreens-seed.json, then checks the ad's title, the first countdown value and where a click
 * leads. The fake SplashAdsView records each countdown tick and captures the ad passed to
 * handleClick. The loop pumps the paused main looper until the ad is there, and the test detaches
 * the presenter when it is done.
 */
package com.garneren.lib.displayads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.displayads.presenter.SplashPresenterImpl;
import com.garneren.lib.displayads.view.SplashAdsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** The splash ad comes from the backend replacement (on the app's host setting, port 18080). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashPresenterImplTest {
    /**
     * Started for each test and stopped in tearDown so the port is released.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080, "src/test/resources/libscreens-seed.json");
        AppProxy.getInstance().init(RuntimeEnvironment.getApplication(), true, false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void splashAdLoadsCountsDownItsSecondsAndClickGoesToItsTarget() throws Exception {
        // Ticks are stored in arrival order, so ticks.get(0) is the first value the view was asked
        // to show.
        final List<Long> ticks = new ArrayList<>();
        final AdsBean[] clicked = new AdsBean[1];
        SplashPresenterImpl presenter = new SplashPresenterImpl(RuntimeEnvironment.getApplication(), new SplashAdsView() {
            @Override
            public void showCountdown(long i) {
                ticks.add(i);
            }

            @Override
            public void countDownFinish() {
            }

            @Override
            public void onClickSkip() {
            }

            @Override
            public void handleClick(AdsBean adsBeen) {
                clicked[0] = adsBeen;
            }
        });
        // Starts the load; the answer arrives asynchronously, so getAd() stays null until the
        // backend has replied and the looper has run.
        presenter.loadSplashAd(new ImageView(RuntimeEnvironment.getApplication()), 1500);
        // Up to 100 rounds of 50 ms, about 5 seconds, idling the paused main looper each round so
        // the presenter's posted work can run.
        for (int i = 0; i < 100 && presenter.getAd() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("城市服务周", presenter.getAd().title);
        assertTrue(presenter.canJumpToDetails());
        assertEquals(Long.valueOf(2), ticks.get(0));
        // handleAdsClick is expected to pass the loaded ad to the view's handleClick, where it is
        // captured for the check below.
        presenter.handleAdsClick();
        assertEquals("smt://smt.service/ALL", clicked[0].picSkipUrl);
        presenter.detach();
    }
}
