package com.app.myallgarbage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Keeps lists of objects in the app's default SharedPreferences, each list as one JSON array.
 */
public class TinyDB {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Each element is read back as an instance of mClass. An unknown key gives an empty list.
     */
    public ArrayList<Object> getListObject(String key, Class<?> mClass) {
        ArrayList<Object> objects = new ArrayList<>();
        JsonArray array = gson.fromJson(preferences.getString(key, "[]"), JsonArray.class);
        for (JsonElement element : array) {
            objects.add(gson.fromJson(element, mClass));
        }
        return objects;
    }

    public void putListObject(String key, ArrayList<Object> objArray) {
        preferences.edit().putString(key, gson.toJson(objArray)).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
