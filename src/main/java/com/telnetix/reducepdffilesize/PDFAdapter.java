/*
 * Shows PDF entries as square text cells labelled with each file's name, and reports taps and long
 * presses to a ClickListener by adapter position.
 */
package com.telnetix.reducepdffilesize;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public class PDFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ClickListener {
        void clickPdf(int pos);

        void LongClickPdf(int pos);
    }

    private List<HashMap<String, String>> list;
    /**
     * Pixel size used for both width and height of every cell, which keeps cells square.
     */
    private int size;
    private ClickListener listener;

    public PDFAdapter(Context context, List<HashMap<String, String>> list, int size, ClickListener listener) {
        this.list = list;
        this.size = size;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // ViewHolder is abstract, hence the empty anonymous subclass; it is final so the click
        // lambdas can capture it.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {
        };
        // The position is read at click time because a recycled holder gets rebound to other rows;
        // it can be NO_POSITION (-1) while the list is changing.
        cell.setOnClickListener(v -> listener.clickPdf(holder.getAdapterPosition()));
        cell.setOnLongClickListener(v -> {
            listener.LongClickPdf(holder.getAdapterPosition());
            // Returning true consumes the long press, so the ordinary click does not also fire.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).get("name"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
