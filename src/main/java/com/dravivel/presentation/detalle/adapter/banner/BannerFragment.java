/*
 * Shows an ad banner as one page of the detail pager, with previous and next arrows that pass
 * navigation back to the host through DetalleListener. The page's DetailParamsDTO travels in the
 * fragment arguments, and getItem reads it again each time it is needed. Once the view exists, the
 * banner is bound and the host is told this page's app bar state. On every resume the fragment
 * tells the host it is showing and binds the banner again, and on pause it pauses the banner.
 */
package com.dravivel.presentation.detalle.adapter.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.toolbar.AppBarStatus;
import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.databinding.FragmentBannerBinding;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.DetalleListener;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.io.Serializable;

@SuppressWarnings("deprecation")
public class BannerFragment extends Fragment {

    private FragmentBannerBinding binding;
    private DetalleListener listener;
    private BannerHolder banner;

    /**
     * Keeps the entry in the arguments rather than a field, so it comes back with the fragment
     * after recreation.
     */
    public static BannerFragment newInstance(DetailParamsDTO note) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putSerializable("params", note);
        fragment.setArguments(args);
        return fragment;
    }

    public DetailParamsDTO getItem() {
        Serializable item = getArguments() != null ? getArguments().getSerializable("params") : null;
        // Falls back to an entry with id -1 when arguments are missing or hold another type, so
        // callers never get null.
        return item instanceof DetailParamsDTO ? (DetailParamsDTO) item : new DetailParamsDTO(-1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.listener = context instanceof DetalleListener ? (DetalleListener) context : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.binding = FragmentBannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waits for the first layout, when screen positions are known, then removes itself so the
        // check runs once.
        binding.header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] headerLocations = {0,0};
                int[] epLocations = {0,0};
                binding.header.getLocationOnScreen(headerLocations);
                binding.getRoot().findViewById(R.id.ep_notas_6).getLocationOnScreen(epLocations);
                // Hides the header when its bottom edge falls below the banner's top. For example,
                // header top 100 with height 60 against banner top 150 gives 160 > 150, so the
                // header is hidden.
                if (headerLocations[1] + binding.header.getHeight() > epLocations[1]){
                    binding.header.setVisibility(View.GONE);
                }else{
                    binding.header.setVisibility(View.VISIBLE);
                }
            }
        });
        banner = new BannerHolder(binding.getRoot().findViewById(R.id.ep_notas_6));
        bindBanner();
        bindButtons();
        // Tells the host that this page's app bar state is NONE, keyed by the page id.
        listener.onAppBarStateChange(getItem().getId(), AppBarStatus.NONE);
    }

    private void bindBanner() {
        // Uses index 6 of the banner array from DetalleActivity in landscape and index 4 in
        // portrait. The banner is resumed right after binding.
        if (AndroidUtils.isLandscape(getActivity())) {
            banner.bind(DetalleActivity.getBanners(binding.getRoot().getContext())[6]);
        } else {
            banner.bind(DetalleActivity.getBanners(binding.getRoot().getContext())[4]);
        }
        banner.onResume();
    }

    private void bindButtons() {
        binding.previous.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                listener.onBannerArrowClick(getItem(), BannerDirection.PREVIOUS);
            }
        });
        // Next is enabled only when this is not the last entry; otherwise it keeps its layout
        // alpha and has no click listener.
        if (!getItem().isLast()) {
            binding.next.setAlpha(1f);
            binding.next.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    listener.onBannerArrowClick(getItem(), BannerDirection.NEXT);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.onShowFragment(this, getItem().getId());
        // banner is null before onViewCreated and after onDestroy, and the first resume after view
        // creation binds it a second time.
        if (banner != null){
            bindBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses what onResume resumed, so the ad stops refreshing while the page is away.
        if (banner != null) {
            banner.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view, host and banner references; onPause still checks banner for null.
        this.binding = null;
        this.listener = null;
        this.banner = null;
    }
}
