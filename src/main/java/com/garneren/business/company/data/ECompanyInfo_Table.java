/*
 * DBFlow ModelAdapter that maps ECompanyInfo to a table of six TEXT columns, with userId as the
 * primary key. It supplies the SQL strings and binds model fields to statement slots in column
 * order. It also reads rows back through a FlowCursor and builds the userId condition used for
 * existence checks. Only the string fields are stored, so the object fields of ECompanyInfo reach
 * the table solely through their JSON copies.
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

public final class ECompanyInfo_Table extends ModelAdapter<ECompanyInfo> {

    public static final Property<String> userId = new Property<String>(ECompanyInfo.class, "userId");

    public static final Property<String> token = new Property<String>(ECompanyInfo.class, "token");

    public static final Property<String> loginUserInfoJson = new Property<String>(ECompanyInfo.class, "loginUserInfoJson");

    public static final Property<String> enterpriseInfoJson = new Property<String>(ECompanyInfo.class, "enterpriseInfoJson");

    public static final Property<String> roleJson = new Property<String>(ECompanyInfo.class, "roleJson");

    public static final Property<String> agentListJson = new Property<String>(ECompanyInfo.class, "agentListJson");

    /**
     * The column order here matches the INSERT column list and the binding order below, so a new
     * column must be added to all of them together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, token, loginUserInfoJson, enterpriseInfoJson, roleJson, agentListJson};

    public ECompanyInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ECompanyInfo> getModelClass() {
        return ECompanyInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`ECompanyInfo`";
    }

    @Override
    public final ECompanyInfo newInstance() {
        return new ECompanyInfo();
    }

    @Override
    public final Property getProperty(String name) {
        // Names are wrapped in backticks before matching, so both userId and `userId` find the
        // same property; any other name throws.
        String propName = QueryBuilder.quoteIfNeeded(name);
        switch (propName) {
            case "`userId`": {
                return userId;
            }
            case "`token`": {
                return token;
            }
            case "`loginUserInfoJson`": {
                return loginUserInfoJson;
            }
            case "`enterpriseInfoJson`": {
                return enterpriseInfoJson;
            }
            case "`roleJson`": {
                return roleJson;
            }
            case "`agentListJson`": {
                return agentListJson;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ECompanyInfo model) {

        // ContentValues keys carry the same backticks as the SQL strings, and all six columns are
        // put, including null values.
        values.put("`userId`", model.userId);
        values.put("`token`", model.token);
        values.put("`loginUserInfoJson`", model.loginUserInfoJson);
        values.put("`enterpriseInfoJson`", model.enterpriseInfoJson);
        values.put("`roleJson`", model.roleJson);
        values.put("`agentListJson`", model.agentListJson);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ECompanyInfo model, int start) {

        // Slots are offset by start so this model's values can follow earlier bound values. With
        // start 0, userId takes slot 1 and agentListJson takes slot 6.
        statement.bindStringOrNull(1 + start, model.userId);
        statement.bindStringOrNull(2 + start, model.token);
        statement.bindStringOrNull(3 + start, model.loginUserInfoJson);
        statement.bindStringOrNull(4 + start, model.enterpriseInfoJson);
        statement.bindStringOrNull(5 + start, model.roleJson);
        statement.bindStringOrNull(6 + start, model.agentListJson);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ECompanyInfo model) {

        // Slots 1 to 6 fill the SET list of the update query. Slot 7 repeats userId for its WHERE
        // clause, so the row is found by the model's current userId.
        statement.bindStringOrNull(1, model.userId);
        statement.bindStringOrNull(2, model.token);
        statement.bindStringOrNull(3, model.loginUserInfoJson);
        statement.bindStringOrNull(4, model.enterpriseInfoJson);
        statement.bindStringOrNull(5, model.roleJson);
        statement.bindStringOrNull(6, model.agentListJson);
        statement.bindStringOrNull(7, model.userId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ECompanyInfo model) {

        // Only the primary key is bound, which matches the single placeholder in the delete query.
        statement.bindStringOrNull(1, model.userId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ECompanyInfo`(`userId`,`token`,`loginUserInfoJson`,`enterpriseInfoJson`,`roleJson`,`agentListJson`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ECompanyInfo` SET `userId`=?,`token`=?,`loginUserInfoJson`=?,`enterpriseInfoJson`=?,`roleJson`=?,`agentListJson`=? WHERE `userId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ECompanyInfo` WHERE `userId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // userId is the primary key, and every column is plain TEXT, so nested objects can only be
        // stored as JSON strings.
        return "CREATE TABLE IF NOT EXISTS `ECompanyInfo`(`userId` TEXT, `token` TEXT, `loginUserInfoJson` TEXT, `enterpriseInfoJson` TEXT, `roleJson` TEXT, `agentListJson` TEXT, PRIMARY KEY(`userId`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ECompanyInfo model) {

        // Only the string columns are read here; the object fields stay unset until a caller
        // parses them from these strings.
        model.userId = cursor.getStringOrDefault("userId");
        model.token = cursor.getStringOrDefault("token");
        model.loginUserInfoJson = cursor.getStringOrDefault("loginUserInfoJson");
        model.enterpriseInfoJson = cursor.getStringOrDefault("enterpriseInfoJson");
        model.roleJson = cursor.getStringOrDefault("roleJson");
        model.agentListJson = cursor.getStringOrDefault("agentListJson");
    }

    @Override
    public final boolean exists(ECompanyInfo model, DatabaseWrapper wrapper) {
        // Counts the rows that match the primary key clause and returns true when at least one
        // exists.
        return SQLite.selectCountOf()
                .from(ECompanyInfo.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ECompanyInfo model) {

        // The clause holds a single condition: userId equals the model's value.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.userId));
        return clause;
    }
}
