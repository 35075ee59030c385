/*
 * Asks for the email address used to restore a password. Each text change is validated with
 * UtilsApp.isValidEmail, and the send button is enabled only while the current text is valid.
 * Pressing send closes the dialog and hands the last accepted address to the host activity.
 */
package com.dravivel.presentation.dialog.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.presentation.dialog.date.BaseDialogFragment;
import com.dravivel.utils.UtilsApp;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RestorePasswordDialog extends BaseDialogFragment {

    /**
     * Holds the last input that passed validation; starts empty. After a later invalid edit the
     * button is disabled, so this stale value cannot be sent by a click.
     */
    private String emailValid = "";
    TextInputEditText EtEmail;
    Button btnSend;
    private OnEmailImputListener listener;
    TextInputLayout txtTest;

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_restore_password, container);
        EtEmail = view.findViewById(R.id.ed_email);
        btnSend = view.findViewById(R.id.btn_send);


        EtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkImailText(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Dismisses first and then reports; the listener field is still set after dismiss, so the
        // callback runs.
        btnSend.setOnClickListener((View v) -> {
            dismiss();
            listener.onEmailConfirm(emailValid);
        });

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Validates the text exactly as typed, with no trimming, so surrounding spaces go to
     * isValidEmail unchanged.
     */
    private void checkImailText(String stringEmail){
        boolean validEmail = UtilsApp.isValidEmail(stringEmail);

        if(validEmail){
            emailValid = stringEmail;
            btnSend.setEnabled(true);
            // Context.getDrawable(int) is the framework method added in API 21, unlike the
            // ContextCompat call used elsewhere.
            btnSend.setBackground(requireContext().getDrawable(R.drawable.bg_rounded_red));
        }else {
            btnSend.setEnabled(false);
            btnSend.setBackground(requireContext().getDrawable(R.drawable.bg_rounded_red_disabled));
        }
    }

    public interface OnEmailImputListener {
        void onEmailConfirm(String email);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the activity does not implement OnEmailImputListener, the error is only logged
            // and the listener stays null.
            listener = (OnEmailImputListener) getActivity();
        } catch (ClassCastException e) {
            Log.e("NO SE IMPLEMENT", "Calling fragment must implement Callback interface: " + e);
        }
    }
}
