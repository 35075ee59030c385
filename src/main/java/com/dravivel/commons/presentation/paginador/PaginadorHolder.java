/*
 * Drives a page picker overlay inside a FrameLayout root: a horizontal strip of page thumbnails, a
 * "current/total" label and a banner ad. The constructor binds everything at once and leaves the
 * overlay hidden. onClic shows it at a given page, a thumbnail tap goes through onSelectedItem,
 * and close hides it. PaginadorAdapter calls back into this holder for taps, label updates and its
 * Context, while PaginadorListener receives the chosen page and close events.
 */
package com.dravivel.commons.presentation.paginador;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.paginador.adapter.PaginadorAdapter;
import com.dravivel.utils.AndroidUtils;
import com.google.android.gms.ads.AdView;
import com.lanrarix.library.utils.adapter.BaseHolder;

import java.util.List;
import java.util.Objects;

public class PaginadorHolder extends BaseHolder<Object> {


    /**
     * Zero-based index of the highlighted page; the label shows this value plus one.
     */
    private int currentPage;
    private int totalPages;

    private Context context;
    private AdView adView;
    private RecyclerView rvPaginador ;
    private FrameLayout root;
    private BannerHolder ad;
    private TextView paginadorText;

    private ConstraintLayout bgPaginador;
    private PaginadorAdapter adapter;
    private PaginadorListener listener;
    private List<String> Urls;

    public PaginadorHolder(int currentPage, List<String> urls, PaginadorListener listener  ,AdView adView, @NonNull View root , Context context) {
        super(root);
        this.currentPage = currentPage;
        this.Urls = urls;
        this.listener = listener;
        this.adView = adView;
        this.root = (FrameLayout) root;
        this.context = context;
        // The item argument is ignored. bind sets up every view from the constructor's fields, so
        // all of those fields must be assigned before this call.
        this.bind(null);
    }

    private void initBanner() {
        ad = new BannerHolder(root.findViewById(R.id.ep_publicitario_paginador));
        ad.bind(adView);
    }

    public void onClic(int page) {
        bgPaginador.setVisibility(View.VISIBLE);
        actualizaRecycler(page);
    }

    public void actualizaRecycler(int page){
        Log.e("NX", "actualizaRecycler");
        if(this.currentPage != page){
            Log.e("NX", "SI");

            adapter.setCurrentItem(page);
            // Both the old and the new positions are refreshed because getItemViewType reads the
            // active flag. Each of those rows then rebinds with the normal or the active layout.
            adapter.notifyItemChanged(currentPage);
            adapter.notifyItemChanged(page);
            currentPage = page;
            actualizarTexto(currentPage + 1);
            Objects.requireNonNull(rvPaginador.getLayoutManager()).scrollToPosition(page);
        }
    }

    public void actualizarTexto(int number){
        String text = number + "/" + this.totalPages;
        paginadorText.setText(text);
    }

    /**
     * Package-private; reached by tapping the background and at the end of a selection.
     */
    void close(){
        bgPaginador.setVisibility(View.GONE);
        listener.onClose();
    }

    /**
     * Order matters: the strip and label are updated first, then the listener gets the page, then
     * the overlay closes and onClose fires.
     */
    public void onSelectedItem(int number) {
        actualizaRecycler(number);
        listener.onSelected(number);
        this.close();
    }

    public Context getcontext(){
        return context;
    }

    @Override
    public void bind(Object item) {
        totalPages = this.Urls.size();

        paginadorText = root.findViewById(R.id.textPaginador);
        rvPaginador = root.findViewById(R.id.rv_paginador);
        bgPaginador = root.findViewById(R.id.backgroundPaginador);

        initBanner();


        bgPaginador.setOnClickListener(view -> close());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rvPaginador.getLayoutParams();
        // The strip is a third of the screen height. The cast requires the Context given to the
        // constructor to be an Activity.
        params.height = AndroidUtils.getMetrics((Activity) this.getcontext()).heightPixels/3;
        rvPaginador.setLayoutParams(params);

        adapter = new PaginadorAdapter(currentPage, Urls, this);
        LinearLayoutManager llm = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false );

        llm.setSmoothScrollbarEnabled(false);
        rvPaginador.setLayoutManager(llm);
        rvPaginador.setAdapter(adapter);

        actualizarTexto(currentPage + 1);

        bgPaginador.setVisibility(View.GONE);

    }

}
