/*
 * Builds the API interfaces: getService uses the feed base URL and getSearchService uses the
 * search base URL. Each base URL can be overridden by a JVM system property.
 */
package com.app.myallgarbage.Api;

import android.content.Context;

public class ApiUtils {
    /**
     * Read once when the class loads; Retrofit requires a base URL that ends with "/", and the
     * default does.
     */
    public static final String BASE_URL = System.getProperty("feed.url", "https://www.notes-site.example/feeds/posts/default/");
    public static final String BASE_URL1 = "https://www.googleapis.com/blogger/v3/blogs/YOUR_BLOG_ID/posts/";
    public static final String BASE_URL2 = System.getProperty("search.url", "https://www.blogger.com/feeds/YOUR_BLOG_ID/posts/");

    /**
     * Creates a new interface proxy on each call from the Retrofit returned by
     * RetrofitClient.getClient.
     */
    public static APIInterface getService() {
        return RetrofitClient.getClient(BASE_URL).create(APIInterface.class);
    }
    public static APIInterface getSearchService() {
        return RetrofitClient.getSearchClient(BASE_URL2).create(APIInterface.class);
    }
    private static Context mContext;
}
