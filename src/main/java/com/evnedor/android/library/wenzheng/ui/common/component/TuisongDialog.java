/*
 * Shows a rating-and-submit popup built from a layout with a content panel, an AppCompatRatingBar,
 * a submit label and a close icon. Construct it with a Context and call builder() to inflate the
 * view and create the Dialog. Then chain setCancelable or setLister before calling show(). The
 * close icon only dismisses; the submit label calls the DialogListener's submit() when one is set,
 * then dismisses in both cases.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;

public class TuisongDialog {
  private Context context;
  private Dialog dialog;
  private LinearLayout ll_content;
  private AppCompatRatingBar mAppCompatRatingBar;
  private TextView tv_submit;
  private ImageView iv_close;
  private Display display;
  private DialogListener lister;
  private boolean showTitle = false;
  private boolean showMsg = false;
  private boolean showPosBtn = false;
  private boolean showNegBtn = false;
  private boolean autoDismiss = true;

  public TuisongDialog(Context context) {
    this.context = context;
    WindowManager windowManager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  /**
   * Sizes the content panel to 80% of the display width, for example 864 px on a 1080 px display,
   * with wrapped height, and wires both click handlers through ViewListen.
   */
  public TuisongDialog builder() {
    View view = LayoutInflater.from(context).inflate(
        R.layout.dialog_pingfen_tuisong, null);
    ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
    mAppCompatRatingBar = (AppCompatRatingBar) view.findViewById(R.id.mAppCompatRatingBar);
    tv_submit = (TextView) view.findViewById(R.id.tv_submit);
    iv_close = (ImageView) view.findViewById(R.id.iv_close);
    dialog = new Dialog(context, R.style.MessageDialogStyle);
    dialog.setContentView(view);

    ll_content.setLayoutParams(new LinearLayout.LayoutParams(
        (int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

    ViewListen.setClick(iv_close, new OnClickListener() {
      @Override
      protected void onSafeClick(View view) {
        TuisongDialog.this.dismiss();
      }
    });

    ViewListen.setClick(tv_submit, new OnClickListener() {
      // submit() runs before dismissal, so the listener sees the dialog still open. lister is read
      // at click time, so setLister may be called after builder().
      @Override
      protected void onSafeClick(View view) {
        if(lister!=null){
          lister.submit();
        }
        TuisongDialog.this.dismiss();
      }
    });
    return this;
  }

  public TuisongDialog setAutoDismiss(boolean auto) {
    autoDismiss = auto;
    return this;
  }



  /**
   * Delegates to the Dialog, so builder() must run first.
   */
  public TuisongDialog setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }

  public void show() {
    if (isShowing())
      return;
    dialog.show();
  }

  public boolean isShowing() {
    // Returns false until builder() has created the dialog.
    return dialog != null && dialog.isShowing();
  }

  public Dialog getDialog() {
    return dialog;
  }


  public void dismiss() {
    if (isShowing()) {
      dialog.dismiss();
    }
  }

  public TuisongDialog setLister(DialogListener lister) {
    this.lister = lister;
    return this;
  }


  public interface DialogListener{
    void  submit();
  }
}
