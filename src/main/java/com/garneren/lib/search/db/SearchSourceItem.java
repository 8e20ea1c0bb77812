package com.garneren.lib.search.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A searchable service: its name and icon, the entrance it belongs to, and its whole config JSON
 * (nativePage, or H5Info with productionURL).
 */
@Table(database = SearchDatabase.class)
public class SearchSourceItem extends BaseModel {
    @PrimaryKey
    public String id;
    @Column
    public String name;
    @Column
    public String icon;
    @Column
    public String entranceLocation;
    @Column
    public String jsonContent;
}
