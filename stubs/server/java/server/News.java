// Part of the local server that stands in for the app's backend (see LocalServer): news, search, comment, like, collection and history paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import server.LocalServer.Fail;
import server.LocalServer.Raw;
import server.LocalServer.Req;
import server.Store.Article;
import server.Store.Comment;
import server.Store.Record;
import server.Store.User;

import static server.LocalServer.ok;
import static server.LocalServer.page;
import static server.LocalServer.refuse;

/** News: channel lists, detail, related, cities, hot searches, search, comments, likes, collections, history. */
final class News {
    /** The markup the search highlight wraps around each hit of the keyword. */
    static final String HIT_OPEN = "<font color=\"#FF4D4F\">", HIT_CLOSE = "</font>";
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private News() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // ----- home lists -----
        s.on("GET", "api/App/GetTopArticle", q -> top(st, q, st.channel(q.q("title"))));
        s.on("GET", "api/App/GetTopCityArticle", q -> top(st, q, st.cityArticles(city(st, q))));
        s.on("GET", "api/App/GetTitleArticleList", q -> list(st, q, st.channel(q.q("title")), 0));
        // The app asks the city top for topNum + 1 pinned items but sends this list topNum: it leaves out all of them.
        s.on("GET", "api/App/GetCityArticleList", q -> list(st, q, st.cityArticles(city(st, q)), 1));
        s.on("GET", "api/App/GetCitysName", q -> ok(cities(st, q.q("keyword"))));
        s.on("GET", "api/App/GetHotCitys", q -> ok(strings(st.data.getAsJsonArray("hotCities"))));
        s.on("GET", "api/Article/GetArticleHotSearchList", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            JsonArray hot = st.data.getAsJsonArray("hotSearches");
            for (int i = 0; i < hot.size(); i++) out.add(map("HotId", String.valueOf(i + 1), "Title", hot.get(i).getAsString()));
            return ok(out);
        });
        s.on("GET", "api/Article/ArticleDetail", q -> detail(st, q));
        s.on("GET", "api/App/GetRelatedArticleList", q -> {
            Article a = st.article(q.q("id"));
            if (a == null) return refuse("文章不存在");
            List<Article> same = st.channel(a.city != null ? a.city : a.channel);
            List<Map<String, Object>> out = new ArrayList<>();
            int i = same.indexOf(a), n = q.qi("num", 5);
            for (int k = 1; k < same.size() && out.size() < n; k++)
                out.add(st.newsBean(same.get((i + k) % same.size()), q.optUser(), false));
            return ok(out);
        });
        // ----- search -----
        s.on("GET", "api/v1/Search/highlight", q -> search(st, q));
        s.on("GET", "api/v1/Search/normal", q -> {
            String kw = keyword(q);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Article a : hits(st, kw)) {
                if (out.size() >= q.qi("pageSize", 10)) break;
                out.add(searchBean(a, a.title, ""));
            }
            return ok(out);
        });
        s.on("GET", "api/v1/Search/simrecord", q -> ok(similar(st, keyword(q))));
        // ----- comments -----
        s.on("GET", "api/Comment/ArticleDetailComments", q -> comments(st, q));
        s.on("POST", "api/Comment/AddComment", q -> addComment(st, q));
        s.on("POST", "api/Comment/RemoveComments", q -> {
            User u = q.user();
            synchronized (st) {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement e : queryList(q)) ids.add(e.getAsInt());
                for (int id : ids) {
                    Comment c = comment(st, id);
                    if (c == null) return refuse("评论不存在");
                    if (c.userId != u.id) return refuse("只能删除自己的评论");
                }
                for (int id : ids) removeComment(st, comment(st, id));
            }
            return ok(null, "删除成功");
        });
        s.on("POST", "api/Comment/RemoveAllComments", q -> {
            User u = q.user();
            synchronized (st) {
                for (Comment c : new ArrayList<>(st.comments)) if (c.userId == u.id) removeComment(st, c);
            }
            return ok(null, "删除成功");
        });
        s.on("GET", "api/Comment/MyComments", q -> {
            User u = q.user();
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (st) {
                for (int i = st.comments.size() - 1; i >= 0; i--) {
                    Comment c = st.comments.get(i);
                    if (c.userId != u.id) continue;
                    Article a = st.article(c.articleId);
                    Map<String, Object> m = map("ArticleId", c.articleId, "ArticleType", c.articleType, "UserId", u.id,
                            "Id", c.id, "UserName", u.nickName, "UserImg", u.headImg == null ? "" : u.headImg,
                            "Contents", c.contents, "AddTimeStr", Store.ago(c.time));
                    m.put("Article", map("Title", a.title, "ImgUrl", a.imgs.isEmpty() ? "" : a.imgs.get(0),
                            "Source", a.source, "HandType", a.handType));
                    out.add(m);
                }
            }
            return ok(page(out, q.qi("pageIndex", 1), q.qi("pageSize", 15)));
        });
        // ----- likes, collections, history -----
        s.on("POST", "api/Like/AddOrCancelLike", q -> like(st, q));
        s.on("POST", "api/Collection/AddArticleCollection", q -> {
            User u = q.user();
            Article a = st.article(q.b("articleID"));
            if (a == null) return refuse("文章不存在");
            synchronized (st) {
                toggle(st, u.collections, a, !Store.has(u.collections, a));
            }
            return ok("true", Store.has(u.collections, a) ? "收藏成功" : "取消收藏成功");
        });
        s.on("GET", "api/Like/GetUserLikeList", q -> records(st, q, q.user().likes));
        s.on("GET", "api/Collection/GetUserCollectionList", q -> records(st, q, q.user().collections));
        s.on("GET", "api/BroswingLog/GetBroswingLogPageList", q -> records(st, q, q.user().history));
        s.on("POST", "api/Like/CancelUserLikeList", q -> deleteRecords(st, q, q.user().likes));
        s.on("POST", "api/Collection/DeleteArticleCollectionList", q -> deleteRecords(st, q, q.user().collections));
        s.on("POST", "api/BroswingLog/DeleteBroswingLogList", q -> deleteRecords(st, q, q.user().history));
        s.on("POST", "api/Like/CancelUserLikeAll", q -> clear(st, q.user().likes));
        s.on("POST", "api/Collection/DeleteArticleCollectionAll", q -> clear(st, q.user().collections));
        s.on("POST", "api/BroswingLog/DeleteBroswingLogAll", q -> clear(st, q.user().history));
        // ----- pages and pictures the data links to -----
        s.onPrefix("/news/", q -> {
            Article a = st.article(q.q("id", q.path.replaceAll("\\D", "")));
            if (a == null) throw new Fail(404, null, "文章不存在");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + a.title + "</title></head><body><h3>"
                    + a.title + "</h3><p>" + a.source + " " + a.time.format(Store.TIME) + "</p>" + a.contents + "</body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.onPrefix("/img/", q -> new Raw("image/png", IMAGES.computeIfAbsent(q.path, News::picture)));
    }

    // ---------- lists ----------

    private static String city(Store st, Req q) {
        return q.q("city", st.data.get("defaultCity").getAsString());
    }

    private static Object top(Store st, Req q, List<Article> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = q.qi("topNum", 3);
        for (Article a : all) if (a.top && out.size() < n) out.add(st.newsBean(a, q.optUser(), false));
        return ok(page(out, 1, Math.max(1, n)));
    }

    /** A channel page: the articles after the pinned topNum (+ extraTop) ones, newest first. */
    private static Object list(Store st, Req q, List<Article> all, int extraTop) {
        int topNum = q.qi("topNum", 3) + extraTop;
        List<Map<String, Object>> out = new ArrayList<>();
        int skipped = 0;
        for (Article a : all) {
            if (a.top && skipped < topNum) {
                skipped++;
                continue;
            }
            out.add(st.newsBean(a, q.optUser(), false));
        }
        return ok(page(out, q.qi("pageIndex", 1), q.qi("pageSize", 15)));
    }

    private static List<Map<String, Object>> cities(Store st, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject groups = st.data.getAsJsonObject("cities");
        for (String letter : groups.keySet()) {
            List<String> names = new ArrayList<>();
            for (String c : groups.get(letter).getAsString().split(",")) {
                String[] np = c.trim().split(" ");
                if (keyword == null || keyword.isBlank() || np[0].contains(keyword)
                        || np[1].startsWith(keyword.toLowerCase(Locale.ROOT))) names.add(np[0]);
            }
            if (!names.isEmpty()) out.add(map("Letter", letter, "GroupCityList", names));
        }
        return out;
    }

    private static Object detail(Store st, Req q) {
        Article a = st.article(q.q("id"));
        if (a == null) return refuse("文章不存在或已下架");
        User u = q.optUser();
        synchronized (st) {
            a.scans++;
            if (u != null) {
                // Reading an article moves it to the top of the reader's history.
                u.history.removeIf(r -> r.article == a);
                u.history.add(new Record(st.nextId++, a));
                st.taskDone(u, "BrowseArticleOrQA");
            }
        }
        return ok(st.newsBean(a, u, true));
    }

    // ---------- search ----------

    private static String keyword(Req q) {
        return q.q("keyword", "").trim();
    }

    /** Articles whose title or summary holds the keyword (title hits first), newest first. */
    private static List<Article> hits(Store st, String kw) {
        List<Article> inTitle = new ArrayList<>(), inText = new ArrayList<>();
        if (kw.isEmpty()) return inTitle;
        synchronized (st) {
            for (Article a : st.articles.values()) {
                if (a.title.contains(kw)) inTitle.add(a);
                else if (a.summary.contains(kw)) inText.add(a);
            }
        }
        Comparator<Article> newest = Comparator.comparing((Article a) -> a.time).reversed();
        inTitle.sort(newest);
        inText.sort(newest);
        inTitle.addAll(inText);
        return inTitle;
    }

    static String highlight(String text, String kw) {
        return kw.isEmpty() ? text : text.replace(kw, HIT_OPEN + kw + HIT_CLOSE);
    }

    private static Map<String, Object> searchBean(Article a, String title, String content) {
        return map("articleId", a.id, "title", title, "publishTime", a.time.format(Store.TIME), "viewCount", a.scans,
                "content", content, "imgUrl", a.imgs.isEmpty() ? "" : a.imgs.get(0), "articleTypeName", a.handType,
                "articleSubTypeName", a.channel, "layoutId", 0, "simStr", "");
    }

    private static Object search(Store st, Req q) {
        String kw = keyword(q);
        if (kw.isEmpty()) return refuse("请输入搜索关键词");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Article a : hits(st, kw)) all.add(searchBean(a, highlight(a.title, kw), highlight(a.summary, kw)));
        int index = q.qi("pageIndex", q.qi("page", 1)), size = q.qi("pageSize", 15);
        Map<String, Object> p = page(all, index, size);
        Map<String, Object> r = map("currentPageIndex", p.get("PageIndex"), "pageSize", size,
                "totalItemCount", p.get("TotalItemCount"), "totalPageCount", p.get("TotalPageCount"),
                "pageData", p.get("PageData"));
        return ok(map("articelResult", r));
    }

    /** Similar searches: hot searches and channel titles sharing a character with the keyword. */
    private static List<Map<String, Object>> similar(Store st, String kw) {
        Set<String> out = new LinkedHashSet<>();
        List<String> pool = strings(st.data.getAsJsonArray("hotSearches"));
        pool.addAll(st.channels);
        for (String p : pool) {
            if (p.equals(kw)) continue;
            for (char c : kw.toCharArray()) if (p.indexOf(c) >= 0) out.add(p);
        }
        for (String p : pool) if (out.size() < 6) out.add(p);
        out.remove(kw);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String t : out) if (list.size() < 6) list.add(map("searchText", t, "id", String.valueOf(list.size() + 1)));
        return list;
    }

    // ---------- comments ----------

    static Comment comment(Store st, int id) {
        for (Comment c : st.comments) if (c.id == id) return c;
        return null;
    }

    private static void removeComment(Store st, Comment c) {
        st.comments.removeIf(x -> x == c || (c.levels == 0 && x.rootId == c.id));
    }

    static Map<String, Object> commentData(Store st, Comment c, User viewer) {
        User author = st.userById(c.userId), to = st.userById(c.replyUserId);
        Comment parent = comment(st, c.replyToId);
        int replies = 0;
        for (Comment x : st.comments) if (x.rootId == c.id) replies++;
        return map("Id", c.id, "ArticleId", Integer.parseInt(c.articleId), "UserId", c.userId, "Contents", c.contents,
                "SupportCount", c.likedBy.size(), "Levels", c.levels, "CommentId", c.rootId,
                "ReplyUserId", c.replyUserId, "ReplyCount", replies, "ArticleType", c.articleType,
                "PubAddress", c.pubAddress, "AddTimeStr", Store.ago(c.time),
                "UserName", author == null ? "已注销用户" : author.nickName, "UserImg", author == null || author.headImg == null ? "" : author.headImg,
                "ReplyUserName", to == null ? null : to.nickName, "ParentContents", parent == null ? null : parent.contents,
                "IsLike", viewer != null && c.likedBy.contains(viewer.id),
                "IsLoginUser", viewer != null && viewer.id == c.userId);
    }

    /** Top-level comments of an article with their replies; with commentId, that one comment and all replies. */
    private static Object comments(Store st, Req q) {
        User v = q.optUser();
        int only = q.qi("commentId", 0);
        String articleId = q.q("id", "");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (st) {
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                Comment c = st.comments.get(i);
                if (c.levels != 0 || (only > 0 ? c.id != only : !c.articleId.equals(articleId))) continue;
                List<Map<String, Object>> children = new ArrayList<>();
                for (Comment r : st.comments) if (r.rootId == c.id) children.add(map("Data", commentData(st, r, v)));
                out.add(map("Data", commentData(st, c, v), "Children", children));
            }
        }
        return ok(page(out, q.qi("pageIndex", 1), q.qi("pageSize", 20)));
    }

    private static Object addComment(Store st, Req q) {
        User u = q.user();
        Article a = st.article(q.b("articleID"));
        String text = q.b("contents");
        if (a == null) return refuse("文章不存在");
        if (text == null || text.isBlank()) return refuse("评论内容不能为空");
        if (text.length() > 500) return refuse("评论内容不能超过500字");
        synchronized (st) {
            Comment c = new Comment();
            c.id = st.nextId++;
            c.userId = u.id;
            c.articleId = a.id;
            c.articleType = q.b("articleType") == null ? a.handType : q.b("articleType");
            c.contents = text.trim();
            c.pubAddress = q.b("pubAddress") == null ? "" : q.b("pubAddress");
            c.time = LocalDateTime.now().withNano(0);
            c.levels = parse(q.b("levels"));
            if (c.levels != 0) {
                Comment to = comment(st, parse(q.b("commentId")));
                if (to == null) return refuse("回复的评论不存在");
                c.replyToId = to.id;
                c.rootId = to.levels == 0 ? to.id : to.rootId;
                c.replyUserId = q.b("replyUserId") == null ? to.userId : parse(q.b("replyUserId"));
                c.levels = 1;
            }
            st.comments.add(c);
            st.taskDone(u, "ComeOutComment");
        }
        return ok(null, "评论成功");
    }

    private static int parse(String s) {
        try {
            return s == null || s.isBlank() ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- likes, collections, history ----------

    private static Object like(Store st, Req q) {
        User u = q.user();
        String type = q.b("likeType"), id = q.b("id");
        boolean flag = !"false".equalsIgnoreCase(q.b("flag"));
        synchronized (st) {
            Article a = "Comment".equalsIgnoreCase(type) ? null : st.article(id);
            if (a == null) {
                Comment c = comment(st, parse(id));
                if (c == null) return refuse("点赞对象不存在");
                if (flag) {
                    if (c.likedBy.add(u.id)) st.taskDone(u, "SupportACA");
                } else c.likedBy.remove(u.id);
            } else if (toggle(st, u.likes, a, flag) && flag) {
                st.taskDone(u, "SupportACA");
            }
        }
        return ok("true", flag ? "点赞成功" : "取消点赞成功");
    }

    /** Puts the article in or out of the list; false when it already was as asked. */
    private static boolean toggle(Store st, List<Record> list, Article a, boolean on) {
        if (on == Store.has(list, a)) return false;
        if (on) list.add(new Record(st.nextId++, a));
        else list.removeIf(r -> r.article == a);
        return true;
    }

    private static Object records(Store st, Req q, List<Record> list) {
        User u = q.user();
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (st) {
            for (int i = list.size() - 1; i >= 0; i--) out.add(st.userNews(list.get(i), u));
        }
        return ok(page(out, q.qi("pageIndex", 1), q.qi("pageSize", 15)));
    }

    /** {"query":[record ids]} or, for history, {"query":[{articleType, userId, articleId}]}. */
    private static Object deleteRecords(Store st, Req q, List<Record> list) {
        Set<String> ids = new HashSet<>(), articleIds = new HashSet<>();
        for (JsonElement e : queryList(q)) {
            if (e.isJsonObject()) articleIds.add(e.getAsJsonObject().get("articleId").getAsString());
            else ids.add(e.getAsString());
        }
        if (ids.isEmpty() && articleIds.isEmpty()) return refuse("请选择要删除的内容");
        synchronized (st) {
            list.removeIf(r -> ids.contains(String.valueOf(r.id)) || articleIds.contains(r.article.id));
        }
        return ok(null, "删除成功");
    }

    private static Object clear(Store st, List<Record> list) {
        synchronized (st) {
            list.clear();
        }
        return ok(null, "清空成功");
    }

    private static JsonArray queryList(Req q) {
        JsonElement j = q.json();
        if (j.isJsonArray()) return j.getAsJsonArray();
        JsonElement v = q.obj().get("query");
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    // ---------- helpers ----------

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A small flat-coloured picture, its colour from the name, for article images. */
    private static byte[] picture(String path) {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((Math.abs(path.hashCode()) % 360) / 360f, 0.35f, 0.9f));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
