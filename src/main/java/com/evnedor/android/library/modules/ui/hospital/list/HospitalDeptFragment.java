/*
 * Shows the departments of a hospital as a tree laid flat in one list. refresh asks
 * HospitalDeptPresenter for every department of the hospital id in the "id" argument. The refresh
 * callback keeps the whole set in mAll and hands only the top departments to the base list. A tap
 * on a department with children inserts those children below it or removes them again, and a tap
 * on a leaf opens its doctor list.
 */
package com.evnedor.android.library.modules.ui.hospital.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import android.text.TextUtils;

import com.evnedor.android.library.modules.model.HospitalDeptModel;

import java.util.ArrayList;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/hospital/dept")
public class HospitalDeptFragment extends DefaultRecyclerviewFragment {

    @Inject
    protected HospitalDeptPresenter mHospitalDeptPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHospitalDeptPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected int page() {
        // Overrides the base page() with a large fixed value; loadMore below is empty, so the tree
        // loads in one call.
        return 100000;
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    /** Every department of the hospital; the list shows the top ones and the children of the opened ones. */
    private final List<HospitalDeptModel> mAll = new ArrayList<>();

    @Override
    protected void refresh(int page) {
        // Passes null as the hospital id when the fragment has no arguments.
        mHospitalDeptPresenter.getHospitalDeptInfo(getArguments() == null ? null : getArguments().getString("id"), null);
    }

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        List<HospitalDeptModel> top = new ArrayList<>();
        if (isSuccess && data != null) {
            mAll.clear();
            for (Object o : data) {
                HospitalDeptModel model = (HospitalDeptModel) o;
                mAll.add(model);
                if (isTop(model)) top.add(model);
            }
        }
        super.refresh(isSuccess, message, isSuccess ? top : data);
    }

    /**
     * Removes from data every shown descendant of model, depth first. Only a removed child
     * recurses, since a child that was not shown cannot have shown children. Each removed child is
     * marked collapsed, so reopening it later starts closed.
     */
    private void collapse(List<?> data, HospitalDeptModel model) {
        for (HospitalDeptModel m : mAll) {
            if (model.getDeptId() != null && model.getDeptId().equals(m.getParentId()) && data.remove(m)) {
                collapse(data, m);
                m.setExpanded(false);
            }
        }
    }

    private static boolean isTop(HospitalDeptModel model) {
        // A null, empty or "-1" parent id makes a department top level.
        return TextUtils.isEmpty(model.getParentId()) || "-1".equals(model.getParentId());
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new HospitalAdapter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HospitalDeptModel model = (HospitalDeptModel) adapter.getItem(position);
        List<HospitalDeptModel> children = new ArrayList<>();
        // Children are taken from mAll in its order, matched on the tapped department's id.
        for (HospitalDeptModel m : mAll) {
            if (model.getDeptId() != null && model.getDeptId().equals(m.getParentId())) children.add(m);
        }
        if (children.isEmpty()) {
            // A department with no children leads to its doctor list.
            ModulesNavigation.hospitalDoctor(getArguments() == null ? null : getArguments().getString("id"), model);
            return;
        }
        // The expanded flag lives on the model object, so a refresh that brings new objects resets
        // it.
        model.setExpanded(!model.isExpanded());
        if (model.isExpanded()) {
            // Inserted just after the tapped row, so with [A, B] opening A with children A1 and A2
            // gives [A, A1, A2, B].
            adapter.getData().addAll(position + 1, children);
        } else {
            collapse(adapter.getData(), model);
        }
        // The adapter's data list was changed directly, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
