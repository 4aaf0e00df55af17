/*
 * Lists KYC documents, each with an upload area, and tracks by id which documents count as
 * uploaded. Tapping a row's upload area hands that document to the host listener. After the host
 * calls markAsUploaded with a document's id, every row is rebound, and matching rows show a check
 * mark, "Uploaded" text and a green outline. Uploaded state lives only in this adapter's set, not
 * in the document models.
 */
package com.dramebex.pacificConnect.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.KycdoclistResponseModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GetKycDocumentListAdpter extends RecyclerView.Adapter<GetKycDocumentListAdpter.DocumentViewHolder> {

    private List<KycdoclistResponseModel> documentList;
    private OnUploadClickListener uploadClickListener;
    /**
     * Ids passed to markAsUploaded, matched against each document's getId(); marking the same id
     * twice has no further effect.
     */
    private final Set<String> uploadedDocumentIds = new HashSet<>();



    public interface OnUploadClickListener {
        void onUploadClick(KycdoclistResponseModel document);
    }
    public GetKycDocumentListAdpter(List<KycdoclistResponseModel> documentList, OnUploadClickListener listener) {
        this.documentList = documentList;
        this.uploadClickListener = listener;

    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        KycdoclistResponseModel document = documentList.get(position);
        holder.txtDocumentName.setText(document.getName());
        // Both branches set all three views because holders are recycled; without the else branch,
        // a reused row would keep another document's uploaded look.
        if (uploadedDocumentIds.contains(document.getId())) {
            holder.checkmark.setImageResource(R.drawable.correct_512);
            holder.btnUpload.setText("Uploaded");
            holder.liner_layout_Upload.setBackgroundResource(R.drawable.outline_green_button);
        } else {
            // Restores the look the layout had before any bind, as captured in the holder's
            // constructor.
            holder.checkmark.setImageDrawable(holder.defaultCheckmark);
            holder.btnUpload.setText(holder.defaultUploadText);
            holder.liner_layout_Upload.setBackground(holder.defaultBackground);
        }

        // With a null listener, taps on the upload area do nothing.
        holder.liner_layout_Upload.setOnClickListener(v -> {
            if (uploadClickListener != null) {
                uploadClickListener.onUploadClick(document);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    static class DocumentViewHolder extends RecyclerView.ViewHolder {
        TextView txtDocumentName,helpTextView,btnUpload;
        LinearLayout liner_layout_Upload;
        ImageView checkmark;
        Drawable defaultCheckmark, defaultBackground;
        CharSequence defaultUploadText;

        /**
         * Captures the layout's initial check mark, label and background before any bind changes
         * them, so onBindViewHolder can reset recycled rows.
         */
        public DocumentViewHolder(View itemView) {
            super(itemView);
            txtDocumentName = itemView.findViewById(R.id.txtDocumentName);
            btnUpload = itemView.findViewById(R.id.btnUpload);
            checkmark = itemView.findViewById(R.id.imgCheckmark);
            liner_layout_Upload=itemView.findViewById(R.id.liner_layout_Upload);
            defaultCheckmark = checkmark.getDrawable();
            defaultUploadText = btnUpload.getText();
            defaultBackground = liner_layout_Upload.getBackground();

        }
    }

    /**
     * Rebinds every row, because only the id is known here and not the document's position in the
     * list.
     */
    public void markAsUploaded(String documentId) {
        uploadedDocumentIds.add(documentId);
        notifyDataSetChanged();
    }
}
