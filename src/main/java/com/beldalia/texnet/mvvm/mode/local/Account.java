/*
 * Stores the saved login account, password and token as a row of a LitePal table, since the class
 * extends LitePalSupport. The token has a setter but no getter.
 */
package com.beldalia.texnet.mvvm.mode.local;

import org.litepal.crud.LitePalSupport;

/*
  @Description: 本地保存的账号（账号、密码、token）
 */
public class Account extends LitePalSupport {
  private String account;
  private String password;
  private String token;

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
