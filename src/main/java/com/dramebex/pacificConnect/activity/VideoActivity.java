/*
 * Lists videos by album. onCreate calls initView and then getAlbums, which turns each album into a
 * tab in the same order. Adding the first tab selects it, and every tab selection calls getVideos
 * with that album's id. A reply is shown only if its album is still the selected tab. showVideos
 * stores the list in videos, switches between the empty-record text and the list, and attaches a
 * new VideoAdapter. A tapped row calls playVideo, which opens the player with the video id and the
 * current list. Tab positions index albums, so both must be rebuilt together.
 */
package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.VideoAdapter;
import com.dramebex.pacificConnect.fragment.VideoPlayerDialogFragment;
import com.dramebex.pacificConnect.model.Album;
import com.dramebex.pacificConnect.model.AlbumResponse;
import com.dramebex.pacificConnect.model.Video;
import com.dramebex.pacificConnect.model.VideoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video albums (getVideoAlbums.php) as tabs; the selected album's videos (getVideolist.php) as a
 * list. A tapped video plays in VideoPlayerDialogFragment, which also lists the album's videos.
 */
public class VideoActivity extends AppCompatActivity {

    TextView activity_name, txt_record;
    AppCompatImageView img_back;
    TabLayout tab_albums;
    RecyclerView rcv_videos;
    ProgressBar progressBar;
    /**
     * Indexed by tab position: tab i was built from albums.get(i), and onTabSelected and getVideos
     * rely on that match.
     */
    List<Album> albums = new ArrayList<>();
    /**
     * Holds the list now on screen; playVideo hands it to the player dialog.
     */
    List<Video> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initView();
        activity_name.setText("Videos");
        getAlbums();
    }

    private void initView() {
        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());
        tab_albums = findViewById(R.id.tab_albums);
        rcv_videos = findViewById(R.id.rcv_videos);
        txt_record = findViewById(R.id.txt_record);
        progressBar = findViewById(R.id.progressBar);
        rcv_videos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        tab_albums.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires when the first tab is added and each time the user picks another tab.
                // Reselecting the current tab does nothing, so the list is not reloaded.
                getVideos(albums.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void getAlbums() {
        progressBar.setVisibility(View.VISIBLE);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        apiInterface.getVideoAlbums().enqueue(new Callback<AlbumResponse>() {
            @Override
            public void onResponse(Call<AlbumResponse> call, Response<AlbumResponse> response) {
                progressBar.setVisibility(View.GONE);
                AlbumResponse body = response.body();
                // Tabs are built only for a successful reply with a true status and at least one
                // album; anything else falls to the empty state.
                if (response.isSuccessful() && body != null && body.isStatus() && body.getAlbums() != null
                        && !body.getAlbums().isEmpty()) {
                    albums = body.getAlbums();
                    // Clears old tabs first so positions line up with the new albums list.
                    tab_albums.removeAllTabs();
                    // adding the first tab selects it, which loads its videos
                    for (Album album : albums) {
                        tab_albums.addTab(tab_albums.newTab().setText(album.getTitle()));
                    }
                } else {
                    // With no albums no tab is ever selected and getVideos never runs, so the
                    // empty state is set here.
                    showVideos(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<AlbumResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(VideoActivity.this, "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                // A failed album load also leaves the screen in the empty-record state.
                showVideos(new ArrayList<>());
            }
        });
    }

    private void getVideos(String albumId) {
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("album_id", albumId);
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        apiInterface.getVideolist(params).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // The spinner is hidden before the staleness check, so a dropped reply still hides
                // it.
                progressBar.setVisibility(View.GONE);
                VideoResponse body = response.body();
                // a late reply for an album that is no longer selected is dropped
                int selected = tab_albums.getSelectedTabPosition();
                // For example, the user taps album B while A's request is still running. When A's
                // reply arrives, the selected position holds B's id, the ids differ, and the reply
                // is ignored. A negative position means no tab is selected.
                if (selected < 0 || !Objects.equals(albumId, albums.get(selected).getId())) {
                    return;
                }
                // A failed reply, a false status or a missing video list all show the empty state
                // rather than keeping the old rows.
                if (response.isSuccessful() && body != null && body.isStatus() && body.getVideos() != null) {
                    showVideos(body.getVideos());
                } else {
                    showVideos(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // Unlike a failed album load, this keeps whatever list was already showing.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(VideoActivity.this, "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showVideos(List<Video> list) {
        // Stored before the adapter is built, so a tap plays from the same list the rows show.
        videos = list;
        txt_record.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        rcv_videos.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        // this::playVideo receives the tapped video's id.
        rcv_videos.setAdapter(new VideoAdapter(videos, this::playVideo, this));
    }

    private void playVideo(String videoId) {
        // The whole current list goes to the dialog along with the id, so it can list the album's
        // other videos.
        VideoPlayerDialogFragment.newInstance(videoId, videos)
                .show(getSupportFragmentManager(), "video_player");
    }
}
