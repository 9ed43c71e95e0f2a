/*
 * The backend replacement's state (part of the stand-in for the app's server, see ApiServer): seeded from the class-path
 * resource /server/data.json ("{host}" in it becomes the server's own address), then changed by the requests. Also the
 * rules and JSON shapes that several areas share: balances, VIP, unlocking, daily tasks, codes, users and dramas.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import server.ApiServer.Req;

import java.io.*;
import java.math.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * All state is held in memory and seeded afresh from data.json on each load, and nothing here
 * writes changes back, so users, orders and balances last only as long as the process, unlike a
 * real backend server, which keeps its accounts.
 */
final class Store {
    static final int COINS = 5, POINTS = 2, REWARDS = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        long userId, coins, points, inviterId, vipStart, vipUntil; // VIP days as epoch days; vipUntil is the last one
        int vipType, streak;
        boolean service;
        BigDecimal rewards = BigDecimal.ZERO;
        String nick = "", avatar = "", phone, email, password, inviteCode, imToken, created, checkInDay = "", taskDay = "";
        final Set<Long> likes = new LinkedHashSet<>(), favorites = new LinkedHashSet<>(), follows = new LinkedHashSet<>();
        final Set<Long> unlocked = new HashSet<>(), readNews = new HashSet<>(), playedToday = new HashSet<>();
        final Map<Long, Integer> friends = new LinkedHashMap<>(); // friend's id -> star switch (2 starred, 1 not)
        final Map<Long, long[]> history = new LinkedHashMap<>(); // drama id -> {episode id, second, time}
        final List<Map<String, Object>> records = new ArrayList<>();
        final int[] taskProgress = new int[4];

