/*
 * Shows a dialog with a title, one of two description texts and either a button pair or a single
 * button, reporting taps to an OnButtonClickListener. The nested Builder writes fields straight
 * into one fragment instance; onViewCreated then finds the views, attaches this class as click
 * handler and applies those fields, in that order, since configuration uses the found views. The
 * fields live only in the instance, so every Builder call must happen before the view is created.
 */
package com.dravivel.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivel.R;
import com.dravivel.presentation.dialog.date.BaseDialogFragment;

public class SimpleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private OnButtonClickListener mListener;

    private TextView mTvTitulo;
    private TextView mTvDescripcionUno;
    private TextView mTvDescripcionDos;

    private Button mBtnIndividual;
    private Button mBtnUno;
    private Button mBtnDos;

    private String titulo;
    private String descripcionUno;
    private String botonIndividual;
    private String botonUno;
    private String botonDos;
    /**
     * Empty means keep the layout's title color; any other value must be a format Color.parseColor
     * accepts, such as #FF0000, or it throws IllegalArgumentException.
     */
    private String hexColor = "";
    /**
     * Spannable so it can carry link spans, which the LinkMovementMethod set in bindViews makes
     * tappable.
     */
    private SpannableStringBuilder descripcionDos;

    private boolean showBotonIndividual;
    private boolean showDescripcionDos;

    private View mView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mView must be set before bindViews, which looks up every view through it.
        mView = view;
        bindViews();
        bindListeners();
        configureDialogFragment();
    }

    private void bindViews() {
        mTvTitulo = mView.findViewById(R.id.tv_titulo);
        mTvDescripcionUno = mView.findViewById(R.id.tv_descripcion_1);
        mTvDescripcionDos = mView.findViewById(R.id.tv_descripcion_2);
        mTvDescripcionDos.setMovementMethod(LinkMovementMethod.getInstance());
        mBtnIndividual = mView.findViewById(R.id.btn_individual);
        mBtnUno = mView.findViewById(R.id.btn_uno);
        mBtnDos = mView.findViewById(R.id.btn_dos);

    }

    private void bindListeners() {
        mBtnUno.setOnClickListener(this);
        mBtnDos.setOnClickListener(this);
        mBtnIndividual.setOnClickListener(this);
    }

    private void configureDialogFragment() {
        // The title turns bold only when a custom color is given.
        if (!hexColor.equals("")) {
            mTvTitulo.setTextColor(Color.parseColor(hexColor));
            mTvTitulo.setTypeface(null, Typeface.BOLD);
        }
        mTvTitulo.setText(titulo);
        mTvDescripcionUno.setText(descripcionUno);

        // The second description replaces the first: when shown, the first is hidden; otherwise
        // the second is hidden and the first stays. The first text is still set in both cases.
        if (showDescripcionDos) {
            mTvDescripcionDos.setText(descripcionDos);
            mTvDescripcionUno.setVisibility(View.GONE);
        } else {
            mTvDescripcionDos.setVisibility(View.GONE);
        }

        // In single-button mode the pair is hidden; in pair mode the single button keeps whatever
        // visibility the layout gives it.
        if (showBotonIndividual) {
            mBtnIndividual.setVisibility(View.VISIBLE);
            mBtnIndividual.setText(botonIndividual);
            mBtnUno.setVisibility(View.GONE);
            mBtnDos.setVisibility(View.GONE);
        } else {
            mBtnUno.setText(botonUno);
            mBtnDos.setText(botonDos);
        }
    }

    @Override
    public void onClick(View view) {

        // mListener is a plain field, so it is null for a dialog built without
        // setOnButtonClickedListener or recreated by the system; taps just close the dialog then.
        if (mListener == null) {
            dismiss();
            return;
        }
        // With a listener set, the dialog is not dismissed here, so it stays open unless the
        // listener closes it.
        switch (view.getId()) {
            case R.id.btn_uno:
                mListener.onButtonOneClicked();
                break;
            case R.id.btn_dos:
                mListener.onButtonTwoClicked();
                break;
            case R.id.btn_individual:
                mListener.onIndividualButtonClicked();
                break;
        }
    }

    /**
     * Each setter writes into the same fragment, and build returns that instance as it is, so
     * setters called after build still change the dialog, and one Builder yields only one dialog.
     */
    public static class Builder {
        SimpleDialogFragment simpleDialogFragment;

        public Builder() {
            simpleDialogFragment = new SimpleDialogFragment();
        }

        public Builder setTitle(String titulo) {
            simpleDialogFragment.titulo = titulo;
            return this;
        }

        public Builder setTitleTextColor(String hexColor) {
            simpleDialogFragment.hexColor = hexColor;
            return this;
        }

        public Builder setDescripcionUno(String descripcionUno) {
            simpleDialogFragment.descripcionUno = descripcionUno;
            return this;
        }

        public Builder showDescripcionDos(boolean showDescripcionDos) {
            simpleDialogFragment.showDescripcionDos = showDescripcionDos;
            return this;
        }

        public Builder setDescripcionDos(SpannableStringBuilder descripcionDos) {
            Log.e("DES TWO", "DES: " + descripcionDos);
            simpleDialogFragment.descripcionDos = descripcionDos;
            return this;
        }

        /**
         * When true, only the text from setBotonInvidual is shown and the pair texts are ignored.
         */
        public Builder showBotonInvididual(boolean showIndividual) {
            simpleDialogFragment.showBotonIndividual = showIndividual;
            return this;
        }

        public Builder setBotonInvidual(String individual) {
            simpleDialogFragment.botonIndividual = individual;
            return this;
        }

        public Builder setBotonUno(String botonUno) {
            simpleDialogFragment.botonUno = botonUno;
            return this;
        }

        public Builder setBotonDos(String botonDos) {
            simpleDialogFragment.botonDos = botonDos;
            return this;
        }

        /**
         * The listener is held only in this field; see onClick for what happens when it is absent.
         */
        public Builder setOnButtonClickedListener(OnButtonClickListener listener) {
            simpleDialogFragment.mListener = listener;
            return this;
        }

        public SimpleDialogFragment build() {
            return simpleDialogFragment;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_fragment_simple;
    }

}
