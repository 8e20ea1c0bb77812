/*
 * Adapts NewReadBean to SQLite for DBFlow. It declares one typed Property per column, supplies the
 * create, insert, update and delete SQL, binds model fields to statement parameters and fills
 * models from cursor rows. The column order userID, id, title, time, source, link, type is shared
 * by ALL_COLUMN_PROPERTIES, the insert SQL and the bind methods. The id column is the primary key
 * that update, delete and exists all match on.
 */
package com.garneren.bussnesscommon.service;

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
 * This is auto-generated code. DO NOT MODIFY.
 */
public final class NewReadBean_Table extends ModelAdapter<NewReadBean> {
  /**
   * Column handles used to build typed conditions, as in NewReadBean_Table.title.eq(x) in
   * NewsReadDbManger.
   */
  public static final Property<String> userID = new Property<String>(NewReadBean.class, "userID");

  /**
   * Primary Key.
   */
  public static final Property<String> id = new Property<String>(NewReadBean.class, "id");

  public static final Property<String> title = new Property<String>(NewReadBean.class, "title");

  public static final Property<Long> time = new Property<Long>(NewReadBean.class, "time");

  public static final Property<String> source = new Property<String>(NewReadBean.class, "source");

  public static final Property<String> link = new Property<String>(NewReadBean.class, "link");

  public static final Property<String> type = new Property<String>(NewReadBean.class, "type");

  /**
   * Lists the columns in the same order as the insert query and the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userID,id,title,time,source,link,type};

  public NewReadBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewReadBean> getModelClass() {
    return NewReadBean.class;
  }

  @Override
  public final String getTableName() {
    return "`NewReadBean`";
  }

  @Override
  public final NewReadBean newInstance() {
    return new NewReadBean();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is backtick-quoted first, so both "title" and "`title`" resolve to the same
    // property. Any other name throws IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`userID`": {
        return userID;
      }
      case "`id`": {
        return id;
      }
      case "`title`": {
        return title;
      }
      case "`time`": {
        return time;
      }
      case "`source`": {
        return source;
      }
      case "`link`": {
        return link;
      }
      case "`type`": {
        return type;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. " +
                "Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NewReadBean model) {
    // Keys carry backticks to match the quoted column names in the table definition.
    values.put("`userID`", model.userID);
    values.put("`id`", model.id);
    values.put("`title`", model.title);
    values.put("`time`", model.time);
    values.put("`source`", model.source);
    values.put("`link`", model.link);
    values.put("`type`", model.type);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewReadBean model, int start) {
    // Positions are offset by start so this row's values can follow earlier parameters. With start
    // 0, userID binds to 1 and type to 7, matching the seven placeholders of the insert query.
    statement.bindStringOrNull(start + 1, model.userID);
    statement.bindStringOrNull(start + 2, model.id);
    statement.bindStringOrNull(start + 3, model.title);
    // time is a boxed Long; a null value is bound as SQL NULL rather than 0.
    statement.bindNumberOrNull(start + 4, model.time);
    statement.bindStringOrNull(start + 5, model.source);
    statement.bindStringOrNull(start + 6, model.link);
    statement.bindStringOrNull(start + 7, model.type);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewReadBean model) {
    // Positions 1 to 7 fill the SET list and position 8 fills WHERE `id`=?, so the id is bound
    // twice and the row is located by the model's current id.
    statement.bindStringOrNull(1, model.userID);
    statement.bindStringOrNull(2, model.id);
    statement.bindStringOrNull(3, model.title);
    statement.bindNumberOrNull(4, model.time);
    statement.bindStringOrNull(5, model.source);
    statement.bindStringOrNull(6, model.link);
    statement.bindStringOrNull(7, model.type);
    statement.bindStringOrNull(8, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewReadBean model) {
    // The single parameter is the id, matching the delete query's WHERE clause.
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewReadBean`(`userID`,`id`,`title`,`time`,`source`,`link`,`type`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NewReadBean` SET `userID`=?,`id`=?,`title`=?,`time`=?,`source`=?,`link`=?,`type`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewReadBean` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is a TEXT primary key with no conflict clause, so inserting an id that already exists
    // violates the constraint.
    return "CREATE TABLE IF NOT EXISTS `NewReadBean`(`userID` TEXT, `id` TEXT, `title` TEXT, `time` INTEGER, `source` TEXT, `link` TEXT, `type` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NewReadBean model) {
    model.userID = cursor.getStringOrDefault("userID");
    model.id = cursor.getStringOrDefault("id");
    model.title = cursor.getStringOrDefault("title");
    // A NULL time column yields null rather than 0, keeping the boxed field's null.
    model.time = cursor.getLongOrDefault("time", null);
    model.source = cursor.getStringOrDefault("source");
    model.link = cursor.getStringOrDefault("link");
    model.type = cursor.getStringOrDefault("type");
  }

  @Override
  public final boolean exists(NewReadBean model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id; the result is true when any such row exists.
    return SQLite.selectCountOf()
    .from(NewReadBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewReadBean model) {
    // The primary clause matches on id alone, and exists relies on it.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
