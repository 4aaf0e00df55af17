/*
 * Shows a full-screen black dialog that plays a YouTube video above a scrollable list of videos,
 * where tapping a list entry loads that video into the same player. The starting id and the list
 * travel through the fragment arguments, with the list stored as a Gson JSON string, and are read
 * back when the view is built. The player instance arrives asynchronously, so a list tap made
 * before it is ready only updates the stored id. A button switches between a landscape player with
 * hidden system bars and a 220dp portrait one, and teardown restores portrait and releases the
 * player.
 */
package com.dramebex.pacificConnect.fragment;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.VideoAdapter;
import com.dramebex.pacificConnect.model.Video;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Type;
import java.util.List;

public class VideoPlayerDialogFragment extends DialogFragment {
    private String videoId;
    private List<Video> videoList;
    private RecyclerView recyclerView;
    private YouTubePlayer youTubePlayerInstance;
    private boolean isFullScreen = false;

    private YouTubePlayerView youTubePlayerView;
    private FrameLayout playerContainer;

    /**
     * The list is stored as a JSON string, and onCreateView turns it back into a List.
     */
    public static VideoPlayerDialogFragment newInstance(String videoId, List<Video> videoList) {
        VideoPlayerDialogFragment fragment = new VideoPlayerDialogFragment();
        Bundle args = new Bundle();
        args.putString("videoId", videoId);
        Gson gson = new Gson();
        args.putString("videoList", gson.toJson(videoList));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video_with_list, container, false);

        playerContainer = view.findViewById(R.id.player_container);
        youTubePlayerView = view.findViewById(R.id.youtube_player_view);
        recyclerView = view.findViewById(R.id.recycler_videos);
        ImageView fullscreenBtn = view.findViewById(R.id.youtube_fullscreen_btn);

        if (getArguments() != null) {
            videoId = getArguments().getString("videoId");
            String json = getArguments().getString("videoList");
            // The anonymous TypeToken subclass keeps the generic List<Video> type, which a plain
            // class literal would erase, so Gson builds Video objects rather than untyped maps.
            Type type = new TypeToken<List<Video>>() {}.getType();
            videoList = new Gson().fromJson(json, type);
        }

        // Setup YouTube player
        getLifecycle().addObserver(youTubePlayerView);
        // This callback runs once the player is ready, possibly after onCreateView has returned.
        // It reads the videoId field at that moment, so a video picked from the list in the
        // meantime is the one loaded, starting at 0 seconds.
        youTubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            youTubePlayerInstance = youTubePlayer;
            if (videoId != null) {
                youTubePlayer.loadVideo(videoId, 0);
            }
        });

        // Fullscreen button click
        fullscreenBtn.setOnClickListener(v -> toggleFullScreen());

        // RecyclerView setup
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // playNewVideo is passed as the item callback, so the adapter reports a tapped entry by
        // handing back its video id string.
        VideoAdapter adapter = new VideoAdapter(videoList, this::playNewVideo, getContext());
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * isFullScreen decides the direction. Both branches edit the same LayoutParams object, and the
     * final setLayoutParams call is what makes the container lay out again with the new size.
     */
    private void toggleFullScreen() {
        ViewGroup.LayoutParams params = playerContainer.getLayoutParams();
        if (isFullScreen) {
            // Exit fullscreen
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Converts 220dp to pixels: on a screen with density 3.0, 3.0 * 220 = 660 pixels, with
            // any fraction dropped by the int cast.
            params.height = (int) (getResources().getDisplayMetrics().density * 220.0F); // ~220dp
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullScreen = false;
        } else {
            // Enter fullscreen
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isFullScreen = true;
        }
        playerContainer.setLayoutParams(params);
    }

    /**
     * Storing the id first means that, if the player is not ready yet, the ready callback loads
     * this id instead of the original one.
     */
    private void playNewVideo(String newVideoId) {
        this.videoId = newVideoId;
        if (youTubePlayerInstance != null) {
            youTubePlayerInstance.loadVideo(newVideoId, 0);
        }
    }

    /**
     * Stretches the dialog window to fill the screen and paints black behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the system bars and orientation only when the view is torn down in landscape and
        // the activity is not merely changing configuration. This returns the host activity to
        // portrait when the dialog closes in fullscreen.
        if (getActivity() != null && !getActivity().isChangingConfigurations()
                && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullScreen = false;
        }
        // Releases the player's resources along with the view.
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }
}
