package com.dalladex.smarty.Common;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Per-pixel effects for EffectsActivity. Every method leaves src untouched and returns a new
 * ARGB_8888 bitmap of the same size. Alpha is kept unless noted.
 */
public class ImageFilters {

    private ImageFilters() {
    }

    /** Maps one (a, r, g, b) pixel to a packed ARGB colour. */
    private interface PixelOp {
        int apply(int a, int r, int g, int b);
    }

    private static int[] readPixels(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    private static Bitmap toBitmap(int[] pixels, int w, int h) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static Bitmap mapPixels(Bitmap src, PixelOp op) {
        int[] pixels = readPixels(src);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = op.apply(c >>> 24, (c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF);
        }
        return toBitmap(pixels, src.getWidth(), src.getHeight());
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    private static int argb(int a, double r, double g, double b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static double luminance(int r, int g, int b) {
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    /** Scales one channel (1 = red, 2 = green, 3 = blue) up by percent. */
    public static Bitmap applyBoostEffect(Bitmap src, final int channel, int percent) {
        final double f = 1 + percent / 100.0;
        return mapPixels(src, (a, r, g, b) -> argb(a,
                channel == 1 ? r * f : r, channel == 2 ? g * f : g, channel == 3 ? b * f : b));
    }

    /** Pushes channels away from mid-grey; value is a percentage (positive = more contrast). */
    public static Bitmap applyContrastEffect(Bitmap src, double value) {
        final double f = Math.pow((100 + value) / 100, 2);
        return mapPixels(src, (a, r, g, b) -> argb(a,
                (r - 127.5) * f + 127.5, (g - 127.5) * f + 127.5, (b - 127.5) * f + 127.5));
    }

    /** Gamma correction per channel: c' = 255 * (c / 255) ^ (1 / gamma). */
    public static Bitmap applyGammaEffect(Bitmap src, double red, double green, double blue) {
        final int[] lr = gammaTable(red);
        final int[] lg = gammaTable(green);
        final int[] lb = gammaTable(blue);
        return mapPixels(src, (a, r, g, b) -> (a << 24) | (lr[r] << 16) | (lg[g] << 8) | lb[b]);
    }

    private static int[] gammaTable(double gamma) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = clamp(255 * Math.pow(i / 255.0, 1 / gamma));
        }
        return table;
    }

    public static Bitmap applyGreyscaleEffect(Bitmap src) {
        return mapPixels(src, (a, r, g, b) -> {
            double y = luminance(r, g, b);
            return argb(a, y, y, y);
        });
    }

    /** Rotates the hue by level * 30 degrees. */
    public static Bitmap applyHueFilter(Bitmap src, int level) {
        final float shift = level * 30f;
        final float[] hsv = new float[3];
        return mapPixels(src, (a, r, g, b) -> {
            Color.RGBToHSV(r, g, b, hsv);
            hsv[0] = (hsv[0] + shift) % 360f;
            return Color.HSVToColor(a, hsv);
        });
    }

    public static Bitmap applyInvertEffect(Bitmap src) {
        return mapPixels(src, (a, r, g, b) -> argb(a, 255 - r, 255 - g, 255 - b));
    }

    /** Sharpens with the 3x3 kernel -1 around, 9 in the centre; edge pixels are repeated. */
    public static Bitmap applyMeanRemovalEffect(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = readPixels(src);
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int c = in[yy * w + xx];
                        int k = (dx == 0 && dy == 0) ? 9 : -1;
                        r += k * ((c >> 16) & 0xFF);
                        g += k * ((c >> 8) & 0xFF);
                        b += k * (c & 0xFF);
                    }
                }
                out[y * w + x] = argb(in[y * w + x] >>> 24, r, g, b);
            }
        }
        return toBitmap(out, w, h);
    }

    /** Greyscale, then each channel raised by depth * its factor. */
    public static Bitmap applySepiaToningEffect(Bitmap src, int depth, double red, double green, double blue) {
        final double dr = depth * red;
        final double dg = depth * green;
        final double db = depth * blue;
        return mapPixels(src, (a, r, g, b) -> {
            double y = luminance(r, g, b);
            return argb(a, y + dr, y + dg, y + db);
        });
    }

    /** Adds value to every channel. */
    public static Bitmap applyBrightnessEffect(Bitmap src, final int value) {
        return mapPixels(src, (a, r, g, b) -> argb(a, r + value, g + value, b + value));
    }

    /** Keeps red/255, green/255 and blue/255 of each channel, e.g. (255, 0, 0) keeps only red. */
    public static Bitmap applyColorFilterEffect(Bitmap src, double red, double green, double blue) {
        final double fr = red / 255;
        final double fg = green / 255;
        final double fb = blue / 255;
        return mapPixels(src, (a, r, g, b) -> argb(a, r * fr, g * fg, b * fb));
    }

    /** Posterizes: rounds each channel to the nearest multiple of bitOffset. */
    public static Bitmap applyDecreaseColorDepthEffect(Bitmap src, final int bitOffset) {
        return mapPixels(src, (a, r, g, b) -> argb(a,
                posterize(r, bitOffset), posterize(g, bitOffset), posterize(b, bitOffset)));
    }

    private static int posterize(int c, int step) {
        return (c + step / 2) / step * step;
    }

    /** Makes the pixels outside the rounded corners transparent, with a 1px soft edge. */
    public static Bitmap applyRoundCornerEffect(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        double rad = Math.max(0, Math.min(radius, Math.min(w, h) / 2.0));
        int[] pixels = readPixels(src);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Distance of the pixel centre past the inner edge of the corner, per axis.
                double dx = Math.max(0, Math.max(rad - (x + 0.5), (x + 0.5) - (w - rad)));
                double dy = Math.max(0, Math.max(rad - (y + 0.5), (y + 0.5) - (h - rad)));
                if (dx == 0 || dy == 0) continue;
                double cover = Math.min(1, Math.max(0, rad + 0.5 - Math.sqrt(dx * dx + dy * dy)));
                int c = pixels[y * w + x];
                int a = (int) Math.round((c >>> 24) * cover);
                pixels[y * w + x] = (a << 24) | (c & 0xFFFFFF);
            }
        }
        return toBitmap(pixels, w, h);
    }

    /** Dark black-and-white: grey below 100 turns black, the rest is stretched to 0..255. */
    public static Bitmap applyBlackFilter(Bitmap src) {
        final double threshold = 100;
        return mapPixels(src, (a, r, g, b) -> {
            double y = luminance(r, g, b);
            double v = y < threshold ? 0 : (y - threshold) * 255 / (255 - threshold);
            return argb(a, v, v, v);
        });
    }

    /** Turns about 2% of the pixels white; the seed is fixed so a given image always looks the same. */
    public static Bitmap applySnowEffect(Bitmap src) {
        final Random random = new Random(src.getWidth() * 31L + src.getHeight());
        return mapPixels(src, (a, r, g, b) -> random.nextInt(50) == 0
                ? argb(a, 255, 255, 255) : argb(a, r, g, b));
    }

    /** Blends the image half-way towards its own brightness coloured with the hue at degree. */
    public static Bitmap applyTintEffect(Bitmap src, int degree) {
        int tint = Color.HSVToColor(new float[]{((degree % 360) + 360) % 360, 1f, 1f});
        final double tr = ((tint >> 16) & 0xFF) / 255.0;
        final double tg = ((tint >> 8) & 0xFF) / 255.0;
        final double tb = (tint & 0xFF) / 255.0;
        return mapPixels(src, (a, r, g, b) -> {
            double y = luminance(r, g, b);
            return argb(a, (r + y * tr) / 2, (g + y * tg) / 2, (b + y * tb) / 2);
        });
    }

    /** Multiplies each channel by the colour's channel / 255 (its alpha is ignored). */
    public static Bitmap applyShadingFilter(Bitmap src, int shadingColor) {
        final double sr = ((shadingColor >> 16) & 0xFF) / 255.0;
        final double sg = ((shadingColor >> 8) & 0xFF) / 255.0;
        final double sb = (shadingColor & 0xFF) / 255.0;
        return mapPixels(src, (a, r, g, b) -> argb(a, r * sr, g * sg, b * sb));
    }
}
