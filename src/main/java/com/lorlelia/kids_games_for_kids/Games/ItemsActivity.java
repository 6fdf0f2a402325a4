/*
 * Shows a list of items whose layout comes from the "layout" intent extra. A tap opens
 * ShowingVedios, passing a fixed string chosen by the tapped view's id under the "uri_complete"
 * key. The screen closes through back(View) or when a NullPointerException is thrown during a
 * launch, and the system back key is ignored.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.ShowingVedios;

public class ItemsActivity extends AppCompatActivity {


    /**
     * An id with no matching branch does nothing. A NullPointerException thrown while building or
     * starting an intent is caught and closes this screen instead of crashing it.
     */
    public void Clicking(View view) {

        int viewId = view.getId();

        try {
            if (viewId == R.id.song_1) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "R88Lodg0RTk"));

            } else if (viewId == R.id.song_3) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "aNNUdNhpSB8"));

            } else if (viewId == R.id.song_4) {
                // Some strings carry extra text after an ampersand, and that text is passed
                // through unchanged with the rest.
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "hq3yfQnllfQ&t=15s"));

            } else if (viewId == R.id.song_5) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "wvzASFXv0so"));

            } else if (viewId == R.id.tom_jery_1) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "sXcLyao8rLM"));

            } else if (viewId == R.id.tom_jery_2) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "NsqjAA6Tk-Q"));

            } else if (viewId == R.id.tom_jery_3) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "cqyziA30whE"));

            } else if (viewId == R.id.tom_jery_4) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "AGBjI0x9VbM"));

            } else if (viewId == R.id.tom_jery_5) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "OhLsICuMy4U"));

            } else if (viewId == R.id.max_1) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "ZZyegjclQZI"));
            } else if (viewId == R.id.max_2) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "BkFYLJS6SUM"));
            } else if (viewId == R.id.max_3) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "41WOlAL29M0"));
            } else if (viewId == R.id.max_4) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "bZOGnzadKQY&feature=youtu.be&t=26"));
            } else if (viewId == R.id.max_5) {
                startActivity(new Intent(ItemsActivity.this, ShowingVedios.class).putExtra("uri_complete", "z1pf06632DI&feature=youtu.be&t=7"));

            }

        } catch (NullPointerException ignored) {

            finish();
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller chooses the layout. Without a "layout" extra the activity_cup_game layout is
        // used, and GamesaActivity passes items_activity_songs.
        setContentView(getIntent().getIntExtra("layout", R.layout.activity_cup_game));


    }

    /**
     * Empty override with the missing-super lint check suppressed, so the system back key has no
     * effect and back(View) is the only exit.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

    }

}
