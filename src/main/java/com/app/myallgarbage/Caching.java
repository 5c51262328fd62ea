/*
 * Keeps a list of bookmarked TestResponseNew.Entry items in TinyDB under the key "BOOKMARKLIST".
 * Every method reads that list fresh. Adding appends to it and writes it back. Lookup and removal
 * match an id case-insensitively against each entry's getId().toString(), and removal writes the
 * shorter list back. The shared bookmarkList field is reassigned on each read, so it reflects only
 * the latest call.
 */
package com.app.myallgarbage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.myallgarbage.Model.TestResponseNew;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Caching {

    private final String TAG = "beRichTv_" + getClass().getSimpleName();

    private SharedPreferences.Editor editor, editorDivision, editorUser;

    private SharedPreferences sharedPreferences, sharedPreferencesDivisionCost, sharedPreferencesUSER;

    private final String BASIC_PREFS = "Bookmark_data_store";
    private final String BASIC_PREFS_USERS = "Users";
    private final String BASIC_PREFS_DIVISION = "Division";

    public final static String USERDETAILS = "USERDETAILS";
    public final static String DIVISIONDETAILS = "DIVISIONDETAILS";
    public final static String BOOKMARK = "BOOKMARK_DATA_MODEL";

    private Context context;
    private Gson gson;

    TinyDB tinyDB;


    List<TestResponseNew.Entry> bookmarkList = new ArrayList<>();
    List<Object> newList = new ArrayList<>();


    public Caching(Context context) {
        this.context = context;
        gson = new Gson();


        sharedPreferences = this.context.getSharedPreferences(BASIC_PREFS, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        tinyDB = new TinyDB(context);

    }


    /**
     * Calls the same tinyDB.clear() as clearBookmarkList, so the two methods have the same effect.
     */
    public void deleteUserModel() {
        tinyDB.clear();
    }


    /**
     * Appends without checking for duplicates; callers that must avoid them can check hasId first.
     */
    public void setUserDataModelForBookmark(TestResponseNew.Entry userDataModel) {

        ArrayList<Object> newArray = tinyDB.getListObject("BOOKMARKLIST",TestResponseNew.Entry.class);
        newArray.add(userDataModel);
        tinyDB.putListObject("BOOKMARKLIST",newArray);

    }

    public List<TestResponseNew.Entry> getBookmarkList() {
        // Empties the list from the previous read, which is the object a prior getBookmarkList
        // caller received, before the field points at a fresh read.
        bookmarkList.clear();

        bookmarkList = (ArrayList<TestResponseNew.Entry>) (ArrayList) tinyDB.getListObject("BOOKMARKLIST",TestResponseNew.Entry.class);

        return bookmarkList;
    }


    public void clearBookmarkList() {
        tinyDB.clear();
    }


    public boolean hasId(String id) {

        bookmarkList.clear();

        bookmarkList = (ArrayList<TestResponseNew.Entry>) (ArrayList) tinyDB.getListObject("BOOKMARKLIST",TestResponseNew.Entry.class);

        if (bookmarkList.size() > 0) {
            for (TestResponseNew.Entry mData : bookmarkList) {
                // The match ignores case, so "AB12" matches an entry whose id prints as "ab12",
                // and the first match ends the search.
                if (id.equalsIgnoreCase(mData.getId().toString())) {
                    Log.d(TAG, "Matched");
                    return true;
                }
            }
        }
        return false;
    }


    public void removeId(String id) {

        bookmarkList.clear();

        bookmarkList = (ArrayList<TestResponseNew.Entry>) (ArrayList) tinyDB.getListObject("BOOKMARKLIST",TestResponseNew.Entry.class);

        if (bookmarkList.size() > 0) {
            // Only the first matching entry is removed; the break stops the loop from running on
            // indices shifted by the removal.
            for (int i = 0; i < bookmarkList.size(); i++) {
                if (id.equalsIgnoreCase(bookmarkList.get(i).getId().toString())) {
                    bookmarkList.remove(i);
                    break;
                }
            }

            // The write-back only happens when the stored list was non-empty, so removing from an
            // empty list stores nothing.
            newList = (List<Object>) (List) bookmarkList;
            tinyDB.putListObject("BOOKMARKLIST", (ArrayList<Object>) newList);
        }

    }


}
