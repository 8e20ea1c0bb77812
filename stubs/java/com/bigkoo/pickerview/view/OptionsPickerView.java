// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo, not served): a dialog with a
// title bar (cancel, title, confirm) over one list per option level; picking a first-level item
// refills the second list; confirm reports the picked indexes to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.option1 = builder.option1;
        this.option2 = builder.option2;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        option1 = Math.max(0, Math.min(option1, options1Items.size() - 1));
        option2 = Math.max(0, Math.min(option2, level2(option1).size() - 1));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    private List<T> level2(int index) {
        return options2Items == null || index >= options2Items.size() || options2Items.get(index) == null
                ? new ArrayList<T>() : options2Items.get(index);
    }

    public void show() {
        final Dialog dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(builder.context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        TextView title = button(builder.titleText, builder.titleColor);
        TextView submit = button(builder.submitText, builder.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout lists = new LinearLayout(builder.context);
        final ListView list1 = list();
        final ListView list2 = list();
        lists.addView(list1, new LinearLayout.LayoutParams(0, dp(220), 1f));
        if (options2Items != null) {
            lists.addView(list2, new LinearLayout.LayoutParams(0, dp(220), 1f));
        }
        root.addView(lists);

        fill(list1, options1Items, option1);
        fill(list2, level2(option1), option2);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a first-level item always resets the second choice to 0 and ignores
                // restoreItem, whereas the library keeps the second wheel's position, clamped to
                // the new list, unless restoreItem is set.
                option1 = position;
                option2 = 0;
                fill(list2, level2(position), 0);
                changed();
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option2 = position;
                changed();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.cancelListener != null) {
                    builder.cancelListener.onClick(v);
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.selectListener != null) {
                    builder.selectListener.onOptionsSelect(option1, option2, 0, v);
                }
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (builder.outSideColor != -1) {
                window.setDimAmount(android.graphics.Color.alpha(builder.outSideColor) / 255f);
            }
        }
        dialog.show();
    }

    private void changed() {
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(option1, option2, 0);
        }
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private ListView list() {
        ListView list = new ListView(builder.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(builder.dividerColor));
        list.setDividerHeight(1);
        return list;
    }

    /** Items show their toString(); the picked one is checked and scrolled to. */
    private void fill(ListView list, List<T> items, int selected) {
        // Rows always show toString(), whereas the library shows getPickerViewText() for items
        // that implement its IPickerViewData.
        list.setAdapter(new ArrayAdapter<T>(builder.context, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                // Every row gets textColorCenter here, while the library uses it only for the
                // centred item and draws the others in a separate outer colour.
                view.setTextColor(builder.textColorCenter);
                return view;
            }
        });
        if (selected < items.size()) {
            list.setItemChecked(selected, true);
            list.setSelection(selected);
        }
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density);
    }
}
