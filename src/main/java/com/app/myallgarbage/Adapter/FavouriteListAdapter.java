/*
 * Lists favourite feed entries in a RecyclerView, inflating favourite_list for each row and
 * showing the entry's title text. A tap on the row goes to selectIndex and a tap on the row's
 * delete image goes to deleteIndex of the callback given to the constructor, in both cases with
 * the row index. The list is the caller's own object, used without a copy, so removals made after
 * deleteIndex or through clearList appear only after the adapter is notified of the change.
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

public class FavouriteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "xapp_" + this.getClass().getSimpleName();

    private OnClickForRVAdapters onClickForRVAdapters;
    Context context;

    public static final String MY_PREFS_NAME_FOR_CHAT = "DeblahValueFileForChat";
    List<TestResponseNew.Entry> _clientsDataList;

    SimpleDateFormat dateFormat;

    private final int VIEW_ITEM = 1;
    private final int VIEW_LOADING = 0;

    public FavouriteListAdapter(List<TestResponseNew.Entry> clientsDataList, OnClickForRVAdapters onClickForRVAdapters) {
        this._clientsDataList = clientsDataList;
        this.onClickForRVAdapters = onClickForRVAdapters;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Title text comes from getTitle().get$t() of the entry at this index, which must be
        // within the list's current size.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).content.setText(_clientsDataList.get(position).getTitle().get$t());

            ((ItemViewHolder) holder).fullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the row is bound, so the callback gets that index
                    // even if the list has changed since then.
                    onClickForRVAdapters.selectIndex(position);
                }
            });
            ((ItemViewHolder) holder).delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete image only reports the index, and the callback has to remove the
                    // entry and notify the adapter itself.
                    onClickForRVAdapters.deleteIndex(position);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Uses the size of the shared list at call time.
        return _clientsDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself as the view type, so a holder is recycled only into the same
        // position, though all rows share one layout.
        return position;
    }

    private class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressBarViewHolder(View v) {
            super(v);
        }
    }


    public void clearList() {
        // Clears the caller's list in place, with no notify call here.
        _clientsDataList.clear();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        LinearLayout fullView;
        ImageView delete;

        /**
         * Resolves the title, row container and delete image once when the holder is made.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tvContent);
            fullView = itemView.findViewById(R.id.llFullView);
            delete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
