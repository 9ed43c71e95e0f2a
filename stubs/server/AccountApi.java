/*
 * Part of the stand-in for the app's backend server (see ApiServer): accounts, codes, login, profile, settings, version,
 * countries, invites, redeem codes, balances, messages, feedback and uploads.
 */
package server;

import com.google.gson.JsonObject;
import server.ApiServer.Req;
import server.Store.*;

import java.nio.charset.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;

import static server.ApiServer.check;
import static server.ApiServer.refuse;
import static server.Store.*;

final class AccountApi {
    private final Store st;

    private AccountApi(Store st) { this.st = st; }

    static void register(ApiServer s) {
        AccountApi a = new AccountApi(s.store);
        Store st = s.store;
        s.on("sms/support/country", false, r -> st.countries);
        s.on("sms/sendSms", false, r -> a.sendCode(r, "phone"));
        s.on("email/sendEmail", false, r -> a.sendCode(r, "email"));
        s.on("user/login", false, a::login);
        s.on("user/resetPassword", false, a::resetPassword);
        s.on("user/initConfig", false, r -> st.config);
        s.on("app/version/queryAppVersion", false, a::version);
        // The app asks for the profile again when the IM client reports its token expired: each answer carries a fresh one.
        s.on("user/userInfo", true, r -> {
            r.user.imToken = r.user.userId + ":" + hex(8);
            return st.userJson(r.user, r.token);
        });
        s.on("user/setNick", true, a::setNick);
        s.on("user/bindPhone", true, r -> a.bind(r, "phone"));
        s.on("user/bindEmail", true, r -> a.bind(r, "email"));
        s.on("user/quitUser", true, r -> { st.tokens.remove(r.token); return r.ok("Logged out", null); });
        s.on("user/destroy", true, a::destroy);
        s.on("invite/inviteInfo", true, a::inviteInfo);
        s.on("invite/bind", true, a::bindInviter);
        s.on("invite/myInvite", true, r -> page(a.invitees(r.user).stream().map(u -> m("uid", u.uid(), "nick", u.nick,
                "avatar", u.avatar, "registrationTime", u.created, "registrationTimestamp",
                LocalDateTime.parse(u.created.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())).toList(), r));
        s.on("user/redeemCode", true, a::redeemCodes);
        s.on("user/using", true, a::useRedeemCode);
        s.on("user/accountBalance", true, r -> st.balances(r.user).stream()
                .filter(b -> r.str("accountType").isEmpty() || b.get("accountType").equals(r.num("accountType", 0))).toList());
        s.on("user/accountRecord", true, r -> page(r.user.records.stream()
                .filter(b -> r.str("accountType").isEmpty() || b.get("accountType").equals(r.num("accountType", 0))).toList(), r));
        s.on("news/queryList", false, r -> page(st.news.stream().map(n -> m("newsId", n.newsId, "title", n.title, "content", n.content,
                "createTime", n.createTime, "detailsUrl", n.detailsUrl, "readFlag", r.user != null && r.user.readNews.contains(n.newsId) ? 1 : 0))
                .toList(), r));
        s.on("news/readNews", false, a::readNews);
        s.on("feedback/submitFeedback", true, a::feedback);
        s.on("oss/fileUpload", true, a::upload);
    }

    private User owner(String field, String account) {
        return st.users.stream().filter(u -> field.equals("email") ? account.equalsIgnoreCase(u.email) : account.equals(u.phone))
                .findFirst().orElse(null);
    }

    /** Code types: 1 login, 2 bind, 3 reset password, 4 change the bound phone or e-mail. */
    private Object sendCode(Req r, String field) {
        String account = r.need(field);
        int type = r.num("type", 1);
        check(account.matches(field.equals("email") ? "[^@\\s]+@[^@\\s]+\\.[^@\\s]+" : "\\+?[0-9][0-9 -]{4,19}"), "Invalid " + field);
        User owner = owner(field, account);
        check(type != 3 || owner != null, "No account with this " + field);
        check(type == 1 || type == 3 || owner == null || owner == r.user, "This " + field + " belongs to another account");
        check(type >= 1 && type <= 4, "Unknown code type");
        st.newCode(account, type, field.equals("email") ? "email" : "sms");
        return r.ok("Code sent", null);
    }

    /** Type 1 phone and code, type 2 e-mail and code (both make the account on first use), type 3 e-mail and password. */
    private Object login(Req r) {
        int type = r.num("type", 0);
        User u;
        if (type == 1 || type == 2) {
            String field = type == 1 ? "phone" : "email", account = r.need(field);
            st.checkCode(account, 1, r.str("code"));
            u = owner(field, account);
            if (u == null) u = newUser(field, account);
        } else if (type == 3) {
            u = owner("email", r.need("email"));
            check(u != null && r.need("password").equals(u.password), "Wrong e-mail or password");
        } else throw refuse("Unknown login type");
        return r.ok("Logged in", st.userJson(u, st.login(u)));
    }

    private User newUser(String field, String account) {
        User u = new User();
        u.userId = st.users.stream().mapToLong(x -> x.userId).max().orElse(100000) + 1;
        if (field.equals("email")) u.email = account; else u.phone = account;
        u.nick = "Viewer " + u.userId;
        u.avatar = st.host + "/img/avatar-" + u.userId + ".png";
        st.prepare(u);
        st.users.add(u);
        System.out.println("[account] new user " + u.userId + " for " + account);
        return u;
    }

    private Object resetPassword(Req r) {
        String field = r.num("type", 1) == 1 ? "phone" : "email", account = r.need(field), password = r.need("password");
        User u = owner(field, account);
        check(u != null, "No account with this " + field);
        check(password.length() >= 6 && password.length() <= 20, "The password must have 6 to 20 characters");
        st.checkCode(account, 3, r.str("code"));
        u.password = password;
        return r.ok("Password changed", null);
    }

    /** A newer version than `number` gives code 0, else 1. */
    private Object version(Req r) {
        JsonObject v = st.version.deepCopy();
        String[] have = r.str("number").split("\\."), latest = v.get("number").getAsString().split("\\.");
        int cmp = 0;
        for (int i = 0; cmp == 0 && i < Math.max(have.length, latest.length); i++)
            cmp = Integer.compare(i < latest.length ? Integer.parseInt(latest[i]) : 0, i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0);
        v.addProperty("code", cmp > 0 ? 0 : 1);
        return v;
    }

    private Object setNick(Req r) {
        String nick = r.str("nick"), avatar = r.str("avatar");
        check(!nick.isEmpty() || !avatar.isEmpty(), "Nothing to change");
        check(nick.length() <= 20, "The nickname may have at most 20 characters");
        if (!nick.isEmpty()) r.user.nick = nick;
        if (!avatar.isEmpty()) r.user.avatar = avatar;
        return r.ok("Saved", st.userJson(r.user, r.token));
    }

    /** Type 1 binds a first phone or e-mail (code type 2), type 2 changes it (code type 4). */
    private Object bind(Req r, String field) {
        String account = r.need(field);
        User owner = owner(field, account);
        check(owner == null || owner == r.user, "This " + field + " belongs to another account");
        st.checkCode(account, r.num("type", 1) == 2 ? 4 : 2, r.str("code"));
        if (field.equals("email")) r.user.email = account; else r.user.phone = account;
        return r.ok("Bound", st.userJson(r.user, r.token));
    }

    private Object destroy(Req r) {
        User u = r.user;
        st.tokens.values().removeIf(x -> x == u);
        st.users.remove(u);
        st.users.forEach(o -> o.friends.remove(u.userId));
        for (Group g : st.groups) {
            g.members.remove((Long) u.userId);
            if (g.owner == u.userId) g.status = 2;
        }
        return r.ok("Account deleted", null);
    }

    private List<User> invitees(User u) {
        return st.users.stream().filter(x -> x.inviterId == u.userId).toList();
    }

    private Object inviteInfo(Req r) {
        User u = r.user, parent = st.user(u.inviterId);
        List<User> direct = invitees(u);
        return m("uid", u.uid(), "nick", u.nick, "avatar", u.avatar, "inviteCode", u.inviteCode,
                "inviteUrl", st.host + "/h5/invite?inviteCode=" + u.inviteCode, "isBind", parent == null ? 0 : 1,
                "parentInviteCode", parent == null ? "" : parent.inviteCode, "direct", s(direct.size()),
                "indirect", s(direct.stream().mapToLong(x -> invitees(x).size()).sum()),
                "posterList", st.invite.get("posterList"), "remark", st.invite.get("remark"));
    }

    /** Binds an inviter once, never oneself nor someone one invited; the inviter (and theirs) get the invite rewards. */
    private Object bindInviter(Req r) {
        User u = r.user;
        String code = r.need("inviteCode");
        check(u.inviterId == 0, "An inviter is already bound");
        User p = find(st.users, x -> code.equalsIgnoreCase(x.inviteCode), "invite code");
        check(p != u, "This is your own invite code");
        for (User x = p; x != null; x = st.user(x.inviterId)) check(x != u, "This user was invited by you");
        u.inviterId = p.userId;
        st.grant(p, Store.COINS, st.invite.get("coins").getAsBigDecimal(), 4, "Invite reward");
        st.grant(p, Store.REWARDS, st.invite.get("rewards").getAsBigDecimal(), 4, "Invite reward");
        User pp = st.user(p.inviterId);
        if (pp != null) st.grant(pp, Store.REWARDS, st.invite.get("indirectRewards").getAsBigDecimal(), 4, "Indirect invite reward");
        return r.ok("Inviter bound", null);
    }

    /** The codes the user holds or has used: status 0 unused, 1 used, 2 expired. */
    private Object redeemCodes(Req r) {
        List<Object> list = new ArrayList<>();
        for (RedeemCode c : st.redeemCodes) {
            if (c.owner != r.user.userId && c.usedBy != r.user.userId) continue;
            list.add(m("redeemCode", c.redeemCode, "type", c.type, "typeName", c.typeName, "days", c.days, "createTime", c.createTime,
                    "expirationTime", c.expirationTime, "status", c.usedBy != 0 ? 1 : expired(c) ? 2 : 0));
        }
        return page(list, r);
    }

    private static boolean expired(RedeemCode c) { return c.expirationTime.compareTo(now()) < 0; }

    /** A code works once, before it expires, and gives its VIP days. */
    private Object useRedeemCode(Req r) {
        String code = r.need("redeemCode");
        RedeemCode c = find(st.redeemCodes, x -> x.redeemCode.equalsIgnoreCase(code), "redeem code");
        check(c.usedBy == 0, "This code has been used");
        check(!expired(c), "This code has expired");
        c.usedBy = r.user.userId;
        c.usedTime = now();
        st.extendVip(r.user, c.type, c.days);
        return r.ok("Redeemed: " + c.typeName, st.userJson(r.user, r.token));
    }

    private Object readNews(Req r) {
        News n = find(st.news, x -> x.newsId == r.needLong("newsId"), "message");
        if (r.user != null) r.user.readNews.add(n.newsId);
        return null;
    }

    private Object feedback(Req r) {
        st.feedback.add(m("uid", r.user.uid(), "title", r.str("title"), "content", r.need("content"), "imageUrl", r.str("imageUrl"), "time", now()));
        System.out.println("[feedback] from " + r.user.uid() + ": " + r.str("content") + " " + r.str("imageUrl"));
        return r.ok("Thank you for your feedback", null);
    }

    /** Keeps the first uploaded file and answers the URL the replacement serves it at. */
    private Object upload(Req r) {
        check(!r.files.isEmpty(), "No file");
        String[] f = r.files.get(0);
        String key = ++st.seq + "/" + f[0].replaceAll("[^A-Za-z0-9._-]", "_");
        st.files.put(key, f[1].getBytes(StandardCharsets.ISO_8859_1));
        return m("url", st.host + "/files/" + key, "name", f[0]);
    }
}
