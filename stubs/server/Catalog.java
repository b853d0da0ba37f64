// Part of the stand-in for the app's back end (StubServer): companies, system and custom categories, products, collections.
package server;

import static server.StubServer.blank;
import static server.StubServer.empty;
import static server.StubServer.m;
import static server.StubServer.nz;
import static server.StubServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.StubServer.Account;
import server.StubServer.Fail;
import server.StubServer.Req;

import java.util.*;
import java.util.stream.Collectors;

/** Companies, system and custom categories, products, collections. */
final class Catalog {
    static final String[] COMPANY_FIELDS = {"company", "managemode", "cate2", "contact", "tel", "fax", "email", "qq", "mobile", "intro", "address"};
    static final List<String> TRADES = Arrays.asList("天然原料", "化纤", "纱线", "面料", "家纺", "服饰", "辅料", "纺机", "染整",
            "染料助剂", "皮革", "其他", "坯布", "箱包", "非织造及工业用布");
    static final Map<String, String> DOMAINS = Map.of("c-fiber", "12", "yarn", "13", "fabric", "14", "g-fabric", "25");
    static final int CUSTOM_LIMIT = 30, PRODUCT_LIMIT = 200;

    static final class Company {
        String id, poster, showrank = "200", postDate, logo = "";
        final Map<String, String> f = new LinkedHashMap<>();
        List<String> pics = new ArrayList<>();
    }

    static final class Custom { String id, poster, name, rank, intro, postDate, editDate; }

    static final class Product {
        String id, poster, cid, product, rankC = "25000", custom = "", category, uses = "", spec, intro = "", postDate, editDate;
        Map<String, String> attrs = new LinkedHashMap<>();
        List<String[]> more = new ArrayList<>();
        List<String> pics = new ArrayList<>();
    }

    static final class Collect { String id, login, pid, date; }

    private final StubServer s;
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Custom> customs = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Collect> collects = new LinkedHashMap<>();
    /** System categories: children by parent code ("" = top level) as {code, name}. */
    final Map<String, List<String[]>> tree = new LinkedHashMap<>();
    final Map<String, String> catName = new HashMap<>(), catParent = new HashMap<>();
    /** Attribute definitions by top-level code: {attr_id, title, type, value, unit}. */
    final Map<String, List<String[]>> attrDefs = new HashMap<>();

    Catalog(StubServer s) {
        this.s = s;
        s.on("company", "get_company_id", this::companyId, "company_exist", 0, "cid", "");
        s.on("company", "create_company", r -> saveCompany(r, false), "cid", "");
        s.on("company", "change_company", r -> saveCompany(r, true), "cid", "");
        s.on("company", "detail", this::companyDetail, join(blank("id company managemode cate2 contact tel fax email qq mobile intro logo address"), "pics", List.of()));
        s.on("show", "company_detail", this::companyCard, join(blank("company_id company logo pic_name1 showrank certified cate2 intro contact tel address"), "list_product", List.of()));
        s.on("company", "change_company_pic", this::companyPictures);
        s.on("custom_category", "list", this::customList, "list_custom", List.of(), "curr_page", 1);
        s.on("custom_category", "create", r -> saveCustom(r, false));
        s.on("custom_category", "change", r -> saveCustom(r, true));
        s.on("custom_category", "delete", this::deleteCustom);
        s.on("product", "get_custom_category_list", this::allCustoms);
        s.on("product", "get_category", r -> categoryTree());
        s.on("product", "product_cate_attr", r -> s.gson.toJson(attrsOf(r.get("code"))));
        s.on("product", "create_product", r -> saveProduct(r, false));
        s.on("product", "change_product", r -> saveProduct(r, true));
        s.on("product", "list", this::manageList, "list_products", List.of(), "curr_page", 1);
        s.on("product", "detail", this::manageDetail, "state", 0, "list_attributes", List.of(), "list_attrs", List.of(), "pic_array", List.of());
        s.on("product", "delete", this::deleteProduct);
        s.on("product", "change_product_pic", this::productPictures);
        s.on("stock_show", "list_product", this::search);
        s.on("product", "product_detail", this::productPage, "product_count", 0, "pic_array", List.of(), "list_attr", List.of(), "list_product", List.of());
        s.on("show", "index", r -> storeProducts(r, true), "curr_page", 1, "list_product", List.of());
        s.on("show", "list_product", r -> storeProducts(r, false), "curr_page", 1, "list_product", List.of());
        s.on("show", "list_product_cate", this::storeCategories, "list_custom", List.of(), "list_category", List.of());
        s.on("collect", "create", this::collect);
        s.on("collect", "list", this::collections, "list_collect", List.of(), "curr_page", 1);
    }

