// Stand-in for LitePal's LitePalSupport (org.litepal.crud): the base of a record class, saved into its class's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.util.List;

public class LitePalSupport {
    /** Row id of this record; 0 until saved. */
    long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the record, or updates its row when it is already saved. Null fields are left out. */
    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        Mapper.Table table = Mapper.table(db, getClass());
        ContentValues values = table.values(this);
        if (isSaved() && db.update(table.name, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) return true;
        long id = db.insert(table.name, null, values);
        if (id == -1) return false;
        table.setId(this, id);
        return true;
    }

    /** With conditions (a where clause, then its values): updates every row they match, or saves a new one when none does. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        SQLiteDatabase db = Connector.getDatabase();
        Mapper.Table table = Mapper.table(db, getClass());
        List<Long> ids = Mapper.ids(db, table, conditions);
        if (ids.isEmpty()) return save();
        ContentValues values = table.values(this);
        db.beginTransaction();
        try {
            for (long id : ids) {
                db.update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
                table.setId(this, id);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return true;
    }
}
