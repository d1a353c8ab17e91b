// Part of the local server that stands in for the app's backend (see LocalServer): its in-memory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the server holds, in memory: the seed data, the generated articles, the users with
 * their likes, collections, history, points and tasks, the comments, codes, tokens and uploads.
 * Handlers lock on the store while they change it.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonObject data;
    final String base;
    final LocalDateTime started = LocalDateTime.now().withNano(0);
    final SecureRandom random = new SecureRandom();

    final List<String> channels = new ArrayList<>();
    final Map<String, List<Article>> byChannel = new HashMap<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, User> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int nextArticle = 10001;
    int nextId = 1;

    static final class Article {
        String id, channel, handType, title, summary, source, contents, city;
        List<String> imgs = new ArrayList<>();
        LocalDateTime time;
        int scans, baseLikes, votes;
        boolean top;
    }

    /** One like, collection or history entry of a user. */
    static final class Record {
        final int id;
        final Article article;
        final LocalDateTime time;

        Record(int id, Article article) {
            this.id = id;
            this.article = article;
            this.time = LocalDateTime.now().withNano(0);
        }
    }

    static final class Comment {
        int id, userId, levels, rootId, replyUserId, replyToId;
        String articleId, articleType, contents, pubAddress;
        LocalDateTime time;
        final Set<Integer> likedBy = new HashSet<>();
        boolean readByTarget;
    }

    /** One points/experience log line (UserGraderLogData). */
    static final class Log {
        int level, points, empirical;
        String operateType;
        LocalDateTime time;
    }

    static final class User {
        int id, gender, points, empirical, signDays;
        String phone, pwdMd5, nickName, userName, email, biography, headImg;
        boolean loggedOff;
        LocalDate lastSign;
        final List<Record> likes = new ArrayList<>(), collections = new ArrayList<>(), history = new ArrayList<>();
        final Map<String, Integer> taskCounts = new HashMap<>();
        final Set<String> prized = new HashSet<>();
        final List<Log> logs = new ArrayList<>();
        final List<Map<String, Object>> exchanges = new ArrayList<>();
        final Set<String> readMessages = new HashSet<>();
        int[] messageSetting = {1, 1, 1};
    }

    Store(Path file, String base) throws IOException {
        this.base = base;
        data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement c : data.getAsJsonArray("channels")) {
            String title = c.getAsJsonObject().get("title").getAsString();
            channels.add(title);
            if (!c.getAsJsonObject().has("city")) byChannel.put(title, generate(c.getAsJsonObject(), null));
        }
        cityArticles("深圳");
        JsonArray seedSettings = data.getAsJsonArray("messageSetting");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = o.get("phone").getAsString();
            u.pwdMd5 = md5(o.get("password").getAsString());
            u.nickName = str(o, "nickName");
            u.userName = str(o, "userName");
            u.email = str(o, "email");
            u.biography = str(o, "biography");
            u.gender = o.has("gender") ? o.get("gender").getAsInt() : 0;
            if (o.has("points")) addLog(u, o.get("points").getAsInt(), o.get("empirical").getAsInt(), "注册奖励",
                    started.minusDays(10));
            for (int i = 0; i < 3; i++) u.messageSetting[i] = seedSettings.get(i).getAsInt();
            users.add(u);
        }
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    // ---------- articles ----------

    /** The articles of a channel from its topics and the shared templates, newest first. */
    private List<Article> generate(JsonObject channel, String city) {
        String title = channel.get("title").getAsString();
        String handType = channel.has("handType") ? channel.get("handType").getAsString() : "Article";
        JsonArray topics = channel.getAsJsonArray("topics");
        JsonArray titles = data.getAsJsonArray("titleTemplates");
        JsonArray summaries = data.getAsJsonArray("summaryTemplates");
        JsonArray paragraphs = data.getAsJsonArray("paragraphTemplates");
        JsonArray sources = data.getAsJsonArray("sources");
        int count = data.get("articlesPerChannel").getAsInt();
        int ci = channels.indexOf(title);
        String place = city != null ? city : data.get("defaultCity").getAsString();
        List<Article> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String topic = topics.get(i % topics.size()).getAsString().replace("{city}", place);
            int t = (i / topics.size() + i) % titles.size();
            Article a = new Article();
            a.id = String.valueOf(nextArticle++);
            a.channel = city != null ? city : title;
            a.city = city;
            a.handType = handType;
            a.title = fill(titles.get(t).getAsString(), topic, place, i);
            a.summary = fill(summaries.get(i % summaries.size()).getAsString(), topic, place, i);
            StringBuilder html = new StringBuilder("<p>" + a.summary + "</p>");
            for (int p = 0; p < 3; p++)
                html.append("<p>").append(fill(paragraphs.get((i + p) % paragraphs.size()).getAsString(), topic, place, i)).append("</p>");
            a.source = sources.get((i + ci) % sources.size()).getAsString();
            int imgs = i % 5 == 0 ? 3 : (i % 5 == 3 ? 0 : 1);
            for (int k = 0; k < imgs; k++) a.imgs.add(base + "/img/" + ((ci * 7 + i + k) % 12) + ".png");
            if (!a.imgs.isEmpty()) html.append("<p><img src=\"").append(a.imgs.get(0)).append("\"/></p>");
            a.contents = html.toString();
            a.time = started.minusMinutes(i * 170L + ci * 7L + 5);
            a.scans = 120 + (i * 37 + ci * 11) % 900;
            a.baseLikes = (i * 13 + ci) % 40;
            a.votes = a.baseLikes;
            a.top = i < 4;
            articles.put(a.id, a);
            list.add(a);
        }
        return list;
    }

    private static String fill(String template, String topic, String city, int i) {
        return template.replace("{topic}", topic).replace("{city}", city).replace("{n}", String.valueOf(i % 9 + 2));
    }

    /** The city channel: generated on first ask for each city. */
    synchronized List<Article> cityArticles(String city) {
        String key = "city:" + city;
        List<Article> list = byChannel.get(key);
        if (list == null) {
            for (JsonElement c : data.getAsJsonArray("channels"))
                if (c.getAsJsonObject().has("city")) list = generate(c.getAsJsonObject(), city);
            byChannel.put(key, list);
        }
        return list;
    }

    /** A channel's list by its title (an unknown title is read as a city name). */
    List<Article> channel(String title) {
        List<Article> l = byChannel.get(title);
        return l != null ? l : cityArticles(title == null || title.isBlank() ? data.get("defaultCity").getAsString() : title);
    }

    Article article(String id) {
        return id == null ? null : articles.get(id.trim());
    }

    synchronized int likeCount(Article a) {
        int n = a.baseLikes;
        for (User u : users) if (has(u.likes, a)) n++;
        return n;
    }

    synchronized int commentCount(Article a) {
        int n = 0;
        for (Comment c : comments) if (c.articleId.equals(a.id)) n++;
        return n;
    }

    static boolean has(List<Record> list, Article a) {
        for (Record r : list) if (r.article == a) return true;
        return false;
    }

    static String ago(LocalDateTime t) {
        long m = Duration.between(t, LocalDateTime.now()).toMinutes();
        if (m < 1) return "刚刚";
        if (m < 60) return m + "分钟前";
        if (m < 24 * 60) return (m / 60) + "小时前";
        if (m < 7 * 24 * 60) return (m / 1440) + "天前";
        return t.format(DAY);
    }

    /** HomeNewsBean (all fields set, so the app's non-null Kotlin properties hold). */
    Map<String, Object> newsBean(Article a, User u, boolean withContents) {
        Map<String, Object> cat = new LinkedHashMap<>();
        int ci = a.city != null ? 1 : channels.indexOf(a.channel);
        cat.put("AddTime", started.format(TIME));
        cat.put("Contents", "");
        cat.put("Id", String.valueOf(ci + 1));
        cat.put("ImgUrl", "");
        cat.put("Index", String.valueOf(ci));
        cat.put("IsDelete", false);
        cat.put("IsEnable", true);
        cat.put("IsShow", true);
        cat.put("Levels", 1);
        cat.put("OperatorId", 1);
        cat.put("Orders", ci);
        cat.put("Parent", "");
        cat.put("ParentId", 0);
        cat.put("Title", a.channel);
        cat.put("Type", a.handType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("AddTime", a.time.format(TIME));
        m.put("AddTimeStr", ago(a.time));
        m.put("Address", a.city == null ? "" : a.city);
        m.put("ArticleType", a.handType);
        m.put("Category", cat);
        m.put("Contents", withContents ? a.contents : "");
        m.put("GovOffices", "");
        m.put("HasPushed", false);
        m.put("Id", a.id);
        m.put("ImgUrl", a.imgs.isEmpty() ? "" : a.imgs.get(0));
        m.put("ImgUrlList", a.imgs);
        m.put("IndexTop", a.top);
        m.put("IsDelete", false);
        m.put("IsEnable", true);
        m.put("IsHot", a.scans > 800);
        m.put("IsOriginal", false);
        m.put("IsRed", false);
        m.put("IsTop", a.top);
        m.put("LawBeginTime", "");
        m.put("LawsRegulations", "");
        m.put("LinkUrl", base + "/news/" + a.id + ".html");
        m.put("OperatorId", 1);
        m.put("Orders", 0);
        m.put("ScanCount", a.scans);
        m.put("SeoDescription", a.summary);
        m.put("SeoKeywords", a.channel);
        m.put("SeoTitle", a.title);
        m.put("Source", a.source);
        m.put("Summary", a.summary);
        m.put("SupportCount", likeCount(a));
        m.put("Title", a.title);
        m.put("ToUrl", toUrl(a));
        m.put("UpdateTime", a.time.format(TIME));
        m.put("VoteCount", a.votes);
        m.put("singleLine", false);
        m.put("hidePic", a.imgs.isEmpty());
        m.put("showTop", a.top);
        m.put("layoutId", 0);
        m.put("HandType", a.handType);
        m.put("IsLike", u != null && has(u.likes, a));
        m.put("IsCollection", u != null && has(u.collections, a));
        m.put("CommentCount", commentCount(a));
        return m;
    }

    static String toUrl(Article a) {
        return "/news/detail?id=" + a.id + "&type=" + a.handType;
    }

    /** UserNewsList: one row of the likes, collections or history tab. */
    Map<String, Object> userNews(Record r, User u) {
        Article a = r.article;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", r.id);
        m.put("UserId", u.id);
        m.put("ArticleId", a.id);
        m.put("CategoryId", a.handType);
        m.put("HandType", a.handType);
        m.put("Source", a.source);
        m.put("Summary", a.summary);
        m.put("ImgUrl", a.imgs.isEmpty() ? null : a.imgs.get(0));
        m.put("ArticleTitle", a.title);
        m.put("Title", a.title);
        m.put("Content", a.summary);
        m.put("IsCollection", has(u.collections, a));
        m.put("IsLike", has(u.likes, a));
        m.put("AddTime", r.time.format(TIME));
        m.put("ToUrl", toUrl(a));
        m.put("CommentCount", commentCount(a));
        m.put("LikeCount", likeCount(a));
        m.put("layoutId", a.imgs.isEmpty() ? 0 : (a.imgs.size() == 1 ? 1 : 2));
        return m;
    }

    // ---------- users, tokens, codes ----------

    User userByPhone(String phone) {
        synchronized (this) {
            for (User u : users) if (!u.loggedOff && u.phone.equals(phone)) return u;
        }
        return null;
    }

    User userById(int id) {
        synchronized (this) {
            for (User u : users) if (u.id == id) return u;
        }
        return null;
    }

    User userByToken(String token) {
        User u = tokens.get(token);
        return u == null || u.loggedOff ? null : u;
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    /** A fresh random 6-digit code for a phone or address, logged to stdout. */
    String issueCode(String target, String kind) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        System.out.println("[local server] " + kind + " code for " + target + ": " + code);
        return code;
    }

    String lastCode(String target) {
        return codes.get(target);
    }

    /** Checks and uses up the code last sent to target. */
    boolean takeCode(String target, String code) {
        if (target == null || code == null) return false;
        return codes.remove(target.trim(), code.trim());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- levels, points, tasks ----------

    JsonObject level(int empirical) {
        JsonObject cur = null;
        for (JsonElement e : data.getAsJsonArray("levels"))
            if (e.getAsJsonObject().get("min").getAsInt() <= empirical) cur = e.getAsJsonObject();
        return cur;
    }

    JsonObject nextLevel(int empirical) {
        for (JsonElement e : data.getAsJsonArray("levels"))
            if (e.getAsJsonObject().get("min").getAsInt() > empirical) return e.getAsJsonObject();
        return level(empirical);
    }

    void addLog(User u, int points, int empirical, String what, LocalDateTime when) {
        u.points += points;
        u.empirical += empirical;
        Log l = new Log();
        l.points = points;
        l.empirical = empirical;
        l.level = level(u.empirical).get("level").getAsInt();
        l.operateType = what;
        l.time = when;
        u.logs.add(l);
    }

    /** Counts one more of a task's action for today (or for good, for a once task). */
    void taskDone(User u, String code) {
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("code").getAsString().equals(code)) u.taskCounts.merge(taskKey(t), 1, Integer::sum);
        }
    }

    static String taskKey(JsonObject t) {
        return t.get("once").getAsBoolean() ? t.get("code").getAsString()
                : LocalDate.now() + ":" + t.get("code").getAsString();
    }

    /** UserData as the app reads it. */
    Map<String, Object> userBean(User u) {
        JsonObject lv = level(u.empirical);
        Map<String, Object> level = new LinkedHashMap<>();
        level.put("EmpiricalValMin", lv.get("min").getAsInt());
        level.put("Level", lv.get("level").getAsInt());
        level.put("RewardsPoints", lv.get("rewards").getAsInt());
        level.put("Title", lv.get("title").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Biography", u.biography);
        m.put("Email", u.email);
        m.put("Gender", u.gender);
        m.put("HeadImgUrl", u.headImg);
        m.put("ID", u.id);
        m.put("IsOpenPersonalized", true);
        m.put("Level", level);
        m.put("NickName", u.nickName);
        m.put("PhoneNumber", u.phone);
        m.put("Status", 1);
        m.put("UserName", u.userName != null ? u.userName : u.phone);
        m.put("UserPoints", u.points);
        return m;
    }

    /** LoginData {Token, User} with a new token. */
    Map<String, Object> loginData(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Token", issueToken(u));
        m.put("User", userBean(u));
        return m;
    }

    User register(String phone, String pwdMd5) {
        User u = new User();
        u.id = 1000 + users.size() + 1;
        while (userById(u.id) != null) u.id++;
        u.phone = phone;
        u.pwdMd5 = pwdMd5;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.userName = phone;
        JsonArray s = data.getAsJsonArray("messageSetting");
        for (int i = 0; i < 3; i++) u.messageSetting[i] = s.get(i).getAsInt();
        users.add(u);
        addLog(u, 10, 10, "注册奖励", LocalDateTime.now().withNano(0));
        return u;
    }
}
