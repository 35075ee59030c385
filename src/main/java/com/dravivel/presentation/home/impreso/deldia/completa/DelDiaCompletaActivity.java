/*
 * Picks one of three modes from the intent in onCreate. A supplement's page URLs go straight into
 * the pager. An already downloaded section opens its file in the PDF view. Any other section pages
 * its large images with host-prefixed thumbnails and keeps its download buttons. Only that last
 * mode creates the DelDiaViewModel and registers this activity as its view. A finished download is
 * written on a worker thread, then shown through the same PDF path; a failure shows the buttons
 * again.
 */
package com.dravivel.presentation.home.impreso.deldia.completa;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.commons.presentation.banner.Banner;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.paginador.PaginadorHolder;
import com.dravivel.commons.presentation.paginador.PaginadorListener;
import com.dravivel.data.model.impreso.FlipImpresoDTO;
import com.dravivel.databinding.ActivityDelDiaCompletaBinding;
import com.dravivel.presentation.home.impreso.deldia.DelDiaContract;
import com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel;
import com.dravivel.presentation.home.impreso.deldia.completa.adapter.DelDiaCompletaAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

/**
 * A printed section or a supplement, page by page, or its PDF once downloaded.
 * Extras: "title"; a supplement sends "desdeComplementos" and "complementos" (page image URLs);
 * a section sends "descargado", "tipoDescarga" (file name without extension) and "pdf" (its path
 * on the files host), plus "delDiaDTO" (FlipImpresoDTO) when not downloaded or "nombreArchivo" (the
 * file) when it is.
 */
@AndroidEntryPoint
public class DelDiaCompletaActivity extends Hilt_DelDiaCompletaActivity implements PaginadorListener, DelDiaContract.View {

    /**
     * Page paths of a section are relative to the image host, as DelDiaCompletaAdapter joins them.
     */
    private static final String IMAGE_BASE = "https://cdn.periodico.example/";

    private ActivityDelDiaCompletaBinding binding;
    private PaginadorHolder paginador;
    private DelDiaViewModel viewModel;
    /**
     * Page count for the "n/total" label while paging; the PDF view supplies its own count
     * instead.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDelDiaCompletaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.delDiaTitulo.setText(getIntent().getStringExtra("title"));
        binding.delDiaBack.setOnClickListener(v -> finish());
        new BannerHolder(binding.impresoep.sticky).bind(Banner.NOTAS_STICKY.createView(this));

        if (getIntent().getBooleanExtra("desdeComplementos", false)) {
            ArrayList<String> pages = getIntent().getStringArrayListExtra("complementos");
            // Supplement URLs are already complete, so one list serves as both pages and
            // thumbnails, and there is nothing to download.
            showPages(pages, pages, true);
            setDownloadVisible(false);
        } else if (getIntent().getBooleanExtra("descargado", false)) {
            showPdf(new File(getIntent().getStringExtra("nombreArchivo")));
        } else {
            FlipImpresoDTO section = (FlipImpresoDTO) getIntent().getSerializableExtra("delDiaDTO");
            List<String> thumbs = new ArrayList<>();
            // Only the thumbnails are prefixed here; the large page paths go to the adapter
            // unchanged.
            for (String thumb : section.getThumbs()) thumbs.add(IMAGE_BASE + thumb);
            showPages(Arrays.asList(section.getLarge()), thumbs, false);

            // Scoped to this activity. The listener is set before any click can reach getArchivos.
            viewModel = new ViewModelProvider(this).get(DelDiaViewModel.class);
            viewModel.setListener(this);
            // Both buttons share one action, which hides them first so a second tap cannot start
            // another download until onFailureArchivos shows them again.
            View.OnClickListener descargar = v -> {
                setDownloadVisible(false);
                viewModel.getArchivos(getIntent().getStringExtra("pdf"));
            };
            binding.delDiaDescargar.setOnClickListener(descargar);
            binding.delDiaDescargarListener.setOnClickListener(descargar);
        }
    }

    /**
     * Pages go in the pager; the page picker shows the thumbnails and follows the pager.
     */
    private void showPages(List<String> pages, List<String> thumbs, boolean complementos) {
        totalPages = pages.size();
        binding.pdfView.setVisibility(View.GONE);
        binding.pagerDelDiaCompleto.setVisibility(View.VISIBLE);
        binding.pagerDelDiaCompleto.setAdapter(new DelDiaCompletaAdapter(pages, this, complementos));
        // The picker starts on page 0 with the thumbnails; a page picked there comes back through
        // onSelected.
        paginador = new PaginadorHolder(0, thumbs, this, Banner.ESPECIALES_1.createView(this),
                binding.paginadorImpreso.getRoot(), this);
        binding.paginadoImpreso.setOnClickListener(v -> paginador.onClic(binding.pagerDelDiaCompleto.getCurrentItem()));
        // On each page change, the label updates and the picker's list moves to the same position.
        binding.pagerDelDiaCompleto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setPageText(position, totalPages);
                paginador.actualizaRecycler(position);
            }
        });
        // Sets the first label at once; with 12 pages it reads 1/12.
        setPageText(0, totalPages);
    }

    private void showPdf(File file) {
        setDownloadVisible(false);
        binding.pagerDelDiaCompleto.setVisibility(View.GONE);
        binding.paginadoImpreso.setOnClickListener(null);
        binding.pdfView.setVisibility(View.VISIBLE);
        // Page changes in the PDF view go to setPageText, which adds one, so page 0 of 5 shows
        // 1/5.
        binding.pdfView.fromFile(file).onPageChange(this::setPageText).load();
    }

    private void setPageText(int page, int pageCount) {
        // Takes a zero-based index and shows a one-based label: index 2 of 10 reads 3/10.
        binding.textPaginaImpreso.setText((page + 1) + "/" + pageCount);
    }

    private void setDownloadVisible(boolean visible) {
        binding.delDiaDescargar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.delDiaDescargarListener.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSelected(int number) {
        // Jumps to the picked page without animation.
        binding.pagerDelDiaCompleto.setCurrentItem(number, false);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void showProgress() {
        binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void onFailureArchivos() {
        // Shows the buttons again so the reader can retry.
        setDownloadVisible(true);
        Toast.makeText(this, "Edición no disponible", Toast.LENGTH_LONG).show();
    }

    /**
     * Saves the PDF where the edition screen looks for it, Downloads/ExcelsiorImpreso/<tipoDescarga>.pdf,
     * off the main thread, then opens it.
     */
    @Override
    public void iniciaDescargaArchivo(ResponseBody response) {
        showProgress();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExcelsiorImpreso");
        // The name comes from the tipoDescarga extra, so the same section always writes to the
        // same file.
        File file = new File(folder, getIntent().getStringExtra("tipoDescarga") + ".pdf");
        new Thread(() -> {
            boolean saved;
            // If the folder still does not exist, FileOutputStream throws and the catch branch
            // runs.
            folder.mkdirs();
            try (InputStream in = response.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                // Copies 4096 bytes at a time until read returns -1 at the end of the body.
                for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partly written file so that a truncated PDF does not stay under that
                // name.
                file.delete();
                saved = false;
            }
            // Copied into an effectively final local so the UI lambda can capture it.
            boolean ok = saved;
            // Views may only change on the main thread, so the result is handed back there.
            runOnUiThread(() -> {
                hideProgress();
                if (ok) showPdf(file);
                else onFailureArchivos();
            });
        }).start();
    }
}
