/*
 * A replacement for the app's backend, which can't be had. Test/run support only, not part of the app.
 * A small HTTP server (JDK HttpServer + Gson) answering every path the app's API interfaces name
 * (unnamed/SkitApi, PayApi, AccountApi, ApiService, DelAccountApi, DeviceRepository, MeAccountRepository)
 * with the app's envelope {"id","result","error":{"code","message"}} and cursor paging ("next").
 * State lives in memory, seeded from stubs/backend/seed.json; the login token is read from header "token".
 * Nothing is ever paid by itself: an order turns paid only through markPaid() or POST _test/pay {orderNum}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;

public final class Backend {
    static final int NOT_LOGIN = 101005, BAD_PARAM = 100001, NOT_FOUND = 100404, STATE = 100409, COIN_SHORT = 200402;

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class User {
        long id; String nickname, phone, wxOpenId, devId, inviteKey, invitedBy, oaid, pushRegId, notice = "0";
        boolean tourist, inviteClaimed; long registerTime, lastActiveTime, vipStop;
        int balance, checkStreak, lotteryNum; long lastCheckDay = -10;
        int delStatus; long delApplyTime, delExpireTime, delDeleteTime; String delReason;
        final List<Map<String, Object>> bills = new ArrayList<>(), purchases = new ArrayList<>();
        final Map<String, Integer> chasing = new LinkedHashMap<>();      // skioKey -> episodes seen when chased/updated
        final Map<String, String> lastPlay = new LinkedHashMap<>();      // skioKey -> skssKey, most recent last
        final Set<String> likes = new HashSet<>(), unlocked = new HashSet<>(), adIds = new HashSet<>(), played = new HashSet<>();
        final Map<String, Integer> progress = new HashMap<>(), claimed = new HashMap<>();
        final List<Long> invitees = new ArrayList<>();
    }

    static final class Series {
        JsonObject seed; String key; int count, free, price, adUnlockNum, chasingUserNum, playNum;
        final int[] epLikes, epPlays;
        Series(JsonObject s) {
            seed = s; key = s.get("skioKey").getAsString(); count = s.get("episodes").getAsInt();
            free = s.get("freeNum").getAsInt(); price = s.get("price").getAsInt(); adUnlockNum = s.get("adUnlockNum").getAsInt();
            chasingUserNum = s.get("chasingUserNum").getAsInt(); playNum = s.get("playNum").getAsInt();
            epLikes = new int[count + 1]; epPlays = new int[count + 1];
        }
        String ep(int n) { return key + "_" + n; }
        int price(int n) { return n <= free ? 0 : price; }
    }

    static final class Order {
        String orderNum, payType; long userId, createTime; JsonObject goods; String kind; int payResult;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();   // phone -> {code, expiry seconds}
    private final Map<String, Series> series = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Object[]> playRecords = new HashMap<>();  // skprId -> {userId, skioKey, skssKey, finished}
    private final Map<Long, Object[]> adRecords = new HashMap<>();    // uadrId -> {userId, skioKey, seriesNum, used}
    private final Map<String, Object> devices = new HashMap<>();
    private long nextId = 10001, requestId;
    private HttpServer server;

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("series")) { Series s = new Series(e.getAsJsonObject()); series.put(s.key, s); }
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(JsonParser.parseString(Files.readString(seedFile().toPath())).getAsJsonObject());
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening at " + b.url());
    }

    /** The SMS code last issued for phone (also printed to the log), or null. */
    public synchronized String smsCode(String phone) { String[] c = smsCodes.get(phone); return c == null ? null : c[0]; }

    /** The push registration id the user's device last reported (device/report), or null. */
    public synchronized String pushRegId(long userId) { User u = users.get(userId); return u == null ? null : u.pushRegId; }
    /** The reason key of the user's deletion application, or null. */
    public synchronized String delReason(long userId) { User u = users.get(userId); return u == null ? null : u.delReason; }

    /** The upgrade level app/version answers for an older app (seed.json: 1 a reminder; 2 forced). */
    public synchronized void setUpgradeLevel(int level) { seed.getAsJsonObject("version").addProperty("upgradeLevel", level); }

    /** Marks an unpaid order paid and delivers its goods; false when there is no such unpaid order. */
    public synchronized boolean markPaid(String orderNum) {
        Order o = orders.get(orderNum);
        if (o == null || o.payResult != 0) return false;
        o.payResult = 1;
        User u = users.get(o.userId);
        JsonObject g = o.goods;
        if (o.kind.equals("vip")) u.vipStop = Math.max(now(), u.vipStop) + g.get("dayNum").getAsLong() * 86400;
        else if (o.kind.equals("coin")) {
            int n = g.get("goodsValue").getAsInt() + g.get("giveNum").getAsInt();
            coins(u, n, "充值", g.get("name").getAsString(), "充值");
        } else u.lotteryNum += g.get("lotteryNum").getAsInt();
        return true;
    }

    private static File seedFile() {
        String p = System.getProperty("backend.seed");
        if (p != null) return new File(p);
        File f = new File("stubs/backend/seed.json");
        if (f.exists()) return f;
        try {   // from target/test-classes back to the project
            File dir = new File(Backend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(dir, "../../stubs/backend/seed.json");
        } catch (Exception e) { return f; }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (this) {
                env.put("id", ++requestId);
                env.put("result", dispatch(path, req, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (ApiError e) {
            if (e.code == NOT_FOUND && e.getMessage().startsWith("unknown path")) status = 404;
            env.put("error", m("code", e.code, "message", e.getMessage()));
        } catch (RuntimeException e) {
            env.put("error", m("code", BAD_PARAM, "message", String.valueOf(e.getMessage())));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(String path, JsonObject q, String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        if (u != null) u.lastActiveTime = now();
        switch (path) {
            // account
            case "account/sms/send": return sendSms(str(q, "phone"));
            case "account/login/sms": return smsLogin(str(q, "phone"), str(q, "code"));
            case "account/login/device": return signIn(userBy(x -> need(q, "devId").equals(x.devId), x -> { x.devId = str(q, "devId"); x.tourist = true; }));
            case "account/login/fast": return signIn(phoneUser(phoneOf(need(q, "loginToken"))));
            case "account/login/wechat": { String id = "wx_" + need(q, "code"); return signIn(userBy(x -> id.equals(x.wxOpenId), x -> x.wxOpenId = id)); }
            case "account/logout": tokens.remove(token); return m();
            case "account/info": return accountInfo(login(u));
            case "account/del/apply": return delApply(login(u), need(q, "key"));
            case "account/del/cancel": return delCancel(login(u));
            case "account/del/status": return delView(login(u));
            // app and device
            case "app/config": return seed.get("config");
            case "app/version": return version(str(q, "versionStr"));
            case "device/push/set": return pushSet(login(u));
            case "device/report": return report(u, str(q, "oaid"), str(q, "pushRegId"));
            // catalogue and viewing
            case "skit/theater/list": return page(theater(u), q, 3);
            case "skit/rmd/list": return page(series.values().stream().map(s -> m("skitInfo", info(u, s), "skitSeriesInfo", epInfo(u, s, lastEp(u, s)))).toList(), q, 5);
            case "skit/chasing/list": return page(chasingList(login(u)), q, 10);
            case "skit/play/list": return page(playList(login(u)), q, 10);
            case "skit/info": return info(u, series(need(q, "skioKey")));
            case "skit/watch/play": return watchPlay(u);
            case "skit/play/series/info": return playInfo(u, series(need(q, "skioKey")), str(q, "skssKey"), integer(q, "allowBuy", 0) == 1);
            case "skit/series/list": return seriesList(u, series(need(q, "skioKey")), q);
            case "skit/play/del": login(u); for (String k : strings(q, "skioKeyList")) u.lastPlay.remove(k); return m();
            case "skit/chasing/set": return chase(login(u), series(need(q, "skioKey")), integer(q, "chasing", 1) == 1);
            case "skit/chasing/del": login(u); for (String k : strings(q, "skioKeyList")) chase(u, series(k), false); return m();
            case "skit/chasing/update": { login(u); Series s = series(need(q, "skioKey")); if (u.chasing.containsKey(s.key)) u.chasing.put(s.key, s.count); return m(); }
            case "skit/series/like/set": return like(login(u), series(need(q, "skioKey")), need(q, "skssKey"), integer(q, "liked", 1) == 1);
            case "skit/play/series/report": return reportPlay(login(u), series(need(q, "skioKey")), need(q, "skssKey"));
            case "skit/play/series/finish": return finishPlay(login(u), integer(q, "skprId", -1));
            case "skit/series/ad": return seriesAd(login(u), series(need(q, "skioKey")), need(q, "skssKey"));
            case "skit/series/ad/unlock": return adUnlock(login(u), integer(q, "uadrId", -1), need(q, "adIdStr"));
            // pay and wallet
            case "pay/wechat/order": return order(login(u), "wechat", need(q, "goodsKey"), integer(q, "goodsValue", -1));
            case "pay/alipay/order": return order(login(u), "alipay", need(q, "goodsKey"), integer(q, "goodsValue", -1));
            case "pay/wechat/order/back": case "pay/alipay/order/back": { Order o = myOrder(login(u), need(q, "orderNum")); return m("orderNum", o.orderNum, "payResult", o.payResult); }
            case "pay/wechat/order/cancel": case "pay/alipay/order/cancel": return cancelOrder(myOrder(login(u), need(q, "orderNum")));
            case "pay/vip/status": return vipStatus(login(u));
            case "pay/buy/info": return buyInfo(login(u));
            case "pay/order/list": return page(orderList(login(u)), q, 10);
            case "pay/buy/skit/list": return page(reversed(login(u).purchases), q, 10);
            case "ad/gen": { String id = "ad" + (nextId++) + Long.toHexString(random.nextLong()); login(u).adIds.add(id); return m("adIdStr", id); }
            case "wallet/balance/info": return m("balance", login(u).balance);
            case "wallet/bill/list": return page(reversed(login(u).bills), q, 10);
            // welfare tasks
            case "task/conf": return taskConf(login(u));
            case "task/list": login(u).notice = String.valueOf(integer(q, "noticeStatus", 0)); return taskList(u);
            case "task/check/pull": return checkIn(login(u));
            case "task/lottery/draw": return draw(login(u), integer(q, "versionNum", -1));
            case "task/lottery/ad": return lotteryAd(login(u), need(q, "adIdStr"));
            case "task/watch": return watch(login(u), need(q, "adIdStr"));
            case "task/watch/pull": return watchPull(login(u), integer(q, "index", 0));
            case "task/ad/watch": return step(login(u), 3, need(q, "adIdStr"));
            case "task/reward/pull": return pullReward(login(u), integer(q, "taskType", 0));
            case "task/share": return m("rewardNum", step(login(u), 6, null).get("rewardNum"));
            case "task/theater": return m("rewardNum", step(login(u), 4, null).get("rewardNum"));
            case "task/invite/check": return invite(login(u), need(q, "key"));
            // test hook
            case "_test/pay": { String n = need(q, "orderNum"); if (!markPaid(n)) throw new ApiError(STATE, "no unpaid order " + n); return m("orderNum", n, "payResult", 1); }
            default: throw new ApiError(NOT_FOUND, "unknown path " + path);
        }
    }

    // ---- account ----

    private Object sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(BAD_PARAM, "invalid phone");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(now() + 300)});
        // No SMS is sent. The code only goes to standard output and to smsCode(phone), and a test
        // or person has to read it from there.
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return m("phone", phone, "expireTime", now() + 300);
    }

    private Object smsLogin(String phone, String code) {
        String[] c = phone == null ? null : smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < now()) throw new ApiError(BAD_PARAM, "wrong or expired code");
        smsCodes.remove(phone);
        return signIn(phoneUser(phone));
    }

    /** The carrier resolves a one-click token to the device's number, which the stand-in's token carries ("number:nonce"). */
    private static String phoneOf(String loginToken) {
        String phone = loginToken.split(":", 2)[0];
        if (!phone.matches("1\\d{10}")) throw new ApiError(BAD_PARAM, "invalid loginToken");
        return phone;
    }

    private User phoneUser(String phone) { return userBy(x -> phone.equals(x.phone), x -> x.phone = phone); }

    private User userBy(java.util.function.Predicate<User> match, java.util.function.Consumer<User> init) {
        for (User x : users.values()) if (match.test(x)) return x;
        User x = new User();
        x.id = nextId++; x.registerTime = x.lastActiveTime = now(); init.accept(x);
        x.nickname = (x.tourist ? "游客" : "用户") + x.id; x.inviteKey = "I" + x.id;
        x.lotteryNum = seed.getAsJsonObject("tasks").getAsJsonObject("lottery").get("startNum").getAsInt();
        users.put(x.id, x);
        return x;
    }

    private Object signIn(User x) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, x.id);
        return m("tokenData", m("tokenStr", t, "expireTime", now() + 30 * 86400, "renewTime", now() + 7 * 86400), "meUserInfo", userInfo(x));
    }

    private static User login(User u) { if (u == null) throw new ApiError(NOT_LOGIN, "login required"); return u; }

    private Map<String, Object> userInfo(User x) {
        return m("userId", x.id, "idNum", String.valueOf(x.id), "nickname", x.nickname, "signature", "", "avatar", "", "birthday", 0,
                "gender", 0, "cover", "", "logout", x.delStatus == 5 ? 1 : 0, "finish", x.tourist ? 0 : 1, "tourist", x.tourist ? 1 : 0,
                "lastActiveTime", x.lastActiveTime, "registerTime", x.registerTime);
    }

    private Object accountInfo(User u) {
        String mask = u.phone == null ? null : u.phone.substring(0, 3) + "****" + u.phone.substring(7);
        return m("userId", u.id, "mobileProtect", mask, "wechatBind", u.wxOpenId == null ? 0 : 1, "appleBind", 0);
    }

    private Object delApply(User u, String key) {
        boolean known = false;
        for (JsonElement e : seed.getAsJsonObject("config").getAsJsonArray("logoutReasonList")) known |= key.equals(e.getAsJsonObject().get("key").getAsString());
        if (!known) throw new ApiError(BAD_PARAM, "unknown reason " + key);
        if (u.delStatus == 1) throw new ApiError(STATE, "already applying");
        u.delStatus = 1; u.delReason = key; u.delApplyTime = now(); u.delExpireTime = now() + 7 * 86400; u.delDeleteTime = now() + 15 * 86400;
        return delView(u);
    }

    private Object delCancel(User u) {
        if (u.delStatus != 1) throw new ApiError(STATE, "no deletion applied");
        u.delStatus = 2;
        return delView(u);
    }

    private Object delView(User u) {
        long left = u.delStatus == 1 ? Math.max(0, (u.delExpireTime - now() + 86399) / 86400) : 0;
        return m("userId", u.id, "status", u.delStatus, "applyTime", u.delApplyTime, "expireTime", u.delExpireTime,
                "deleteTime", u.delDeleteTime, "expireDayNum", left);
    }

    // ---- app and device ----

    private Object version(String client) {
        JsonObject v = seed.getAsJsonObject("version");
        boolean up = client != null && compareVersion(client, v.get("versionStr").getAsString()) < 0;
        Map<String, Object> r = gson.fromJson(v, LinkedHashMap.class);
        r.put("upgrade", up ? 1 : 0);
        r.put("upgradeLevel", up ? v.get("upgradeLevel").getAsInt() : 0);
        r.put("toMarket", v.get("toMarket").getAsInt());
        r.put("upgradeTime", v.get("upgradeTime").getAsLong());
        return r;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private Object pushSet(User u) {
        return m("userId", u.id, "userIdStr", String.valueOf(u.id), "alias", "u" + u.id,
                "tagList", List.of(u.tourist ? "tourist" : "member", isVip(u) ? "vip" : "normal"));
    }

    private Object report(User u, String oaid, String pushRegId) {
        if (u != null) { u.oaid = oaid; u.pushRegId = pushRegId; }
        Map<String, Object> d = m("oaid", oaid, "pushRegId", pushRegId, "userId", u == null ? 0 : u.id, "reportTime", now());
        devices.put(oaid == null ? "" : oaid, d);
        return d;
    }

    // ---- catalogue ----

    private Series series(String key) {
        Series s = series.get(key);
        if (s == null) throw new ApiError(NOT_FOUND, "no series " + key);
        return s;
    }

    private static int epNum(Series s, String skssKey) {
        if (skssKey != null && skssKey.startsWith(s.key + "_")) {
            try { int n = Integer.parseInt(skssKey.substring(s.key.length() + 1)); if (n >= 1 && n <= s.count) return n; } catch (NumberFormatException ignored) { }
        }
        throw new ApiError(NOT_FOUND, "no episode " + skssKey);
    }

    private int lastEp(User u, Series s) { String k = u == null ? null : u.lastPlay.get(s.key); return k == null ? 1 : epNum(s, k); }

    private Map<String, Object> info(User u, Series s) {
        JsonObject j = s.seed;
        return m("skioKey", s.key, "name", j.get("name").getAsString(), "desc", j.get("desc").getAsString(), "channel", j.get("channel").getAsInt(),
                "coverUrl", j.get("coverUrl").getAsString(), "categoryName", j.get("categoryName").getAsString(), "labelTextList", j.get("labelTextList"),
                "finish", j.get("finish").getAsInt(), "totalNum", j.has("totalNum") ? j.get("totalNum").getAsInt() : s.count, "realNum", s.count,
                "chasingUserNum", s.chasingUserNum, "playNum", s.playNum, "skitStatus", m("chasing", u != null && u.chasing.containsKey(s.key) ? 1 : 0),
                "lastSkitSeriesInfo", epInfo(u, s, s.count));
    }

    private boolean unlocked(User u, Series s, int n) { return s.price(n) == 0 || (u != null && u.unlocked.contains(s.ep(n))); }

    private boolean playable(User u, Series s, int n) { return unlocked(u, s, n) || isVip(u); }

    /** The locked episodes one ad would unlock, starting at episode n. */
    private List<Integer> adBatch(User u, Series s, int n) {
        List<Integer> r = new ArrayList<>();
        for (int i = n; i <= s.count && r.size() < s.adUnlockNum; i++) if (!unlocked(u, s, i)) r.add(i);
        return r;
    }

    private Map<String, Object> epInfo(User u, Series s, int n) {
        int price = s.price(n);
        Map<String, Object> status = m("liked", u != null && u.likes.contains(s.ep(n)) ? 1 : 0, "unlock", unlocked(u, s, n) ? 1 : 0,
                "buyPrice", price, "adUnlock", price > 0 && s.adUnlockNum > 0 ? 1 : 0, "vipUnlock", price > 0 ? 1 : 0, "coinUnlock", price > 0 ? 1 : 0,
                "adUnlockNum", s.adUnlockNum, "seriesNumList", adBatch(u, s, n));
        return m("skssKey", s.ep(n), "seriesNum", n, "name", String.valueOf(n), "desc", s.seed.get("name").getAsString() + " 第" + n + "集",
                "timeNum", s.seed.get("timeNum").getAsLong(), "likeUserNum", s.epLikes[n], "playNum", s.epPlays[n], "type", 1, "skitSeriesStatus", status);
    }

    private String playUrl(Series s, int n) { return String.format(s.seed.get("url").getAsString(), n); }

    private List<Object> theater(User u) {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("theater")) {
            JsonObject t = e.getAsJsonObject();
            List<Object> infos = new ArrayList<>();
            for (JsonElement k : t.getAsJsonArray("skioKeys")) infos.add(info(u, series(k.getAsString())));
            r.add(m("title", t.get("title").getAsString(), "subTitle", t.get("subTitle").getAsString(), "styleType", t.get("styleType").getAsInt(), "skitInfoList", infos));
        }
        return r;
    }

    private List<Object> chasingList(User u) {
        List<Object> r = new ArrayList<>();
        for (Map.Entry<String, Integer> e : u.chasing.entrySet()) {
            Series s = series(e.getKey());
            r.add(0, m("skitInfo", info(u, s), "skitSeriesInfo", epInfo(u, s, lastEp(u, s)),
                    "hotPlay", s.playNum >= seed.get("hotPlayNum").getAsInt() ? 1 : 0, "newPlay", s.count > e.getValue() ? 1 : 0));
        }
        return r;
    }

    private List<Object> playList(User u) {
        List<Object> r = new ArrayList<>();
        for (Map.Entry<String, String> e : u.lastPlay.entrySet()) {
            Series s = series(e.getKey());
            r.add(0, m("skitInfo", info(u, s), "skitSeriesInfo", epInfo(u, s, epNum(s, e.getValue()))));
        }
        return r;
    }

    private Object watchPlay(User u) {
        if (u == null || u.lastPlay.isEmpty()) return m();
        String key = null;
        for (String k : u.lastPlay.keySet()) key = k;
        return m("skitInfo", info(u, series(key)), "skssKey", u.lastPlay.get(key));
    }

    private Object playInfo(User u, Series s, String skssKey, boolean allowBuy) {
        int n = skssKey == null || skssKey.isEmpty() ? lastEp(u, s) : epNum(s, skssKey);
        Integer useCoin = null;
        if (!playable(u, s, n) && allowBuy && u != null && u.balance >= s.price(n)) {
            coins(u, -s.price(n), "解锁剧集", s.seed.get("name").getAsString() + " 第" + n + "集", "消费");
            unlock(u, s, List.of(n), 2, s.price(n));
            useCoin = s.price(n);
        }
        boolean ok = playable(u, s, n);
        Map<String, Object> r = m("playStatus", ok ? 1 : 0, "playUrl", ok ? playUrl(s, n) : null, "skitSeriesInfo", epInfo(u, s, n),
                "balance", u == null ? null : u.balance, "useCoin", useCoin);
        if (!ok) {
            int price = s.price(n), balance = u == null ? 0 : u.balance;
            r.put("playUnlockInfo", m("diffCoin", Math.max(0, price - balance), "buyPrice", price, "adUnlock", s.adUnlockNum > 0 ? 1 : 0,
                    "vipUnlock", 1, "coinUnlock", 1, "adUnlockNum", s.adUnlockNum, "seriesNumList", adBatch(u, s, n)));
        }
        return r;
    }

    private void unlock(User u, Series s, List<Integer> nums, int unlockType, int coins) {
        StringBuilder desc = new StringBuilder();
        for (int n : nums) { u.unlocked.add(s.ep(n)); desc.append(desc.length() == 0 ? "第" : "、").append(n); }
        u.purchases.add(m("title", s.seed.get("name").getAsString(), "desc", desc + "集", "unlockType", unlockType, "numChange", coins, "createTime", now()));
    }

    private Object seriesList(User u, Series s, JsonObject q) {
        int from = cursor(q), size = integer(q, "pageSize", 1000);
        List<Object> list = new ArrayList<>();
        for (int n = from + 1; n <= Math.min(s.count, from + size); n++)
            list.add(m("skitSeriesInfo", epInfo(u, s, n), "playUrl", playable(u, s, n) ? playUrl(s, n) : null, "positionMs", 0));
        return m("list", list, "skssKeyWatch", u == null ? null : u.lastPlay.get(s.key));
    }

    private Object chase(User u, Series s, boolean on) {
        if (on && !u.chasing.containsKey(s.key)) { u.chasing.put(s.key, s.count); s.chasingUserNum++; }
        if (!on && u.chasing.remove(s.key) != null) s.chasingUserNum = Math.max(0, s.chasingUserNum - 1);
        return m("skioKey", s.key, "chasing", on ? 1 : 0, "chasingUserNum", s.chasingUserNum);
    }

    private Object like(User u, Series s, String skssKey, boolean on) {
        int n = epNum(s, skssKey);
        if (on ? u.likes.add(skssKey) : u.likes.remove(skssKey)) s.epLikes[n] = Math.max(0, s.epLikes[n] + (on ? 1 : -1));
        return m("skssKey", skssKey, "liked", on ? 1 : 0, "likeUserNum", s.epLikes[n]);
    }

    private Object reportPlay(User u, Series s, String skssKey) {
        int n = epNum(s, skssKey);
        u.lastPlay.remove(s.key);
        u.lastPlay.put(s.key, skssKey);
        s.playNum++; s.epPlays[n]++;
        if (u.played.add(today() + ":" + skssKey)) u.progress.merge(taskKey(7), 1, Integer::sum);
        long id = nextId++;
        playRecords.put(id, new Object[]{u.id, s.key, skssKey, false});
        return m("skprId", id);
    }

    private Object finishPlay(User u, long id) {
        Object[] r = playRecords.get(id);
        if (r == null || (long) r[0] != u.id) throw new ApiError(NOT_FOUND, "no play record " + id);
        r[3] = true;
        return m("skprId", id);
    }

    private Object seriesAd(User u, Series s, String skssKey) {
        int n = epNum(s, skssKey);
        if (s.adUnlockNum == 0 || unlocked(u, s, n)) throw new ApiError(STATE, "episode needs no ad");
        long id = nextId++;
        adRecords.put(id, new Object[]{u.id, s.key, n, false});
        return m("uadrId", id);
    }

    private Object adUnlock(User u, long uadrId, String adIdStr) {
        Object[] r = adRecords.get(uadrId);
        if (r == null || (long) r[0] != u.id || (boolean) r[3]) throw new ApiError(NOT_FOUND, "no open ad record " + uadrId);
        useAd(u, adIdStr);
        r[3] = true;
        Series s = series((String) r[1]);
        List<Integer> batch = adBatch(u, s, (int) r[2]);
        unlock(u, s, batch, 1, 0);
        List<Object> infos = new ArrayList<>();
        for (int n : batch) infos.add(epInfo(u, s, n));
        List<Integer> next = adBatch(u, s, (int) r[2]);
        return m("unlockNum", batch.size(), "skitSeriesInfoList", infos, "skssKeyNext", next.isEmpty() ? null : s.ep(next.get(0)), "seriesNumNextList", next);
    }

    private void useAd(User u, String adIdStr) {
        if (!u.adIds.remove(adIdStr)) throw new ApiError(BAD_PARAM, "unknown or used ad id");
    }

    // ---- pay and wallet ----

    private boolean isVip(User u) { return u != null && u.vipStop > now(); }

    private void coins(User u, int change, String title, String subTitle, String tag) {
        u.balance += change;
        u.bills.add(m("title", title, "subTitle", subTitle, "subTitleTagText", tag, "numChange", change, "createTime", now()));
    }

    private Object order(User u, String payType, String goodsKey, int goodsValue) {
        Order o = new Order();
        for (String[] kind : new String[][]{{"vip", "vipPackages"}, {"coin", "coinPackages"}}) {
            for (JsonElement e : seed.getAsJsonArray(kind[1])) if (goodsKey.equals(e.getAsJsonObject().get("goodsKey").getAsString())) { o.goods = e.getAsJsonObject(); o.kind = kind[0]; }
        }
        for (JsonElement e : lotteryConf().getAsJsonArray("buyList")) if (goodsKey.equals(e.getAsJsonObject().get("goodsKey").getAsString())) { o.goods = e.getAsJsonObject(); o.kind = "lottery"; }
        if (o.goods == null || o.goods.get("goodsValue").getAsInt() != goodsValue) throw new ApiError(NOT_FOUND, "no goods " + goodsKey + "/" + goodsValue);
        o.orderNum = "O" + (nextId++) + String.format("%04d", random.nextInt(10000));
        o.payType = payType; o.userId = u.id; o.createTime = now();
        orders.put(o.orderNum, o);
        int price = o.goods.get("price").getAsInt();
        JsonObject pay = seed.getAsJsonObject("pay");
        if (payType.equals("alipay")) {
            // The sign here is only a SHA-1 hex of the parameter text, with no key. The Alipay app
            // payment string that Alipay's SDK accepts carries more parameters (method, charset,
            // biz_content and others). It is signed with the merchant's RSA key, so this text only
            // serves a client that does not check it.
            String text = "app_id=" + pay.get("aliAppId").getAsString() + "&out_trade_no=" + o.orderNum + "&total_amount=" + String.format("%d.%02d", price / 100, price % 100);
            return m("orderNum", o.orderNum, "appId", pay.get("aliAppId").getAsString(), "payText", text + "&sign=" + sha1(text));
        }
        String nonce = Long.toHexString(random.nextLong()), prepay = "wx" + o.orderNum;
        // WeChat's APP payment sign is computed over these fields together with the merchant's API
        // key (MD5 or HMAC-SHA256), not as a keyless SHA-1. A WeChat client that checks it would
        // not accept this sign.
        String signed = "appid=" + pay.get("wxAppId").getAsString() + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + pay.get("wxPartnerId").getAsString()
                + "&prepayid=" + prepay + "&timestamp=" + o.createTime;
        return m("orderNum", o.orderNum, "appId", pay.get("wxAppId").getAsString(), "partnerId", pay.get("wxPartnerId").getAsString(), "prepayId", prepay,
                "packageStr", "Sign=WXPay", "nonceStr", nonce, "timestamp", o.createTime, "sign", sha1(signed));
    }

    private Order myOrder(User u, String orderNum) {
        Order o = orders.get(orderNum);
        if (o == null || o.userId != u.id) throw new ApiError(NOT_FOUND, "no order " + orderNum);
        return o;
    }

    private Object cancelOrder(Order o) {
        if (o.payResult != 0) throw new ApiError(STATE, "order is not unpaid");
        o.payResult = 3;
        return o.orderNum;
    }

    private Object vipStatus(User u) { return m("status", isVip(u) ? 1 : 0, "stopTime", u.vipStop); }

    private Object buyInfo(User u) {
        JsonObject c = seed.getAsJsonObject("config");
        boolean vip = c.get("appPayVip").getAsInt() == 1, coin = c.get("appPayRecharge").getAsInt() == 1;
        return m("defaultType", vip && !isVip(u) ? 1 : coin ? 2 : 0, "rechargeList", coin ? seed.get("coinPackages") : null,
                "vipBuyList", vip ? seed.get("vipPackages") : null, "rechargeTips", seed.getAsJsonObject("pay").get("rechargeTips").getAsString());
    }

    private List<Object> orderList(User u) {
        List<Object> r = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != u.id) continue;
            int show = o.payResult != 0 ? 0 : now() - o.createTime < 900 ? 1 : 3;
            r.add(0, m("orderNum", o.orderNum, "title", o.goods.get("name").getAsString(), "desc", o.goods.get("desc").getAsString(),
                    "money", o.goods.get("price").getAsInt(), "createTime", o.createTime, "payTypeText", o.payType.equals("wechat") ? "微信支付" : "支付宝",
                    "payResult", o.payResult, "showType", show));
        }
        return r;
    }

    // ---- welfare tasks ----

    private JsonObject tasks() { return seed.getAsJsonObject("tasks"); }

    private JsonObject lotteryConf() { return tasks().getAsJsonObject("lottery"); }

    private JsonObject subTask(int type) {
        for (JsonElement g : tasks().getAsJsonArray("groups"))
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("subList")) if (e.getAsJsonObject().get("taskType").getAsInt() == type) return e.getAsJsonObject();
        throw new ApiError(NOT_FOUND, "no task " + type);
    }

    private static String daily(int type) { return type + "@" + today(); }

    private String taskKey(int type) { JsonObject t = subTask(type); return t.has("daily") && t.get("daily").getAsBoolean() ? daily(type) : String.valueOf(type); }

    /** One step of a task the app reports (watch ad 3 with its ad id, theater 4, share 6). */
    private Map<String, Object> step(User u, int type, String adIdStr) {
        if (u.progress.getOrDefault(taskKey(type), 0) >= subTask(type).get("totalNum").getAsInt()) throw new ApiError(STATE, "task already done");
        if (adIdStr != null) useAd(u, adIdStr);
        u.progress.merge(taskKey(type), 1, Integer::sum);
        return progress(u, type);
    }

    private Map<String, Object> progress(User u, int type) {
        JsonObject t = subTask(type);
        int total = t.get("totalNum").getAsInt(), reward = t.get("rewardNum").getAsInt();
        String key = taskKey(type);
        int done = switch (type) {
            case 1 -> u.notice.equals("1") ? 1 : 0;
            case 2 -> u.phone != null ? 1 : 0;
            case 5 -> u.chasing.size();
            case 8 -> (int) orders.values().stream().filter(o -> o.userId == u.id && o.payResult == 1).count();
            default -> u.progress.getOrDefault(key, 0);
        };
        int finish = Math.min(total, done), pending = finish - u.claimed.getOrDefault(key, 0);
        Map<String, Object> r = m("rewardNum", reward, "finishStatus", finish >= total ? 1 : 0, "pullStatus", pending > 0 ? 1 : 0,
                "pullNum", pending, "totalNum", total, "finishNum", finish);
        for (String extra : new String[]{"lookTime", "shareTitle", "shareText", "shareUrl"}) if (t.has(extra)) r.put(extra, t.get(extra));
        if (type == 5) r.put("skitNum", total);
        return r;
    }

    private Object pullReward(User u, int type) {
        if (type == 12) {
            Map<String, Object> inv = inviteView(u);
            if ((int) inv.get("pullStatus") != 1) throw new ApiError(STATE, "nothing to claim");
            u.inviteClaimed = true;
            coins(u, (int) inv.get("rewardNum"), "邀请好友", "任务奖励", "福利");
            return m("rewardNum", inv.get("rewardNum"));
        }
        Map<String, Object> p = progress(u, type);
        int pending = (int) p.get("pullNum");
        if (pending <= 0) throw new ApiError(STATE, "nothing to claim");
        u.claimed.merge(taskKey(type), pending, Integer::sum);
        int reward = pending * (int) p.get("rewardNum");
        coins(u, reward, subTask(type).get("name").getAsString(), "任务奖励", "福利");
        return m("rewardNum", reward);
    }

    private Map<String, Object> checkView(User u) {
        long d = today();
        boolean todayDone = u.lastCheckDay == d, live = todayDone || u.lastCheckDay == d - 1;
        int streak = live ? u.checkStreak : 0;
        if (!todayDone && streak == 7) streak = 0;
        JsonArray rewards = tasks().getAsJsonObject("checkIn").getAsJsonArray("rewards");
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= rewards.size(); i++) days.add(m("dayNum", i, "dayCheck", i <= streak ? 1 : 0, "rewardNum", rewards.get(i - 1).getAsInt()));
        return m("todayNum", streak, "todayCheck", todayDone ? 1 : 0, "list", days);
    }

    private Object checkIn(User u) {
        Map<String, Object> v = checkView(u);
        if ((int) v.get("todayCheck") == 1) throw new ApiError(STATE, "already checked in today");
        JsonArray rewards = tasks().getAsJsonObject("checkIn").getAsJsonArray("rewards");
        u.checkStreak = (int) v.get("todayNum") % rewards.size() + 1;
        u.lastCheckDay = today();
        int reward = rewards.get(u.checkStreak - 1).getAsInt();
        coins(u, reward, "签到", "第" + u.checkStreak + "天", "福利");
        return m("rewardNum", reward, "dayNum", u.checkStreak, "list", checkView(u).get("list"));
    }

    private Map<String, Object> watchView(User u) {
        JsonArray rewards = tasks().getAsJsonObject("watch").getAsJsonArray("rewards");
        int done = u.progress.getOrDefault(daily(10), 0);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++)
            items.add(m("rewardNum", rewards.get(i).getAsInt(), "finishStatus", i < done ? 1 : 0, "pullStatus", i < done && !u.claimed.containsKey(daily(10) + "#" + i) ? 1 : 0));
        return m("totalNum", rewards.size(), "finishNum", done, "list", items);
    }

    private Object watch(User u, String adIdStr) {
        JsonArray rewards = tasks().getAsJsonObject("watch").getAsJsonArray("rewards");
        int done = u.progress.getOrDefault(daily(10), 0);
        if (done >= rewards.size()) throw new ApiError(STATE, "all videos watched today");
        useAd(u, adIdStr);
        u.progress.put(daily(10), done + 1);
        return m("rewardNum", rewards.get(done).getAsInt());
    }

    private Object watchPull(User u, int index) {
        Map<String, Object> v = watchView(u);
        List<?> items = (List<?>) v.get("list");
        if (index < 1 || index > items.size() || (int) ((Map<?, ?>) items.get(index - 1)).get("pullStatus") != 1) throw new ApiError(STATE, "nothing to claim");
        u.claimed.put(daily(10) + "#" + (index - 1), 1);
        int reward = (int) ((Map<?, ?>) items.get(index - 1)).get("rewardNum");
        coins(u, reward, "看视频", "第" + index + "个视频", "福利");
        return m("rewardNum", reward);
    }

    private int adDrawsLeft(User u) { return lotteryConf().get("adNum").getAsInt() - u.progress.getOrDefault(daily(11), 0); }

    private Map<String, Object> lotteryView(User u) {
        JsonObject l = lotteryConf();
        return m("currNum", u.lotteryNum, "list", l.get("prizes"), "category", adDrawsLeft(u) > 0 ? 2 : 1, "adNum", adDrawsLeft(u),
                "buyList", l.get("buyList"), "versionNum", l.get("versionNum").getAsInt());
    }

    private Object draw(User u, int versionNum) {
        JsonObject l = lotteryConf();
        JsonArray prizes = l.getAsJsonArray("prizes");
        int version = l.get("versionNum").getAsInt();
        if (versionNum != version) return m("result", 0, "key", "", "rewardNum", 0, "list", prizes, "versionNum", version);
        if (u.lotteryNum <= 0) throw new ApiError(STATE, "no draws left");
        u.lotteryNum--;
        JsonObject p = prizes.get(random.nextInt(prizes.size())).getAsJsonObject();
        coins(u, p.get("rewardNum").getAsInt(), "幸运抽卡", p.get("name").getAsString(), "福利");
        return m("result", 1, "key", p.get("key").getAsString(), "rewardNum", p.get("rewardNum").getAsInt(), "list", prizes, "versionNum", version);
    }

    private Object lotteryAd(User u, String adIdStr) {
        if (adDrawsLeft(u) <= 0) throw new ApiError(STATE, "no ad draws left today");
        useAd(u, adIdStr);
        u.progress.merge(daily(11), 1, Integer::sum);
        u.lotteryNum++;
        return m("currNum", u.lotteryNum, "adNum", adDrawsLeft(u));
    }

    private Map<String, Object> inviteView(User u) {
        JsonObject c = tasks().getAsJsonObject("invite");
        int total = c.get("totalNum").getAsInt(), finish = Math.min(total, u.invitees.size());
        List<Object> list = new ArrayList<>();
        for (long id : u.invitees) list.add(m("name", users.get(id).nickname, "iconUrl", ""));
        return m("totalNum", total, "finishNum", finish, "rewardNum", c.get("rewardNum").getAsInt(), "finishStatus", finish >= total ? 1 : 0,
                "pullStatus", finish >= total && !u.inviteClaimed ? 1 : 0, "list", list, "inviteTitle", c.get("inviteTitle").getAsString(),
                "inviteText", c.get("inviteText").getAsString(), "inviteUrl", String.format(c.get("inviteUrl").getAsString(), u.inviteKey));
    }

    private Object invite(User u, String key) {
        User from = null;
        for (User x : users.values()) if (key.equals(x.inviteKey)) from = x;
        if (from == null) throw new ApiError(NOT_FOUND, "no invite key " + key);
        if (from == u || u.invitedBy != null) throw new ApiError(STATE, "invite not allowed");
        u.invitedBy = key;
        from.invitees.add(u.id);
        return m("name", from.nickname);
    }

    private Object taskList(User u) {
        JsonObject t = tasks();
        List<Object> rows = new ArrayList<>();
        rows.add(row(t.getAsJsonObject("checkIn"), 9, checkView(u), null));
        rows.add(row(t.getAsJsonObject("watch"), 10, watchView(u), null));
        rows.add(row(lotteryConf(), 11, lotteryView(u), null));
        rows.add(row(t.getAsJsonObject("invite"), 12, inviteView(u), null));
        for (JsonElement g : t.getAsJsonArray("groups")) {
            List<Object> subs = new ArrayList<>();
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("subList")) {
                JsonObject s = e.getAsJsonObject();
                subs.add(row(s, s.get("taskType").getAsInt(), progress(u, s.get("taskType").getAsInt()), null));
            }
            rows.add(row(g.getAsJsonObject(), g.getAsJsonObject().get("taskType").getAsInt(), null, subs));
        }
        return m("list", rows, "total", rows.size());
    }

    private Map<String, Object> row(JsonObject conf, int type, Object result, List<Object> subList) {
        return m("name", conf.get("name").getAsString(), "desc", conf.get("desc").getAsString(), "taskType", type,
                "resultJson", result == null ? null : gson.toJson(result), "subList", subList);
    }

    private Object taskConf(User u) {
        int unread = (int) checkView(u).get("todayCheck") == 0 ? 1 : 0;
        for (JsonElement g : tasks().getAsJsonArray("groups"))
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("subList")) unread += (int) progress(u, e.getAsJsonObject().get("taskType").getAsInt()).get("pullStatus");
        unread += (int) inviteView(u).get("pullStatus");
        return m("status", tasks().get("status").getAsInt(), "unReadNum", unread, "ruleUrl", tasks().get("ruleUrl").getAsString());
    }

    // ---- helpers ----

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static long today() { return LocalDate.now().toEpochDay(); }

    /** Cursor paging: "next" is the offset of the next page; none on the last page. */
    private static Object page(List<?> all, JsonObject q, int size) {
        int from = Math.min(cursor(q), all.size()), to = Math.min(all.size(), from + integer(q, "pageSize", size));
        return m("next", to < all.size() ? String.valueOf(to) : null, "list", new ArrayList<>(all.subList(from, to)), "total", all.size());
    }

    private static int cursor(JsonObject q) {
        String n = str(q, "next");
        try { return n == null || n.isEmpty() ? 0 : Math.max(0, Integer.parseInt(n)); } catch (NumberFormatException e) { throw new ApiError(BAD_PARAM, "bad cursor " + n); }
    }

    private static <T> List<T> reversed(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }

    private static String str(JsonObject q, String k) { JsonElement e = q.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    private static String need(JsonObject q, String k) {
        String v = str(q, k);
        if (v == null || v.isEmpty()) throw new ApiError(BAD_PARAM, k + " required");
        return v;
    }

    private static int integer(JsonObject q, String k, int def) {
        JsonElement e = q.get(k);
        if (e == null || e.isJsonNull()) return def;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        try { return (int) Double.parseDouble(e.getAsString()); } catch (NumberFormatException x) { throw new ApiError(BAD_PARAM, "bad " + k); }
    }

    private static List<String> strings(JsonObject q, String k) {
        List<String> r = new ArrayList<>();
        JsonElement e = q.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsString());
        return r;
    }

    private static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
