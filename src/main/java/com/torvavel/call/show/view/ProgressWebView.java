/*
 * WebView with a 3 dp progress bar across its top that follows page loading and is hidden once
 * progress reaches 100.
 */
package com.torvavel.call.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import orange.light.wallpaper.view.ProgressView;

public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressView progressView = new ProgressView(context);
        // WebView takes absolute layout params of width, height, x and y, so the bar is placed at
        // 0,0 with the full width.
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 3), 0, 0));
        // Sets the only chrome client; setting another one later stops the bar from updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                progressView.setVisibility(newProgress == 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
