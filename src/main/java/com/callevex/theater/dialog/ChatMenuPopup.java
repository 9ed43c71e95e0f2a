/*
 * Shows a bubble menu attached to an anchor view, with three fixed options from getData in a
 * vertical RecyclerView. A tap maps the item's numeric id to one of the three MenuListener
 * callbacks, and the popup then closes. The listener is read only at tap time, so setListener can
 * be called before or after showing.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.ChatPopModel;

import app.adapter.ChatPopAdapter;

import app.base.BaseAdapter2;

import java.util.ArrayList;
import java.util.List;

public class ChatMenuPopup extends BubbleAttachPopupView {
    public MenuListener listener;

    public ChatMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // 气泡样式
        setBubbleBgColor(AndroidUtil.getColor(getContext(), R.color.s));
        // Sizes are given in dp and converted to pixels for the current display density.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6f));
        setBubbleShadowColor(AndroidUtil.getColor(getContext(), R.color.q));
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8f));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 9f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 5f));
        RecyclerView recyclerView = findViewById(R.id.P2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter's items come from getData, so the rows appear in the order they are added
        // there.
        ChatPopAdapter adapter = new ChatPopAdapter(getData());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter, View view, int position) {
                ChatPopModel item = (ChatPopModel) baseAdapter.getItem(position);
                if (listener != null) {
                    // The ids checked here must match those given in getData; an item with any
                    // other id fires no callback but still dismisses the popup.
                    if (item.id == 1){
                        listener.onOptionOne();
                    }else if (item.id == 2){
                        listener.onOptionTwo();
                    }else if (item.id == 3){
                        listener.onOptionThree();
                    }
                    // Dismissing sits inside the listener check, so with no listener set a tap
                    // leaves the menu open.
                    dismiss();
                }
            }
        });
    }

    public ChatMenuPopup setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call builds a new list and reads the labels from string resources in the popup's
     * context. Ids 1 to 3 link the rows to onOptionOne, onOptionTwo and onOptionThree in that
     * order.
     */
    public List<ChatPopModel> getData(){
        List<ChatPopModel> items = new ArrayList<>();
        items.add(new ChatPopModel(1, R.drawable.o,AndroidUtil.getString(getContext(), R.string.z2)));
        items.add(new ChatPopModel(2, R.drawable.m,AndroidUtil.getString(getContext(), R.string.e)));
        items.add(new ChatPopModel(3, R.drawable.n,AndroidUtil.getString(getContext(), R.string.O)));
        return items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.X;
    }

    public interface MenuListener {
        void onOptionOne();
        void onOptionTwo();
        void onOptionThree();
    }
}
