/*
 * onInit wires up two lists and the bind button, then load sends two independent requests. The
 * bound cards fill cardAdapter, and the not-yet-bound ones are copied into toBind, which
 * BindCardAdapter holds by reference. The bind adapter's selection callback keeps selected and the
 * button's enabled state in step. bind and unbind both go through change, which reloads both lists
 * on success. Every request passes through call.
 */
package com.garneren.business.ecardbag.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.ecardbag.adapter.BindCardAdapter;
import com.garneren.business.ecardbag.utils.StringUtils;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.ecardbag.net.EcardApi;
import com.garneren.lib.ecardbag.net.pamars.EcardBindPamars;
import com.garneren.lib.ecardbag.net.pamars.EcardUnbindPamars;
import com.garneren.lib.ecardbag.net.resq.AddListResq;
import com.garneren.lib.ecardbag.net.resq.EcardDetailResq;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.transform.RespTransformer;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.pingan.smt.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的证照 (extra "id": the card to show first): the user's bound e-cards, each with its unbind, and
 * the user's cards not yet bound (BindCardAdapter), of which the checked ones are bound together.
 */
@Route(path = "/ecard/list/main")
public class EcardListActivity extends BaseStatusBarActivity {
    /**
     * This field is final because BindCardAdapter was built with this exact instance; showToBind
     * clears and refills it in place instead of replacing it.
     */
    private final List<EcardDetailResq> toBind = new ArrayList<>();
    /**
     * The adapter's callback replaces this list on every selection change, and bind reads it as it
     * stands at that moment.
     */
    private List<EcardDetailResq> selected = new ArrayList<>();
    private BaseQuickAdapter<EcardDetailResq, BaseViewHolder> cardAdapter;
    private BindCardAdapter bindAdapter;
    private RecyclerView cardList;
    private View bindBtn;

    @Override
    protected int layoutResId() {
        return R.layout.ecard_activity_list;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        ((CommonTitleView) findViewById(R.id.ecard_title)).setOnLeftClickListener(v -> finish());
        cardAdapter = new BaseQuickAdapter<EcardDetailResq, BaseViewHolder>(R.layout.ecard_item_card) {
            @Override
            protected void convert(BaseViewHolder helper, EcardDetailResq item) {
                helper.setText(R.id.ecard_item_name, item.name)
                        .setText(R.id.ecard_item_dept, StringUtils.getString(item.deptName))
                        .setText(R.id.ecard_item_no, StringUtils.handleText(item.configValue, 20))
                        .addOnClickListener(R.id.ecard_item_unbind);
            }
        };
        // Only the unbind view is registered for child clicks, so any child click here means an
        // unbind of that row's card.
        cardAdapter.setOnItemChildClickListener((a, view, position) -> unbind(cardAdapter.getItem(position)));
        cardList = findViewById(R.id.ecard_list);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        cardList.setAdapter(cardAdapter);

        bindAdapter = new BindCardAdapter(toBind);
        // The lambda reads bindBtn when it runs, not when it is created, so assigning the field a
        // few lines below is enough.
        bindAdapter.setiBindSelectListener(list -> {
            selected = list;
            bindBtn.setEnabled(!list.isEmpty());
        });
        RecyclerView addList = findViewById(R.id.ecard_add_list);
        addList.setLayoutManager(new LinearLayoutManager(this));
        addList.setAdapter(bindAdapter);
        bindBtn = findViewById(R.id.ecard_bind);
        // The button stays disabled until at least one card is checked.
        bindBtn.setEnabled(false);
        bindBtn.setOnClickListener(v -> bind());
        load();
    }

    private EcardApi api() {
        return ApiGenerator.createApi(EcardApi.class);
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread. The stream is disposed
     * on DESTROY, so no callback runs after the activity is gone.
     */
    private <T> Single<T> call(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindUntilEvent(ActivityEvent.DESTROY));
    }

    /** The bound cards, then the ones that can be added. */
    private void load() {
        call(api().getList(new HashMap<String, Object>()).compose(RespTransformer.<List<EcardDetailResq>>newInstance()))
                .subscribe(new BaseRespObserver<List<EcardDetailResq>>() {
                    @Override
                    public void onSuccess(List<EcardDetailResq> cards) {
                        showCards(cards);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        // A failed fetch shows an empty list, which makes the empty view appear.
                        showCards(new ArrayList<EcardDetailResq>());
                    }
                });
        // The two requests are not chained: either may finish first, and each one fills only its
        // own list.
        call(api().getAddList(new HashMap<String, Object>()).compose(RespTransformer.<AddListResq>newInstance()))
                .subscribe(new BaseRespObserver<AddListResq>() {
                    @Override
                    public void onSuccess(AddListResq resq) {
                        showToBind(resq.notBindList);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        // Passing null clears toBind, with the same result as an empty list.
                        showToBind(null);
                    }
                });
    }

    private void showCards(List<EcardDetailResq> cards) {
        cardAdapter.setNewData(cards);
        findViewById(R.id.ecard_list_empty).setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        String id = getIntent().getStringExtra("id");
        // The loop scrolls to the card whose id matches the "id" extra. With no extra the loop
        // does not run, and if several ids match, the last one wins.
        for (int i = 0; id != null && i < cards.size(); i++) {
            if (id.equals(cards.get(i).id)) {
                cardList.scrollToPosition(i);
            }
        }
    }

    private void showToBind(List<AddListResq.AddListBean> notBound) {
        toBind.clear();
        if (notBound != null) {
            for (AddListResq.AddListBean bean : notBound) {
                // Only id, identifier, name and background URL are copied; every other field of
                // the new card keeps its default.
                EcardDetailResq card = new EcardDetailResq();
                card.id = bean.id;
                card.identifier = bean.identifier;
                card.name = bean.name;
                card.bgimgUrl = bean.bgimgUrl;
                toBind.add(card);
            }
        }
        // The adapter is told after the refill, because it reads the shared list rather than a
        // copy.
        bindAdapter.notifyDataItemChanged();
        findViewById(R.id.ecard_add_empty).setVisibility(toBind.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void bind() {
        EcardBindPamars params = new EcardBindPamars();
        params.bindCardList = new ArrayList<>();
        for (EcardDetailResq card : selected) {
            EcardBindPamars.EcardBindPamarsInfo info = new EcardBindPamars.EcardBindPamarsInfo();
            info.identifier = card.identifier;
            info.configValue = card.configValue;
            // Sequence numbers continue after the bound cards: with 3 bound cards and two
            // selected, the new ones get 3+0+1 = 4 and 3+1+1 = 5.
            info.sequence = cardAdapter.getData().size() + params.bindCardList.size() + 1;
            info.cardStatus = 1;
            params.bindCardList.add(info);
        }
        change(api().bind(params), R.string.ecard_bound);
    }

    private void unbind(EcardDetailResq card) {
        EcardUnbindPamars params = new EcardUnbindPamars();
        params.id = card.id;
        params.identifier = card.identifier;
        change(api().unbind(params), R.string.ecard_unbound);
    }

    /** Sends a bind or unbind; when it is done, the lists are loaded again. */
    private void change(Single<BaseResp<Object>> single, final int doneMsg) {
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        call(single.compose(RespTransformer.<Object>newInstance())).subscribe(new BaseRespObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                ToastUtils.toastMsg(doneMsg);
                // Both lists are fetched again, so they show the server's state after the change.
                load();
            }

            @Override
            public void onV2Error(String code, String msg) {
                dismissLoading();
                // On failure the server's message is shown, and the lists stay as they were.
                ToastUtils.toastMsg(msg);
            }
        });
    }
}
