/*
 * Shows a list of LansalorItem rows in a RecyclerView, one recycler_item_1 row per item, and
 * forwards taps on a row or on its more button to two ItemClickListener callbacks. Holders are
 * created with their views wired by ButterKnife. onBindViewHolder then copies an item's name,
 * count, total and step into the row's text views and installs click listeners carrying the bound
 * position. The list is kept by reference, so items added or removed elsewhere show only after the
 * adapter is notified.
 */
package com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LansalorItem;

import butterknife.ButterKnife;

import com.valrivik.lansalor.R;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.HistoryViewHolder> {


    /**
     * Held by reference, not copied; getItemCount and each bind read it directly.
     */
    public List<LansalorItem> tasbeehs;
    public ItemClickListener itemClickListener;
    public ItemClickListener moreListener;

    public RecyclerAdapter(List<LansalorItem> lansalor) {
        this.tasbeehs = lansalor;
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.recycler_item_1, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HistoryViewHolder historyViewHolder, final int i) {

        View.OnClickListener moreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(i, v);
            }
        };

        historyViewHolder.lansalorNameTxt.setText(tasbeehs.get(i).getName());
        // Count and total appear as separate texts, e.g. count 5 and total 33 give "5 /" and "33".
        historyViewHolder.countTxt.setText(tasbeehs.get(i).getCount() + " /");
        historyViewHolder.totalTxt.setText(tasbeehs.get(i).getTotal() + "");
        historyViewHolder.totalLansalorTxt.setText(tasbeehs.get(i).getStep() + "");

        historyViewHolder.moreBtn.setOnClickListener(moreClickListener);
        // Both listeners pass the position i from this bind, not the holder's current adapter
        // position.
        historyViewHolder.itemView.setOnClickListener(v -> onItemClick(i, v));
    }

    @Override
    public int getItemCount() {
        return tasbeehs.size();
    }

    public void onItemClick(int position, View view) {
        if(itemClickListener != null) {
            itemClickListener.onClick(view, position);
        }
    }
    public void onMoreClick(int position, View view) {
        moreListener.onClick(view, position);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView lansalorNameTxt;
        public TextView countTxt;
        public TextView totalTxt;
        public TextView totalLansalorTxt;
        public ImageButton moreBtn;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
