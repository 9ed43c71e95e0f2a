/*
 * Shows and edits three account settings: language, bound phone and night mode. The language row
 * shows currentLanguage's display name and passes it to LanguageActivity. The phone row opens
 * PhoneBindActivity through phoneLauncher when the user is logged in, and the login screen
 * otherwise. Night mode is one int in preferences under KEY_NIGHT_MODE: initData reads it to set
 * both switches, and setNightMode writes it and applies it at once.
 */
package com.callevex.theater.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.bean.LanguageModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.login.LoginActivity;

import app.binding.SettingsBinding;

import config.AppRegionConfig;

/**
 * Account settings (the settings icon of the mine tab): the language row opens LanguageActivity,
 * the phone row opens PhoneBindActivity, and the two switches choose the night mode that
 * BCApplication applies at start from theater_light_on_dark.
 */
public class AccountSetActivity extends BaseActivity<SettingsBinding> {
    public static final String KEY_NIGHT_MODE = "theater_light_on_dark";

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only result code 10001 with data updates the phone text;
     * any other result leaves it unchanged.
     */
    public final ActivityResultLauncher<Intent> phoneLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == 10001 && result.getData() != null) {
                    binding.secondText.setText(result.getData().getStringExtra("phone"));
                }
            });

    @Override
    public SettingsBinding createBinding(LayoutInflater inflater) {
        return SettingsBinding.inflate(inflater);
    }

    /**
     * The display name of the chosen language, as LanguageActivity marks it.
     */
    public String currentLanguage() {
        String abbr = AppRegionConfig.getInstance().getLanguage();
        // Compares each language's abbreviation with the stored one; the first match supplies the
        // display name.
        for (LanguageModel model : AppRegionConfig.getInstance().getLanguages()) {
            if (model.getAbbr().equals(abbr)) {
                return model.getLanguage();
            }
        }
        // If no language matches, the abbreviation itself is shown.
        return abbr;
    }

    public void setNightMode(int mode) {
        // Saved before being applied, so the value survives if changing the default night mode
        // recreates the activity.
        PrefsUtil.putInt(this, KEY_NIGHT_MODE, mode);
        // fourthItem shows only when the mode does not follow the system.
        binding.fourthItem.setVisibility(mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM ? View.GONE : View.VISIBLE);
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.firstImage.setOnClickListener(v -> finish());

        binding.firstText.setText(currentLanguage());
        binding.firstItem.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("language", currentLanguage());
            openActivityWithBundle(LanguageActivity.class, bundle);
        });

        UserModel user = AppRegionConfig.getInstance().getUserInfo();
        // The phone shows only when the bound flag is 1; otherwise the row keeps its layout text.
        if (user != null && user.getIsBindPhone() == 1) {
            binding.secondText.setText(user.getPhone());
        }
        binding.secondItem.setOnClickListener(v -> {
            if (AppRegionConfig.getInstance().isLogin()) {
                phoneLauncher.launch(new Intent(this, PhoneBindActivity.class));
            } else {
                openActivity(LoginActivity.class);
            }
        });

        // Nothing stored means follow the system.
        int mode = PrefsUtil.getInt(this, KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        boolean followSystem = mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        binding.firstSwitch.setChecked(followSystem);
        binding.secondSwitch.setChecked(mode == AppCompatDelegate.MODE_NIGHT_YES);
        binding.fourthItem.setVisibility(followSystem ? View.GONE : View.VISIBLE);
        // Listeners are attached after the initial setChecked calls, so restoring the state
        // neither writes preferences nor changes the mode. When follow-system is turned off, the
        // second switch picks the mode: on gives MODE_NIGHT_YES, off gives MODE_NIGHT_NO.
        binding.firstSwitch.setOnCheckedChangeListener((view, checked) -> setNightMode(checked
                ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                : binding.secondSwitch.isChecked() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
        binding.secondSwitch.setOnCheckedChangeListener((view, checked) ->
                setNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
    }
}
