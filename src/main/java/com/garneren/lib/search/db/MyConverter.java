package com.garneren.lib.search.db;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * Converter of the search tables' text columns: stored as given, and a NULL column reads as "".
 */
public class MyConverter extends TypeConverter<String, String> {

    @Override
    public String getDBValue(String model) {
        return model;
    }

    @Override
    public String getModelValue(String data) {
        return data == null ? "" : data;
    }
}
