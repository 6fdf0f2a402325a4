/*
 * Checks the start of the app: the launcher intent opens the splash screen, whose flashing Start
 * button opens the games menu, and the ad setup marks requests as child-directed. The second test
 * feeds ads straight to a NativeAdCallback bound to the menu, without the ad SDK, to check that
 * only the newest ad is kept and that an ad reaching a closing menu is destroyed.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.NativeAdCallback;

/** The start: the launcher's splash screen, and Start opening the games menu. Prints both screens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashStartOpensTheMenu() throws Exception {
        // The launcher class comes from the manifest, and asSubclass fails if it is not a
        // SpalshScreen.
        Class<?> launcher = Class.forName(Screens.launcher().getComponent().getClassName());
        SpalshScreen splash = (SpalshScreen) Screens.open(launcher.asSubclass(SpalshScreen.class), Screens.launcher());
        Screens.idle(100);
        System.out.print(Screens.dump(splash));
        Button start = splash.findViewById(R.id.start);
        assertNotNull("Start flashes", start.getAnimation());
        // MobileAds here keeps the configuration in a static field, so this reads whatever the app
        // passed to setRequestConfiguration.
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE,
                MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment());

        start.performClick();
        GamesaActivity menu = Screens.next(splash, GamesaActivity.class);
        Screens.join(menu.adThread);
        System.out.print(Screens.dump(menu));
        assertTrue(menu.clickable);
        // The ad loader never serves an ad, so the placeholder ends gone.
        assertEquals("no ad: the placeholder hides", View.GONE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    static class Ad extends NativeAd {
        /**
         * Records destroy() calls instead of releasing anything.
         */
        boolean destroyed;

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    public void menuKeepsALoadedAdPlaysTheClickAndLeavesByItsArrow() throws Exception {
        GamesaActivity menu = Screens.menu().get();
        Ad first = new Ad();
        Ad second = new Ad();
        NativeAdCallback callback = new NativeAdCallback(10, menu);
        callback.onNativeAdLoaded(first);
        callback.onNativeAdLoaded(second);
        // The second ad replaces the first, which the callback destroys.
        assertSame(second, menu.nativeAd);
        assertTrue("the replaced ad is destroyed", first.destroyed);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.fl_adplaceholder).getVisibility());

        menu.onBackPressed();
        assertEquals("اضغط السهم في الاعلى للرجوع", ShadowToast.getTextOfLatestToast());
        assertTrue(!menu.isFinishing());
        Screens.click(menu, "رجوع");
        assertEquals(R.raw.click, shadowOf(menu.clickPlayer).getSourceResId());
        assertTrue(menu.isFinishing());

        Ad late = new Ad();
        // The menu is finishing now, so a late ad is destroyed at once.
        callback.onNativeAdLoaded(late);
        assertTrue("an ad for a closed menu is destroyed", late.destroyed);
    }
}
