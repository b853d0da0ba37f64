// Stand-in for LitePal's Connector (org.litepal.tablemanager): opens the database that assets/litepal.xml names and creates its tables.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePal;
import org.litepal.crud.Mapper;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Connector {
    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteDatabase getWritableDatabase() {
        if (helper == null) helper = createHelper(LitePal.getContext());
        return helper.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Closes the open database; the next use opens it again (from the context LitePal holds then). */
    public static synchronized void clearLitePalOpenHelperInstance() {
        if (helper != null) helper.close();
        helper = null;
        Mapper.clear();
    }

    /** Reads dbname, version and the mapped classes from assets/litepal.xml. */
    private static SQLiteOpenHelper createHelper(Context context) {
        String dbName = "litepal";
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                // Only dbname, version and mapping are read here; the cases and storage settings
                // that LitePal honours are ignored.
                if ("dbname".equals(parser.getName())) dbName = parser.getAttributeValue(null, "value");
                else if ("version".equals(parser.getName())) version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                else if ("mapping".equals(parser.getName())) mappings.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read from the assets", e);
        }
        if (!dbName.endsWith(".db")) dbName = dbName + ".db";
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, mappings);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade here only creates missing tables and adds missing columns; LitePal's
                // upgrade also drops columns whose fields are gone.
                createTables(db, mappings);
            }
        };
    }

    private static void createTables(SQLiteDatabase db, List<String> mappings) {
        for (String name : mappings) {
            try {
                Mapper.createTable(db, Class.forName(name));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a class that does not exist: " + name, e);
            }
        }
    }
}
