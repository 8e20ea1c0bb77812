/*
 * Renders one request row in the second item layout, showing only the title and time and
 * registering no click listeners. convert filters the model's steps with handleManageWenZhengTags,
 * keeps the first step for each status, and fits the list to the length defaultListSize gives for
 * the request's status. The list size becomes the current node of a three-node progress view whose
 * titles come from buildStringArrayList. The badge text and colour depend on the category from
 * handleManageWenZhengFenLei, which here also has a category 4.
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

public class WenZhengManageItem2 implements ItemConverter<WenZhengDealModel> {

    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_manage2;
    }


    @Override
    public void convert(BaseViewHolder holder, int position, final WenZhengDealModel item) {


        holder.setText(R.id.tv_title, item.getPoliticsTitle());
        holder.setText(R.id.tv_time, item.getCreateTime());

        SlantedTextView mSlantedTextView = holder.getView(R.id.slantedTextView);

        List<WenZhengDealModel.StepBean> tabList2 = item.getTabList();

        // A null tab list becomes an empty one, so the badge is still set and all three nodes show
        // titles without times.
        if (tabList2 == null) {
            tabList2 = new ArrayList<>();
        }

        // The iterator's remove is used because removing from a list while looping over it with
        // for-each would throw ConcurrentModificationException.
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
                // Later steps with an already-seen status are ignored, and the map's insertion
                // order keeps the surviving steps in their original sequence.
                if (!map.containsKey(module.getStatus())) {
                    map.put(module.getStatus(), module);
                }
            }
        }

        List<WenZhengDealModel.StepBean> tabList1 = new ArrayList<>();
        for (String key : map.keySet()) {
            tabList1.add(map.get(key));
        }

        // Status 15, 20 or 25 asks for 1, 2 or 3 steps; other statuses return 0 and skip both
        // adjustments below.
        int defaultListSize = defaultListSize(item.getStatus());

        if (tabList1 != null && tabList1.size() > 0) {
            // Surplus steps are removed from the tail, so status 20 with three distinct steps
            // keeps the first two.
            if (defaultListSize > 0 && tabList1.size() > defaultListSize) {
                while (tabList1.size() > defaultListSize) {
                    tabList1.remove(tabList1.size() - 1);
                }
            }
            // A short list is padded with copies of its last step; status 20 with one step ends up
            // with that step twice. An empty list never gets here because of the size check above.
            if (defaultListSize > 0 && tabList1.size() < defaultListSize) {
                while (tabList1.size() < defaultListSize) {
                    tabList1.add(tabList1.get(tabList1.size() - 1));
                }
            }
        }


        // Baseline badge, which remains for any category without a branch below.
        mSlantedTextView.setText("未受理");
        mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#FF7B74"));

        if (tabList1 == null) {
            handleClickEnable(holder, R.id.tv_shouli);
        } else {

            // Categories -1, 1, 2, 3 and 4 each have their own badge text and colour.
            if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == -1) {
                mSlantedTextView.setText("未受理");
                handleClickEnable(holder, R.id.tv_shouli);
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#FF7B74"));
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 1) {
                mSlantedTextView.setText("已受理");
                handleClickEnable(holder, R.id.tv_answer);
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#8CE196"));
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 2) {
                mSlantedTextView.setText("已答复");
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#71CDFF"));
                handleClickEnable(holder, R.id.tv_change_answer);
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 3) {
                mSlantedTextView.setText("已办结");
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#FD945D"));
                handleClickEnable(holder, 0);
            } else if (WenZhengStatusChanger.handleManageWenZhengFenLei(item.getStatus()) == 4) {
                mSlantedTextView.setText("联办中");
                mSlantedTextView.setSlantedBackgroundColor(Color.parseColor("#d0a0ff"));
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
            // Each kept step marks one reached node; three steps mark all three nodes.
            mCurrentNode = tabList1.size();
        }

        npv.setCurentNode(mCurrentNode);
        ArrayList<NodeProgressView1.Node> mNodes = new ArrayList<>();
        // The title array always has three entries, so exactly three nodes are built even if the
        // step list is longer.
        for (int i = 0, size = buildStringArrayList(item.getStatus()).length; i < size; i++) {
            NodeProgressView1.Node node11 = new NodeProgressView1.Node();

            if (i < mCurrentNode && tabList1 != null && tabList1.size() > 0) {
                WenZhengDealModel.StepBean tab = tabList1.get(i);
                // The step's creation time is split at spaces, and each piece becomes a separate
                // description line under the node.
                String[] split = tab.getCreateTime().split(" ");
                List<String> strings = Arrays.asList(split);
                node11.setDes(strings);
            }
            node11.setTitle(buildStringArrayList(item.getStatus())[i]);
            mNodes.add(node11);
        }
        npv.setNodes(mNodes);

    }


    private void handleClickEnable(BaseViewHolder holder, int defaultEnable) {
    }


    /**
     * Builds three node titles whose defaults are the not-yet labels: 15 to 17 change only the
     * first, 20 the first two, and 25, 100 and 120 all three. Any other status keeps all the
     * defaults.
     */
    public String[] buildStringArrayList(String status) {
        String[] every = new String[3];


        every[0] = "未受理";
        every[1] = "未答复";
        every[2] = "未办结";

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
                every[1] = "已答复";

                break;
            case "25":
            case "100":
            case "120":
                every[0] = "已受理";
                every[1] = "已答复";
                every[2] = "已办结";
                break;
        }
        return every;
    }

    /**
     * Only 15, 20 and 25 give a target length; every other status gives 0, which leaves the step
     * list unchanged.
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
