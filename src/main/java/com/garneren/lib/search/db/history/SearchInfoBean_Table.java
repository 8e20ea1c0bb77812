/*
 * Maps SearchInfoBean objects to and from the SearchInfoBean SQLite table for DBFlow. Static
 * properties name the six columns for query building. The four String columns pass through a
 * MyConverter owned by the adapter instance, which each property fetches through FlowManager. The
 * bind methods fill the placeholders of the insert, update and delete SQL returned below, in the
 * same column order. loadFromCursor reads a row back into a model, and hintId alone identifies a
 * row for update, delete and exists checks.
 */
package com.garneren.lib.search.db.history;

import android.content.ContentValues;

import com.garneren.lib.search.db.MyConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SearchInfoBean_Table extends ModelAdapter<SearchInfoBean> {
  /**
   * Primary Key
   */
  public static final Property<Long> hintId = new Property<>(SearchInfoBean.class, "hintId");

  /**
   * 服务主键
   */
  public static final TypeConvertedProperty<String, String> id = new TypeConvertedProperty<String, String>(SearchInfoBean.class, "id", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      // Resolves the converter lazily: it fetches the adapter FlowManager holds for the model
      // class and returns that adapter's MyConverter, so the static property shares the instance's
      // converter; the cast assumes the class maps to this adapter.
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        SearchInfoBean_Table adapter = (SearchInfoBean_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMyConverter;
      }
    });

  /**
   * 搜索关键字
   */
  public static final TypeConvertedProperty<String, String> searchText = new TypeConvertedProperty<String, String>(SearchInfoBean.class, "searchText", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      // Same lookup as for id, so searchText values go through the same MyConverter instance.
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        SearchInfoBean_Table adapter = (SearchInfoBean_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMyConverter;
      }
    });

  /**
   * 页面名称
   */
  public static final TypeConvertedProperty<String, String> pageName = new TypeConvertedProperty<String, String>(SearchInfoBean.class, "pageName", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        SearchInfoBean_Table adapter = (SearchInfoBean_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMyConverter;
      }
    });

  /**
   * 搜索热词
   */
  public static final TypeConvertedProperty<String, String> searchHot = new TypeConvertedProperty<String, String>(SearchInfoBean.class, "searchHot", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        SearchInfoBean_Table adapter = (SearchInfoBean_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterMyConverter;
      }
    });

  /**
   * 埋点
   */
  public static final Property<Integer> entranceLocation = new Property<>(SearchInfoBean.class, "entranceLocation");

  /**
   * Column order here matches the INSERT and UPDATE column lists and the bind positions;
   * reordering one without the others would put values in the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{hintId,id,searchText,pageName,searchHot,entranceLocation};

  /**
   * One converter per adapter instance, shared by all four String columns and reached by the
   * static properties through their getters above.
   */
  private final MyConverter typeConverterMyConverter = new MyConverter();

  public SearchInfoBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchInfoBean> getModelClass() {
    return SearchInfoBean.class;
  }

  @Override
  public final String getTableName() {
    // The table name is returned backtick-quoted, the form used in every SQL string here.
    return "`SearchInfoBean`";
  }

  @Override
  public final SearchInfoBean newInstance() {
    return new SearchInfoBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Normalizes the name to backtick-quoted form, so 'searchText' and '`searchText`' both hit the
    // same case; an unknown name throws instead of returning null.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`hintId`": {
        return hintId;
      }
      case "`id`": {
        return id;
      }
      case "`searchText`": {
        return searchText;
      }
      case "`pageName`": {
        return pageName;
      }
      case "`searchHot`": {
        return searchHot;
      }
      case "`entranceLocation`": {
        return entranceLocation;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchInfoBean model) {
    // ContentValues keys are quoted column names; each String field is converted only when
    // non-null, so a null field is stored as SQL NULL without touching the converter.
    values.put("`hintId`", model.hintId);
    String refid = null;
    if (model.id != null) {
      refid = typeConverterMyConverter.getDBValue(model.id);
    }
    values.put("`id`", refid);
    String refsearchText = null;
    if (model.searchText != null) {
      refsearchText = typeConverterMyConverter.getDBValue(model.searchText);
    }
    values.put("`searchText`", refsearchText);
    String refpageName = null;
    if (model.pageName != null) {
      refpageName = typeConverterMyConverter.getDBValue(model.pageName);
    }
    values.put("`pageName`", refpageName);
    String refsearchHot = null;
    if (model.searchHot != null) {
      refsearchHot = typeConverterMyConverter.getDBValue(model.searchHot);
    }
    values.put("`searchHot`", refsearchHot);
    values.put("`entranceLocation`", model.entranceLocation);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SearchInfoBean model, int start) {
    // Positions are start plus 1 to 6 in the INSERT column order, so with start 0 hintId goes to
    // ?1 and entranceLocation to ?6; start lets a caller place these values after arguments
    // already bound.
    sqLiteStatement.bindLong( start + 1, model.hintId);
    String refid = null;
    if (model.id != null) {
      refid = typeConverterMyConverter.getDBValue(model.id);
    }
    sqLiteStatement.bindStringOrNull( start + 2, refid);
    String refsearchText = null;
    if (model.searchText != null) {
      refsearchText = typeConverterMyConverter.getDBValue(model.searchText);
    }
    sqLiteStatement.bindStringOrNull( start + 3, refsearchText);
    String refpageName = null;
    if (model.pageName != null) {
      refpageName = typeConverterMyConverter.getDBValue(model.pageName);
    }
    sqLiteStatement.bindStringOrNull( start + 4, refpageName);
    String refsearchHot = null;
    if (model.searchHot != null) {
      refsearchHot = typeConverterMyConverter.getDBValue(model.searchHot);
    }
    sqLiteStatement.bindStringOrNull( start + 5, refsearchHot);
    // The int is widened to long for binding, matching the INTEGER column.
    sqLiteStatement.bindLong( start + 6, model.entranceLocation);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, SearchInfoBean model) {
    // Binds positions 1 to 6 for the SET list and 7 for the WHERE clause, both from hintId:
    // updating a model with hintId 5 sets hintId to 5 where hintId is 5, so the key never changes
    // through an update.
    sqLiteStatement.bindLong( 1, model.hintId);
    String refid = null;
    if (model.id != null) {
      refid = typeConverterMyConverter.getDBValue(model.id);
    }
    sqLiteStatement.bindStringOrNull( 2, refid);
    String refsearchText = null;
    if (model.searchText != null) {
      refsearchText = typeConverterMyConverter.getDBValue(model.searchText);
    }
    sqLiteStatement.bindStringOrNull( 3, refsearchText);
    String refpageName = null;
    if (model.pageName != null) {
      refpageName = typeConverterMyConverter.getDBValue(model.pageName);
    }
    sqLiteStatement.bindStringOrNull( 4, refpageName);
    String refsearchHot = null;
    if (model.searchHot != null) {
      refsearchHot = typeConverterMyConverter.getDBValue(model.searchHot);
    }
    sqLiteStatement.bindStringOrNull( 5, refsearchHot);
    sqLiteStatement.bindLong( 6, model.entranceLocation);
    sqLiteStatement.bindLong( 7, model.hintId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, SearchInfoBean model) {
    // Only the key is bound, matching the single placeholder in the DELETE query.
    sqLiteStatement.bindLong( 1, model.hintId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders in column order, filled by bindToInsertStatement.
    return "INSERT INTO `SearchInfoBean`(`hintId`,`id`,`searchText`,`pageName`,`searchHot`,`entranceLocation`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: six SET values plus the WHERE key.
    return "UPDATE `SearchInfoBean` SET `hintId`=?,`id`=?,`searchText`=?,`pageName`=?,`searchHot`=?,`entranceLocation`=? WHERE `hintId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchInfoBean` WHERE `hintId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // hintId is the only primary key, the four String columns are TEXT after conversion, and IF
    // NOT EXISTS leaves an existing table's schema untouched.
    return "CREATE TABLE IF NOT EXISTS `SearchInfoBean`(`hintId` INTEGER, `id` TEXT, `searchText` TEXT, `pageName` TEXT, `searchHot` TEXT, `entranceLocation` INTEGER, PRIMARY KEY(`hintId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchInfoBean model) {
    // A missing or NULL column falls back to the cursor's default instead of failing.
    model.hintId = cursor.getLongOrDefault("hintId");
    int index_id = cursor.getColumnIndex("id");
    // A column that is absent (index -1) or NULL still goes through the converter with null, so
    // whatever MyConverter returns for null becomes the field value, unlike the bind methods,
    // which skip the converter for null.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = typeConverterMyConverter.getModelValue(cursor.getString(index_id));
    } else {
      model.id = typeConverterMyConverter.getModelValue(null);
    }
    int index_searchText = cursor.getColumnIndex("searchText");
    if (index_searchText != -1 && !cursor.isNull(index_searchText)) {
      model.searchText = typeConverterMyConverter.getModelValue(cursor.getString(index_searchText));
    } else {
      model.searchText = typeConverterMyConverter.getModelValue(null);
    }
    int index_pageName = cursor.getColumnIndex("pageName");
    if (index_pageName != -1 && !cursor.isNull(index_pageName)) {
      model.pageName = typeConverterMyConverter.getModelValue(cursor.getString(index_pageName));
    } else {
      model.pageName = typeConverterMyConverter.getModelValue(null);
    }
    int index_searchHot = cursor.getColumnIndex("searchHot");
    if (index_searchHot != -1 && !cursor.isNull(index_searchHot)) {
      model.searchHot = typeConverterMyConverter.getModelValue(cursor.getString(index_searchHot));
    } else {
      model.searchHot = typeConverterMyConverter.getModelValue(null);
    }
    model.entranceLocation = cursor.getIntOrDefault("entranceLocation");
  }

  @Override
  public final boolean exists(SearchInfoBean model, DatabaseWrapper wrapper) {
    // Counts rows whose hintId equals the model's on the given wrapper and reports whether any
    // exist.
    return SQLite.selectCountOf()
    .from(SearchInfoBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchInfoBean model) {
    // Builds the WHERE condition from hintId alone; exists relies on it, so two models with equal
    // hintId count as the same row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(hintId.eq(model.hintId));
    return clause;
  }
}
