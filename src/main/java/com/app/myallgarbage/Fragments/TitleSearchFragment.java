/*
 * Shows a paged list of posts for one category key, or for a title search, and loads further pages
 * as the user drags to the end of the list. newInstance stores the key and the subject text as
 * arguments, onCreate reads them back, and onCreateView builds the list, attaches the scroll
 * listener and loads the first page through getData. getData picks the request that matches the
 * key, runs it on an IO thread and passes the reply, on the main thread, to a handler. The handler
 * appends the entries to dataList and updates the page counters that fetchData checks before
 * asking for more. Tapping an entry opens it in ContentFragment, and the second row action
 * bookmarks it through Caching.
 */
package com.app.myallgarbage.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myallgarbage.Adapter.ContentListAdapter;
import com.app.myallgarbage.Adapter.OnClickForRVAdapters;
import com.app.myallgarbage.Adapter.SearchListAdapter;
import com.app.myallgarbage.Api.APIInterface;
import com.app.myallgarbage.Api.ApiUtils;
import com.app.myallgarbage.Caching;
import com.app.myallgarbage.Model.SearchResponse;
import com.app.myallgarbage.Model.TestResponseNew;
import com.app.myallgarbage.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TitleSearchFragment extends Fragment {
    private final String TAG = "01_"+getClass().getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * mParam1 chooses which request getData makes, and it must not be null because onCreateView
     * and getData call equalsIgnoreCase on it. mParam2 is the heading text and, for the "Search"
     * key, the search term.
     */
    private String mParam1;
    private String mParam2;

    View myview;
    APIInterface apiInterface;
    APIInterface apiInterface2;
    ProgressDialog dialog;
    /**
     * Every entry received so far, from category and search replies alike, is kept here.
     * ContentListAdapter reads this list directly, so appending to it and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    List<TestResponseNew.Entry> dataList;
    List<SearchResponse.Item> searchList;
    RecyclerView recylerView;
    RecyclerView.LayoutManager layoutManager;
    ContentListAdapter adapter;
    SearchListAdapter searchAdapter;
    TextView subject;
    ProgressBar progressBar;
    /**
     * currentPage is sent to the API and grows by itemsPerPage after each reply, so it acts as a
     * 1-based start index (1, 26, 51 at 25 per page). start is one more than the number of replies
     * handled. totalThreshold is the page count the server reports and stays 0 until the first
     * reply.
     */
    int currentItems, totalItems, scrolledOutItems,currentPage,totalThreshold,start;
    /**
     * Holds every request in flight. Clearing it, from the Cancel button or from onDestroyView,
     * disposes them so that no handler runs afterwards.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * This flag is set only when a drag begins and is reset when a fetch fires. One drag to the
     * end therefore asks for at most one page, although onScrolled runs many times.
     */
    Boolean isScrolling = false;
    String more = "";

    private AdView mAdView;

    /**
     * param1 becomes the key that getData matches without regard to case, and param2 becomes the
     * heading and search term. A null param1 ends in a NullPointerException in onCreateView.
     */
    public static TitleSearchFragment newInstance(String param1, String param2) {
        TitleSearchFragment fragment = new TitleSearchFragment();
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
        // Inflate the layout for this fragment
        myview = inflater.inflate(R.layout.fragment_title_search, container, false);
        // A new container is made for each view, matching onDestroyView, which clears it when the
        // view goes away.
        mCompositeDisposable = new CompositeDisposable();
        recylerView = myview.findViewById(R.id.rvContentList);
        recylerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(getActivity());
        recylerView.setLayoutManager(layoutManager);

        // Both lists are recreated with the view, so a rebuilt view starts empty and loads from
        // the first page again.
        dataList = new ArrayList<>();
        searchList = new ArrayList<>();

        // The infinite-scroll trigger: a drag arms isScrolling, and the next scroll step that
        // shows the last item calls fetchData.
        recylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 25 items loaded, 6 child views laid out and the first visible item
                // at position 19, 6 + 19 == 25, so the last row is on screen and the next page is
                // requested.
                currentItems = layoutManager.getChildCount();
                totalItems = layoutManager.getItemCount();
                // position of the first visible item
                scrolledOutItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (isScrolling && (currentItems + scrolledOutItems == totalItems)) {
                    // The flag is cleared before fetching so that later onScrolled calls in the
                    // same gesture do not start another request.
                    isScrolling = false;
                    fetchData();
                }
            }
        });

        adapter = new ContentListAdapter(dataList, new OnClickForRVAdapters() {
            @Override
            public void selectIndex(int selectedIndex) {
                FragmentTransaction trn = getFragmentManager().beginTransaction();
                // add, rather than replace, keeps this fragment and its loaded list beneath the
                // content page. Pressing back pops the "ContentFragment" entry and the list shows
                // again as it was.
                trn.add(R.id.fragmentHolder, ContentFragment.newInstance(
                        dataList.get(selectedIndex).getTitle().get$t(),
                        dataList.get(selectedIndex).getContent().get$t()), "ContentFragment").addToBackStack("ContentFragment").commit();
            }

            @Override
            public void deleteIndex(int index) {
                Caching caching = new Caching(getActivity());
                // Bookmarks are keyed by the entry id turned into a string. An entry whose id is
                // already stored is not saved a second time, and the user is told it was already
                // added.
                if(caching.hasId(dataList.get(index).getId()+"")) {
                    Toast.makeText(getActivity(), "Content already added",
                            Toast.LENGTH_LONG).show();
                }
                else {
                    caching.setUserDataModelForBookmark(dataList.get(index));
                    Toast.makeText(getActivity(), "Thanks! This content is SAVED,\nNow you can read this without internet connection.",
                            Toast.LENGTH_LONG).show();
                }

            }
        });

        searchAdapter = new SearchListAdapter(searchList, new OnClickForRVAdapters() {
            @Override
            public void selectIndex(int selectedIndex) {
                FragmentTransaction trn = getFragmentManager().beginTransaction();
                trn.add(R.id.fragmentHolder, ContentFragment.newInstance(
                        searchList.get(selectedIndex).getTitle(),
                        searchList.get(selectedIndex).getContent()), "ContentFragment").addToBackStack("ContentFragment").commit();
            }

            // The second row action does nothing for search rows.
            @Override
            public void deleteIndex(int index) {

            }
        });

        if (mParam1.equalsIgnoreCase("Search")){
            recylerView.setAdapter(adapter);
        }else{
            recylerView.setAdapter(adapter);
        }

        subject = myview.findViewById(R.id.tvSubject);
        subject.setText(mParam2);
        // The first request uses index 1. start = 1 means no reply has been handled yet.
        currentPage = 1;
        start = 1;
        more = "YOUR_API_KEY";

        // A banner ad request is built and loaded each time the view is created.
        mAdView = myview.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        progressBar = myview.findViewById(R.id.progressBar);
        // The first page loads at once. Later pages come only through fetchData when the user
        // scrolls.
        getData();

        return myview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the view is gone has no screen to fill, and its dialog no window.
        mCompositeDisposable.clear();
        // dialog stays null until getData has run with a network available, so the check is
        // needed.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Asks for the next page only while pages remain. Example: 60 results at 25 per page gives
     * totalThreshold 3. The replies raise start to 2, 3 and then 4, and the drag after the third
     * page shows "No more data".
     */
    public  void fetchData(){
        if (isNetworkAvailable()){
            // loading data from server for infinite scroll
            Log.d(TAG,"current page "+currentPage);
            if (mParam1.equalsIgnoreCase("Search")) {
                // Before the first reply totalThreshold is still 0, so start 1 fails this test and
                // a drag shows "No more data" instead of sending a second request.
                if (start <= totalThreshold) {
                    getData();
                } else {
                    Toast.makeText(getActivity(), "No more data", Toast.LENGTH_LONG).show();
                }
            }else{
                if (start <= totalThreshold) {
                    getData();
                } else {
                    Toast.makeText(getActivity(), "No more data", Toast.LENGTH_LONG).show();
                }
            }

        }else{
            // Nothing is requested offline, and the counters stay as they were, so the same page
            // is asked for on the next drag once a network is back.
            Toast.makeText(getActivity(),"Please check internet connections ",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call fetches both services from ApiUtils and builds a new ProgressDialog in the dialog
     * field, replacing the reference to the previous one. Only the request chosen by mParam1 is
     * sent.
     */
    public void getData() {

        if (isNetworkAvailable()) {
            apiInterface = ApiUtils.getService();
            apiInterface2 = ApiUtils.getSearchService();

            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading data. Please wait.....");
            dialog.setCancelable(false);
            // Touching outside or pressing back cannot close the dialog. The Cancel button closes
            // it like any AlertDialog button and drops the pending request, so a later page that
            // is cancelled is asked for again by the next drag.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mCompositeDisposable.clear();
                }
            });
            // The dialog is shown before the request starts. Each success or error handler
            // dismisses it.
            dialog.show();



            // creating response body for downloading  data

            if (mParam1.equalsIgnoreCase("Rochona")) {

                // The request runs on the IO scheduler and its result is delivered on the Android
                // main thread, so the handlers can update the dialog, the adapter and toasts
                // directly.
                mCompositeDisposable.add(apiInterface.getRochona("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Bhab")) {
                mCompositeDisposable.add(apiInterface.getBhabShomprosharon("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Onu")) {

                mCompositeDisposable.add(apiInterface.getOnu("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Bekoron")) {

                mCompositeDisposable.add(apiInterface.getBekoron("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Chithi")) {

                mCompositeDisposable.add(apiInterface.getChithi("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Paragraph")) {

                mCompositeDisposable.add(apiInterface.getparagraph("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Application")) {

                mCompositeDisposable.add(apiInterface.getApplication("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Essay")) {

                mCompositeDisposable.add(apiInterface.getEssay("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Punjo")) {

                mCompositeDisposable.add(apiInterface.getpunjo("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Report")) {

                mCompositeDisposable.add(apiInterface.getReport("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Dialogue")) {

                mCompositeDisposable.add(apiInterface.getdialogue("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Email")) {

                mCompositeDisposable.add(apiInterface.getEmail("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Amar")) {

                mCompositeDisposable.add(apiInterface.getAmarKolom("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Sharangsho")) {

                mCompositeDisposable.add(apiInterface.getsharangsho("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Sharmormo")) {

                mCompositeDisposable.add(apiInterface.getsharmormo("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Graphs")) {

                mCompositeDisposable.add(apiInterface.getgraphs("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Note")) {

                mCompositeDisposable.add(apiInterface.getEnglishNotes("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Shadharon")) {

                mCompositeDisposable.add(apiInterface.getShadaron("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Dorkhasto")) {

                mCompositeDisposable.add(apiInterface.getdorkhasto("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Protibedon")) {

                mCompositeDisposable.add(apiInterface.getprotibedon("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Hojoborol")) {

                mCompositeDisposable.add(apiInterface.gethojoborol("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Tottho")) {

                mCompositeDisposable.add(apiInterface.gettottho("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Letter")) {

                mCompositeDisposable.add(apiInterface.getLetter("json",currentPage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForLabel(trn)
                                , error -> handleErrorForLabel(error)));
            }else if (mParam1.equalsIgnoreCase("Search")) {
                // The query is the subject with a "title:" prefix, for example "title:letter". The
                // reply goes through the search handlers, which also append to dataList.
                String searchKey1 = "title:"+mParam2;
                mCompositeDisposable.add(apiInterface2.getSearchData(currentPage,searchKey1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trn -> handleResponseForSearch(trn)
                                , error -> handleErrorForSearch(error)));
            }
        }else{
            Toast.makeText(getActivity(),"No internet connection, please check internet connection",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns one category reply into the next page state: it works out the page count, moves the
     * start index on by one page, adds one to start and shows the new entries.
     */
    private void handleResponseForLabel(TestResponseNew trn) {
        dialog.dismiss();
        // Example: totalResults "60" and itemsPerPage "25" give 2.4, which rounds up to 3 pages.
        // An itemsPerPage of "0" makes the division Infinity, which the int cast turns into
        // Integer.MAX_VALUE; 0/0 gives NaN, which casts to 0.
        totalThreshold = (int) Math.ceil(Double.parseDouble( trn.getFeed().getOpenSearch$totalResults().get$t()) /
                Double.parseDouble(trn.getFeed().getOpenSearch$itemsPerPage().get$t()));
        // The index moves by the page size, not by one: 1, then 26, then 51 for 25 items per page.
        currentPage += Integer.parseInt(trn.getFeed().getOpenSearch$itemsPerPage().get$t());
        start++;
        // New entries go at the end. notifyDataSetChanged redraws the whole list rather than only
        // the added range.
        dataList.addAll(trn.getFeed().getEntry());
        adapter.notifyDataSetChanged();


    }

    /**
     * Closes the dialog and reports the failure. The counters are left as they were, so the next
     * drag asks for the same page again.
     */
    private void handleErrorForLabel(Throwable error) {
        dialog.dismiss();
        // On an error before any entry arrived the RecyclerView is detached from its adapter, so
        // the list shows nothing. Entries already shown stay, and a later drag asks again.
        if (dataList.isEmpty()) recylerView.setAdapter(null);
        Log.d(TAG,"Error in data "+error);
        Toast.makeText(getActivity(), "Error, No data found",Toast.LENGTH_SHORT).show();

    }

    /**
     * Works like handleResponseForLabel, but parses the counts as int. The cast to double before
     * dividing keeps the fraction, so 60/25 becomes 2.4 and rounds up to 3; int division would
     * give 2.
     */
    private void handleResponseForSearch(TestResponseNew response){
        dialog.dismiss();

        totalThreshold = (int) Math.ceil((double) Integer.parseInt(response.getFeed().getOpenSearch$totalResults().get$t())/Integer.parseInt(response.getFeed().getOpenSearch$itemsPerPage().get$t()));
        currentPage += Integer.parseInt(response.getFeed().getOpenSearch$itemsPerPage().get$t());
        start++;

        // Search results are added to dataList, the same list the category pages use, so they
        // appear through the same adapter.
        dataList.addAll(response.getFeed().getEntry());
        Log.d(TAG,"size "+dataList.size());
        adapter.notifyDataSetChanged();

    }

    /**
     * Mirrors handleErrorForLabel: the dialog closes, the list is detached if still empty, and the
     * counters stay unchanged for the next attempt.
     */
    private void handleErrorForSearch(Throwable error){
        dialog.dismiss();
        if (dataList.isEmpty()) recylerView.setAdapter(null);
        Log.d(TAG,"Error in data "+error);
        Toast.makeText(getActivity(), "Error, No data found",Toast.LENGTH_SHORT).show();
    }



    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * network is too. Any other transport counts as offline. It reaches the system service through
     * getActivity, so it needs the fragment to be attached.
     */
    private boolean isNetworkAvailable() {
        boolean isAvailable = false;
        ConnectivityManager connMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

}
