/*
 * Builds and shows a modal dialog with an optional title, message and up to two buttons through a
 * fluent chain: construct with a Context, call builder() to inflate the layout and create the
 * Dialog, then call the setters and finally show(). Each setter records a show flag and fills its
 * view while leaving it hidden. show() runs setLayout(), which turns those flags into visibilities
 * and supplies defaults, so setter order does not matter, but builder() must come before any
 * setter or setCancelable. Button clicks dismiss the dialog when autoDismiss is set, then forward
 * to the caller's listener.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

public class ReplyDialog {
  private Context context;
  private Dialog dialog;
  private LinearLayout lLayout_bg;
  private ImageView iv_cloud, iv_top, img_line;
  /**
   * Default display of the window service, read by builder() to size the panel and images as
   * fractions of its width.
   */
  private Display display;
  private TextView txt_title;
  private TextView txt_msg;
  private Button btn_neg;
  private Button btn_pos;
  /**
   * Set by the setters and read only by setLayout() at show time; they start false, so parts never
   * set stay hidden.
   */
  private boolean showTitle = false;
  private boolean showMsg = false;
  private boolean showPosBtn = false;
  private boolean showNegBtn = false;
  /**
   * Read at click time, so changing it after the buttons are set still takes effect on the next
   * click.
   */
  private boolean autoDismiss = true;

  public ReplyDialog(Context context) {
    this.context = context;
    WindowManager windowManager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
  }

  /**
   * Inflates the layout with no parent, hides the title, message, both buttons and the divider,
   * and wraps the view in a Dialog with the MessageDialogStyle theme. Widths are fractions of the
   * display width, so on a 1080 px display the background and cloud image get 540 px and the top
   * image gets 864 px, all with wrapped height.
   */
  public ReplyDialog builder() {
    View view = LayoutInflater.from(context).inflate(
        R.layout.dialog_reply_wenzheng, null);
    lLayout_bg = (LinearLayout) view.findViewById(R.id.messagedialog_layout);
    iv_cloud = (ImageView) view.findViewById(R.id.iv_cloud);
    iv_top = (ImageView) view.findViewById(R.id.iv_top);

    txt_title = (TextView) view.findViewById(R.id.messagedialog_title);
    txt_title.setVisibility(View.GONE);
    txt_msg = (TextView) view.findViewById(R.id.messagedialog_message);
    txt_msg.setVisibility(View.GONE);
    btn_neg = (Button) view.findViewById(R.id.messagedialog_NegativeButton);
    btn_neg.setVisibility(View.GONE);
    btn_pos = (Button) view.findViewById(R.id.messagedialog_PositiveButton);
    btn_pos.setVisibility(View.GONE);
    img_line = (ImageView) view.findViewById(R.id.messagedialog_line);
    img_line.setVisibility(View.GONE);

    dialog = new Dialog(context, R.style.MessageDialogStyle);
    dialog.setContentView(view);

    lLayout_bg.setLayoutParams(new LinearLayout.LayoutParams(
        (int) (display.getWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT));
    iv_cloud.setLayoutParams(new RelativeLayout.LayoutParams(
            (int) (display.getWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT));
    iv_top.setLayoutParams(new RelativeLayout.LayoutParams(
            (int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
    return this;
  }

  /**
   * Returns null until builder() has run.
   */
  public TextView getMessageView() {
    return txt_msg;
  }

  public TextView getTitleView() {
    return txt_title;
  }

  public ReplyDialog setTitle(String title) {
    showTitle = true;
    // An empty title is replaced by a fixed placeholder text; any other value, including null,
    // goes to setText unchanged.
    if ("".equals(title)) {
      txt_title.setText("标题");
    } else {
      txt_title.setText(title);
    }
    return this;
  }

  public ReplyDialog setMsg(String msg) {
    showMsg = true;
    if ("".equals(msg)) {
      txt_msg.setText("内容");
    } else {
      txt_msg.setText(msg);
    }
    return this;
  }

  public ReplyDialog setAutoDismiss(boolean auto) {
    autoDismiss = auto;
    return this;
  }

  /**
   * Calls straight through to the Dialog, so builder() must have run first.
   */
  public ReplyDialog setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }

  /**
   * Same as the two-argument form with no listener, so a click only dismisses, and only when
   * autoDismiss is on.
   */
  public ReplyDialog setPositiveButton(String text) {
    setPositiveButton(text, null);
    return this;
  }

  public ReplyDialog setPositiveButton(final String text, final View.OnClickListener listener) {
    showPosBtn = true;
    if ("".equals(text)) {
      btn_pos.setText("确定");
    } else {
      btn_pos.setText(text);
    }
    // The wrapper dismisses first, when autoDismiss allows it, then passes the clicked view to the
    // caller's listener.
    btn_pos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (autoDismiss) {
          dialog.dismiss();
        }
        if (listener != null) {
          listener.onClick(v);
        }
      }
    });
    return this;
  }

  public ReplyDialog setNegativeButton(String text, final View.OnClickListener listener) {
    showNegBtn = true;
    if ("".equals(text)) {
      btn_neg.setText("取消");
    } else {
      btn_neg.setText(text);
    }

    // Unlike the positive button, a null listener makes the click dismiss even with autoDismiss
    // off, so a negative button without a listener always closes the dialog.
    btn_neg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (autoDismiss) {
          dialog.dismiss();
        }
        if (listener != null) {
          listener.onClick(v);
        } else {
          dialog.dismiss();
        }
      }
    });
    return this;
  }


  /**
   * Runs on each show(). With neither title nor message, the title shows a fixed default text.
   * With no button set, the positive button shows a default label and gets a listener that only
   * dismisses. The divider appears only when both buttons are set. Views are only made visible
   * here, never hidden again.
   */
  private void setLayout() {

    if (!showTitle && !showMsg) {
      txt_title.setText("提示");
      txt_title.setVisibility(View.VISIBLE);
    }

    if (showTitle) {
      txt_title.setVisibility(View.VISIBLE);
    }

    if (showMsg) {
      txt_msg.setVisibility(View.VISIBLE);
    }

    if (!showPosBtn && !showNegBtn) {
      btn_pos.setText("确定");
      btn_pos.setVisibility(View.VISIBLE);
      btn_pos.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });
    }

    if (showPosBtn && showNegBtn) {
      btn_pos.setVisibility(View.VISIBLE);
      btn_neg.setVisibility(View.VISIBLE);
      img_line.setVisibility(View.VISIBLE);
    }

    if (showPosBtn && !showNegBtn) {
      btn_pos.setVisibility(View.VISIBLE);
    }

    if (!showPosBtn && showNegBtn) {
      btn_neg.setVisibility(View.VISIBLE);
    }
  }

  public void show() {
    // Returns early while already showing, so setLayout() is not rerun over a visible dialog.
    if (isShowing())
      return;
    setLayout();
    dialog.show();
  }

  public boolean isShowing() {
    // Checks for null, so it returns false before builder() has created the dialog.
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
}
