/*
 * Exercises the library's alert dialog fragment, the alert card view built from XML attributes,
 * the input validators and the rating bar, all under Robolectric with a plain Application. Views
 * are made either by showing a fragment in a Robolectric FragmentActivity or by constructing them
 * with attribute sets from Robolectric.buildAttributeSet. Each validator returns a LinkedList of
 * InputFieldException, and the first helper requires exactly one error and returns its id.
 */
package com.lanrarix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lanrarix.library.utils.validators.EmailValidator;
import com.lanrarix.library.utils.validators.InputFieldException;
import com.lanrarix.library.utils.validators.NameValidator;
import com.lanrarix.library.utils.validators.NoEmptyValidator;
import com.lanrarix.library.utils.validators.PasswordValidator;
import com.lanrarix.library.views.alert.SFAlert;
import com.lanrarix.library.views.alert.SFAlertFragment;
import com.lanrarix.library.views.rating.SFRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanrarixViewsTest {

    @Test
    public void alertFragmentShowsTitleMessageAndButtonsAndClosesOnClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Title, message and positive label, then a negative label added by a chained call that
        // returns the fragment.
        SFAlertFragment alert = SFAlertFragment.newInstance("Aviso", "Sin conexión", "Reintentar").setNegative("Cancelar");
        alert.show(activity.getSupportFragmentManager());
        // Idling the main looper lets the fragment transaction started by show() run, so
        // getLayout() below has a view.
        shadowOf(Looper.getMainLooper()).idle();

        SFAlert layout = alert.getLayout();
        assertEquals("Aviso", layout.getTitle().getText().toString());
        assertEquals("Sin conexión", layout.getMessage().getText().toString());
        assertEquals("Reintentar", layout.getPositive().getText().toString());
        assertEquals("Cancelar", layout.getNegative().getText().toString());
        // Not cancelable, so back presses and outside touches do not dismiss it.
        assertFalse(alert.isCancelable());

        layout.getPositive().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click and another idle, no fragment is left under the class-name tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SFAlertFragment.class.getName()));
    }

    @Test
    public void alertWithADefaultStyleKeepsItsLayoutMessageRoundedCardAndWrappedButtons() {
        // Only a message and a card background colour are given; the constructor gets 0 as
        // defStyleAttr.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sf_alert_message, "Sin conexión")
                .addAttribute(R.attr.cardBackgroundColor, "#FF0000FF")
                .build();
        SFAlert alert = new SFAlert(Robolectric.buildActivity(FragmentActivity.class).setup().get(), attrs, 0);
        assertEquals(View.VISIBLE, alert.getMessage().getVisibility());
        assertEquals("Sin conexión", alert.getMessage().getText().toString());
        assertEquals(0xFF0000FF, alert.getCardBackgroundColor().getDefaultColor());
        // The background is not a plain ColorDrawable, so the colour attribute does not replace
        // the rounded card shape.
        assertFalse(alert.getBackground() instanceof ColorDrawable);

        // A style of wrap_content width, as button and text styles often are.
        alert.setPositiveStyle(com.google.android.material.R.style.Base_MaterialAlertDialog_MaterialComponents_Title_Text);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, alert.getPositive().getLayoutParams().width);
    }

    @Test
    public void validatorsAcceptAndRefuse() {
        assertTrue(new EmailValidator().validate("ana@example.org").isEmpty());
        assertEquals(InputFieldException.INVALID_PATTERN, first(new EmailValidator().validate("ana@")));
        assertEquals(InputFieldException.EMPTY_FIELD, first(new NoEmptyValidator().validate("")));
        assertTrue(new NameValidator().validate("José Ángel").isEmpty());
        // A double space and a digit both break the pattern, yet exactly one error must come back,
        // as first() demands.
        assertEquals(InputFieldException.INVALID_PATTERN, first(new NameValidator().validate("José  3")));
        assertTrue(new PasswordValidator().validate("Clave123").isEmpty());
        // Too short, with one length error only.
        assertEquals(InputFieldException.INVALID_LENGTH, first(new PasswordValidator().validate("Ab1")));
        // It differs from the accepted Clave123 only by the capital letter, so the default pattern
        // requires one.
        assertEquals(InputFieldException.INVALID_PATTERN, first(new PasswordValidator().validate("clave123")));
        // A length range of 8 to 10 and an all-lowercase pattern accept nine lowercase letters.
        assertTrue(new PasswordValidator(8, 10, "^[a-z]{m,M}$").validate("abcdefghi").isEmpty());
    }

    private static int first(LinkedList<InputFieldException> errors) {
        // Fails the test unless exactly one error was reported.
        assertEquals(1, errors.size());
        return errors.getFirst().getIdError();
    }

    @Test
    public void ratingBarReadsItsAttributesAndSnapsToSteps() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false")
                .addAttribute(R.attr.sf_ratingbar_shapes, "7")
                .addAttribute(R.attr.sf_ratingbar_value, "4.5")
                .addAttribute(R.attr.sf_ratingbar_step_size, "0.5")
                .addAttribute(R.attr.sf_ratingbar_filled_tint, "#FF00FF00")
                .build();
        // The activity is built but not set up, since the bar only needs it as a context.
        SFRatingBar bar = new SFRatingBar(Robolectric.buildActivity(FragmentActivity.class).get(), attrs);

        assertEquals(7, bar.getShapes());
        assertEquals(4.5f, bar.getRating(), 0f);
        assertEquals(0.5f, bar.getStepSize(), 0f);
        assertFalse(bar.isEnabled());
        // The filled tint is read back as the integer colour 0xFF00FF00.
        assertEquals(Integer.valueOf(0xFF00FF00), bar.getFilled().getColor());

        // 1.3 is 2.6 steps of 0.5; the 0.6 passes the default snap 0.2, so it rounds up to 1.5.
        assertTrue(bar.setRating(1.3f));
        assertEquals(1.5f, bar.getRating(), 0f);
        // A rating above the seven shapes is clamped to 7.
        bar.setRating(9f);
        assertEquals(7f, bar.getRating(), 0f);
    }
}
