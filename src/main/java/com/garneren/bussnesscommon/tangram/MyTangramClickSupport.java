/*
 * Records which service a user opened from a Tangram cell. After the base click handling, it loads
 * every `SearchSourceItem` on the IO scheduler and deletes rows whose id is empty. Back on the
 * main thread, it replaces the shared `itemList` and looks for the first item whose entrance
 * location equals this instance's and whose target equals the cell's `onClick` value. The target
 * is the native page, or the H5 production URL when no native page is set. A match is saved as a
 * `ServiceReadBean` stamped with the current user and time. `insertService` reads `itemList`, so
 * it only runs after the query result has been stored.
 */
package com.garneren.bussnesscommon.tangram;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.garneren.bussnesscommon.service.NewsReadDbManger;
import com.garneren.bussnesscommon.service.ServiceReadBean;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.search.db.SearchSourceItem;
import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.tmall.wireless.tangram.structure.BaseCell;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTangramClickSupport extends TangramClickSupport {
    private List<SearchSourceItem> itemList = new ArrayList<>();
    /**
     * Defaults to "2" unless the two-argument constructor supplies another value. Only items with
     * this exact entranceLocation can be recorded.
     */
    private String entranceLocation = "2";
    public MyTangramClickSupport(Activity context) {
        super(context);
    }
    public MyTangramClickSupport(Activity context, String entranceLocation) {
        super(context);
        this.entranceLocation = entranceLocation;
    }

    @Override
    public void defaultClick(View view, BaseCell cell, int eventType) {
        super.defaultClick(view, cell, eventType);
        // The query is asynchronous, so the record is written after this method has returned.
        getServiceNewsList(cell);
    }

    private void insertService(BaseCell cell) {
        String onClickJson = ConfigUtils.getString(cell.extras, "onClick");
        if (itemList == null)
            return;
        // User, link and time are set once before the loop. The bean is only completed and
        // inserted when an item matches.
        ServiceReadBean mine = new ServiceReadBean();
        mine.userID = AppProxy.getInstance().getUserManager().getUserId();
        mine.link = onClickJson;
        mine.time = System.currentTimeMillis();
        for (int i = 0; i < itemList.size(); i++) {
            String content = itemList.get(i).jsonContent;
            try {
                JSONObject info = new JSONObject(content);
                String navigative = ConfigUtils.getString(info, "nativePage");
                // An empty `nativePage` marks an H5 item. Its target is then `productionURL`
                // inside the nested `H5Info` JSON.
                if (TextUtils.isEmpty(navigative)) {
                    String h5 = ConfigUtils.getString(info, "H5Info");
                    JSONObject h5Info = new JSONObject(h5);
                    String url = ConfigUtils.getString(h5Info, "productionURL");
                    // Both sides are trimmed, so an onClick of "detail " matches a target of
                    // "detail" as long as the entrance locations also match.
                    if (onClickJson.trim().equals(url.trim()) && entranceLocation.equals(itemList.get(i).entranceLocation)) {
                        mine.type = itemList.get(i).entranceLocation;
                        mine.title = itemList.get(i).name;
                        mine.icon = itemList.get(i).icon;
                        mine.content = itemList.get(i).jsonContent;
                        NewsReadDbManger.getInstance().insertServiceNewsList(mine);
                        // Stops at the first match, so one click inserts at most one record.
                        break;
                    }
                } else {
                    if (onClickJson.trim().equals(navigative.trim()) && entranceLocation.equals(itemList.get(i).entranceLocation)) {
                        mine.title = itemList.get(i).name;
                        mine.icon = itemList.get(i).icon;
                        mine.type = itemList.get(i).entranceLocation;
                        mine.content = itemList.get(i).jsonContent;
                        NewsReadDbManger.getInstance().insertServiceNewsList(mine);
                        break;
                    }

                }

            } catch (JSONException e) {
                // A malformed JSON item is skipped and the loop moves on to the next item.
                e.printStackTrace();
            }


        }
    }

    private void getServiceNewsList(BaseCell cell) {
        NewsReadDbManger.getInstance().querySearchSourceAll()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<SearchSourceItem>, List<SearchSourceItem>>() {
                    @Override
                    public List<SearchSourceItem> apply(List<SearchSourceItem> serviceReadBeans) throws Exception {
                        // `delete()` removes an empty-id row from the database, but the item stays
                        // in the returned list.
                        if (serviceReadBeans != null) {
                            for (int i = 0; i < serviceReadBeans.size(); i++) {
                                if (TextUtils.isEmpty(serviceReadBeans.get(i).id)) {
                                    serviceReadBeans.get(i).delete();
                                }

                            }
                        }
                        return serviceReadBeans;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SearchSourceItem>>() {
                    @Override
                    public void accept(List<SearchSourceItem> searchSourceItems) throws Exception {
                        if (searchSourceItems != null) {
                            // Runs on the main thread and overwrites the list from any earlier
                            // click before matching.
                            itemList = searchSourceItems;
                            insertService(cell);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Query errors are ignored, so no record is written for that click.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

}
