/*
 * Part of the stand-in for the app's backend server (see ApiServer): contacts (friends, stars, friend requests,
 * customer service) and groups (members, QR tickets, notices, invitations, join requests, quit, dismiss) of go/*.
 * As the real server tells the IM cloud, it tells the IM stand-in (RongIMClient.setGroupMembers, a call in the same
 * process) the members of each group; run in a process of its own, the app never hears it and group messages stay
 * with their sender.
 */
package server;

import server.ApiServer.Req;
import server.Store.*;

import io.rong.imlib.RongIMClient;

import java.util.*;

import static server.ApiServer.check;
import static server.Store.*;

final class ChatApi {
    private final Store st;

    private ChatApi(Store st) { this.st = st; }

    static void register(ApiServer s) {
        ChatApi c = new ChatApi(s.store);
        Store st = s.store;
        st.groups.forEach(ChatApi::tellMembers);
        s.on("go/contacts/index", true, r -> c.addressBook(r.user));
        s.on("go/contacts/info", true, r -> c.friendJson(c.other(r), r.user));
        s.on("go/contacts/search", true, r -> m("list", st.users.stream().filter(u -> u != r.user
                && (r.need("phone").equals(u.phone) || r.need("phone").equals(u.uid()))).map(u -> c.friendJson(u, r.user)).toList()));
        s.on("go/contacts/apply", true, c::apply);
        s.on("go/contacts/applyList", true, r -> m("list", st.applies.stream().filter(a -> a.to == r.user.userId && st.user(a.from) != null)
                .map(a -> { Map<String, Object> f = c.friendJson(st.user(a.from), r.user); f.put("state", s(a.state)); return f; }).toList()));
        s.on("go/contacts/accept", true, r -> {
            User o = c.other(r);
            check(c.pending(o, r.user), "No friend request from this user");
            c.befriend(r.user, o);
            return r.ok("You are now friends", c.friendJson(o, r.user));
        });
        s.on("go/contacts/delete", true, r -> {
            User o = c.other(r);
            check(r.user.friends.remove(o.userId) != null, "Not a friend");
            o.friends.remove(r.user.userId);
            return r.ok("Deleted", null);
        });
        s.on("go/contacts/setStar", true, r -> {
            User o = c.other(r);
            check(r.user.friends.containsKey(o.userId), "Not a friend");
            r.user.friends.put(o.userId, r.onOff());
            return r.ok("Saved", c.friendJson(o, r.user));
        });
        s.on("go/contacts/waitContactStat", true, r -> m("isShow", c.waiting(r.user) + c.joinRequests(r.user).size() > 0 ? "1" : "0"));
        s.on("go/contacts/getCustomerServiceList", true, r -> m("list", st.users.stream().filter(u -> u.service).map(u -> c.friendJson(u, r.user)).toList()));

        s.on("go/group/create", true, c::create);
        s.on("go/group/list", true, r -> m("list", st.groups.stream().filter(g -> g.status == 1 && g.members.contains(r.user.userId)).map(c::groupJson).toList()));
        s.on("go/group/info", true, r -> c.groupJson(c.group(r.need("groupId"))));
        s.on("go/group/query", true, r -> m("groupId", r.need("groupId"), "list", c.member(r).members.stream().map(id -> c.friendJson(st.user(id), r.user)).toList()));
        s.on("go/group/getNotice", true, r -> c.groupJson(c.member(r)));
        s.on("go/group/update", true, r -> {
            Group g = c.member(r);
            g.name = c.name(r);
            return r.ok("Saved", c.groupJson(g));
        });
        s.on("go/group/setNotice", true, r -> {
            Group g = c.owned(r);
            g.notice = r.str("content");
            return r.ok("Saved", c.groupJson(g));
        });
        s.on("go/group/join", true, c::join);
        s.on("go/group/joinList", true, r -> {
            List<Map<String, Object>> list = c.joinRequests(r.user).stream().map(j -> {
                User u = st.user(j.uid), by = st.user(j.inviter);
                return m("groupId", j.groupId, "name", c.group(j.groupId).name, "uid", u.uid(), "nick", u.nick, "avatar", u.avatar,
                        "initiativeNickName", by == null ? "" : by.nick);
            }).toList();
            return m("list", list, "total", s(list.size()));
        });
        s.on("go/group/joinSubmit", true, r -> {
            Group g = c.owned(r);
            long uid = c.other(r).userId;
            JoinReq j = find(st.joins, x -> x.state == 0 && x.uid == uid && x.groupId.equals(g.groupId), "request");
            j.state = 1;
            if (!g.members.contains(uid)) g.members.add(uid);
            tellMembers(g);
            return r.ok("Approved", c.groupJson(g));
        });
        s.on("go/group/quit", true, c::quit);
        s.on("go/group/dismiss", true, r -> {
            Group g = c.owned(r);
            g.status = 2;
            st.joins.stream().filter(j -> j.groupId.equals(g.groupId)).forEach(j -> j.state = 2);
            tellMembers(g);
            return r.ok("Dismissed", c.groupJson(g));
        });
        s.on("go/group/setInvite", true, r -> {
            Group g = c.owned(r);
            g.invite = r.onOff();
            return r.ok("Saved", c.groupJson(g));
        });
    }

