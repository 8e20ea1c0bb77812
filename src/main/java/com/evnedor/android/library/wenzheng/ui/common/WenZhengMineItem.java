/*
 * Binds one WenZhengDealModel into a list row: title, circular user logo, a delete button, a 修改/详情
 * label, and a NodeProgressView1 timeline. convert first edits the model's step list: for
 * unsubmitted items it may append a status "0" step and drops "5" steps, while for other items it
 * drops "0" steps. It then keeps steps passing MineWenZhengStatusFilter and only the first step
 * per status, and the count left becomes the current node. Unsubmitted items (status "0") get a
 * fixed six-node timeline from createCommonNodesWhenStatusEqual0, and others get one from
 * createCommonNodes, which may also set canClick. When canClick is set, taps on the timeline are
 * posted through RxBus as MineWenZhengItemEvent or MessageDialogEvent.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.event.MessageDialogEvent;
import com.evnedor.android.library.wenzheng.event.MineWenZhengItemEvent;
import com.evnedor.android.library.wenzheng.ui.view.NodeProgressView1;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Converter for the row layout; its only state is canClick, which each convert call rewrites
 * before it decides whether to attach a touch listener.
 */
public class WenZhengMineItem implements ItemConverter<WenZhengDealModel> {


    /**
     * 状态是否可以点击
     */
    private boolean canClick = false;

    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_mine;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final int position, final WenZhengDealModel model) {
        baseViewHolder.setText(R.id.tv_title, model.getPoliticsTitle());
        GlideHelper.loadCircle(baseViewHolder.getView(R.id.fiv_user_logo), model.getUserLOGO());
        // Registers the delete icon with the adapter's child-click handling, so the click is
        // handled outside this class.
        baseViewHolder.addOnClickListener(R.id.iv_delete);
        // 根据状态显示 修改 按钮 已交办及之后的状态为 详情
        if (WenZhengStatusChanger.tranfromStatus(model.getStatus())>= WenZhengStatusChanger.STATUS_JIAO_BAN) {
            baseViewHolder.getView(R.id.iv_delete).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_1, "详情>>");
        } else {
            baseViewHolder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_1, "修改>>");
        }
        NodeProgressView1 npv = baseViewHolder.getView(R.id.npv);
        List<WenZhengDealModel.StepBean> tabList2 = new LinkedList<>();
        /**状态为0且没有状态为0的步骤时，补一个使用第一个步骤创建时间的步骤*/
        final List<WenZhengDealModel.StepBean> tabList1 = model.getTabList();
        if (tabList1 != null) {
            boolean tempflag = false;
            // Only done for a non-empty list, since the added step copies its create time from the
            // first step.
            if ("0".equals(model.getStatus())&&tabList1.size()>0) {//未提交
                for (WenZhengDealModel.StepBean bean : tabList1
                        ) {
                    if("0".equals(bean.getStatus())){
                        tempflag=true;
                    }
                }
                if(!tempflag){
                    WenZhengDealModel.StepBean stepBean1 = tabList1.get(0);
                    WenZhengDealModel.StepBean stepBean2 = new WenZhengDealModel.StepBean();
                    stepBean2.setStatus("0");
                    stepBean2.setCreateTime(stepBean1.getCreateTime());
                    // The step is appended at the end; the status "0" branch below removes only
                    // "5" steps, so it survives to the filter.
                    tabList1.add(stepBean2);
                }

            }

            // Removal goes through the iterator because removing from the list while looping over
            // it with for-each would throw ConcurrentModificationException.
            Iterator<WenZhengDealModel.StepBean> iterator = tabList1.iterator();
            if ("0".equals(model.getStatus())) {//未提交

                while (iterator.hasNext()) {
                    WenZhengDealModel.StepBean temp = iterator.next();
                    if ("5".equals(temp.getStatus())) {
                        iterator.remove();
                    }
                }
            } else {
                while (iterator.hasNext()) {
                    WenZhengDealModel.StepBean temp = iterator.next();
                    if ("0".equals(temp.getStatus())) {//未提交
                        iterator.remove();
                    }
                }
            }
            // Only statuses "0", "5", "10", "15", "25" and "100" pass into tabList2.
            for (WenZhengDealModel.StepBean stepBean : tabList1) {
                if (WenZhengStatusChanger.MineWenZhengStatusFilter(stepBean.getStatus())) {
                    tabList2.add(stepBean);
                }
            }

        }
        // A LinkedHashMap keeps the first step seen for each status in list order; for example,
        // steps "10", "15", "15" give entries "10" and "15", so tabList has 2 entries and
        // curentNode is 2.
        LinkedHashMap<String, WenZhengDealModel.StepBean> map = new LinkedHashMap<>();
        if (tabList2 != null) {
            for (WenZhengDealModel.StepBean stepBean : tabList2) {
                if (!map.containsKey(stepBean.getStatus())) {
                    map.put(stepBean.getStatus(), stepBean);
                }
            }
        }
        List<WenZhengDealModel.StepBean> tabList = new ArrayList<>();
        for (String key : map.keySet()) {
            tabList.add(map.get(key));
        }
        int curentNode;
        if (tabList == null) {
            curentNode = 1;

        } else curentNode = tabList.size();
        if ("0".equals(model.getStatus())) {
            curentNode = 1;

        }
        ArrayList<NodeProgressView1.Node> nodes;
        // Unsubmitted rows use node 0 as current, mark its title and always allow taps.
        if ("0".equals(model.getStatus())) {
            curentNode = 0;
            canClick = true;
            npv.setTitleMark(0);
            nodes = createCommonNodesWhenStatusEqual0(model, tabList, curentNode);
        } else {
            npv.clearTitleMark();
            canClick = false;
            nodes = createCommonNodes(model, tabList, curentNode);
        }
        // The current node is set before the nodes themselves.
        npv.setCurentNode(curentNode);
        npv.setNodes(nodes);
        npv.setDtext(-1);
        if (tabList != null && tabList.size() >= 0 ) {
            final int finalCurentNode = curentNode;
            // canClick is instance state shared by every item this converter binds.
            // createCommonNodes changes it only when curentNode is 2, 3 or 4. Otherwise it stays
            // false for submitted items. A row that can't be tapped drops its earlier listener.
            npv.setmOnProgressItemTouchLister(null);
            if(canClick)
            npv.setmOnProgressItemTouchLister(new NodeProgressView1.OnProgressItemTouchLister() {
                @Override
                public void onItemButtomClick(int ratePosition, NodeProgressView1.Node node) {
                    // Only a tap on the current node's button posts an event, carrying the node
                    // index, the adapter position and the node.
                    if (finalCurentNode == ratePosition) {
                        RxBus.getDefault().post(new MineWenZhengItemEvent(ratePosition, position, node));
                    }
                }

                @Override
                public void onItemTopmClick(int position, NodeProgressView1.Node node) {
                    //点击已拒绝的节点
                    RxBus.getDefault().post(new MessageDialogEvent(1, model.getNoApprovalReason(), false));

                }
            });
        }

    }

    /**
     * Builds the six fixed pending-stage nodes; only node 0 gets a description, taken from the
     * first step's create time, and an empty tabList leaves every node without one.
     */
    private ArrayList<NodeProgressView1.Node> createCommonNodesWhenStatusEqual0(WenZhengDealModel model, List<WenZhengDealModel.StepBean> tabList, int curentNode) {
        String[] tabs = {"已拒审", "未交办", "未受理", "待答复", "待评分", "完成"};
        ArrayList<NodeProgressView1.Node> nodes = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            NodeProgressView1.Node node = new NodeProgressView1.Node();
            node.setTitle(tabs[i]);
            if (i == 0 && !tabList.isEmpty()) {
                // Uses the first step when present. A create time with one space yields two description
                // lines.
                WenZhengDealModel.StepBean stepBean = tabList.get(0);
                String[] split = stepBean.getCreateTime().split(" ");
                List<String> list = Arrays.asList(split);
                node.setDes(list);
            }
            nodes.add(node);
        }
        return nodes;
    }

    @NonNull
    private ArrayList<NodeProgressView1.Node> createCommonNodes(final WenZhengDealModel model, final List<WenZhengDealModel.StepBean> tabList, int curentNode) {
        ArrayList<NodeProgressView1.Node> nodes = new ArrayList<>();
        for (int i = 0; i < WenZhengStatusChanger.tabs1_1.length; i++) {
            NodeProgressView1.Node node = new NodeProgressView1.Node();
            // tabList.get(i) stays in range because convert sets curentNode to tabList's size.
            if (i < curentNode && tabList != null && tabList.size() > 0) {
                node.setTitle(WenZhengStatusChanger.tabs1_1[i]);
                WenZhengDealModel.StepBean stepBean = tabList.get(i);
                String[] split = stepBean.getCreateTime().split(" ");
                List<String> list = Arrays.asList(split);
                node.setDes(list);

            } else if (i == curentNode) {
                node.setTitle(WenZhengStatusChanger.tabs1_2[i]);
                // Only current nodes 2, 3 and 4 set an action text and canClick, where a matching
                // status shows the done text and disables taps; any other node index leaves
                // canClick as convert set it.
                switch (curentNode) {
                    case 2:
                        if ("11".equals(model.getStatus()) || "12".equals(model.getStatus())) {
                            List<String> list = Arrays.asList("已催办");
                            node.setDes(list);
                            canClick = false;
                        } else {
                            List<String> list = Arrays.asList("点击催办");
                            node.setDes(list);
                            canClick = true;
                        }

                        break;
                    case 3:
                        if ("16".equals(model.getStatus()) || "17".equals(model.getStatus())) {
                            List<String> list = Arrays.asList("已催办");
                            node.setDes(list);
                            canClick = false;
                        } else {
                            List<String> list = Arrays.asList("点击催办");
                            node.setDes(list);
                            canClick = true;
                        }

                        break;
                    case 4:
                        if ("100".equals(model.getStatus())) {
                            List<String> list = Arrays.asList("已评分");
                            node.setDes(list);
                            canClick = false;
                        } else {
                            List<String> list = Arrays.asList("点击评分");
                            node.setDes(list);
                            canClick = true;
                        }

                        break;
                    default:
                        break;
                }
            } else {
                node.setTitle(WenZhengStatusChanger.tabs1_2[i]);
            }
            nodes.add(node);
        }
        return nodes;
    }


}
