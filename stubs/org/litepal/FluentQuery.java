// Stand-in for LitePal's FluentQuery (org.litepal): a where clause run by find, findFirst or findLast.
package org.litepal;

import org.litepal.crud.Mapper;

import java.util.List;

public class FluentQuery {
    String[] conditions;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Mapper.find(modelClass, conditions, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Mapper.find(modelClass, conditions, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = Mapper.find(modelClass, conditions, "id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
