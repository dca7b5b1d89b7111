/*
 * Stores and reads chat message records in messageTable, with each MessageBean field mapped to one
 * column. The constructor opens a writable database through DBHelper and keeps it for every later
 * call, so closeDB should be the last call made. Inserts run inside a transaction, and query reads
 * one user's rows through queryTheCursor and copies them into beans.
 */
package util.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ui.model.MessageBean;

/**
 * 数据库管理类，响应增删改查操作
 */
public class DBManager {

    private DBHelper helper;
    private SQLiteDatabase db;

    public DBManager(Context context) {
        helper = new DBHelper(context);
        //因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);
        //所以要确保context已初始化,我们可以把实例化DBManager的步骤放在Activity的onCreate里
        db = helper.getWritableDatabase();
    }

    /**
     * 添加信息
     *
     * @param persons
     */
    public void add(List<MessageBean> persons) {
        /* 采用事务处理，确保数据完整性 */
        db.beginTransaction(); // 开始事务
        try {
            for (MessageBean person : persons) {
                // Values are bound by position, so this array must follow the column order of the
                // CREATE TABLE statement. If any insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back the whole batch, so no part of the list is
                // saved.
                db.execSQL("INSERT INTO messageTable VALUES(?, ?, ?, ?,?, ?, ?, ?)",
                        new Object[]{person.getMessageType(), person.getContentInfo(),
                                person.getFromInfo(), person.getToInfo(), person.getTimeInfo(), person.getSignInfo(), person.getType(), person.getUserId()});
            }
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }

    }


    /**
     * 添加信息
     *
     * @param person
     */
    public void add(MessageBean person) {
        /* 采用事务处理，确保数据完整性 */
        db.beginTransaction(); // 开始事务
        try {
            db.execSQL("INSERT INTO messageTable VALUES(?, ?, ?, ?, ?, ?, ?, ? )",
                    new Object[]{person.getMessageType(), person.getContentInfo(),
                            person.getFromInfo(), person.getToInfo(), person.getTimeInfo(), person.getSignInfo(), person.getType(), person.getUserId()});
            db.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            db.endTransaction(); // 结束事务
        }

    }

    /**
     * 更新某条记录
     *
     * @param person
     */
    public void updateAge(MessageBean person) {
        ContentValues cv = new ContentValues();
        cv.put("age", person.getContentInfo());
        db.update("messageTable", cv, "name = ?", new String[]{person.getType()});

    }


    /**
     * 删除时间不早于指定记录的数据
     *
     * @param oldPerson
     */
    public void deleteOldPerson(MessageBean oldPerson) {
        // Removes every row whose timeInfo is at or after the bean's time. For example, a time of
        // 1000 deletes rows at 1000 and 1500 but keeps the row at 999.
        db.delete("messageTable", "timeInfo >= ?", new String[]{String.valueOf(oldPerson.getTimeInfo())});
    }


    /**
     * 删除时间不早于指定时间的表数据
     *
     * @param arg
     */
    public void deleteALL(String[] arg) {
        // The selection has one placeholder, so arg should hold exactly one value, the cutoff time
        // written as a string.
        db.delete("messageTable", "timeInfo >= ?", arg);
    }


    /**
     * 查询用户的所有数据
     *
     * @param userId
     * @return 该用户的全部信息
     */
    public List<MessageBean> query(String userId) {
        ArrayList<MessageBean> persons = new ArrayList<MessageBean>();
        // Columns are looked up by name, so this mapping does not depend on column order. The
        // cursor is closed once all rows have been copied.
        Cursor c = queryTheCursor(userId);
        while (c.moveToNext()) {
            MessageBean person = new MessageBean();
            person.setMessageType(c.getInt(c.getColumnIndex("MessageType")));
            person.setContentInfo(c.getString(c.getColumnIndex("contentInfo")));
            person.setFromInfo((c.getString(c.getColumnIndex("fromInfo"))));
            person.setToInfo(c.getString(c.getColumnIndex("toInfo")));
            person.setTimeInfo(c.getLong(c.getColumnIndex("timeInfo")));
            person.setSignInfo(c.getString(c.getColumnIndex("signInfo")));
            person.setType(c.getString(c.getColumnIndex("type")));
            person.setUserId(c.getString(c.getColumnIndex("userId")));
            persons.add(person);
        }
        c.close();
        return persons;
    }


    /**
     * 根据输入的用户Id查询相关的信息
     *
     * @param userId
     * @return
     */
    public Cursor queryTheCursor(String userId) {
        // The caller owns the returned cursor and must close it, as query does.
        return db.rawQuery("SELECT * FROM messageTable WHERE userId = ? ", new String[]{userId});
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        db.close();
    }
}
