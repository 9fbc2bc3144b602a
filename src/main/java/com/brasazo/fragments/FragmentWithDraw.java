/*
 * Shows the withdraw screen: it inflates fragment_withdraw, wires the back image to pop the host
 * activity's back stack, and on a first creation places the Paytm and Freecharge child fragments
 * into their two frames.
 */
package com.brasazo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasazo.R;

/**
 * Withdraw screen holding the Paytm and Freecharge forms.
 */
public class FragmentWithDraw extends Fragment {

    View rootView;
    ImageView imgBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_withdraw, container, false);

        imgBack = rootView.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the activity's support back stack rather than the child manager, so the
                // whole withdraw screen is removed.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped on recreation because the child fragment manager restores its own fragments;
        // adding them again would stack a second pair in each frame.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.frame_paytm, new FragmentPaytm(this))
                    .add(R.id.frame_freecharge, new FragmentFreecharge(this))
                    .commit();
        }
    }
}
