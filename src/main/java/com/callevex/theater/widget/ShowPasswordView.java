/*
 * Builds a horizontal row of a single-line EditText that takes all spare width, a 20 dp eye
 * ImageView, and a link TextView that stays GONE until setTextOnClickListener is called. The only
 * state is the visible flag. Each eye tap flips it, and applyVisibility rewrites the input type
 * and the eye icon from it. The constructor calls applyVisibility once, so the field starts
 * masked. Reading text and listening for changes go straight through to the inner EditText.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callevex.theater.R;

/**
 * Password field with an eye button that shows or hides the password, and, once a ClickListener
 * is set, a "Forgot password?" link whose taps go to it.
 */
public class ShowPasswordView extends LinearLayout {
    private final EditText editText;
    private final ImageView eyeView;
    private final TextView linkView;
    /**
     * False until the eye is tapped, so a new view hides the password; each tap flips it.
     */
    private boolean visible;

    public ShowPasswordView(Context context) {
        this(context, null);
    }

    public ShowPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        // Reads android:hint from the layout attributes and recycles the array right after that
        // one value. A layout with no hint falls back to the app's password hint string.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        editText.setHint(hint != null ? hint : context.getString(R.string.base_password_hint));
        editText.setTextColor(ContextCompat.getColor(context, R.color.base_text_primary));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.base_text_hint));
        editText.setTextSize(14);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        eyeView = new ImageView(context);
        // 20 dp in pixels. At density 3.0 this is 60 px, and half of it, 30 px, becomes the link's
        // left padding.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(eyeView, new LayoutParams(size, size));
        linkView = new TextView(context);
        linkView.setText(R.string.base_forgot_password);
        linkView.setTextColor(ContextCompat.getColor(context, R.color.m));
        linkView.setTextSize(13);
        linkView.setPadding(size / 2, 0, 0, 0);
        linkView.setVisibility(GONE);
        addView(linkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        eyeView.setOnClickListener(v -> {
            visible = !visible;
            applyVisibility();
        });
        applyVisibility();
    }

    private void applyVisibility() {
        // Saved first because setInputType resets the cursor. A value of -1 means there is no
        // selection, so nothing is restored.
        int selection = editText.getSelectionEnd();
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        eyeView.setImageResource(visible ? R.drawable.base_eye_open : R.drawable.base_eye_closed);
        if (selection >= 0) {
            // Clamped to the text length so the restored cursor never lies past the end.
            editText.setSelection(Math.min(selection, editText.length()));
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Each call adds another watcher, and earlier ones keep firing. The listener also hears
     * changes made through setText.
     */
    public void setTextChangedListener(TextChangeListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setTextOnClickListener(ClickListener listener) {
        linkView.setVisibility(VISIBLE);
        linkView.setOnClickListener(listener::onClick);
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public interface ClickListener {
        void onClick(View view);
    }
}
