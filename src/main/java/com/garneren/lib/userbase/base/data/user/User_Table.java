/*
 * Maps the User model onto the SQLite table `User` through the DBFlow ModelAdapter API. It
 * declares one typed Property per column, supplies the SQL text that creates the table and
 * inserts, updates and deletes rows, and copies field values between a User and ContentValues,
 * prepared statements and cursors. The 35 columns appear in the same order in the property array,
 * the SQL strings and the bind methods, so each placeholder position lines up with the field bound
 * to it. mobileNo is the primary key: update, delete, the existence check and the primary
 * condition clause all find a row by it.
 */
package com.garneren.lib.userbase.base.data.user;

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
 * Holds no per-instance state beyond what ModelAdapter keeps for the given database definition.
 * Every override is final and works only from its arguments and the static Property fields, so one
 * adapter can serve any number of User objects.
 */
public final class User_Table extends ModelAdapter<User> {
  /**
   * Each Property pairs the User class with the unquoted column name and is used to build typed
   * conditions, as in getPrimaryConditionClause. The generic type follows the column's storage:
   * String for TEXT columns, Integer or Long for the INTEGER ones.
   */
  public static final Property<String> userId = new Property<String>(User.class, "userId");

  public static final Property<String> userName = new Property<String>(User.class, "userName");

  public static final Property<String> sex = new Property<String>(User.class, "sex");

  /**
   * mobileNo is the table's primary key, so it is the only column used in the WHERE clauses of
   * update, delete and exists.
   */
  public static final Property<String> mobileNo = new Property<String>(User.class, "mobileNo");

  public static final Property<String> idCard = new Property<String>(User.class, "idCard");

  public static final Property<String> address = new Property<String>(User.class, "address");

  public static final Property<String> headImg = new Property<String>(User.class, "headImg");

  public static final Property<String> idPassed = new Property<String>(User.class, "idPassed");

  public static final Property<String> email = new Property<String>(User.class, "email");

  public static final Property<String> marry = new Property<String>(User.class, "marry");

  public static final Property<String> volk = new Property<String>(User.class, "volk");

  public static final Property<String> birthday = new Property<String>(User.class, "birthday");

  public static final Property<String> birthPlace = new Property<String>(User.class, "birthPlace");

  public static final Property<String> degree = new Property<String>(User.class, "degree");

  public static final Property<String> census = new Property<String>(User.class, "census");

  public static final Property<String> token = new Property<String>(User.class, "token");

  public static final Property<String> hasOpenface = new Property<String>(User.class, "hasOpenface");

  /**
   * collectionNum is one of four numeric columns, together with businessNum, logintime and
   * faceComparasionLoginCount. All four are declared INTEGER and bound with bindLong rather than
   * bindStringOrNull.
   */
  public static final Property<Integer> collectionNum = new Property<Integer>(User.class, "collectionNum");

  public static final Property<Integer> businessNum = new Property<Integer>(User.class, "businessNum");

  public static final Property<String> mid = new Property<String>(User.class, "mid");

  public static final Property<String> yqbToken = new Property<String>(User.class, "yqbToken");

  public static final Property<String> sign = new Property<String>(User.class, "sign");

  /**
   * logintime is the only Long property; it is stored in an INTEGER column and read back with
   * getLongOrDefault, so its full 64-bit range is kept.
   */
  public static final Property<Long> logintime = new Property<Long>(User.class, "logintime");

  public static final Property<Integer> faceComparasionLoginCount = new Property<Integer>(User.class, "faceComparasionLoginCount");

  public static final Property<String> hasPassword = new Property<String>(User.class, "hasPassword");

  public static final Property<String> thirdUser = new Property<String>(User.class, "thirdUser");

  public static final Property<String> nickName = new Property<String>(User.class, "nickName");

  public static final Property<String> isBindThird = new Property<String>(User.class, "isBindThird");

  public static final Property<String> wxName = new Property<String>(User.class, "wxName");

  public static final Property<String> qqName = new Property<String>(User.class, "qqName");

  public static final Property<String> alipayName = new Property<String>(User.class, "alipayName");

  public static final Property<String> bindThirdsSave = new Property<String>(User.class, "bindThirdsSave");

  public static final Property<String> certIdListSave = new Property<String>(User.class, "certIdListSave");

  public static final Property<String> nickNameStatus = new Property<String>(User.class, "nickNameStatus");

  public static final Property<String> payAccountId = new Property<String>(User.class, "payAccountId");