    private static Object[] join(Object[] a, Object... b) {
        Object[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // ---------------------------------------------------------------- companies

    private Object companyId(Req r) {
        Account a = s.auth(r);
        boolean has = companies.containsKey(a.cid);
        return m("company_exist", has ? 1 : 0, "cid", has ? a.cid : "");
    }

    private Object saveCompany(Req r, boolean change) {
        Account a = s.credited(r);
        for (String k : new String[]{"company", "managemode", "contact", "tel", "email", "mobile", "intro"}) r.need(k);
        String cate2 = r.get("cate2");
        if (!empty(cate2) && !TRADES.contains(cate2.trim())) throw new Fail("data_error");
        String name = r.get("company").trim();
        Company c;
        if (change) {
            c = companies.get(r.need("id"));
            if (c == null || !c.id.equals(a.cid)) throw new Fail("login_error");
        } else {
            if (companies.containsKey(a.cid)) throw new Fail("company_poster_exist");
            c = new Company();
        }
        for (Company o : companies.values())
            if (o != c && o.f.get("company").equals(name)) throw new Fail("company_exist");
        if (!change) {
            c.id = s.nextId();
            c.poster = a.login;
            c.postDate = StubServer.now();
            c.f.put("address", "");
            companies.put(c.id, c);
            a.cid = c.id;
        }
        for (String k : COMPANY_FIELDS) if (r.get(k) != null) c.f.put(k, r.get(k));
        for (String k : new String[]{"cate2", "fax", "qq"}) if (empty(r.get(k))) c.f.put(k, "");
        c.f.put("company", name);
        return m("success", 1, "cid", c.id);
    }

    private Object companyDetail(Req r) {
        Account a = s.auth(r);
        Company c = companies.get(a.cid);
        if (c == null) throw new Fail("company_info_empty");
        Map<String, Object> out = m("id", c.id);
        for (String k : COMPANY_FIELDS) out.put(k, nz(c.f.get(k)));
        out.put("logo", c.logo);
        out.put("pics", c.pics);
        for (int i = 0; i < 5; i++) out.put("pic_name" + (i + 1), i < c.pics.size() ? c.pics.get(i) : "");
        return out;
    }

    private Object companyCard(Req r) {
        Company c = companies.get(r.need("cid"));
        if (c == null) throw new Fail("return_empty");
        Account owner = s.accounts.get(c.poster);
        return m("company_id", c.id, "company", c.f.get("company"),
                "logo", empty(c.logo) ? "" : StubServer.COMPANY_PICS + c.logo,
                "pic_name1", c.pics.isEmpty() ? "" : c.pics.get(0), "showrank", c.showrank,
                "certified", owner != null && !empty(owner.mobile) ? "1" : "0", "cate2", nz(c.f.get("cate2")),
                "list_product", companyProducts(c.id).stream().map(p -> p.product).collect(Collectors.toList()),
                "intro", nz(c.f.get("intro")), "contact", nz(c.f.get("contact")), "tel", nz(c.f.get("tel")),
                "address", nz(c.f.get("address")), "managemode", nz(c.f.get("managemode")), "mobile", nz(c.f.get("mobile")),
                "email", nz(c.f.get("email")), "post_date", c.postDate);
    }

    private Object companyPictures(Req r) {
        Account a = s.auth(r);
        Company c = companies.get(r.need("cid"));
        if (c == null || !c.id.equals(a.cid)) throw new Fail("company_id_error");
        List<String> before = new ArrayList<>(c.pics);
        before.add(c.logo);
        String logo = s.picture(r, "pic_logo", "company", "logo" + c.id, before);
        List<String> pics = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            String n = s.picture(r, "pic" + i, "company", "c" + c.id, before);
            if (!n.isEmpty()) pics.add(n);
        }
        List<String> after = new ArrayList<>(pics);
        after.add(logo);
        s.dropPictures("company", before, after);
        c.logo = logo;
        c.pics = pics;
        Map<String, Object> out = m("success", 1, "login", a.login, "cid", c.id, "company_logo", logo);
        for (int i = 0; i < 5; i++) out.put("pic_name" + (i + 1), i < pics.size() ? pics.get(i) : "");
        return out;
    }

    /** A store QR picture for the store link of company cid (a module pattern drawn from the link). */
    byte[] qrcode(String cid) {
        if (cid == null || !companies.containsKey(cid)) return null;
        String link = "http://my.shop.example/api/app_index.html?store=" + cid;
        BitSet bits = BitSet.valueOf(sha(link));
        int n = 25, scale = 8, quiet = 2;
        return StubServer.png((n + 2 * quiet) * scale, (n + 2 * quiet) * scale, (x, y) -> {
            int mx = x / scale - quiet, my = y / scale - quiet;
            if (mx < 0 || my < 0 || mx >= n || my >= n) return 0xFFFFFF;
            for (int[] f : new int[][]{{0, 0}, {n - 7, 0}, {0, n - 7}}) {
                int fx = mx - f[0], fy = my - f[1];
                if (fx >= 0 && fx < 7 && fy >= 0 && fy < 7) {
                    int ring = Math.min(Math.min(fx, fy), Math.min(6 - fx, 6 - fy));
                    return ring == 1 ? 0xFFFFFF : 0;
                }
                if (fx >= -1 && fx <= 7 && fy >= -1 && fy <= 7) return 0xFFFFFF;
            }
            return bits.get((my * n + mx) % 256) ? 0 : 0xFFFFFF;
        });
    }

    private static byte[] sha(String text) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- custom categories

    List<Custom> customsOf(String login) {
        return customs.values().stream().filter(c -> c.poster.equals(login))
                .sorted(Comparator.comparingLong((Custom c) -> num(c.rank)).thenComparing(c -> Long.parseLong(c.id)))
                .collect(Collectors.toList());
    }

    private static long num(String v) {
        try { return Long.parseLong(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    static Map<String, Object> customJson(Custom c) {
        return m("id", c.id, "custom_id", c.id, "poster", c.poster, "name", c.name, "rank", c.rank, "intro", c.intro,
                "post_date", c.postDate, "edit_date", c.editDate, "url_prefix", "", "name1", c.name, "list_custom_c", List.of());
    }

    private Object customList(Req r) {
        Account a = s.owner(r);
        String terms = nz(r.get("terms")).trim();
        List<Map<String, Object>> rows = customsOf(a.login).stream().filter(c -> c.name.contains(terms))
                .map(Catalog::customJson).collect(Collectors.toList());
        Map<String, Object> out = page(r, rows, CUSTOM_LIMIT, "list_custom");
        out.put("poster", a.login);
        out.put("terms", terms);
        return out;
    }

    private Object saveCustom(Req r, boolean change) {
        Account a = s.owner(r);
        String name = r.need("name").trim(), rank = r.opt("rank", "0").trim();
        if (!rank.matches("-?\\d{1,9}")) throw new Fail("data_error");
        Custom c;
        if (change) {
            c = customs.get(r.need("id"));
            if (c == null || !c.poster.equals(a.login)) throw new Fail("login_error");
            for (Product p : products.values()) if (p.poster.equals(a.login) && p.custom.equals(c.name)) p.custom = name;
        } else {
            if (customsOf(a.login).size() >= CUSTOM_LIMIT) throw new Fail("custom_limit");
            c = new Custom();
            c.id = s.nextId();
            c.poster = a.login;
            c.postDate = StubServer.now();
            customs.put(c.id, c);
        }
        c.name = name;
        c.rank = rank;
        c.intro = nz(r.get("intro"));
        c.editDate = StubServer.now();
        return m("success", 1, "custom_id", c.id);
    }

    private Object deleteCustom(Req r) {
        Account a = s.owner(r);
        Custom c = customs.get(r.need("id"));
        if (c == null || !c.poster.equals(a.login)) throw new Fail("login_error");
        customs.remove(c.id);
        for (Product p : products.values()) if (p.poster.equals(a.login) && p.custom.equals(c.name)) p.custom = "";
        return m("success", 1);
    }

    private Object allCustoms(Req r) {
        try {
            return s.gson.toJson(customsOf(s.owner(r).login).stream().map(Catalog::customJson).collect(Collectors.toList()));
        } catch (Fail e) {
            return "[]";
        }
    }

    // ---------------------------------------------------------------- system categories

    void category(String parent, String code, String name) {
        tree.computeIfAbsent(parent, k -> new ArrayList<>()).add(new String[]{code, name});
        catName.put(code, name);
        catParent.put(code, parent);
    }

    boolean isLeaf(String code) { return code != null && catName.containsKey(code) && !tree.containsKey(code); }

    String top(String code) {
        while (!empty(catParent.get(code))) code = catParent.get(code);
        return code;
    }

    /** True when code is cat or lies below it. */
    boolean under(String code, String cat) {
        for (String c = code; !empty(c); c = catParent.get(c)) if (c.equals(cat)) return true;
        return false;
    }

    private String categoryTree() {
        Map<String, Object> out = new LinkedHashMap<>();
        tree.forEach((parent, kids) -> out.put("items" + parent,
                kids.stream().map(k -> m("code", k[0], "name", k[1])).collect(Collectors.toList())));
        return s.gson.toJson(out);
    }

    private List<Map<String, Object>> attrsOf(String code) {
        if (!isLeaf(code)) return List.of();
        return attrDefs.getOrDefault(top(code), List.of()).stream()
                .map(d -> m("cate_id", code, "attr_id", d[0], "title", d[1], "type", d[2], "value", d[3], "unit", d[4]))
                .collect(Collectors.toList());
    }

    String[] attrDef(String category, String attrId) {
        for (String[] d : attrDefs.getOrDefault(top(category), List.of())) if (d[0].equals(attrId)) return d;
        return null;
    }

    // ---------------------------------------------------------------- products, owner side

    List<Product> companyProducts(String cid) {
        List<Product> l = products.values().stream().filter(p -> p.cid.equals(cid)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    private Product owned(Account a, String pid, String missing) {
        Product p = products.get(pid);
        if (p == null) throw new Fail(missing);
        if (!p.poster.equals(a.login)) throw new Fail("login_error");
        return p;
    }

    private Object saveProduct(Req r, boolean change) {
        Account a = s.owner(r);
        String name = r.need("product").trim(), spec = r.need("spec").trim(), cat = r.need("category").trim();
        if (!isLeaf(cat)) throw new Fail("data_error");
        String custom = nz(r.get("custom")).trim();
        if (!custom.isEmpty() && customsOf(a.login).stream().noneMatch(c -> c.name.equals(custom))) throw new Fail("data_error");
        Map<String, String> attrs = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            String k = e.getKey();
            int us = k.indexOf('_', 5);
            if (!k.startsWith("attr_") || us < 0 || empty(e.getValue()) || "请选择".equals(e.getValue())) continue;
            if (k.substring(5, us).equals(cat) && attrDef(cat, k.substring(us + 1)) != null) attrs.put(k.substring(us + 1), e.getValue().trim());
        }
        List<String[]> more = new ArrayList<>();
        String titles = r.get("more_attr_title"), values = r.get("more_attr_value");
        if (!empty(titles) || !empty(values)) {
            String[] t = nz(titles).split(",", -1), v = nz(values).split(",", -1);
            if (t.length != v.length) throw new Fail("data_error");
            for (int i = 0; i < t.length; i++) if (!t[i].trim().isEmpty()) more.add(new String[]{t[i].trim(), v[i].trim()});
        }
        Product p;
        if (change) {
            p = owned(a, r.need("id"), "login_error");
        } else {
            if (products.values().stream().filter(x -> x.poster.equals(a.login)).count() >= PRODUCT_LIMIT) throw new Fail("product_limit");
            p = new Product();
            p.id = s.nextId();
            p.poster = a.login;
            p.cid = a.cid;
            p.postDate = StubServer.now();
            products.put(p.id, p);
        }
        p.product = name;
        p.spec = spec;
        p.category = cat;
        p.rankC = "5000".equals(r.get("rank_c")) ? "5000" : "25000";
        p.custom = custom;
        p.uses = nz(r.get("uses")).trim();
        p.intro = nz(r.get("intro")).trim();
        p.attrs = attrs;
        p.more = more;
        p.editDate = StubServer.now();
        return m("success", 1, "pid", p.id);
    }

    private Object manageList(Req r) {
        Account a = s.owner(r);
        boolean noAttr = "1".equals(r.get("noattr")), noPic = "1".equals(r.get("nopic"));
        String terms = nz(r.get("terms")).trim();
        List<Map<String, Object>> rows = products.values().stream()
                .filter(p -> p.poster.equals(a.login) && (!noAttr || p.attrs.isEmpty()) && (!noPic || p.pics.isEmpty())
                        && (p.product.contains(terms) || p.spec.contains(terms)))
                .sorted(Comparator.comparing((Product p) -> p.editDate).thenComparing(p -> Long.parseLong(p.id)).reversed())
                .map(p -> {
                    Map<String, Object> o = m("id", p.id, "poster", p.poster, "edit_date", p.editDate, "post_date", p.postDate,
                            "rank_c", p.rankC, "category", p.category, "catename", catName.get(p.category), "product", p.product,
                            "spec", p.spec, "transmit", "0");
                    for (int i = 0; i < 5; i++) o.put("pic_name" + (i + 1), i < p.pics.size() ? p.pics.get(i) : "");
                    return o;
                }).collect(Collectors.toList());
        Map<String, Object> out = page(r, rows, Math.max(1, rows.size()), "list_products");
        out.put("poster", a.login);
        out.put("orderby", "edit_date");
        return out;
    }

    /** How complete a product's record is, in percent. */
    static int integrality(Product p) {
        int n = 2;
        for (boolean b : new boolean[]{!p.intro.isEmpty(), !p.uses.isEmpty(), !p.attrs.isEmpty(), !p.pics.isEmpty()}) if (b) n++;
        return n * 100 / 6;
    }

    private Object manageDetail(Req r) {
        Account a = s.owner(r);
        Product p = owned(a, r.need("pid"), "login_error");
        List<Map<String, Object>> attrs = new ArrayList<>(), more = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<String, String> e : p.attrs.entrySet())
            attrs.add(m("id", p.id + "-" + (++rank), "pid", p.id, "ky", e.getKey(), "title", attrDef(p.category, e.getKey())[1],
                    "val", e.getValue(), "post_date", p.editDate, "prank", String.valueOf(rank)));
        for (String[] t : p.more)
            more.add(m("id", p.id + "-" + (++rank), "pid", p.id, "ky", "", "title", t[0], "val", t[1], "post_date", p.editDate, "prank", String.valueOf(rank)));
        Map<String, Object> out = m("id", p.id, "editor", p.poster, "edit_date", p.editDate, "poster", p.poster,
                "post_date", p.postDate, "STATUS", "1", "rank", "0", "rank_c", p.rankC,
                "product_count", String.valueOf(companyProducts(p.cid).size()), "cate", top(p.category), "category", p.category,
                "cate1", top(p.category), "cate2", nz(catParent.get(p.category)), "product", p.product, "spec", p.spec,
                "custom", p.custom, "intro", p.intro, "uses", p.uses, "integrality", String.valueOf(integrality(p)),
                "state", 1, "list_attributes", attrs, "list_attrs", more, "pic_array", p.pics);
        for (String k : "asid http ft standard product_cust specs price hid_price usages packing quality shows pindex tag mod_state skey skey_rank siteurl ip_address transmit isnew additional windeo paixu inactive act".split(" "))
            out.putIfAbsent(k, "");
        return out;
    }

    private Object deleteProduct(Req r) {
        Account a = s.owner(r);
        Product p = owned(a, r.need("pid"), "login_error");
        products.remove(p.id);
        s.dropPictures("product", p.pics, List.of());
        collects.values().removeIf(c -> c.pid.equals(p.id));
        return m("success", 1);
    }

    private Object productPictures(Req r) {
        Account a = s.owner(r);
        Product p = owned(a, r.need("pid"), "product_id_error");
        List<String> pics = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            String n = s.picture(r, "pic" + i, "product", "p" + p.id, p.pics);
            if (!n.isEmpty()) pics.add(n);
        }
        s.dropPictures("product", p.pics, pics);
        p.pics = pics;
        p.editDate = StubServer.now();
        Map<String, Object> out = m("success", 1, "login", a.login, "pid", p.id);
        for (int i = 0; i < 5; i++) out.put("pic_name" + (i + 1), i < pics.size() ? pics.get(i) : "");
        return out;
    }

    // ---------------------------------------------------------------- products, public side

    static String pic(Product p) { return p.pics.isEmpty() ? "" : StubServer.PRODUCT_PICS + p.pics.get(0); }

    static Map<String, Object> baseJson(Product p) {
        return m("pid", p.id, "id", p.id, "product", p.product, "pic", pic(p), "intro", p.intro);
    }

    /** Promoted first, then newest. */
    private static final Comparator<Product> SHOP_ORDER = Comparator.comparing((Product p) -> !"5000".equals(p.rankC))
            .thenComparing(Comparator.comparing((Product p) -> Long.parseLong(p.id)).reversed());

    private static boolean matches(Product p, String terms) {
        return terms.isEmpty() || (p.product + " " + p.spec + " " + p.intro).toLowerCase(Locale.ROOT).contains(terms.toLowerCase(Locale.ROOT));
    }

    private Object search(Req r) {
        String top = DOMAINS.get(nz(r.get("domain")));
        if (top == null) return m("curr_page", r.page(), "domain", nz(r.get("domain")));
        Map<String, Set<String>> filters = new HashMap<>();
        String terms = "";
        try {
            JsonElement e = new JsonParser().parse(r.opt("search_attr", "{}"));
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                String v = f.getValue().isJsonNull() ? "" : f.getValue().getAsString().trim();
                if (f.getKey().equals("terms")) terms = v;
                else if (!v.isEmpty()) filters.put(f.getKey().equals("weihazhi") ? "wshazhi" : f.getKey(), tokens(v));
            }
        } catch (RuntimeException ignored) {
            // an unreadable filter searches without filters
        }
        String t = terms;
        List<Map<String, Object>> rows = products.values().stream()
                .filter(p -> under(p.category, top) && matches(p, t) && filters.entrySet().stream()
                        .allMatch(f -> !Collections.disjoint(tokens(p.attrs.getOrDefault(f.getKey(), "")), f.getValue())))
                .sorted(SHOP_ORDER).map(this::beanJson).collect(Collectors.toList());
        Map<String, Object> out = page(r, rows, 10, "list_product");
        out.put("pw_rec_total", String.valueOf(rows.size()));
        out.put("orderby", 0);
        out.put("domain", r.get("domain"));
        out.put("url_suffix", "");
        return out;
    }

    private static Set<String> tokens(String v) {
        Set<String> set = new HashSet<>();
        for (String x : v.replace("cm", "").replace("CM", "").split(",")) if (!x.trim().isEmpty()) set.add(x.trim().toLowerCase(Locale.ROOT));
        return set;
    }

    private Map<String, Object> beanJson(Product p) {
        Map<String, Object> o = baseJson(p);
        Company c = companies.get(p.cid);
        Map<String, String> at = p.attrs;
        o.put("poster", p.poster);
        o.put("product_cust", p.custom);
        o.put("company", c == null ? "" : c.f.get("company"));
        o.put("product1", catName.get(p.category));
        for (String k : new String[]{"cuxi", "kongshu", "yanse", "fangshagy", "guxian", "chengshaxt", "shazhi", "kezhong", "fukuan"})
            o.put(k, at.getOrDefault(k, ""));
        o.put("yongtu", at.getOrDefault("yongtu", p.uses));
        o.put("xianweixt", at.getOrDefault("xwxt", ""));
        o.put("peibi", at.getOrDefault("chengfen", ""));
        o.put("midu", at.containsKey("jmidu") && at.containsKey("wmidu") ? at.get("jmidu") + "×" + at.get("wmidu") : at.getOrDefault("jmidu", ""));
        if (at.containsKey("fukuan") && !at.get("fukuan").endsWith("cm")) o.put("fukuan", at.get("fukuan") + "cm");
        return o;
    }

    private Object productPage(Req r) {
        Product p = products.get(r.need("pid"));
        if (p == null) throw new Fail("return_empty");
        Company c = companies.get(p.cid);
        List<Map<String, Object>> attrs = new ArrayList<>();
        p.attrs.forEach((k, v) -> {
            String[] d = attrDef(p.category, k);
            attrs.add(m("title", d[1], "val", v + d[4]));
        });
        for (String[] t : p.more) attrs.add(m("title", t[0], "val", t[1]));
        List<Product> same = companyProducts(p.cid);
        return m("pid", p.id, "product_name", p.product, "product_count", same.size(),
                "company", c == null ? "" : c.f.get("company"), "company_id", p.cid, "pic_array", p.pics, "list_attr", attrs,
                "intro", p.intro, "spec", p.spec, "uses", p.uses, "category", catName.get(p.category),
                "list_product", same.stream().filter(o -> o != p).sorted(SHOP_ORDER).limit(10).map(Catalog::baseJson).collect(Collectors.toList()));
    }

    private Object storeProducts(Req r, boolean index) {
        Company c = companies.get(r.need("cid"));
        if (c == null) throw new Fail("return_empty");
        String cat = nz(r.get("c")).trim(), cust = nz(r.get("cust")).trim(), terms = index ? "" : nz(r.get("terms")).trim();
        List<Map<String, Object>> rows = companyProducts(c.id).stream()
                .filter(p -> (cat.isEmpty() || under(p.category, cat)) && (cust.isEmpty() || p.custom.equals(cust)) && matches(p, terms))
                .sorted(SHOP_ORDER).map(Catalog::baseJson).collect(Collectors.toList());
        if (index) return m("curr_page", 1, "list_product", rows.subList(0, Math.min(10, rows.size())));
        return page(r, rows, 10, "list_product");
    }

    private Object storeCategories(Req r) {
        Company c = companies.get(r.need("cid"));
        if (c == null) throw new Fail("return_empty");
        Map<String, Integer> counts = new TreeMap<>();
        for (Product p : companyProducts(c.id)) counts.merge(p.category, 1, Integer::sum);
        List<Map<String, Object>> cats = new ArrayList<>();
        counts.forEach((code, n) -> cats.add(m("cat_id", code, "category1", catName.get(code), "nums", String.valueOf(n),
                "category", catName.get(top(code)), "dir1", "")));
        return m("list_custom", customsOf(c.poster).stream().map(Catalog::customJson).collect(Collectors.toList()), "list_category", cats);
    }

    // ---------------------------------------------------------------- collections

    private static void checkType(Req r) {
        if (!"product".equalsIgnoreCase(nz(r.get("type")).trim())) throw new Fail("type_error");
    }

    private Object collect(Req r) {
        Account a = s.credited(r);
        checkType(r);
        Product p = products.get(r.need("collect_id"));
        if (p == null) throw new Fail("data_error");
        for (Collect c : collects.values()) if (c.login.equals(a.login) && c.pid.equals(p.id)) throw new Fail("type_repeat");
        Collect c = new Collect();
        c.id = s.nextId();
        c.login = a.login;
        c.pid = p.id;
        c.date = StubServer.now();
        collects.put(c.id, c);
        return m("success", 1, "id", c.id);
    }

    private Object collections(Req r) {
        Account a = s.credited(r);
        checkType(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Collect c : collects.values()) {
            Product p = products.get(c.pid);
            if (!c.login.equals(a.login) || p == null) continue;
            Company co = companies.get(p.cid);
            String company = co == null ? "" : co.f.get("company");
            rows.add(0, m("id", c.id, "collect_id", p.id, "type", "product", "pic", pic(p), "product", p.product, "name", p.product,
                    "company", company, "provider", company, "address", co == null ? "" : nz(co.f.get("address")), "post_date", c.date));
        }
        Map<String, Object> out = page(r, rows, 10, "list_collect");
        out.put("poster", a.login);
        out.put("terms", "");
        return out;
    }
}
