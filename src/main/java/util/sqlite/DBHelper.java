/*
 * Creates the CustomerInfo.db SQLite database at version 1 and defines its single message table
 * the first time it is opened. DBManager gets its database through this helper.
 */
package util.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Customized the SqliteOpenHelper
 *
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "CustomerInfo.db";
    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        //CursorFactory设置为null,使用默认值
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //数据库第一次被创建时onCreate会被调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here sets the positional order that DBManager's INSERT ... VALUES
        // statements depend on: MessageType, contentInfo, fromInfo, toInfo, timeInfo, signInfo,
        // type, userId.
        db.execSQL("CREATE TABLE IF NOT EXISTS messageTable (MessageType INTEGER , contentInfo VARCHAR, fromInfo VARCHAR, toInfo VARCHAR, timeInfo BIGINT, signInfo VARCHAR, type VARCHAR ,userId VARCHAR)");
    }

    //如果DATABASE_VERSION值被改为2,系统发现现有数据库版本不同,即会调用onUpgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("ALTER TABLE person ADD COLUMN other STRING");
    }
}
