/*
 * Decodes GIF streams for Glide by reading the whole InputStream into a byte array and handing it,
 * wrapped as a ByteBuffer, to a GifDrawable decoder. handles first checks the disable-animation
 * option and only then sniffs the header through the parser list, borrowing buffers from the array
 * pool. decode passes width, height and options through unchanged.
 */
package com.zenvevel.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private final ArrayPool arrayPool;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    private final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // Because && short-circuits, the stream is never read when animation is disabled, and such
        // sources go to other decoders.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && ImageHeaderParserUtils.getType(this.parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] copy;
        try {
            // Reads in 16 KB chunks until read returns -1, growing the output buffer as needed.
            byte[] bArr = new byte[16384];
            while (true) {
                int read = source.read(bArr);
                if (read == -1) break;
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byteArrayOutputStream.flush();
            copy = byteArrayOutputStream.toByteArray();
        } catch (IOException ignored) {
            // Level 5 is Log.WARN; a read failure is logged only when that level is loggable, and
            // decode then returns null instead of throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", ignored);
            }
            copy = null;
        }
        if (copy == null) {
            return null;
        } else {
            // Wrapping shares the copied array without another copy, so the delegate sees the
            // entire stream contents from position 0.
            ByteBuffer buffer = ByteBuffer.wrap(copy);
            return this.gifDecoder.decode(buffer, width, height, options);
        }
    }
}
