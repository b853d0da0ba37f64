// Part of the stand-in for the app's back end (StubServer): the records a new server starts with.
package server;

import server.Catalog.Company;
import server.Catalog.Custom;
import server.Catalog.Product;
import server.Inbox.Enquiry;
import server.Inbox.Note;
import server.StubServer.Account;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The records a new server starts with, so that lists show something. */
final class Seed {
    static final String LOGIN = "demo", MOBILE = "13800000000", PASSWORD = "123456";
    static final String BUYER = "buyer", BUYER_MOBILE = "13900000000";

    private Seed() { }

    static void run(StubServer s) {
        Catalog c = s.catalog;
        String[][] cats = {
                {"", "12", "化纤"}, {"", "13", "纱线"}, {"", "14", "面料"}, {"", "25", "坯布"},
                {"12", "1201", "涤纶"}, {"12", "1202", "锦纶"}, {"12", "1203", "粘胶"}, {"12", "1204", "氨纶"},
                {"13", "1301", "棉纱"}, {"13", "1302", "涤纶纱"}, {"13", "1303", "混纺纱"}, {"13", "1304", "人棉纱"},
                {"14", "1401", "梭织面料"}, {"14", "1402", "针织面料"}, {"14", "1403", "功能面料"},
                {"1401", "140101", "衬衫面料"}, {"1401", "140102", "西装面料"}, {"1401", "140103", "牛仔面料"},
                {"25", "2501", "全棉坯布"}, {"25", "2502", "涤棉坯布"}, {"25", "2503", "化纤坯布"}};
        for (String[] x : cats) c.category(x[0], x[1], x[2]);
        String colors = "白色||黑色||米黄||米白||灰色||其他";
        c.attrDefs.put("12", List.of(
                a("leibie", "类别", "select", "涤纶||锦纶||粘胶||氨纶||功能纤维||新型纤维||其他"), a("cuxi", "粗细", "text", ""),
                a("kongshu", "孔数", "text", ""), a("xwxt", "纤维形态", "select", "长丝||短纤||中长丝"), a("yanse", "颜色", "checkbox", colors)));
        c.attrDefs.put("13", List.of(
                a("chengfen", "成分", "text", ""), a("shazhi", "纱支", "text", ""), a("guxian", "股线", "select", "1||2||3||4||6"),
                a("fangshagy", "纺纱工艺", "select", "环锭纺||赛络纺||紧密纺||喷气纺||气流纺||静电纺||其他"),
                a("chengshaxt", "成纱形态", "select", "筒纱||绞纱"), a("yongtu", "用途", "checkbox", "机织||针织||毛巾||其他"),
                a("shumiangy", "梳棉工艺", "select", "精梳||普梳||半精梳"), a("niandu", "捻度", "text", ""),
                a("yanse", "颜色", "checkbox", colors), a("gongneng", "功能", "checkbox", "抗菌||抗紫外线||抗静电||导电||发光||其他")));
        String[][] fabric = {a("chengfen", "成分", "text", ""), a("jshazhi", "经纱支", "text", ""), a("wshazhi", "纬纱支", "text", ""),
                a("jmidu", "经密度", "text", ""), a("wmidu", "纬密度", "text", ""), {"kezhong", "克重", "text", "", "g/㎡"},
                {"fukuan", "幅宽", "text", "", "cm"}, a("zhiwuzuzhi", "织物组织", "select", "平纹||斜纹||缎纹||其他")};
        c.attrDefs.put("25", concat(fabric, a("huaxing", "花型", "select", "条纹||格子||卡通||动物||其他"),
                a("gongyi", "工艺", "checkbox", "漂白||染色||轧光||烫金||提花||其他")));
        c.attrDefs.put("14", concat(fabric, a("bubian", "布边", "select", "光边||毛边"),
                a("yongtu", "用途", "checkbox", "服装用布||家纺用布||产业用布||其他")));

        Account demo = account(s, LOGIN, MOBILE);
        account(s, BUYER, BUYER_MOBILE);
        Company co = new Company();
        co.id = s.nextId();
        co.poster = LOGIN;
        co.showrank = "800";
        co.postDate = StubServer.now();
        String[] v = {"示范纺织有限公司", "生产型 贸易型 ", "面料", "张经理", "0512-66668888", "0512-66668899", "sales@demo-textile.example",
                "10001", MOBILE, "<p>专业生产棉纱、涤棉坯布与衬衫面料，年产能 3000 吨。</p>", "江苏省苏州市吴江区盛泽镇纺织路 8 号"};
        for (int i = 0; i < v.length; i++) co.f.put(Catalog.COMPANY_FIELDS[i], v[i]);
        co.logo = image(s, "company", "logo" + co.id + ".png", 0x1E6FD9);
        co.pics.add(image(s, "company", "c" + co.id + "_1.png", 0x4CAF50));
        co.pics.add(image(s, "company", "c" + co.id + "_2.png", 0xFF9800));
        c.companies.put(co.id, co);
        demo.cid = co.id;
        custom(s, "春夏新品", "1");
        custom(s, "常规库存", "2");

        product(s, "涤纶低弹丝 DTY 30D/24F", "1201", "30D/24F 半光 AA级", "5000", "春夏新品", 0xE53935,
                "leibie", "涤纶", "cuxi", "30D", "kongshu", "24F", "xwxt", "长丝", "yanse", "白色");
        product(s, "竹纤维短纤 1.5D", "1203", "1.5D×38mm", "25000", "", 0x43A047,
                "leibie", "新型纤维", "cuxi", "7D", "xwxt", "短纤", "yanse", "米白");
        product(s, "精梳棉纱 C100 32支", "1301", "JC32S 紧密赛络纺", "5000", "常规库存", 0xFDD835,
                "chengfen", "C100", "shazhi", "32", "guxian", "1", "fangshagy", "赛络纺", "chengshaxt", "筒纱",
                "yongtu", "针织,机织", "shumiangy", "精梳", "niandu", "中性捻度", "yanse", "白色", "gongneng", "抗菌");
        product(s, "涤棉混纺纱 T65/C35 45支", "1303", "T65/C35 45S", "25000", "", -1,
                "chengfen", "T65/C35", "shazhi", "45", "fangshagy", "环锭纺", "yanse", "白色");
        product(s, "全棉坯布 40×40 120×70", "2501", "C40×C40 120×70 63\"", "25000", "常规库存", 0x8D6E63,
                "chengfen", "C100", "jshazhi", "40", "wshazhi", "40", "jmidu", "120", "wmidu", "70", "kezhong", "105",
                "fukuan", "160", "zhiwuzuzhi", "平纹", "huaxing", "条纹", "gongyi", "漂白");
        product(s, "涤棉府绸衬衫面料", "140101", "T80/C20 45×40 108×58", "25000", "春夏新品", 0x3949AB,
                "chengfen", "T80/C20", "jshazhi", "45", "wshazhi", "40", "jmidu", "108", "wmidu", "58", "kezhong", "115",
                "fukuan", "150", "zhiwuzuzhi", "平纹", "bubian", "毛边", "yongtu", "服装用布");
        product(s, "全涤仿记忆面料", "1403", "T100 75D×150D", "25000", "", -1);

        Inbox in = s.inbox;
        Product yarn = c.products.values().stream().filter(p -> p.category.equals("1301")).findFirst().orElseThrow();
        enquiry(s, "pcn", "product", yarn.id, yarn.product, "李经理", "宁波海曙服饰有限公司", "13711112222",
                "<p>请报 JC32S 20 吨含税价，月底交货。</p>", "20吨");
        enquiry(s, "buy", "company", co.id, "求购全棉坯布", "王先生", "绍兴柯桥印染有限公司", "13622223333",
                "<p>求购全棉坯布 40×40 120×70，幅宽 160cm，每月 5 万米。</p>", "50000米");
        enquiry(s, "price", "company", co.id, "涤纶 DTY 询价", "赵女士", "常熟织造厂", "13533334444",
                "<p>DTY 30D/24F 半光，请提供最新报价。</p>", "10吨");
        in.message("*", "欢迎使用纺织网", "<p>在这里发布产品、接收询盘、查看行情资讯。</p>");
        in.message(LOGIN, "店铺审核通过", "<p>您的店铺「示范纺织有限公司」已通过审核，并获得金牌店铺标识。</p>");
        Note mail = in.note(in.mails, LOGIN, "求购：精梳棉纱 JC40S", "<p>浙江客户求购 JC40S 紧密纺 30 吨，要求抗菌整理。</p>");
        mail.cate1 = "求购";
        mail.pics.add(image(s, "smartmail", "m" + mail.id + "_1.png", 0x00897B));
        in.note(in.mails, "*", "供应：涤纶 FDY 库存", "<p>大量涤纶 FDY 75D/36F 库存低价处理。</p>").cate1 = "供应";

        news(s, "446", "涤纶短纤价格小幅上涨", "下游备货积极", true);
        news(s, "446", "涤纶短纤装置开工率回升", "周度开工", false);
        news(s, "431", "棉纱市场成交转淡", "纯棉纱价格持稳", true);
        news(s, "431", "32支精梳棉纱报价稳定", "江浙市场", false);
        news(s, "442", "PTA 期货震荡上行", "成本支撑走强", true);
        news(s, "89", "新疆皮棉公检量增加", "本周综述", false);

        int[] colorsAd = {0xD81B60, 0x1E88E5, 0x7CB342};
        List<Product> all = List.copyOf(c.products.values());
        for (int i = 0; i < 3; i++) {
            Inbox.Ad ad = new Inbox.Ad();
            ad.id = String.valueOf(i + 1);
            ad.pic = image(s, "ad", "ad" + (i + 1) + ".png", colorsAd[i]);
            ad.url = "http://share.shop.example/api/app_index.html?product=" + all.get(i * 2).id;
            ad.login = LOGIN;
            in.ads.add(ad);
        }
    }

