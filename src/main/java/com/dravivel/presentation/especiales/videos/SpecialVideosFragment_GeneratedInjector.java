/*
 * Interface through which the Hilt component injects a SpecialVideosFragment instance.
 */
package com.dravivel.presentation.especiales.videos;

public interface SpecialVideosFragment_GeneratedInjector {
    void injectSpecialVideosFragment(SpecialVideosFragment fragment);
}
