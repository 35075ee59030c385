package com.oblazo.android.hms.utils;

/**
 * The push module's GIF decoder, for the HMS notification.
 */
public class GifDecoder extends com.oblazo.android.utils.GifDecoder {
}
