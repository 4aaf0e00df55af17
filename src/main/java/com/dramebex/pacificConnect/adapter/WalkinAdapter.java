/*
 * Displays walk-in interview listings, one card per WalkinModel with position, organisation,
 * experience, location, qualification, skills, description, start and end dates, time, contact
 * person, contact number and salary range. Tapping a card starts WalkinDetailsActivity with the
 * whole model attached as an extra, so the details screen receives the same object the row was
 * built from. The row list is the caller's reference, read on every bind.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.WalkinActivity;
import com.dramebex.pacificConnect.activity.WalkinDetailsActivity;
import com.dramebex.pacificConnect.model.WalkinModel;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;

public class WalkinAdapter extends RecyclerView.Adapter<WalkinAdapter.shiftViewHolder> {
    RecyclerView rcv_shift;
    ArrayList<WalkinModel> data;
    Context context;
    ItemClick listItemClick;
    int count = 0;
    String type;

    /**
     * The WalkinActivity passed in is stored as the ItemClick listener, and type is kept for that
     * interface's calls.
     */
    public WalkinAdapter(Context context, ArrayList<WalkinModel> data, WalkinActivity listItemClick, String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = listItemClick;
        this.type = type;
    }

    public interface ItemClick {
        void ItemClick(WalkinModel item, String type);
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_walkin, parent, false);
        shiftViewHolder shiftViewHolder = new shiftViewHolder(view);
        return shiftViewHolder;
    }

    @Override
    public void onBindViewHolder(shiftViewHolder holder, final int position) {

        final WalkinModel listModel = data.get(position);
        count++;
        holder.txt_position.setText(listModel.getJob_position());
        holder.txt_org.setText(listModel.getOrganization());
        holder.txt_exp.setText(listModel.getExperience());
        holder.txt_location.setText(listModel.getJoblocation());
        holder.txt_qua.setText(listModel.getQualification());
        holder.txt_skills.setText(listModel.getSkill());
        // The description goes into an ExpandableTextView, which can collapse long text on the
        // card.
        holder.expTv.setText(listModel.getDescription());
        // Start date, end date and in-time fill three separate fields, each shown as the raw
        // string from the model with no formatting.
        holder.txt_date.setText(listModel.getStartdate());
        holder.txt_endDate.setText(listModel.getEnddate());
        holder.txt_time.setText(listModel.getIn_time());
        holder.txt_contactperson.setText(listModel.getContactperson());
        holder.txt_contactnumber.setText(listModel.getContactno());
        holder.txt_salary.setText(listModel.getSalaryrange());

        holder.cardLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored context starts the activity without a new-task flag, so it must be an
                // activity context, since Android requires that flag when starting from any other
                // kind of context.
                Intent i = new Intent(context, WalkinDetailsActivity.class);
                // The model goes in whole under the key WalkinData, so WalkinModel must fit one of
                // Intent's putExtra types such as Serializable or Parcelable, and
                // WalkinDetailsActivity has to read that same key.
                i.putExtra("WalkinData", listModel);
                context.startActivity(i);

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView cardLog;
        TextView txt_position, txt_qua, txt_org,txt_exp,txt_skills,txt_date,txt_location,txt_endDate,txt_time,txt_contactperson,txt_contactnumber,txt_salary;
        ExpandableTextView expTv;


        /**
         * All fourteen views are resolved once when the holder is created; the view under
         * expand_text_view is cast to ExpandableTextView, so the layout must declare that type
         * there.
         */
        public shiftViewHolder(View itemView) {
            super(itemView);
            txt_position = (TextView) itemView.findViewById(R.id.txt_position);
            txt_org = (TextView) itemView.findViewById(R.id.txt_org);
            txt_qua = (TextView) itemView.findViewById(R.id.txt_qua);
            txt_exp = (TextView) itemView.findViewById(R.id.txt_exp);
            txt_skills = (TextView) itemView.findViewById(R.id.txt_skills);
            txt_location = (TextView) itemView.findViewById(R.id.txt_location);
            cardLog = itemView.findViewById(R.id.cardLog);
            expTv = (ExpandableTextView) itemView.findViewById(R.id.expand_text_view);
            txt_date  = (TextView) itemView.findViewById(R.id.txt_date);
            txt_endDate = itemView.findViewById(R.id.txt_endDate);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_contactperson = itemView.findViewById(R.id.txt_contactperson);
            txt_contactnumber = itemView.findViewById(R.id.txt_contactnumber);
            txt_salary = itemView.findViewById(R.id.txt_salary);

        }
    }

}
