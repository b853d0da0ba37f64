// Part of the stand-in for the app's back end (StubServer): enquiries, system messages, smart mails, news and ads.
package server;

import static server.StubServer.blank;
import static server.StubServer.empty;
import static server.StubServer.m;
import static server.StubServer.nz;
import static server.StubServer.page;

import server.StubServer.Account;
import server.StubServer.Fail;
import server.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

/** Enquiries, system messages, smart mails, news and ads. */
final class Inbox {
    static final List<String> ENQUIRY_KINDS = List.of("pcn", "buy", "price", "sell", "store", "tech");
    static final String[] ENQUIRY_FIELDS = {"content", "quantity", "contact", "company", "address", "email", "mobile", "tel", "fax", "company_http", "subscribe"};

    static final class Enquiry {
        String id, kind, target, owner, cat = "pcn", subject, title, price = "", tosmartmail = "", pic = "", date;
        final Map<String, String> f = new LinkedHashMap<>();
    }

    /** A system message or smart mail; to is a login or "*" for everyone. */
    static final class Note { String id, to, title, content, poster = "系统消息", cate1 = "", date; List<String> pics = new ArrayList<>(); }

    static final class News { String id, proId, title, subTitle, origin, ctime, text; boolean recommend; }

    static final class Ad { String id, url, pic, login; }

    private final StubServer s;
    final Map<String, Enquiry> enquiries = new LinkedHashMap<>();
    final Map<String, Note> messages = new LinkedHashMap<>(), mails = new LinkedHashMap<>();
    final Map<String, News> news = new LinkedHashMap<>();
    final List<Ad> ads = new ArrayList<>();

    Inbox(StubServer s) {
        this.s = s;
        s.on("enquiry", "create", this::postEnquiry, "t", "", "enquiry_id", "");
        s.on("enquiry", "change_enquiry_pic", this::enquiryPicture, "eid", "", "pic_name1", "");
        s.on("enquiry", "list", this::enquiryList, "curr_page", 1, "list_enquiry", List.of());
        s.on("enquiry", "detail", this::enquiryDetail, blank("id t subject title price quantity intro content pic_name1 company address tosmartmail contact tel fax email company_http date post_date pic"));
        s.on("message", "list", r -> noteList(r, messages, "list_message"), "curr_page", 1, "list_message", List.of());
        s.on("message", "detail", r -> noteJson(visible(r, messages), false), blank("id title content date post_date poster pic"));
        s.on("smartmail", "list", r -> noteList(r, mails, "list_smartmail"), "curr_page", 1, "list_smartmail", List.of());
        s.on("smartmail", "detail", r -> noteJson(visible(r, mails), true), "arr_pic", List.of(), "cate1", "求购", "title", "", "content", "", "date", "");
        s.on("news", "pro_list", this::productNews, "curr_page", 1, "list_pro", List.of());
        s.on("news", "recommend", this::recommendedNews, "curr_page", 1, "recommend", 1, "list_recommend", List.of());
        s.on("news", "detail", this::newsDetail, "id", "", "title", "", "sub_title", "", "origin", "", "ctime", "0000-00-00 00:00:00", "maintext", "");
        s.on("ad", "list", r -> adList());
    }

    // ---------------------------------------------------------------- enquiries

    private Object postEnquiry(Req r) {
        String t = r.need("t"), id = r.need("id");
        for (String k : new String[]{"content", "contact", "company", "email", "mobile", "tel"}) r.need(k);
        if (!t.equals("product") && !t.equals("company")) throw new Fail("data_error");
        Enquiry e = new Enquiry();
        if (t.equals("product")) {
            Catalog.Product p = s.catalog.products.get(id);
            if (p == null) throw new Fail("return_empty");
            e.owner = p.poster;
            e.subject = p.product;
        } else {
            Catalog.Company c = s.catalog.companies.get(id);
            if (c == null) throw new Fail("return_empty");
            e.owner = c.poster;
            e.subject = c.f.get("company");
        }
        e.id = s.nextId();
        e.kind = t;
        e.target = id;
        e.title = "关于「" + e.subject + "」的询盘";
        e.date = StubServer.now();
        for (String k : ENQUIRY_FIELDS) e.f.put(k, nz(r.get(k)).trim());
        enquiries.put(e.id, e);
        message(e.owner, "您收到一条新询盘", "<p>" + e.f.get("company") + " " + e.f.get("contact") + " 询问「" + e.subject + "」，请在询盘中查看。</p>");
        return m("success", 1, "t", t, "enquiry_id", e.id);
    }

    private Object enquiryPicture(Req r) {
        Enquiry e = enquiries.get(r.need("eid"));
        if (e == null || !e.kind.equals(r.need("t"))) throw new Fail("enquiry_error");
        if (!r.files.containsKey("pic1")) throw new Fail("data_error");
        String before = e.pic;
        e.pic = s.picture(r, "pic1", "enquiry", "e" + e.id, List.of());
        s.dropPictures("enquiry", List.of(before), List.of(e.pic));
        return m("success", 1, "eid", e.id, "pic_name1", e.pic);
    }

