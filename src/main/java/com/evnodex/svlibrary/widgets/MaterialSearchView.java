package com.evnodex.svlibrary.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnodex.svlibrary.interfaces.onSearchListener;
import com.evnodex.svlibrary.interfaces.onSimpleSearchActionsListener;

/**
 * The search bar of this partial copy of the svlibrary widgets (beside SearchViewResults and the
 * listener interfaces), written from its callers.
 *
 * A search bar that its host adds to the activity's window above the toolbar and shows on demand.
 * Each change of the text is handed to onTextSelected, the keyboard's search key submits it, the
 * back arrow dismisses the bar and the cross clears it. Hidden, the bar takes no focus or keys.
 */
public class MaterialSearchView extends LinearLayout {
    private final EditText searchView;
    private onSearchListener searchListener;
    private onSimpleSearchActionsListener resultsListener;

    public MaterialSearchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setElevation(8f);
        TextView back = button(context, "\u2190");
        back.setOnClickListener(v -> {
            if (resultsListener != null) resultsListener.onDismissed();
        });
        searchView = new EditText(context);
        searchView.setSingleLine(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (resultsListener != null) resultsListener.onTextSelected(s.toString());
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (searchListener != null) searchListener.onSearchSubmitted(searchView.getText().toString());
            return true;
        });
        TextView clear = button(context, "\u2715");
        clear.setOnClickListener(v -> {
            searchView.setText("");
            if (searchListener != null) searchListener.onSearchCleared();
        });
        addView(back);
        addView(searchView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(clear);
        setVisibility(GONE);
    }

    private static TextView button(Context context, String label) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(22f);
        button.setTextColor(Color.DKGRAY);
        button.setPadding(32, 24, 32, 24);
        return button;
    }

    /** Parameters for adding the bar, hidden, to the activity's window, at the top. */
    public static WindowManager.LayoutParams getSearchViewLayoutParams(Activity activity) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        params.token = activity.getWindow().getDecorView().getWindowToken();
        return params;
    }

    public void setOnSearchListener(onSearchListener listener) {
        searchListener = listener;
    }

    public void setSearchResultsListener(onSimpleSearchActionsListener listener) {
        resultsListener = listener;
    }

    public void setHintText(String hint) {
        searchView.setHint(hint);
    }

    public EditText getSearchView() {
        return searchView;
    }

    /** Shows the bar and lets it take focus and the keyboard. */
    public void display() {
        setVisibility(VISIBLE);
        setWindowFocusable(true);
        searchView.requestFocus();
        if (searchListener != null) searchListener.onSearchOpened();
    }

    /** Hides the bar; its text is cleared, so a filter that followed it is lifted. */
    public void hide() {
        if (searchView.length() > 0) searchView.setText("");
        setWindowFocusable(false);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        setVisibility(GONE);
        if (searchListener != null) searchListener.onSearchClosed();
    }

    /** Hidden, the bar's window takes no focus, so keys and the back button reach the activity. */
    private void setWindowFocusable(boolean focusable) {
        if (!(getLayoutParams() instanceof WindowManager.LayoutParams) || !isAttachedToWindow()) return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        if (focusable) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
    }
}
