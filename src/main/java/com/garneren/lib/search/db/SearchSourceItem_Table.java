/*
 * Maps SearchSourceItem's five String fields to TEXT columns. The static Property fields name the
 * columns for queries. The bind methods fill the insert, update and delete statements by position,
 * and loadFromCursor reads a row back by column name. Insert, update and creation all list the
 * columns in the order id, name, icon, entranceLocation, jsonContent, so the positional binds must
 * follow that order. exists and getPrimaryConditionClause find a row by its id.
 */
package com.garneren.lib.search.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow adapter that maps SearchSourceItem to the `SearchSourceItem` table. The primary key is
 * `id` alone.
 */
public final class SearchSourceItem_Table extends ModelAdapter<SearchSourceItem> {
  public static final Property<String> id = new Property<>(SearchSourceItem.class, "id");

  public static final Property<String> name = new Property<>(SearchSourceItem.class, "name");

  public static final Property<String> icon = new Property<>(SearchSourceItem.class, "icon");

  public static final Property<String> entranceLocation = new Property<>(SearchSourceItem.class, "entranceLocation");

  public static final Property<String> jsonContent = new Property<>(SearchSourceItem.class, "jsonContent");

  /**
   * Keeps the same column order as the insert and creation queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,icon,entranceLocation,jsonContent};

  public SearchSourceItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchSourceItem> getModelClass() {
    return SearchSourceItem.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchSourceItem`";
  }

  @Override
  public final SearchSourceItem newInstance() {
    return new SearchSourceItem();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded puts backticks around a bare name, so both "name" and "`name`" match the
    // quoted cases below. An unknown column throws instead of returning null.
    String columnInProperty = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnInProperty) {
      case "`id`":
        return id;
      case "`name`":
        return name;
      case "`icon`":
        return icon;
      case "`entranceLocation`":
        return entranceLocation;
      case "`jsonContent`":
        return jsonContent;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchSourceItem model) {
    // The keys carry backticks so they match the quoted column names that the queries use.
    values.put("`id`", model.id);
    values.put("`name`", model.name);
    values.put("`icon`", model.icon);
    values.put("`entranceLocation`", model.entranceLocation);
    values.put("`jsonContent`", model.jsonContent);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchSourceItem model, int start) {
    // Positions are start+1 through start+5, so these five values can follow other parameters.
    // With start 0 they fill the five placeholders of the insert query in column order.
    statement.bindStringOrNull(start + 1, model.id);
    statement.bindStringOrNull(start + 2, model.name);
    statement.bindStringOrNull(start + 3, model.icon);
    statement.bindStringOrNull(start + 4, model.entranceLocation);
    statement.bindStringOrNull(start + 5, model.jsonContent);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchSourceItem model) {
    // Six placeholders: the five of the SET list, then id again for the WHERE. So the update finds
    // the row by the model's id and writes that same id back.
    statement.bindStringOrNull(1, model.id);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.icon);
    statement.bindStringOrNull(4, model.entranceLocation);
    statement.bindStringOrNull(5, model.jsonContent);
    statement.bindStringOrNull(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchSourceItem model) {
    // Only the key is bound, into the single placeholder of the delete query.
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchSourceItem`(`id`,`name`,`icon`,`entranceLocation`,`jsonContent`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchSourceItem` SET `id`=?,`name`=?,`icon`=?,`entranceLocation`=?,`jsonContent`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchSourceItem` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // No column is declared NOT NULL, so a null field can be stored. bindStringOrNull binds it as
    // SQL NULL.
    return "CREATE TABLE IF NOT EXISTS `SearchSourceItem`(`id` TEXT, `name` TEXT, `icon` TEXT, `entranceLocation` TEXT, `jsonContent` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchSourceItem model) {
    // Each column is read by its name, so the order of the columns in the cursor does not matter.
    model.id = cursor.getStringOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.icon = cursor.getStringOrDefault("icon");
    model.entranceLocation = cursor.getStringOrDefault("entranceLocation");
    model.jsonContent = cursor.getStringOrDefault("jsonContent");
  }

  @Override
  public final boolean exists(SearchSourceItem model, DatabaseWrapper wrapper) {
    // Counts the rows whose id equals the model's id. hasData reports whether that count is not
    // zero.
    return SQLite.selectCountOf()
    .from(SearchSourceItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchSourceItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
