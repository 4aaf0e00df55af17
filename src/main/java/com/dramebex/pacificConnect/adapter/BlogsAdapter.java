/*
 * Lists blog posts as cards showing the title, the date, the description rendered from HTML, and
 * an optional image. Glide loads the image from the API base URL joined with the post's relative
 * image path. Tapping a card opens BlogDetailed with the title, date, raw description and image
 * path passed as intent extras. The detail screen therefore rebuilds the post from those strings
 * rather than from the model object.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.BlogDetailed;
import com.dramebex.pacificConnect.activity.BlogsActivity;
import com.dramebex.pacificConnect.model.BlogsModel;

import java.util.ArrayList;

public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.shiftViewHolder> {

    RecyclerView rcv_shift;
    ArrayList<BlogsModel> data;
    Context context;
    ItemClick listItemClick;
    String type;
    int count = 0;

    /**
     * The listener parameter is typed as BlogsActivity and stored as an ItemClick, so only that
     * activity can construct this adapter.
     */
    public BlogsAdapter(Context context, ArrayList<BlogsModel> data, BlogsActivity listItemClick, String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = listItemClick;
        this.type = type;
    }


    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_blogs, parent, false);
        return new shiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {

        BlogsModel listModel = data.get(position);
        count++;
        holder.txt_title.setText(listModel.getTitle());
        holder.txt_date.setText(listModel.getDate());
        // The description is stored as HTML, so it is parsed into styled text before display; the
        // detail screen receives the unparsed string instead.
        holder.txt_desc.setText(Html.fromHtml(listModel.getDescription()));
        String url = StartRetrofit.BASE_URL + listModel.getImage();
        Log.d("url", String.valueOf(listModel.getImage()));
        // Only a non-empty path is loaded. Otherwise clear cancels any pending request and empties
        // the view, so a recycled row does not keep the previous post's image.
        if (listModel.getImage() != null && !listModel.getImage().isEmpty()) {
            Glide.with(context).load(StartRetrofit.BASE_URL + listModel.getImage()).into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
        }

        holder.cardLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's context; "title", "date", "desc" and
                // "image" are the extra keys the detail screen has to read.
                Intent i=new Intent(context,BlogDetailed.class);
                i.putExtra("title",listModel.getTitle());
                i.putExtra("date",listModel.getDate());
                i.putExtra("desc",listModel.getDescription());
                i.putExtra("image",listModel.getImage());
                context.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public interface ItemClick {
        public void ItemClick(BlogsModel blog, String blogType);
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {

        CardView cardLog;
        TextView txt_date,txt_title,txt_desc;
        ImageView img;

        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);
            cardLog = itemView.findViewById(R.id.cardLog);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_desc = itemView.findViewById(R.id.txt_desc);
            img = itemView.findViewById(R.id.img);

        }


    }
}
