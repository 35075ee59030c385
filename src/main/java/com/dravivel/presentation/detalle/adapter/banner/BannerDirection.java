/*
 * Which way a banner page's arrow asks to move: back or forward.
 */
package com.dravivel.presentation.detalle.adapter.banner;

public enum BannerDirection {
    PREVIOUS, NEXT
}
