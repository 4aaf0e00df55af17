/*
 * Lists KYC documents with their type, status name and a circle filled with a colour supplied by
 * the server for that status. Tapping a row whose status is "Not Submitted" opens the document
 * list screen. Any other status opens a preview dialog showing the image, dates and a view button
 * that chooses how to open the file from its extension. PDFs go to an external viewer through
 * ACTION_VIEW, and images go to a full-screen dialog. updateData swaps the whole list and rebinds
 * every row.
 */
package com.dramebex.pacificConnect.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.GetKycDocumentListActivity;
import com.dramebex.pacificConnect.model.KycDetail;

import java.util.List;

public class KycAdapter extends RecyclerView.Adapter<KycAdapter.KycViewHolder> {

    private Context context;
    private List<KycDetail> kycList;

    public KycAdapter(Context context, List<KycDetail> kycList) {
        this.context = context;
        this.kycList = kycList;
    }

    @Override
    public KycViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kyc, parent, false);
        return new KycViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KycViewHolder holder, int position) {
        KycDetail kyc = kycList.get(position);

        holder.tvDocName.setText(kyc.getKycdoctype_name());
        holder.tvStatus.setText(kyc.getKycstatus_name());

        holder.circularImageView.setBackground(null);

        // A new drawable is built on every bind so rows never share one mutable background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(kyc.getKycstatus_color())); // Sets the inner circle color

        drawable.setStroke(4, Color.BLACK); // Outer border (thickness = 4px)

        holder.circularImageView.setBackground(drawable);

        holder.linearLayout_doculs.setOnClickListener(v -> {
            String statusname = kyc.getKycstatus_name();
            // Case-sensitive exact match: "not submitted" would open the preview dialog instead.
            if(statusname.equals("Not Submitted")){
                Intent intent = new Intent(context, GetKycDocumentListActivity.class);
                context.startActivity(intent);
            }else{
                showImageDialog(context, kyc);
            }

        });
    }

    private void showImageDialog(Context context, KycDetail kycDetail) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_image_preview);
        // The dialog fills the screen width and sizes its height to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView imageView = dialog.findViewById(R.id.ivPreviewImage);
        TextView tvDocName = dialog.findViewById(R.id.tvDocName);
        TextView tvStatus = dialog.findViewById(R.id.tvStatus);
        TextView tvSubmittedAt = dialog.findViewById(R.id.tvSubmittedAt);
        TextView tvStatusUpdatedAt = dialog.findViewById(R.id.tvStatusUpdatedAt);

        Button btnClose = dialog.findViewById(R.id.btnClose);
        Button btnView = dialog.findViewById(R.id.btnView);

        Glide.with(context).load(kycDetail.getDocurl()).into(imageView);

        tvDocName.setText(kycDetail.getKycdoctype_name());
        tvStatus.setText(kycDetail.getKycstatus_name());
        tvSubmittedAt.setText(kycDetail.getSubmission_date_formatted());
        tvStatusUpdatedAt.setText(kycDetail.getUpdated_at());

        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = kycDetail.getDocurl();
                // The file name is everything after the last '/', and the extension keeps its dot.
                // Example: ".../docs/id_card.PNG" gives "id_card.PNG" and ".PNG", which matches
                // the image branch. A name with no dot gives an empty extension, and no branch
                // runs.
                String fileName = url.substring(url.lastIndexOf('/') + 1);

                String extension = "";
                int dotIndex = fileName.lastIndexOf('.');
                if (dotIndex != -1) {
                    extension = fileName.substring(dotIndex);
                }
                Log.d("PDF_EXTENSION", "Extension: " + extension);
                // Only ".pdf", ".PDF", ".tmp" and ".jpg", ".jpeg" or ".png" in any case are handled,
                // so ".Pdf" does nothing. The PDF branch opens getKycdocfile, while the image branch uses
                // getDocurl.
                if (extension.equals(".pdf") || extension.equals(".PDF")) {
                    openPDF(kycDetail.getKycdocfile());
                }else if(extension.equals(".tmp")){
                    Toast.makeText(context, "File is not uploaded correctly, please upload it again.", Toast.LENGTH_SHORT).show();
                }else if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg")
                        || extension.equalsIgnoreCase(".png")){
                    // If it's an image
                    showFullScreenImageDialog(context, kycDetail.getDocurl());
                }
            }
        });

        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
    public void showFullScreenImageDialog(Context context, String imageUrl) {
        // A full-screen theme with no title bar, so the image gets the whole screen.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_fullscreen_image);

        ImageView imageView = dialog.findViewById(R.id.fullscreenImage);
        ImageButton btnClose = dialog.findViewById(R.id.btnClose);

        Glide.with(context).load(imageUrl).into(imageView);

        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void openPDF(String pdfUrl) {
        // The MIME type limits the choice to apps that declare they open PDFs; if none exist, the
        // toast below is shown.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf");
        // setFlags replaces any existing flags, so the read grant must be added after it.
        // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, including one passed to updateData, yields zero rows.
        return kycList != null ? kycList.size() : 0;
    }

    /**
     * No diffing is done; every row is rebound against the new list.
     */
    public void updateData(List<KycDetail> newList) {
        this.kycList = newList;
        notifyDataSetChanged();
    }

    /**
     * Colours the layers of the circle_border drawable by status, ignoring case: "Pending" gives
     * orange, "Approved" gives green, and any other value gives red. The drawable's first two
     * layers must be GradientDrawables, or the casts throw.
     */
    private void updateCircleColors(ImageView imageView, String status, String colorCode) {
        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.circle_border);
        if (drawable != null) {
            GradientDrawable innerCircle = (GradientDrawable) drawable.getDrawable(0);
            GradientDrawable border = (GradientDrawable) drawable.getDrawable(1);

            // Set fill and border colors by status
            if ("Pending".equalsIgnoreCase(status)) {
                innerCircle.setColor(ContextCompat.getColor(context, android.R.color.holo_orange_light));
                border.setStroke(4, ContextCompat.getColor(context, android.R.color.holo_orange_dark));
            } else if ("Approved".equalsIgnoreCase(status)) {
                innerCircle.setColor(ContextCompat.getColor(context, android.R.color.holo_green_light));
                border.setStroke(4, ContextCompat.getColor(context, android.R.color.holo_green_dark));
            } else {
                innerCircle.setColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
                border.setStroke(4, ContextCompat.getColor(context, android.R.color.holo_red_dark));
            }

            imageView.setBackground(drawable); // Apply updated drawable
        }
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter.
     */
    static class KycViewHolder extends RecyclerView.ViewHolder {
        TextView tvDocName, tvStatus;
        ImageView circularImageView;
        LinearLayout linearLayout_doculs;

        public KycViewHolder(View itemView) {
            super(itemView);
            tvDocName = itemView.findViewById(R.id.tvKycName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            circularImageView = itemView.findViewById(R.id.circularImageView);
            linearLayout_doculs = itemView.findViewById(R.id.linearLayout_doculs);
        }
    }
}
