/*
 * A home tab that hosts a two-page ViewPager2 with a tab strip. Its host context must implement
 * HomeView, which onAttach checks. Each resume marks this tab as the active one and shows the
 * toolbar. On the first resume it builds ImpresoAdapter and links the TabLayout to the pager. It
 * also starts tracking the NestedScrollView offset in the scale of the other orientation and, one
 * second later, scrolls to that stored offset. scrollPositionY is shared by the scroll listener,
 * the delayed runnable and scrollTo.
 */
package com.dravivel.presentation.home.impreso;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.databinding.FragmentImpresoBinding;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.HomeView;
import com.dravivel.presentation.home.impreso.adapter.ImpresoAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Use the {@link ImpresoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
public class ImpresoFragment extends Hilt_ImpresoFragment implements HomeView.HomeTab {

    /**
     * The host, set in onAttach and nulled in onDetach, so it is only usable while the fragment is
     * attached.
     */
    private HomeView mListener;

    private ImpresoAdapter adapter;
    private HomeActivity listener;

    /**
     * Assigned on the first resume; getLastY and scrollTo need it to be set already.
     */
    NestedScrollView scroll;
    /**
     * Written by the scroll listener in the other orientation's scale; read by the delayed
     * runnable and by scrollTo.
     */
    int scrollPositionY = 0;


    public ImpresoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ImpresoFragment.
     */
    public static ImpresoFragment newInstance() {
        Bundle args = new Bundle();
        ImpresoFragment fragment = new ImpresoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is used only to inflate; views are found later through requireView.
        return FragmentImpresoBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host learns that this tab is active on every resume, including the ones after setup.
        mListener.onTabResume(this);
        mListener.setToolbarVisibility(true);

        ViewPager2 vpimpreso = requireView().findViewById(R.id.vpimpreso);

        // A null adapter means this is the first resume of this instance; the whole setup below
        // runs only once.
        if (adapter == null){
            adapter = new ImpresoAdapter(requireActivity(), this);

            scroll = requireView().findViewById(R.id.impresoTab);
            // Worked example: in landscape, scrollY 600 is stored as 300; in portrait, 300 is
            // stored as 600.
            scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                // Store the position scaled for the other orientation
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    scrollPositionY = scroll.getScrollY()/2;
                    else
                    scrollPositionY = scroll.getScrollY()*2;


                }
            });

            vpimpreso.setAdapter(adapter);
            TabLayout layout = requireView().findViewById(R.id.impresoTabs);
            // Position 0 gets the first label and any other position gets the second; attach links
            // tab selection to the pager.
            new TabLayoutMediator(layout, vpimpreso, (tab, position) -> tab.setText(position == 0 ? "Edición del día" : "Suplementos")).attach();

            vpimpreso.setUserInputEnabled(false);

            // Both callbacks rebind the adapter, on each page selection and on each scroll-state
            // change.
            vpimpreso.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    vpimpreso.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    vpimpreso.getAdapter().notifyDataSetChanged();
                }
            });

            // Handler() uses the looper of the current thread, which in onResume is the main
            // thread. After 1000 ms it scrolls to the stored value, which stays 0 if no scroll has
            // happened yet.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("Handler", "Running Handler"+scrollPositionY);

                    scroll.scrollTo(0, scrollPositionY);
                }
            }, 1000);


        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement HomeView fails at attach time.
        if (context instanceof HomeView) {
            mListener = (HomeView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onReselect() {
        Log.e("ImpresoFragment", "On reselect impreso");
    }

    /**
     * Returns the raw current offset, not the scaled stored value.
     */
    public int getLastY() {
        return scroll.getScrollY();
    }

    /**
     * Applies the stored scaled offset, the same value the delayed runnable uses.
     */
    public void scrollTo(int direction){
        scroll.scrollTo(0,scrollPositionY);
    }

}
