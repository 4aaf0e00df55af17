/*
 * Shows two job-tier cards whose feature lists are built as HTML with green check marks, and wires
 * the header image and the two buttons to other screens. Each navigation click starts the target
 * activity and then finishes the hosting one, so pressing back there does not return here. A
 * missing connection only produces a toast; the layout and every listener are still set up.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.activity.DashBoardActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.ViewAllActivity;
import com.dramebex.pacificConnect.activity.ViewDetailStandardJobs;

public class JobsFragment extends Fragment {
    /**
     * Buttons that open the premium and standard listings; held as fields but only touched inside
     * onCreateView.
     */
    AppCompatButton btnPremium, btnStandard;
    TextView txtViewTitle;
    ImageView imgBack, profileImg;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_jobs, container, false);

        TextView textPremium = view.findViewById(R.id.textPremium);
        TextView textStandard = view.findViewById(R.id.textStandard);

        // A font tag with a hex colour wrapping a check mark, plus a trailing space, prefixed to
        // every feature line so each tick renders green and sits apart from its text.
        String greenTick = "<font color='#4CAF50'>✓</font> ";

        // Lines are joined with <br> instead of newline characters because the string is parsed as
        // HTML, where plain newlines collapse into spaces.
        String premium = greenTick + "Top Employer Listings<br>" +
                greenTick + "Highlighted & Verified Companies<br>" +
                greenTick + "Only Member Companies<br>" +
                greenTick + "Google Maps Interview Location<br>" +
                greenTick + "Detailed Job Descriptions<br>" +
                greenTick + "Ideal for Immediate Joiners<br>" +
                greenTick + "Career-Oriented Roles";

        String standard = greenTick + "Openings Across Industries<br>" +
                greenTick + "Simplified Role Descriptions<br>" +
                greenTick + "Entry-Level Friendly<br>" +
                greenTick + "Ideal for Flexible & Remote Roles<br>" +
                greenTick + "Updated Listings Regularly";

        // Html.fromHtml turns the markup into styled text; setting the raw string would show the
        // tags literally.
        textPremium.setText(Html.fromHtml(premium));
        textStandard.setText(Html.fromHtml(standard));


        btnPremium = (AppCompatButton) view.findViewById(R.id.btnPremium);
        btnStandard = (AppCompatButton) view.findViewById(R.id.btnStandard);
        txtViewTitle = (TextView) view.findViewById(R.id.txtViewTitle);
        txtViewTitle.setText("Explore Jobs");

        imgBack = (ImageView) view.findViewById(R.id.imgBack);

        profileImg = (ImageView) view.findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JobseekerProfileActivity.class);
                startActivity(intent);
                // Finishing the host activity removes this screen from the task, so back from the
                // profile does not land here.
                getActivity().finish();
            }
        });
        // Only a warning: nothing below is skipped when offline, so the buttons still launch their
        // screens.
        if(!Connectivity.isConnected(getContext())){
            Toast.makeText(getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DashBoardActivity.class);
                startActivity(intent);
                // The back arrow opens the main dashboard as a new activity and closes the current
                // one, rather than popping a back stack.
                getActivity().finish();
            }
        });

        btnPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewAllActivity.class);
                // ViewAllActivity receives "Premium Jobs" under the "title" key; the standard
                // button sends "Standard Jobs" under the same key to ViewDetailStandardJobs.
                intent.putExtra("title", "Premium Jobs");
                startActivity(intent);
                getActivity().finish();
            }
        });
        btnStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewDetailStandardJobs.class);
                intent.putExtra("title", "Standard Jobs");
                startActivity(intent);
                getActivity().finish();
            }
        });
        return view;

    }
}
