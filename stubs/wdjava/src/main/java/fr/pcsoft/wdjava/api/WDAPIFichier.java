/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Functions on real files. Paths are taken literally, as Android takes them: "/" separates
 * folders and a backslash is an ordinary character. Texts are read and written as Latin-1
 * (one byte a character), as a buffer is.
 */
public class WDAPIFichier {
	private WDAPIFichier() {
	}

	/** The app's files directory, absolute, without a trailing separator. */
	public static WDObjet fRepExe() {
		File dir = WDProjet.getContexte() != null ? WDProjet.getContexte().getFilesDir() : new File(System.getProperty("user.dir"));
		return new WDChaineU(dir.getAbsolutePath());
	}

	/** The file's bytes, each one a character (Latin-1). */
	public static WDObjet fChargeBuffer(String chemin) {
		return charge(chemin);
	}

	/** The file's text, read as Latin-1. */
	public static WDObjet fChargeTexte(String chemin) {
		return charge(chemin);
	}

	private static WDObjet charge(String chemin) {
		try {
			String s = new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.ISO_8859_1);
			reussite();
			return new WDChaineA(s);
		} catch (IOException | RuntimeException e) {
			echec("Lecture impossible de " + chemin + " : " + e);
			return new WDChaineA("");
		}
	}

	public static WDObjet fFichierExiste(String chemin) {
		return new WDBooleen(new File(chemin).isFile());
	}

	/**
	 * The files (not folders) a folder holds, or those matching a name with "*" or "?", as full
	 * paths in name order, separated by CR LF. The folder is not searched below (the options are not read).
	 */
	public static WDObjet fListeFichier(String chemin, WDObjet options) {
		List<File> fichiers = correspondants(chemin);
		if (fichiers == null) {
			fichiers = new ArrayList<>();
			File dir = new File(chemin);
			File[] liste = dir.listFiles(File::isFile);
			if (liste != null) {
				fichiers.addAll(Arrays.asList(liste));
				fichiers.sort(null);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (File f : fichiers) {
			sb.append(sb.length() == 0 ? "" : "\r\n").append(f.getPath());
		}
		return new WDChaineU(sb.toString());
	}

	/** Whether the folder exists. */
	public static WDObjet fRep(String chemin, int mode) {
		return new WDBooleen(new File(chemin).isDirectory());
	}

	/** Creates the folder and any missing parent. */
	public static WDObjet fRepCree(String chemin) {
		File f = new File(chemin);
		if (f.isDirectory() || f.mkdirs()) {
			return reussite();
		}
		return echec("Création impossible du répertoire " + chemin);
	}

	/** Removes the folder, which must be empty. */
	public static WDObjet fRepSupprime(String chemin) {
		File f = new File(chemin);
		if (!f.isDirectory()) {
			return echec("Répertoire " + chemin + " inexistant");
		}
		String[] contenu = f.list();
		if (contenu != null && contenu.length > 0) {
			return echec("Répertoire " + chemin + " non vide");
		}
		return f.delete() ? reussite() : echec("Suppression impossible du répertoire " + chemin);
	}

	/** Writes the text (Latin-1) in place of the file's content; the folder must exist. */
	public static WDObjet fSauveTexte(String chemin, WDObjet texte) {
		try {
			Files.write(new File(chemin).toPath(), texte.getString().getBytes(StandardCharsets.ISO_8859_1));
			return reussite();
		} catch (IOException | RuntimeException e) {
			return echec("Écriture impossible de " + chemin + " : " + e);
		}
	}

	/** Deletes the file, or every file matching a name with "*" or "?" (none matching is no failure). */
	public static WDObjet fSupprime(String chemin, int mode) {
		List<File> fichiers = correspondants(chemin);
		if (fichiers == null) {
			File f = new File(chemin);
			if (!f.isFile()) {
				return echec("Fichier " + chemin + " inexistant");
			}
			fichiers = List.of(f);
		}
		for (File f : fichiers) {
			if (!f.delete()) {
				return echec("Suppression impossible de " + f.getPath());
			}
		}
		return reussite();
	}

	/** The size in bytes, -1 when the file does not exist. */
	public static WDObjet fTaille(String chemin) {
		File f = new File(chemin);
		if (!f.isFile()) {
			echec("Fichier " + chemin + " inexistant");
			return new WDEntier4(-1);
		}
		long n = f.length();
		return n <= Integer.MAX_VALUE ? new WDEntier4(n) : new WDReel(n);
	}

	/** The files matching the last name of the path when it holds "*" or "?"; null when it holds none. */
	private static List<File> correspondants(String chemin) {
		int p = chemin.lastIndexOf('/');
		String nom = chemin.substring(p + 1);
		if (nom.indexOf('*') < 0 && nom.indexOf('?') < 0) {
			return null;
		}
		StringBuilder re = new StringBuilder();
		for (String morceau : nom.split("((?<=[*?])|(?=[*?]))")) {
			re.append(morceau.equals("*") ? ".*" : morceau.equals("?") ? "." : Pattern.quote(morceau));
		}
		Pattern motif = Pattern.compile(re.toString());
		File[] liste = new File(p < 0 ? "." : chemin.substring(0, p + 1)).listFiles(f -> f.isFile() && motif.matcher(f.getName()).matches());
		List<File> fichiers = new ArrayList<>(liste == null ? List.of() : Arrays.asList(liste));
		fichiers.sort(null);
		return fichiers;
	}

	/** A function failed: the reason is kept for erreurInfo and ErreurDetectee is set. */
	static WDBooleen echec(String raison) {
		WDErreur.setDerniereErreur(raison);
		WDObjet.ErreurDetectee.setValeur(true);
		return new WDBooleen(false);
	}

	static WDBooleen reussite() {
		WDObjet.ErreurDetectee.setValeur(false);
		return new WDBooleen(true);
	}
}
