/*
 * Drives the content screens reached from three home screens through Robolectric against the test
 * backend. Each test signs a user in, taps a tile or card, and checks which activity the resulting
 * Intent names. It then builds that activity from the same Intent and checks what it shows. Lists
 * fill after setup returns, so every check on a RecyclerView, TabLayout or image first waits with
 * idleUntil for the expected count or drawable. The blog and video tests share the dashboard
 * helper, which writes the session before the dashboard exists.
 */
package com.dramebex.pacificConnect.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.BlogDetailed;
import com.dramebex.pacificConnect.activity.BlogsActivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.LiveTraningActivity;
import com.dramebex.pacificConnect.activity.MainActivity;
import com.dramebex.pacificConnect.activity.PromoterDashboardActivity;
import com.dramebex.pacificConnect.activity.VideoActivity;
import com.dramebex.pacificConnect.activity.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BlogsVideosTest extends BackendTest {

    /**
     * Signs in before building, so the session preferences are already in place when setup() runs
     * the dashboard through create, start and resume.
     */
    private DashBoardActivity dashboard() {
        Screens.signIn(context, user("9000000002", "secret2", "2"));
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    /** The dashboard's Blogs tile: the list of posts, then one post. */
    @Test
    public void blogsListThePostsAndOpenOne() throws Exception {
        DashBoardActivity dashboard = dashboard();
        Screens.tap(dashboard, "Blogs");
        // started() passes over permission-request intents, so the Intent checked here is the
        // screen the tile opened.
        Intent intent = Screens.started(dashboard);
        assertEquals(BlogsActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the captured Intent gives BlogsActivity exactly the extras the dashboard
        // put on it.
        BlogsActivity blogs = Robolectric.buildActivity(BlogsActivity.class, intent).setup().get();
        RecyclerView list = blogs.findViewById(R.id.rcv_blogs);
        // The list is awaited until its adapter exists and holds both posts, since rows cannot be
        // found before then.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ImageView image = row(list, 0).findViewById(R.id.img);
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable); // the stand-in served the row's image
        // Tapping by title relies on Screens.tap climbing from the text view to the clickable row.
        Screens.tap(blogs, "How to write a CV that gets read");
        intent = Screens.started(blogs);
        assertEquals(BlogDetailed.class.getName(), intent.getComponent().getClassName());

        BlogDetailed post = Robolectric.buildActivity(BlogDetailed.class, intent).setup().get();
        // The detail screen must show the fields of the post that was tapped.
        assertEquals("How to write a CV that gets read", text(post.findViewById(R.id.txt_title)));
        assertEquals("15-01-2025", text(post.findViewById(R.id.txt_date)));
        // Compared trimmed, so whitespace around the shown description does not fail the check.
        assertEquals("Keep it to two pages and put your latest work first.", text(post.findViewById(R.id.txt_desc)).trim());
    }

    /** The dashboard's Video tile: albums as tabs, an album's videos, a video in the player dialog. */
    @Test
    public void videosPlayTheTappedVideoOfTheSelectedAlbum() throws Exception {
        DashBoardActivity dashboard = dashboard();
        Screens.tap(dashboard, "Video");
        Intent intent = Screens.started(dashboard);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());

        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        TabLayout tabs = videos.findViewById(R.id.tab_albums);
        RecyclerView list = videos.findViewById(R.id.rcv_videos);
        // Both conditions sit in one predicate so no assertion runs against a half-filled screen.
        idleUntil(() -> tabs.getTabCount() == 2 && list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The tab selected on arrival must be the album whose two videos are listed.
        assertEquals("Getting started", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        // Switching to the second album and back checks that each selection reloads the list: one
        // video for the second album, then two again for the first.
        tabs.getTabAt(1).select();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tabs.getTabAt(0).select();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        Screens.tap(videos, "Apply to a job");
        // The player is added under the tag video_player only after the tap is processed, hence
        // the wait before looking it up.
        idleUntil(() -> videos.getSupportFragmentManager().findFragmentByTag("video_player") != null);
        Fragment player = videos.getSupportFragmentManager().findFragmentByTag("video_player");
        // The tapped video's id reaches the player through its arguments bundle under the key
        // videoId.
        assertEquals("aaaaaaaaaa2", player.getArguments().getString("videoId"));
        RecyclerView others = player.getView().findViewById(R.id.recycler_videos);
        // The player also lists the selected album's videos, two here.
        assertEquals(2, others.getAdapter().getItemCount());
    }

    /** The promoter home's About card: the page in the in-app web view. */
    @Test
    public void webViewShowsThePageItIsGiven() throws Exception {
        // A profile-type-3 user is signed in, and the promoter home is built instead of the
        // dashboard.
        Screens.signIn(context, user("9000000003", "secret3", "3"));
        PromoterDashboardActivity home = Robolectric.buildActivity(PromoterDashboardActivity.class).setup().get();
        Screens.layout(home);
        home.findViewById(R.id.cardAbout).performClick();
        Intent intent = Screens.started(home);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The title shown must equal whatever the title extra held, so the check holds for any
        // title the card sends.
        assertEquals(intent.getStringExtra("title"), text(web.findViewById(R.id.activity_name)));
        WebView page = web.findViewById(R.id.webView);
        // The shadow records the last URL passed to the WebView for loading, which must be the
        // about page.
        assertEquals("https://portal.example/about-company.php", shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.img_back).performClick();
        // The back arrow finishes the web view screen.
        assertTrue(web.isFinishing());
    }

    /** The logs home's Live Training card opens its screen; its back arrow closes it. */
    @Test
    public void liveTrainingOpensFromTheLogsHome() throws Exception {
        // The logs home is built directly, not reached through the dashboard.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.liveTraning).performClick();
        Intent intent = Screens.started(home);
        assertEquals(LiveTraningActivity.class.getName(), intent.getComponent().getClassName());

        LiveTraningActivity training = Robolectric.buildActivity(LiveTraningActivity.class, intent).setup().get();
        assertEquals("Videos", text(training.findViewById(R.id.activity_name)));
        training.findViewById(R.id.img_back).performClick();
        assertTrue(training.isFinishing());
    }

    /**
     * Reads a view's text; an id that names a non-TextView fails with ClassCastException.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
