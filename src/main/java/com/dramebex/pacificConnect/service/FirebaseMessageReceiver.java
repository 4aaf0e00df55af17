/*
 * Receives Firebase Cloud Messaging events: it saves refreshed registration tokens through
 * SessionManager and turns each data message into a high-priority notification. onMessageReceived
 * reads the title and description from the data map and passes the whole map to sendNotification.
 * sendNotification picks a target activity from the "name" key, copies selected keys into intent
 * extras, and wraps the intent in a one-shot PendingIntent. Before posting, it creates the
 * notification channel on Android O and later. It uses one time-based number as both the
 * PendingIntent request code and the notification id.
 */
package com.dramebex.pacificConnect.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.InterviewNoticeActivity;
import com.dramebex.pacificConnect.activity.Redirectactivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.ViewApplicantProfileActivity;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;

import java.util.Map;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    /**
     * Only onNewToken assigns or uses this field.
     */
    SessionManager sessionManager;

    @Override
    public void onNewToken(String token) {
        Log.e("onNewToken:", "token refreshed");
        // Saves the new token through SessionManager. The log line above records only that a
        // refresh happened, not the token itself.
        sessionManager = new SessionManager(this);
        sessionManager.setFcmToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map posts nothing, because the title, text and routing all
        // come from data keys.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // Either key may be absent, which gives a null title or text on the notification.
            String title = data.get("title");
            String body = data.get("description");

            sendNotification(body, title, data);

            Log.d("FCM", "Notification received with data: " + new Gson().toJson(data));
        }
    }

    private void sendNotification(String messageBody, String title, Map<String, String> data) {
        // Matched case-insensitively below. A missing name is null, matches no branch, and falls
        // through to the dashboard.
        String type = data.get("name");

        Intent intent;

        if ("Applicant_Profile".equalsIgnoreCase(type)) {
            intent = new Intent(this, ViewApplicantProfileActivity.class);
            // Extras in this branch are passed as the raw strings received, without parsing.
            intent.putExtra("app_id", data.get("recordid"));
            intent.putExtra("job_id", data.get("jobid"));
            intent.putExtra("job_listing_type", data.get("job_listing_type"));
            intent.putExtra("USERID", data.get("sendfrom"));
        } else if ("Job_Actionlog".equalsIgnoreCase(type)) {
            intent = new Intent(this, ViewApplicantProfileActivity.class);
            intent.putExtra("name", data.get("name"));
            intent.putExtra("application_id", data.get("application_id"));
            intent.putExtra("app_id", data.get("recordid"));
            intent.putExtra("job_id", data.get("jobid"));
            intent.putExtra("job_listing_type", data.get("job_listing_type"));
            intent.putExtra("USERID", data.get("sendfrom"));
        } else if ("Application_Action".equalsIgnoreCase(type)) {

            // This is an exact match on "1". Any other or missing listing type opens the standard
            // job screen, and both screens receive the id under walkin_id.
            if ("1".equals(data.get("job_listing_type"))) {
                intent = new Intent(this, ViewDetailsActivity.class);
                String jobIdStr = data.get("jobid");
                // Stays -1 when jobid is missing or not numeric, because parseInt also throws
                // NumberFormatException for null. For example, "42" gives 42 and "abc" gives -1.
                int jobId = -1;
                try {
                    jobId = Integer.parseInt(jobIdStr);
                } catch (NumberFormatException e) {
                    Log.e("Intent", "Invalid job ID: " + jobIdStr);
                }
                intent.putExtra("walkin_id", jobId);
            } else {
                intent = new Intent(this, StandardJobDetailViewActivity.class);
                String jobIdStr = data.get("jobid");
                int jobId = -1;
                try {
                    jobId = Integer.parseInt(jobIdStr);
                } catch (NumberFormatException e) {
                    Log.e("Intent", "Invalid job ID: " + jobIdStr);
                }
                intent.putExtra("walkin_id", jobId);

            }
        } else if ("Referral_Cashback".equalsIgnoreCase(type)) {
            intent = new Intent(this, Redirectactivity.class);
            intent.putExtra("open_fragment", "MyTargetFragment");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if ("Interview_Notice".equalsIgnoreCase(type)) {
            intent = new Intent(this, InterviewNoticeActivity.class);
            intent.putExtra("app_id", data.get("recordid"));
            intent.putExtra("listing_type", data.get("job_listing_type"));
        } else if ("status_update".equalsIgnoreCase(type)) {
            intent = new Intent(this, InterviewNoticeActivity.class);
            intent.putExtra("app_id", data.get("application_id"));
            intent.putExtra("listing_type", data.get("job_listing_type"));

        } else if ("job".equalsIgnoreCase(type)) {
            if ("1".equals(data.get("job_listing_type"))) {
                intent = new Intent(this, ViewDetailsActivity.class);
                String jobIdStr = data.get("jobid");
                int jobId = -1;
                try {
                    jobId = Integer.parseInt(jobIdStr);
                } catch (NumberFormatException e) {
                    Log.e("Intent", "Invalid job ID: " + jobIdStr);
                }
                intent.putExtra("walkin_id", jobId);
            } else {
                intent = new Intent(this, StandardJobDetailViewActivity.class);
                String jobIdStr = data.get("jobid");
                int jobId = -1;
                try {
                    jobId = Integer.parseInt(jobIdStr);
                } catch (NumberFormatException e) {
                    Log.e("Intent", "Invalid job ID: " + jobIdStr);
                }
                intent.putExtra("walkin_id", jobId);

            }
        }
        else {
            intent = new Intent(this, DashBoardActivity.class);
        }

        // setFlags replaces any earlier flags, so the CLEAR_TOP added for Referral_Cashback is
        // dropped. Every target starts in a fresh, cleared task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The cast keeps only the low 32 bits of the clock, so the value may be negative.
        // Notifications posted in different milliseconds get distinct ids and do not replace each
        // other, but two posted in the same millisecond share one id.
        int requestCode = (int) System.currentTimeMillis();
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. FLAG_ONE_SHOT
        // lets the intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        // The builder and the channel created below both use this id, so the two must match.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The sound and priority set here apply before Android O. From O onward, the channel's
        // settings govern them.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification_white)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating a channel that already exists with this id
        // does not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        // Posting with requestCode as the id ties each notification to its own PendingIntent.
        notificationManager.notify(requestCode, notificationBuilder.build());
    }
}
