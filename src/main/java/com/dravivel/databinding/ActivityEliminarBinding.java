/*
 * Holds typed references to the views of the activity_eliminar layout, so callers can reach them
 * without repeated findViewById calls. A caller gets an instance through one of the inflate
 * methods, which inflate the layout and pass its root to bind, or by handing an already inflated
 * root straight to bind. bind looks up every required child id in a fixed order. It either builds
 * the object through the private constructor or throws on the first id it cannot find, so a
 * returned instance never carries a null field. The instance keeps no other state, and its final
 * fields point at the live views of one inflated hierarchy.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface call getRoot, while the
 * covariant override below still returns the NestedScrollView to callers that know this class.
 */
public final class ActivityEliminarBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. bind casts the view it receives to NestedScrollView before
     * storing it here, and the field is private, so outside access goes through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout button;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView cuentas;

    @NonNull
    public final TextView cuentasError;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView eliminar;

    @NonNull
    public final TextInputEditText eliminarInput;

    @NonNull
    public final LinearLayout eliminarLinear;

    /**
     * Declared as a plain View, so the element with id ep_publicitario can be of any view class
     * without the lookup failing; callers that need a specific type must cast it themselves.
     */
    @NonNull
    public final View epPublicitario;

    @NonNull
    public final AppBarLayout homeAppBar;

    @NonNull
    public final CollapsingToolbarLayout homeCollapsingToolbar;

    @NonNull
    public final LinearLayout ingresarTexto;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView menderSince;

    @NonNull
    public final CardView opcion1;

    @NonNull
    public final CardView opcion2;

    @NonNull
    public final CardView opcion3;

    @NonNull
    public final CardView opcion4;

    @NonNull
    public final CardView opcion5;

    @NonNull
    public final CardView opcion6;

    @NonNull
    public final LinearLayout opciones;

    /**
     * The six radio buttons share the numbering 1 to 6 with the six cards above and the six
     * tittleOp text views below, but nothing in this class links them, so any grouping or mutual
     * exclusion has to come from elsewhere.
     */
    @NonNull
    public final AppCompatRadioButton radioop1;

    @NonNull
    public final AppCompatRadioButton radioop2;

    @NonNull
    public final AppCompatRadioButton radioop3;

    @NonNull
    public final AppCompatRadioButton radioop4;

    @NonNull
    public final AppCompatRadioButton radioop5;

    @NonNull
    public final AppCompatRadioButton radioop6;

    @NonNull
    public final RelativeLayout textConfirmar;

    @NonNull
    public final TextInputLayout tileEliminarRP;

    @NonNull
    public final TextView tittleConfirmar;

    @NonNull
    public final TextView tittleEliminar;

    @NonNull
    public final TextView tittleOp1;

    @NonNull
    public final TextView tittleOp2;

    @NonNull
    public final TextView tittleOp3;

    @NonNull
    public final TextView tittleOp4;

    @NonNull
    public final TextView tittleOp5;

    @NonNull
    public final TextView tittleOp6;

    @NonNull
    public final TextView tittleVas;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to create an instance. It only copies references and does
     * no checks of its own, relying on bind having verified each argument.
     */
    private ActivityEliminarBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout button,
            @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView cuentas, @NonNull TextView cuentasError, @NonNull EditText editText,
            @NonNull TextView eliminar, @NonNull TextInputEditText eliminarInput,
            @NonNull LinearLayout eliminarLinear, @NonNull View epPublicitario, @NonNull AppBarLayout homeAppBar,
            @NonNull CollapsingToolbarLayout homeCollapsingToolbar, @NonNull LinearLayout ingresarTexto,
            @NonNull TextView label, @NonNull TextView menderSince, @NonNull CardView opcion1,
            @NonNull CardView opcion2, @NonNull CardView opcion3, @NonNull CardView opcion4,
            @NonNull CardView opcion5, @NonNull CardView opcion6, @NonNull LinearLayout opciones,
            @NonNull AppCompatRadioButton radioop1, @NonNull AppCompatRadioButton radioop2,
            @NonNull AppCompatRadioButton radioop3, @NonNull AppCompatRadioButton radioop4,
            @NonNull AppCompatRadioButton radioop5, @NonNull AppCompatRadioButton radioop6,
            @NonNull RelativeLayout textConfirmar, @NonNull TextInputLayout tileEliminarRP,
            @NonNull TextView tittleConfirmar, @NonNull TextView tittleEliminar, @NonNull TextView tittleOp1,
            @NonNull TextView tittleOp2, @NonNull TextView tittleOp3, @NonNull TextView tittleOp4,
            @NonNull TextView tittleOp5, @NonNull TextView tittleOp6, @NonNull TextView tittleVas,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.circleImageView = circleImageView;
        this.constraintLayout2 = constraintLayout2;
        this.cuentas = cuentas;
        this.cuentasError = cuentasError;
        this.editText = editText;
        this.eliminar = eliminar;
        this.eliminarInput = eliminarInput;
        this.eliminarLinear = eliminarLinear;
        this.epPublicitario = epPublicitario;
        this.homeAppBar = homeAppBar;
        this.homeCollapsingToolbar = homeCollapsingToolbar;
        this.ingresarTexto = ingresarTexto;
        this.label = label;
        this.menderSince = menderSince;
        this.opcion1 = opcion1;
        this.opcion2 = opcion2;
        this.opcion3 = opcion3;
        this.opcion4 = opcion4;
        this.opcion5 = opcion5;
        this.opcion6 = opcion6;
        this.opciones = opciones;
        this.radioop1 = radioop1;
        this.radioop2 = radioop2;
        this.radioop3 = radioop3;
        this.radioop4 = radioop4;
        this.radioop5 = radioop5;
        this.radioop6 = radioop6;
        this.textConfirmar = textConfirmar;
        this.tileEliminarRP = tileEliminarRP;
        this.tittleConfirmar = tittleConfirmar;
        this.tittleEliminar = tittleEliminar;
        this.tittleOp1 = tittleOp1;
        this.tittleOp2 = tittleOp2;
        this.tittleOp3 = tittleOp3;
        this.tittleOp4 = tittleOp4;
        this.tittleOp5 = tittleOp5;
        this.tittleOp6 = tittleOp6;
        this.tittleVas = tittleVas;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same NestedScrollView object that bind received, narrowed from the View type
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * A null parent and attachToParent set to false mean the root is inflated without layout
     * parameters taken from a parent and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityEliminarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityEliminarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root rather than the
        // parent, and attaching is done by hand below. The parent is still passed so the inflater
        // can generate layout parameters from it.
        final View root = inflater.inflate(R.layout.activity_eliminar, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. bind searches only below root, so whether root
            // is already in the parent does not change which views it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root that is already inflated, not only one produced by inflate. The view must
     * be a NestedScrollView that contains every id looked up below, or an exception is thrown.
     */
    @NonNull
    public static ActivityEliminarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching. When a lookup returns null and breaks
        // out of this labeled block, id still names the missing view, and the code after the block
        // reports it.
        missingId: {
            id = R.id.button;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // has the id. Assigning its generic result to a LinearLayout variable inserts a cast,
            // so a view with this id but a different class fails with ClassCastException instead
            // of reaching the null check.
            LinearLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.circleImageView;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.cuentas;
            TextView cuentas = ViewBindings.findChildViewById(rootView, id);
            if (cuentas == null) {
                break missingId;
            }

            id = R.id.cuentasError;
            TextView cuentasError = ViewBindings.findChildViewById(rootView, id);
            if (cuentasError == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.eliminar;
            TextView eliminar = ViewBindings.findChildViewById(rootView, id);
            if (eliminar == null) {
                break missingId;
            }

            // Example: if eliminar_input is absent, the seven lookups above succeed, id is set to
            // R.id.eliminar_input, this lookup returns null, and the message names that entry.
            // Later lookups are never tried, so only the first missing id is reported.
            id = R.id.eliminar_input;
            TextInputEditText eliminarInput = ViewBindings.findChildViewById(rootView, id);
            if (eliminarInput == null) {
                break missingId;
            }

            id = R.id.eliminarLinear;
            LinearLayout eliminarLinear = ViewBindings.findChildViewById(rootView, id);
            if (eliminarLinear == null) {
                break missingId;
            }

            id = R.id.ep_publicitario;
            View epPublicitario = ViewBindings.findChildViewById(rootView, id);
            if (epPublicitario == null) {
                break missingId;
            }

            id = R.id.home_app_bar;
            AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBar == null) {
                break missingId;
            }

            id = R.id.home_collapsing_toolbar;
            CollapsingToolbarLayout homeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeCollapsingToolbar == null) {
                break missingId;
            }

            id = R.id.ingresarTexto;
            LinearLayout ingresarTexto = ViewBindings.findChildViewById(rootView, id);
            if (ingresarTexto == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.mender_since;
            TextView menderSince = ViewBindings.findChildViewById(rootView, id);
            if (menderSince == null) {
                break missingId;
            }

            id = R.id.opcion1;
            CardView opcion1 = ViewBindings.findChildViewById(rootView, id);
            if (opcion1 == null) {
                break missingId;
            }

            id = R.id.opcion2;
            CardView opcion2 = ViewBindings.findChildViewById(rootView, id);
            if (opcion2 == null) {
                break missingId;
            }

            id = R.id.opcion3;
            CardView opcion3 = ViewBindings.findChildViewById(rootView, id);
            if (opcion3 == null) {
                break missingId;
            }

            id = R.id.opcion4;
            CardView opcion4 = ViewBindings.findChildViewById(rootView, id);
            if (opcion4 == null) {
                break missingId;
            }

            id = R.id.opcion5;
            CardView opcion5 = ViewBindings.findChildViewById(rootView, id);
            if (opcion5 == null) {
                break missingId;
            }

            id = R.id.opcion6;
            CardView opcion6 = ViewBindings.findChildViewById(rootView, id);
            if (opcion6 == null) {
                break missingId;
            }

            id = R.id.opciones;
            LinearLayout opciones = ViewBindings.findChildViewById(rootView, id);
            if (opciones == null) {
                break missingId;
            }

            id = R.id.radioop1;
            AppCompatRadioButton radioop1 = ViewBindings.findChildViewById(rootView, id);
            if (radioop1 == null) {
                break missingId;
            }

            id = R.id.radioop2;
            AppCompatRadioButton radioop2 = ViewBindings.findChildViewById(rootView, id);
            if (radioop2 == null) {
                break missingId;
            }

            id = R.id.radioop3;
            AppCompatRadioButton radioop3 = ViewBindings.findChildViewById(rootView, id);
            if (radioop3 == null) {
                break missingId;
            }

            id = R.id.radioop4;
            AppCompatRadioButton radioop4 = ViewBindings.findChildViewById(rootView, id);
            if (radioop4 == null) {
                break missingId;
            }

            id = R.id.radioop5;
            AppCompatRadioButton radioop5 = ViewBindings.findChildViewById(rootView, id);
            if (radioop5 == null) {
                break missingId;
            }

            id = R.id.radioop6;
            AppCompatRadioButton radioop6 = ViewBindings.findChildViewById(rootView, id);
            if (radioop6 == null) {
                break missingId;
            }

            id = R.id.textConfirmar;
            RelativeLayout textConfirmar = ViewBindings.findChildViewById(rootView, id);
            if (textConfirmar == null) {
                break missingId;
            }

            id = R.id.tileEliminarRP;
            TextInputLayout tileEliminarRP = ViewBindings.findChildViewById(rootView, id);
            if (tileEliminarRP == null) {
                break missingId;
            }

            id = R.id.tittle_confirmar;
            TextView tittleConfirmar = ViewBindings.findChildViewById(rootView, id);
            if (tittleConfirmar == null) {
                break missingId;
            }

            id = R.id.tittle_eliminar;
            TextView tittleEliminar = ViewBindings.findChildViewById(rootView, id);
            if (tittleEliminar == null) {
                break missingId;
            }

            id = R.id.tittle_op1;
            TextView tittleOp1 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp1 == null) {
                break missingId;
            }

            id = R.id.tittle_op2;
            TextView tittleOp2 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp2 == null) {
                break missingId;
            }

            id = R.id.tittle_op3;
            TextView tittleOp3 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp3 == null) {
                break missingId;
            }

            id = R.id.tittle_op4;
            TextView tittleOp4 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp4 == null) {
                break missingId;
            }

            id = R.id.tittle_op5;
            TextView tittleOp5 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp5 == null) {
                break missingId;
            }

            id = R.id.tittle_op6;
            TextView tittleOp6 = ViewBindings.findChildViewById(rootView, id);
            if (tittleOp6 == null) {
                break missingId;
            }

            id = R.id.tittle_vas;
            TextView tittleVas = ViewBindings.findChildViewById(rootView, id);
            if (tittleVas == null) {
                break missingId;
            }

            // Last required lookup. Only when this one also succeeds does control reach the
            // constructor call, and never the error path after the block.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after every lookup has succeeded, so a root of
            // another class passes all the null checks and then fails here with
            // ClassCastException.
            return new ActivityEliminarBinding((NestedScrollView) rootView, button, circleImageView, constraintLayout2,
                    cuentas, cuentasError, editText, eliminar, eliminarInput, eliminarLinear, epPublicitario,
                    homeAppBar, homeCollapsingToolbar, ingresarTexto, label, menderSince, opcion1, opcion2, opcion3,
                    opcion4, opcion5, opcion6, opciones, radioop1, radioop2, radioop3, radioop4, radioop5, radioop6,
                    textConfirmar, tileEliminarRP, tittleConfirmar, tittleEliminar, tittleOp1, tittleOp2, tittleOp3,
                    tittleOp4, tittleOp5, tittleOp6, tittleVas, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry. This String may share the label's name because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so it needs no throws clause
        // and propagates out of both inflate methods as well as bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
