// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

/** A page that only names what would be shown there. */
public final class KsPlaceholderFragment extends Fragment {
    private static final String LABEL = "label";

    static KsPlaceholderFragment of(String label) {
        KsPlaceholderFragment fragment = new KsPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(LABEL, label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView label = new TextView(inflater.getContext());
        label.setGravity(Gravity.CENTER);
        label.setText(requireArguments().getString(LABEL));
        return label;
    }
}
