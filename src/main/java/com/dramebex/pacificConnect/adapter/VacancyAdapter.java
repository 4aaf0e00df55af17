/*
 * Shows vacancy cards with a title and an image fetched with Glide from a fixed web-service base
 * address plus the model's image name. Tapping a card opens a dialog that loads the same address
 * into a fresh ImageView, so the full picture is shown on demand rather than kept per row. The
 * list is the caller's reference, read on each bind and count query.
 */
package com.dramebex.pacificConnect.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.VacancyActivity;
import com.dramebex.pacificConnect.model.VacancyModel;

import java.util.ArrayList;

public class VacancyAdapter extends RecyclerView.Adapter<VacancyAdapter.shiftViewHolder> {
    RecyclerView rcv_shift;
    ArrayList<VacancyModel> data;
    Context context;
    ItemClick listItemClick;
    int count = 0;
    String type;

    /**
     * The VacancyActivity passed in is stored as the ItemClick listener, and type is kept with it.
     */
    public VacancyAdapter(Context context, ArrayList<VacancyModel> data, VacancyActivity listItemClick, String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = listItemClick;
        this.type = type;
    }

    public interface ItemClick {
        void ItemClick(VacancyModel item, String type);
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_vacancy, parent, false);
        shiftViewHolder shiftViewHolder = new shiftViewHolder(view);
        return shiftViewHolder;
    }

    @Override
    public void onBindViewHolder(shiftViewHolder holder, final int position) {

        final VacancyModel listModel = data.get(position);
        count++;
        holder.txt_title.setText(listModel.getTitle());

        String imageURL = "https://pacweb.example/webservices/" + listModel.getImage();
        // Logs only the raw image name under the tag url, not the full address.
        Log.d("url",String.valueOf(listModel.getImage()));
        // Empty or null names skip loading; the else branch clears any Glide request and drawable
        // so a recycled holder does not keep showing the image of the vacancy it last displayed.
        if (listModel.getImage() != null && !listModel.getImage().isEmpty()) {
            Glide.with(context)
                    .load("https://pacweb.example/webservices/" + listModel.getImage())
                    .into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
        }

        // Show the full image in a borderless dialog
        holder.cardLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog builder = new Dialog(context);
                // Window features must be requested before any content is added, so this call has
                // to stay ahead of addContentView.
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves only the image visible, without the
                // default dialog frame.
                builder.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });

                ImageView imageView = new ImageView(context);
                // The image loads asynchronously into the new view, so the dialog may appear
                // before the picture arrives.
                Glide.with(context)
                        .load("https://pacweb.example/webservices/" + listModel.getImage())
                        .into(imageView);
                builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                builder.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only cardLog, txt_title and img are bound from the layout; the other declared text views
     * stay null.
     */
    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView cardLog;
        TextView txt_title,txt_desc, txt_date;
        ImageView img;


        public shiftViewHolder(View itemView) {
            super(itemView);
            cardLog = itemView.findViewById(R.id.cardLog);
            txt_title = itemView.findViewById(R.id.txt_title);
            img = itemView.findViewById(R.id.img);

        }
    }

}
