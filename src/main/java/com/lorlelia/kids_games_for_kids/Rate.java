/*
 * Shows a five-star rating screen whose star, OK and back handlers act only once ratingEnabled is
 * true. Star stores the chosen count in rating and swaps the star images, and Ok then reads that
 * count. Ratings of 4 or 5 save a "rate" flag and open the app's store page. Ratings 1 to 3 save
 * the same flag, show a toast and close, and 0 only shows a prompt. The system back key is
 * ignored, so Back and Ok are the only ways to leave.
 */
package com.lorlelia.kids_games_for_kids;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityCountdownTimer;

public class Rate extends AppCompatActivity {
    public ImageView starView1;
    public ImageView starView2;
    public ImageView starView3;
    public ImageView starView4;
    public ImageView starView5;
    /**
     * Holds the editor from the most recent save in Ok; each saving branch fetches a new one
     * before writing.
     */
    public SharedPreferences.Editor editor;
    /**
     * Number of stars chosen, from 0 to 5, where 0 means none and Ok treats it as not yet rated.
     */
    public int rating = 0;
    /**
     * Gate for Back, Ok and Star: while it is false, all three return without doing anything.
     */
    public boolean ratingEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);
        new ActivityCountdownTimer(0, 500L, this).start();
    }

    public void Back(View view) {
        // Closes the screen without saving anything, and only once rating is enabled.
        if (this.ratingEnabled) {
            finish();
        }
    }

    public void Ok(View view) {
        if (this.ratingEnabled) {
            if (this.rating == 5) {
                // commit writes synchronously, so the "rate" flag is stored before the store is
                // opened and this activity is left.
                this.editor = getSharedPreferences("Rate", Context.MODE_PRIVATE).edit();
                this.editor.putBoolean("rate", true);
                this.editor.commit();
                try {
                    // First tries the store app, pinned by its package, with a market link built
                    // from this app's own package name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                    // On success the activity is not finished, so coming back from the store
                    // returns to this screen.
                    return;
                } catch (ActivityNotFoundException anfe) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorlelia.kids_games_for_kids"));
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // Neither the store nor a browser could handle either link, so the screen
                        // just closes.
                        finish();
                        return;
                    }
                }
            } else if (this.rating == 4) {
                this.editor = getSharedPreferences("Rate", Context.MODE_PRIVATE).edit();
                this.editor.putBoolean("rate", true);
                this.editor.commit();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException anfe) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lorlelia.kids_games_for_kids"));
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        finish();
                        return;
                    }
                }
            } else if (this.rating == 0) {
                // No star chosen yet, so a prompt is shown and the screen stays open.
                Toast.makeText(this, "يرجى ادخال تقييم", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Ratings 1 to 3 save the flag like the others but open no store page; a toast is
                // shown and the screen closes.
                this.editor = getSharedPreferences("Rate", Context.MODE_PRIVATE).edit();
                this.editor.putBoolean("rate", true);
                this.editor.commit();
                Toast.makeText(this, "شكرا على تقييمك", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    public void Star(View view) {
        if (this.ratingEnabled) {
            // Each star id sets that star and every one before it to star1 and the rest to star,
            // then sets rating to the star's number. For example, tapping star_3 gives star1 on
            // stars 1 to 3, star on 4 and 5, and rating 3. Any other view id changes nothing.
            int viewId = view.getId();
            if (viewId == R.id.star_1) {
                this.starView1.setImageResource(R.drawable.star1);
                this.starView2.setImageResource(R.drawable.star);
                this.starView3.setImageResource(R.drawable.star);
                this.starView4.setImageResource(R.drawable.star);
                this.starView5.setImageResource(R.drawable.star);
                this.rating = 1;
            } else if (viewId == R.id.star_2) {
                this.starView1.setImageResource(R.drawable.star1);
                this.starView2.setImageResource(R.drawable.star1);
                this.starView3.setImageResource(R.drawable.star);
                this.starView4.setImageResource(R.drawable.star);
                this.starView5.setImageResource(R.drawable.star);
                this.rating = 2;
            } else if (viewId == R.id.star_3) {
                this.starView1.setImageResource(R.drawable.star1);
                this.starView2.setImageResource(R.drawable.star1);
                this.starView3.setImageResource(R.drawable.star1);
                this.starView4.setImageResource(R.drawable.star);
                this.starView5.setImageResource(R.drawable.star);
                this.rating = 3;
            } else if (viewId == R.id.star_4) {
                this.starView1.setImageResource(R.drawable.star1);
                this.starView2.setImageResource(R.drawable.star1);
                this.starView3.setImageResource(R.drawable.star1);
                this.starView4.setImageResource(R.drawable.star1);
                this.starView5.setImageResource(R.drawable.star);
                this.rating = 4;
            } else if (viewId == R.id.star_5) {
                this.starView1.setImageResource(R.drawable.star1);
                this.starView2.setImageResource(R.drawable.star1);
                this.starView3.setImageResource(R.drawable.star1);
                this.starView4.setImageResource(R.drawable.star1);
                this.starView5.setImageResource(R.drawable.star1);
                this.rating = 5;
            }
        }
    }

    /**
     * Left empty, so the system back key does nothing here; super is not called, which the lint
     * suppression covers.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
    }
}
