/*
 * Lets the user pick the note text size from four radio buttons. On open, the stored choice checks
 * its button and sizes the sample. Each new check writes the index back to the preferences and
 * resizes the sample at once.
 */
package com.dravivel.presentation.ajustes.texto;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravivel.R;
import com.dravivel.utils.PreferencesUtils;

/**
 * Text size of the notes, 0 (normal) to 3, kept as "selectedSize" in the user preferences; the
 * sample grows as the note body does, by (size + 3) / 3.
 */
public class TextActivity extends AppCompatActivity {

    /**
     * The position in this array is the stored size value, so the order must run from 0 to 3; the
     * stored value must stay in that range or the lookup in onCreate throws.
     */
    private static final int[] SIZE_IDS = {R.id.text_size_0, R.id.text_size_1, R.id.text_size_2, R.id.text_size_3};

    private TextView sample;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        sample = findViewById(R.id.text_sample);
        RadioGroup sizes = findViewById(R.id.text_sizes);

        int selected = PreferencesUtils.getSelectedSize(this);
        sizes.check(SIZE_IDS[selected]);
        showSample(selected);
        // checkedId is -1 when the group is cleared; that matches no entry, so nothing is saved or
        // resized.
        sizes.setOnCheckedChangeListener((group, checkedId) -> {
            for (int size = 0; size < SIZE_IDS.length; size++) {
                if (SIZE_IDS[size] == checkedId) {
                    PreferencesUtils.putSelectedSize(this, size);
                    showSample(size);
                }
            }
        });
    }

    private void showSample(int size) {
        // getDimensionPixelSize turns the dimension into whole pixels, which is why the size below
        // is set in COMPLEX_UNIT_PX and not in sp.
        int base = getResources().getDimensionPixelSize(R.dimen.text_size_16);
        // The factor is 1, 4/3, 5/3 and 2 for sizes 0 to 3. With a 48 px base, size 0 gives 48 px,
        // size 1 gives 64 px and size 3 gives 96 px.
        sample.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * (size + 3.0f) / 3.0f);
    }
}
