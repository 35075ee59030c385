/*
 * Moves SFStateEditText fields through three states: 0 while empty or being edited, 1 when valid
 * and 2 when invalid. ExternalEventWatcher delivers events, and onExternalEvent sends each one to
 * its handler. Focus resets the field to 0. Losing focus runs the validator. Finishing moves focus
 * to the first focusNext view that is not already valid, and cancel moves it to focusCancel.
 * listen runs the unfocused handler at once, so a field's state matches its text from the start.
 */
package com.lanrarix.library.views.input;

import android.view.View;

import com.lanrarix.library.utils.KeyboardUtils;

import java.util.Arrays;
import java.util.LinkedList;

public class StateInputWatcher extends ExternalEventWatcher {

    private StateInputValidator validator;
    private View focusCancel;
    /**
     * The order here decides which view gets focus after finishing.
     */
    private final LinkedList<View> focusNext = new LinkedList<>();

    public interface StateInputValidator {
        boolean validate(SFStateEditText editText);
    }

    public StateInputWatcher(StateInputValidator validator, View focusCancel) {
        this.validator = validator;
        this.focusCancel = focusCancel;
    }

    public StateInputWatcher(StateInputValidator validator, View focusCancel, View... focusNext) {
        this.validator = validator;
        this.focusCancel = focusCancel;
        setFocusNext(focusNext);
    }

    /** Get current set of validator */
    public StateInputValidator getValidator() {
        return validator;
    }

    /** Set validator */
    public StateInputWatcher setValidator(StateInputValidator validator) {
        this.validator = validator;
        return this;
    }

    /** Get view which will be focused after press back button */
    public View getFocusCancel() {
        return focusCancel;
    }

    /** Set view which will be focused after press back button */
    public StateInputWatcher setFocusCancel(View focusCancel) {
        this.focusCancel = focusCancel;
        return this;
    }

    /** Get view which will be focused after enter click */
    public View getFocusNext() {
        // peek returns only the first view, or null when the list is empty.
        return focusNext.peek();
    }

    /** Set view which will be focused after enter click */
    public StateInputWatcher setFocusNext(View... focusNext) {
        // The list is replaced, not appended to. Calling this with no views empties it, so
        // finishing then always falls through to focusCancel.
        this.focusNext.clear();
        this.focusNext.addAll(Arrays.asList(focusNext));
        return this;
    }

    /** Initialize all events for the SFEditText input */
    @Override
    public ExternalEventWatcher listen(SFEditText editText) {
        super.listen(editText);
        // This evaluates the field's current text right after it is attached. If that text is not
        // blank, the validator must already be set.
        onExternalEvent(editText, OnExternalEventListener.TypeEvent.UNFOCUSED, false);
        return this;
    }

    @Override
    public void onExternalEvent(View view, OnExternalEventListener.TypeEvent typeEvent, boolean hasFocus) {
        // Every view given to this watcher must be an SFStateEditText, or the cast throws
        // ClassCastException.
        SFStateEditText stateEditText = (SFStateEditText) view;
        switch (typeEvent) {
            case FOCUSED: {
                onFocusedEvent(stateEditText, hasFocus);
                break;
            }
            case FINISHED: {
                onFinishedEvent(stateEditText, hasFocus);
                break;
            }
            case CANCELED: {
                onCancelEvent(stateEditText, hasFocus);
                break;
            }
            case UNFOCUSED: {
                onUnfocusedEvent(stateEditText, hasFocus);
                break;
            }
        }
    }

    protected void onFocusedEvent(SFStateEditText editText, boolean hasFocus) {

        // Only a field showing a valid or invalid state gets the keyboard and is reset to 0. A
        // field already at 0 is left alone.
        if (editText.getCurrentState() != 0) {
            KeyboardUtils.showKeyboard(editText);
            editText.setState(0);
        }
    }

    protected void onFinishedEvent(SFStateEditText editText, boolean hasFocus) {

        // For example, with focusNext [A valid, B invalid, C], B gets focus with the cursor at the
        // end of its text. When every view is a valid input or the list is empty, focusCancel
        // takes focus, so it must not be null.
        for (View focus : focusNext) {

            // skip inputs that are already in the valid state
            SFStateEditText input = focus instanceof SFStateEditText ? (SFStateEditText) focus : null;
            if (input != null && input.getCurrentState() == 1)
                continue;

            focus.requestFocus();
            KeyboardUtils.showKeyboard(focus);
            if (input != null) input.setSelection(input.length());
            return;
        }
        focusCancel.requestFocus();
    }

    protected void onCancelEvent(SFStateEditText editText, boolean hasFocus) {
        focusCancel.requestFocus();
    }

    /**
     * Text that is only whitespace counts as empty: it sets state 0 without calling the validator.
     * Non-blank text needs a validator that is not null.
     */
    protected void onUnfocusedEvent(SFStateEditText editText, boolean hasFocus) {

        // set current value state: 0 empty, 1 valid, 2 invalid
        if (editText.trim().isEmpty())
            editText.setState(0);
        else
            editText.setState(validator.validate(editText) ? 1 : 2);

        KeyboardUtils.hideKeyboard(editText);
    }
}