    private Map<String, Object> enquiryJson(Enquiry e) {
        Map<String, Object> o = m("id", e.id, "t", e.cat, "subject", e.subject, "title", e.title, "price", e.price);
        e.f.forEach(o::put);
        o.put("intro", e.f.get("content"));
        o.put("pic_name1", e.pic);
        o.put("tosmartmail", e.tosmartmail);
        o.put("date", e.date);
        o.put("post_date", e.date);
        o.put("pic", e.pic.isEmpty() ? "" : StubServer.ENQUIRY_PICS + e.pic);
        return o;
    }

    private Object enquiryList(Req r) {
        Account a = s.auth(r);
        String t = r.opt("t", "pcn");
        if (!ENQUIRY_KINDS.contains(t)) throw new Fail("data_error");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Enquiry e : enquiries.values()) if (e.owner.equals(a.login) && e.cat.equals(t)) rows.add(0, enquiryJson(e));
        Map<String, Object> out = page(r, rows, 10, "list_enquiry");
        out.put("t", t);
        return out;
    }

    private Object enquiryDetail(Req r) {
        Account a = s.auth(r);
        Enquiry e = enquiries.get(r.need("id"));
        if (e == null || !e.owner.equals(a.login) || (!empty(r.get("t")) && !e.cat.equals(r.get("t")))) throw new Fail("login_error");
        return enquiryJson(e);
    }

    // ---------------------------------------------------------------- messages and smart mails

    Note message(String to, String title, String html) { return note(messages, to, title, html); }

    Note note(Map<String, Note> box, String to, String title, String html) {
        Note n = new Note();
        n.id = s.nextId();
        n.to = to;
        n.title = title;
        n.content = html;
        n.date = StubServer.now();
        box.put(n.id, n);
        return n;
    }

    private Map<String, Object> noteJson(Note n, boolean mail) {
        Map<String, Object> o = m("id", n.id, "title", n.title, "content", n.content, "date", n.date, "post_date", n.date,
                "poster", n.poster, "pic", n.pics.isEmpty() ? "" : StubServer.MAIL_PICS + n.pics.get(0));
        if (mail) { o.put("cate1", n.cate1); o.put("arr_pic", n.pics); }
        return o;
    }

    private Object noteList(Req r, Map<String, Note> box, String key) {
        Account a = s.auth(r);
        boolean mail = box == mails;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Note n : box.values()) if (n.to.equals("*") || n.to.equals(a.login)) rows.add(0, noteJson(n, mail));
        Map<String, Object> out = page(r, rows, 10, key);
        out.put("poster", a.login);
        if (!mail) out.put("orderby", "post_date");
        return out;
    }

    private Note visible(Req r, Map<String, Note> box) {
        Account a = s.auth(r);
        Note n = box.get(r.need("id"));
        if (n == null || !(n.to.equals("*") || n.to.equals(a.login))) throw new Fail("login_error");
        return n;
    }

    // ---------------------------------------------------------------- news and ads

    private Object productNews(Req r) {
        String pro = r.need("pro_id").trim();
        List<Map<String, Object>> rows = news.values().stream().filter(n -> n.proId.equals(pro))
                .sorted(Comparator.comparing((News n) -> n.ctime).reversed())
                .map(n -> m("id", n.id, "pid", n.proId, "title", n.title, "maintext1", n.text, "post_date", n.ctime))
                .collect(Collectors.toList());
        Map<String, Object> out = page(r, rows, 10, "list_pro");
        out.put("pid", pro);
        return out;
    }

    private Object recommendedNews(Req r) {
        List<Map<String, Object>> rows = news.values().stream().filter(n -> n.recommend)
                .sorted(Comparator.comparing((News n) -> n.ctime).reversed())
                .map(n -> m("id", n.id, "pid", n.proId, "title", n.title, "sub_title", n.subTitle, "content", n.text,
                        "maintext1", n.text, "date", n.ctime, "post_date", n.ctime, "ctime", n.ctime))
                .collect(Collectors.toList());
        Map<String, Object> out = page(r, rows, 10, "list_recommend");
        out.put("recommend", 1);
        return out;
    }

    private Object newsDetail(Req r) {
        News n = news.get(r.need("id"));
        if (n == null) throw new Fail("news_empty");
        return m("id", n.id, "title", n.title, "sub_title", n.subTitle, "origin", n.origin, "ctime", n.ctime, "maintext", n.text);
    }

    private Object adList() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < Math.min(3, ads.size()); i++) {
            Ad ad = ads.get(i);
            out.put("ad_id" + (i + 1), ad.id);
            out.put("ad_url" + (i + 1), ad.url);
            out.put("ad_pic" + (i + 1), StubServer.AD_PICS + ad.pic);
            out.put("login" + (i + 1), ad.login);
        }
        return out;
    }
}
