// Stand-in for LitePal's FluentQuery (org.litepal): a query built from where / order / limit and run by find, findFirst or findLast.
package org.litepal;

import org.litepal.crud.Mapper;

import java.util.List;

public class FluentQuery {
    String[] conditions;
    String orderBy;
    Integer limit;
    Integer offset;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    private String limitClause() {
        if (limit == null) return offset == null ? null : offset + "," + Integer.MAX_VALUE;
        return offset == null ? String.valueOf(limit) : offset + "," + limit;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Mapper.find(modelClass, conditions, orderBy, limitClause());
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Mapper.find(modelClass, conditions, orderBy == null ? "id" : orderBy, offset == null ? "1" : offset + ",1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        if (orderBy == null && limit == null && offset == null) {
            List<T> list = Mapper.find(modelClass, conditions, "id desc", "1");
            return list.isEmpty() ? null : list.get(0);
        }
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return Mapper.count(modelClass, conditions);
    }
}
