/*
 * Shows a full-screen, swipeable gallery of note images in a dialog. The images and start page
 * come from a serialized DialogParamsDTO in the arguments, and an empty list is used when the
 * arguments lack one. Tapping outside a photo or the animated close icon dismisses the dialog, and
 * on dismiss the current page index goes to the host's OnDismissListener if it has one. A
 * StickyHolder bound to a banner shares the fragment's lifecycle for resume and saving state.
 */
package com.dravivel.presentation.dialog.image;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.OnDismissListener;
import com.dravivel.data.model.dialog.DialogParamsDTO;
import com.dravivel.data.model.notes.NoteImageDTO;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.commons.body.StickyHolder;

import java.util.ArrayList;

public class ImageDialogFragment extends DialogFragment {

    public static ImageDialogFragment newInstance(){
        return new ImageDialogFragment();
    }

    private DialogParamsDTO params;
    private ViewPager viewPager;
    public OnDismissListener listener;

    private StickyHolder stickyHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Optional: a host that does not implement OnDismissListener leaves this null, and
        // dismissal then reports nothing.
        listener = context instanceof OnDismissListener ? (OnDismissListener) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_image, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        if(getArguments() != null && getArguments().containsKey(DialogParamsDTO.PARAM_ID)){
            params = (DialogParamsDTO) getArguments().getSerializable(DialogParamsDTO.PARAM_ID);
        } else {
            // With no parameters the pager gets an empty list and shows no pages.
            params = new DialogParamsDTO(new ArrayList<NoteImageDTO>());
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(params.getImages());
        // An outside-photo tap in any page closes the whole dialog.
        adapter.setImageClickListener(this::dismiss);
        viewPager.setAdapter(adapter);
        // Jumps without the smooth-scroll animation, so the dialog opens directly on the chosen
        // image.
        setCurrentItem(params.getPosition());

        AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.anim_backclose);
        ImageView animated = view.findViewById(R.id.animated);
        animated.setImageDrawable(avd);
        animated.setOnClickListener(v -> dismiss());
        avd.start();

        stickyHolder = new StickyHolder(view, true);
        // Binds the element at index 9 of the array returned by DetalleActivity.getBanners.
        stickyHolder.bindEp(DetalleActivity.getBanners(getContext())[9]);
        // The saved bundle is null on first creation and holds the holder's state after
        // recreation.
        stickyHolder.onRestoreInstanceState(savedInstanceState);
        return view;
    }

    private void setCurrentItem(int position){
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the page the user was on when the dialog closed, after the superclass has
        // handled dismissal.
        if(listener != null) listener.onDismiss(viewPager.getCurrentItem());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ImageDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        stickyHolder.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getDialog() != null){
            // The window exists only once the dialog does, so its animation style is set here and
            // guarded against a null dialog.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // stickyHolder is created in onCreateView, so this and onResume rely on the view having
        // been created first.
        stickyHolder.onSaveInstanceState(outState);
    }

}
