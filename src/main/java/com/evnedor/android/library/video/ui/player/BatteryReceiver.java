/*
 * Turns the extras of a received broadcast into one of ten battery icons on an ImageView. The view
 * is passed in at construction and updated on every onReceive.
 */
package com.evnedor.android.library.video.ui.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.lanvelio.android.base.framework.R;

public class BatteryReceiver extends BroadcastReceiver {
    /**
     * The icon view that every broadcast updates; this receiver keeps only this one reference.
     */
    private ImageView pow;

    public BatteryReceiver(ImageView imageView) {
        pow = imageView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A broadcast without extras leaves the icon unchanged.
        Bundle bundle = intent.getExtras();
        if (bundle == null){
            return;
        }
        int current = bundle.getInt("level");//获得当前电量
        int total = bundle.getInt("scale");//获得总电量
        // Integer math truncates, so level 29 of scale 200 gives 2900 / 200 = 14, which falls in
        // the first band.
        int percent = current * 100 / total;

        // Bands are ten points wide and centered on the icon's number, so 42% picks the 40 icon,
        // 75% picks the 80 icon, and 95% or more picks the full-battery icon.
        if (percent < 15) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_10);
        } else if (percent < 25) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_20);
        } else if (percent < 35) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_30);
        } else if (percent < 45) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_40);
        } else if (percent < 55) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_50);
        } else if (percent < 65) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_60);
        } else if (percent < 75) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_70);
        } else if (percent < 85) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_80);
        } else if (percent < 95) {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery_90);
        } else {
            pow.setImageResource(R.drawable.dkplayer_ic_action_battery);
        }
    }
}
