/*
 * Runs one level of a matching game on one screen. onCreate picks the layout, keeps the flip boxes
 * that layout has, and deals cards.size()/2 random pictures twice each into a shuffled faces list,
 * so card k always shows faces.get(k). flip_click drives play through the shared up, first and
 * waiting state: a second card either matches, or both cards turn down after a second through
 * turnDown. The last match calls finishLevel, which turns q into stars, writes progress, and shows
 * a dialog whose buttons relaunch this screen.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DialogButtonListener;
import unnamed.ResourceNames;

/**
 * Memory game. Level N lays pairs of pictures face down on the flip boxes of its layout (two
 * levels a layout). Two cards that match stay up; q counts wrong tries, which give the stars by
 * CupGame's rule.
 */
public class MemoryGame extends AppCompatActivity {
    /**
     * Level N uses layouts[(N - 1) / 2], so levels 1 and 2 share the first layout and levels 7 and
     * 8 the last.
     */
    public final int[] layouts = new int[]{R.layout.memory_game_level_1, R.layout.memory_game_level_2,
            R.layout.memory_game_level_3, R.layout.memory_game_level_4};
    /**
     * A layout that lacks some of these ids gives fewer cards, because onCreate keeps only the
     * boxes it finds.
     */
    public final int[] boxes = new int[]{R.id.flip_box_1, R.id.flip_box_2, R.id.flip_box_3, R.id.flip_box_4,
            R.id.flip_box_5, R.id.flip_box_6, R.id.flip_box_7, R.id.flip_box_8, R.id.flip_box_9,
            R.id.flip_box_10, R.id.flip_box_11, R.id.flip_box_12, R.id.flip_box_13, R.id.flip_box_14,
            R.id.flip_box_15, R.id.flip_box_16, R.id.flip_box_17, R.id.flip_box_18};
    /**
     * The finish dialog's star views, shown one for each star earned.
     */
    public final int[] id = new int[]{R.id.star_1, R.id.star_2, R.id.star_3};
    public final ArrayList<ImageView> cards = new ArrayList<>();
    // the picture of each card, as a drawable id
    public final ArrayList<Integer> faces = new ArrayList<>();
    /**
     * up[k] is true while card k shows its face; onCreate sizes it to the number of cards.
     */
    public boolean[] up;
    // the card turned up first of the current try, or -1
    public int first = -1;
    /**
     * True during the one-second pause after a wrong try; flip_click ignores every tap until it is
     * false again.
     */
    public boolean waiting = false;
    /**
     * level_Number is the level being played, taken from the intent; level_id is the highest
     * unlocked level, read from "memory".
     */
    public int level_Number = 1;
    public int level_id = 1;
    public int q = 0;
    /**
     * Cards left face up for good, rising by two per pair; the level ends when it equals the
     * number of cards.
     */
    public int matched = 0;
    public int star = 3;
    public AllSharedPreferences preferences;
    public MediaPlayer mediaplayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to level 1 when the extra is missing.
        level_Number = getIntent().getIntExtra("game_level", 1);
        setContentView(layouts[(level_Number - 1) / 2]);
        preferences = new AllSharedPreferences(this);
        level_id = preferences.getData("memory", 1);
        for (int box : boxes) {
            ImageView card = findViewById(box);
            if (card != null) cards.add(card);
        }
        ArrayList<Integer> pictures = new ArrayList<>();
        // The numbers 1 to 34 are shuffled and the first cards.size()/2 are taken, so pictures
        // differ between pairs; for example, 12 boxes take 6 pictures.
        for (int n = 1; n <= 34; n++) pictures.add(n);
        Collections.shuffle(pictures);
        for (int k = 0; k < cards.size() / 2; k++) {
            // The drawable is found by name: the prefix "s" plus the number, so 7 gives "s7".
            int face = getResources().getIdentifier(ResourceNames.join("s", pictures.get(k)), "drawable", getPackageName());
            faces.add(face);
            faces.add(face);
        }
        // Shuffling after doubling spreads the two copies of each picture over random boxes.
        Collections.shuffle(faces);
        up = new boolean[cards.size()];
    }

    /**
     * Turns a face-down card up. The second card of a try stays up when it matches the first;
     * otherwise both turn down again after a moment, and taps wait until then.
     */
    public void flip_click(View view) {
        // indexOf gives -1 for a view that is not a card; that tap is ignored, as is a tap on a
        // card already up.
        int k = cards.indexOf(view);
        if (waiting || k < 0 || up[k]) return;
        up[k] = true;
        cards.get(k).setImageResource(faces.get(k));
        if (first < 0) {
            first = k;
            return;
        }
        int other = first;
        // first is reset before the outcome is known, so the next try starts fresh whichever way
        // this one ends.
        first = -1;
        if (faces.get(other).equals(faces.get(k))) {
            soundResource(R.raw.correct);
            matched += 2;
            if (matched == cards.size()) finishLevel();
        } else {
            soundResource(R.raw.wrong);
            q++;
            waiting = true;
            // The delayed task captures other and k; waiting keeps every card untouched until
            // those two turn down.
            view.postDelayed(() -> {
                turnDown(other);
                turnDown(k);
                waiting = false;
            }, 1000);
        }
    }

    public void turnDown(int k) {
        up[k] = false;
        // The face-down look of a card.
        cards.get(k).setImageResource(R.drawable.gray_board);
    }

    /**
     * Stars, the best stars stored and the next level unlocked as CupGame does, under "memory_star"
     * and "memory".
     */
    public void finishLevel() {
        star = CupGame.starsFor(q);
        // Only a better result replaces the stored stars: with 3 stored and 2 earned now, 3 stays.
        if (preferences.getData("memory_star" + level_Number, 0) < star)
            preferences.setData("memory_star" + level_Number, star);
        // Only the highest unlocked level can unlock another, so replaying an older level never
        // moves progress; level 8 unlocks nothing.
        if (level_id == level_Number && star >= 2 && level_Number != 8)
            preferences.setData("memory", level_id + 1);
        Dialog d = new Dialog(this, R.style.dialogStyle);
        d.setContentView(R.layout.game_finsh_dialog);
        d.setCanceledOnTouchOutside(false);
        // Neither back nor a tap outside closes the dialog, so the child must choose restart or
        // next.
        d.setCancelable(false);
        for (int s = 0; s < star; s++) d.findViewById(id[s]).setVisibility(View.VISIBLE);
        View next = d.findViewById(R.id.next);
        if (star < 2 || level_Number == 8) next.setVisibility(View.GONE);
        d.findViewById(R.id.restart).setOnClickListener(new DialogButtonListener(0, this, d));
        next.setOnClickListener(new DialogButtonListener(1, this, d));
        soundResource(R.raw.woo);
        // The dialog is not shown when the activity is already finishing.
        if (!isFinishing()) d.show();
    }

    public final void soundResource(int soundResource) {
        // The previous player is released first, so only one player exists at a time; create
        // returns null when it cannot make one, hence the check.
        if (mediaplayer != null) mediaplayer.release();
        mediaplayer = MediaPlayer.create(this, soundResource);
        if (mediaplayer != null) mediaplayer.start();
    }

    public void back(View view) {
        soundResource(R.raw.click);
        finish();
    }

    @Override
    public void onDestroy() {
        // The last player is released together with the screen.
        if (mediaplayer != null) {
            mediaplayer.release();
            mediaplayer = null;
        }
        super.onDestroy();
    }
}