    static String summary(StubServer s) {
        Catalog c = s.catalog;
        Company co = c.companies.values().iterator().next();
        StringBuilder b = new StringBuilder();
        b.append("[stub] seeded accounts (password ").append(PASSWORD).append("): login '").append(LOGIN).append("' / mobile ")
                .append(MOBILE).append(" owns company ").append(co.id).append(" '").append(co.f.get("company"))
                .append("'; login '").append(BUYER).append("' / mobile ").append(BUYER_MOBILE).append(" has no company\n");
        b.append("[stub] ").append(c.catName.size()).append(" system categories (tops 12 化纤, 13 纱线, 14 面料, 25 坯布), ")
                .append(c.customs.size()).append(" custom categories\n");
        for (Product p : c.products.values())
            b.append("[stub]   product ").append(p.id).append(" ").append(p.product).append(" (").append(p.category).append(")\n");
        b.append("[stub] ").append(s.inbox.enquiries.size()).append(" enquiries, ").append(s.inbox.messages.size()).append(" messages, ")
                .append(s.inbox.mails.size()).append(" smart mails, ").append(s.inbox.news.size()).append(" news (pro_id 446, 431, 442, 89), ")
                .append(s.inbox.ads.size()).append(" ads\n");
        return b.toString();
    }

    private static String[] a(String id, String title, String type, String value) { return new String[]{id, title, type, value, ""}; }

