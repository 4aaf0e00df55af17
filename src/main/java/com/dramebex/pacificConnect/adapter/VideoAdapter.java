/*
 * Binds a list of Video items to item_video rows that each show the video's title, and turns a tap
 * on a row's card into a YouTube id for the listener. The id is worked out by the static
 * getYoutubeId only when the card is tapped, not when the row is bound, so the same parser can be
 * used without an adapter. A null list is replaced by an empty one, so getItemCount and binding
 * never meet a null list. A null listener, or a URL that yields no id, makes the tap do nothing.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos of an album. A tap hands the video's YouTube id (taken from its video_url) to
 * the listener, which plays it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * The caller's list is kept as is, not copied, so later changes to it show only after the
     * owner calls a notify method.
     */
    List<Video> videoList;
    /**
     * May be null; the click handler checks it before every call.
     */
    OnVideoClickListener listener;
    Context context;

    public VideoAdapter(List<Video> videoList, OnVideoClickListener listener, Context context) {
        this.videoList = videoList != null ? videoList : new ArrayList<>();
        this.listener = listener;
        this.context = context;
    }

    public interface OnVideoClickListener {
        void onVideoClick(String videoId);
    }

    /**
     * The YouTube id in a video_url: "https://www.youtube.com/watch?v=ID", "https://youtu.be/ID",
     * ".../embed/ID" or ".../shorts/ID"; any other text is taken as the id itself.
     */
    public static String getYoutubeId(String videoUrl) {
        if (videoUrl == null) {
            return null;
        }
        String url = videoUrl.trim();
        // Text with no slash is taken as a bare id and returned trimmed, without parsing: "abc123"
        // gives "abc123".
        if (!url.contains("/")) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // A query such as ?v=ID gives "ID"; an empty v falls through to the path rules below.
        String v = uri.getQueryParameter("v");
        if (v != null && !v.isEmpty()) {
            return v;
        }
        // The last path segment is the id, so both /embed/ID and /shorts/ID give "ID";
        // getPathSegments leaves out the query, so other parameters do not end up in the id.
        List<String> segments = uri.getPathSegments();
        // A URL with a slash but no path segments, such as a bare host, is returned whole,
        // trimmed.
        if (segments.isEmpty()) {
            return url;
        }
        return segments.get(segments.size() - 1);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        Video video = videoList.get(position);
        holder.txt_title.setText(video.getTitle());
        holder.cardVideo.setOnClickListener(v -> {
            String videoId = getYoutubeId(video.getVideoUrl());
            // A null or empty id, or no listener, drops the tap silently.
            if (listener != null && videoId != null && !videoId.isEmpty()) {
                listener.onVideoClick(videoId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        CardView cardVideo;
        TextView txt_title;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            cardVideo = itemView.findViewById(R.id.cardVideo);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }
}
