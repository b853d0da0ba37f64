// Stand-in for LitePal (org.litepal): the entry point — initialize, where queries, findAll and count on the tables of assets/litepal.xml, on Android's own SQLite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.Mapper;
import org.litepal.tablemanager.Connector;

import java.util.List;

public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (e.g. a fresh process under test) opens its own database.
        if (sContext != null && sContext != app) Connector.clearLitePalOpenHelperInstance();
        sContext = app;
    }

    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("LitePal.initialize(context) has not been called");
        return sContext;
    }

    /** conditions[0] is the where clause, the rest the values for its '?'s. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return Mapper.find(modelClass, null, "id", null);
        StringBuilder in = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return Mapper.find(modelClass, conditions, "id", null);
    }

    public static int count(Class<?> modelClass) {
        return Mapper.count(modelClass, null);
    }
}
