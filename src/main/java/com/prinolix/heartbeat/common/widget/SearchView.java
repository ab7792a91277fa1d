/*
 * Compound search box that inflates its own layout, then relays every edit of the text field to an
 * optional listener while showing a clear button only when there is text. The constructor
 * registers this view as both the text watcher and the click handler, so all behaviour runs
 * through onTextChanged and onClick.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.prinolix.heartbeat.common.R;

/**
 * 搜索输入框
 */
public class SearchView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private final EditText mEditText;
    private final ImageView mClearButton;
    private OnQuerySearchListener onQuerySearchListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach set to true makes the inflated views children of this layout.
        // The findViewById calls below rely on that and must run after inflation.
        inflater.inflate(R.layout.layout_search_view, this, true);

        mEditText = findViewById(R.id.et_search);
        mClearButton = findViewById(R.id.iv_clear);

        mEditText.addTextChangedListener(this);
        mClearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            // Clearing goes through setText, so onTextChanged fires with an empty string: the
            // button hides and the listener receives "".
            mEditText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence character, int start, int before, int count) {
        if (character.length() > 0) {
            mClearButton.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout while it is hidden.
            mClearButton.setVisibility(INVISIBLE);
        }
        // The listener is optional. It is called on every change with the whole current text, not
        // only on an explicit submit.
        if (onQuerySearchListener != null) {
            onQuerySearchListener.onQueryTextSubmit(character.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public String getText(){
        return mEditText.getText().toString();
    }

    public void setOnQuerySearchListener(OnQuerySearchListener listener) {
        onQuerySearchListener = listener;
    }

    public interface OnQuerySearchListener {
        void onQueryTextSubmit(String query);
    }

}
