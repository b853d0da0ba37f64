/*
 * Reads and writes local Account rows through LitePal, matching rows by their account column.
 */
package com.beldalia.texnet.utils;

import com.beldalia.texnet.mvvm.mode.local.Account;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * 账号仓库
 */

public class AccountRepository {
    public static Account findAccount(String account) {
        Connector.getDatabase();
        // When several rows share the same account, only the last one is returned.
        return LitePal.where("account=?", account).findLast(Account.class);
    }

    public static boolean saveAccount(Account account) {
        return account.saveOrUpdate("account=?", account.getAccount());
    }
}
