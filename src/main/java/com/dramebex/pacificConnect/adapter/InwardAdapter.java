/*
 * Shows godown inward or outward log entries as cards and opens the matching log screen to edit an
 * entry when its card is tapped. The type string passed at construction, "inward" or "outward",
 * decides which quantity field is shown and whether InwardLog or OutwardLog is launched. The
 * launched screen always receives the entry id as editid. Each row puts a label such as "Godown :
 * " or "Batch No. : " in front of the model value.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.InwardLog;
import com.dramebex.pacificConnect.activity.InwardLogReport;
import com.dramebex.pacificConnect.activity.OutwardLog;
import com.dramebex.pacificConnect.activity.OutwardLogReport;
import com.dramebex.pacificConnect.model.InwardModel;

import java.util.ArrayList;

public class InwardAdapter extends RecyclerView.Adapter<InwardAdapter.shiftViewHolder>{

    ArrayList<InwardModel> data;
    Context context;
    /**
     * Both constructors assign a report activity here, so OutwardLogReport and InwardLogReport
     * must implement ItemClick.
     */
    ItemClick listItemClick;
    RecyclerView rcv_shift;
    int count =0;
    /**
     * Must not be null, because binding calls type.equals; any value other than "inward" or
     * "outward" matches neither branch.
     */
    String type;
    /**
     * Used by the outward report, which serves as both the context and the click target.
     */
    public InwardAdapter(OutwardLogReport context, ArrayList<InwardModel> data, OutwardLogReport onItemClick, String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = onItemClick;
        this.type = type;
    }
    /**
     * Used by the inward report; the context can be any Context.
     */
    public InwardAdapter(Context context, ArrayList<InwardModel> data, InwardLogReport onItemClick,String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = onItemClick;
        this.type = type;
    }
    @NonNull
    @Override
    public shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent1, int viewType) {
        View view = LayoutInflater.from(parent1.getContext()).inflate(R.layout.single_row_inwardlog, parent1, false);
        shiftViewHolder svh = new shiftViewHolder(view);
        return svh;
    }

    @Override
    public void onBindViewHolder(@NonNull shiftViewHolder holder, int position) {
        final InwardModel listModel = data.get(position);
        count++;
        holder.date.setText(listModel.getDate());
        holder.godown.setText("Godown : "+listModel.getGodown_name());
        holder.gateno.setText("Gate No. : "+listModel.getGate_number());
        holder.division.setText("Division : "+listModel.getDivision());
        holder.stack_location.setText("Stack Location : "+listModel.getStack_location());
        // With any other type neither quantity branch runs, so this bind leaves qty as the holder
        // last had it.
        if(type.equals("inward")) {
            holder.qty.setText("Quantity : " + listModel.getInward_prod_qty());
        }
        if(type.equals("outward")) {
            holder.qty.setText("Quantity : "+listModel.getDispatch_prod_qty());
        }
        holder.batchno.setText("Batch No. : "+listModel.getBatch_no());
        holder.product.setText("Product : "+listModel.getProduct());

        if(type.equals("inward")) {
            // A new listener is set per bind and replaces the previous row's, so a recycled card
            // opens the entry now bound to it.
            holder.cardLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, InwardLog.class);
                    i.putExtra("editid", listModel.getId());
                    context.startActivity(i);
                }
            });
        }
        if(type.equals("outward")) {
            holder.cardLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, OutwardLog.class);
                    i.putExtra("editid", listModel.getId());
                    context.startActivity(i);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // data must be non-null; it is held by reference, so outside changes show up only after
        // the owner notifies the adapter.
        return data.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView godown;
        TextView gateno;
        TextView division;
        TextView stack_location;
        TextView qty;
        TextView batchno;
        TextView product;
        CardView cardLog;
        public shiftViewHolder(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.txt_date);
            godown=itemView.findViewById(R.id.txt_godown);
            gateno=itemView.findViewById(R.id.txt_gateno);
            division=itemView.findViewById(R.id.txt_division);
            stack_location=itemView.findViewById(R.id.txt_stack_location);
            qty=itemView.findViewById(R.id.txt_qty);
            batchno=itemView.findViewById(R.id.txt_batchno);
            product=itemView.findViewById(R.id.txt_product);
            cardLog=itemView.findViewById(R.id.cardLog);
        }
    }

    public interface ItemClick{
        /**
         * Callback contract that takes the tapped model and the type string.
         */
        void ItemClick(InwardModel shiftModel, String type);
    }
}