        String uid() { return s(userId); }
    }

    static final class Author { long accountId, focus, likes; String accountName, avatar, slogan; }

    static final class Drama {
        long dramaId, accountId, categoryId, playQuantity;
        int totalEpisodes;
        boolean comingSoon;
        String name, summary, cover, updated;
        JsonArray labels = new JsonArray();
        List<Episode> episodes = new ArrayList<>();
    }

    static final class Episode { long episodeId, price, likes, favorite, shares; int part; String url; transient Drama drama; }

    static final class Option { long configId, coins; int vipType, days; String name, description, labelName, price, originalPrice, actualAmount; }

    static final class Recharge { String vipUrl, privacyUrl; List<Option> vipList, beanList; }

    static final class PayType { int kind; boolean fromBalance; String kindName, icon; }

    static final class Task { int type, target, reward, accountType; String taskName, description, icon; }

    static final class RedeemCode { int type, days; long owner, usedBy; String redeemCode, typeName, createTime, expirationTime, usedTime; }

    static final class News { long newsId; String title, content, createTime, detailsUrl; }

    static final class Group { long owner; int status = 1, invite = 2; String groupId, name, image, notice = "", ticket; List<Long> members = new ArrayList<>(); }

    static final class Order { long userId; int kind, state = 1; boolean fromBalance; String orderNo, created; Option option; }

    static final class Apply {
        long from, to;
        int state;
        Apply() {}
        Apply(long from, long to) { this.from = from; this.to = to; }
    }

    static final class JoinReq {
        long uid, inviter;
        int state;
        String groupId;
        JoinReq(String groupId, long uid, long inviter) { this.groupId = groupId; this.uid = uid; this.inviter = inviter; }
    }

    // Seeded from data.json
    JsonObject config, version, home, invite; // home: banner, dramaCategory, keywordList, vipImg, priceImg
    JsonArray countries;
    String taskTip;
    Recharge recharge;
    List<PayType> payTypes;
    List<Task> tasks;
    int[] checkInRewards;
    List<Author> authors;
    List<Drama> dramas;
    List<User> users;
    List<RedeemCode> redeemCodes;
    List<News> news;
    List<Group> groups;
    List<Apply> applies;
    List<long[]> friends;
    Map<String, String[]> pages;

    // Made at run time
    String host;
    long seq = 1000;
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Set<String> adIds = new HashSet<>();
    final List<JoinReq> joins = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();

    static Store load(String host) {
        try (InputStream in = Store.class.getResourceAsStream("/server/data.json")) {
            String json = new String(in.readAllBytes(), UTF_8).replace("{host}", host);
            Store s = ApiServer.GSON.fromJson(json, Store.class);
            s.host = host;
            for (Drama d : s.dramas) for (Episode e : d.episodes) e.drama = d;
            for (User u : s.users) s.prepare(u);
            for (long[] f : s.friends) { s.user(f[0]).friends.put(f[1], 1); s.user(f[1]).friends.put(f[0], 1); }
            for (Group g : s.groups) { g.ticket = hex(8); g.image = host + "/img/group-" + g.groupId + ".png"; }
            for (News n : s.news) s.pages.put("news" + n.newsId, new String[]{n.title, n.content});
            return s;
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("Cannot read /server/data.json", e);
        }
    }

    void prepare(User u) {
        if (u.inviteCode == null) u.inviteCode = Long.toString(u.userId * 7919 % 2176782336L, 36).toUpperCase();
        if (u.created == null) u.created = now();
        u.imToken = u.userId + ":" + hex(8); // the IM stand-in takes the user id from before the ":"
    }

    // ---- lookups ----
    User user(long id) { return users.stream().filter(u -> u.userId == id).findFirst().orElse(null); }

    User needUser(String uid) {
        return Optional.ofNullable(uid.matches("\\d+") ? user(Long.parseLong(uid)) : null).orElseThrow(() -> ApiServer.refuse("No such user"));
    }

    /** The first item that matches, else the request is refused with "No such <what>". */
    static <T> T find(Collection<T> items, Predicate<T> test, String what) {
        return items.stream().filter(test).findFirst().orElseThrow(() -> ApiServer.refuse("No such " + what));
    }

    Drama drama(long id) { return find(dramas, d -> d.dramaId == id, "drama"); }

    Episode episode(long id) { return find(dramas.stream().flatMap(d -> d.episodes.stream()).toList(), e -> e.episodeId == id, "episode"); }

    Author author(long id) { return find(authors, a -> a.accountId == id, "author"); }

    // ---- rules shared by several areas ----
    static boolean vip(User u) { return u != null && u.vipUntil >= LocalDate.now().toEpochDay(); }

    static boolean unlocked(User u, Episode e) { return e.price == 0 || vip(u) || u != null && u.unlocked.contains(e.episodeId); }

    static long lockedPrice(User u, Drama d) { return d.episodes.stream().filter(e -> !unlocked(u, e)).mapToLong(e -> e.price).sum(); }

    /** Adds (or with a negative amount takes) an amount to one of the user's accounts and records it. */
    void grant(User u, int account, BigDecimal amount, int style, String styleName) {
        if (account == COINS) u.coins += amount.longValue();
        else if (account == POINTS) u.points += amount.longValue();
        else u.rewards = u.rewards.add(amount);
        u.records.add(0, m("id", ++seq, "accountType", account, "amount", (amount.signum() < 0 ? "" : "+") + amount.toPlainString(),
                "type", amount.signum() < 0 ? 2 : 1, "style", style, "styleName", styleName, "serialNumber", "R" + seq, "createTime", now()));
    }

    void charge(User u, long coins, String why) {
        if (u.coins < coins) throw new ApiServer.Refused(ApiServer.SHORT, "Not enough coins: " + coins + " needed, " + u.coins + " left");
        if (coins > 0) grant(u, COINS, BigDecimal.valueOf(-coins), 2, why);
    }

    void extendVip(User u, int type, int days) {
        if (!vip(u)) u.vipStart = LocalDate.now().toEpochDay();
        u.vipUntil = Math.max(u.vipUntil, LocalDate.now().toEpochDay() - 1) + days;
        u.vipType = Math.max(u.vipType, type);
    }

    /** Delivers a paid order once: coins for a coin option, VIP days for a VIP option. */
    void fulfil(Order o) {
        if (o.state == 2) return;
        o.state = 2;
        User u = user(o.userId);
        if (o.option.vipType > 0) extendVip(u, o.option.vipType, o.option.days);
        else grant(u, COINS, new BigDecimal(o.option.actualAmount), 1, "Recharge");
    }

    /** One step of a daily task; the task's reward comes when the step count reaches its target. */
    boolean progress(User u, int type) {
        rollover(u);
        Task t = tasks.stream().filter(x -> x.type == type).findFirst().orElseThrow();
        if (u.taskProgress[type] >= t.target) return false;
        if (++u.taskProgress[type] == t.target) grant(u, t.accountType, BigDecimal.valueOf(t.reward), 3, t.taskName);
        return true;
    }

    /** Daily task counters start again on a new day. */
    static void rollover(User u) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.taskDay)) { u.taskDay = today; Arrays.fill(u.taskProgress, 0); u.playedToday.clear(); }
    }

    int taskProgress(User u, int type) { return LocalDate.now().toString().equals(u.taskDay) ? u.taskProgress[type] : 0; }

    /** Makes a code for an account and purpose; printed to the log in place of sending an SMS or e-mail. */
    void newCode(String account, int purpose, String via) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(purpose + "|" + account, code);
        lastCodes.put(account, code);
        System.out.println("[" + via + "] code " + code + " for " + account + " (type " + purpose + ")");
    }

    void checkCode(String account, int purpose, String code) {
        if (code.isEmpty() || !code.equals(codes.get(purpose + "|" + account))) throw ApiServer.refuse("Wrong or expired code");
        codes.remove(purpose + "|" + account);
    }

    String login(User u) {
        String token = hex(16);
        tokens.put(token, u);
        return token;
    }

    // ---- JSON shapes ----
    Map<String, Object> userJson(User u, String token) {
        boolean vip = vip(u);
        long days = vip ? u.vipUntil - LocalDate.now().toEpochDay() + 1 : 0;
        return m("userId", u.userId, "uid", u.uid(), "token", token, "ronToken", u.imToken, "nick", u.nick, "avatar", u.avatar,
                "phone", nz(u.phone), "email", nz(u.email), "isBindPhone", u.phone == null ? 0 : 1, "isBindEmail", u.email == null ? 0 : 1,
                "isSetPwd", u.password == null ? 0 : 1, "isSetPayPwd", 0, "isBindInvite", u.inviterId == 0 ? 0 : 1,
                "inviteCode", u.inviteCode, "level", vip ? u.vipType : 0, "vip", vip ? u.vipType : 0, "remainingDays", days,
                "startDate", vip ? LocalDate.ofEpochDay(u.vipStart).toString() : "", "endTime", vip ? LocalDate.ofEpochDay(u.vipUntil).toString() : "",
                "beanBalance", s(u.coins), "pointsBalance", s(u.points), "rewardsBalance", money(u.rewards),
                "redeemCode", s(redeemCodes.stream().filter(c -> c.owner == u.userId && c.usedBy == 0).count()),
                "todayCheckIn", LocalDate.now().toString().equals(u.checkInDay) ? 1 : 0,
                "unreadNotify", news.stream().filter(n -> !u.readNews.contains(n.newsId)).count(),
                "subUrl", host + "/h5/bill", "shareDownloadUrl", config.get("androidDownload").getAsString(),
                "aboutUs", config.get("aboutUs").getAsString(), "balanceList", balances(u));
    }

    /** The user's accounts as UserAssetsModel and AccountBalanceModel read them: 5 coins, 2 points, 3 rewards (money). */
    List<Map<String, Object>> balances(User u) {
        return List.of(m("userId", u.userId, "accountType", COINS, "name", "Coins", "quantity", s(u.coins), "tipUrl", host + "/h5/coins"),
                m("userId", u.userId, "accountType", POINTS, "name", "Points", "quantity", s(u.points), "tipUrl", host + "/h5/points"),
                m("userId", u.userId, "accountType", REWARDS, "name", "Rewards", "quantity", money(u.rewards), "tipUrl", host + "/h5/rewards"));
    }

    /** An episode as EpisodeDetailModel reads it, with the user's own state. */
    Map<String, Object> episodeJson(Episode e, User u) {
        Drama d = e.drama;
        Author a = author(d.accountId);
        int i = d.episodes.indexOf(e);
        long[] h = u == null ? null : u.history.get(d.dramaId);
        return m("dramaId", d.dramaId, "episodeId", e.episodeId, "name", d.name, "summary", d.summary, "part", e.part, "url", e.url,
                "frontCover", d.cover, "frontSnap", d.cover, "playCover", d.cover, "titlePage", d.cover,
                "price", s(e.price), "paidEpisodes", e.price > 0 ? 1 : 0, "unlocked", unlocked(u, e) ? 1 : 0,
                "balance", s(u == null ? 0 : u.coins), "totalPrice", s(lockedPrice(u, d)),
                "likes", e.likes, "favorite", e.favorite, "shares", e.shares, "advertiseApi", s(d.playQuantity),
                "isLike", u != null && u.likes.contains(e.episodeId) ? 1 : 0, "isFavorite", u != null && u.favorites.contains(e.episodeId) ? 1 : 0,
                "isFocusOn", u != null && u.follows.contains(a.accountId) ? 1 : 0,
                "accountId", a.accountId, "accountName", a.accountName, "avatar", a.avatar,
                "totalEpisodes", total(d), "latest", d.episodes.size(), "finish", d.episodes.size() >= total(d) ? 1 : 0, "state", 1,
                "isCurrent", h != null && h[0] == e.episodeId ? 1 : 0, "isChasingDrama", h != null && h[0] == e.episodeId ? h[1] : 0,
                "nextEpisodeId", i + 1 < d.episodes.size() ? d.episodes.get(i + 1).episodeId : 0,
                "provEpisodeId", i > 0 ? d.episodes.get(i - 1).episodeId : 0);
    }

    /** A drama as AuthorDramaModel reads it; the episode shown is the one given, else the user's last one, else the first. */
    Map<String, Object> dramaJson(Drama d, User u, Episode shown) {
        Author a = author(d.accountId);
        long[] h = u == null ? null : u.history.get(d.dramaId);
        if (shown == null && h != null) shown = episode(h[0]);
        if (shown == null && !d.episodes.isEmpty()) shown = d.episodes.get(0);
        StringBuilder labels = new StringBuilder();
        d.labels.forEach(l -> labels.append(labels.length() == 0 ? "" : ",").append(l.getAsJsonObject().get("labelName").getAsString()));
        return m("dramaId", d.dramaId, "episodeId", shown == null ? 0 : shown.episodeId, "part", shown == null ? 0 : shown.part,
                "name", d.name, "summary", d.summary, "frontCover", d.cover, "labelList", d.labels, "labelStr", labels.toString(),
                "latest", d.episodes.size(), "totalEpisodes", total(d), "playQuantity", d.playQuantity,
                "second", h != null && shown != null && h[0] == shown.episodeId ? h[1] : 0,
                "playTime", h == null ? nz(d.updated) : time(h[2]),
                "accountId", a.accountId, "accountName", a.accountName, "avatar", a.avatar);
    }

    /** An author as AuthorInfoModel reads it. */
    Map<String, Object> authorJson(Author a, User u) {
        List<Object> list = new ArrayList<>();
        long likes = a.likes;
        String latest = "";
        for (Drama d : dramas) {
            if (d.accountId != a.accountId || d.comingSoon) continue;
            list.add(dramaJson(d, u, null));
            likes += d.episodes.stream().mapToLong(e -> e.likes).sum();
            if (nz(d.updated).compareTo(latest) > 0) latest = d.updated;
        }
        long followers = a.focus + users.stream().filter(x -> x.follows.contains(a.accountId)).count();
        return m("accountId", a.accountId, "accountName", a.accountName, "avatar", a.avatar, "slogan", a.slogan, "focus", followers,
                "likes", likes, "isFocus", u != null && u.follows.contains(a.accountId) ? 1 : 0, "latestUpdate", latest, "dramaList", list);
    }

    static int total(Drama d) { return Math.max(d.totalEpisodes, d.episodes.size()); }

    // ---- small helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** The paged records shape (BaseRecordModel): records of the asked page and the total count. */
    static Map<String, Object> page(List<?> all, Req r) {
        int size = Math.max(1, Math.min(100, r.num("size", 12))), page = Math.max(1, r.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return m("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(), "size", size, "current", page,
                "pages", (all.size() + size - 1) / size);
    }

    static String s(Object o) { return String.valueOf(o); }

    static String nz(String s) { return s == null ? "" : s; }

    static String money(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return time(System.currentTimeMillis()); }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String hex(int bytes) { return String.format("%0" + 2 * bytes + "x", new BigInteger(8 * bytes, RANDOM)); }
}
