/*
 * Shows an SFAlert as a dialog fragment that cannot be cancelled. Builder-style setters store the
 * style resource and the texts in a Bundle. onCreateView applies that Bundle to the inflated
 * alert, and the Bundle is saved with the instance state and merged back in onCreate, so a rebuilt
 * fragment shows the same texts. Clicks on the alert are forwarded as action codes to an
 * SFAlertFragmentListener, whose default dismisses the dialog on any action. Values set after the
 * view exists reach the alert only when its view is created again.
 */
package com.lanrarix.library.views.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.lanrarix.library.R;
import com.lanrarix.library.utils.ValuesUtils;

public class SFAlertFragment extends SFBaseAlertFragment implements SFAlert.OnClickAlertListener {

    public static final String STYLE_ATTR = "style";
    public static final String TITLE_ATTR = "title";
    public static final String MESSAGE_ATTR = "message";
    public static final String POSITIVE_ATTR = "positive";
    public static final String NEGATIVE_ATTR = "negative";

    private static final String SAVED_ATTRIBUTES = "attributes";

    private final Bundle attributes = new Bundle();
    private SFAlert layout;

    @NonNull
    public static SFAlertFragment newInstance() {
        return new SFAlertFragment();
    }

    @NonNull
    public static SFAlertFragment newInstance(@Nullable String title, @Nullable String message, @Nullable String positive) {
        SFAlertFragment alert = new SFAlertFragment();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setPositive(positive);

        return alert;
    }

    @NonNull
    public Bundle getAttributes() {
        return this.attributes;
    }

    @Nullable
    public SFAlert getLayout() {
        return this.layout;
    }

    @NonNull
    public SFAlertFragment setStyle(@StyleRes Integer style) {
        this.getAttributes().putInt(STYLE_ATTR, style);
        return this;
    }

    @NonNull
    public SFAlertFragment setTitle(@Nullable String text) {
        this.getAttributes().putString(TITLE_ATTR, text);
        return this;
    }

    @NonNull
    public SFAlertFragment setMessage(@Nullable String text) {
        this.getAttributes().putString(MESSAGE_ATTR, text);
        return this;
    }

    @NonNull
    public SFAlertFragment setPositive(@Nullable String text) {
        this.getAttributes().putString(POSITIVE_ATTR, text);
        return this;
    }

    @NonNull
    public SFAlertFragment setNegative(@Nullable String text) {
        this.getAttributes().putString(NEGATIVE_ATTR, text);
        return this;
    }

    /**
     * Does nothing before the view exists. The style goes first because setStyle sets texts and
     * hides the message when the style has none. The stored texts then override it, and
     * showMessage(CharSequence) shows the message again.
     */
    private void applyAttributes() {
        SFAlert layout = this.getLayout();

        if (layout == null) {
            return;
        }

        Bundle attributes = this.getAttributes();
        Integer style = attributes.containsKey(STYLE_ATTR) ? attributes.getInt(STYLE_ATTR) : null;

        if (style != null) {
            layout.setStyle(layout.getContext().obtainStyledAttributes(style, R.styleable.SFAlert));
        }

        layout.setHeaderTitle(ValuesUtils.notNull(attributes.getString(TITLE_ATTR)));
        layout.showMessage(ValuesUtils.notNull(attributes.getString(MESSAGE_ATTR)));
        layout.setPositiveText(ValuesUtils.notNull(attributes.getString(POSITIVE_ATTR)));
        layout.setNegativeText(ValuesUtils.notNull(attributes.getString(NEGATIVE_ATTR)));
    }

    /**
     * The default reaction dismisses the dialog on every action. Because the dialog cannot be
     * cancelled, a replacement listener takes over closing it.
     */
    @NonNull
    private SFAlertFragmentListener clickListener = new SFAlertFragmentListener() {
        @Override
        public void onClickAlertFragment(SFAlertFragment fragment, int action) {
            dismiss();
        }
    };

    public interface SFAlertFragmentListener {
        void onClickAlertFragment(@NonNull SFAlertFragment alert, int action);
    }

    @NonNull
    public SFAlertFragment setOnClickAlertFragmentListener(@NonNull SFAlertFragmentListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public void onClickDialog(SFAlert layout, int action) {
        this.clickListener.onClickAlertFragment(this, action);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the DialogFragment places the returned view in its dialog.
        View alert = inflater.inflate(R.layout.fragment_sf_dialog, container, false);
        this.layout = alert.findViewById(R.id.sf_dialog_layout);

        this.applyAttributes();
        // Back presses and outside touches no longer close the dialog, so closing is left to the
        // click listener.
        this.setCancelable(false);

        this.layout.setOnClickDialogListener(this);

        return alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            Bundle saved = savedInstanceState.getBundle(SAVED_ATTRIBUTES);

            if (saved != null) {
                // Saved entries are merged into the field's Bundle, restoring style and texts on a
                // fragment the framework rebuilt.
                this.attributes.putAll(saved);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(SAVED_ATTRIBUTES, this.attributes);
    }

    @NonNull
    public SFAlertFragment show(@NonNull FragmentManager manager) {
        // The class name serves as the fragment tag.
        this.show(manager, SFAlertFragment.class.getName());
        return this;
    }
}
