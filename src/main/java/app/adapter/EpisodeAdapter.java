/*
 * Lists episodes as numbered cells that mark the selected part and show which parts are still
 * locked. submitEpisodes stores the selected part number and then the list, and bindEpisode
 * compares each episode's part to it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.bean.EpisodeDetailModel;

import java.util.List;

import app.binding.ImageCardBinding2;

import app.base.BaseAdapter2;

public class EpisodeAdapter extends BaseAdapter2 {

    /**
     * Holds a part number, not a list position.
     */
    public int selectedPart;

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        ImageCardBinding2 binding = ImageCardBinding2.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindEpisode((BindingViewHolder) holder, position, (EpisodeDetailModel) item);
    }

    /**
     * The part is stored before the list goes in, so binds that follow see the new selection.
     */
    public void submitEpisodes(int selectedPart, List<EpisodeDetailModel> episodes) {
        this.selectedPart = selectedPart;
        submitList(episodes);
    }

    public void bindEpisode(BindingViewHolder holder, final int position, EpisodeDetailModel episode) {
        ImageCardBinding2 binding = (ImageCardBinding2) holder.binding;
        binding.label.setText("" + episode.getPart());
        // Selection wins over lock state. The selected part gets the first colour whether unlocked
        // or not; other parts get the second if unlocked is 1, else the third.
        binding.label.setTextColor(Color.parseColor((selectedPart == episode.getPart()) ? "#FFD148" : (episode.getUnlocked() == 1 ? "#8D9198" : "#D5D9E3")));
        binding.iconTwo.setVisibility(selectedPart == episode.getPart() ? View.VISIBLE : View.GONE);
        // Any unlocked value other than 1 counts as locked and shows iconOne.
        binding.iconOne.setVisibility(episode.getUnlocked() == 1 ? View.GONE : View.VISIBLE);
    }

}
