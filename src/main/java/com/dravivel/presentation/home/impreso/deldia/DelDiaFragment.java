/*
 * Shows the sections of one day's printed edition and opens the one the user picks. A Calendar or
 * a picked date becomes the yyyyMMdd value in fecha, which goes to DelDiaViewModel; the observed
 * DelDiaDTO is turned into a list of thumbnail and name entries that feeds two adapters, a
 * ViewPager2 on narrow screens and a RecyclerView on wide ones. Tapping a section opens
 * DelDiaCompletaActivity, passing the local file path if the PDF is already in a fixed folder
 * under public Downloads, otherwise the remote reference. The download path runs onClicDescarga,
 * then descargarDocumento for the storage permission, then viewModel.getArchivos, then
 * iniciaDescargaArchivo, which writes the file and calls irDelDiaCompleta. These steps share
 * tipoDescarga, fecha, pdf, pathFile and posicionClic, so a click handler must set them before the
 * download finishes.
 */
package com.dravivel.presentation.home.impreso.deldia;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.dravivel.data.model.impreso.DelDiaDTO;
import com.dravivel.data.model.impreso.FlipImpresoDTO;
import com.dravivel.databinding.FragmentDelDiaBinding;
import com.dravivel.presentation.dialog.date.DateFragment;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaAdapter;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity;
import com.dravivel.utils.AndroidUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

@AndroidEntryPoint
public class DelDiaFragment extends Hilt_DelDiaFragment implements DelDiaContract.View, DateFragment.OnDateListener, DelDiaAdapter.OnDelDiaClickListener {

    FragmentDelDiaBinding binding;
    /**
     * Selected date as yyyyMMdd; checkInitialDate replaces this initial value in onCreateView
     * before any request, and it also forms part of every local PDF file name.
     */
    String fecha  ="20210721";
    /**
     * Text on the date button, in the form "Weekday dd/MM/yyyy" with a capitalized Spanish
     * weekday; convertToOld parses this exact form back.
     */
    String textoFecha ="Miercoles 16 dic 2020";

    /**
     * Unaccented section name ("Funcion" for "Función"), used as the prefix of the local file name
     * and of the tipoDescarga extra.
     */
    String tipoDescarga;
    /**
     * Remote PDF reference of the chosen section, passed to viewModel.getArchivos and to the
     * detail activity.
     */
    String pdf;

    /**
     * Blocks a second getArchivos call while a download runs; onFailureArchivos and onPostExecute
     * clear it.
     */
    boolean descargandoarchivo = false;
    /**
     * Set on the first section tap so repeated taps do nothing until irDelDiaCompleta, onResume or
     * setUserVisibleHint clears it.
     */
    boolean clicDetalle = false;
    DelDiaViewModel viewModel;
    DelDiaDTO delDiaDTO;
    /**
     * Host activity, whose onLoadChange shows or hides the shared loader; the cast throws
     * ClassCastException if another activity hosts this fragment.
     */
    HomeActivity context;
    private RecyclerView.LayoutManager gridLayout;

    boolean isWide;
    /**
     * Set true by every checkInitialDate call; together with yesterdayDownloaded and the absence
     * of a saved date, it allows the single fall back to the previous day in observeDelDia.
     */
    boolean fechahoy;
    Calendar calendarSearch;

    /**
     * Set true in onPreExecute and false on cancel or IOException; onPostExecute opens the detail
     * only while it is still true.
     */
    boolean descargaconExito =false;
    /**
     * Absolute path of the local PDF, written by the click handlers and again by doInBackground,
     * and read by irDelDiaCompleta.
     */
    String pathFile;
    /**
     * Index into items of the tapped section, used later for the detail title.
     */
    int posicionClic;
    /**
     * Makes the previous-day fall back happen at most once per fragment instance.
     */
    boolean yesterdayDownloaded = false;

    public static DelDiaFragment newInstance() {
        DelDiaFragment fragment = new DelDiaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    /**
     * Both adapters wrap the same items list, so one clear-and-refill in observeDelDia updates the
     * pager and the grid alike.
     */
    DelDiaAdapter adapter;
    DelDiaAdapter adapterLand;
    List<com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentDelDiaBinding.inflate(inflater, container, false);
        items = new ArrayList<>();

        context = (HomeActivity) getActivity();
        viewModel = new ViewModelProvider(this).get(DelDiaViewModel.class);
        viewModel.setListener(this);
        gridLayout = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);

