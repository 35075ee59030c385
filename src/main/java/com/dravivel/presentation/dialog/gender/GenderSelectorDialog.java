/*
 * Shows a bottom sheet with three text options and hands the tapped option's label to the host.
 * The host is taken from the attaching context and must implement OnGenderClickListener. onStart
 * forces the sheet fully open, and each tap reports once and then closes the sheet.
 */
package com.dravivel.presentation.dialog.gender;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GenderSelectorDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Set only in onAttach from the host context, so it is available before any click can arrive.
     */
    OnGenderClickListener listener;
    private TextView btnWom;
    private TextView btnMan;
    private TextView btnOther;

    public interface OnGenderClickListener {
        public void onGenderClick(String gender);
    }

    public static GenderSelectorDialog newInstance() {
        return  new GenderSelectorDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnGenderClickListener) {
            listener = (OnGenderClickListener) context;
        } else {
            // Attaching to a host that does not implement the callback fails at once rather than
            // later on the first tap.
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheetlayout, container, false);
        // Each option's view is resolved by layout id, and the label shown in it is what gets
        // reported.
        btnMan=view.findViewById(R.id.textView);
        btnWom=view.findViewById(R.id.textView2);
        btnOther=view.findViewById(R.id.textView3);

        btnMan.setOnClickListener(this);
        btnWom.setOnClickListener(this);
        btnOther.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            View view = requireView();
            // The fragment's root view sits inside the sheet container, so its parent is the view
            // that carries the BottomSheetBehavior; any exception is only printed, and the sheet
            // then opens in its default state.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        TextView t=(TextView)v;
        // The visible text is passed as the value, so a change to the layout strings changes what
        // the host receives.
        listener.onGenderClick(t.getText().toString());
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
