/*
 * Shows friend avatars and nicknames followed by trailing action cells in a list widget. Unless
 * hideActions is set, getCount adds an "add" cell, plus a "delete" cell after it when
 * showManageButtons is true. getView picks the cell kind by index against that count. Taps on
 * action cells post an AnalyticsEvent named GROUP_ADD or GROUP_DELETE on the default EventBus.
 * Taps on a friend open ChatPersonalInfoActivity with the friend's uid and nickname.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;
import com.callevex.theater.chat.ChatPersonalInfoActivity;
import com.callevex.theater.dao.FriendModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import event.AnalyticsEvent;

public class FriendListAdapter extends BaseAdapter {
    /**
     * This is a raw list; every entry is cast to FriendModel when shown.
     */
    public List friends;
    public Context context;
    public boolean showManageButtons = false;
    /**
     * Defaults to false and is changed only by updateFriends. When true, neither action cell is
     * counted or shown.
     */
    public boolean hideActions;

    public FriendListAdapter(Context context, List friends, boolean showManageButtons) {
        this.friends = friends;
        this.context = context;
        this.showManageButtons = showManageButtons;
    }

    public FriendListAdapter(Context context, boolean showManageButtons) {
        this.friends = new ArrayList<>();
        this.context = context;
        this.showManageButtons = showManageButtons;
    }

    /**
     * Replaces both the list and the action-cell flag, then redraws.
     */
    public void updateFriends(List friends, boolean hideActions) {
        this.friends = friends;
        this.hideActions = hideActions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: with 3 friends, the count is 3 when actions are hidden, 4 with the add cell,
        // and 5 with add and delete cells.
        if (this.hideActions) {
            return this.friends.size();
        }
        // Trailing slots for the add button and, when managing, the delete button
        return this.showManageButtons ? this.friends.size() + 2 : this.friends.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // The index goes straight into the friend list, so this covers friend cells only, not the
        // trailing action cells.
        return this.friends.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_friend, viewGroup, false);
        }
        final RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.iv_avatar);

        final TextView textView = (TextView) view.findViewById(R.id.tv_nick);
        // With manage buttons on, the last index is the delete cell. In the 5-cell example above
        // that is index 4, and index 3 is the add cell.
        if (!this.hideActions && i == this.getCount() - 1 && this.showManageButtons) {
            textView.setText("");
            roundedImageView.setBackgroundResource(R.drawable.ic_group_delete);
            roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    EventBus.getDefault().post(new AnalyticsEvent("GROUP_DELETE"));
                }
            });
        } else if (!this.hideActions && ((this.showManageButtons && i == this.getCount() - 2) || (!this.showManageButtons && i == this.getCount() - 1))) {
            textView.setText("");
            roundedImageView.setBackgroundResource(R.drawable.ic_group_add);
            roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    EventBus.getDefault().post(new AnalyticsEvent("GROUP_ADD"));
                }
            });
        } else {
            final FriendModel friendModel = (FriendModel) this.friends.get(i);
            textView.setText(friendModel.getNick());
            Glide.with(this.context).load(friendModel.getAvatar()).placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).into(roundedImageView);
            roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", friendModel.getUid());
                    bundle.putString("nick", friendModel.getNick());
                    Intent intent = new Intent(FriendListAdapter.this.context, ChatPersonalInfoActivity.class);
                    intent.putExtras(bundle);
                    FriendListAdapter.this.context.startActivity(intent);
                }
            });
        }
        return view;
    }
}
