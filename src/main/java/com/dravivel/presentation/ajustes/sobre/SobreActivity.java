/*
 * Fills the About screen through view binding: the toolbar's back arrow closes it, the title shows
 * the app name string, and two lines show the app version from PackageManager and the Android
 * release from Build.
 */
package com.dravivel.presentation.ajustes.sobre;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravivel.R;
import com.dravivel.databinding.ActivitySobreBinding;

/**
 * About: the app's name, version and the platform it runs on.
 */
public class SobreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySobreBinding binding = ActivitySobreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.titleSo.setText(getString(R.string.app_name));
        // Stays empty when the lookup fails or versionName is null, so the label then reads
        // "Versión " with nothing after it.
        String version = "";
        try {
            // Flags 0 asks only for the basic package fields, and versionName is one of them.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.version.setText("Versión " + version);
        // The release string is the user-visible Android version, such as "13", joined to the
        // label with one space.
        binding.platform.setText(getString(R.string.account_about_platform) + " " + Build.VERSION.RELEASE);
    }
}
