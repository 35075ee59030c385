/*
 * Stand-in for com.github.barteksc:android-pdf-viewer's page listener (not served here).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
