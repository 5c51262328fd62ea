/*
 * Hosts the app shell: a drawer holding NavFragment, a content holder showing HomeFragment, and a
 * menu dialog that opens static pages in WebviewFragment. onCreate sets the layout and then calls
 * setUI. setUI wires the drawer, the title and the menu icon, adds both fragments and starts the
 * Mobile Ads SDK. The running instance is kept in a static field so that other classes can reach
 * it through getInstance. Content changes are plain fragment adds into R.id.fragmentHolder, each
 * keyed by a tag.
 */
package com.app.myallgarbage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.myallgarbage.Fragments.HomeFragment;
import com.app.myallgarbage.Fragments.NavFragment;
import com.app.myallgarbage.Fragments.WebviewFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in setUI, and it keeps that instance until another setUI call overwrites it.
     */
    static MainActivity activityA;

    private final String TAG = "01_" + getClass().getSimpleName();

    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;


    TextView title;
    ImageView menuIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUI looks up views from this layout, so the layout must be set first.
        setContentView(R.layout.activity_main);

        //****codes to hide title bar*****//
        getSupportActionBar().hide();

        //****codes to run a function to set up all the UIs, buttons*****//
        setUI();
    }

    /**
     * Runs on every onCreate, including after a configuration change, which is why each fragment
     * is looked up by its tag before one is added.
     */
    public void setUI() {

        //****codes for initialization*****//
        activityA = this;


        //****codes to create DrawerLayout and DrawerToggle*****//
        drawerLayout = findViewById(R.id.drawer_layout_home);
        // drawerLayout must be assigned before this call, because setupDrawerToggle passes it to
        // the toggle's constructor.
        drawerToggle = setupDrawerToggle();
        // With the indicator off, the toggle shows no drawer icon and the title opens the drawer
        // instead. The listener and syncState keep the toggle's state in step with the drawer.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();


        title = findViewById(R.id.tvTitle);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });


        // ***** inflate NavigationFragment and initialize *****//

        if (getSupportFragmentManager().findFragmentByTag("NavFragment") != null) {
            // An existing NavFragment is kept rather than added again, which would put a second
            // copy in the holder. The pop unwinds any back-stack entries above one named
            // "NavFragment", if such an entry exists.
            getSupportFragmentManager().popBackStack("NavFragment", 0);
        } else {

            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            transaction.add(R.id.navigationFragmentHolder, NavFragment.newInstance(), "NavFragment").commit();

        }

        // Both branches add a new HomeFragment. An existing one, such as the one restored after a
        // rotation, is removed, once the whole back stack is popped.
        if (getSupportFragmentManager().findFragmentByTag("HomeFragment") != null) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            transaction.remove(getSupportFragmentManager().findFragmentByTag("HomeFragment"))
                    .add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();

        } else {

            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            transaction.add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();

        }

        // Each tap builds a new dialog through alertForMenu.
        menuIcon = findViewById(R.id.imgOption);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertForMenu();
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for the SDK to finish
            // initializing.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }


    /**
     * Builds a new untitled dialog on each call. Because setCancelable(false) stops the back key
     * and outside touches from closing it, every path out, imgCancel included, calls dismiss
     * itself.
     */
    public void alertForMenu() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_for_menu);

        ImageView imgLogo = dialog.findViewById(R.id.imgLogo);

        LinearLayout contact = dialog.findViewById(R.id.contact);
        LinearLayout about = dialog.findViewById(R.id.about);
        LinearLayout privacy = dialog.findViewById(R.id.privacy);
        LinearLayout terms = dialog.findViewById(R.id.terms);
        ImageView imgCancel = dialog.findViewById(R.id.imgCancel);

        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Same reset as in setUI: it clears the back stack and swaps any HomeFragment for
                // a new one. Only the fragment tagged "HomeFragment" is removed, so
                // WebviewFragments added by the other items stay in the holder under the new home
                // page.
                if (getSupportFragmentManager().findFragmentByTag("HomeFragment") != null) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.remove(getSupportFragmentManager().findFragmentByTag("HomeFragment"))
                            .add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();

                } else {

                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    transaction.add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();

                }
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                // Uses add rather than replace and makes no back-stack entry, so the page is
                // layered over whatever the holder shows. Repeated taps add further
                // WebviewFragments under the same tag.
                transaction.add(R.id.fragmentHolder, WebviewFragment.newInstance("https://www.sample-app.example/p/about.html"), "WebviewFragment").commit();

            }
        });

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                // Same pattern as the About item, with the contact page URL.
                transaction.add(R.id.fragmentHolder, WebviewFragment.newInstance("https://www.sample-app.example/p/contact.html"), "WebviewFragment").commit();

            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.add(R.id.fragmentHolder, WebviewFragment.newInstance("https://www.sample-app.example/p/privacy.html"), "WebviewFragment").commit();

            }
        });

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                FragmentTransaction transaction = getSupportFragmentManager()
                        .beginTransaction();
                transaction.add(R.id.fragmentHolder, WebviewFragment.newInstance("https://www.sample-app.example/p/terms-of-use.html"), "WebviewFragment").commit();

            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();

    }


    /**
     * Closes the navigation drawer.
     */
    public void setDrawerOnClick() {
        // Relies on setUI having run, because drawerLayout is assigned there and is null before
        // that.
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * @return initialized drawer toggle
     */

    private ActionBarDrawerToggle setupDrawerToggle() {

        // The open and close string resources describe the drawer actions for accessibility, and
        // both overridden callbacks only defer to the superclass.
        return new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close) {


            // Called when a drawer has settled in a completely open state.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            // Called when a drawer has settled in a completely closed state.
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };


    }

    /**
     * Returns the activity stored by the latest setUI call, or null if setUI has not run yet.
     */
    public static MainActivity getInstance() {
        return activityA;
    }


}
