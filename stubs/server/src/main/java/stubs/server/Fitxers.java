package stubs.server;

/*
 * Files the stand-in replacement server generates on request: a small multi-page PDF, JPEG images
 * and a zip of images. Every file is larger than 1000 bytes, as the app's download check requires.
 */

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Fitxers {

	private static final int MIN = 1200;

	private Fitxers() {}

	/** A valid PDF 1.4 with one line of text per page and correct xref offsets. */
	static byte[] pdf(String titol, int pagines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		List<Integer> offsets = new ArrayList<>();
		escriu(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
		// Padding comment so that even a one-page document exceeds the download threshold.
		for (int i = 0; i < 12; i++)
			escriu(out, "% " + "-".repeat(76) + "\n");
		int nObj = 3 + 2 * pagines;
		StringBuilder kids = new StringBuilder();
		for (int i = 0; i < pagines; i++)
			kids.append(4 + 2 * i).append(" 0 R ");
		objecte(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
		objecte(out, offsets, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pagines + " >>");
		objecte(out, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
		for (int i = 1; i <= pagines; i++) {
			String text = "BT /F1 16 Tf 72 770 Td (" + literal(titol) + ") Tj 0 -28 Td (Pagina " + i + " de " + pagines
					+ ") Tj ET\n";
			objecte(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
					+ (5 + 2 * (i - 1)) + " 0 R >>");
			objecte(out, offsets, "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream");
		}
		int xref = out.size();
		StringBuilder sb = new StringBuilder("xref\n0 " + (nObj + 1) + "\n0000000000 65535 f \n");
		for (int off : offsets)
			sb.append(String.format("%010d 00000 n \n", off));
		sb.append("trailer\n<< /Size ").append(nObj + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		escriu(out, sb.toString());
		return out.toByteArray();
	}

	/** A JPEG image (colour blocks and noise from the seed), padded with a COM segment if small. */
	static byte[] jpeg(String text, long seed) {
		byte[] img;
		try {
			BufferedImage bi = new BufferedImage(96, 72, BufferedImage.TYPE_INT_RGB);
			Random r = new Random(seed);
			Graphics2D g = bi.createGraphics();
			g.setColor(new Color(r.nextInt(0xFFFFFF)));
			g.fillRect(0, 0, 96, 72);
			g.dispose();
			for (int y = 0; y < 72; y++)
				for (int x = 0; x < 96; x++)
					if (r.nextInt(4) == 0)
						bi.setRGB(x, y, r.nextInt(0xFFFFFF));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (!ImageIO.write(bi, "jpg", out))
				throw new IOException("no jpeg writer");
			img = out.toByteArray();
		} catch (Throwable e) {
			img = new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9 };
		}
		if (img.length >= MIN)
			return img;
		// Insert a comment segment (FF FE, length, text) right after SOI.
		byte[] com = (text + " " + "*".repeat(MIN)).getBytes(StandardCharsets.ISO_8859_1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(img, 0, 2);
		out.write(0xFF);
		out.write(0xFE);
		out.write((com.length + 2) >> 8);
		out.write((com.length + 2) & 0xFF);
		out.write(com, 0, com.length);
		out.write(img, 2, img.length - 2);
		return out.toByteArray();
	}

	/** A zip with STORED entries, flat names. */
	static byte[] zip(List<String> noms, List<byte[]> continguts) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(out)) {
			for (int i = 0; i < noms.size(); i++) {
				byte[] b = continguts.get(i);
				ZipEntry e = new ZipEntry(noms.get(i));
				CRC32 crc = new CRC32();
				crc.update(b);
				e.setMethod(ZipEntry.STORED);
				e.setSize(b.length);
				e.setCompressedSize(b.length);
				e.setCrc(crc.getValue());
				z.putNextEntry(e);
				z.write(b);
				z.closeEntry();
			}
		}
		return out.toByteArray();
	}

	private static void objecte(ByteArrayOutputStream out, List<Integer> offsets, String cos) {
		offsets.add(out.size());
		escriu(out, offsets.size() + " 0 obj\n" + cos + "\nendobj\n");
	}

	private static void escriu(ByteArrayOutputStream out, String s) {
		out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static String literal(String s) {
		return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}
}
