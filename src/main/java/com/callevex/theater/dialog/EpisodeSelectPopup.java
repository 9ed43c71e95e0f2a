/*
 * Bottom sheet for picking an episode. It shows the current episode's name, status badge, favorite
 * icon and part number, then splits the full episode list into pages of 30, shown as range tabs
 * above a five-column grid. buildRanges builds the tab map and also records the tab containing the
 * current part in selectedRange, so it must run before the range adapter is created. Tapping a tab
 * reloads the grid with that page. Tapping an episode reports it with its position in the full
 * list and closes the sheet, while the two bars report the current episode to the
 * EpisodeSelectListener.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.widget.CenterLayoutManager;
import com.callevex.theater.widget.MyBottomPopupView;

import app.base.BaseAdapter2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.EpisodeAdapter;
import app.adapter.SelectableStringAdapter;

import app.binding.DetailPageBinding;

public class EpisodeSelectPopup extends MyBottomPopupView<DetailPageBinding> {
    public EpisodeSelectListener listener;
    /**
     * Full episode list in order, with elements read as EpisodeDetailModel. It must hold at least
     * one item when onCreate runs, because the first range key is read when no range was chosen.
     */
    public List episodes;
    public EpisodeDetailModel episode;
    public SelectableStringAdapter rangeAdapter;
    public EpisodeAdapter episodeAdapter;
    /**
     * Key of the tab holding the current part, such as "31-60". It is set as a side effect of
     * buildRanges and stays null until a range matches.
     */
    public String selectedRange;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, kept as the origin for the move deltas.
     */
    public float touchDownX;
    public float touchDownY;

    public EpisodeSelectPopup(Context context, List episodes, EpisodeDetailModel current) {
        super(context);
        this.episodes = episodes;
        this.episode = current;
    }

    @Override
    public void onCreate() {
        binding.durationText.setText(episode.getName());
        binding.badgeText.setText(AndroidUtil.getString(getContext(),
                episode.getFinish() == 1 ? R.string.I : R.string.F2));
        binding.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.t : R.drawable.u);
        binding.subtitleText.setText(String.format(Locale.getDefault(),
                AndroidUtil.getString(getContext(), R.string.i0), String.valueOf(episode.getPart())));
        Map ranges = buildRanges(episodes, episode);
        List rangeKeys = new ArrayList(ranges.keySet());
        LinearLayoutManager rangeLayoutManager = new CenterLayoutManager(getContext());
        rangeLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rangeList.setLayoutManager(rangeLayoutManager);
        // Falls back to the first tab when buildRanges found no range containing the current part.
        rangeAdapter = new SelectableStringAdapter(rangeKeys, TextUtils.isEmpty(selectedRange) ? (String) rangeKeys.get(0) : selectedRange);
        binding.rangeList.setAdapter(rangeAdapter);
        GridLayoutManager episodeLayoutManager = new GridLayoutManager(getContext(), 5);
        binding.episodeList.setLayoutManager(episodeLayoutManager);
        episodeAdapter = new EpisodeAdapter();
        binding.episodeList.setAdapter(episodeAdapter);
        // The grid starts on the same page that the range adapter marks as selected.
        loadEpisodes(episode.getPart(), (List) ranges.get(TextUtils.isEmpty(selectedRange) ? rangeKeys.get(0) : selectedRange));
        rangeAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter, View view, int position) {
                String range = (String) baseAdapter.getItem(position);
                rangeAdapter.setSelectedValue(range);
                loadEpisodes(episode.getPart(), (List) ranges.get(range));
            }
        });
        episodeAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter, View view, int position) {
                if (listener != null) {
                    EpisodeDetailModel selectedEpisode = (EpisodeDetailModel) baseAdapter.getItem(position);
                    // The adapter position counts only within the shown page, so the index in the
                    // full list is looked up separately.
                    int index = findEpisodeIndex(selectedEpisode);
                    listener.onEpisodeClick(selectedEpisode, index);
                    dismiss();
                }
            }
        });
        // The primary action keeps the sheet open, unlike the secondary action below.
        binding.infoBar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrimaryAction(episode);
            }
        });
        binding.actionBar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryAction(episode);
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Refreshes only the favorite icon from the new episode. It uses binding, so it must be called
     * after onCreate.
     */
    public void updateEpisode(EpisodeDetailModel episode) {
        this.episode = episode;
        binding.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.t : R.drawable.u);
    }

    /**
     * Matches by episode id. An empty list and an id that is not found both give 0, the same
     * result as the first episode.
     */
    public final int findEpisodeIndex(EpisodeDetailModel target) {
        if (AndroidUtil.isListEmpty(episodes)) {
            return 0;
        }
        for (int i = 0; i < episodes.size(); i++) {
            EpisodeDetailModel current = (EpisodeDetailModel) episodes.get(i);
            if (current.getEpisodeId() == target.getEpisodeId()) {
                return i;
            }
        }
        return 0;
    }

    public final void loadEpisodes(int total, List items) {
        episodeAdapter.submitEpisodes(total, items);
    }

    public EpisodeSelectPopup setListener(EpisodeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Keys are 1-based and inclusive, while the sublist bounds are 0-based. For 65 episodes the
     * keys are "1-30", "31-60" and "61-65", and a target part of 42 makes "31-60" the
     * selectedRange. LinkedHashMap keeps the keys in page order for the tabs.
     */
    public final Map buildRanges(List episodes, EpisodeDetailModel target) {
        Map rangeMap = new LinkedHashMap();
        int pageSize = 30;
        int start = 1;
        for (int fromIndex = 0; fromIndex < episodes.size(); fromIndex += pageSize) {
            int toIndex = Math.min(fromIndex + pageSize, episodes.size());
            List subList = episodes.subList(fromIndex, toIndex);
            String rangeKey = start + "-" + Math.min(toIndex, episodes.size());
            if (target.getPart() <= Math.min(toIndex, episodes.size())
                    && target.getPart() >= start) {
                selectedRange = rangeKey;
            }
            // Copying detaches each page from the subList view of the original list.
            rangeMap.put(rangeKey, new ArrayList(subList));
            start += pageSize;
        }
        return rangeMap;
    }

    @Override
    public int getMaxHeight() {
        // Multiplying before dividing keeps integer precision: a 2400-pixel screen gives 1800.
        return AndroidUtil.getScreenHeight(getContext()) * 3 / 4;
    }

    @Override
    public int getPopupHeight() {
        return AndroidUtil.getScreenHeight(getContext()) * 3 / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN lets this view keep receiving the move events of the
            // same gesture.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - touchDownX;
                float dy = event.getRawY() - touchDownY;
                Math.abs(dx);
                Math.abs(dy);
                return true;
            default:
                return super.onTouchEvent(event);

        }
    }

    @Override
    public DetailPageBinding getViewBinding() {
        return DetailPageBinding.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    public interface EpisodeSelectListener {
        void onEpisodeClick(EpisodeDetailModel episodeDetailModel, int i);

        void onPrimaryAction(EpisodeDetailModel episodeDetailModel);

        void onSecondaryAction(EpisodeDetailModel episodeDetailModel);
    }
}
