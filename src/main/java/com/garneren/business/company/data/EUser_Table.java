/*
 * Adapts EUser objects to the `EUser` SQLite table of eight TEXT columns through DBFlow's
 * ModelAdapter, with userId as the primary key. The Property constants name the columns for typed
 * queries, and getProperty maps a column name back to one of them. The bind methods fill the "?"
 * placeholders of the insert, update and delete SQL returned below, in the same column order, and
 * loadFromCursor reads a row back into a model by column name. exists and
 * getPrimaryConditionClause together look up a row by the model's userId.
 */
package com.garneren.business.company.data;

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

public final class EUser_Table extends ModelAdapter<EUser> {
  /**
   * Primary Key
   */
  public static final Property<String> userId = new Property<>(EUser.class, "userId");

  public static final Property<String> companyName = new Property<>(EUser.class, "companyName");

  public static final Property<String> code = new Property<>(EUser.class, "code");

  public static final Property<String> roleType = new Property<>(EUser.class, "roleType");

  public static final Property<String> roleName = new Property<>(EUser.class, "roleName");

  public static final Property<String> token = new Property<>(EUser.class, "token");

  public static final Property<String> jbrInfoListJson = new Property<>(EUser.class, "jbrInfoListJson");

  public static final Property<String> roleInfoJson = new Property<>(EUser.class, "roleInfoJson");

  /**
   * The order must match the column list in getCompiledStatementQuery and the bind indices: userId
   * first, roleInfoJson eighth.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, companyName, code, roleType, roleName, token, jbrInfoListJson, roleInfoJson};

  public EUser_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EUser> getModelClass() {
    return EUser.class;
  }

  @Override
  public final String getTableName() {
    return "`EUser`";
  }

  @Override
  public final EUser newInstance() {
    return new EUser();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both a bare name and a backticked name reach the same case. For example,
    // userId becomes `userId` and returns the userId property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`userId`": {
        return userId;
      }
      case "`companyName`": {
        return companyName;
      }
      case "`code`": {
        return code;
      }
      case "`roleType`": {
        return roleType;
      }
      case "`roleName`": {
        return roleName;
      }
      case "`token`": {
        return token;
      }
      case "`jbrInfoListJson`": {
        return jbrInfoListJson;
      }
      case "`roleInfoJson`": {
        return roleInfoJson;
      }
      default: {
        // Any name that is not one of the eight columns ends here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EUser model) {

    // Each conditional yields the field value as it is, so a null field is stored as a null entry
    // and becomes SQL NULL.
    values.put("`userId`", model.userId != null ? model.userId : null);

    values.put("`companyName`", model.companyName != null ? model.companyName : null);

    values.put("`code`", model.code != null ? model.code : null);

    values.put("`roleType`", model.roleType != null ? model.roleType : null);

    values.put("`roleName`", model.roleName != null ? model.roleName : null);

    values.put("`token`", model.token != null ? model.token : null);

    values.put("`jbrInfoListJson`", model.jbrInfoListJson != null ? model.jbrInfoListJson : null);

    values.put("`roleInfoJson`", model.roleInfoJson != null ? model.roleInfoJson : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EUser model, int start) {

    // The start offset shifts every placeholder so these eight can follow earlier parameters. With
    // start 0, userId binds to slot 1 and roleInfoJson to slot 8.
    statement.bindStringOrNull(1 + start, model.userId);

    statement.bindStringOrNull(2 + start, model.companyName);

    statement.bindStringOrNull(3 + start, model.code);

    statement.bindStringOrNull(4 + start, model.roleType);

    statement.bindStringOrNull(5 + start, model.roleName);

    statement.bindStringOrNull(6 + start, model.token);

    statement.bindStringOrNull(7 + start, model.jbrInfoListJson);

    statement.bindStringOrNull(8 + start, model.roleInfoJson);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, EUser model) {

    statement.bindStringOrNull(1, model.userId);

    statement.bindStringOrNull(2, model.companyName);

    statement.bindStringOrNull(3, model.code);

    statement.bindStringOrNull(4, model.roleType);

    statement.bindStringOrNull(5, model.roleName);

    statement.bindStringOrNull(6, model.token);

    statement.bindStringOrNull(7, model.jbrInfoListJson);

    statement.bindStringOrNull(8, model.roleInfoJson);
    // Slot 9 is the WHERE `userId`=? parameter. Because it repeats the value bound in slot 1, an
    // update rewrites the row under the same key and never moves it to a new userId.
    statement.bindStringOrNull(9, model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, EUser model) {
    // The delete query has one placeholder, the primary key.
    statement.bindStringOrNull(1, model.userId);
  }



  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EUser`(`userId`,`companyName`,`code`,`roleType`,`roleName`,`token`,`jbrInfoListJson`,`roleInfoJson`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `EUser` SET `userId`=?,`companyName`=?,`code`=?,`roleType`=?,`roleName`=?,`token`=?,`jbrInfoListJson`=?,`roleInfoJson`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EUser` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EUser`(`userId` TEXT, `companyName` TEXT, `code` TEXT, `roleType` TEXT, `roleName` TEXT, `token` TEXT, `jbrInfoListJson` TEXT, `roleInfoJson` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EUser model) {
    // Columns are looked up by unquoted name, and each model field is overwritten from the current
    // cursor row.
    model.userId = cursor.getStringOrDefault("userId");
    model.companyName = cursor.getStringOrDefault("companyName");
    model.code = cursor.getStringOrDefault("code");
    model.roleType = cursor.getStringOrDefault("roleType");
    model.roleName = cursor.getStringOrDefault("roleName");
    model.token = cursor.getStringOrDefault("token");
    model.jbrInfoListJson = cursor.getStringOrDefault("jbrInfoListJson");
    model.roleInfoJson = cursor.getStringOrDefault("roleInfoJson");
  }



  @Override
  public final boolean exists(EUser model, DatabaseWrapper wrapper) {
    // Counts rows that match the userId clause and reports whether any exist.
    return SQLite.selectCountOf()
    .from(EUser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EUser model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause uses only userId, matching the table's PRIMARY KEY.
    clause.and(userId.eq(model.userId));
    return clause;
  }
}
