/*
 * Follows the help flow as a profile-type-2 user: the dashboard's help button opens the help
 * screen, whose single RecyclerView first lists categories and then, after a tap, swaps its
 * adapter for that category's questions. A question tap must start a WhatsApp view Intent carrying
 * the question's message. Two back presses step from the questions to the categories and then out
 * to the dashboard.
 */
package com.dramebex.pacificConnect.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.BackendTest;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.HelpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpTest extends BackendTest {

    /** Dashboard help button: categories, a category's questions, a question opens WhatsApp. */
    @Test
    public void helpAsksWhatsAppAboutTheTappedQuestion() throws Exception {
        Screens.signIn(context, user("9000000001", "secret1", "2"));
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.fab_help).performClick();
        Intent intent = Screens.started(dashboard);
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        RecyclerView list = help.findViewById(R.id.recycler_help_categories);
        // All three categories must load before one is tapped.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        Screens.tap(help, "Jobs and applications");
        // a job seeker gets that category's job-seeker and everyone's questions, not the recruiter's
        idleUntil(() -> list.getAdapter() instanceof HelpActivity.HelpQuestionAdapter);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Jobs and applications Help Topics", ((TextView) help.findViewById(R.id.txtTitle)).getText().toString());

        Screens.tap(help, "How do I apply to a job?");
        Intent whatsapp = Screens.started(help);
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The message travels URL-encoded in the text parameter: the comma becomes %2C and each
        // space a plus sign.
        assertEquals("https://wa.me/911234567890?text=Hello%2C+I+need+help+applying+to+a+job.",
                whatsapp.getDataString());

        // Back: the categories again, then the job seeker's dashboard
        help.onBackPressed();
        // The first back press stays on the help screen and restores the category adapter and
        // title.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Select Help Category", ((TextView) help.findViewById(R.id.txtTitle)).getText().toString());
        help.onBackPressed();
        // The second back press starts the dashboard explicitly, so it appears as a started
        // Intent.
        assertEquals(DashBoardActivity.class.getName(), Screens.started(help).getComponent().getClassName());
    }
}
