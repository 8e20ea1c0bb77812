/*
 * Renders one managed request row in a recycler list. convert fills in the title, unit and time,
 * then builds a step list from the model's tab list: it drops steps whose status
 * handleManageWenZhengTags rejects and keeps the first step per status. That list is trimmed or
 * padded to the length defaultListSize gives for the request's status, and its size becomes the
 * current node of a three-node progress view titled by buildStringArrayList. The category from
 * handleManageWenZhengFenLei picks the slanted badge text and colour, and through
 * handleClickEnable decides which single action button stays enabled.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.ui.view.NodeProgressView1;
import com.evnedor.android.library.wenzheng.ui.view.SlantedTextView;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class WenZhengManageItem1 implements ItemConverter<WenZhengDealModel> {

    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_manage1;
    }


    @Override
    public void convert(BaseViewHolder holder, int position, final WenZhengDealModel item) {

        holder.setText(R.id.tv_title, item.getPoliticsTitle());
        holder.setText(R.id.tv_author, item.getResUnitName());
        holder.setText(R.id.tv_time, item.getCreateTime());

        SlantedTextView mSlantedTextView = holder.getView(R.id.slantedTextView);

        // Registers the three action buttons so their clicks reach the adapter's child-click
        // listener; handleClickEnable later decides which of them can actually be pressed.
        holder.addOnClickListener(R.id.tv_shouli)
                .addOnClickListener(R.id.tv_answer)
                .addOnClickListener(R.id.tv_change_answer);

        List<WenZhengDealModel.StepBean> tabList2 = item.getTabList();

        // A missing tab list is treated as empty, so no progress node gets a timestamp.
        if (tabList2 == null) {
            tabList2 = new ArrayList<>();
        }

        // Filtering goes through the iterator because removing inside a for-each loop would throw
        // ConcurrentModificationException; the removals act on the list object getTabList
        // returned.
        Iterator<WenZhengDealModel.StepBean> iterator = tabList2.iterator();

        while (iterator.hasNext()) {
            WenZhengDealModel.StepBean next = iterator.next();
            if (!WenZhengStatusChanger.handleManageWenZhengTags(next.getStatus())) {
                iterator.remove();
            }
        }


        // keep only the first step of each status, in order
        LinkedHashMap<String, WenZhengDealModel.StepBean> map = new LinkedHashMap<>();

        if (tabList2 != null) {
            for (WenZhengDealModel.StepBean module : tabList2) {
                // containsKey keeps the earliest step for a repeated status, and LinkedHashMap
                // keeps statuses in first-seen order, so steps with statuses 15, 15, 20 yield the
                // first 15 step followed by the 20 step.
                if (!map.containsKey(module.getStatus())) {
                    map.put(module.getStatus(), module);
                }
            }
        }

        List<WenZhengDealModel.StepBean> tabList1 = new ArrayList<>();
        for (String key : map.keySet()) {
            tabList1.add(map.get(key));
        }

        // Expected step count for the request's status: 15 gives 1, 20 gives 2, 25 gives 3, and
        // anything else gives 0, which leaves the list as it is.
        int defaultListSize = defaultListSize(item.getStatus());

        if (tabList1 != null && tabList1.size() > 0) {
            // Extra steps are dropped from the end; for example, status 15 with three steps keeps
            // only the first.
            if (defaultListSize > 0 && tabList1.size() > defaultListSize) {
                while (tabList1.size() > defaultListSize) {
                    tabList1.remove(tabList1.size() - 1);
                }
            }
            // Missing steps are filled by repeating the last one, so every reached node still has
            // a time; status 25 with one step becomes three copies of it. The outer size check
            // keeps get(size - 1) from running on an empty list.
            if (defaultListSize > 0 && tabList1.size() < defaultListSize) {
                while (tabList1.size() < defaultListSize) {
                    tabList1.add(tabList1.get(tabList1.size() - 1));
                }
            }
        }

        // Default badge, kept when the category matches none of the branches below.
        mSlantedTextView.setText("未受理");
        mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#5d97ff"));

        if (tabList1 == null) {
            handleClickEnable(holder, R.id.tv_shouli);
        } else {

            // Each category enables one button or none; categories other than -1, 1, 2 and 3 keep
            // the default badge and disable all three buttons.
            if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == -1) {
                mSlantedTextView.setText("未受理");
                handleClickEnable(holder, R.id.tv_shouli);
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#909ebd"));
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 1) {
                mSlantedTextView.setText("未答复");
                handleClickEnable(holder, R.id.tv_answer);
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#909ebd"));
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 2) {
                mSlantedTextView.setText("答复未审核");
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#9d9151"));
                handleClickEnable(holder, R.id.tv_change_answer);
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 3) {
                mSlantedTextView.setText("答复已完成");
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#8ce196"));
                handleClickEnable(holder, 0);
            } else {
                handleClickEnable(holder, 0);
            }
        }

        NodeProgressView1 npv = holder.getView(R.id.npv);
        npv.setNextFlag(false);

        int mCurrentNode = 0;

        if (tabList1 == null) {
            mCurrentNode = 0;
        } else {
            // The step count is the number of nodes marked reached; with status 20 and two steps,
            // nodes 0 and 1 get timestamps and node 2 shows only its title.
            mCurrentNode = tabList1.size();
        }

        npv.setCurentNode(mCurrentNode);
        ArrayList<NodeProgressView1.Node> mNodes = new ArrayList<>();
        // buildStringArrayList always returns three labels, so the view always has three nodes
        // whatever the step count; the array is rebuilt on each pass from the status alone.
        for (int i = 0, size = buildStringArrayList(item.getStatus()).length; i < size; i++) {
            NodeProgressView1.Node node11 = new NodeProgressView1.Node();

            if (i < mCurrentNode && tabList1 != null && tabList1.size() > 0) {
                WenZhengDealModel.StepBean tab = tabList1.get(i);
                // createTime is split on spaces so each part shows as its own description line; a
                // date and a time become two lines.
                String[] split = tab.getCreateTime().split(" ");
                List<String> strings = Arrays.asList(split);
                node11.setDes(strings);
            }
            node11.setTitle(buildStringArrayList(item.getStatus())[i]);
            mNodes.add(node11);
        }
        npv.setNodes(mNodes);
    }


    /**
     * Disables all three action buttons, then re-enables the one whose view id is given; passing 0
     * leaves them all disabled.
     */
    private void handleClickEnable(BaseViewHolder holder, int defaultEnable) {
        holder.getView(R.id.tv_shouli).setEnabled(false);
        holder.getView(R.id.tv_answer).setEnabled(false);
        holder.getView(R.id.tv_change_answer).setEnabled(false);
        if (defaultEnable != 0) {
            holder.getView(defaultEnable).setEnabled(true);
        }
    }


    /**
     * Returns three progress titles, starting from the not-yet labels and replacing the leading
     * ones as the status advances: 15 to 17 mark only the first step done, 20 the first two, and
     * 25, 100 and 120 all three. Unlisted statuses keep the defaults.
     */
    public String[] buildStringArrayList(String status) {
        String[] every = new String[3];


        every[0] = "未受理";
        every[1] = "未答复";
        every[2] = "未完成";

        switch (status) {
            case "-1":
            case "1":
            case "5":
            case "10":
            case "11":
            case "12":
                break;
            case "15":
            case "16":
            case "17":
                every[0] = "已受理";
                break;
            case "20":
                every[0] = "已受理";
                every[1] = "答复未审核";

                break;
            case "25":
            case "100":
            case "120":
                every[0] = "已受理";
                every[1] = "已答复";
                every[2] = "已完成";
                break;
        }
        return every;
    }

    /**
     * Only 15, 20 and 25 fix a length; 16, 17, 100 and 120 return 0, so their step lists are shown
     * neither trimmed nor padded.
     */
    public int defaultListSize(String status) {
        switch (status) {
            case "15":
                return 1;
            case "20":
                return 2;
            case "25":
                return 3;
            default:
                return 0;
        }
    }
}
