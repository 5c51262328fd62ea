/*
 * Declares the Retrofit GET endpoints that read the post feed as RxJava Observables. Each category
 * method fetches one path that starts with "-/" followed by a category name, resolved against the
 * base URL of the Retrofit instance that creates the interface. The caller passes the value of the
 * alt query parameter and a start-index, and reads one page after another by raising the index.
 * Every category method except one parses the reply into TestResponseNew, and the Observable
 * return types need the building Retrofit instance to have an RxJava 2 call adapter.
 */
package com.app.myallgarbage.Api;

import com.app.myallgarbage.Model.TestResponseNew;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface APIInterface {



    /**
     * The trailing "?" ends the path, and Retrofit appends the alt and start-index query
     * parameters.
     */
    @GET("-/দরখাস্ত/?")
    Observable<TestResponseNew> getdorkhasto(@Query("alt") String alt, @Query("start-index") int curLength);

    /**
     * alt=json is fixed in the path here, and q carries the search text; ApiUtils gives this
     * method a different base URL through getSearchService.
     */
    @GET("default?alt=json")
    Observable<TestResponseNew> getSearchData(@Query("start-index") int curLength, @Query("q") String query);


    @GET("-/হ%20য%20ব%20র%20ল/?")
    Observable<TestResponseNew> gethojoborol(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/তথ্যকোষ/?")
    Observable<TestResponseNew> gettottho(@Query("alt") String alt, @Query("start-index") int curLength);

    /**
     * Same path as getprotibedon, but returns the raw HTTP Response with an unparsed body, so the
     * caller can read the status and body itself.
     */
    @GET("-/প্রতিবেদন/?")
    Observable<Response<ResponseBody>> getprotibedonTest(@Query("alt") String alt, @Query("start-index") int curLength);

    /**
     * Parsed counterpart of the raw call above.
     */
    @GET("-/প্রতিবেদন/?")
    Observable<TestResponseNew> getprotibedon(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/সাধারণ%20জ্ঞান/?")
    Observable<TestResponseNew> getShadaron(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/English-Note/?")
    Observable<TestResponseNew> getEnglishNotes(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/ভাবসম্প্রসারণ/?")
    Observable<TestResponseNew> getBhabShomprosharon(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Email/?")
    Observable<TestResponseNew> getEmail(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Letter/?")
    Observable<TestResponseNew> getLetter(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/চিঠি/?")
    Observable<TestResponseNew> getChithi(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/অনুচ্ছেদ/?")
    Observable<TestResponseNew> getOnu(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Paragraph/?")
    Observable<TestResponseNew> getparagraph(@Query("alt") String alt, @Query("start-index") int curLength);


    @GET("-/সারমর্ম/?")
    Observable<TestResponseNew> getsharmormo(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/সারাংশ/?")
    Observable<TestResponseNew> getsharangsho(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/ব্যাকরণ/?")
    Observable<TestResponseNew> getBekoron(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Essay/?")
    Observable<TestResponseNew> getEssay(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Dialogue/?")
    Observable<TestResponseNew> getdialogue(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/রচনা/?")
    Observable<TestResponseNew> getRochona(@Query("alt") String alt, @Query("start-index") int curLength);

    /**
     * The space in this path is written literally, while other paths spell a space as %20.
     */
    @GET("-/My Pen/?")
    Observable<TestResponseNew> getAmarKolom(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Report/?")
    Observable<TestResponseNew> getReport(@Query("alt") String alt, @Query("start-index") int curLength);


    @GET("-/Application/?")
    Observable<TestResponseNew> getApplication(@Query("alt") String alt, @Query("start-index") int curLength);


    /**
     * Like the other category calls, curLength is sent as start-index to page through the results.
     */
    @GET("-/Collection Groups/?")
    Observable<TestResponseNew> getpunjo(@Query("alt") String alt, @Query("start-index") int curLength);

    @GET("-/Chart/?")
    Observable<TestResponseNew> getgraphs(@Query("alt") String alt, @Query("start-index") int curLength);

}
