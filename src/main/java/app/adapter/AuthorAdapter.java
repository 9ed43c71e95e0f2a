/*
 * Shows a list of authors as cards with avatar, name and a follow tag, and passes taps on that tag
 * to an outside listener. onBindItem casts each item to an author and hands it to bindAuthor.
 * updateFollowState changes one author's follow flag, then rebinds just that row so bindAuthor
 * redraws the tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorInfoModel;

import app.binding.HeaderCardBinding;

import app.base.BaseAdapter2;

public class AuthorAdapter extends BaseAdapter2 {

    /**
     * May stay null, in which case taps on the tag are ignored.
     */
    public OnItemChildClickListener listener;

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        HeaderCardBinding binding = HeaderCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindAuthor((BindingViewHolder) holder, position, (AuthorInfoModel) item);
    }

    /**
     * notifyItemChanged rebinds only this row, so the tag picks up the new isFocus without
     * redrawing the rest of the list.
     */
    public void updateFollowState(int position, Integer isFocus) {
        AuthorInfoModel info = (AuthorInfoModel) getItem(position);
        info.setIsFocus(isFocus);
        notifyItemChanged(position);
    }

    public void bindAuthor(BindingViewHolder holder, final int position, AuthorInfoModel author) {
        HeaderCardBinding binding = (HeaderCardBinding) holder.binding;
        Glide.with(getContext()).load(author.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.ivCover);
        binding.tvName.setText(author.getAccountName());
        // An isFocus of 1 marks the tag selected and swaps which of the two children shows; any
        // other value gives the opposite. INVISIBLE rather than GONE keeps each child's space, so
        // the tag does not change size when they swap.
        binding.clHistoryTag.setSelected(author.getIsFocus() == 1);
        binding.tvHistoryOne.setVisibility(author.getIsFocus() == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.ivHistoryDelete.setVisibility(author.getIsFocus() == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.clHistoryTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemChildClick(AuthorAdapter.this, v, position);
            }
        });
    }

}
