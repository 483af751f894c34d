package com.dalvivia.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in (see BackendServer): draws the PNGs it serves. A seed picture is a
 * solid block in a colour taken from its name, so different pictures look different; the picture
 * code is its digits drawn as seven-segment figures, so no font is needed.
 */
final class Pictures {

    /** Segments a-g of each digit, as bits 0-6: a top, b top right, c bottom right, d bottom, e bottom left, f top left, g middle. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Pictures() {
    }

    /** A solid picture for a seed name; banners are wide, everything else square. */
    static byte[] solid(String name) throws IOException {
        boolean banner = name.startsWith("banner") || name.startsWith("special");
        BufferedImage image = new BufferedImage(banner ? 320 : 160, banner ? 140 : 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.9f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.getHSBColor(hue, 0.6f, 0.6f));
        g.fillRect(image.getWidth() / 4, image.getHeight() / 4, image.getWidth() / 2, image.getHeight() / 2);
        g.dispose();
        return png(image);
    }

    /** The picture code: dark digits on a light ground. */
    static byte[] code(String digits) throws IOException {
        int w = 22, h = 34, gap = 8;
        BufferedImage image = new BufferedImage(gap + digits.length() * (w + gap), h + 2 * gap, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x333366));
        for (int i = 0; i < digits.length(); i++) {
            int s = SEGMENTS[digits.charAt(i) - '0'];
            int x = gap + i * (w + gap), y = gap, t = 4, half = h / 2;
            if ((s & 1) != 0) g.fillRect(x, y, w, t);
            if ((s & 2) != 0) g.fillRect(x + w - t, y, t, half);
            if ((s & 4) != 0) g.fillRect(x + w - t, y + half, t, half);
            if ((s & 8) != 0) g.fillRect(x, y + h - t, w, t);
            if ((s & 16) != 0) g.fillRect(x, y + half, t, half);
            if ((s & 32) != 0) g.fillRect(x, y, t, half);
            if ((s & 64) != 0) g.fillRect(x, y + half - t / 2, w, t);
        }
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