    private User other(Req r) { return st.needUser(r.need("uid")); }

    // ---- contacts ----
    private boolean pending(User from, User to) { return st.applies.stream().anyMatch(a -> a.from == from.userId && a.to == to.userId && a.state == 0); }

    private long waiting(User u) { return st.applies.stream().filter(a -> a.to == u.userId && a.state == 0).count(); }

    private void befriend(User a, User b) {
        st.applies.stream().filter(x -> x.from == a.userId && x.to == b.userId || x.from == b.userId && x.to == a.userId).forEach(x -> x.state = 1);
        a.friends.putIfAbsent(b.userId, 1);
        b.friends.putIfAbsent(a.userId, 1);
    }

    /** FriendModel seen by `me`: friend "1" friends, "2" they asked me, "0" neither (or I asked them); isStar "2" starred. */
    private Map<String, Object> friendJson(User o, User me) {
        String letter = o.nick.isEmpty() ? "#" : o.nick.substring(0, 1).toUpperCase();
        return m("uid", o.uid(), "nick", o.nick, "name", o.nick, "avatar", o.avatar, "level", vip(o) ? o.vipType : 0,
                "friend", me.friends.containsKey(o.userId) ? "1" : pending(o, me) ? "2" : "0", "isStar", s(me.friends.getOrDefault(o.userId, 1)),
                "firstLetter", letter.matches("[A-Z]") ? letter : "#", "applicant", pending(o, me) ? o.uid() : pending(me, o) ? me.uid() : "");
    }

    /** Friends sorted by first letter ("#" last) and nickname, the starred ones, and the counts of pending requests. */
    private Object addressBook(User me) {
        List<Map<String, Object>> list = me.friends.keySet().stream().map(st::user).filter(Objects::nonNull).map(u -> friendJson(u, me))
                .sorted(Comparator.comparing(f -> (f.get("firstLetter").equals("#") ? "~" : "") + f.get("nick").toString().toLowerCase())).toList();
        return m("groupId", "", "list", list, "star_list", list.stream().filter(f -> "2".equals(f.get("isStar"))).toList(),
                "wait", s(waiting(me)), "groupJoinCount", s(joinRequests(me).size()));
    }

    /** A request to someone who already asked you makes you friends at once; never to yourself or a friend. */
    private Object apply(Req r) {
        User me = r.user, o = other(r);
        check(o != me, "You cannot add yourself");
        check(!me.friends.containsKey(o.userId), "Already friends");
        if (pending(o, me)) {
            befriend(me, o);
            return r.ok("You are now friends", friendJson(o, me));
        }
        if (!pending(me, o)) st.applies.add(new Apply(me.userId, o.userId));
        return r.ok("Request sent", friendJson(o, me));
    }

    // ---- groups ----
    private Group group(String id) { return find(st.groups, g -> g.groupId.equals(id), "group"); }

    private Group member(Req r) {
        Group g = group(r.need("groupId"));
        check(g.status == 1, "This group was dismissed");
        check(g.members.contains(r.user.userId), "You are not in this group");
        return g;
    }

