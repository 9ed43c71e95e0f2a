/*
 * Part of the stand-in for the app's backend server (see ApiServer): the drama catalogue, feeds, search, episodes,
 * likes, favourites, progress, history, unlocking with coins or an ad, and authors with follows.
 */
package server;

import server.ApiServer.Req;
import server.Store.*;

import java.util.*;
import java.util.stream.*;

import static server.ApiServer.check;
import static server.Store.*;

final class DramaApi {
    private final Store st;

    private DramaApi(Store st) { this.st = st; }

    static void register(ApiServer s) {
        DramaApi a = new DramaApi(s.store);
        Store st = s.store;
        s.on("drama/dramaHome", false, r -> st.home);
        s.on("drama/searchRecommendations", false, r -> m("keywordList", st.home.get("keywordList")));
        s.on("drama/categoryDramaPage", false, r -> a.dramas(r, a.released().filter(d -> r.lng("categoryId", 0) == 0 || d.categoryId == r.lng("categoryId", 0))));
        s.on("drama/hotDrama", false, r -> a.dramas(r, a.released().sorted(Comparator.comparingLong((Drama d) -> -d.playQuantity))));
        s.on("drama/search", false, r -> a.dramas(r, a.released().filter(d -> a.matches(d, r.need("keyword").toLowerCase()))));
        s.on("vip/comingSoon", false, r -> a.dramas(r, st.dramas.stream().filter(d -> d.comingSoon)));
        s.on("recommend/recommendDrama", false, r -> page(a.released()
                .map(d -> st.episodeJson(r.user != null && r.user.history.containsKey(d.dramaId) ? st.episode(r.user.history.get(d.dramaId)[0])
                        : d.episodes.get(0), r.user)).toList(), r));
        s.on("drama/episodeDetailsAll", false, r -> st.drama(r.needLong("dramaId")).episodes.stream()
                .map(e -> st.episodeJson(e, r.user)).toList());
        s.on("drama/likes", true, r -> a.toggle(r, r.user.likes, +1, 0));
        s.on("drama/favorite", true, r -> a.toggle(r, r.user.favorites, 0, +1));
        s.on("drama/play", true, a::play);
        s.on("drama/recentlyViewed", true, r -> page(a.reversed(r.user.history.values()).stream()
                .map(h -> st.dramaJson(st.episode(h[0]).drama, r.user, st.episode(h[0]))).toList(), r));
        s.on("drama/favoriteRecord", true, r -> page(a.<Long>reversed(r.num("type", 1) == 2 ? r.user.favorites : r.user.likes).stream()
                .map(id -> st.dramaJson(st.episode(id).drama, r.user, st.episode(id))).toList(), r));
        s.on("drama/buyEpisode", true, a::buyEpisode);
        s.on("drama/unlockAllInfo", true, r -> {
            Drama d = st.drama(r.needLong("dramaId"));
            return m("dramaId", d.dramaId, "totalPrice", s(lockedPrice(r.user, d)), "balance", s(r.user.coins),
                    "lockedEpisodes", d.episodes.stream().filter(e -> !unlocked(r.user, e)).count());
        });
        s.on("drama/unlockDramaAll", true, a::unlockAll);
        s.on("drama/adUnlock", true, a::adUnlock);
        s.on("focus/recommendFocus", false, r -> a.authors(r, st.authors.stream().filter(x -> r.user == null || !r.user.follows.contains(x.accountId))));
        s.on("focus/focusList", false, r -> a.authors(r, r.user == null ? Stream.empty() : a.reversed(r.user.follows).stream().map(st::author)));
        s.on("focus/orgDetail", false, r -> st.authorJson(st.author(r.needLong("accountId")), r.user));
        s.on("focus/focusOn", true, a::follow);
        s.on("focus/episodeList", false, r -> {
            Author au = st.author(r.needLong("accountId"));
            return page(a.released().filter(d -> d.accountId == au.accountId).flatMap(d -> d.episodes.stream())
                    .map(e -> m("dramaId", e.drama.dramaId, "episodeId", e.episodeId, "part", e.part, "titlePage", e.drama.cover,
                            "paidEpisodes", e.price > 0 ? 1 : 0)).toList(), r);
        });
    }

    private Stream<Drama> released() { return st.dramas.stream().filter(d -> !d.comingSoon && !d.episodes.isEmpty()); }

    private boolean matches(Drama d, String keyword) {
        return (d.name + " " + d.summary + " " + d.labels + " " + st.author(d.accountId).accountName).toLowerCase().contains(keyword);
    }

    private Object dramas(Req r, Stream<Drama> dramas) {
        return page(dramas.map(d -> st.dramaJson(d, r.user, null)).toList(), r);
    }

    private Object authors(Req r, Stream<Author> authors) {
        return page(authors.map(x -> st.authorJson(x, r.user)).toList(), r);
    }

    private <T> List<T> reversed(java.util.Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.reverse(list);
        return list;
    }

    /** Likes and favourites toggle per episode and move the episode's counts; state 1 is on, 0 off. */
    private Object toggle(Req r, Set<Long> set, int likes, int favorites) {
        Episode e = st.episode(r.needLong("episodeId"));
        boolean on = set.add(e.episodeId) || !set.remove(e.episodeId);
        e.likes += on ? likes : -likes;
        e.favorite += on ? favorites : -favorites;
        return m("state", on ? 1 : 0, "likes", e.likes, "favorite", e.favorite);
    }

    /** Playback progress: the drama's place in the history, its play count, and the daily watch task. */
    private Object play(Req r) {
        Episode e = st.episode(r.needLong("episodeId"));
        check(unlocked(r.user, e), "This episode is locked");
        r.user.history.remove(e.drama.dramaId);
        r.user.history.put(e.drama.dramaId, new long[]{e.episodeId, Math.max(0, r.lng("second", 0)), System.currentTimeMillis()});
        rollover(r.user);
        if (r.user.playedToday.add(e.episodeId)) {
            e.drama.playQuantity++;
            st.progress(r.user, 1);
        }
        return null;
    }

    private Object buyEpisode(Req r) {
        Episode e = st.episode(r.needLong("episodeId"));
        if (unlocked(r.user, e)) r.message = "Already unlocked";
        else {
            st.charge(r.user, e.price, "Unlock " + e.drama.name + " episode " + e.part);
            r.user.unlocked.add(e.episodeId);
            r.message = "Unlocked";
        }
        return m("episodeId", e.episodeId, "unlocked", 1, "balance", s(r.user.coins));
    }

    private Object unlockAll(Req r) {
        Drama d = st.drama(r.needLong("dramaId"));
        st.charge(r.user, lockedPrice(r.user, d), "Unlock all of " + d.name);
        d.episodes.forEach(e -> r.user.unlocked.add(e.episodeId));
        return r.ok("Unlocked", m("dramaId", d.dramaId, "balance", s(r.user.coins)));
    }

    /** One episode for one rewarded-ad show; each show id counts once. */
    private Object adUnlock(Req r) {
        Episode e = st.episode(r.needLong("episodeId"));
        check(st.adIds.add(r.need("adId")), "This ad was already used");
        r.user.unlocked.add(e.episodeId);
        return r.ok("Unlocked", m("episodeId", e.episodeId, "unlocked", 1));
    }

    private Object follow(Req r) {
        Author au = st.author(r.needLong("accountId"));
        boolean on = r.user.follows.add(au.accountId) || !r.user.follows.remove(au.accountId);
        return m("state", on ? 1 : 0, "accountId", au.accountId);
    }
}