    private static List<String[]> concat(String[][] a, String[]... b) {
        List<String[]> l = new java.util.ArrayList<>(Arrays.asList(a));
        l.addAll(Arrays.asList(b));
        return l;
    }

    private static Account account(StubServer s, String login, String mobile) {
        Account a = new Account();
        a.login = login;
        a.passwd = PASSWORD;
        a.regMobile = mobile;
        a.mobile = mobile;
        s.accounts.put(login, a);
        return a;
    }

    /** A generated picture (a colour field with a lighter diagonal band), stored under folder/name. */
    private static String image(StubServer s, String folder, String name, int rgb) {
        int light = ((rgb >> 16 & 255) + 255) / 2 << 16 | ((rgb >> 8 & 255) + 255) / 2 << 8 | ((rgb & 255) + 255) / 2;
        s.images.put(folder + "/" + name, StubServer.png(240, 240, (x, y) -> Math.abs(x - y) < 40 ? light : rgb));
        return name;
    }

    private static void custom(StubServer s, String name, String rank) {
        Custom c = new Custom();
        c.id = s.nextId();
        c.poster = LOGIN;
        c.name = name;
        c.rank = rank;
        c.intro = "";
        c.postDate = c.editDate = StubServer.now();
        s.catalog.customs.put(c.id, c);
    }

    /** A product of the seeded company; rgb < 0 means no picture. */
    private static void product(StubServer s, String name, String cat, String spec, String rank, String custom, int rgb, String... attrs) {
        Product p = new Product();
        p.id = s.nextId();
        p.poster = LOGIN;
        p.cid = s.accounts.get(LOGIN).cid;
        p.product = name;
        p.category = cat;
        p.spec = spec;
        p.rankC = rank;
        p.custom = custom;
        p.intro = "<p>" + name + "，规格 " + spec + "，现货供应，支持打样。</p>";
        p.uses = "服装";
        for (int i = 0; i + 1 < attrs.length; i += 2) p.attrs.put(attrs[i], attrs[i + 1]);
        if (rgb >= 0) p.pics.add(image(s, "product", "p" + p.id + "_1.png", rgb));
        p.postDate = p.editDate = StubServer.now();
        s.catalog.products.put(p.id, p);
    }

    private static void enquiry(StubServer s, String cat, String kind, String target, String subject, String contact,
                                String company, String mobile, String content, String quantity) {
        Enquiry e = new Enquiry();
        e.id = s.nextId();
        e.cat = cat;
        e.kind = kind;
        e.target = target;
        e.owner = LOGIN;
        e.subject = subject;
        e.title = cat.equals("pcn") ? "关于「" + subject + "」的询盘" : subject;
        e.date = StubServer.now();
        Map<String, String> f = e.f;
        for (String k : Inbox.ENQUIRY_FIELDS) f.put(k, "");
        f.put("content", content);
        f.put("quantity", quantity);
        f.put("contact", contact);
        f.put("company", company);
        f.put("mobile", mobile);
        f.put("tel", mobile);
        f.put("email", "buyer" + e.id + "@mail.example");
        f.put("subscribe", "1");
        e.pic = image(s, "enquiry", "e" + e.id + "_1.png", 0x8E24AA);
        s.inbox.enquiries.put(e.id, e);
    }

    private static void news(StubServer s, String proId, String title, String sub, boolean recommend) {
        Inbox.News n = new Inbox.News();
        n.id = s.nextId();
        n.proId = proId;
        n.title = title;
        n.subTitle = sub;
        n.origin = "纺织网资讯";
        n.ctime = StubServer.now();
        n.text = "<p>" + title + "。" + sub + "，市场观望情绪有所缓和，业内人士预计短期内价格以稳为主。</p><p><img src=\"" + StubServer.AD_PICS + "ad1.png\"></p>";
        n.recommend = recommend;
        s.inbox.news.put(n.id, n);
    }
}
