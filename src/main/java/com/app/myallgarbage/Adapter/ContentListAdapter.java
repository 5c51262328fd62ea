/*
 * Shows feed entries in a RecyclerView, one row per entry, each inflated from content_list and
 * filled with the entry's title text. A tap on the row or on its option image is passed on as the
 * row index to the OnClickForRVAdapters callback given to the constructor, and that callback
 * decides what selecting or deleting means. The adapter keeps the caller's list as passed, without
 * copying it, so changes to that list, including those made by clearList, appear on screen only
 * once the adapter is notified.
 */
package com.app.myallgarbage.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myallgarbage.Model.TestResponseNew;
import com.app.myallgarbage.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "xapp_" + this.getClass().getSimpleName();

    private OnClickForRVAdapters onClickForRVAdapters;
    Context context;

    public static final String MY_PREFS_NAME_FOR_CHAT = "DeblahValueFileForChat";
    List<TestResponseNew.Entry> _clientsDataList;

    SimpleDateFormat dateFormat;

    private final int VIEW_ITEM = 1;
    private final int VIEW_LOADING = 0;

    public ContentListAdapter(List<TestResponseNew.Entry> clientsDataList, OnClickForRVAdapters onClickForRVAdapters) {
        this._clientsDataList = clientsDataList;
        this.onClickForRVAdapters = onClickForRVAdapters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The row text is the entry's getTitle().get$t(), and position must stay below the current
        // list size.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).content.setText(_clientsDataList.get(position).getTitle().get$t());

            ((ItemViewHolder) holder).fullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index sent is the one captured when the row was bound, not one looked up
                    // at tap time.
                    onClickForRVAdapters.selectIndex(position);
                }
            });
            ((ItemViewHolder) holder).star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The option image reports the same index through deleteIndex, so the callback
                    // tells the two taps apart only by which method is called.
                    onClickForRVAdapters.deleteIndex(position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows any change to the shared list.
        return _clientsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position as the view type, so RecyclerView reuses a holder only for the same
        // position, while onCreateViewHolder inflates one layout for every type.
        return position;
    }

    private class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View v) {
            super(v);
        }
    }


    public void clearList() {
        // Empties the caller's list in place and sends no change notification, so the caller must
        // notify the adapter before the view redraws.
        _clientsDataList.clear();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        LinearLayout fullView;
        ImageView star;

        /**
         * Looks up the three child views once per holder, so binding can use the fields without
         * searching the layout again.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tvContent);
            fullView = itemView.findViewById(R.id.llFullView);
            star = itemView.findViewById(R.id.imgOption);
        }
    }
}
