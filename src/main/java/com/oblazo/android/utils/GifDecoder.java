/*
 * Buffers a whole GIF stream in memory and hands it to Glide's StandardGifDecoder, then exposes
 * the decoder's frame count and frame stepping. read must run first, because it parses the header
 * and sets the data that advance and getNextFrame step through. The bitmap provider allocates a
 * fresh bitmap or array on every request. Its release methods do nothing, so released buffers are
 * left to the garbage collector.
 */
package com.oblazo.android.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Frames of an animated GIF for the push notification animation, decoded with Glide's GIF
 * decoder: read the stream, then call advance() before each getNextFrame().
 */
public class GifDecoder {

    private final StandardGifDecoder decoder = new StandardGifDecoder(new com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    });

    /**
     * Reads the whole stream (contentLength is only a size hint, 0 when unknown) and returns the
     * decoder status, 0 when the GIF is readable.
     */
    public int read(InputStream is, int contentLength) throws IOException {
        // The initial capacity is at least 4096 bytes. A larger contentLength avoids regrowth, and
        // a zero or negative one falls back to 4096.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(contentLength, 4096));
        byte[] chunk = new byte[4096];
        int count;
        while ((count = is.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
        }
        // The stream is closed here after end of stream is reached, so after a successful read the
        // caller has nothing left to close.
        is.close();
        byte[] data = buffer.toByteArray();
        // The header is parsed from the same bytes the decoder receives, so the frame offsets in
        // the header match the data array.
        decoder.setData(new GifHeaderParser().setData(data).parseHeader(), data);
        return decoder.getStatus();
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    public void advance() {
        decoder.advance();
    }

    public Bitmap getNextFrame() {
        return decoder.getNextFrame();
    }
}
