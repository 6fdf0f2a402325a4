/*
 * Covers the rate screen that an unrated user meets on the menu's third tile. rate() reads the
 * Rate preference file, whose rate flag records a finished rating, and openRate opens the screen
 * the way the menu does and lets 500 ms of looper time pass. The tests check the empty-rating
 * toast, that rating closes the screen and sets the flag, that the menu then opens the screen of
 * the tile it was tapped for, which star counts open the store listing, and that leaving by the
 * text button stores nothing.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lorlelia.kids_games_for_kids.Games.GamesLevels;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.lorlelia.kids_games_for_kids.Games.ItemsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
    static SharedPreferences rate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Rate", 0);
    }

    static Rate openRate() throws InterruptedException {
        GamesaActivity menu = Screens.menu().get();
        menu.findViewById(R.id.img_3).performClick();
        Rate rate = Screens.next(menu, Rate.class);
        Screens.idle(500);
        return rate;
    }

    @Test
    public void theFirstTileOpensTheRateScreenThenTheChosenScreen() throws Exception {
        ActivityController<GamesaActivity> controller = Screens.menu();
        GamesaActivity menu = controller.get();
        menu.findViewById(R.id.img_3).performClick();
        Rate rate = Screens.next(menu, Rate.class);
        Screens.idle(500);
        System.out.print(Screens.dump(rate));

        Screens.click(rate, "قيّم");
        assertEquals("يرجى ادخال تقييم", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        rate.findViewById(R.id.star_3).performClick();
        Screens.click(rate, "قيّم");
        assertEquals("شكرا على تقييمك", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        assertTrue(rate().getBoolean("rate", false));

        // Resuming the menu after the rate screen closes starts the screen of the tile tapped
        // before, ItemsActivity for img_3.
        controller.pause().resume();
        Intent chosen = shadowOf(menu).getNextStartedActivity();
        assertEquals(ItemsActivity.class.getName(), chosen.getComponent().getClassName());
        controller.pause().resume();
        // With the flag set, a tile opens its own screen without the rate screen.
        menu.findViewById(R.id.img_1).performClick();
        assertEquals("rated: the tile opens its screen", GamesLevels.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fourOrFiveStarsOpenTheStoreListingBackStoresNothing() throws Exception {
        Rate rate = openRate();
        rate.onBackPressed();
        assertFalse("the back key does nothing", rate.isFinishing());
        rate.findViewById(R.id.star_5).performClick();
        Screens.click(rate, "قيّم");
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.lorlelia.kids_games_for_kids"), store.getData());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(rate().getBoolean("rate", false));

        // The flag must be cleared, or the next openRate would tap straight through to the songs
        // screen and Screens.next would fail.
        rate().edit().clear().commit();
        // From here on, startActivity throws when no activity resolves the intent, and the screen
        // must still finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate = openRate();
        rate.findViewById(R.id.star_4).performClick();
        Screens.click(rate, "قيّم");
        assertTrue("no store app and no browser: the screen closes", rate.isFinishing());

        rate().edit().clear().commit();
        rate = openRate();
        // Two stars, then the text button: the screen closes and no rate key is written.
        rate.findViewById(R.id.star_2).performClick();
        Screens.click(rate, "رجوع");
        assertTrue(rate.isFinishing());
        assertFalse(rate().contains("rate"));
    }
}
