/*
 * Fills a card once in initData with the installed app's icon from the package manager, the app
 * name and the version name formatted into R.string.mine_version. Nothing updates it afterwards.
 */
package com.callevex.theater.mine;

import android.view.LayoutInflater;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;

import app.binding.ConstraintCardBinding;

/**
 * The app's name, icon and version.
 */
public class AboutUsActivity extends BaseActivity<ConstraintCardBinding> {

    @Override
    public ConstraintCardBinding createBinding(LayoutInflater inflater) {
        return ConstraintCardBinding.inflate(inflater, null, false);
    }

    @Override
    public void initData() {
        binding.icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        binding.title.setText(getString(R.string.app_name));
        binding.viewSpace.setText(getString(R.string.mine_version, AndroidUtil.getAppVersionName(this)));
    }
}
