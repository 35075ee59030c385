/*
 * Shows a pager over a list of URLs with a banner ad, opening at a chosen page, and forwards the
 * pager's close and selection events to its host. Callers create it with newInstance and then call
 * setPage, setURLs and setBanner. These setters write into the arguments bundle, so the values
 * survive recreation. onCreateView reads them back once and passes them, along with this fragment
 * as listener, to PaginadorHolder. Events come back through onClose and onSelected, which relay to
 * the listener chosen in onAttach.
 */
package com.dravivel.presentation.dialog.paginador;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.paginador.PaginadorHolder;
import com.dravivel.commons.presentation.paginador.PaginadorListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PaginadorDialogFragment extends DialogFragment implements PaginadorListener {

    private PaginadorHolder holder;
    public PaginadorListener listener;

    public static PaginadorDialogFragment newInstance() {
        PaginadorDialogFragment fragment = new PaginadorDialogFragment();
        // An empty bundle is attached here so that the setters can use requireArguments, which
        // throws when no arguments exist.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The setters must run before the view is created, because onCreateView reads the values only
     * at that point.
     */
    public void setPage(int page) {
        requireArguments().putInt("page", page);
    }

    public void setURLs(ArrayList<String> list) {
        requireArguments().putStringArrayList("urls", list);
    }

    public void setBanner(Banner banner) {
        requireArguments().putSerializable("banner", banner);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements PaginadorListener wins. Otherwise the host context is
        // cast, which throws ClassCastException if it does not implement the interface.
        listener = getParentFragment() instanceof PaginadorListener
                ? (PaginadorListener) getParentFragment() : (PaginadorListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View root = inflater.inflate(R.layout.layout_paginador, container, false);
        // The page defaults to 0 when setPage was never called.
        int page = requireArguments().getInt("page", 0);
        ArrayList<String> urls = requireArguments().getStringArrayList("urls");
        Banner banner = (Banner) requireArguments().getSerializable("banner");
        // The banner is required, because its ad view is built before the holder is created.
        AdView adView = banner.createView(requireContext());
        holder = new PaginadorHolder(0, urls, this, adView, root, getActivity());
        // Moves the freshly built holder to the requested page.
        holder.onClic(page);
        return root;
    }

    @Override
    public void onClose() {
        // Dismisses before notifying, so the listener runs with the dialog already closing.
        dismiss();
        listener.onClose();
    }

    @Override
    public void onSelected(int position) {
        listener.onSelected(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ImageDialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so the
        // animation is only set when a dialog exists.
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}
