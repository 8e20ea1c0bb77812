/*
 * Fallback tab page for a route with no matching fragment: it shows a message followed by the
 * HotseatDisplayItem's extras from the "tabInfo" argument, and if the arguments or the item are
 * missing it returns the layout with its default text.
 */
package com.pingan.smt.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.smt.R;
import com.pingan.smt.ui.widget.HotseatDisplayItem;

/**
 * 一个空白的fragment, 用于接收位置的路由id
 */
public class EmptyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_tab_fragment, container, false);
        TextView tv = (TextView) view.findViewById(R.id.tv);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return view;
        }

        HotseatDisplayItem hotseatDisplayItem = (HotseatDisplayItem) bundle.getSerializable("tabInfo");
        if (hotseatDisplayItem == null) {
            return view;
        }
        // String concatenation turns a null extras into the text "null" instead of failing.
        tv.setText("没有对应路由匹配：" + hotseatDisplayItem.extras);

        return view;
    }
}
