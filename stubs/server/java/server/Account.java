// Part of the local server that stands in for the app's backend (see LocalServer): login, account, points, message and version paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import server.LocalServer.Fail;
import server.LocalServer.Raw;
import server.LocalServer.Req;
import server.Store.Comment;
import server.Store.Log;
import server.Store.User;

import static server.LocalServer.ok;
import static server.LocalServer.page;
import static server.LocalServer.refuse;
import static server.News.map;

/** Accounts: login, codes, tokens, profile, uploads, version, score (sign-in, tasks, logs, goods), messages. */
final class Account {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    /** Sign-in points by day of the 7-day cycle. */
    private static final int[] SIGN_POINTS = {3, 3, 5, 5, 8, 8, 15};

    private Account() {
    }

    static void register(LocalServer s) {
        Store st = s.store;
        // ----- codes -----
        s.on("GET", "api/Common/AppSendSms", q -> sendSms(st, q));
        s.on("POST", "api/Common/AppSendSms", q -> sendSms(st, q));
        s.on("GET", "api/Common/AppSendEmail", q -> {
            q.user();
            String to = q.q("ToEmailAddress", "").trim();
            if (!EMAIL.matcher(to).matches()) return refuse("请输入正确的邮箱地址");
            for (User o : st.users) if (to.equalsIgnoreCase(o.email) && !o.loggedOff) return refuse("该邮箱已被绑定");
            st.issueCode(to, "e-mail");
            return ok(null, "验证码已发送");
        });
        // ----- login, registration, tokens -----
        s.on("POST", "api/Account/AppLoginByPhonePwd", q -> {
            User u = st.userByPhone(phone(q));
            String pwd = q.b("passWord");
            if (u == null) return refuse("该手机号未注册");
            if (pwd == null || !(pwd.equalsIgnoreCase(u.pwdMd5) || Store.md5(pwd).equals(u.pwdMd5)))
                return refuse("手机号或密码错误");
            return login(st, u);
        });
        s.on("POST", "api/Account/AppLoginBySms", q -> {
            String phone = phone(q);
            if (!st.takeCode(phone, q.b("verifyCode"))) return refuse("验证码错误或已过期");
            synchronized (st) {
                User u = st.userByPhone(phone);
                // A phone that is not registered yet is registered by its first code login.
                return login(st, u != null ? u : st.register(phone, null));
            }
        });
        s.on("POST", "api/Account/AppRegister", q -> {
            String phone = phone(q);
            if (st.userByPhone(phone) != null) return refuse("该手机号已注册");
            if (!st.takeCode(phone, q.b("verifyCode"))) return refuse("验证码错误或已过期");
            synchronized (st) {
                return login(st, st.register(phone, pwdMd5(q.b("passWord"))));
            }
        });
        s.on("POST", "api/Account/AppLoginByAliToken", q -> {
            // The one-key service is not here: its token is taken as the phone number it stands for.
            User u = st.userByPhone(q.b("token") == null ? "" : q.b("token").trim());
            if (u == null) return refuse("一键登录失败，请使用验证码登录");
            return login(st, u);
        });
        s.on("POST", "api/Account/AppResetPassword", q -> {
            String phone = phone(q), pwd = pwdMd5(q.b("passWord"));
            User u = st.userByPhone(phone);
            if (u == null) return refuse("该手机号未注册");
            if (pwd == null) return refuse("请输入新密码");
            if (!st.takeCode(phone, q.b("verifyCode"))) return refuse("验证码错误或已过期");
            u.pwdMd5 = pwd;
            return ok(null, "密码设置成功");
        });
        s.on("GET", "api/Account/GetAccountByPhone", q -> {
            User u = st.userByPhone(phone(q));
            return u == null ? ok(null, "该手机号未注册") : ok(st.userBean(u));
        });
        s.on("GET", "api/Account/AppVerifyAndRefreshToken", q -> verify(st, q));
        s.on("POST", "api/Account/AppVerifyAndRefreshToken", q -> verify(st, q));
        s.on("GET", "api/Account/AppGetCurrentLoginUserInfo", q -> ok(st.userBean(q.user())));
        s.on("POST", "api/Account/AppLoginOut", q -> {
            q.user();
            st.tokens.remove(q.token);
            return ok(null, "退出成功");
        });
        s.on("POST", "api/Account/AppLogOff", q -> {
            User u = q.user();
            synchronized (st) {
                u.loggedOff = true;
                st.tokens.values().removeIf(x -> x == u);
            }
            return ok(null, "账号已注销");
        });
        // ----- profile, binding, uploads -----
        s.on("POST", "api/Account/UpdateUserCommonInfo", q -> updateInfo(st, q));
        s.on("POST", "api/Common/UploadFileAsBase64", q -> {
            q.user();
            String content = q.b("fileContent"), ext = q.b("fileExpand") == null ? "jpg" : q.b("fileExpand");
            if (content == null || content.isBlank()) return refuse("文件内容为空");
            if (!ext.matches("(?i)jpg|jpeg|png|gif|webp")) return refuse("不支持的文件类型");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(content);
            } catch (IllegalArgumentException e) {
                return refuse("文件内容不是合法的 Base64");
            }
            String module = q.b("module") == null ? "File" : q.b("module").replaceAll("\\W", "");
            String path;
            synchronized (st) {
                path = "/upload/" + module + "/" + (st.nextId++) + "." + ext.toLowerCase();
            }
            st.uploads.put(path, bytes);
            return ok(List.of(st.base + path), "上传成功");
        });
        s.onPrefix("/upload/", q -> {
            byte[] b = st.uploads.get(q.path);
            if (b == null) throw new Fail(404, null, "文件不存在");
            return new Raw(q.path.endsWith(".png") ? "image/png" : "image/jpeg", b);
        });
        s.on("POST", "api/Account/AppResetEmail", q -> {
            User u = q.user();
            String email = q.b("emailAddress");
            String code = q.b("vliadateCode") != null ? q.b("vliadateCode") : q.b("validateCode");
            if (email == null || !EMAIL.matcher(email.trim()).matches()) return refuse("请输入正确的邮箱地址");
            if (!st.takeCode(email.trim(), code)) return refuse("验证码错误或已过期");
            u.email = email.trim();
            return ok(null, "邮箱绑定成功");
        });
        s.on("POST", "api/Account/UnbindEmail", q -> {
            User u = q.user();
            if (u.email == null) return refuse("尚未绑定邮箱");
            u.email = null;
            return ok(null, "邮箱已解绑");
        });
        s.on("POST", "api/Account/AppChangePhoneNumberBind", q -> {
            User u = q.user();
            String phone = phone(q);
            if (!PHONE.matcher(phone).matches()) return refuse("请输入正确的手机号");
            if (phone.equals(u.phone)) return refuse("新手机号不能与原手机号相同");
            if (st.userByPhone(phone) != null) return refuse("该手机号已被其他账号绑定");
            if (!st.takeCode(phone, q.b("verifyCode"))) return refuse("验证码错误或已过期");
            u.phone = phone;
            return ok(st.loginData(u), "手机号修改成功");
        });
        // ----- app version -----
        s.on("GET", "api/App/GetVersionUpdate", q -> {
            JsonObject v = st.data.getAsJsonObject("appVersion");
            String latest = v.get("Version").getAsString();
            Map<String, Object> av = map("DeviceType", v.get("DeviceType").getAsInt(), "IsForce", v.get("IsForce").getAsBoolean(),
                    "Link", st.base + "/files/sdb-" + latest + ".apk", "Message", News.strings(v.getAsJsonArray("Message")),
                    "Version", latest);
            return ok(map("appVersion", av, "isUpdate", newer(latest, q.q("version", "V0"))));
        });
        // Every path under /files/ returns 64 KiB of zero bytes under the APK content type, so the
        // update link downloads but gives no installable package.
        s.onPrefix("/files/", q -> new Raw("application/vnd.android.package-archive", new byte[64 * 1024]));
        // ----- score -----
        s.on("GET", "api/UserOperate/GetSignInfo", q -> ok(signInfo(q.user())));
        s.on("POST", "api/UserOperate/SignIn", q -> {
            User u = q.user();
            synchronized (st) {
                LocalDate today = LocalDate.now();
                if (today.equals(u.lastSign)) return refuse("今天已经签到过了");
                u.signDays = today.minusDays(1).equals(u.lastSign) ? u.signDays + 1 : 1;
                u.lastSign = today;
                int points = SIGN_POINTS[(u.signDays - 1) % 7];
                st.addLog(u, points, points, "签到", LocalDateTime.now().withNano(0));
                return ok(signInfo(u), "签到成功，友点+" + points);
            }
        });
        s.on("GET", "api/Task/GetMyTask", q -> tasks(st, q.user()));
        s.on("POST", "api/Task/ReceiveTaskAward", q -> {
            User u = q.user();
            int id = q.qi("myTaskId", 0);
            synchronized (st) {
                for (JsonElement e : st.data.getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("id").getAsInt() != id) continue;
                    String key = Store.taskKey(t);
                    if (u.prized.contains(key)) return award(false, "奖励已领取");
                    if (u.taskCounts.getOrDefault(key, 0) < t.get("amount").getAsInt()) return award(false, "任务未完成");
                    u.prized.add(key);
                    st.addLog(u, t.get("point").getAsInt(), t.get("empirical").getAsInt(), t.get("name").getAsString(),
                            LocalDateTime.now().withNano(0));
                    return award(true, "领取成功，友点+" + t.get("point").getAsInt());
                }
            }
            return award(false, "任务不存在");
        });
        s.on("GET", "api/UserGrader/GetPointLogs", q -> {
            User u = q.user();
            int total = 0;
            List<Map<String, Object>> logs = new ArrayList<>();
            synchronized (st) {
                for (Log l : u.logs) if (l.points > 0) total += l.points;
                for (int i = u.logs.size() - 1; i >= 0; i--) if (u.logs.get(i).points != 0) logs.add(log(u.logs.get(i)));
            }
            return ok(map("UserLogs", page(logs, q.qi("pageIndex", 1), q.qi("pageSize", 15)),
                    "UserPoints", u.points, "TotalPoints", total));
        });
        s.on("GET", "api/UserGrader/GetEmpiricalLogs", q -> {
            User u = q.user();
            int today = 0;
            List<Map<String, Object>> logs = new ArrayList<>();
            synchronized (st) {
                for (Log l : u.logs) if (l.time.toLocalDate().equals(LocalDate.now())) today += l.empirical;
                for (int i = u.logs.size() - 1; i >= 0; i--) if (u.logs.get(i).empirical != 0) logs.add(log(u.logs.get(i)));
            }
            JsonObject lv = st.level(u.empirical), next = st.nextLevel(u.empirical);
            return ok(map("GrowthToday", today, "EmpiricalValMin", lv.get("min").getAsInt(), "EmpiricalValue", u.empirical,
                    "UpgradeValue", next.get("min").getAsInt(), "Level", lv.get("level").getAsInt(),
                    "Title", lv.get("title").getAsString(), "UserLogs", page(logs, q.qi("pageIndex", 1), q.qi("pageSize", 15))));
        });
        // ----- score mall -----
        s.on("GET", "api/Score/GetGoodsDetail", q -> {
            JsonObject g = goods(st, q.q("id", q.q("goodsId")));
            if (g == null) return refuse("商品不存在");
            List<Map<String, Object>> pics = new ArrayList<>();
            for (int i = 0; i < 3; i++)
                pics.add(map("PictureId", g.get("id").getAsString() + "-" + i, "PictureUrl", picture(st, g, i)));
            return ok(map("data", goodsData(g), "list", pics));
        });
        s.on("POST", "api/Score/ExchangeGoods", q -> {
            User u = q.user();
            JsonObject g = goods(st, q.b("goodsId") != null ? q.b("goodsId") : q.b("id"));
            if (g == null) return refuse("商品不存在");
            int cost = g.get("integral").getAsInt();
            String remark = q.b("remark") == null ? "" : q.b("remark").trim();
            if ("1".equals(g.get("type").getAsString()) && remark.isEmpty()) return refuse("实物商品请备注详细的收货地址");
            synchronized (st) {
                if (u.points < cost) return refuse("友点不足，还差" + (cost - u.points) + "友点");
                st.addLog(u, -cost, 0, "兑换" + g.get("name").getAsString(), LocalDateTime.now().withNano(0));
                String now = LocalDateTime.now().withNano(0).format(Store.TIME);
                u.exchanges.add(0, map("OrderId", "EX" + (100000 + st.nextId++), "GoodsId", g.get("id").getAsString(),
                        "GoodsName", g.get("name").getAsString(), "GoodsType", g.get("type").getAsInt(), "Integral", cost,
                        "PictureUrl", picture(st, g, 0), "Remark", remark, "ExchangeTime", now, "OperateTime", now));
            }
            return ok("true", "兑换成功");
        });
        s.on("GET", "api/Score/GetExchangeRecords", q -> {
            User u = q.user();
            int type = q.qi("goodsType", q.qi("type", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (st) {
                for (Map<String, Object> r : u.exchanges) if (type == 0 || r.get("GoodsType").equals(type)) out.add(r);
            }
            return ok(page(out, q.qi("pageIndex", 1), q.qi("pageSize", 15)));
        });
        // ----- messages -----
        s.on("GET", "api/Message/GetMessageSetting", q -> {
            int[] m = q.user().messageSetting;
            return ok(map("isReply", m[0], "isLike", m[1], "isSystem", m[2]));
        });
        s.on("POST", "api/Message/ChangeMessageSetting", q -> {
            User u = q.user();
            String[] keys = {"isReply", "isLike", "isSystem"};
            int[] next = new int[3];
            for (int i = 0; i < 3; i++) {
                String v = q.b(keys[i]);
                if (v == null) return refuse("缺少参数 " + keys[i]);
                next[i] = "true".equalsIgnoreCase(v) || "1".equals(v.trim()) ? 1 : 0;
            }
            u.messageSetting = next;
            return ok(null, "设置成功");
        });
        s.on("GET", "api/Message/GetMessageSystemList", q -> {
            User u = q.user();
            List<Map<String, Object>> out = new ArrayList<>();
            JsonArray msgs = st.data.getAsJsonArray("systemMessages");
            for (int i = 0; i < msgs.size(); i++) {
                JsonObject m = msgs.get(i).getAsJsonObject();
                if (u.readMessages.contains("clear")) break;
                out.add(map("id", i + 1, "type", 3, "title", m.get("title").getAsString(),
                        "contents", m.get("contents").getAsString(), "addTime", m.get("time").getAsString(),
                        "isRead", u.readMessages.contains("3:" + (i + 1))));
            }
            return ok(page(out, q.qi("PageIndex", 1), q.qi("PageSize", 15)));
        });
        s.on("GET", "api/Message/GetMessageCommentList", q -> messages(st, q));
        s.on("POST", "api/Message/ChangeMessageRead", q -> {
            User u = q.user();
            int id = q.qi("id", parse(q.b("id"))), type = q.qi("type", parse(q.b("type")));
            u.readMessages.add(type + ":" + id);
            Map<String, Object> r = ok(null, "已读");
            r.put("isSuccess", id > 0);
            return r;
        });
        s.on("POST", "api/Message/ClearAllMessage", q -> {
            User u = q.user();
            u.readMessages.add("clear");
            synchronized (st) {
                for (Comment c : st.comments) if (targetOf(st, c) == u) c.readByTarget = true;
            }
            return ok(null, "清空成功");
        });
    }

    // ---------- accounts ----------

    private static String phone(Req q) {
        String p = q.b("phoneNumber");
        if (p == null) p = q.b("phone");
        return p == null ? "" : p.trim();
    }

    /** The app sends MD5(password); a plain one is hashed here. */
    private static String pwdMd5(String p) {
        if (p == null || p.isBlank()) return null;
        return p.matches("(?i)[0-9a-f]{32}") ? p.toLowerCase() : Store.md5(p);
    }

    private static Object login(Store st, User u) {
        synchronized (st) {
            st.taskDone(u, "Login");
            return ok(st.loginData(u), "登录成功");
        }
    }

    private static Object sendSms(Store st, Req q) {
        String phone = phone(q), type = q.q("type", q.b("type") == null ? "LoginSMS" : q.b("type"));
        if (!PHONE.matcher(phone).matches()) return refuse("请输入正确的手机号");
        boolean known = st.userByPhone(phone) != null;
        if ("RegisterSMS".equals(type) && known) return refuse("该手机号已注册");
        if ("ResetPasswordSMS".equals(type) && !known) return refuse("该手机号未注册");
        st.issueCode(phone, "SMS " + type);
        return ok(null, "验证码已发送");
    }

    /** ValidateTokenInfo: the token is checked and a fresh one issued (the old one stays valid). */
    private static Object verify(Store st, Req q) {
        String t = q.q("token", q.b("token"));
        if (t == null && q.json().isJsonPrimitive()) t = q.json().getAsString();
        if (t == null) t = q.token;
        User u = t == null ? null : st.userByToken(t.trim());
        if (u == null) return ok(map("Token", null, "UserId", 0, "IsValid", false, "ExpireTime", null));
        return ok(map("Token", st.issueToken(u), "UserId", u.id, "IsValid", true,
                "ExpireTime", LocalDateTime.now().plusDays(7).withNano(0).format(Store.TIME)));
    }

    private static Object updateInfo(Store st, Req q) {
        User u = q.user();
        String nick = q.b("nickName"), gender = q.b("gender"), head = q.b("headImgUrl"), bio = q.b("biography");
        if (q.b("id") != null && parse(q.b("id")) != u.id) return refuse("只能修改自己的资料");
        if (nick != null && (nick.isBlank() || nick.trim().length() > 12)) return refuse("昵称需为1-12个字");
        if (bio != null && bio.length() > 60) return refuse("简介不能超过60个字");
        if (gender != null && !gender.matches("(?i)Man|Woman|1|2")) return refuse("性别参数错误");
        synchronized (st) {
            if (nick != null) u.nickName = nick.trim();
            if (bio != null) u.biography = bio;
            if (gender != null) u.gender = gender.equalsIgnoreCase("Man") || gender.equals("1") ? 1 : 2;
            if (head != null && !head.isBlank()) {
                u.headImg = head;
                st.taskDone(u, "UploadHeadIcon");
            }
            if (u.nickName != null && u.gender != 0 && u.biography != null && !u.biography.isBlank()
                    && u.taskCounts.getOrDefault("DonePersonData", 0) == 0) st.taskDone(u, "DonePersonData");
        }
        return ok(null, "修改成功");
    }

    static boolean newer(String latest, String current) {
        String[] a = latest.replaceAll("[^0-9.]", "").split("\\."), b = current.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ---------- score ----------

    private static Map<String, Object> signInfo(User u) {
        LocalDate today = LocalDate.now();
        boolean running = today.equals(u.lastSign) || today.minusDays(1).equals(u.lastSign);
        return map("SignInDays", running ? u.signDays : 0,
                "LastSignInTime", u.lastSign == null ? "" : u.lastSign.format(Store.DAY) + " 00:00:00",
                "TodayState", today.equals(u.lastSign));
    }

    /** GetMyTaskData, without the envelope. */
    private static Object tasks(Store st, User u) {
        List<Map<String, Object>> once = new ArrayList<>(), daily = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.data.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                String key = Store.taskKey(t);
                int amount = t.get("amount").getAsInt(), count = Math.min(amount, u.taskCounts.getOrDefault(key, 0));
                Map<String, Object> m = map("Id", t.get("id").getAsInt(), "Code", t.get("code").getAsString(),
                        "Name", t.get("name").getAsString(), "Count", count, "Amount", amount,
                        "AwardEmpirical", t.get("empirical").getAsInt(), "AwardPoint", t.get("point").getAsInt(),
                        "IsPrize", u.prized.contains(key) ? 1 : 0, "IsDone", count >= amount);
                (t.get("once").getAsBoolean() ? once : daily).add(m);
            }
        }
        return map("OnceTask", once, "EveryDayTask", daily);
    }

    /** ReceiveTaskAwardData, without the envelope. */
    private static Object award(boolean success, String msg) {
        return map("success", success, "msg", msg, "data", success ? "true" : "false");
    }

    private static Map<String, Object> log(Log l) {
        return map("Level", l.level, "Points", l.points, "EmpiricalValue", l.empirical,
                "AddDate", l.time.format(Store.TIME), "OperateType", l.operateType);
    }

    private static JsonObject goods(Store st, String id) {
        for (JsonElement g : st.data.getAsJsonArray("goods"))
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        return null;
    }

    private static Map<String, Object> goodsData(JsonObject g) {
        return map("GoodsId", g.get("id").getAsString(), "GoodsName", g.get("name").getAsString(),
                "GoodsType", g.get("type").getAsString(), "GoodsDetail", g.get("detail").getAsString(),
                "Integral", g.get("integral").getAsInt(), "IsEnable", true, "IsDelete", false);
    }

    private static String picture(Store st, JsonObject g, int i) {
        return st.base + "/img/goods-" + g.get("id").getAsString() + "-" + i + ".png";
    }

    // ---------- messages ----------

    /** Whose message a reply is: the author of the comment it answers (not the replier). */
    private static User targetOf(Store st, Comment c) {
        Comment to = News.comment(st, c.replyToId);
        return to == null || to.userId == c.userId ? null : st.userById(to.userId);
    }

    /** isQA=true: replies to the user's comments; false: likes on the user's comments. */
    private static Object messages(Store st, Req q) {
        User u = q.user();
        boolean replies = !"false".equalsIgnoreCase(q.q("isQA", "true"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (st) {
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                Comment c = st.comments.get(i);
                if (replies) {
                    if (targetOf(st, c) != u || c.readByTarget) continue;
                    User from = st.userById(c.userId);
                    out.add(message(st, c, 1, from, c.contents, News.comment(st, c.replyToId).contents, u));
                } else if (c.userId == u.id && !c.readByTarget) {
                    for (int id : c.likedBy) {
                        if (id == u.id) continue;
                        out.add(message(st, c, 2, st.userById(id), "赞了你的评论", c.contents, u));
                    }
                }
            }
        }
        return ok(page(out, q.qi("PageIndex", 1), q.qi("PageSize", 15)));
    }

    private static Map<String, Object> message(Store st, Comment c, int type, User from, String text, String parent, User u) {
        Store.Article a = st.article(c.articleId);
        return map("id", c.id, "type", type, "userId", from == null ? 0 : from.id,
                "userName", from == null ? "" : from.nickName, "userImg", from == null ? null : from.headImg,
                "contents", text, "parentContents", parent, "articleId", a.id, "articleType", a.handType,
                "articleTitle", a.title, "addTime", c.time.format(Store.TIME), "addTimeStr", Store.ago(c.time),
                "isRead", u.readMessages.contains(type + ":" + c.id));
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