    private Group owned(Req r) {
        Group g = member(r);
        check(g.owner == r.user.userId, "Only the group owner can do this");
        return g;
    }

    /** The IM stand-in's members of a group: who gets its messages (nobody once it is dismissed). */
    private static void tellMembers(Group g) {
        RongIMClient.setGroupMembers(g.groupId, g.status == 1 ? g.members.stream().map(Store::s).toList() : List.of());
    }

    private String name(Req r) {
        check(r.need("name").length() <= 20, "The name may have at most 20 characters");
        return r.need("name");
    }

    /** GroupModel: status "1" active, "2" dismissed; switch "2" invitations on (members invite, the QR ticket works), "1" off. */
    private Map<String, Object> groupJson(Group g) {
        return m("groupId", g.groupId, "name", g.name, "image", g.image, "notice", g.notice, "number", s(g.members.size()), "status", s(g.status),
                "switch", s(g.invite), "uid", s(g.owner), "userId", s(g.owner), "qrCode", st.host + "/h5/group?Ticket=" + g.ticket);
    }

    /** The users named in a comma-separated uid list, oneself left out; with `friends`, each must be one's friend. */
    private Set<Long> uids(Req r, String key, boolean friends) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String uid : r.need(key).split(",")) {
            long id = uid.isBlank() ? r.user.userId : st.needUser(uid.trim()).userId;
            check(!friends || id == r.user.userId || r.user.friends.containsKey(id), "Only friends can be added");
            if (id != r.user.userId) ids.add(id);
        }
        return ids;
    }

    private List<JoinReq> joinRequests(User owner) {
        return st.joins.stream().filter(j -> j.state == 0 && group(j.groupId).owner == owner.userId).toList();
    }

    private Object create(Req r) {
        Group g = new Group();
        g.groupId = s(200000 + ++st.seq);
        g.name = name(r);
        g.owner = r.user.userId;
        g.members.add(r.user.userId);
        g.members.addAll(uids(r, "members", true));
        g.ticket = hex(8);
        g.image = st.host + "/img/group-" + g.groupId + ".png";
        st.groups.add(g);
        tellMembers(g);
        return r.ok("Group created", groupJson(g));
    }

    /**
     * By QR ticket: joins at once while invitations are on. By members: the owner adds them at once; another member's
     * invitation goes to the owner as a join request while invitations are on, and is refused while they are off.
     */
    private Object join(Req r) {
        if (!r.str("ticket").isEmpty()) {
            Group g = find(st.groups, x -> x.status == 1 && x.ticket.equals(r.str("ticket")), "group for this QR code");
            check(g.invite == 2 || g.members.contains(r.user.userId), "This group takes no members by QR code now");
            if (!g.members.contains(r.user.userId)) g.members.add(r.user.userId);
            tellMembers(g);
            return r.ok("Joined " + g.name, groupJson(g));
        }
        Group g = member(r);
        Set<Long> ids = uids(r, "members", true);
        ids.removeAll(g.members);
        if (g.owner == r.user.userId) {
            g.members.addAll(ids);
            tellMembers(g);
            return r.ok("Added", groupJson(g));
        }
        check(g.invite == 2, "Only the group owner can invite members now");
        for (long id : ids)
            if (st.joins.stream().noneMatch(j -> j.state == 0 && j.uid == id && j.groupId.equals(g.groupId))) st.joins.add(new JoinReq(g.groupId, id, r.user.userId));
        return r.ok("Sent to the group owner for approval", groupJson(g));
    }

    /** Without uid (or with one's own) a member leaves; the owner removes the members named in uid. */
    private Object quit(Req r) {
        Group g = member(r);
        if (r.str("uid").isEmpty() || r.str("uid").equals(r.user.uid())) {
            check(g.owner != r.user.userId, "The owner dismisses the group instead");
            g.members.remove((Long) r.user.userId);
            tellMembers(g);
            return r.ok("Left the group", groupJson(g));
        }
        check(g.owner == r.user.userId, "Only the group owner can remove members");
        Set<Long> ids = uids(r, "uid", false);
        check(g.members.containsAll(ids), "Not a member of this group");
        g.members.removeAll(ids);
        tellMembers(g);
        return r.ok("Removed", groupJson(g));
    }
}
