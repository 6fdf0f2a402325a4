/*
 * Hosts a WebView screen, tying the view's timers and state to the activity lifecycle and sending
 * the back key through the page history before closing.
 */
package com.lorlelia.kids_games_for_kids;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityCountdownTimer;

public class ShowingVedios extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public CountDownTimer loadTimer;
    public WebView webView;

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void onBackPressed() {
        // Steps back through the WebView's history first and closes the activity only when no
        // earlier page is left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        this.webView = findViewById(R.id.web_view);
        // start() returns the timer, so loadTimer keeps the running instance created with this
        // activity.
        this.loadTimer = new ActivityCountdownTimer(2, 3000L, this).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
        this.webView.resumeTimers();
        this.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.webView.pauseTimers();
        this.webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy frees the WebView, and clearing the field afterwards keeps the destroyed view
        // from being used again.
        this.webView.destroy();
        this.webView = null;
    }
}
