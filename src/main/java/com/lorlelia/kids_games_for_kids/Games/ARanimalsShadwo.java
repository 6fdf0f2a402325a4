/*
 * Runs a picture-matching round: a target picture sits in img_0 and three picture choices sit in
 * img_1 to img_3. newQuestion draws three different picture numbers, picks which position is
 * correct, plays a prompt and loads the images. Chickclicked checks a touched choice against
 * LESSON and either plays a wrong sound or moves to nextQuestion, which shows the helper overlay.
 * Exite hides the overlay and starts the next round. All sound goes through PlaySound, which keeps
 * at most one MediaPlayer in mp and releases the old one first.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlelia.kids_games_for_kids.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdBannerListener;
import unnamed.CupTouchListener;
import unnamed.DragListener;
import unnamed.ResourceNames;
import unnamed.ScreenCountdownTimer;
import unnamed.SoundCompletionListener;

public class ARanimalsShadwo extends AppCompatActivity {

    /**
     * Overlay shown by nextQuestion after a correct answer and hidden again by Exite.
     */
    public RelativeLayout helper;
    public ImageView Image, img_0;
    /**
     * One-based position (1..3) of the correct choice. It stays 0 until newQuestion runs, and
     * Name, Sound and nextQuestion read numberr[LESSON - 1], so they need it in 1..3.
     */
    public int LESSON = 0;
    public AdView adView;
    public Button exite;

    public MediaPlayer mp;
    public ArrayList Kind;

    public boolean isTouch = false;
    /**
     * True from Exite until the next correct answer; back releases the player only while it is
     * true.
     */
    public boolean CanDrag = false;
    /**
     * Picture numbers shown in img_1, img_2 and img_3, in that order, each in 1..34 and all
     * different.
     */
    public final int[] numberr = new int[3];
    public ScreenCountdownTimer timer;

    @SuppressLint("StaticFieldLeak")
    public static  View view;

    public static int id_2;
    public    Context context;



    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContext(this);
        setContentView(R.layout.animals_shadwo);
        helper = findViewById(R.id.helper);
        Image = findViewById(R.id.image);
        exite = findViewById(R.id.exite);
        img_0 = findViewById(R.id.img_0);
        img_1 = findViewById(R.id.img_1);
        img_2 = findViewById(R.id.img_2);
        img_3 = findViewById(R.id.img_3);
        img_1.setOnTouchListener(new CupTouchListener());
        img_2.setOnTouchListener(new CupTouchListener());
        img_3.setOnTouchListener(new CupTouchListener());
        // dragListener is declared further down, but field initializers run when the object is
        // built, so it is already set here.
        img_0.setOnDragListener(dragListener);
        if (timer != null) {
            timer.cancel();
        }
        // Any earlier timer is cancelled first so that only one countdown runs at a time.
        timer = new ScreenCountdownTimer(this, 1000, 0);
        timer.start();
    }
    public final DragListener dragListener = new DragListener(this);
    public ImageView img_1, img_2, img_3;

    /**
     * viewId is the id of the touched choice. It is correct only when its position (1..3) equals
     * LESSON. Then the picture's own sound plays and the helper overlay shows. Otherwise the wrong
     * sound plays and the same round goes on.
     */
    public void Chickclicked(int viewId) {
        if (viewId == R.id.img_1) {
            if (LESSON == 1) {
                isTouch = true;
                // numberr[LESSON - 1] is the correct picture's number, so the sound is that
                // picture's own sound.
                PlaySound(getSoundResourceId(numberr[LESSON - 1]));
                nextQuestion();
            } else {
                PlaySound(R.raw.wrong);
            }
        } else if (viewId == R.id.img_2) {
            if (LESSON == 2) {
                isTouch = true;
                PlaySound(getSoundResourceId(numberr[LESSON-1]));
                nextQuestion();
            } else {
                PlaySound(R.raw.wrong);
            }
        } else if (viewId == R.id.img_3) {
            if (LESSON == 3) {
                isTouch = true;
                PlaySound(getSoundResourceId(numberr[LESSON-1]));
                nextQuestion();
            } else {
                PlaySound(R.raw.wrong);
            }
        }
    }

    public void Exite(View view) {
        view.setClickable(false);
        helper.setVisibility(View.GONE);
        newQuestion();
        CanDrag = true;
    }


    public void Name(View view) {
        PlaySound(getSoundResourceId(numberr[LESSON-1]));
    }

    public final void nextQuestion() {
        CanDrag = false;
        // Exite turns off clicks on the view it gets; this turns the exit button back on for the
        // overlay.
        exite.setClickable(true);
        helper.setVisibility(View.VISIBLE);
        // Image and img_0 both get the "s" version of the answer, so the target now shows the same
        // picture as the choice.
        Picasso.get().load(getImageIdentifier(numberr[LESSON -1], "s")).into(Image);
        Picasso.get().load(getImageIdentifier(numberr[LESSON -1], "s")).into(img_0);
        helper.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appeare));
    }
    public  void  PlaySound(int soundResource) {
        if (mp != null) {
            if (mp.isPlaying() || mp.isLooping()) {
                mp.stop();
            }
            mp.release();
        }
        // If create returns null, setOnCompletionListener throws NullPointerException and the
        // activity finishes; an IllegalStateException is dropped and no sound plays.
        try {
            mp = MediaPlayer.create(this, soundResource);
            mp.setOnCompletionListener(new SoundCompletionListener(this));
            mp.start();
        } catch (NullPointerException e) {
            finish();
        }catch (IllegalStateException e){

        }
    }
    public void Sound(View view) {
        PlaySound(getSoundResourceId(numberr[LESSON-1]));
    }
    public final int getSoundResourceId(int number) {
        // getIdentifier returns 0 when no raw resource has the name that was built.
        return getResources().getIdentifier(ResourceNames.join("s", number), "raw", getPackageName());
    }

    public void back(View view) {
        if (CanDrag) {
            if (mp != null) {
                if (mp.isPlaying() || mp.isLooping()) {
                    mp.stop();
                }
                mp.release();
                mp = null;

            }
        }
        finish();

    }

    public final int getImageIdentifier(int number, String prefix) {
        return getResources().getIdentifier(prefix + number, "drawable", getPackageName());
    }
    /**
     * Example: Kind starts as 0..33; an index holding 5 gives number 6 and leaves 33 entries, so
     * the next draw cannot repeat it.
     */
    public final void newQuestion() {
        Kind = new ArrayList();
        for (int i = 0; i < 34; i++) {
            Kind.add(i);
        }

        int i2 =  new Random().nextInt(Kind.size());
        int number = (int) (Kind.get(i2)) + 1;
        Kind.remove(i2);

        int c2 =  new Random().nextInt(Kind.size());
        int number2 = (int) (Kind.get(c2)) + 1;
        Kind.remove(c2);

        int d2 =  new Random().nextInt(Kind.size());
        int number3 = (int) (Kind.get(d2)) + 1;
        Kind.remove(d2);

         numberr[0] = number;
        numberr[1] = number2;
        numberr[2] = number3;
        // nextInt(3) gives 0..2, so LESSON lands in 1..3.
        LESSON = new Random().nextInt(3) + 1;
        PlaySound(R.raw.whatphoto);
        // The target gets the "se" version of the correct picture, while each choice gets its "s"
        // version.
        Picasso.get().load(getImageIdentifier(numberr[LESSON -1], "se")).into(img_0);
        Picasso.get().load(getImageIdentifier(number, "s")).into(img_1);
        Picasso.get().load(getImageIdentifier(number2, "s")).into(img_2);
        Picasso.get().load(getImageIdentifier(number3, "s")).into(img_3);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (timer != null)
            timer.cancel();
        super.onPause();
        // Leaving the screen finishes the activity, so the round is not kept for later.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timer != null)
            timer.cancel();
        // Replaces the countdown cancelled in onPause or started in onCreate.
        timer = new ScreenCountdownTimer(this, 1000,0);
        timer.start();
    }

    public void AdBanner() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdBannerListener(this,0));
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


}
