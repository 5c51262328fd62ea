package com.app.myallgarbage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.myallgarbage.R;

/**
 * Home screen. The search button lists the posts whose titles hold the field's text.
 */
public class HomeFragment extends Fragment {
    View myview;
    EditText searchField;
    Button searchButton;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.fragment_home, container, false);
        searchField = myview.findViewById(R.id.etSearch);
        searchButton = myview.findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, TitleSearchFragment.newInstance("Search", searchField.getText().toString()),
                        "TitleSearchFragment").addToBackStack("TitleSearchFragment").commit();
            }
        });
        return myview;
    }
}
