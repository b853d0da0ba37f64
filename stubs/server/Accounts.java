// Part of the stand-in for the app's back end (StubServer): accounts (tokens, SMS codes, register, password reset, mobile certification, feedback).
package server;

import static server.StubServer.empty;
import static server.StubServer.m;

import server.StubServer.Account;
import server.StubServer.Code;
import server.StubServer.Fail;
import server.StubServer.Req;

import java.util.Map;

/** Accounts: tokens, SMS codes, register, password reset, mobile certification, feedback. */
final class Accounts {
    /** The fixed API tokens the app sends with its SMS requests. */
    static final String REGISTER_TOKEN = "YOUR_REGISTER_TOKEN", PASSWORD_TOKEN = "YOUR_MODIFY_PASSWORD_TOKEN",
            API_TOKEN = "<API_TOKEN>";
    private final StubServer s;

    Accounts(StubServer s) {
        this.s = s;
        s.on("token", "get_token", this::login, "login_failed_left", 0, "token", "", "login", "", "mobile", "", "state", "");
        s.on("token", "check_token", r -> { s.auth(r); return m("exp", "success"); });
        s.on("token", "logout", this::logout);
        s.on("register", "get_captcha_mobile", r -> captcha(r, "register"));
        s.on("password", "get_captcha_mobile", r -> captcha(r, "password"));
        s.on("credit", "get_captcha_mobile", r -> captcha(r, "credit"));
        s.on("register", "register", this::register);
        s.on("password", "change_password", this::changePassword);
        s.on("credit", "check_mobile", this::checkMobile);
        s.on("credit", "show", r -> m("success", 1, "mobile", s.credited(r).mobile), "mobile", "");
        s.on("service", "create", this::feedback);
    }

    private Object login(Req r) {
        String login = r.get("login"), passwd = r.get("passwd");
        if (empty(login) || empty(passwd)) throw new Fail("login_or_passwd_empty");
        Account a = s.find(login.trim());
        if (a == null) throw new Fail("regist");
        Map<String, Object> out = m("exp", "", "token", "", "state", a.state, "login_failed_left", a.left, "login", a.login, "mobile", "");
        if (!"active".equals(a.state)) { out.put("exp", a.state); return out; }
        if (!a.passwd.equals(passwd)) {
            if (--a.left <= 0) a.state = "freeze";
            out.put("exp", a.left <= 0 ? "freeze" : "login_or_passwd_error");
            out.put("state", a.state);
            out.put("login_failed_left", a.left);
            return out;
        }
        a.left = 5;
        out.put("exp", "success");
        out.put("token", s.newToken(a.login));
        out.put("login_failed_left", a.left);
        out.put("mobile", a.mobile);
        return out;
    }

    private Object logout(Req r) {
        try {
            s.auth(r);
        } catch (Fail e) {
            return m("exp", "login_error");
        }
        s.sessions.get(r.get("token")).revoked = true;
        return m("exp", "logout_success");
    }

    private Object captcha(Req r, String purpose) {
        Account caller = null;
        if (purpose.equals("credit")) {
            if (!API_TOKEN.equals(r.get("token_api"))) throw new Fail("token_api_error");
            caller = s.auth(r);
        } else if (!(purpose.equals("register") ? REGISTER_TOKEN : PASSWORD_TOKEN).equals(r.get("token"))) {
            throw new Fail("token_api_error");
        }
        String mobile = r.need("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new Fail("mobile_incorrect");
        Account verified = s.byVerifiedMobile(mobile), any = s.find(mobile);
        if (purpose.equals("register") && any != null) throw new Fail("mobile_repeat");
        if (purpose.equals("password") && verified == null) throw new Fail("mobile_error");
        if (purpose.equals("credit") && any != null && any != caller) throw new Fail("mobile_repeat");
        s.sendCode(purpose, mobile, caller == null ? null : caller.login);
        return m("success", 1);
    }

    /** The valid code for purpose and mobile, or null when none was sent or it has expired. */
    private Code code(String purpose, String mobile) {
        Code c = s.codes.get(purpose + ":" + mobile);
        return c == null || c.expires < System.currentTimeMillis() ? null : c;
    }

    /** null when the password meets the policy (6-20 printable ASCII, not one repeated character). */
    private static String policy(String pw) {
        if (!pw.matches("[\\x21-\\x7e]{6,20}")) return "passwd_not_standard";
        return pw.chars().distinct().count() == 1 ? "passwd_simple" : null;
    }

    private Object register(Req r) {
        String mobile = r.need("mobile").trim(), vdate = r.need("mobile_vdate").trim();
        String np = r.need("npasswd"), cp = r.need("cpasswd");
        Code c = code("register", mobile);
        if (c == null || !c.code.equals(vdate)) throw new Fail("mobile_captcha_error");
        if (!np.equals(cp)) throw new Fail("passwd_inconsistent");
        String bad = policy(np);
        if (bad != null) throw new Fail(bad);
        if (s.find(mobile) != null) throw new Fail("mobile_repeat");
        Account a = new Account();
        a.login = "u" + mobile;
        if (s.accounts.containsKey(a.login)) throw new Fail("login_exist");
        a.passwd = np;
        a.regMobile = mobile;
        s.accounts.put(a.login, a);
        s.codes.remove("register:" + mobile);
        s.inbox.message(a.login, "欢迎注册", "<p>欢迎加入！认证手机后即可开通店铺、发布产品。</p>");
        return m("success", 1, "login", a.login, "token", s.newToken(a.login));
    }

    private Object changePassword(Req r) {
        String mobile = r.need("mobile").trim(), vdate = r.need("mobile_vdate").trim();
        String np = r.need("npasswd"), cp = r.need("cpasswd");
        Account a = s.byVerifiedMobile(mobile);
        if (a == null || !s.codes.containsKey("password:" + mobile)) throw new Fail("mobile_captcha_error");
        Code c = code("password", mobile);
        if (c == null || !c.code.equals(vdate)) throw new Fail("mobile_vdate_error");
        if (!np.equals(cp)) throw new Fail("passwd_inconsistent");
        if (policy(np) != null) throw new Fail("change_failed");
        a.passwd = np;
        a.state = "active";
        a.left = 5;
        s.codes.remove("password:" + mobile);
        return m("success", 1, "passwd", np);
    }

    private Object checkMobile(Req r) {
        Account a = s.auth(r);
        String mobile = r.need("mobile").trim(), captcha = r.need("captcha").trim();
        Code c = s.codes.get("credit:" + mobile);
        if (c == null || !a.login.equals(c.login) || !c.code.equals(captcha)) throw new Fail("captcha_incorrect");
        if (c.expires < System.currentTimeMillis()) throw new Fail("captcha_expired");
        Account other = s.find(mobile);
        if (other != null && other != a) throw new Fail("mobile_repeat");
        a.mobile = mobile;
        if (empty(a.regMobile)) a.regMobile = mobile;
        s.codes.remove("credit:" + mobile);
        return m("success", 1);
    }

    private Object feedback(Req r) {
        Account a = s.credited(r);
        String title = r.need("title"), content = r.need("content"), id = s.nextId();
        System.out.println("[stub] feedback #" + id + " from " + a.login + ": " + title + " / " + content);
        s.inbox.message(a.login, "意见反馈已收到", "<p>您的反馈「" + title + "」已收到，我们会尽快处理。</p>");
        return m("success", 1, "id", id);
    }
}
