package com.lanvelio.android.base.framework.uitl.voice2word;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;

import java.util.List;

/**
 * Speech to text through the device's speech recognizer: {@link #start()} listens, and
 * {@link #result(int, int, Intent)} gives the recognised words from the activity's result.
 */
public class Voice2WordHelper {

    public static final int REQUEST_VOICE = 0x0F12;

    private final Activity activity;

    public Voice2WordHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            activity.startActivityForResult(intent, REQUEST_VOICE);
        } catch (ActivityNotFoundException e) {
            ToastHelper.toastError("no speech recognizer");
        }
    }

    /** The words, or null when the result is not a recognition or nothing was heard. */
    public static String result(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_VOICE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        List<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        return words == null || words.isEmpty() ? null : words.get(0);
    }
}
