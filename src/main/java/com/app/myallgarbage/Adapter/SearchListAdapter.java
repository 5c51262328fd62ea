/*
 * Shows search results in a RecyclerView, one row per SearchResponse.Item, inflated from
 * search_list and showing the item's title string. A tap on a row only calls selectIndex on the
 * callback with the row index; this adapter never calls deleteIndex. The result list passed to the
 * constructor is kept as is, so refilling or clearing it changes the rows only after the adapter
 * is notified.
 */
package com.app.myallgarbage.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myallgarbage.Model.SearchResponse;
import com.app.myallgarbage.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "xapp_" + this.getClass().getSimpleName();

    private OnClickForRVAdapters onClickForRVAdapters;
    Context context;

    public static final String MY_PREFS_NAME_FOR_CHAT = "DeblahValueFileForChat";
    List<SearchResponse.Item> _clientsDataList;

    SimpleDateFormat dateFormat;

    private final int VIEW_ITEM = 1;
    private final int VIEW_LOADING = 0;

    public SearchListAdapter(List<SearchResponse.Item> clientsDataList, OnClickForRVAdapters onClickForRVAdapters) {
        this._clientsDataList = clientsDataList;
        this.onClickForRVAdapters = onClickForRVAdapters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Unlike the feed adapters, the item's getTitle() is a String and is set directly.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).content.setText(_clientsDataList.get(position).getTitle());

            ((ItemViewHolder) holder).fullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the index captured at bind time, so the caller reads the item from its
                    // own list at that index.
                    onClickForRVAdapters.selectIndex(position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Follows the live size of the shared result list.
        return _clientsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same position,
        // though all rows share one layout.
        return position;
    }

    private class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View v) {
            super(v);
        }
    }


    public void clearList() {
        // Empties the caller's result list in place without notifying, so a new search must notify
        // after refilling.
        _clientsDataList.clear();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        LinearLayout fullView;

        /**
         * Finds the title view and the row container once, when the holder is made.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tvContent);
            fullView = itemView.findViewById(R.id.llFullView);
        }
    }
}
