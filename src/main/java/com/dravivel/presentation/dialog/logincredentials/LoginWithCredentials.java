/*
 * Shows a sign-in prompt for a given email and reveals only the sign-in methods named in the
 * "types" argument. onCreateView reads the email and types from the fragment arguments, toggles
 * the password, Google and Apple blocks, and wires their buttons. Each button dismisses the dialog
 * first and then reports an option code, the email and, for password, the typed text to the host
 * activity through OnDoneListener. onAttach has to run before any click so that the listener is in
 * place.
 */
package com.dravivel.presentation.dialog.logincredentials;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravivel.R;
import com.dravivel.presentation.dialog.date.BaseDialogFragment;

import java.util.ArrayList;

public class LoginWithCredentials extends BaseDialogFragment {
    TextView emailTxt;
    TextView continuar_rel;
    ImageView close;
    RelativeLayout apple_rel;
    RelativeLayout google_rel;
    LinearLayout passlayout_lin;
    EditText contrasenaRP_rel;
    private OnDoneListener onDoneListener;
    String email = "";
    ArrayList<String> types = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity is taken as the listener, not a parent fragment. If the cast
            // fails, only a log entry is written and the listener stays unset.
            onDoneListener = (OnDoneListener) getActivity();
        } catch (ClassCastException e) {
            Log.e("NO SE IMPLEMENT", "Calling fragment must implement Callback interface: " + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promptpass, container);

        apple_rel = view.findViewById(R.id.apple_rel);
        google_rel = view.findViewById(R.id.google_rel);
        passlayout_lin = view.findViewById(R.id.passlayout_lin);
        contrasenaRP_rel = view.findViewById(R.id.contrasenaRP_rel);
        continuar_rel = view.findViewById(R.id.continuar_rel);
        close = view.findViewById(R.id.close);
        emailTxt = view.findViewById(R.id.email);
        // Both "email" and "types" must be supplied by the caller. Each of the ids "password",
        // "google.com" and "apple.com" in the list toggles one block below.
        email = getArguments().getString("email");
        types = getArguments().getStringArrayList("types");

        emailTxt.setText(email);

        // A block is shown only when its id is in the list. For example, types ["google.com"]
        // shows the Google row and hides both the password field and the Apple row.
        if (types.contains("password")) {
            passlayout_lin.setVisibility(View.VISIBLE);
        }else{
            passlayout_lin.setVisibility(View.GONE);

        }
        if (types.contains("google.com")) {
            google_rel.setVisibility(View.VISIBLE);
        }else{
            google_rel.setVisibility(View.GONE);

        }
        if (types.contains("apple.com")) {
            apple_rel.setVisibility(View.VISIBLE);
        }else{
            apple_rel.setVisibility(View.GONE);

        }


        // A blank field makes the click do nothing. The text is passed without trimming, so spaces
        // alone count as a password.
        continuar_rel.setOnClickListener(v -> {
            String password = contrasenaRP_rel.getText().toString();
            if (!password.equals("")) {
                Log.d("LoginWithCredentials", "HELLO THIS IS THE MESSAGE CAUGHT :)");
                dismiss();
                onDoneListener.onClickDone(3, email, password);
            }
        });
        
        // Option 2 is the Google path, and it passes an empty password.
        google_rel.setOnClickListener(v -> 
        {
            dismiss();
            onDoneListener.onClickDone(2,email,"");}
        );
        
        // Option 1 is the Apple path, and it also passes an empty password.
        apple_rel.setOnClickListener(v -> 
        {
            dismiss();
            onDoneListener.onClickDone(1,email,"");}
        );
        // Closing only dismisses the dialog; nothing is reported to the listener.
        close.setOnClickListener(v -> dismiss());


        return view;
    }

    /**
     * The option codes are 1 for Apple, 2 for Google and 3 for password.
     */
    public interface OnDoneListener {
        void onClickDone(int option, String email, String password);
    }

}
