/*
 * Callbacks for a PDF download. The repository reports either a body or a failure to its listener,
 * and the screen toggles progress, shows the error, or takes the body to save.
 */
package com.dravivel.presentation.home.impreso.deldia;

import okhttp3.ResponseBody;

/**
 * Printed edition of the day: what the screen shows while a section's PDF downloads, and what the
 * repository reports when the download ends.
 */
public interface DelDiaContract {

    interface View {
        void showProgress();

        void hideProgress();

        void onFailureArchivos();

        void iniciaDescargaArchivo(ResponseBody response);
    }

    interface Repository {

        interface DelDiaListener {
            void onFinishedarchivo(ResponseBody response);

            void onFailGetFile();
        }
    }
}
