/*
 * Fills grid cells for a plain AdapterView from a list of AuthorDramaModel. Each getView call
 * reuses or inflates the cell and looks up its five views. It then sets the cover, a play count
 * shortened by a language-dependent divisor, an episode status, the title and the first label as a
 * colored tag. Every view's text and visibility is reassigned on each call, so a reused cell
 * carries no state from its previous item.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.LabelListModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import config.AppRegionConfig;

/**
 * @Description : 剧集Grid适配器
 */
public class AuthorDramaGridAdapter extends BaseAdapter {

    /**
     * Raw list whose elements must all be AuthorDramaModel. It may be null, in which case getCount
     * reports zero cells.
     */
    public List items;
    public Context context;

    public AuthorDramaGridAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int p1) {
        // No bounds or null check. The grid only asks for positions below getCount.
        return items.get(p1);
    }

    @Override
    public long getItemId(int p1) {
        // The id is simply the position, so it does not follow an item when the list changes.
        return p1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        // Inflates only when no recycled cell is offered. Otherwise the old cell is refilled
        // below.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.J0, viewGroup, false);
        }

        // The views are looked up on every call because no holder is cached on the cell.
        RoundedImageView coverImage = v.findViewById(R.id.h0);
        TextView volumeView = v.findViewById(R.id.y5);
        TextView sectionView = v.findViewById(R.id.s4);
        TextView categoryView = v.findViewById(R.id.o4);
        TextView titleView = v.findViewById(R.id.p4);

        AuthorDramaModel item = (AuthorDramaModel) items.get(position);
        Glide.with(context).load(item.getFrontCover()).placeholder(R.drawable.d).error(R.drawable.d).into(coverImage);
        // 播放量
        BigDecimal divisor = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
        // The "cn" language divides by 10000, and every other language divides by 1000000. The
        // test is strictly greater, so a count exactly equal to the divisor, such as 10000 under
        // "cn", falls to the raw branch. ROUND_DOWN truncates and stripTrailingZeros drops a
        // trailing ".0", so 120000 shows as "12".
        if (item.getPlayQuantity() > divisor.longValue()) {
            // For example 123456 gives 12.3 with the 10000 divisor and 1234567 gives 1.2 with the
            // 1000000 divisor, followed by the unit string.
            volumeView.setText(new BigDecimal(item.getPlayQuantity()).divide(divisor, 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + AndroidUtil.getString(context, R.string.i1));
        } else {
            // Counts at or below the divisor are shown in full, without the unit string.
            volumeView.setText(String.valueOf(item.getPlayQuantity()));
        }
        // 集数
        if (item.getTotalEpisodes() <= 0 || item.getLatest() <= 0) {
            // Either count at zero or below hides the status. Total 80 with latest 30 shows
            // R.string.Y2 with "30", and latest of 80 or more shows R.string.k with "80".
            sectionView.setVisibility(View.GONE);
        } else {
            sectionView.setVisibility(View.VISIBLE);
            // 总集数大于0，且更新集数大于0
            if (item.getLatest() >= item.getTotalEpisodes()) {
                // 更新到最后一集，展示总集数
                sectionView.setText(String.format(Locale.getDefault(),  AndroidUtil.getString(context, R.string.k), String.valueOf(item.getTotalEpisodes())));
            } else {
                // 展示已更新的集数
                sectionView.setText(String.format(Locale.getDefault(),  AndroidUtil.getString(context, R.string.Y2), String.valueOf(item.getLatest())));
            }
        }
        titleView.setText(item.getName());
        // 标签
        if (AndroidUtil.isListEmpty(item.getLabelList())) {
            categoryView.setVisibility(View.GONE);
        } else {
            categoryView.setVisibility(View.VISIBLE);
            // Only the first label is used. Its color must parse with Color.parseColor, or the
            // cell fails to build.
            LabelListModel label = item.getLabelList().get(0);
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ApiSigner.dp2px(context, 6.0F), 0.0F, 0.0F, ApiSigner.dp2px(context, 6.0F))
                    .setSolidColor(Color.parseColor(label.getColor()))
                    .build();
            categoryView.setBackground(drawable);
            categoryView.setText(label.getLabelName());
        }
        // The same view that was passed in, or the new one, goes back to the grid for display.
        return v;
    }
}
