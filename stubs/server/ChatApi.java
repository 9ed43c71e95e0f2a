/*
 * Part of the stand-in for the app's backend server (see ApiServer): contacts (friends, stars, friend requests,
 * customer service) and groups (members, QR tickets, notices, invitations, join requests, quit, dismiss) of go/*.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.ApiServer.refuse;
import static server.Store.m;

final class ChatApi {
    private final Store st;

    private ChatApi(Store st) { this.st = st; }

    static void register(ApiServer s) {
        ChatApi c = new ChatApi(s.store);
        Store st = s.store;
        s.on("go/contacts/index", true, r -> c.addressBook(r.user));
        s.on("go/contacts/info", true, r -> c.friendJson(st.needUser(r.need("uid")), r.user));
        s.on("go/contacts/search", true, r -> m("list", st.users.stream()
                .filter(u -> u != r.user && (r.need("phone").equals(u.phone) || r.need("phone").equals(u.uid())))
                .map(u -> c.friendJson(u, r.user)).collect(Collectors.toList())));
        s.on("go/contacts/apply", true, c::apply);
        s.on("go/contacts/applyList", true, r -> m("list", c.reversed(st.applies).stream().filter(a -> a.to == r.user.userId && st.user(a.from) != null)
                .map(a -> { Map<String, Object> f = c.friendJson(st.user(a.from), r.user); f.put("state", String.valueOf(a.state)); return f; })
                .collect(Collectors.toList())));
        s.on("go/contacts/accept", true, r -> {
            Store.User o = st.needUser(r.need("uid"));
            if (!c.pending(o, r.user)) throw refuse("No friend request from this user");
            c.befriend(r.user, o);
            r.message = "You are now friends";
            return c.friendJson(o, r.user);
        });
        s.on("go/contacts/delete", true, r -> {
            Store.User o = st.needUser(r.need("uid"));
            if (r.user.friends.remove(o.userId) == null) throw refuse("Not a friend");
            o.friends.remove(r.user.userId);
            r.message = "Deleted";
            return null;
        });
        s.on("go/contacts/setStar", true, r -> {
            Store.User o = st.needUser(r.need("uid"));
            int sw = r.num("switch", 0);
            if (!r.user.friends.containsKey(o.userId)) throw refuse("Not a friend");
            if (sw != 1 && sw != 2) throw refuse("switch must be 1 or 2");
            r.user.friends.put(o.userId, sw);
            r.message = "Saved";
            return c.friendJson(o, r.user);
        });
        s.on("go/contacts/waitContactStat", true, r -> m("isShow", c.waiting(r.user) + c.joinRequests(r.user).size() > 0 ? "1" : "0"));
        s.on("go/contacts/getCustomerServiceList", true, r -> m("list", st.users.stream().filter(u -> u.service)
                .map(u -> c.friendJson(u, r.user)).collect(Collectors.toList())));

        s.on("go/group/create", true, c::create);
        s.on("go/group/list", true, r -> m("list", st.groups.stream().filter(g -> g.status == 1 && g.members.contains(r.user.userId))
                .map(c::groupJson).collect(Collectors.toList())));
        s.on("go/group/info", true, r -> c.groupJson(c.group(r.need("groupId"))));
        s.on("go/group/query", true, r -> {
            Store.Group g = c.member(r);
            return m("groupId", g.groupId, "list", g.members.stream().map(id -> c.friendJson(st.user(id), r.user)).collect(Collectors.toList()));
        });
        s.on("go/group/getNotice", true, r -> c.groupJson(c.member(r)));
        s.on("go/group/update", true, r -> {
            Store.Group g = c.member(r);
            String name = r.need("name");
            if (name.length() > 20) throw refuse("The name may have at most 20 characters");
            g.name = name;
            r.message = "Saved";
            return c.groupJson(g);
        });
        s.on("go/group/setNotice", true, r -> {
            Store.Group g = c.owned(r);
            g.notice = r.str("content");
            r.message = "Saved";
            return c.groupJson(g);
        });
        s.on("go/group/join", true, c::join);
        s.on("go/group/joinList", true, r -> {
            List<Map<String, Object>> list = c.joinRequests(r.user).stream().map(j -> {
                Store.User u = st.user(j.uid), by = st.user(j.inviter);
                return m("groupId", j.groupId, "name", c.group(j.groupId).name, "uid", u.uid(), "nick", u.nick, "avatar", u.avatar,
                        "initiativeNickName", by == null ? "" : by.nick);
            }).collect(Collectors.toList());
            return m("list", list, "total", String.valueOf(list.size()));
        });
        s.on("go/group/joinSubmit", true, r -> {
            Store.Group g = c.owned(r);
            long uid = st.needUser(r.need("uid")).userId;
            Store.JoinReq j = st.joins.stream().filter(x -> x.state == 0 && x.uid == uid && x.groupId.equals(g.groupId)).findFirst()
                    .orElseThrow(() -> refuse("No such request"));
            j.state = 1;
            if (!g.members.contains(uid)) g.members.add(uid);
            r.message = "Approved";
            return c.groupJson(g);
        });
        s.on("go/group/quit", true, c::quit);
        s.on("go/group/dismiss", true, r -> {
            Store.Group g = c.owned(r);
            g.status = 2;
            st.joins.stream().filter(j -> j.groupId.equals(g.groupId)).forEach(j -> j.state = 2);
            r.message = "Dismissed";
            return c.groupJson(g);
        });
        s.on("go/group/setInvite", true, r -> {
            Store.Group g = c.owned(r);
            int sw = r.num("switch", 0);
            if (sw != 1 && sw != 2) throw refuse("switch must be 1 or 2");
            g.invite = sw;
            r.message = "Saved";
            return c.groupJson(g);
        });
    }

    // ---- contacts ----
    private boolean pending(Store.User from, Store.User to) {
        return st.applies.stream().anyMatch(a -> a.from == from.userId && a.to == to.userId && a.state == 0);
    }

    private long waiting(Store.User u) { return st.applies.stream().filter(a -> a.to == u.userId && a.state == 0).count(); }

    private void befriend(Store.User a, Store.User b) {
        st.applies.stream().filter(x -> x.from == a.userId && x.to == b.userId || x.from == b.userId && x.to == a.userId).forEach(x -> x.state = 1);
        a.friends.putIfAbsent(b.userId, 1);
        b.friends.putIfAbsent(a.userId, 1);
    }

    /** FriendModel seen by `me`: friend "1" friends, "2" they asked me, "0" neither (or I asked them); isStar "2" starred. */
    private Map<String, Object> friendJson(Store.User o, Store.User me) {
        boolean friend = me.friends.containsKey(o.userId);
        String letter = o.nick.isEmpty() ? "#" : o.nick.substring(0, 1).toUpperCase();
        return m("uid", o.uid(), "nick", o.nick, "name", o.nick, "avatar", o.avatar, "level", Store.vip(o) ? o.vipType : 0,
                "friend", friend ? "1" : pending(o, me) ? "2" : "0", "isStar", String.valueOf(me.friends.getOrDefault(o.userId, 1)),
                "firstLetter", letter.matches("[A-Z]") ? letter : "#", "applicant", pending(o, me) ? o.uid() : pending(me, o) ? me.uid() : "");
    }

    private Object addressBook(Store.User me) {
        List<Map<String, Object>> list = me.friends.keySet().stream().map(st::user).filter(u -> u != null).map(u -> friendJson(u, me))
                .sorted(Comparator.comparing((Map<String, Object> f) -> "#".equals(f.get("firstLetter")) ? "~" : (String) f.get("firstLetter"))
                        .thenComparing(f -> ((String) f.get("nick")).toLowerCase()))
                .collect(Collectors.toList());
        return m("groupId", "", "list", list, "star_list", list.stream().filter(f -> "2".equals(f.get("isStar"))).collect(Collectors.toList()),
                "wait", String.valueOf(waiting(me)), "groupJoinCount", String.valueOf(joinRequests(me).size()));
    }

    /** A request to someone who already asked you makes you friends at once; never to yourself or a friend. */
    private Object apply(ApiServer.Req r) {
        Store.User me = r.user, o = st.needUser(r.need("uid"));
        if (o == me) throw refuse("You cannot add yourself");
        if (me.friends.containsKey(o.userId)) throw refuse("Already friends");
        if (pending(o, me)) {
            befriend(me, o);
            r.message = "You are now friends";
        } else {
            if (!pending(me, o)) {
                Store.Apply a = new Store.Apply();
                a.from = me.userId;
                a.to = o.userId;
                st.applies.add(a);
            }
            r.message = "Request sent";
        }
        return friendJson(o, me);
    }

    private <T> List<T> reversed(List<T> items) {
        List<T> list = new ArrayList<>(items);
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- groups ----
    private Store.Group group(String id) {
        return st.groups.stream().filter(g -> g.groupId.equals(id)).findFirst().orElseThrow(() -> refuse("No such group"));
    }

    private Store.Group member(ApiServer.Req r) {
        Store.Group g = group(r.need("groupId"));
        if (g.status != 1) throw refuse("This group was dismissed");
        if (!g.members.contains(r.user.userId)) throw refuse("You are not in this group");
        return g;
    }

    private Store.Group owned(ApiServer.Req r) {
        Store.Group g = member(r);
        if (g.owner != r.user.userId) throw refuse("Only the group owner can do this");
        return g;
    }

    /** GroupModel: status "1" active, "2" dismissed; switch "2" invitations on (members invite, the QR ticket works), "1" off. */
    private Map<String, Object> groupJson(Store.Group g) {
        return m("groupId", g.groupId, "name", g.name, "image", g.image, "notice", g.notice, "number", String.valueOf(g.members.size()),
                "status", String.valueOf(g.status), "switch", String.valueOf(g.invite), "uid", String.valueOf(g.owner),
                "userId", String.valueOf(g.owner), "qrCode", st.host + "/h5/group?Ticket=" + g.ticket);
    }

    /** The users named in a comma-separated uid list, oneself left out; with `friends`, each must be one's friend. */
    private Set<Long> uids(ApiServer.Req r, String key, boolean friends) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String uid : r.need(key).split(",")) {
            if (uid.isBlank()) continue;
            long id = st.needUser(uid.trim()).userId;
            if (friends && !r.user.friends.containsKey(id) && id != r.user.userId) throw refuse("Only friends can be added");
            if (id != r.user.userId) ids.add(id);
        }
        return ids;
    }

    private List<Store.JoinReq> joinRequests(Store.User owner) {
        return st.joins.stream().filter(j -> j.state == 0 && group(j.groupId).owner == owner.userId).collect(Collectors.toList());
    }

    private Object create(ApiServer.Req r) {
        String name = r.need("name");
        if (name.length() > 20) throw refuse("The name may have at most 20 characters");
        Store.Group g = new Store.Group();
        g.groupId = String.valueOf(200000 + ++st.seq);
        g.name = name;
        g.owner = r.user.userId;
        g.members.add(r.user.userId);
        g.members.addAll(uids(r, "members", true));
        g.ticket = Store.hex(8);
        g.image = st.host + "/img/group-" + g.groupId + ".png";
        st.groups.add(g);
        r.message = "Group created";
        return groupJson(g);
    }

    /**
     * By QR ticket: joins at once while invitations are on. By members: the owner adds them at once; another member's
     * invitation goes to the owner as a join request while invitations are on, and is refused while they are off.
     */
    private Object join(ApiServer.Req r) {
        if (!r.str("ticket").isEmpty()) {
            Store.Group g = st.groups.stream().filter(x -> x.status == 1 && x.ticket.equals(r.str("ticket"))).findFirst()
                    .orElseThrow(() -> refuse("This QR code is no longer valid"));
            if (!g.members.contains(r.user.userId)) {
                if (g.invite != 2) throw refuse("This group takes no members by QR code now");
                g.members.add(r.user.userId);
            }
            r.message = "Joined " + g.name;
            return groupJson(g);
        }
        Store.Group g = member(r);
        Set<Long> ids = uids(r, "members", true);
        ids.removeAll(g.members);
        if (g.owner == r.user.userId) {
            g.members.addAll(ids);
            r.message = "Added";
        } else if (g.invite != 2) throw refuse("Only the group owner can invite members now");
        else {
            for (long id : ids) {
                if (st.joins.stream().anyMatch(j -> j.state == 0 && j.uid == id && j.groupId.equals(g.groupId))) continue;
                Store.JoinReq j = new Store.JoinReq();
                j.groupId = g.groupId;
                j.uid = id;
                j.inviter = r.user.userId;
                st.joins.add(j);
            }
            r.message = "Sent to the group owner for approval";
        }
        return groupJson(g);
    }

    /** Without uid (or with one's own) a member leaves; the owner removes the members named in uid. */
    private Object quit(ApiServer.Req r) {
        Store.Group g = member(r);
        if (r.str("uid").isEmpty() || r.str("uid").equals(r.user.uid())) {
            if (g.owner == r.user.userId) throw refuse("The owner dismisses the group instead");
            g.members.remove((Long) r.user.userId);
            r.message = "Left the group";
        } else {
            if (g.owner != r.user.userId) throw refuse("Only the group owner can remove members");
            Set<Long> ids = uids(r, "uid", false);
            if (!g.members.containsAll(ids)) throw refuse("Not a member of this group");
            g.members.removeAll(ids);
            r.message = "Removed";
        }
        return groupJson(g);
    }
}
