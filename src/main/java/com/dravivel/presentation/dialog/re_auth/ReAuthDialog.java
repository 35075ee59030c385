/*
 * Asks the user to re-enter their password and hands it to the host activity through
 * OnPasswordSend. Every text change runs checkPassword, which stores the trimmed input in the
 * password field. It then shows an error and disables the button when the input is empty, and
 * clears the error and enables the button otherwise. The confirm button sends the last stored
 * value and does not dismiss the dialog itself.
 */
package com.dravivel.presentation.dialog.re_auth;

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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravivel.R;
import com.dravivel.presentation.dialog.date.BaseDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReAuthDialog extends BaseDialogFragment {
    /**
     * Set from the host activity in onAttach. It stays unset if the activity does not implement
     * OnPasswordSend.
     */
    OnPasswordSend listener;
    TextInputEditText tvPassword;
    /**
     * Holds the trimmed input from the last text change, and is null until the first change.
     */
    String password;
    Button btnConfirm;
    TextInputLayout passwordLayout;

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity, not a parent fragment, must implement OnPasswordSend.
            listener = (OnPasswordSend) getActivity();
        }catch (ClassCastException e){
            Log.e("NO SE IMPLEMENT", "Calling fragment must implement Callback interface: "+e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_reauthenticate, container);
        passwordLayout = view.findViewById(R.id.textInputLayout);
        tvPassword = view.findViewById(R.id.password_last);
        // Validation runs on every change through onTextChanged; the before and after hooks are
        // left empty.
        tvPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        btnConfirm = view.findViewById(R.id.btn_send);
        // Sends the cached field rather than re-reading the input. The dialog stays open, so
        // closing it is up to the host.
        btnConfirm.setOnClickListener(view1 -> listener.onPasswordSend(password));
        return view;
    }

    private void checkPassword() {
        // Trimming makes spaces alone count as empty. For example, "  abc " is stored and sent as
        // "abc".
        password = tvPassword.getText().toString().trim();
        if (password.equals("")) {
            passwordLayout.setError("Ingresa una contraseña");
            buttonEnable(false);
        }else{
            // setErrorEnabled(false) removes both the error text and the space it took.
            passwordLayout.setErrorEnabled(false);
            buttonEnable(true);
        }
    }

    /**
     * Sets the enabled state and the background together so that the button's look matches whether
     * it can be pressed.
     */
    private void buttonEnable(boolean isEnable) {
        if (isEnable) {
            btnConfirm.setEnabled(true);
            btnConfirm.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red));
        }else{
            btnConfirm.setEnabled(false);
            btnConfirm.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red_disabled));
        }
    }

    public interface OnPasswordSend{
        void onPasswordSend(String password);
    }
}
