/*
 * Stand-in for the PDF viewer view of com.github.barteksc:android-pdf-viewer (not served here).
 * A plain view with the calls the app makes: a file is opened with fromFile(...).load(); it keeps
 * the file and reports page 0 of 1 to the page listener. It renders nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends View {

    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File source;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        /**
         * Calls the page listener synchronously, inside load(); the library decodes the document
         * in the background and reports pages once loaded.
         */
        public void load() {
            file = source;
            if (onPageChangeListener != null) onPageChangeListener.onPageChanged(0, 1);
        }
    }
}
