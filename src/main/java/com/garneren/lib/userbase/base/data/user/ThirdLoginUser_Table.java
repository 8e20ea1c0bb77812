/*
 * Maps ThirdLoginUser objects to and from rows of a SQLite table through the DBFlow library, with
 * mobileNo as the row key. The static Property fields name the 35 columns. getProperty turns a
 * column name into one of them, and ALL_COLUMN_PROPERTIES lists them in table order. Writes go
 * through bindToInsertValues, which fills ContentValues, or through bindToInsertStatement and
 * bindToUpdateStatement, which bind positional parameters for the SQL text returned by
 * getCompiledStatementQuery and getUpdateStatementQuery. Reads go through loadFromCursor. Update,
 * delete and exists all find a row by mobileNo, so the column lists, parameter positions and
 * CREATE statement must keep one shared column order.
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
 * Each instance is tied to the DatabaseDefinition given to its constructor. All column metadata
 * sits in static fields shared by every instance, so nothing here holds per-row state between
 * calls.
 */
public final class ThirdLoginUser_Table extends ModelAdapter<ThirdLoginUser> {
  /**
   * Each Property pairs the model class with an unquoted column name. Its type parameter follows
   * the column's Java type: String properties map to TEXT columns in getCreationQuery, and Integer
   * and Long properties map to INTEGER columns.
   */
  public static final Property<String> userId = new Property<>(ThirdLoginUser.class, "userId");
  public static final Property<String> userName = new Property<>(ThirdLoginUser.class, "userName");
  public static final Property<String> sex = new Property<>(ThirdLoginUser.class, "sex");
  /**
   * Primary Key
   */
  public static final Property<String> mobileNo = new Property<>(ThirdLoginUser.class, "mobileNo");
  public static final Property<String> idCard = new Property<>(ThirdLoginUser.class, "idCard");
  public static final Property<String> address = new Property<>(ThirdLoginUser.class, "address");
  public static final Property<String> headImg = new Property<>(ThirdLoginUser.class, "headImg");
  public static final Property<String> idPassed = new Property<>(ThirdLoginUser.class, "idPassed");
  public static final Property<String> email = new Property<>(ThirdLoginUser.class, "email");
  public static final Property<String> marry = new Property<>(ThirdLoginUser.class, "marry");
  public static final Property<String> volk = new Property<>(ThirdLoginUser.class, "volk");
  public static final Property<String> birthday = new Property<>(ThirdLoginUser.class, "birthday");
  public static final Property<String> birthPlace = new Property<>(ThirdLoginUser.class, "birthPlace");
  public static final Property<String> degree = new Property<>(ThirdLoginUser.class, "degree");
  public static final Property<String> census = new Property<>(ThirdLoginUser.class, "census");
  public static final Property<String> token = new Property<>(ThirdLoginUser.class, "token");
  public static final Property<String> hasOpenface = new Property<>(ThirdLoginUser.class, "hasOpenface");
  /**
   * This is one of the four numeric columns, along with businessNum, logintime and
   * faceComparasionLoginCount. The numeric columns are bound with bindLong rather than
   * bindStringOrNull and are read back with the int or long cursor getters.
   */
  public static final Property<Integer> collectionNum = new Property<>(ThirdLoginUser.class, "collectionNum");
  public static final Property<Integer> businessNum = new Property<>(ThirdLoginUser.class, "businessNum");
  public static final Property<String> mid = new Property<>(ThirdLoginUser.class, "mid");
  public static final Property<String> yqbToken = new Property<>(ThirdLoginUser.class, "yqbToken");
  public static final Property<String> sign = new Property<>(ThirdLoginUser.class, "sign");
  /**
   * This is the only Long property; it is read back with getLongOrDefault, while the other numeric
   * columns use getIntOrDefault.
   */
  public static final Property<Long> logintime = new Property<>(ThirdLoginUser.class, "logintime");
  public static final Property<Integer> faceComparasionLoginCount = new Property<>(ThirdLoginUser.class, "faceComparasionLoginCount");
  public static final Property<String> hasPassword = new Property<>(ThirdLoginUser.class, "hasPassword");
  public static final Property<String> thirdUser = new Property<>(ThirdLoginUser.class, "thirdUser");
  public static final Property<String> nickName = new Property<>(ThirdLoginUser.class, "nickName");
  public static final Property<String> isBindThird = new Property<>(ThirdLoginUser.class, "isBindThird");
  public static final Property<String> wxName = new Property<>(ThirdLoginUser.class, "wxName");
  public static final Property<String> qqName = new Property<>(ThirdLoginUser.class, "qqName");
  public static final Property<String> alipayName = new Property<>(ThirdLoginUser.class, "alipayName");
  public static final Property<String> bindThirdsSave = new Property<>(ThirdLoginUser.class, "bindThirdsSave");
  public static final Property<String> certIdListSave = new Property<>(ThirdLoginUser.class, "certIdListSave");
  public static final Property<String> nickNameStatus = new Property<>(ThirdLoginUser.class, "nickNameStatus");
  public static final Property<String> payAccountId = new Property<>(ThirdLoginUser.class, "payAccountId");
  /**
   * The order of this array matches the column order of the INSERT, UPDATE and CREATE strings and
   * the parameter positions used by the bind methods. Reordering or adding an entry here without
   * changing all of those would pair values with the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, userName, sex, mobileNo, idCard, address, headImg, idPassed, email, marry, volk, birthday, birthPlace, degree, census, token, hasOpenface, collectionNum, businessNum, mid, yqbToken, sign, logintime, faceComparasionLoginCount, hasPassword, thirdUser, nickName, isBindThird, wxName, qqName, alipayName, bindThirdsSave, certIdListSave, nickNameStatus, payAccountId};

  /**
   * The definition is handed to ModelAdapter, which uses it to reach the database that holds this
   * table.
   */
  public ThirdLoginUser_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ThirdLoginUser> getModelClass() {
    return ThirdLoginUser.class;
  }

