/*
 * Lists per-product stock figures in a RecyclerView, one card per InwardModel showing the product
 * name with its inward, outward and stock quantities. The adapter reads the caller's list
 * directly, so changes to that list appear only after the caller notifies the adapter.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.StockReport;
import com.dramebex.pacificConnect.model.InwardModel;

import java.util.ArrayList;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.shiftViewHolder> {
    RecyclerView rcv_shift;
    ArrayList<InwardModel> data;
    Context context;
    ItemClick listItemClick;
    int count = 0;
    String type;

    /**
     * The StockReport screen passed in is stored as the ItemClick listener, and type is kept
     * beside it as the value that interface sends along with an item.
     */
    public StockAdapter(Context context, ArrayList<InwardModel> data, StockReport listItemClick, String type) {
        this.data = data;
        this.context = context;
        this.listItemClick = listItemClick;
        this.type = type;
    }

    public interface ItemClick {
        void ItemClick(InwardModel item, String type);
    }

    @Override
    public shiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_stock, parent, false);
        shiftViewHolder shiftViewHolder = new shiftViewHolder(view);
        return shiftViewHolder;
    }

    @Override
    public void onBindViewHolder(shiftViewHolder holder, final int position) {

        final InwardModel listModel = data.get(position);
        count++;
        // Each quantity is prefixed with its label by string concatenation, so a null quantity
        // displays as the word null.
        holder.inward.setText("Inward : "+listModel.getInward_prod_qty());
        holder.outward.setText("Outward : "+listModel.getDispatch_prod_qty());
        holder.stock.setText("Stock : "+listModel.getStock_qty());
        holder.product.setText(listModel.getProduct());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class shiftViewHolder extends RecyclerView.ViewHolder {
        CardView cardLog;
        TextView inward,outward,stock,product;

        /**
         * Views are looked up once per holder here rather than on every bind.
         */
        public shiftViewHolder(View itemView) {
            super(itemView);
            inward = (TextView) itemView.findViewById(R.id.txt_inward);
            outward = (TextView) itemView.findViewById(R.id.txt_outward);
            stock = (TextView) itemView.findViewById(R.id.txt_stock);
            product = (TextView) itemView.findViewById(R.id.txt_product);
            cardLog = itemView.findViewById(R.id.cardLog);

        }
    }

}