        // Must run after viewModel is assigned, because it reads and writes the view model's
        // dates.
        checkInitialDate();
        isWide = AndroidUtils.isWide(getActivity());
        // This width-based choice is overwritten just below, which shows the pager on every width
        // until data arrives; observeDelDia applies the width-based layout again on each result.
        if (!isWide) {
            binding.rvDelDia.setVisibility(View.GONE);
            binding.vpDelDia.setVisibility(View.VISIBLE);
            binding.tvSeccionDelDia.setVisibility(View.VISIBLE);
        } else {
            binding.rvDelDia.setVisibility(View.VISIBLE);
            binding.vpDelDia.setVisibility(View.GONE);
            binding.tvSeccionDelDia.setVisibility(View.GONE);
        }

        adapter = new DelDiaAdapter(items, this, false);
        adapterLand = new DelDiaAdapter(items, this, true);
        adapter.setOnDelDiaClickListener(this);
        adapterLand.setOnDelDiaClickListener(this);

        binding.rvDelDia.setAdapter(adapterLand);
        binding.rvDelDia.setNestedScrollingEnabled(false);

        binding.rvDelDia.setVisibility(View.GONE);
        binding.vpDelDia.setVisibility(View.VISIBLE);
        binding.vpDelDia.setAdapter(adapter);
        // Keeps the caption under the pager in step with the visible page; an empty list hides the
        // caption, so items.get is never called on an empty list.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.i("ITEMS SIZE", "SIZE: " + items.size() );
                if ( items.size() <= 0 )
                    binding.tvSeccionDelDia.setVisibility(View.GONE);
                else
                    binding.tvSeccionDelDia.setText(items.get(position).getName());
            }
        };

        binding.vpDelDia.registerOnPageChangeCallback(pageChangeCallback);

        binding.vpDelDia.setClipChildren(false);
        binding.vpDelDia.setClipToPadding(false);
        // With clipping off and three pages kept bound on each side, the neighbouring pages stay
        // drawn, so DelDiaPageTranformer can show them partly beside the centred one.
        binding.vpDelDia.setOffscreenPageLimit(3);

        binding.vpDelDia.setPageTransformer(new DelDiaPageTranformer());

        // Opens the date picker preset to the shown date, converted to dd/MM/yyyy; onClickAceptar,
        // this fragment's OnDateListener method, handles the date that is picked.
        binding.fechaDelDia.setOnClickListener(v -> {
            DialogFragment newFragment = new DateFragment();
            Bundle args = new Bundle();
            // Pass data as arguments
            args.putInt("num",1);
            String dateS = binding.fechaDelDia.getText().toString();
            args.putString("dateFS",convertToOld(dateS));
            // Set arguments
            newFragment.setArguments(args);
            newFragment.setTargetFragment(DelDiaFragment.this, 22);
            newFragment.show(getActivity().getSupportFragmentManager(), "DateFragment");
        });
        return binding.getRoot();
    }

    /**
     * Builds fecha from calendarSearch with zero padding; Calendar.MONTH counts from 0, hence the
     * +1, so MONTH 2 and DATE 7 give yyyy0307. It also builds textoFecha and sends fecha to the
     * view model but does not set the button text or the saved date, so callers set the text
     * themselves.
     */
    private void llenaFechaYTexto(){

        fecha =""+calendarSearch.get(Calendar.YEAR)+""+(calendarSearch.get(Calendar.MONTH)+1<10?"0":"")+""+(calendarSearch.get(Calendar.MONTH)+1)+""+(calendarSearch.get(Calendar.DATE)<10?"0":"")+""+calendarSearch.get(Calendar.DATE);
        Log.e("LA FECHA","DIA SS: "+fecha);
        SimpleDateFormat format  = new SimpleDateFormat("EEEE dd MM yyyy", new Locale("es", "MX"));
        String dateFormatted= format.format(calendarSearch.getTime());
        String[] dateParts = dateFormatted.split(" ");

        // Capitalizes only the weekday's first letter and joins day, month and year with slashes,
        // giving the form that convertToOld expects.
        textoFecha = (dateParts[0].toUpperCase().charAt(0)+dateParts[0].substring(1).toLowerCase()+" "+dateParts[1]+"/"+dateParts[2]+"/"+dateParts[3]);
        viewModel.setCurrentDate(fecha);
    }



    /**
     * Resets calendarSearch to now and restores a date the user chose earlier if the view model
     * holds one, so returning to the screen keeps that date; otherwise it requests today. It runs
     * from onCreateView, onResume and setUserVisibleHint.
     */
    private void checkInitialDate() {
        calendarSearch = Calendar.getInstance();

            fechahoy = true;

            String dateS = viewModel.getSaveStateDate();
            if (dateS != null)
            {
                fecha = dateS;
                viewModel.setCurrentDate(dateS);
                // Only this branch sets the button text here; in the today branch observeDelDia
                // writes textoFecha to the button.
                setDateTextFromDateString(dateS);
            } else {
                llenaFechaYTexto();
            }

    }

    /**
     * Turns a yyyyMMdd string into textoFecha and shows it; on a ParseException both the text and
     * the button stay as they were.
     */
    private void setDateTextFromDateString(String dateS) {

            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", new Locale("es", "MX"));
            Date date = null;
            try {
                date = format.parse(dateS);
                SimpleDateFormat formatFinal = new SimpleDateFormat("EEEE dd MM yyyy", new Locale("es", "MX"));
                String dateFinal = formatFinal.format(date);
                String[] records = dateFinal.split(" ");
                textoFecha = (records[0].toUpperCase().charAt(0) + records[0].substring(1).toLowerCase() + " " + records[1] + "/" + records[2] + "/" + records[3]);
                binding.fechaDelDia.setText(textoFecha);
            } catch (ParseException e) {
                e.printStackTrace();
            }
    }

    /**
     * Converts the button text back to dd/MM/yyyy for the picker's "dateFS" argument; if parsing
     * fails, the initial dateFinald value is returned.
     */
    private String convertToOld(String dateS){
        SimpleDateFormat format = new SimpleDateFormat("EEEE dd/MM/yyyy", new Locale("es", "MX"));
        Date date = null;
        String dateFinald = "20100201";
        try {
            date = format.parse(dateS);
            SimpleDateFormat formatFinal = new SimpleDateFormat("dd/MM/yyyy", new Locale("es", "MX"));
            String dateFinal= formatFinal.format(date );
            dateFinald = dateFinal;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFinald;
    }



    /**
     * Handles a picked date; mes is zero-based like Calendar.MONTH, so mes 2 with dia 7 gives
     * yyyy0307.
     */
    private void llenaFechaYTextoSeleccion(int dia, int mes, int anio ){
        fecha =""+anio+""+((mes+1)<10?"0":"")+""+(mes+1)+""+(dia<10?"0":"")+""+dia;

        Log.e("FECHA","FECHA NV: "+fecha);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", new Locale("es", "MX"));
        Date date = null;
        try {
            date = format.parse(fecha);
            SimpleDateFormat formatFinal = new SimpleDateFormat("EEEE dd MM yyyy", new Locale("es", "MX"));
            String dateFinal= formatFinal.format(date );
            String[] records = dateFinal.split(" ");

            textoFecha = (records[0].toUpperCase().charAt(0)+records[0].substring(1).toLowerCase()+" "+records[1]+"/"+records[2]+"/"+records[3]);
            binding.fechaDelDia.setText(textoFecha);

            delDiaDTO = delDiaDTO;
            viewModel.setCurrentDate(fecha);
            // Storing the saved date makes checkInitialDate restore this choice on the next
            // resume, and a non-null saved date also disables the previous-day fall back.
            viewModel.setSaveStateDate(fecha);
            Log.i("ITEMS SIZE", "SIZE: 222 " +items.size());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Retry action: sends the current fecha to the view model again; the dateS argument is not
     * read.
     */
    private void llenaFechaYTextoSeleccionS(String dateS ){

        delDiaDTO = delDiaDTO;
        viewModel.setCurrentDate(fecha);
        viewModel.setSaveStateDate(fecha);
        Log.i("ITEMS SIZE", "SIZE: 222 " +items.size());
    }


    /**
     * Registers the result observer; onResume and setUserVisibleHint each call it, and it also
     * writes textoFecha to the button.
     */
    private void observeDelDia() {

        binding.fechaDelDia.setText(textoFecha);
        // Three outcomes: a null DTO or a DTO without an id shows the no-results view, and any
        // other DTO rebuilds the section list.
        viewModel.getDelDiaResultLiveData().observe(getViewLifecycleOwner(), delDiaDTO -> {
            if(delDiaDTO != null){
                if (delDiaDTO.getId() == null)
                {

                    Log.e("SIN", "RESULTADOS: 2222 ");

                    binding.rvDelDia.setVisibility(View.GONE);
                    binding.vpDelDia.setVisibility(View.GONE);
                    binding.tvSeccionDelDia.setVisibility(View.GONE);
                    binding.noResults.noResultLayout.setVisibility(View.VISIBLE);
                    binding.error.clickable.setVisibility(View.GONE);

                    // When today's request comes back empty and the user has not picked a date,
                    // the previous day is requested once; saving that date afterwards means later
                    // resumes restore it instead of today.
                    if (!yesterdayDownloaded && fechahoy && viewModel.getSaveStateDate() == null) {
                        yesterdayDownloaded = true;
                        Calendar c = Calendar.getInstance();

                        // add with a negative amount rolls back across month and year boundaries,
                        // so the first day of a month moves to the last day of the month before.
                        c.add(Calendar.DAY_OF_MONTH, -1);
                        calendarSearch = c;
                        llenaFechaYTexto();
                        binding.fechaDelDia.setText(textoFecha);
                        viewModel.setSaveStateDate(fecha);
                    }
                } else {
                    binding.noResults.noResultLayout.setVisibility(View.GONE);
                    binding.error.clickable.setVisibility(View.GONE);
                    this.delDiaDTO = delDiaDTO;

                    // Rebuilds the list in a fixed order; Global and Expresiones are optional, so
                    // it holds five to seven entries and later names shift position, which is why
                    // onClicDescarga maps by name. Each thumbnail is the first entry of thumbs
                    // when that array is non-null, otherwise the preview.
                    items.clear();

                    items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipNacional().getThumbs() != null ? this.delDiaDTO.getFlipNacional().getThumbs()[0] : this.delDiaDTO.getFlipNacional().getPreview()), "Nacional"));
                    if (this.delDiaDTO.getFlipGlobal() != null)
                        items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipGlobal().getThumbs() != null ? this.delDiaDTO.getFlipGlobal().getThumbs()[0] : this.delDiaDTO.getFlipGlobal().getPreview()), "Global"));

                    items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipFuncion().getThumbs() != null ? this.delDiaDTO.getFlipFuncion().getThumbs()[0] : this.delDiaDTO.getFlipFuncion().getPreview()), "Función"));
                    if (this.delDiaDTO.getFlipExpresiones() != null)
                        items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipExpresiones().getThumbs() != null ? this.delDiaDTO.getFlipExpresiones().getThumbs()[0] : this.delDiaDTO.getFlipExpresiones().getPreview()), "Expresiones"));
                    items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipDinero().getThumbs() != null ? this.delDiaDTO.getFlipDinero().getThumbs()[0] : this.delDiaDTO.getFlipDinero().getPreview()), "Dinero"));
                    items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipComunidad().getThumbs() != null ? this.delDiaDTO.getFlipComunidad().getThumbs()[0] : this.delDiaDTO.getFlipComunidad().getPreview()), "Comunidad"));
                    // Adrenalina takes the second thumbnail, so a non-null thumbs array for it
                    // needs at least two entries.
                    items.add(new com.dravivel.presentation.home.impreso.deldia.adapter.DelDiaDTO((this.delDiaDTO.getFlipAdrenalina().getThumbs() != null ? this.delDiaDTO.getFlipAdrenalina().getThumbs()[1] : this.delDiaDTO.getFlipAdrenalina().getPreview()), "Adrenalina"));


                    adapter.setItemList(items, false);
                    adapterLand.setItemList(items,true);

                    adapterLand.notifyDataSetChanged(); adapter.notifyDataSetChanged();
                    if (isWide) {
                        binding.rvDelDia.setVisibility(View.VISIBLE);
                        binding.vpDelDia.setVisibility(View.GONE);
                        binding.tvSeccionDelDia.setVisibility(View.GONE);
                    } else {
                        binding.rvDelDia.setVisibility(View.GONE);
                        binding.vpDelDia.setVisibility(View.VISIBLE);
                        binding.tvSeccionDelDia.setVisibility(View.VISIBLE);
                        binding.rvDelDia.setFocusable(false);
                        binding.vpDelDia.setFocusable(true);
                        // Child 0 of a ViewPager2 is its internal RecyclerView, which draws the
                        // edge glow, so overscroll is turned off there as well as on the pager.
                        binding.vpDelDia.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                        binding.vpDelDia.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        // Each new result jumps back to the first section without animation.
                        binding.vpDelDia.setCurrentItem(0, false);
                    }
                }
            } else {
                binding.rvDelDia.setVisibility(View.GONE);
                binding.vpDelDia.setVisibility(View.GONE);
                binding.tvSeccionDelDia.setVisibility(View.GONE);
                binding.error.clickable.setVisibility(View.GONE);
                binding.noResults.noResultLayout.setVisibility(View.VISIBLE);

                Log.e("SIN", "RESULTADOS: NXXN");
            }
        });
    }

    private void observeError(){
        // The retry view sends the current date again rather than the button text.
        binding.error.clickable.setOnClickListener(v -> {
            Log.e("REFRESH","REFRSH LOCOCHON");
            llenaFechaYTextoSeleccionS(binding.fechaDelDia.getText().toString());
        });
        viewModel.getError().observe(getViewLifecycleOwner(),error -> {
            Log.e("CAUSE",String.valueOf(error.getCause()));
            Log.e("MESSAGE",String.valueOf(error.getMessage()));
            binding.rvDelDia.setVisibility(View.GONE);
            binding.vpDelDia.setVisibility(View.GONE);
            binding.tvSeccionDelDia.setVisibility(View.GONE);
            // An error message that contains "200" or "204" is shown as an empty day without
            // retry; any other message, or a null one, shows the retry view.
            if(error.getMessage() != null && (error.getMessage().contains("200") || error.getMessage().contains("204"))) {
                binding.error.clickable.setVisibility(View.GONE);
                binding.noResults.noResultLayout.setVisibility(View.VISIBLE);
            } else {
                binding.error.clickable.setVisibility(View.VISIBLE);
                binding.noResults.noResultLayout.setVisibility(View.GONE);
            }

        });
    }
    private void observeLoader(){
        // Forwards the view model's loading flag to the host activity's loader.
        viewModel.getLoader().observe(getViewLifecycleOwner(),loading -> {
            context.onLoadChange(null,loading);
        });
    }





    /**
     * Opens a section's detail by its display name; an unknown name, or a section missing from the
     * DTO, shows a toast and leaves clicDetalle set until the next resume.
     */
    public void onclickDelDia(int clickeado, String nombreEdicion) {
        if (!clicDetalle) {
            clicDetalle = true;
            FlipImpresoDTO itemToShow = null;
            posicionClic = clickeado;
            switch (nombreEdicion) {
                case "Adrenalina":
                    itemToShow = delDiaDTO.getFlipAdrenalina();
                    tipoDescarga = "Adrenalina";
                    break;
                case "Comunidad":
                    itemToShow = delDiaDTO.getFlipComunidad();
                    tipoDescarga = "Comunidad";
                    break;
                case "Función":
                    itemToShow = delDiaDTO.getFlipFuncion();
                    // The accent is dropped so the file name matches the one written by
                    // doInBackground.
                    tipoDescarga = "Funcion";
                    break;
                case "Nacional":
                    itemToShow = delDiaDTO.getFlipNacional();
                    tipoDescarga = "Nacional";
                    break;
                case "Expresiones":
                    itemToShow = delDiaDTO.getFlipExpresiones();
                    tipoDescarga = "Expresiones";
                    break;
                case "Dinero":
                    itemToShow = delDiaDTO.getFlipDinero();
                    tipoDescarga = "Dinero";
                    break;
                case "Global":
                    itemToShow = delDiaDTO.getFlipGlobal();
                    tipoDescarga = "Global";
                    break;
            }
            if (itemToShow == null) {
                Toast.makeText(requireContext(), "Lo sentimos, No se pudo encontrar el recurso", Toast.LENGTH_SHORT).show();
            }else {
                pdf = itemToShow.getPdf();
                // Same path formula as doInBackground, giving a subfolder of Downloads and a file
                // named tipoDescarga + fecha + ".pdf", for example Dinero followed by the yyyyMMdd
                // date.
                String pathdownload = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS) + File.separator + "ExcelsiorImpreso";
                String nombreventana = tipoDescarga+fecha+".pdf";
                pathFile = pathdownload + File.separator + nombreventana;

                File archivo = new File(pathFile);
                // The file's existence chooses the path: a missing file opens the detail with the
                // remote reference and descargado false, and an existing one opens it with the
                // local path.
                if (!archivo.exists()) {
                    String dvs = tipoDescarga+fecha;
                    Intent i = new Intent(getActivity(), DelDiaCompletaActivity.class);
                    i.putExtra("delDiaDTO", itemToShow);
                    // clickeado must be a valid index into items, or get throws.
                    i.putExtra("title", items.get(clickeado).getName());
                    i.putExtra("descargado", false);
                    i.putExtra("tipoDescarga",dvs);
                    i.putExtra("pdf", pdf);
                    startActivity(i);
                }else{
                    irDelDiaCompleta();
                }
            }
        }
    }

    public void onClicDescarga(int position){
        pdf = "";
        posicionClic = position;
        // The position is mapped by its section name onto indices 0 to 6, the seven-edition order
        // with both Global and Expresiones present. pdf is reset to "" first so that the getter's
        // value is appended to an empty string.
        switch (Arrays.asList("Nacional", "Global", "Función", "Expresiones", "Dinero", "Comunidad", "Adrenalina").indexOf(items.get(position).getName())){
            case 0:
                pdf +=delDiaDTO.getFlipNacional().getPdf();
                tipoDescarga = "Nacional";
                break;
            case 1:
                pdf +=delDiaDTO.getFlipGlobal().getPdf();
                tipoDescarga = "Global";
                break;
            case 2:
                pdf +=delDiaDTO.getFlipFuncion().getPdf();
                tipoDescarga = "Funcion";
                break;
            case 3:
                pdf +=delDiaDTO.getFlipExpresiones().getPdf();
                tipoDescarga = "Expresiones";
                break;
            case 4:
                pdf +=delDiaDTO.getFlipDinero().getPdf();
                tipoDescarga = "Dinero";
                break;
            case 5:
                pdf +=delDiaDTO.getFlipComunidad().getPdf();
                tipoDescarga = "Comunidad";
                break;
            case 6:
                pdf +=delDiaDTO.getFlipAdrenalina().getPdf();
                tipoDescarga = "Adrenalina";
                break;

        }
        descargarDocumento();
    }

    /**
     * Without the write permission it asks for it with request code 3 and returns;
     * onRequestPermissionsResult then starts the download.
     */
    public void descargarDocumento(){
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);

        } else {
            if (!descargandoarchivo){
                descargandoarchivo = true;
                viewModel.getArchivos(pdf);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 3 matches the request in descargarDocumento; only one permission was asked for, so
        // only the first result is checked.
        if (requestCode == 3) {
            if ((grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                descargandoarchivo = true;
                viewModel.getArchivos(pdf);
            } else {
                Toast.makeText(getActivity(), "Debe permitir la escritura en el dispositivo para descargar los archivos de la inconformidad", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void showProgress() {
        // View-contract callback; it shows the host's shared loader rather than a dialog of its
        // own.
        context.onLoadChange(null,true);
    }

    @Override
    public void hideProgress() {
        context.onLoadChange(null,false);
    }

    @Override
    public void onFailureArchivos() {
        // Clearing the flag lets the user try the download again.
        descargandoarchivo = false;
        Toast.makeText(getContext(), "Edición no disponible", Toast.LENGTH_LONG).show();
    }

    @Override
    public void iniciaDescargaArchivo(ResponseBody response) {
        // Streams the response body to the local PDF on a background thread; onPreExecute,
        // onProgressUpdate and onPostExecute run on the UI thread.
        new AsyncTask<String, String, String>() {

            ProgressDialog pd;
            boolean cancelado = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pd = new ProgressDialog(getActivity());
                pd.setTitle("Descargando...");
                pd.setMessage("Espere un momento por favor.");
                pd.setMax(100);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.setCancelable(true);
                // Cancelling only sets a flag, which the copy loop checks before each read, so the
                // loop stops within one buffer.
                pd.setOnCancelListener(dialog -> cancelado = true);
                pd.show();
                descargaconExito = true;
            }

            @Override
            protected String doInBackground(String... aurl) {
                // Creates the folder if needed and uses the same name formula as the click
                // handlers, so a later tap finds this file and skips the download.
                String pathdownload = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS) + File.separator + "ExcelsiorImpreso";
                File path = new File(pathdownload);
                if (!path.exists()) {
                    path.mkdirs();
                }
                String nombreventana = tipoDescarga+fecha+".pdf";
                pathFile = pathdownload + File.separator + nombreventana;
                File archivo = new File(pathFile);
                byte[] fileReader = new byte[4096];
                long fileSize = response.contentLength();
                long fileSizeDownloaded = 0;
                // try-with-resources closes both streams after a normal end, a cancel break or an
                // IOException.
                try (InputStream inputStream = response.byteStream();
                     OutputStream outputStream = new FileOutputStream(archivo)) {
                    while (true) {
                        if (cancelado){
                            descargaconExito = false;
                            // sucessView posts its dialog to the UI thread, so it can be called
                            // from this background method.
                            sucessView("Descarga cancelada");
                            archivo.delete();
                            break;
                        }
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(fileReader, 0, read);

                        fileSizeDownloaded += read;

                        // Multiplying before dividing, in long arithmetic, keeps whole percents:
                        // 1048576 of 4194304 bytes gives 104857600 / 4194304 = 25.
                        publishProgress("" + (int) ((fileSizeDownloaded * 100) / fileSize));

                    }
                    outputStream.flush();
                } catch (IOException e) {
                    // The partial file is deleted so a later tap does not find it and open an
                    // incomplete PDF.
                    descargaconExito = false;
                    pd.dismiss();
                    archivo.delete();
                    String mensaje = e.getMessage();
                    sucessView(mensaje);

                }


                return null;
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                pd.setProgress(Integer.parseInt(progress[0]));
            }

            @Override
            protected void onPostExecute(String unused) {
                // The guard is cleared on every outcome; only a download that was neither
                // cancelled nor failed opens the detail with the local file.
                descargandoarchivo = false;
                if(descargaconExito) {
                    if (pd != null) {
                        pd.dismiss();
                    }
                    irDelDiaCompleta();
                }
            }
        }.execute();
    }
    /**
     * Shows a download error alert with the message appended to a fixed prefix; it does nothing
     * once the fragment has no activity.
     */
    public void sucessView(String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                String message = "Error al descargar:\n\n" + msg;
                builder.setMessage(message)
                        .setTitle(R.string.app_name)
                        .setPositiveButton("Aceptar", (dialogInterface, which) -> {

                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            });
        }
    }

    /**
     * Opens the detail for a file already on disk; it depends on tipoDescarga, fecha, pathFile,
     * pdf and posicionClic from the flow that led here, and re-enables section taps.
     */
    public void irDelDiaCompleta() {
        String dvs = tipoDescarga+fecha;
        Intent i = new Intent(getActivity(), DelDiaCompletaActivity.class);
        i.putExtra("title", items.get(posicionClic).getName());
        i.putExtra("descargado", true);
        i.putExtra("nombreArchivo", pathFile);
        i.putExtra("tipoDescarga",dvs);
        i.putExtra("pdf", pdf);
        startActivity(i);
        clicDetalle = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers the observers, re-reads the date and clears clicDetalle, so
        // sections respond again after returning from the detail.
        binding.getRoot().requestLayout();
        observeDelDia();
        observeError();
        observeLoader();
        checkInitialDate();
        clicDetalle = false;
    }

    @Override
    public void onClickAceptar(int day, int month, int year, boolean isAnalisis) {
        // isAnalisis is not used here; day, month and year go to llenaFechaYTextoSeleccion, where
        // month is zero-based.
        llenaFechaYTextoSeleccion(day, month, year);
    }

    /**
     * Same flow as onclickDelDia. tipoDescarga stays unaccented, so the file names match
     * onClicDescarga.
     */
    @Override
    public void delDiaClick(Integer clickeado, String nameSelected) {
        if (!clicDetalle) {
            clicDetalle = true;
            FlipImpresoDTO itemToShow = null;
            posicionClic = clickeado;
            switch (nameSelected) {
                case "Adrenalina":
                    itemToShow = delDiaDTO.getFlipAdrenalina();
                    tipoDescarga = "Adrenalina";
                    break;
                case "Comunidad":
                    itemToShow = delDiaDTO.getFlipComunidad();
                    tipoDescarga = "Comunidad";
                    break;
                case "Función":
                    itemToShow = delDiaDTO.getFlipFuncion();
                    tipoDescarga = "Funcion";
                    break;
                case "Nacional":
                    itemToShow = delDiaDTO.getFlipNacional();
                    tipoDescarga = "Nacional";
                    break;
                case "Expresiones":
                    itemToShow = delDiaDTO.getFlipExpresiones();
                    tipoDescarga = "Expresiones";
                    break;
                case "Dinero":
                    itemToShow = delDiaDTO.getFlipDinero();
                    tipoDescarga = "Dinero";
                    break;
                case "Global":
                    itemToShow = delDiaDTO.getFlipGlobal();
                    tipoDescarga = "Global";
                    break;
            }

            if (itemToShow == null) {
                Toast.makeText(requireContext(), "Lo sentimos, No se pudo encontrar el recurso", Toast.LENGTH_SHORT).show();
            }else {
                pdf = itemToShow.getPdf();
                String pathdownload = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS) + File.separator + "ExcelsiorImpreso";
                String nombreventana = tipoDescarga+fecha+".pdf";
                pathFile = pathdownload + File.separator + nombreventana;

                File archivo = new File(pathFile);
                if (!archivo.exists()) {
                    String dvs = tipoDescarga+fecha;
                    Intent i = new Intent(getActivity(), DelDiaCompletaActivity.class);
                    i.putExtra("delDiaDTO", itemToShow);
                    // clickeado must be a valid index into items, or get throws.
                    i.putExtra("title", items.get(clickeado).getName());
                    i.putExtra("descargado", false);
                    i.putExtra("tipoDescarga",dvs);
                    i.putExtra("pdf", pdf);
                    startActivity(i);
                }else{
                    irDelDiaCompleta();
                }
            }
        }
    }

        @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            observeDelDia();
            observeError();
            observeLoader();
            checkInitialDate();
            clicDetalle = false;
        }
    }

    /**
     * Carousel effect: position 0 is the centred page, -1 and 1 its neighbours. Side pages are
     * pulled toward the centre, shrunk toward SCALE_FACTOR, faded by MIN_FADE per page, and pushed
     * back in Z. MAX_SCALE serves as both full scale and full alpha, and MIN_SCALE is the fraction
     * of sw used for the shift.
     */
    private static class DelDiaPageTranformer implements ViewPager2.PageTransformer {

        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.4f;
        private static final float MIN_FADE = 0.6f;
        private static final float SCALE_FACTOR = 0.85f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            int pageWidth = view.getWidth();

            // sw is 85% of the page width, truncated to int; for a 1000 px page it is 850.
            int sw = (int)(pageWidth*0.85) ;

            if (position < -1) {
                // Beyond one page to the left the fade keeps growing with distance: at -2 alpha is
                // 0.4 * -2 + 1 = 0.2.
                view.setAlpha((MAX_SCALE - MIN_FADE) * position + MAX_SCALE);
                view.setTranslationX(-sw * MIN_SCALE * position);
                view.setTranslationZ(position);
                view.setScaleY(MAX_SCALE * SCALE_FACTOR);
            } else if (position < 0) {
                float scaleFactor = 0f;
                // Scale runs linearly from 1 at the centre to 0.85 at one page away; at -0.5 it is
                // 0.5 * 0.15 + 0.85 = 0.925.
                scaleFactor = (1 - Math.abs(position)) * (1 - SCALE_FACTOR) + SCALE_FACTOR;

                view.setAlpha((MAX_SCALE - MIN_FADE) * position + MAX_SCALE);
                // With sw 850 at position -0.5 this gives +170 px, moving the left page back
                // toward the centre, while a negative translationZ draws it behind.
                view.setTranslationX(-sw * MIN_SCALE * position);
                view.setTranslationZ(position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else if (position == 0) {
                view.setAlpha(MAX_SCALE);
                view.setTranslationX(0);
                view.setScaleX(MAX_SCALE);
                view.setTranslationZ(0);
                view.setScaleY(MAX_SCALE);
            } else if (position <= 1) {
                float scaleFactor = 0f;


                view.setTranslationZ(-position);
                scaleFactor = (1 - Math.abs(position)) * (1 - SCALE_FACTOR) + SCALE_FACTOR;

                // At position 0.5 alpha is 1 - 0.5 * 0.4 = 0.8 and translationX is 850 * 0.4 *
                // -0.5 = -170 px, mirroring the left side.
                view.setAlpha(MAX_SCALE - position * (1 - MIN_FADE));
                view.setTranslationX(sw * MIN_SCALE * -position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                // Pages beyond one to the right keep the 0.85 scale and keep fading, reaching 0.2
                // alpha at position 2.
                view.setTranslationZ(-position);
                view.setAlpha(MAX_SCALE - position * (1 - MIN_FADE));
                view.setTranslationX(sw * MIN_SCALE * -position);
                view.setScaleX(MAX_SCALE * SCALE_FACTOR);
                view.setScaleY(MAX_SCALE * SCALE_FACTOR);
            }
        }
    }


}
