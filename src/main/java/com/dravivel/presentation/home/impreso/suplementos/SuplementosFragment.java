/*
 * Shows the supplements in a grid of two or four columns and loads them page by page from the view
 * model. Each resume rebuilds the list, adapter and grid, then subscribes to the pages, the
 * loading flag and the errors. Each page that arrives is appended. While the count is below the
 * total carried by the first item, the next page is requested with the current size as offset.
 * Once all have arrived, the list is stored in the view model; enviaCompleta opens the full-page
 * viewer with one supplement's images.
 */
package com.dravivel.presentation.home.impreso.suplementos;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravivel.data.model.impreso.SuplementoDTO;
import com.dravivel.databinding.FragmentSuplementosBinding;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.impreso.ImpresoFragment;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity;
import com.dravivel.presentation.home.impreso.suplementos.adapter.SuplementosAdapter;
import com.dravivel.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(Fragment.class)
public class SuplementosFragment extends Hilt_SuplementosFragment {
    FragmentSuplementosBinding binding;
    SuplementosViewModel viewModel;
    List<SuplementoDTO> suplementos;
    SuplementosAdapter adapter;
    HomeActivity listener;

    ImpresoFragment impresoFragment;
    private ImpresoFragment impresoListener;
    int lastOnStop;

    public static SuplementosFragment newInstance() {
        SuplementosFragment fragment = new SuplementosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Item count reported by the first loaded supplement. Zero means not yet known, so
     * observeSuplementos reads it only once.
     */
    int total;


    public SuplementosFragment(){
        total = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        binding = FragmentSuplementosBinding.inflate(inflater,container,false);



        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Appends the list the view model kept after a full load and refreshes the grid. The layout
     * listener removes itself after the first layout pass, so it runs once.
     */
    private void rechargeData(){
        suplementos.addAll(viewModel.getSaved());
        adapter.notifyDataSetChanged();
        binding.suplementosRV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewModel.isWasVestical() != AndroidUtils.isLandscape(getActivity())) {
                }
                binding.suplementosRV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Creates a fresh empty list and an adapter over that same list, so appends made later reach
     * the adapter through the shared list. The provider scoped to this fragment returns the same
     * view model on every call.
     */
    private void initVars(){
        listener = (HomeActivity) getActivity();
        suplementos = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(SuplementosViewModel.class);
        adapter = new SuplementosAdapter(suplementos, this);

        GridLayoutManager layoutManager;
        if (!AndroidUtils.isWide(getActivity())){
            layoutManager = new GridLayoutManager(getContext(), 2);
        }else{
            layoutManager = new GridLayoutManager(getContext(), 4);
        }




        binding.suplementosRV.setLayoutManager(layoutManager);
        binding.suplementosRV.setAdapter(adapter);
        binding.suplementosRV.setNestedScrollingEnabled(false);
    }

    private void observeSuplementos(){
        // The current size is the offset for the next page: with nothing loaded the first page is
        // requested, and with 20 loaded the request starts at 20. Each call observes a new
        // LiveData from the view model.
        viewModel.getSuplementos(suplementos.size()).observe(getViewLifecycleOwner(), list ->{

            // An empty page is posted as null
            if (list == null) {
                return;
            }

            suplementos.addAll(list);

            // suplementos is non-empty here because an empty page returns above before anything is
            // added.
            if (total == 0) { total = suplementos.get(0).getTotal(); }
            adapter.notifyDataSetChanged();

            // Example: with a total of 45 and 40 loaded, another request starts at offset 40. At
            // 45 loading stops, the data is marked charged and the list is kept in the view model.
            if (suplementos.size() < total){
                observeSuplementos();
            }else{
                viewModel.setCharged(true);
                viewModel.setSaved(suplementos);
            }

            binding.suplementosRV.setVisibility(View.VISIBLE);
            binding.error.clickable.setVisibility(View.GONE);
            binding.error.errorConnection.setVisibility(View.GONE);

        });
    }

    private void observeLoader(){
        // getLoader returns the flag created by the latest getSuplementos call, so this has to run
        // after observeSuplementos. Each value is forwarded to HomeActivity.
        viewModel.getLoader().observe(getViewLifecycleOwner(), b ->{

            listener.onLoadChange(null, b);

        });
    }

    private void observeError(){
        viewModel.getErrors().observe(getViewLifecycleOwner(), e ->{

            Log.e("ERROR CAUSE", String.valueOf(e.getCause()));
            Log.e("ERROR MESSAGE", String.valueOf(e.getMessage()));

            binding.suplementosRV.setVisibility(View.GONE);
            binding.error.clickable.setVisibility(View.VISIBLE);
            binding.error.errorConnection.setVisibility(View.VISIBLE);

        });

        // A retry requests again from the current list size, so pages already loaded are not
        // fetched twice.
        binding.error.clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                observeSuplementos();

            }
        });
    }

    /**
     * A supplement without images gets a toast instead of the viewer. Otherwise its image array is
     * copied into an ArrayList, the list type putExtra accepts for strings.
     */
    public void enviaCompleta(int posicion) {
        ArrayList<String> pages = new ArrayList<>();

        if (suplementos.get(posicion).getImages() == null) {
            Toast.makeText(getContext(), "Edici\u00f3n no disponible", Toast.LENGTH_LONG).show();
            return;
        }

        Collections.addAll(pages, suplementos.get(posicion).getImages());
        Intent intent = new Intent(getActivity(), DelDiaCompletaActivity.class);
        intent.putExtra("desdeComplementos", true);
        intent.putExtra("complementos", pages);
        intent.putExtra("title", suplementos.get(posicion).getName());
        startActivity(intent);
    }

    public void setListener(ImpresoFragment listener) {
        this.impresoListener = listener;
    }

    /**
     * All setup runs on each resume, so each return to the fragment starts from an empty list at
     * offset zero. The order matters because observeLoader reads the flag that observeSuplementos
     * causes to be created.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
        initVars();
        observeSuplementos();
        observeLoader();
        observeError();
    }
}
