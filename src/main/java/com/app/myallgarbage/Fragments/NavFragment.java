/*
 * Builds the navigation menu. It inflates a layout of text entries and gives each one a click
 * listener that first calls setDrawerOnClick on the MainActivity instance and then adds a fragment
 * to the shared fragmentHolder container. Most entries add a TitleSearchFragment, passing a fixed
 * key and the entry's visible text, onto the back stack under "TitleSearchFragment"; the
 * favourites entry adds a FavouriteFragment the same way. The home entry instead clears the back
 * stack and installs a fresh HomeFragment. The menu keeps only view references, and every listener
 * looks up the fragment manager when it is clicked.
 */
package com.app.myallgarbage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.myallgarbage.MainActivity;
import com.app.myallgarbage.R;

public class NavFragment extends Fragment {
    /**
     * The root view inflated in onCreateView; it is used only to look up the menu entries by id.
     */
    View myview;

    /**
     * Keys for the optional two-string argument bundle, written by the two-string factory and read
     * back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only when the fragment was built through the two-string factory; otherwise they stay
     * null.
     */
    private String mParam1;
    private String mParam2;
    /**
     * One field per menu entry, 25 in all. onCreateView binds each to a view id and gives each its
     * own listener. A listener reads its entry's text only at click time, so the text passed is
     * the label as it reads at that moment.
     */
    TextView rochona, favourites, dorkhasto, protibedon, application, email, report, graphs, note, punjo, shadharon,
            tottho, home, bhab, onu, sharangsho, sharmormo, chithi, bekoron, composition, paragraph, amarkolom, letter, hojoborol,dialogue;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why
     * arguments travel in a Bundle rather than constructor parameters.
     */
    public NavFragment() {
        // Required empty public constructor
    }

    /**
     * No arguments are attached, so getArguments returns null and onCreate skips reading them.
     */
    public static NavFragment newInstance() {
        NavFragment fragment = new NavFragment();
        return fragment;
    }

    public static NavFragment newInstance(String param1, String param2) {
        NavFragment fragment = new NavFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the no-argument factory was used.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        myview = inflater.inflate(R.layout.fragment_nav, container, false);
        rochona = myview.findViewById(R.id.tvRochona);
        rochona.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every menu listener keeps this order: call into the activity through the static
                // getInstance, then begin and commit a transaction on the fragment manager current
                // at click time.
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // add keeps earlier fragments in the holder under the new one, and Back pops just
                // this entry. Example: clicking two entries in turn stacks two
                // TitleSearchFragments and two back stack entries; pressing Back twice returns to
                // the screen that was showing before.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Rochona", rochona.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        favourites = myview.findViewById(R.id.tvFavourite);
        favourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The back stack entry is named "FavouriteFragment", so Back removes only the
                // favourites screen. FavouriteFragment's own empty-list dialog instead pops the
                // whole stack.
                fragmentTransaction.add(R.id.fragmentHolder, FavouriteFragment.newInstance("Rochona", rochona.getText().toString()),
                        "FavouriteFragment").addToBackStack("FavouriteFragment").commit();

            }
        });
        dorkhasto = myview.findViewById(R.id.tvDorkhasto);
        dorkhasto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The first argument is a fixed key, while the second comes from the layout's
                // text. The key therefore stays "Dorkhasto" whatever the label reads.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Dorkhasto", dorkhasto.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        protibedon = myview.findViewById(R.id.tvProtibedon);
        protibedon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // All TitleSearchFragment transactions share the tag and back stack name
                // "TitleSearchFragment", so several such entries can sit on the stack under one
                // name.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Protibedon", protibedon.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        application = myview.findViewById(R.id.tvApplication);
        application.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Application", application.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        email = myview.findViewById(R.id.tvEmail);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Clicking the same entry again adds another TitleSearchFragment instead of
                // reusing one; nothing here checks what the holder already shows.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Email", email.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        report = myview.findViewById(R.id.tvReport);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // commit schedules the transaction to run later on the main thread, so the new
                // fragment is not yet attached when onClick returns.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Report", report.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        graphs = myview.findViewById(R.id.tvGraphs);
        graphs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Graphs", graphs.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        // The view id is tvEnglishNote, while the key passed is "Note".
        note = myview.findViewById(R.id.tvEnglishNote);
        note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Note", note.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        // The field is punjo, the view id is tvPustho and the key is "Punjo".
        punjo = myview.findViewById(R.id.tvPustho);
        punjo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Punjo", punjo.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        shadharon = myview.findViewById(R.id.tvShadharon);
        shadharon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Shadharon", shadharon.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        tottho = myview.findViewById(R.id.tvTottho);
        tottho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Tottho", tottho.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        // Unlike the other entries, the home entry creates no back stack entry.
        home = myview.findViewById(R.id.tvHome);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                // Example: if a HomeFragment exists and the stack holds two TitleSearchFragment
                // entries, both are popped, the old HomeFragment is removed and a new one is
                // added.
                if (getFragmentManager().findFragmentByTag("HomeFragment") != null) {
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    // Not added to the back stack, so after the reset Back has no entry of this
                    // app's stack to pop. Being outside the stack, the old home is not popped, so it
                    // is removed here.
                    fragmentTransaction.remove(getFragmentManager().findFragmentByTag("HomeFragment"))
                            .add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();
                } else {
                    // First time home is chosen: a HomeFragment is added over whatever the holder
                    // shows. Nothing is popped, so earlier back stack entries remain.
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.fragmentHolder, HomeFragment.newInstance(), "HomeFragment").commit();
                }
            }
        });
        bhab = myview.findViewById(R.id.tvBhab);
        bhab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Bhab", bhab.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        onu = myview.findViewById(R.id.tvOnu);
        onu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Onu", onu.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        sharangsho = myview.findViewById(R.id.tvSharangsho);
        sharangsho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Sharangsho", sharangsho.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        sharmormo = myview.findViewById(R.id.tvSharmormo);
        sharmormo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Sharmormo", sharmormo.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        // The view id is tvChiti, while the key passed is "Chithi".
        chithi = myview.findViewById(R.id.tvChiti);
        chithi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Chithi", chithi.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        bekoron = myview.findViewById(R.id.tvBekoron);
        bekoron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Bekoron", bekoron.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        composition = myview.findViewById(R.id.tvComposition);
        composition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The key passed here is "Essay", while the field is named composition and the
                // view id is tvComposition.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Essay", composition.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        paragraph = myview.findViewById(R.id.tvParagraph);
        paragraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Paragraph", paragraph.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        letter = myview.findViewById(R.id.tvLetter);
        letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // "Letter" and "Chithi" are separate keys bound to separate entries.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Letter", letter.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        amarkolom = myview.findViewById(R.id.tvAmarKolom);
        amarkolom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // The key is "Amar" and the view id is tvAmarKolom.
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Amar", amarkolom.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        hojoborol = myview.findViewById(R.id.tvHojoborol);
        hojoborol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Hojoborol", hojoborol.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });

        dialogue = myview.findViewById(R.id.tvDialogue);
        dialogue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().setDrawerOnClick();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Bound like the other TitleSearchFragment entries, with the key "Dialogue".
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Dialogue", dialogue.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        // The returned view carries all 25 listeners; the fragment manager attaches it to the
        // container.
        return myview;
    }
}
