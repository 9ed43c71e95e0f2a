/*
 * Part of the stand-in for the app's backend server (see ApiServer): recharge and VIP options, pay methods, orders
 * (paid from the rewards balance, or left unpaid behind the web pay page), order records, daily check-in and tasks.
 */
package server;

import server.ApiServer.Req;
import server.Store.*;

import java.math.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;

import static server.ApiServer.check;
import static server.Store.*;

final class PayApi {
    private final Store st;

    private PayApi(Store st) { this.st = st; }

    static void register(ApiServer s) {
        PayApi a = new PayApi(s.store);
        Store st = s.store;
        s.on("vip/rechargeOption", false, r -> st.recharge);
        s.on("vip/payType", false, r -> {
            String balance = money(r.user == null ? BigDecimal.ZERO : r.user.rewards);
            return m("balance", balance, "kindList", st.payTypes.stream()
                    .map(p -> m("kind", p.kind, "kindName", p.kindName, "icon", p.icon, "balance", balance)).toList());
        });
        s.on("vip/preOrder", true, a::preOrder);
        s.on("vip/payOrderState", true, r -> {
            return a.orderJson(find(st.orders.values(), o -> o.orderNo.equals(r.need("payOrderNo")) && o.userId == r.user.userId, "order"));
        });
        s.on("vip/orderList", true, a::orderList);
        s.on("vip/exchangeProduct", true, a::exchange);
        s.on("task/taskDetails", true, a::taskDetails);
        s.on("task/checkIn", true, a::checkIn);
        s.on("task/watchAds", true, r -> {
            check(r.str("adId").isEmpty() || st.adIds.add(r.str("adId")), "This ad was already counted");
            check(st.progress(r.user, 2), "Today's ad task is done");
            return null;
        });
        s.on("task/share", true, r -> { check(st.progress(r.user, 3), "Today's share task is done"); return null; });
    }

    private Option option(long configId) {
        return find(Stream.concat(st.recharge.vipList.stream(), st.recharge.beanList.stream()).toList(), o -> o.configId == configId, "recharge option");
    }

    /** A pay method marked fromBalance pays at once from the rewards balance; any other leaves the order to the web pay page. */
    private Object preOrder(Req r) {
        Option option = option(r.needLong("configId"));
        int kind = r.num("kind", 0);
        PayType pay = find(st.payTypes, p -> p.kind == kind, "pay method");
        Order o = new Order();
        o.orderNo = "P" + LocalDate.now().toString().replace("-", "") + (++st.seq);
        o.userId = r.user.userId;
        o.option = option;
        o.kind = kind;
        o.created = now();
        if (pay.fromBalance) {
            BigDecimal price = new BigDecimal(option.price);
            if (r.user.rewards.compareTo(price) < 0) throw new ApiServer.Refused(ApiServer.SHORT, "Not enough balance");
            st.grant(r.user, Store.REWARDS, price.negate(), 2, "Order " + o.orderNo);
            o.fromBalance = true;
            st.fulfil(o);
            r.message = "Paid";
        } else {
            System.out.println("[pay] order " + o.orderNo + " waits for the web pay page (stays unpaid)");
            r.message = "Order created";
        }
        st.orders.put(o.orderNo, o);
        return orderJson(o);
    }

    private Map<String, Object> orderJson(Order o) {
        return m("payOrderNo", o.orderNo, "state", o.state, "balancePay", o.fromBalance ? 1 : 0,
                "url", o.fromBalance ? "" : st.host + "/h5/pay/" + o.orderNo);
    }

    /** Paid orders of one kind (1 coins, 2 VIP); orderType sorts: 1/2 amount, 3/4 VIP type, 5/6 coins, 7/8 time (odd ascending). */
    private Object orderList(Req r) {
        int kind = r.num("kind", 1), sort = r.num("orderType", 8);
        Comparator<Order> by = sort <= 2 ? Comparator.comparing((Order o) -> new BigDecimal(o.option.price))
                : sort <= 4 ? Comparator.comparingInt((Order o) -> o.option.vipType)
                : sort <= 6 ? Comparator.comparing((Order o) -> new BigDecimal(o.option.vipType > 0 ? "0" : o.option.actualAmount))
                : Comparator.comparing((Order o) -> o.created).thenComparing(o -> o.orderNo);
        var list = st.orders.values().stream()
                .filter(o -> o.userId == r.user.userId && o.state == 2 && (o.option.vipType > 0 ? 2 : 1) == kind)
                .sorted(sort % 2 == 1 ? by : by.reversed())
                .map(o -> m("orderNo", o.orderNo, "amount", o.option.price, "createTime", o.created, "kind", kind,
                        "quantity", o.option.vipType > 0 ? s(o.option.days) : o.option.actualAmount, "vipType", o.option.vipType))
                .toList();
        return page(list, r);
    }

    /** A VIP option bought with coins at its coin price. */
    private Object exchange(Req r) {
        Option option = option(r.needLong("configId"));
        check(option.vipType > 0 && option.coins > 0, "This option cannot be bought with coins");
        st.charge(r.user, option.coins, "Exchange " + option.name);
        st.extendVip(r.user, option.vipType, option.days);
        return r.ok("Exchanged", st.userJson(r.user, r.token));
    }

    /** The check-in streak still counting: it lasts while the last check-in was today or yesterday. */
    private static int streak(User u) {
        LocalDate today = LocalDate.now();
        return u.checkInDay.equals(today.toString()) || u.checkInDay.equals(today.minusDays(1).toString()) ? u.streak : 0;
    }

    private Object taskDetails(Req r) {
        User u = r.user;
        boolean today = u.checkInDay.equals(LocalDate.now().toString());
        int streak = streak(u), cycle = st.checkInRewards.length, done = streak == 0 ? 0 : (streak - (today ? 1 : 0)) % cycle + (today ? 1 : 0);
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= cycle; d++) days.add(m("day", d, "checkInFlag", d <= done ? 1 : 0, "reward", st.checkInRewards[d - 1]));
        long earned = today ? st.checkInRewards[(streak - 1) % cycle] : 0;
        List<Object> tasks = new ArrayList<>();
        for (Task t : st.tasks) {
            int progress = st.taskProgress(u, t.type);
            if (progress >= t.target) earned += t.reward;
            tasks.add(m("type", t.type, "taskName", t.taskName, "description", t.description, "icon", t.icon, "progression", progress,
                    "conditionsAchieved", t.target, "status", progress >= t.target ? 1 : 0, "reward", t.reward));
        }
        return m("balance", s(u.coins), "todayCheckIn", today ? 1 : 0, "continuousCheckIn", streak, "checkInRecord", days,
                "checkInTip", (today ? "Check in tomorrow for " : "Check in today for ") + st.checkInRewards[streak % cycle] + " coins",
                "taskList", tasks, "tip", st.taskTip, "totalTodayReward", s(earned));
    }

    /** Once a day; the reward grows with the streak over a cycle of days. */
    private Object checkIn(Req r) {
        User u = r.user;
        check(!u.checkInDay.equals(LocalDate.now().toString()), "Already checked in today");
        u.streak = streak(u) + 1;
        u.checkInDay = LocalDate.now().toString();
        int reward = st.checkInRewards[(u.streak - 1) % st.checkInRewards.length];
        st.grant(u, Store.COINS, BigDecimal.valueOf(reward), 5, "Daily check-in");
        return r.ok("Checked in: +" + reward + " coins", m("continuousCheckIn", u.streak, "reward", reward, "balance", s(u.coins)));
    }
}
