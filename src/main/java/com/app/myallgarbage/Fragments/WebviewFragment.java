package com.app.myallgarbage.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.app.myallgarbage.R;

/**
 * Shows the web page at param1.
 */
public class WebviewFragment extends Fragment {
    View myview;
    WebView webView;

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    public WebviewFragment() {
        // Required empty public constructor
    }

    public static WebviewFragment newInstance(String param1) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = myview.findViewById(R.id.webView);
        // Links and redirects stay in this view rather than opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mParam1);
        return myview;
    }
}
