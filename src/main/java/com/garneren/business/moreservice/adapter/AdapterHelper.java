/*
 * Keeps a grid list and a section selector in step in both directions. updateData builds a sorted
 * map from section number to the adapter position of that section's header, counting one header
 * row plus one row per item in each section. selectIndex reads the map to scroll a section's
 * header to the top. The scroll listener installed in the constructor finds which section the
 * first visible row falls in and reports it through Callback.
 */
package com.garneren.business.moreservice.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.garneren.business.moreservice.all.data.MoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AdapterHelper {

    private GridLayoutManager  layoutManager;
    /**
     * TreeMap keeps the keys ascending, and caclCurrentIndex relies on that when it walks the
     * entries in order.
     */
    private Map<Integer, Integer> mapIndex = new TreeMap<>();
    private List<MoreService.ServiceSection> sections  = new ArrayList<>();
    private Callback             callback;

    public AdapterHelper(final GridLayoutManager layoutManager, RecyclerView recycler) {
        this.layoutManager = layoutManager;
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos == RecyclerView.NO_POSITION) {//未绑定数据源或第一个item还未显示出来
                    return;
                }
                // This runs on every scroll event, so the callback can receive the same index many
                // times in a row.
                caclCurrentIndex(pos);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void updateData(List<MoreService.ServiceSection> list) {
        sections.clear();
        sections = list;
        caclMapIndex();
    }

    public void selectIndex(int index) {
        Integer integer = mapIndex.get(index);
        if (integer == null) {
            return;
        }
        int position = integer.intValue();
        // Offset 0 aligns the header with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void caclMapIndex() {
        mapIndex.clear();
        int total = 0;
        mapIndex.put(0, total);
        int index = 0;
        // With sections of 3 and 2 items the map becomes {0:0, 1:4, 2:7}. The final key holds the
        // total row count rather than a real header.
        for (index = 1; index <= sections.size(); index++) {
            MoreService.ServiceSection serviceSection = sections.get(index - 1);
            int addSize = 1;//1表示包含Header
            if (serviceSection.items != null) {
                addSize += serviceSection.items.size();
            }
            total += addSize;
            mapIndex.put(index, total);
        }
    }

    private void caclCurrentIndex(int position) {
        int index = 0;
        for (Map.Entry<Integer, Integer> kv : mapIndex.entrySet()) {
            int pos = kv.getValue();
            index = kv.getKey();
            if (position < pos) {
                break;
            }
        }
        // The loop breaks at the first start greater than position, and stepping back one gives
        // the section. For position 5 in the map above it stops at key 2, which gives section 1.
        // If no start exceeds position, the last key is used. The max keeps the result at 0 when
        // the map holds only {0:0}.
        index = Math.max(index - 1, 0);
        if (callback != null) {
            callback.indexChange(index);
        }
    }

    public interface Callback {
        void indexChange(int index);
    }
}
