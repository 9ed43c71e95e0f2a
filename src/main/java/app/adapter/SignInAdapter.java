/*
 * Lays out sign-in days as a row of equal cells, each with an icon for whether that day is checked
 * in and its day number. bindSignIn sizes each cell from the screen width and picks the icon from
 * the check-in flag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.SignInfoModel;

import app.binding.ImageTextRowBinding;

import app.base.BaseAdapter2;

public class SignInAdapter extends BaseAdapter2 {

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        ImageTextRowBinding binding = ImageTextRowBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindSignIn((BindingViewHolder) holder, position, (SignInfoModel) item);
    }

    public void bindSignIn(BindingViewHolder holder, final int position, SignInfoModel sign) {
        ImageTextRowBinding binding = (ImageTextRowBinding) holder.binding;
        // seven cells share the screen width minus 20dp
        binding.infoLayout.getLayoutParams().width = (AndroidUtil.getScreenWidth(getContext()) - ApiSigner.dp2px(getContext(), 20.0F)) / 7;
        // A flag of 1 picks one icon; any other value picks the other.
        if (sign.getCheckInFlag() == 1)
            binding.thumbnail.setImageResource(R.drawable.n0);
        else
            binding.thumbnail.setImageResource(R.drawable.l0);
        binding.captionText.setText("" + sign.getDay());
    }

}
