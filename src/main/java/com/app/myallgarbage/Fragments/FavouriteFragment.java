/*
 * Shows the entries stored under the "BOOKMARKLIST" key as a vertical list. Tapping a row opens
 * that entry's title and content in a ContentFragment, and the delete action removes an entry
 * after a confirmation dialog. onCreateView inflates the layout and calls setRecyclerView, which
 * installs a placeholder adapter and creates tinyDB; getFavouriteList then loads the stored list
 * and installs a working adapter. That call order is required, because getFavouriteList reads
 * through tinyDB. When nothing is stored, a dialog that cannot be cancelled sends the user to a
 * fresh HomeFragment.
 */
package com.app.myallgarbage.Fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myallgarbage.Adapter.FavouriteListAdapter;
import com.app.myallgarbage.Adapter.OnClickForRVAdapters;
import com.app.myallgarbage.Caching;
import com.app.myallgarbage.Model.TestResponseNew;
import com.app.myallgarbage.R;
import com.app.myallgarbage.TinyDB;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {
    /**
     * getSimpleName is resolved at runtime, so the tag becomes "garbage_" plus the concrete class
     * name, e.g. "garbage_FavouriteFragment".
     */
    private final String TAG = "garbage_" + this.getClass().getSimpleName();
    View myview;
    RecyclerView recylerView;
    RecyclerView.LayoutManager layoutManager;
    FavouriteListAdapter adapter;
    TinyDB tinyDB;
    /**
     * Holds the entries behind the current adapter. getFavouriteList points this field at a newly
     * loaded list on every reload, and the click listeners read the field only when clicked, so
     * they always use the latest list.
     */
    List<TestResponseNew.Entry> bookmarkList;
    Caching caching;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    /**
     * No argument bundle is set, so getArguments returns null and onCreate leaves mParam1 and
     * mParam2 null.
     */
    public static FavouriteFragment newInstance() {
        FavouriteFragment fragment = new FavouriteFragment();
        return fragment;
    }

    /**
     * The strings go into the argument bundle, which the framework keeps with the fragment, so
     * onCreate can read them back after the fragment is recreated.
     */
    public static FavouriteFragment newInstance(String param1, String param2) {
        FavouriteFragment fragment = new FavouriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.fragment_favourite, container, false);
        recylerView = myview.findViewById(R.id.rvContentList);
        bookmarkList = new ArrayList<>();
        // Built from the host activity here; only the delete confirmation in getFavouriteList uses
        // it.
        caching = new Caching(getActivity());
        // Order matters: setRecyclerView assigns tinyDB and getFavouriteList dereferences it, so
        // swapping these two calls throws a NullPointerException.
        setRecyclerView();
        getFavouriteList();
        return myview;
    }

    public void setRecyclerView() {
        // A placeholder adapter over the still-empty list, with click handlers that do nothing, so
        // the RecyclerView has an adapter before the stored data is read. getFavouriteList
        // replaces it when at least one entry is stored.
        adapter = new FavouriteListAdapter(bookmarkList, new OnClickForRVAdapters() {
            @Override
            public void selectIndex(int index) {

            }

            @Override
            public void deleteIndex(int index) {

            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recylerView.setLayoutManager(layoutManager);
        recylerView.setNestedScrollingEnabled(false);
        recylerView.hasFixedSize();
        recylerView.setAdapter(adapter);
        // getFavouriteList relies on this assignment for its first storage read.
        tinyDB = new TinyDB(getActivity());
    }

    public void getFavouriteList() {
        // Empties the list that the previous adapter holds. The field is then pointed at a
        // separately loaded list.
        bookmarkList.clear();
        // The result is cast through the raw List type to the entry type; the cast is unchecked at
        // runtime.
        bookmarkList = (List<TestResponseNew.Entry>) (List) tinyDB.getListObject("BOOKMARKLIST", TestResponseNew.Entry.class);
        Log.d(TAG, "bookmark " + bookmarkList);
        // Non-empty case: the adapter is rebuilt with working handlers. Example: with three stored
        // entries the list shows three rows, and tapping row 1 opens entry 1's title and content
        // text.
        if (bookmarkList.size() > 0) {
            adapter = new FavouriteListAdapter(bookmarkList, new OnClickForRVAdapters() {
                @Override
                public void selectIndex(int index) {
                    // add rather than replace keeps this list under the ContentFragment. Back pops
                    // the "ContentFragment" entry and shows the list again.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.fragmentHolder, ContentFragment.newInstance(bookmarkList.get(index).getTitle().get$t(), bookmarkList.get(index).getContent().get$t()), "ContentFragment").addToBackStack("ContentFragment").commit();
                }

                @Override
                public void deleteIndex(int position) {
                    // position is captured by the listener. bookmarkList.get(position) runs only
                    // when Ok is pressed, against whatever list the field holds at that moment.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Concatenating with "" turns the id into a String. getFavouriteList
                            // then reloads from storage and rebuilds the adapter, so the view
                            // shows whatever the store now holds.
                            caching.removeId(bookmarkList.get(position).getId() + "");
                            getFavouriteList();
                        }
                    });
                    // A button press already dismisses an AlertDialog, so Cancel needs no further
                    // action.
                    alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    alertDialog.setMessage("Are you sure to remove this content from favourite list?");
                    alertDialog.setTitle("Confirmation");
                    // Back and outside touches do not close the dialog; only Ok or Cancel ends it.
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            });
            // Repeats the setRecyclerView layout setup so that it applies to the new adapter.
            layoutManager = new LinearLayoutManager(getActivity());
            recylerView.setLayoutManager(layoutManager);
            recylerView.setNestedScrollingEnabled(false);
            recylerView.hasFixedSize();
            recylerView.setAdapter(adapter);
            tinyDB = new TinyDB(getActivity());
            adapter.notifyDataSetChanged();
        } else {
            // Detaching the adapter clears any rows still shown, for example after deleteIndex
            // removed the last entry and this method ran again.
            recylerView.setAdapter(null);
            // This dialog has only an Ok button and cannot be cancelled, so the navigation home in
            // its handler is the only way out.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (getFragmentManager().findFragmentByTag("HomeFragment") != null) {
                        // With a null name and POP_BACK_STACK_INCLUSIVE, every back stack entry is
                        // popped. That includes the entry through which the navigation menu added
                        // this FavouriteFragment.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                        FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
                        // The new HomeFragment is not added to the back stack. The old one, outside
                        // it too, is not popped, so it is removed here.
                        fragmentTransaction1.remove(getFragmentManager().findFragmentByTag("HomeFragment"))
                                .add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();
                    } else {
                        // No HomeFragment exists yet, so one is added on top. Nothing is popped
                        // and no back stack entry is created.
                        FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
                        fragmentTransaction1.add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();
                    }
                }
            });
            alertDialog.setMessage("Content saving will help you-\n- For reading without internet connection.\n" +
                    "- For making your academic syllabus.\n- For quick finding favourite content.");
            alertDialog.setTitle("No content saved");
            alertDialog.setCancelable(false);
            alertDialog.show();
        }


    }
}
