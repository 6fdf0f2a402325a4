/*
 * Opens the songs list from the rated menu's third tile, taps song_4 and checks the video screen:
 * the video URL loads only once 3000 ms of looper time have passed, JavaScript is on, a
 * WebViewClient keeps links inside, and back steps through the WebView's history before it closes
 * the screen.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.lorlelia.kids_games_for_kids.Games.ItemsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    @Test
    public void aSongOpensItsVideoInTheWebView() throws Exception {
        GamesaActivity menu = Screens.ratedMenu();
        menu.findViewById(R.id.img_3).performClick();
        ItemsActivity songs = Screens.next(menu, ItemsActivity.class);
        System.out.print(Screens.dump(songs));
        songs.findViewById(R.id.song_4).performClick();
        ShowingVedios video = Screens.next(songs, ShowingVedios.class);
        ShadowWebView web = shadowOf(video.webView);
        // After 2900 ms there is no URL yet and 100 ms more bring it, so the load falls due after
        // 2900 ms and by 3000 ms.
        Screens.idle(2900);
        assertNull(web.getLastLoadedUrl());
        Screens.idle(100);
        assertEquals("https://www.youtube.com/watch?v=hq3yfQnllfQ&t=15s", web.getLastLoadedUrl());
        assertTrue(video.webView.getSettings().getJavaScriptEnabled());
        assertNotNull("links stay in the WebView", web.getWebViewClient());

        // setCanGoBack fakes history in the shadow.
        web.setCanGoBack(true);
        video.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(video.isFinishing());
        web.setCanGoBack(false);
        video.onBackPressed();
        assertTrue(video.isFinishing());

        // The songs list is still open under the video screen and closes from its own text button.
        Screens.click(songs, "رجوع");
        assertTrue(songs.isFinishing());
    }
}
