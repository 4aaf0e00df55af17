/*
 * Feeds data messages to the app's messaging service and follows each resulting notification to
 * the activity it opens. push builds the message map from a fixed title and description plus the
 * given key/value pairs and delivers it through onMessageReceived. It then picks the newest
 * notification by its when time, checks its texts and fires its content intent. The main test
 * walks several name values and checks the target activity and the extras copied from the message.
 * A second test checks that a refreshed token is written to the session preferences.
 */
package com.dramebex.pacificConnect.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.InterviewNoticeActivity;
import com.dramebex.pacificConnect.activity.Redirectactivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.service.FirebaseMessageReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class PushNotificationTest extends BackendTest {

    /** A push is shown as a notification; its tap opens the screen its "name" names. */
    @Test
    public void aPushIsShownAndItsTapOpensTheScreenItNames() throws Exception {
        // One service instance handles every push in the test, so notifications accumulate in the
        // manager.
        FirebaseMessageReceiver receiver = Robolectric.setupService(FirebaseMessageReceiver.class);

        // recordid, jobid and sendfrom reach the profile screen as the app_id, job_id and USERID
        // extras.
        Intent open = push(receiver, "Applicant_Profile", "recordid", "7", "jobid", "3", "job_listing_type", "2", "sendfrom", "12");
        assertEquals(ViewApplicantProfileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("app_id"));
        assertEquals("3", open.getStringExtra("job_id"));
        assertEquals("12", open.getStringExtra("USERID"));

        // Here listing type 1 opens ViewDetailsActivity, while the Application_Action push with
        // type 2 opens StandardJobDetailViewActivity. In both, jobid is read back as an int extra
        // named walkin_id.
        open = push(receiver, "job", "jobid", "5", "job_listing_type", "1");
        assertEquals(ViewDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("walkin_id", 0));
        open = push(receiver, "Application_Action", "jobid", "6", "job_listing_type", "2");
        assertEquals(StandardJobDetailViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("walkin_id", 0));

        open = push(receiver, "Interview_Notice", "recordid", "9", "job_listing_type", "1");
        assertEquals(InterviewNoticeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9", open.getStringExtra("app_id"));

        // Referral_Cashback goes through Redirectactivity, with the fragment to show named in
        // open_fragment.
        open = push(receiver, "Referral_Cashback");
        assertEquals(Redirectactivity.class.getName(), open.getComponent().getClassName());
        assertEquals("MyTargetFragment", open.getStringExtra("open_fragment"));

        // Welcome opens the dashboard; no extras are checked.
        open = push(receiver, "Welcome");
        assertEquals(DashBoardActivity.class.getName(), open.getComponent().getClassName());
    }

    /** A refreshed token is kept in the session. */
    @Test
    public void aNewTokenIsKept() {
        // The service is created through setupService, and onNewToken is called on it directly.
        Robolectric.setupService(FirebaseMessageReceiver.class).onNewToken("token-42");
        assertEquals("token-42", prefs().getString("fcm_token", null));
    }

    /** Hands the service a data message; returns the Intent that tapping its notification starts. */
    private Intent push(FirebaseMessageReceiver receiver, String name, String... pairs) throws Exception {
        // each push comes later than the one before, as real ones do (ids are the time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Map<String, String> data = new HashMap<>();
        data.put("title", "About " + name);
        data.put("description", "Open to see more");
        data.put("name", name);
        // pairs must alternate key and value and have an even length.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        receiver.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification shown = null;
        // Earlier pushes' notifications remain, so the one with the latest when is taken as the
        // new one; the one-second gap keeps each when distinct.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (shown == null || n.when > shown.when) shown = n;
        }
        assertEquals("About " + name, shadowOf(shown).getContentTitle().toString());
        assertEquals("Open to see more", shadowOf(shown).getContentText().toString());
        // Sending the PendingIntent starts its activity on the application, which is where the
        // next started Intent is recorded.
        shown.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Masking checks that both NEW_TASK and CLEAR_TASK are set, whatever other flags the
        // Intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                open.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        return open;
    }
}
