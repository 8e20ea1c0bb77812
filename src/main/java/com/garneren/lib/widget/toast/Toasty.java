package com.garneren.lib.widget.toast;

import android.content.Context;
import android.widget.Toast;

/** A toast built in steps: {@code Toasty.init(ctx).setMessage(m).stayShort().show()}. */
public class Toasty {
    private final Context context;
    private CharSequence message;
    private int duration = Toast.LENGTH_LONG;

    private Toasty(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Toasty init(Context context) {
        return new Toasty(context);
    }

    public Toasty setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public Toasty stayShort() {
        duration = Toast.LENGTH_SHORT;
        return this;
    }

    public void show() {
        Toast.makeText(context, message, duration).show();
    }
}
