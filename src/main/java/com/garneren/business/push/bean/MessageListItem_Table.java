/*
 * Tells DBFlow how to move a MessageListItem in and out of its SQLite table. It provides the
 * column properties for queries, the SQL texts, and the bind code that fills their placeholders.
 * It also loads models from cursors and builds the messageId condition used to find a stored row.
 * The insert, update and delete texts are filled by the matching bind method, position by
 * position. A column added to the model must therefore be added in the same place in every list
 * here.
 */
package com.garneren.business.push.bean;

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
 * DBFlow adapter that maps MessageListItem to the `MessageListItem` table. messageId is the
 * primary key; the column order is the same in the property array, the SQL texts and the binds.
 */
public final class MessageListItem_Table extends ModelAdapter<MessageListItem> {
  /**
   * Primary Key
   */
  public static final Property<String> messageId = new Property<String>(MessageListItem.class, "messageId");

  public static final Property<String> messageType = new Property<String>(MessageListItem.class, "messageType");

  public static final Property<String> messageTitle = new Property<String>(MessageListItem.class, "messageTitle");

  public static final Property<String> messageContent = new Property<String>(MessageListItem.class, "messageContent");

  public static final Property<String> messageContentType = new Property<String>(MessageListItem.class, "messageContentType");

  public static final Property<String> messageUrl = new Property<String>(MessageListItem.class, "messageUrl");

  public static final Property<Long> updateTime = new Property<Long>(MessageListItem.class, "updateTime");

  public static final Property<Integer> unread = new Property<Integer>(MessageListItem.class, "unread");

  /**
   * Returned by getAllColumnProperties for selects that name every column, in table order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{messageId, messageType, messageTitle, messageContent, messageContentType, messageUrl, updateTime, unread};

  public MessageListItem_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageListItem> getModelClass() {
    return MessageListItem.class;
  }

  @Override
  public final String getTableName() {
    return "`MessageListItem`";
  }

  @Override
  public final MessageListItem newInstance() {
    return new MessageListItem();
  }

  /**
   * quoteIfNeeded adds backticks when they are missing, so "messageId" and "`messageId`" both map
   * to the messageId property.
   */
  @Override
  public final Property getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`messageId`":
        return messageId;
      case "`messageType`":
        return messageType;
      case "`messageTitle`":
        return messageTitle;
      case "`messageContent`":
        return messageContent;
      case "`messageContentType`":
        return messageContentType;
      case "`messageUrl`":
        return messageUrl;
      case "`updateTime`":
        return updateTime;
      case "`unread`":
        return unread;
      default:
        // Any name outside the eight columns ends here, including a column of another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * ContentValues keys are the quoted column names, one per column, with the same values the
   * statement binds use.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MessageListItem model) {
    values.put("`messageId`", model.messageId);
    values.put("`messageType`", model.messageType);
    values.put("`messageTitle`", model.messageTitle);
    values.put("`messageContent`", model.messageContent);
    values.put("`messageContentType`", model.messageContentType);
    values.put("`messageUrl`", model.messageUrl);
    values.put("`updateTime`", model.updateTime);
    values.put("`unread`", model.unread);
  }

  /**
   * start lets the caller shift all placeholders. With start 0 the eight columns go to positions 1
   * to 8, in the order of the INSERT text. Null strings are bound as SQL NULL; updateTime and
   * unread are primitives and always have a value.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageListItem model, int start) {
    statement.bindStringOrNull(start + 1, model.messageId);
    statement.bindStringOrNull(start + 2, model.messageType);
    statement.bindStringOrNull(start + 3, model.messageTitle);
    statement.bindStringOrNull(start + 4, model.messageContent);
    statement.bindStringOrNull(start + 5, model.messageContentType);
    statement.bindStringOrNull(start + 6, model.messageUrl);
    statement.bindLong(start + 7, model.updateTime);
    statement.bindLong(start + 8, model.unread);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MessageListItem model) {
    statement.bindStringOrNull(1, model.messageId);
    statement.bindStringOrNull(2, model.messageType);
    statement.bindStringOrNull(3, model.messageTitle);
    statement.bindStringOrNull(4, model.messageContent);
    statement.bindStringOrNull(5, model.messageContentType);
    statement.bindStringOrNull(6, model.messageUrl);
    statement.bindLong(7, model.updateTime);
    statement.bindLong(8, model.unread);
    // Placeholder 9 is the WHERE key.
    statement.bindStringOrNull(9, model.messageId);
  }

  /**
   * The DELETE text has one placeholder, the messageId key, so nothing else is bound.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MessageListItem model) {
    statement.bindStringOrNull(1, model.messageId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageListItem`(`messageId`,`messageType`,`messageTitle`,`messageContent`,`messageContentType`,`messageUrl`,`updateTime`,`unread`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MessageListItem` SET `messageId`=?,`messageType`=?,`messageTitle`=?,`messageContent`=?,`messageContentType`=?,`messageUrl`=?,`updateTime`=?,`unread`=? WHERE `messageId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MessageListItem` WHERE `messageId`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MessageListItem`(`messageId` TEXT, `messageType` TEXT, `messageTitle` TEXT, `messageContent` TEXT, `messageContentType` TEXT, `messageUrl` TEXT, `updateTime` INTEGER, `unread` INTEGER, PRIMARY KEY(`messageId`))";
  }

  /**
   * Columns are read by name, so the cursor's column order does not matter. A missing or NULL
   * column leaves null for the strings and 0 for updateTime and unread.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, MessageListItem model) {
    model.messageId = cursor.getStringOrDefault("messageId");
    model.messageType = cursor.getStringOrDefault("messageType");
    model.messageTitle = cursor.getStringOrDefault("messageTitle");
    model.messageContent = cursor.getStringOrDefault("messageContent");
    model.messageContentType = cursor.getStringOrDefault("messageContentType");
    model.messageUrl = cursor.getStringOrDefault("messageUrl");
    model.updateTime = cursor.getLongOrDefault("updateTime");
    model.unread = cursor.getIntOrDefault("unread");
  }

  /**
   * Counts the rows whose messageId equals the model's and reports whether one is stored.
   */
  @Override
  public final boolean exists(MessageListItem model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MessageListItem.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The key condition messageId = model.messageId, which exists above uses to find the stored row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageListItem model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(messageId.eq(model.messageId));
    return clause;
  }
}
