package stubs.server;

/*
 * Data of the stand-in replacement server: read once from <dataDir>/dades.properties.
 */

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

final class Dades {

	record Empleat(String usuari, String clau, boolean presencia) {}
	record Material(String codi, String nom, String barInt, String barExt) {}
	record Cita(String id, int pdfPagines, int fotos) {}

	final String usuari, password, telefon, alt, versio, mailGestio;
	final List<String> wifi;
	final int segGps, segMissatges, distMax;
	final Map<String, Empleat> empleatsPerUsuari = new LinkedHashMap<>();
	final Map<String, Empleat> empleatsPerClau = new LinkedHashMap<>();
	final Map<String, String> magatzems = new LinkedHashMap<>();
	final Map<String, Material> materials = new LinkedHashMap<>();
	final Set<String> tasques = new LinkedHashSet<>();
	final Map<String, Cita> cites = new LinkedHashMap<>();

	private final Properties p = new Properties();

	Dades(Path dataDir) throws IOException {
		try (InputStream in = Files.newInputStream(dataDir.resolve("dades.properties"))) {
			p.load(in); // ISO-8859-1
		}
		usuari = s("empresa.usuario");
		password = s("empresa.password");
		wifi = llista("empresa.wifi", ";");
		segGps = n("empresa.seg_gps");
		segMissatges = n("empresa.seg_missatges");
		telefon = s("empresa.telefon");
		alt = s("empresa.alt");
		distMax = n("empresa.dist_max");
		mailGestio = s("empresa.mail_gestio");
		versio = s("versio");
		for (String u : llista("empleats", ",")) {
			String pr = s("empleat." + u + ".presencia").toLowerCase();
			Empleat e = new Empleat(u, s("empleat." + u + ".clau"), pr.equals("si") || pr.equals("1") || pr.equals("true"));
			empleatsPerUsuari.put(u, e);
			empleatsPerClau.put(e.clau(), e);
		}
		for (String m : llista("magatzems", ","))
			magatzems.put(m, s("magatzem." + m + ".nom"));
		for (String c : llista("codis", ","))
			materials.put(c, new Material(c, s("codi." + c + ".nom"), s("codi." + c + ".barint"), s("codi." + c + ".barext")));
		tasques.addAll(llista("tasques", ","));
		for (String c : llista("cites", ","))
			cites.put(c, new Cita(c, n("cita." + c + ".pdf_pagines"), n("cita." + c + ".fotos")));
	}

	Material perCodiBarres(String barres) {
		for (Material m : materials.values())
			if (barres.equals(m.barInt()) || barres.equals(m.barExt()))
				return m;
		return null;
	}

	private String s(String k) {
		return p.getProperty(k, "").trim();
	}

	private int n(String k) {
		String v = s(k);
		return v.isEmpty() ? 0 : Integer.parseInt(v);
	}

	private List<String> llista(String k, String sep) {
		List<String> r = new ArrayList<>();
		for (String x : s(k).split(sep))
			if (!x.trim().isEmpty())
				r.add(x.trim());
		return Collections.unmodifiableList(r);
	}
}
