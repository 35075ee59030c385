package com.dravivel.commons.presentation.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

@RequiresApi(21)
public class VideoCarouselTransformer implements ViewPager2.PageTransformer {


    // Esta variable (de 0 a 1) especifica cuánto se acercan los elementos laterales al central.
    // Configurarlo en 0 dejaría los elementos más lejanos completamente fuera de la vista.
    private float factorX = 0.7225f;

    // Esta variable especifica cuánta transparencia gana un elemento por cada posición que se aleja del central.
    // Configurarlo en 0 mantiene todos los elementos opacos.
    private float factorAlpha = 0.4f;

    // Esta variable (de 0 a 1) especifica cuánto se reduce el tamaño de un elemento al alejarse del central.
    // Configurarlo en 0 mantiene todos los elementos del mismo tamaño.
    private float factorScale = 0.15f;

    public VideoCarouselTransformer setFactorAlpha(float factorAlpha) {
        this.factorAlpha = factorAlpha;
        return this;
    }

    public VideoCarouselTransformer setFactorScale(float factorScale) {
        this.factorScale = factorScale;
        return this;
    }

    public VideoCarouselTransformer setFactorX(float factorX) {
        this.factorX = factorX;
        return this;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // position is 0 for the centred page and plus or minus 1 for each page away from it, and
        // it can go past 1.
        float absoluteValue = Math.abs(position);
        // Capped at 1 so pages beyond the neighbours shrink no further than the adjacent ones.
        float positionInBounds = Math.min(1f, absoluteValue);

        // Change alpha
        float alphaFactor = this.factorAlpha;
        // Not clamped: with factorAlpha 0.4 a page 2 away gets alpha 0.2, and from 2.5 positions
        // on the value drops below 0.
        page.setAlpha(1 - (alphaFactor * absoluteValue));
        // Position
        page.setTranslationX(-page.getWidth() * this.factorX * position);
        // Depth of view
        page.setTranslationZ(-absoluteValue);
        // Scale change if it's adjacent to current one
        float scaleFactor = this.factorScale;
        // With factorScale 0.15 the neighbours are drawn at 85% size.
        page.setScaleX(1 - (scaleFactor * positionInBounds));
        page.setScaleY(1 - (scaleFactor * positionInBounds));
    }
}
