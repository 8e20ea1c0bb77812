/*
 * Maps `ServiceReadBean` objects to the `ServiceReadBean` SQLite table for DBFlow. It exposes one
 * typed column property per field for building queries. It binds bean fields into insert, update
 * and delete statements and into `ContentValues`, reads rows back from a cursor, and builds the
 * primary-key clause on `id`. Statement strings and bind methods must agree on column order:
 * userID, id, title, time, icon, link, type, content.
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

public final class ServiceReadBean_Table extends ModelAdapter<ServiceReadBean> {
    public static final Property<String> userID = new Property<>(ServiceReadBean.class, "userID");

    public static final Property<String> id = new Property<>(ServiceReadBean.class, "id");

    public static final Property<String> title = new Property<>(ServiceReadBean.class, "title");

    public static final Property<Long> time = new Property<>(ServiceReadBean.class, "time");

    public static final Property<String> icon = new Property<>(ServiceReadBean.class, "icon");

    public static final Property<String> link = new Property<>(ServiceReadBean.class, "link");

    public static final Property<String> type = new Property<>(ServiceReadBean.class, "type");

    public static final Property<String> content = new Property<>(ServiceReadBean.class, "content");

    /**
     * Same order as the column list in `getCompiledStatementQuery`.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userID, id, title, time, icon, link, type, content};

    public ServiceReadBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ServiceReadBean> getModelClass() {
        return ServiceReadBean.class;
    }

    @Override
    public final String getTableName() {
        return "`ServiceReadBean`";
    }

    @Override
    public final ServiceReadBean newInstance() {
        return new ServiceReadBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // `quoteIfNeeded` adds backticks to an unquoted name, so both "time" and "`time`" reach
        // the same case. Any name outside the eight columns throws.
        String columnInProperty = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnInProperty) {
            case "`userID`":
                return userID;
            case "`id`":
                return id;
            case "`title`":
                return title;
            case "`time`":
                return time;
            case "`icon`":
                return icon;
            case "`link`":
                return link;
            case "`type`":
                return type;
            case "`content`":
                return content;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ServiceReadBean model) {
        // Keys carry the same backtick quoting as the creation query. `time` is a boxed Long, so a
        // null time is put as a null value.
        contentValues.put("`userID`", model.userID);
        contentValues.put("`id`", model.id);
        contentValues.put("`title`", model.title);
        contentValues.put("`time`", model.time);
        contentValues.put("`icon`", model.icon);
        contentValues.put("`link`", model.link);
        contentValues.put("`type`", model.type);
        contentValues.put("`content`", model.content);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ServiceReadBean model, int start) {
        // Placeholder positions are 1-based and shifted by `start`. With start 0, userID binds to
        // 1 and content binds to 8, matching the eight placeholders of the insert query.
        databaseStatement.bindStringOrNull(start + 1, model.userID);
        databaseStatement.bindStringOrNull(start + 2, model.id);
        databaseStatement.bindStringOrNull(start + 3, model.title);
        // Binds SQL NULL when `time` is null rather than unboxing it.
        databaseStatement.bindNumberOrNull(start + 4, model.time);
        databaseStatement.bindStringOrNull(start + 5, model.icon);
        databaseStatement.bindStringOrNull(start + 6, model.link);
        databaseStatement.bindStringOrNull(start + 7, model.type);
        databaseStatement.bindStringOrNull(start + 8, model.content);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ServiceReadBean model) {
        databaseStatement.bindStringOrNull(1, model.userID);
        databaseStatement.bindStringOrNull(2, model.id);
        databaseStatement.bindStringOrNull(3, model.title);
        databaseStatement.bindNumberOrNull(4, model.time);
        databaseStatement.bindStringOrNull(5, model.icon);
        databaseStatement.bindStringOrNull(6, model.link);
        databaseStatement.bindStringOrNull(7, model.type);
        databaseStatement.bindStringOrNull(8, model.content);
        // The ninth placeholder is the WHERE `id`=? of the update query. `id` is bound both as a
        // SET value and as the row selector, so a row is updated in place under its current id.
        databaseStatement.bindStringOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ServiceReadBean model) {
        // The delete query has a single placeholder, the primary key.
        databaseStatement.bindStringOrNull(1, model.id);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ServiceReadBean`(`userID`,`id`,`title`,`time`,`icon`,`link`,`type`,`content`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ServiceReadBean` SET `userID`=?,`id`=?,`title`=?,`time`=?,`icon`=?,`link`=?,`type`=?,`content`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ServiceReadBean` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // `id` is the only primary key, so saving a bean with an existing id targets that row
        // whatever its userID is. `time` is INTEGER; the click handler stores epoch milliseconds
        // there.
        return "CREATE TABLE IF NOT EXISTS `ServiceReadBean`(`userID` TEXT, `id` TEXT, `title` TEXT, `time` INTEGER, `icon` TEXT, `link` TEXT, `type` TEXT, `content` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ServiceReadBean model) {
        model.userID = cursor.getStringOrDefault("userID");
        model.id = cursor.getStringOrDefault("id");
        model.title = cursor.getStringOrDefault("title");
        // Passing null as the default keeps `time` null for a NULL column instead of turning it
        // into 0.
        model.time = cursor.getLongOrDefault("time", null);
        model.icon = cursor.getStringOrDefault("icon");
        model.link = cursor.getStringOrDefault("link");
        model.type = cursor.getStringOrDefault("type");
        model.content = cursor.getStringOrDefault("content");
    }

    @Override
    public final boolean exists(ServiceReadBean model, DatabaseWrapper wrapper) {
        // Counts rows matching the id clause. The row exists when that query returns data.
        return SQLite.selectCountOf()
                .from(ServiceReadBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ServiceReadBean model) {
        // The clause holds only `id`, matching the table's single-column primary key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }
}
