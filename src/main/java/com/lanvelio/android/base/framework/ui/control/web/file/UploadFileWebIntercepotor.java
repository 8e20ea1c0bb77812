/*
 * Hands a web page's file input a file the user picks, through two steps joined by the stored
 * filePathCallback. onShowFileChooser keeps the page's callback and asks the host, through
 * Callback.requestPermission, for storage permission. If permission is granted, it starts a
 * content picker under REQUEST_FILE. onActivityResult takes only that request code and passes the
 * picked Uri, or null, to deliver. deliver answers the page once and clears the pending callback,
 * and it routes the answer through Callback.bindLife so it is dropped when the bound lifecycle has
 * ended.
 */
package com.lanvelio.android.base.framework.ui.control.web.file;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.lanvelio.android.base.framework.ui.control.web.AbstractWebViewInterceptor;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Serves a page's file input: asks for storage permission, lets the user pick a file and hands
 * it to the page (nothing when refused or cancelled). The answer is dropped once the screen is gone.
 */
public class UploadFileWebIntercepotor extends AbstractWebViewInterceptor {

    /**
     * onActivityResult compares the incoming request code with this one, and results for any other
     * code pass by untouched.
     */
    private static final int REQUEST_FILE = 0x0F11;

    public interface Callback {
        void requestPermission(Consumer<Boolean> consumer, String... permissions);

        LifecycleTransformer bindLife();
    }

    private final Callback callback;
    /**
     * Set by each chooser request and set back to null by deliver, so each page callback gets at
     * most one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public UploadFileWebIntercepotor(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, final WebChromeClient.FileChooserParams params) {
        // A second request before the first is answered overwrites the earlier callback, and that
        // callback is then never called.
        filePathCallback = filePath;
        callback.requestPermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    String[] types = params == null ? null : params.getAcceptTypes();
                    intent.setType(types != null && types.length > 0 && !types[0].isEmpty() ? types[0] : "*/*");
                    activity.startActivityForResult(intent, REQUEST_FILE);
                } else {
                    deliver(null);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Returning true claims the request, so the page waits until deliver calls the stored
        // callback.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE) {
            // A cancelled pick, a missing Intent or an Intent without data all reach deliver as
            // null, which the page receives as null.
            deliver(resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Uri[] uris) {
        // The callback is taken and cleared before anything else, so a repeated deliver finds null
        // and returns without calling the page twice.
        final ValueCallback<Uri[]> target = filePathCallback;
        filePathCallback = null;
        if (target == null) {
            return;
        }
        // RxJava 2's Observable.just rejects null, so null travels as an empty array and is turned
        // back into null just before the page is called.
        Observable.just(uris == null ? new Uri[0] : uris)
                .compose(callback.bindLife())
                .subscribe(new Consumer<Uri[]>() {
                    @Override
                    public void accept(Uri[] value) {
                        target.onReceiveValue(value.length == 0 ? null : value);
                    }
                });
    }
}
