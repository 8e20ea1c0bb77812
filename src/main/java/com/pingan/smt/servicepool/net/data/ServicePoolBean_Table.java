/*
 * DBFlow model adapter that maps ServicePoolBean to a two-column SQLite table keyed by identifier.
 * The SQL strings and the bind methods must agree on column order: identifier then route for
 * inserts and updates. The update's third placeholder and the delete's only placeholder both hold
 * the identifier in the WHERE clause. getPrimaryConditionClause supplies the same identifier match
 * that exists uses, so lookups, updates and deletes all address one row by key.
 */
package com.pingan.smt.servicepool.net.data;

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

public final class ServicePoolBean_Table extends ModelAdapter<ServicePoolBean> {
  /**
   * Primary Key
   */
  public static final Property<String> identifier = new Property<String>(ServicePoolBean.class, "identifier");

  public static final Property<String> route = new Property<String>(ServicePoolBean.class, "route");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{identifier, route};

  public ServicePoolBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ServicePoolBean> getModelClass() {
    return ServicePoolBean.class;
  }

  @Override
  public final String getTableName() {
    return "`ServicePoolBean`";
  }

  @Override
  public final ServicePoolBean newInstance() {
    return new ServicePoolBean();
  }

  @Override
  public final Property getProperty(String name) {
    // Callers may pass a bare or a backtick-quoted name; quoteIfNeeded brings a bare name to the
    // quoted form, so "route" and "`route`" both match below, and any other name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`identifier`":
        return identifier;
      case "`route`":
        return route;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ServicePoolBean model) {
    contentValues.put("`identifier`", model.identifier != null ? model.identifier : null);
    contentValues.put("`route`", model.route != null ? model.route : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ServicePoolBean model, int start) {
    // Indexes are offset by start so these two values can follow bindings the caller has already
    // made; with start 0, identifier lands at index 1 and route at index 2, matching the insert
    // query's column order.
    statement.bindStringOrNull(start + 1, model.identifier);
    statement.bindStringOrNull(start + 2, model.route);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ServicePoolBean model) {
    statement.bindStringOrNull(1, model.identifier);
    statement.bindStringOrNull(2, model.route);
    // The third binding fills the WHERE placeholder with the same identifier, so an update
    // rewrites the row whose key equals the model's identifier and leaves the key unchanged.
    statement.bindStringOrNull(3, model.identifier);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ServicePoolBean model) {
    statement.bindStringOrNull(1, model.identifier);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ServicePoolBean`(`identifier`,`route`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ServicePoolBean` SET `identifier`=?,`route`=? WHERE `identifier`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ServicePoolBean` WHERE `identifier`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The table is keyed by identifier alone, so a given identifier holds at most one route row.
    return "CREATE TABLE IF NOT EXISTS `ServicePoolBean`(`identifier` TEXT, `route` TEXT, PRIMARY KEY(`identifier`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServicePoolBean model) {
    // Columns are read by name, not by position, so the cursor's column order does not need to
    // match the creation query.
    model.identifier = cursor.getStringOrDefault("identifier");
    model.route = cursor.getStringOrDefault("route");
  }

  @Override
  public final boolean exists(ServicePoolBean model, DatabaseWrapper wrapper) {
    // Runs a count query filtered only by the model's identifier on the supplied wrapper, so
    // existence depends on the key and never on route.
    return SQLite.selectCountOf()
        .from(ServicePoolBean.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ServicePoolBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only identifier is matched, so this clause selects the same single row that the update and
    // delete queries target.
    clause.and(identifier.eq(model.identifier));
    return clause;
  }
}
