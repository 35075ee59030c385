/*
 * Interface through which the Hilt component injects a SpecialGalleryFragment instance.
 */
package com.dravivel.presentation.especiales.gallery;

public interface SpecialGalleryFragment_GeneratedInjector {
    void injectSpecialGalleryFragment(SpecialGalleryFragment fragment);
}