  /**
   * The order here matches the column order of the creation, insert and update SQL. A new column
   * has to be added at the same position in this array, in every SQL string and in every bind
   * method, or the placeholders will shift onto the wrong fields.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,userName,sex,mobileNo,idCard,address,headImg,idPassed,email,marry,volk,birthday,birthPlace,degree,census,token,hasOpenface,collectionNum,businessNum,mid,yqbToken,sign,logintime,faceComparasionLoginCount,hasPassword,thirdUser,nickName,isBindThird,wxName,qqName,alipayName,bindThirdsSave,certIdListSave,nickNameStatus,payAccountId};

  /**
   * The definition ties this adapter to its database and is passed straight to ModelAdapter.
   */
  public User_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final String getTableName() {
    // The name is backquoted to match the form used in the SQL strings below.
    return "`User`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded brings the name to its backquoted form, so both "mobileNo" and "`mobileNo`"
    // reach the same case. The matching is case-sensitive, so "MobileNo" falls through to the
    // default.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`userId`":
        return userId;
      case "`userName`":
        return userName;
      case "`sex`":
        return sex;
      case "`mobileNo`":
        return mobileNo;
      case "`idCard`":
        return idCard;
      case "`address`":
        return address;
      case "`headImg`":
        return headImg;
      case "`idPassed`":
        return idPassed;
      case "`email`":
        return email;
      case "`marry`":
        return marry;
      case "`volk`":
        return volk;
      case "`birthday`":
        return birthday;
      case "`birthPlace`":
        return birthPlace;
      case "`degree`":
        return degree;
      case "`census`":
        return census;
      case "`token`":
        return token;
      case "`hasOpenface`":
        return hasOpenface;
      case "`collectionNum`":
        return collectionNum;
      case "`businessNum`":
        return businessNum;
      case "`mid`":
        return mid;
      case "`yqbToken`":
        return yqbToken;
      case "`sign`":
        return sign;
      case "`logintime`":
        return logintime;
      case "`faceComparasionLoginCount`":
        return faceComparasionLoginCount;
      case "`hasPassword`":
        return hasPassword;
      case "`thirdUser`":
        return thirdUser;
      case "`nickName`":
        return nickName;
      case "`isBindThird`":
        return isBindThird;
      case "`wxName`":
        return wxName;
      case "`qqName`":
        return qqName;
      case "`alipayName`":
        return alipayName;
      case "`bindThirdsSave`":
        return bindThirdsSave;
      case "`certIdListSave`":
        return certIdListSave;
      case "`nickNameStatus`":
        return nickNameStatus;
      case "`payAccountId`":
        return payAccountId;
      default:
        // Any name that does not belong to this table ends here rather than returning null, so a
        // column from another table shows up as an exception at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // Every column allows NULL and has no default. IF NOT EXISTS makes the statement a no-op on an
    // existing table, so it never changes the schema of a table that is already there. The only
    // constraint is the primary key on mobileNo, so inserting two users with the same number
    // breaks that key.
    return "CREATE TABLE IF NOT EXISTS `User`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The 35 placeholders are filled by bindToInsertStatement, in the column order listed here.
    return "INSERT INTO `User`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are 36 placeholders: 1 to 35 are the new column values, and 36 is the mobileNo in the
    // WHERE clause that picks the row. Because mobileNo appears in the SET list too, an update
    // rewrites the key column with the value it already has.
    return "UPDATE `User` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Removes at most one row, since mobileNo is the primary key. Its single placeholder is filled
    // by bindToDeleteStatement.
    return "DELETE FROM `User` WHERE `mobileNo`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, User model) {
    // Keys are the backquoted column names, matching the SQL strings. Each field is put even when
    // it is null, so the ContentValues always holds all 35 columns.
    values.put("`userId`", model.userId);
    values.put("`userName`", model.userName);
    values.put("`sex`", model.sex);
    values.put("`mobileNo`", model.mobileNo);
    values.put("`idCard`", model.idCard);
    values.put("`address`", model.address);
    values.put("`headImg`", model.headImg);
    values.put("`idPassed`", model.idPassed);
    values.put("`email`", model.email);
    values.put("`marry`", model.marry);
    values.put("`volk`", model.volk);
    values.put("`birthday`", model.birthday);
    values.put("`birthPlace`", model.birthPlace);
    values.put("`degree`", model.degree);
    values.put("`census`", model.census);
    values.put("`token`", model.token);
    values.put("`hasOpenface`", model.hasOpenface);
    // The numeric fields are stored as numbers, in line with their INTEGER columns.
    values.put("`collectionNum`", model.collectionNum);
    values.put("`businessNum`", model.businessNum);
    values.put("`mid`", model.mid);
    values.put("`yqbToken`", model.yqbToken);
    values.put("`sign`", model.sign);
    values.put("`logintime`", model.logintime);
    values.put("`faceComparasionLoginCount`", model.faceComparasionLoginCount);
    values.put("`hasPassword`", model.hasPassword);
    values.put("`thirdUser`", model.thirdUser);
    values.put("`nickName`", model.nickName);
    values.put("`isBindThird`", model.isBindThird);
    values.put("`wxName`", model.wxName);
    values.put("`qqName`", model.qqName);
    values.put("`alipayName`", model.alipayName);
    values.put("`bindThirdsSave`", model.bindThirdsSave);
    values.put("`certIdListSave`", model.certIdListSave);
    values.put("`nickNameStatus`", model.nickNameStatus);
    values.put("`payAccountId`", model.payAccountId);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    // start shifts every index, so the values can be bound after other parameters in the same
    // statement. With start 0, userId goes to placeholder 1, mobileNo to 4 and payAccountId to 35,
    // matching the insert SQL.
    statement.bindStringOrNull(start + 1, model.userId);
    statement.bindStringOrNull(start + 2, model.userName);
    statement.bindStringOrNull(start + 3, model.sex);
    statement.bindStringOrNull(start + 4, model.mobileNo);
    statement.bindStringOrNull(start + 5, model.idCard);
    statement.bindStringOrNull(start + 6, model.address);
    statement.bindStringOrNull(start + 7, model.headImg);
    statement.bindStringOrNull(start + 8, model.idPassed);
    statement.bindStringOrNull(start + 9, model.email);
    statement.bindStringOrNull(start + 10, model.marry);
    statement.bindStringOrNull(start + 11, model.volk);
    statement.bindStringOrNull(start + 12, model.birthday);
    statement.bindStringOrNull(start + 13, model.birthPlace);
    statement.bindStringOrNull(start + 14, model.degree);
    statement.bindStringOrNull(start + 15, model.census);
    statement.bindStringOrNull(start + 16, model.token);
    statement.bindStringOrNull(start + 17, model.hasOpenface);
    // The count fields use bindLong, so they are stored as integers. The text fields use
    // bindStringOrNull, which binds SQL NULL when the field is null.
    statement.bindLong(start + 18, model.collectionNum);
    statement.bindLong(start + 19, model.businessNum);
    statement.bindStringOrNull(start + 20, model.mid);
    statement.bindStringOrNull(start + 21, model.yqbToken);
    statement.bindStringOrNull(start + 22, model.sign);
    statement.bindLong(start + 23, model.logintime);
    statement.bindLong(start + 24, model.faceComparasionLoginCount);
    statement.bindStringOrNull(start + 25, model.hasPassword);
    statement.bindStringOrNull(start + 26, model.thirdUser);
    statement.bindStringOrNull(start + 27, model.nickName);
    statement.bindStringOrNull(start + 28, model.isBindThird);
    statement.bindStringOrNull(start + 29, model.wxName);
    statement.bindStringOrNull(start + 30, model.qqName);
    statement.bindStringOrNull(start + 31, model.alipayName);
    statement.bindStringOrNull(start + 32, model.bindThirdsSave);
    statement.bindStringOrNull(start + 33, model.certIdListSave);
    statement.bindStringOrNull(start + 34, model.nickNameStatus);
    statement.bindStringOrNull(start + 35, model.payAccountId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    // Indices here are fixed and take no offset, unlike the insert binding. Positions 1 to 35
    // follow the SET list of the update SQL.
    statement.bindStringOrNull(1, model.userId);
    statement.bindStringOrNull(2, model.userName);
    statement.bindStringOrNull(3, model.sex);
    statement.bindStringOrNull(4, model.mobileNo);
    statement.bindStringOrNull(5, model.idCard);
    statement.bindStringOrNull(6, model.address);
    statement.bindStringOrNull(7, model.headImg);
    statement.bindStringOrNull(8, model.idPassed);
    statement.bindStringOrNull(9, model.email);
    statement.bindStringOrNull(10, model.marry);
    statement.bindStringOrNull(11, model.volk);
    statement.bindStringOrNull(12, model.birthday);
    statement.bindStringOrNull(13, model.birthPlace);
    statement.bindStringOrNull(14, model.degree);
    statement.bindStringOrNull(15, model.census);
    statement.bindStringOrNull(16, model.token);
    statement.bindStringOrNull(17, model.hasOpenface);
    statement.bindLong(18, model.collectionNum);
    statement.bindLong(19, model.businessNum);
    statement.bindStringOrNull(20, model.mid);
    statement.bindStringOrNull(21, model.yqbToken);
    statement.bindStringOrNull(22, model.sign);
    statement.bindLong(23, model.logintime);
    statement.bindLong(24, model.faceComparasionLoginCount);
    statement.bindStringOrNull(25, model.hasPassword);
    statement.bindStringOrNull(26, model.thirdUser);
    statement.bindStringOrNull(27, model.nickName);
    statement.bindStringOrNull(28, model.isBindThird);
    statement.bindStringOrNull(29, model.wxName);
    statement.bindStringOrNull(30, model.qqName);
    statement.bindStringOrNull(31, model.alipayName);
    statement.bindStringOrNull(32, model.bindThirdsSave);
    statement.bindStringOrNull(33, model.certIdListSave);
    statement.bindStringOrNull(34, model.nickNameStatus);
    statement.bindStringOrNull(35, model.payAccountId);
    // The WHERE placeholder takes the model's current mobileNo. A User whose mobileNo has been
    // changed in memory therefore updates the row stored under the new number, not the row under
    // the old one.
    statement.bindStringOrNull(36, model.mobileNo);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    // Only the key is needed to delete, so this is the single binding for the delete SQL.
    statement.bindStringOrNull(1, model.mobileNo);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // Each column is looked up by its unquoted name, so the cursor's column order does not matter.
    // The OrDefault readers return a default for a missing or NULL column instead of failing.
    // Every field of the given model is overwritten, and nothing is left over from an earlier row.
    model.userId = cursor.getStringOrDefault("userId");
    model.userName = cursor.getStringOrDefault("userName");
    model.sex = cursor.getStringOrDefault("sex");
    model.mobileNo = cursor.getStringOrDefault("mobileNo");
    model.idCard = cursor.getStringOrDefault("idCard");
    model.address = cursor.getStringOrDefault("address");
    model.headImg = cursor.getStringOrDefault("headImg");
    model.idPassed = cursor.getStringOrDefault("idPassed");
    model.email = cursor.getStringOrDefault("email");
    model.marry = cursor.getStringOrDefault("marry");
    model.volk = cursor.getStringOrDefault("volk");
    model.birthday = cursor.getStringOrDefault("birthday");
    model.birthPlace = cursor.getStringOrDefault("birthPlace");
    model.degree = cursor.getStringOrDefault("degree");
    model.census = cursor.getStringOrDefault("census");
    model.token = cursor.getStringOrDefault("token");
    model.hasOpenface = cursor.getStringOrDefault("hasOpenface");
    // Both counts are read as int. logintime below is read as long, to match the field types that
    // the bind methods pass to bindLong.
    model.collectionNum = cursor.getIntOrDefault("collectionNum");
    model.businessNum = cursor.getIntOrDefault("businessNum");
    model.mid = cursor.getStringOrDefault("mid");
    model.yqbToken = cursor.getStringOrDefault("yqbToken");
    model.sign = cursor.getStringOrDefault("sign");
    model.logintime = cursor.getLongOrDefault("logintime");
    model.faceComparasionLoginCount = cursor.getIntOrDefault("faceComparasionLoginCount");
    model.hasPassword = cursor.getStringOrDefault("hasPassword");
    model.thirdUser = cursor.getStringOrDefault("thirdUser");
    model.nickName = cursor.getStringOrDefault("nickName");
    model.isBindThird = cursor.getStringOrDefault("isBindThird");
    model.wxName = cursor.getStringOrDefault("wxName");
    model.qqName = cursor.getStringOrDefault("qqName");
    model.alipayName = cursor.getStringOrDefault("alipayName");
    model.bindThirdsSave = cursor.getStringOrDefault("bindThirdsSave");
    model.certIdListSave = cursor.getStringOrDefault("certIdListSave");
    model.nickNameStatus = cursor.getStringOrDefault("nickNameStatus");
    model.payAccountId = cursor.getStringOrDefault("payAccountId");
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // Runs a select-count over rows matching the key condition and reports whether any row carries
    // this model's mobileNo. It runs on the given wrapper, so inside a transaction it sees that
    // transaction's state.
    return SQLite.selectCountOf()
    .from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(User model) {
    // The clause holds a single equality on mobileNo, because the key is made of that one column.
    // exists and the base adapter's key-based lookups build their WHERE conditions from this
    // clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mobileNo.eq(model.mobileNo));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the same static array on every call, not a copy, so callers share it and must not
    // write into it.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final User newInstance() {
    // Gives an empty User that loadFromCursor then fills. It uses the no-argument constructor,
    // which User must keep.
    return new User();
  }
}
