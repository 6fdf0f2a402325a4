/*
 * Runs a ten-round cup game. cupAnimation slides the cup in with round number i + 1 on it.
 * cup_click then scores the tapped cup against cup, marks that round's box, counts misses in q and
 * advances i. Once the tenth round is scored, starsFor turns misses into one to three stars. A
 * finish dialog then shows restart and, where allowed, next buttons. The best star count for each
 * level is saved, and the next level is unlocked from preferences. canClick blocks taps while a
 * round is not ready.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;
import com.lorlelia.kids_games_for_kids.Tools.Ids;

import java.util.ArrayList;

import unnamed.AdBannerListener;
import unnamed.CupAnimationListener;
import unnamed.CupCountdownTimer;
import unnamed.DialogButtonListener;
import unnamed.DialogSoundCompletionListener;

public class CupGame extends AppCompatActivity {
    public  final ArrayList firstList = new ArrayList();
    public  final ArrayList secondList = new ArrayList();
    public ArrayList thirdList;
    public ArrayList fourthList;
    public CustomImageView ImageCup;
    public CustomImageView cupImage2;
    public CustomImageView cupImage3;
    public CustomImageView cupImage4;
    public ImageView imageview_1, imageview2;
    public ImageView imageview3;
    public MediaPlayer mediaplayer;
    public MediaPlayer mp;
    /**
     * The number (1..3) of the cup that cup_click accepts as correct.
     */
    public int cup = 1;
    public  int timerInterval = 1000;
    public  int star = 3;
    public  int  level_Number = 1;
    /**
     * One marking box per round; i indexes it, so i must be 0..9 whenever a tap is scored.
     */
    public final int[] mark = new int[]{R.id.marking_box_1, R.id.marking_box_2, R.id.marking_box_3, R.id.marking_box_4,
            R.id.marking_box_5, R.id.marking_box_6, R.id.marking_box_7, R.id.marking_box_8, R.id.marking_box_9,
            R.id.marking_box_10};

    /**
     * Cup image for each round, indexed by i like mark.
     */
    public final int[] idcolors = new int[]{R.drawable.bl3, R.drawable.bl2, R.drawable.bl7, R.drawable.bl4,
            R.drawable.bl5, R.drawable.bl6, R.drawable.bl2, R.drawable.bl3, R.drawable.bl7, R.drawable.bl4};
    /**
     * Eight durations in milliseconds, shrinking from 1000 to 100.
     */
    public final int[] durations = new int[]{1000, 700, 500, 300, 250, 200, 150, 100};
    public final int[] pic = new int[]{R.drawable.cup_5, R.drawable.cup_3, R.drawable.cup_6, R.drawable.cup_7,
            R.drawable.cup_8, R.drawable.cup_9, R.drawable.cup_3, R.drawable.cup_5, R.drawable.cup_6, R.drawable.cup_7};
    public CupCountdownTimer countdown;
    /**
     * Index of the current round: 0 for the first round, and 10 once all ten are scored.
     */
    public int i =0;
    public int[] cupSpacing;
    public TranslateAnimation translateAnimation;
    public    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cup_game);
        activity = this;
        bundle =new Bundle();
        countdown =new CupCountdownTimer(this,0);
        countdown.start();
    }


    /**
     * the method will making animation for the up of the cup at the start
     */
    public final void cupAnimation() {
        // setImageTextOnCenter switches the CustomImageView to text mode, so its onDraw paints the
        // white number i + 1 in place of a bitmap.
        ImageCup.setImageResource(idcolors[i]);
        ImageCup.setImageTextOnCenter(i + 1);
        // The cup slides up from 400 px below to its place over 2000 ms; CupAnimationListener gets
        // the animation's callbacks.
        TranslateAnimation animation =new TranslateAnimation(0f, 0f, 400, 0f);
        animation.setDuration(2 * 1000);
        animation.setAnimationListener(new CupAnimationListener(this));
        ImageCup.startAnimation(animation);
    }

    public void cup_click(View view) {
        if (canClick) {
            // Cleared at once so that a second tap before the next round is ignored; this method
            // never sets it back to true.
            canClick = false;
            if (view.getId() == R.id.cup_1) {
                if (cup == 1) {
                    soundResource(R.raw.correct);
                    ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_done);
                } else {
                    soundResource(R.raw.wrong);
                    // q counts wrong taps over the whole game and later sets the star count.
                    q++;
                    ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_non_done);
                }
            } else if (view.getId() == R.id.cup_2) {
                if (cup == 2) {
                    soundResource(R.raw.correct);
                    ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_done);
                } else {
                    soundResource(R.raw.wrong);
                    q++;
                    ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_non_done);
                }
            } else if (view.getId() == R.id.cup_3) {
                if (cup == 3) {
                    soundResource(R.raw.correct);
                    ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_done);
                } else {
                    soundResource(R.raw.wrong);
                    q++;
                    try {
                        ((ImageView) findViewById(mark[i])).setImageResource(R.drawable.marking_box_non_done);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        finish();
                    }
                }
            }
            // i is advanced only after mark[i] is set, so the box marked belongs to the round just
            // answered.
            i++;
            // After the tenth scored tap i is 10, which ends the game.
            if (i>9) {
                canClick = false;
                star = starsFor(q);
                final Dialog d = new Dialog(CupGame.this, R.style.dialogStyle);
                d.setContentView(R.layout.game_finsh_dialog);
                d.setCanceledOnTouchOutside(false);
                d.setCancelable(false);
                ImageView restart = d.findViewById(R.id.restart);
                ImageView next = d.findViewById(R.id.next);
                // Next stays visible only with at least 2 stars below level 8. Example: q = 5
                // gives 2 stars, so on level 3 next shows.
                if (star >= 2) {
                    if (level_Number == 8) {
                        next.setVisibility(View.GONE);
                    }
                }else if (star < 2) {
                    next.setVisibility(View.GONE);
                }




                Numanimation(d);
                restart.setOnClickListener(new DialogButtonListener(0, this, d));
                next.setOnClickListener(new DialogButtonListener(1, this, d));
                // The dialog is shown only while the activity is not finishing; a
                // BadTokenException from a closed window is ignored.
                if (!isFinishing()) {
                    try {
                        d.show();
                    } catch (WindowManager.BadTokenException e) {
                        // Ignore
                    }
                }
                // Saves the star count under "cup_star" plus the level only if it beats the stored
                // best, whose default is 0.
                if (preferences.getData("cup_star" + level_Number, 0) < star)
                    preferences.setData("cup_star" + level_Number, star);

                // Unlocks the next level only when playing the highest unlocked level with at
                // least 2 stars, and never past level 8.
                if (level_id == level_Number && star >=2&& level_Number != 8)
                    preferences.setData("cup", level_id + 1);
            } else if (i % 3 == 0) {
                // Rounds with i at 3, 6 and 9 go through ChickAdLevel, which here only calls
                // cupAnimation.
                ChickAdLevel();
            } else {
                cupAnimation();
            }
        }
    }


    /**
     * we did this method to make the cup play  to the sound
     */
    public final MediaPlayer soundResource(int soundResource) {
        // The old player is released before a new one is made, so only one stays held; create may
        // return null, and then null is returned.
        try {
            if (mediaplayer != null) {
                mediaplayer.release();
                mediaplayer = null;
            }
            // create the media player
            mediaplayer = MediaPlayer.create(activity, soundResource);

            // start the sound
            if (mediaplayer != null) {
                mediaplayer.start();
            }

        } catch (NullPointerException e) {
        } catch (IllegalStateException e) {
        }

        return mediaplayer;
    }

    /**
     * Stars from wrong answers: 0 to 3 give 3, 4 to 6 give 2, 7 or more give 1.
     */
    public static int starsFor(int wrong) {
        // Example: 5 wrong taps skip the first test and pass wrong < 7, giving 2 stars.
        if (wrong < 4) {
            return 3;
        } else if (wrong < 7) {
            return 2;
        } else {
            return 1;
        }
    }

    public void Numanimation(Dialog d) {
        // The star view is picked by stars as an index into id, so stars must be 0..2.
        starImage = d.findViewById(id[stars]);
        starImage.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.stare);
        starImage.startAnimation(animation);
        MediaPlayer mediaPlayer = soundResource(R.raw.woo);
        // DialogSoundCompletionListener gets the dialog and runs when the sound ends.
        mediaPlayer.setOnCompletionListener(new DialogSoundCompletionListener(this, d,0));
    }

    public void ChickAdLevel() {
            cupAnimation();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        if (mediaplayer != null) {
            mediaplayer.release();
            mediaplayer = null;
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
          if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Empty, so the system back key does nothing; only back(View) leaves the game.
     */
    @Override
    public void onBackPressed() {
    }

    public void back(View view) {
        // soundOn starts false, so the click sound plays only if it is set to true.
        if (soundOn) {
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
            try {
                mp = MediaPlayer.create(activity, R.raw.click);
                if (mp != null) {
                    mp.start();
                }
            } catch (NullPointerException e) {
            } catch (IllegalStateException e) {
            }
        }
        // Fills bundle with the kind, game name and star key just before the activity finishes.
        bundle.putInt("kind", 3);
        bundle.putString("game_name", "cup");
        bundle.putString("game_star_name", "cup_star");
        finish();
    }

    public void  AdBanner(){
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdBannerListener(this,1));
    }

    public CupGame activity;
    public   Bundle bundle;
    public Ids ids;
    public  AllSharedPreferences preferences;
    public boolean canClick = false;
    public LinearLayout linearLayout;

    public RelativeLayout layout1;

    public RelativeLayout layout2;

    public RelativeLayout layout3;

    public int q = 0;

    public ImageView starImage;
    public int stars = 0;
    public int level_id = 1;
    public  final int[] id = new int[]{R.id.star_1,R.id.star_2,R.id.star_3};

    public  boolean soundOn =false;
}