  @Override
  public final String getTableName() {
    // The backticks quote the name the same way as the table name written inside each SQL string
    // below.
    return "`ThirdLoginUser`";
  }

  @Override
  public final ThirdLoginUser newInstance() {
    // This returns an empty model with no fields set; loadFromCursor then fills every mapped field
    // from a row.
    return new ThirdLoginUser();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "userId" and "`userId`" reach the same
    // case below. Matching is exact and case-sensitive, so "UserId" does not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`userId`": {
        return userId;
      }
      case "`userName`": {
        return userName;
      }
      case "`sex`": {
        return sex;
      }
      case "`mobileNo`": {
        return mobileNo;
      }
      case "`idCard`": {
        return idCard;
      }
      case "`address`": {
        return address;
      }
      case "`headImg`": {
        return headImg;
      }
      case "`idPassed`": {
        return idPassed;
      }
      case "`email`": {
        return email;
      }
      case "`marry`": {
        return marry;
      }
      case "`volk`": {
        return volk;
      }
      case "`birthday`": {
        return birthday;
      }
      case "`birthPlace`": {
        return birthPlace;
      }
      case "`degree`": {
        return degree;
      }
      case "`census`": {
        return census;
      }
      case "`token`": {
        return token;
      }
      case "`hasOpenface`": {
        return hasOpenface;
      }
      case "`collectionNum`": {
        return collectionNum;
      }
      case "`businessNum`": {
        return businessNum;
      }
      case "`mid`": {
        return mid;
      }
      case "`yqbToken`": {
        return yqbToken;
      }
      case "`sign`": {
        return sign;
      }
      case "`logintime`": {
        return logintime;
      }
      case "`faceComparasionLoginCount`": {
        return faceComparasionLoginCount;
      }
      case "`hasPassword`": {
        return hasPassword;
      }
      case "`thirdUser`": {
        return thirdUser;
      }
      case "`nickName`": {
        return nickName;
      }
      case "`isBindThird`": {
        return isBindThird;
      }
      case "`wxName`": {
        return wxName;
      }
      case "`qqName`": {
        return qqName;
      }
      case "`alipayName`": {
        return alipayName;
      }
      case "`bindThirdsSave`": {
        return bindThirdsSave;
      }
      case "`certIdListSave`": {
        return certIdListSave;
      }
      case "`nickNameStatus`": {
        return nickNameStatus;
      }
      case "`payAccountId`": {
        return payAccountId;
      }
      // Any name that is not one of the 35 columns, including null-free typos and names from other
      // tables, ends here rather than returning null.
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
  public final void bindToInsertValues(ContentValues values, ThirdLoginUser model) {
    // The keys are backtick-quoted column names. All 35 columns, the key included, are written, so
    // a null model field becomes a SQL NULL value rather than being left out.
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
  public final void bindToInsertStatement(DatabaseStatement statement, ThirdLoginUser model, int start) {
    // start shifts every parameter position by the same amount. With start 0, userId binds at 1
    // and payAccountId at 35; with start 35, the same fields bind at 36 and 70. The offsets must
    // follow the column order of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.userId);
    statement.bindStringOrNull(2 + start, model.userName);
    statement.bindStringOrNull(3 + start, model.sex);
    statement.bindStringOrNull(4 + start, model.mobileNo);
    statement.bindStringOrNull(5 + start, model.idCard);
    statement.bindStringOrNull(6 + start, model.address);
    statement.bindStringOrNull(7 + start, model.headImg);
    statement.bindStringOrNull(8 + start, model.idPassed);
    statement.bindStringOrNull(9 + start, model.email);
    statement.bindStringOrNull(10 + start, model.marry);
    statement.bindStringOrNull(11 + start, model.volk);
    statement.bindStringOrNull(12 + start, model.birthday);
    statement.bindStringOrNull(13 + start, model.birthPlace);
    statement.bindStringOrNull(14 + start, model.degree);
    statement.bindStringOrNull(15 + start, model.census);
    statement.bindStringOrNull(16 + start, model.token);
    statement.bindStringOrNull(17 + start, model.hasOpenface);
    // The numeric fields are widened to long for binding; unlike the String fields, they are bound
    // with bindLong, which has no null form.
    statement.bindLong(18 + start, model.collectionNum);
    statement.bindLong(19 + start, model.businessNum);
    statement.bindStringOrNull(20 + start, model.mid);
    statement.bindStringOrNull(21 + start, model.yqbToken);
    statement.bindStringOrNull(22 + start, model.sign);
    statement.bindLong(23 + start, model.logintime);
    statement.bindLong(24 + start, model.faceComparasionLoginCount);
    statement.bindStringOrNull(25 + start, model.hasPassword);
    statement.bindStringOrNull(26 + start, model.thirdUser);
    statement.bindStringOrNull(27 + start, model.nickName);
    statement.bindStringOrNull(28 + start, model.isBindThird);
    statement.bindStringOrNull(29 + start, model.wxName);
    statement.bindStringOrNull(30 + start, model.qqName);
    statement.bindStringOrNull(31 + start, model.alipayName);
    statement.bindStringOrNull(32 + start, model.bindThirdsSave);
    statement.bindStringOrNull(33 + start, model.certIdListSave);
    statement.bindStringOrNull(34 + start, model.nickNameStatus);
    statement.bindStringOrNull(35 + start, model.payAccountId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ThirdLoginUser model) {
    // Positions 1 to 35 follow the SET list of getUpdateStatementQuery in the same order as the
    // insert binding with start 0.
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
    // Position 36 fills the WHERE placeholder. It takes the model's current mobileNo, the same
    // value bound at position 4, so the update matches the row whose key equals the key the model
    // holds now. If the key field was changed on the model, the row stored under the old key is
    // not touched.
    statement.bindStringOrNull(36, model.mobileNo);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ThirdLoginUser model) {
    // The single placeholder of getDeleteStatementQuery is the key, so the delete removes at most
    // one row, the one whose mobileNo equals the model's.
    statement.bindStringOrNull(1, model.mobileNo);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The statement has 35 placeholders, one per column in ALL_COLUMN_PROPERTIES order, and they
    // are filled by bindToInsertStatement.
    return "INSERT INTO `ThirdLoginUser`(`userId`,`userName`,`sex`,`mobileNo`,`idCard`,`address`,`headImg`,`idPassed`,`email`,`marry`,`volk`,`birthday`,`birthPlace`,`degree`,`census`,`token`,`hasOpenface`,`collectionNum`,`businessNum`,`mid`,`yqbToken`,`sign`,`logintime`,`faceComparasionLoginCount`,`hasPassword`,`thirdUser`,`nickName`,`isBindThird`,`wxName`,`qqName`,`alipayName`,`bindThirdsSave`,`certIdListSave`,`nickNameStatus`,`payAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The statement has 36 placeholders: 35 in the SET list and one for the key in the WHERE
    // clause, all filled by bindToUpdateStatement in that order.
    return "UPDATE `ThirdLoginUser` SET `userId`=?,`userName`=?,`sex`=?,`mobileNo`=?,`idCard`=?,`address`=?,`headImg`=?,`idPassed`=?,`email`=?,`marry`=?,`volk`=?,`birthday`=?,`birthPlace`=?,`degree`=?,`census`=?,`token`=?,`hasOpenface`=?,`collectionNum`=?,`businessNum`=?,`mid`=?,`yqbToken`=?,`sign`=?,`logintime`=?,`faceComparasionLoginCount`=?,`hasPassword`=?,`thirdUser`=?,`nickName`=?,`isBindThird`=?,`wxName`=?,`qqName`=?,`alipayName`=?,`bindThirdsSave`=?,`certIdListSave`=?,`nickNameStatus`=?,`payAccountId`=? WHERE `mobileNo`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThirdLoginUser` WHERE `mobileNo`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this statement a no-op when the table is already there. A column added
    // to this string therefore does not appear in an existing table by this statement alone.
    return "CREATE TABLE IF NOT EXISTS `ThirdLoginUser`(`userId` TEXT, `userName` TEXT, `sex` TEXT, `mobileNo` TEXT, `idCard` TEXT, `address` TEXT, `headImg` TEXT, `idPassed` TEXT, `email` TEXT, `marry` TEXT, `volk` TEXT, `birthday` TEXT, `birthPlace` TEXT, `degree` TEXT, `census` TEXT, `token` TEXT, `hasOpenface` TEXT, `collectionNum` INTEGER, `businessNum` INTEGER, `mid` TEXT, `yqbToken` TEXT, `sign` TEXT, `logintime` INTEGER, `faceComparasionLoginCount` INTEGER, `hasPassword` TEXT, `thirdUser` TEXT, `nickName` TEXT, `isBindThird` TEXT, `wxName` TEXT, `qqName` TEXT, `alipayName` TEXT, `bindThirdsSave` TEXT, `certIdListSave` TEXT, `nickNameStatus` TEXT, `payAccountId` TEXT, PRIMARY KEY(`mobileNo`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ThirdLoginUser model) {
    // Columns are looked up by their unquoted names. The OrDefault getters return the cursor's
    // default when a column is absent from the cursor or holds NULL, so a partial projection
    // leaves the fields it lacks at that default instead of failing.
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
    // For the int and long columns the fallback is a numeric default rather than null, so a NULL
    // in the table reads back as a number.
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
  public final boolean exists(ThirdLoginUser model, DatabaseWrapper wrapper) {
    // The SELECT COUNT query is restricted by the key clause, and hasData reports whether the
    // query yields a result for the given database wrapper.
    return SQLite.selectCountOf()
    .from(ThirdLoginUser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ThirdLoginUser model) {
    // The clause holds one condition, mobileNo equal to the model's value. exists uses it, so it
    // must stay in step with the key used by the UPDATE and DELETE statements.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(mobileNo.eq(model.mobileNo));
    return clause;
  }
}
