/*
 * Collects a new password for account recovery. The recovery code from the "codeRes" argument is
 * sent along with the password. Every text change reruns checkPassword, which updates four rule
 * icons and enables the save button only when all four rules pass. Saving passes the code and the
 * typed text to the host activity and closes the dialog.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravivel.R;
import com.dravivel.presentation.dialog.date.BaseDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewPasswordDialog  extends BaseDialogFragment {

    TextInputEditText passwordOne;
    Button btnSave;
    /**
     * Read in onCreate, so the dialog must be created with arguments containing "codeRes";
     * getArguments() is dereferenced directly.
     */
    String restaurationCode;

    ImageView minCarCheck;
    ImageView lowerCheck;
    ImageView mayusCheck;
    ImageView numberCheck;

    Pattern pLow;
    Pattern pUpp;
    /**
     * The anchored lookahead still matches a lowercase ASCII letter anywhere: "ABC1d" matches.
     * Letters outside a-z, such as "ñ", do not count.
     */
    String regexLower="^(?=.*[a-z])";
    String regexUpper="^(?=.*[A-Z])";


    public interface onNewPassword{
        void onNewPassword(String code,String password);
    }
    /**
     * Taken from the activity in onAttach; if the activity does not implement the interface, the
     * error is logged and this stays null.
     */
    onNewPassword listener;

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restaurationCode = getArguments().getString("codeRes");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chance_password, container);
        passwordOne = view.findViewById(R.id.password_1);
        btnSave = view.findViewById(R.id.btn_send);

        minCarCheck = view.findViewById(R.id.min_caracters);
        lowerCheck = view.findViewById(R.id.lower_check);
        mayusCheck = view.findViewById(R.id.mayus_check);
        numberCheck = view.findViewById(R.id.num_check);

        passwordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecking on every change keeps the icons and button in step with each
                // keystroke.
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as typed, while checkPassword validated the trimmed text.
                listener.onNewPassword(restaurationCode,passwordOne.getText().toString());
                dismiss();
            }
        });
        return view;
    }

    /**
     * Counts satisfied rules from 0 to 4 and sets each icon along the way. For example, "abc12"
     * scores 2 (length 5 fails, no uppercase) and save stays disabled, while "Abc123" scores 4 and
     * save is enabled.
     */
    private void checkPassword(){
        pLow = Pattern.compile(regexLower);
        pUpp = Pattern.compile(regexUpper);
        int checks = 0;
        // Trimming means surrounding spaces do not count toward the length: "  abc " has length 3
        // and fails the minimum of 6.
        String password = passwordOne.getText().toString().trim();

        Matcher mlow = pLow.matcher(password);


        if(password.length()>=6){//valida longitud mínima de 6
            minCarCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checks_password));
            checks++;
        }else {
            minCarCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_password_validar));
        }
        if(mlow.find()){
            lowerCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checks_password));
            checks++;
        }else{
            lowerCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_password_validar));
        }
        Matcher mUpper = pUpp.matcher(password);
        if(mUpper.find()){
            mayusCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checks_password));
            checks++;
        }else{
            mayusCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_password_validar));
        }

        // Passes when the text contains at least one ASCII digit.
        Pattern pNums = Pattern.compile("([0-9])");
        Matcher mNums = pNums.matcher(password);
        if(mNums.find()){
            numberCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_checks_password));
            checks++;
        }else{
            numberCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncheck_password_validar));
        }


        // Save is enabled only when all four checks pass; the background is swapped so the
        // disabled state is visible.
        if(checks != 4){
            btnSave.setEnabled(false);
            btnSave.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red_disabled));
        }else{
            btnSave.setEnabled(true);
            btnSave.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red));
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try{
            // Casting a null activity or one that does not implement the interface leaves the
            // listener as null, not set.
            listener = (onNewPassword) getActivity();
        }catch(ClassCastException e){
            Log.e("NO SE IMPLEMENT","Calling fragment must implement Callback interface: " + e);

        }
    }
}
