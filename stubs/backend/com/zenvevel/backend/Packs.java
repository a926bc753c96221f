// Stand-in for the app's HTTP backend: the server's pack work, in the native stand-in's own pack format (stubs/native/pack.c).
package com.zenvevel.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Writes and reads packs: "ZVPK", version 1, kind (0 meta, 1 data), level, signature, name, then
 * {index, length, bytes} records; a meta pack holds one 16-byte record per data pack (level, first
 * frame, frame count, start frame). Draws the frames of a model the createModel hook stores, and
 * makes a processed model's AR packs: its colour frames and one mask per frame, from that frame's pixels.
 */
final class Packs {
    static final String SIGNATURE = "cappinfo";

    private Packs() {}

    /** [meta, data] packs of one level-0 data pack holding the frames. */
    static List<byte[]> of(String name, List<byte[]> frames) {
        TreeMap<Integer, byte[]> records = new TreeMap<>();
        for (int i = 0; i < frames.size(); i++) records.put(i, frames.get(i));
        ByteBuffer info = le(16).putInt(0).putInt(0).putInt(frames.size()).putInt(0);
        TreeMap<Integer, byte[]> meta = new TreeMap<>();
        meta.put(0, info.array());
        return List.of(write(0, name, meta), write(1, name, records));
    }

    /** The frames of the level-0 data packs among these packs, in frame order; empty when none can be read. */
    static List<byte[]> frames(List<byte[]> packs) {
        TreeMap<Integer, byte[]> frames = new TreeMap<>();
        for (byte[] pack : packs) {
            ByteBuffer b = ByteBuffer.wrap(pack).order(ByteOrder.LITTLE_ENDIAN);
            try {
                if (b.remaining() < 16 || !new String(pack, 0, 4, StandardCharsets.US_ASCII).equals("ZVPK") || b.getInt(4) != 1
                        || b.getInt(8) != 1 || b.getInt(12) != 0) continue;
                b.position(16);
                for (int skip = 0; skip < 2; skip++) {
                    int length = b.getInt();
                    b.position(b.position() + length);
                }
                for (int n = b.getInt(); n > 0; n--) {
                    int index = b.getInt();
                    byte[] data = new byte[b.getInt()];
                    b.get(data);
                    frames.put(index, data);
                }
            } catch (RuntimeException unreadable) {
                // not a pack of this format: the server makes nothing from it
            }
        }
        return new ArrayList<>(frames.values());
    }

    /** A model's frames: a box on a plain ground, turned a little more in each frame. */
    static List<byte[]> drawFrames(String name, int count) {
        Color color = Color.getHSBColor((name.hashCode() & 255) / 255f, 0.7f, 0.8f);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 320, 240);
            int w = 60 + (int) Math.round(50 * Math.abs(Math.cos(Math.PI * i / count)));
            g.setColor(color);
            g.fillRect(160 - w / 2, 60, w, 120);
            g.setColor(color.darker());
            g.fillRect(160 - w / 2, 60, w * i / count, 120);
            g.dispose();
            frames.add(encode(img, "jpg"));
        }
        return frames;
    }

    /** One mask per frame: white where a pixel stands out from the frame's ground (its corners' mean colour), black elsewhere. */
    static List<byte[]> masks(List<byte[]> frames) {
        List<byte[]> masks = new ArrayList<>();
        for (byte[] frame : frames) {
            BufferedImage img = decode(frame);
            int w = img.getWidth(), h = img.getHeight();
            int[] corners = {img.getRGB(0, 0), img.getRGB(w - 1, 0), img.getRGB(0, h - 1), img.getRGB(w - 1, h - 1)};
            int r = 0, g = 0, b = 0;
            for (int c : corners) {
                r += c >> 16 & 255;
                g += c >> 8 & 255;
                b += c & 255;
            }
            BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = img.getRGB(x, y);
                    int d = Math.abs((c >> 16 & 255) - r / 4) + Math.abs((c >> 8 & 255) - g / 4) + Math.abs((c & 255) - b / 4);
                    mask.getRaster().setSample(x, y, 0, d > 60 ? 255 : 0);
                }
            }
            masks.add(encode(mask, "png"));
        }
        return masks;
    }

    private static byte[] write(int kind, String name, TreeMap<Integer, byte[]> records) {
        byte[] signature = SIGNATURE.getBytes(StandardCharsets.UTF_8), n = name.getBytes(StandardCharsets.UTF_8);
        int size = 32 + signature.length + n.length;
        for (byte[] r : records.values()) size += 8 + r.length;
        ByteBuffer b = le(size).put("ZVPK".getBytes(StandardCharsets.US_ASCII)).putInt(1).putInt(kind).putInt(0)
                .putInt(signature.length).put(signature).putInt(n.length).put(n).putInt(records.size());
        records.forEach((index, r) -> b.putInt(index).putInt(r.length).put(r));
        return b.array();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) throw new IllegalArgumentException("Not an image");
            return img;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] encode(BufferedImage img, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
