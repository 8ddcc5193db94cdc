/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip archives read with java.util.zip, kept open under the name the code gives them.
 * Codes returned: 0 done, 1 the archive cannot be read, 2 no archive open under that name,
 * 3 an entry would leave the destination (nothing is written), 4 writing failed.
 */
public class WDAPIZip {
	private static final Map<String, ZipFile> archives = new HashMap<>();

	static {
		WDProjet.ajouterReinitialisation(WDAPIZip::fermeTout);
	}

	private WDAPIZip() {
	}

	/** Opens the archive at the path (for reading) under the name. */
	public static WDObjet zipOuvre(WDObjet nom, String chemin, int mode) {
		ferme(nom.getString());
		ZipFile zip;
		try {
			zip = new ZipFile(new File(chemin), StandardCharsets.UTF_8);
		} catch (IOException | IllegalArgumentException e) {
			try {
				// names that are not UTF-8: one byte a character
				zip = new ZipFile(new File(chemin), StandardCharsets.ISO_8859_1);
			} catch (IOException | IllegalArgumentException e2) {
				return code(1, "Archive " + chemin + " illisible : " + e2);
			}
		}
		archives.put(nom.getString(), zip);
		return code(0, null);
	}

	/** Extracts every entry below the destination folder (created when missing). */
	public static WDObjet zipExtraitTout(WDObjet nom, WDObjet destination) {
		ZipFile zip = archives.get(nom.getString());
		if (zip == null) {
			return code(2, "Aucune archive ouverte sous le nom " + nom.getString());
		}
		try {
			File base = new File(destination.getString()).getCanonicalFile();
			List<? extends ZipEntry> entrees = Collections.list(zip.entries());
			List<File> cibles = new ArrayList<>();
			for (ZipEntry e : entrees) {
				File cible = new File(base, e.getName()).getCanonicalFile();
				if (!cible.toPath().startsWith(base.toPath()) || new File(e.getName()).isAbsolute()) {
					return code(3, "L'entrée " + e.getName() + " sort du répertoire " + base);
				}
				cibles.add(cible);
			}
			for (int i = 0; i < entrees.size(); i++) {
				File cible = cibles.get(i);
				if (entrees.get(i).isDirectory()) {
					Files.createDirectories(cible.toPath());
					continue;
				}
				Files.createDirectories(cible.getParentFile().toPath());
				try (InputStream in = zip.getInputStream(entrees.get(i))) {
					Files.copy(in, cible.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			return code(0, null);
		} catch (IOException | RuntimeException e) {
			return code(4, "Extraction impossible : " + e);
		}
	}

	public static void zipFerme(WDObjet nom) {
		ferme(nom.getString());
	}

	private static void ferme(String nom) {
		ZipFile zip = archives.remove(nom);
		if (zip != null) {
			try {
				zip.close();
			} catch (IOException e) {
				// closing a read-only archive loses nothing
			}
		}
	}

	private static void fermeTout() {
		for (String nom : new ArrayList<>(archives.keySet())) {
			ferme(nom);
		}
	}

	private static WDObjet code(int code, String raison) {
		if (code == 0) {
			WDAPIFichier.reussite();
		} else {
			WDAPIFichier.echec(raison);
		}
		return new WDEntier4(code);
	}
}
