// Stand-in for the store/sign-in/promotion API server: the pictures and promotion archives it serves (drawn without fonts).
package stubs.storeserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Media {
	/** Digits 0-9 as 3x5 pixel masks, rows top to bottom. */
	private static final String[] DIGITS = {
		"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
		"111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"
	};

	private Media() {
	}

	/** A picture of a single colour with a lighter frame, e.g. for icons, thumbnails and banners. */
	static byte[] plain(int w, int h, int rgb) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				img.setRGB(x, y, (x < 4 || y < 4 || x >= w - 4 || y >= h - 4) ? 0xF0F0F0 : rgb);
		return png(img);
	}

	/** The captcha picture: the digits of text in black on a speckled white ground. */
	static byte[] captcha(String text) {
		int scale = 6, w = 12 + text.length() * 4 * scale, h = 5 * scale + 14;
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Random r = new Random(text.hashCode());
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				img.setRGB(x, y, r.nextInt(9) == 0 ? 0x9090C0 : 0xFFFFFF);
		for (int d = 0; d < text.length(); d++) {
			String mask = DIGITS[Character.digit(text.charAt(d), 10)];
			int ox = 6 + d * 4 * scale, oy = 7 + r.nextInt(5) - 2;
			for (int p = 0; p < 15; p++) {
				if (mask.charAt(p) != '1') continue;
				for (int y = 0; y < scale; y++)
					for (int x = 0; x < scale; x++)
						img.setRGB(ox + (p % 3) * scale + x, oy + (p / 3) * scale + y, 0x202020);
			}
		}
		return png(img);
	}

	/** A promotion archive: index.html (the web banner) showing image.png (the picture banner). */
	static byte[] promotionZip(String title, byte[] image) {
		String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
			+ "<script>function setCookieInfo(pkg, key, type) {}</script></head>"
			+ "<body style=\"margin:0\"><img src=\"image.png\" style=\"width:100%\" alt=\"" + title + "\"></body></html>";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("index.html"));
			zip.write(html.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
			zip.putNextEntry(new ZipEntry("image.png"));
			zip.write(image);
			zip.closeEntry();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static byte[] png(BufferedImage img) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}
}
