/*
 * Base class for bottom sheet dialog fragments whose subclasses supply the content view and then
 * wire it up. setupDialog installs that view and takes the BottomSheetBehavior from its parent
 * container. It registers a callback that dismisses the fragment once the sheet is swiped fully
 * hidden. After the first layout it sets the peek height to the content's measured height, so the
 * sheet opens fully shown. An optional DialogInterface receives every dismiss and cancel this
 * fragment gets.
 */
package com.lanrarix.library.views.bottom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class SFBaseBottomFragment extends BottomSheetDialogFragment {
  private BottomSheetBehavior<View> mBottomSheetBehavior;
  /**
   * Optional second dialog that mirrors this fragment's dismiss and cancel; null means nothing is
   * forwarded.
   */
  private DialogInterface dialogInterface;
  public void setDialogInterface(DialogInterface dialogInterface) {
    this.dialogInterface = dialogInterface;
  }
  private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        // A hidden sheet is no longer visible, so dismissing here removes the fragment instead of
        // leaving an empty dialog showing.
        dismiss();
      }
    }
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
  };

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if(dialogInterface!=null){
      dialogInterface.dismiss();
    }
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    if(dialogInterface!=null){
      dialogInterface.cancel();
    }
  }

  @Override
  public void setupDialog(final Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = getContentView(dialog, style);
    dialog.setContentView(contentView);
    // After setContentView the content's parent is the sheet container that carries the behavior.
    mBottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
    if (mBottomSheetBehavior != null) {
      mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
      // Posted because the measured height is only known after a layout pass; read straight away
      // it would still be 0.
      contentView.post(new Runnable() {
        @Override
        public void run() {
          mBottomSheetBehavior.setPeekHeight(contentView.getMeasuredHeight());
        }
      });
    }
    // Subclasses find their child views here, after the view has been attached to the dialog.
    initView(contentView);
  }

  protected abstract View getContentView(Dialog dialog, int style);

  protected abstract void initView(View contentView);

  protected Bundle getBundle(){
    // Never returns null: a fragment without arguments gets a new empty Bundle, so callers can
    // read defaults without checks.
    Bundle bundle = getArguments();
    return bundle != null? bundle : new Bundle();
  }
}
