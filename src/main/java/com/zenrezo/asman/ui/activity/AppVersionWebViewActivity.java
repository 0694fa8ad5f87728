package com.zenrezo.asman.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;

/**
 * The app version's notes in a WebView. The page is the app's own text: no outside host is
 * loaded.
 */
public class AppVersionWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadDataWithBaseURL(null, new Language().getText(R.string.whats_new_content), "text/html", "UTF-8", null);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }
}
