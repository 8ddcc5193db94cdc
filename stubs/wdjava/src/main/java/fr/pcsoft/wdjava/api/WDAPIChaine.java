/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.text.Normalizer;
import java.util.Locale;

/** String functions. Every argument may be a value or a control: its text is getString(). */
public class WDAPIChaine {
	/** What extraitChaine returns past the last piece. */
	private static final String EOT = "\u0004";

	private WDAPIChaine() {
	}

	/** The character with this code. */
	public static WDObjet caract(int code) {
		return new WDChaineU(String.valueOf((char) code));
	}

	/** The path with a trailing "/" (Android's separator); an empty path stays empty. */
	public static WDObjet completeRep(String chemin) {
		return new WDChaineU(chemin.isEmpty() || chemin.endsWith("/") ? chemin : chemin + "/");
	}

	/** Whether the text holds the piece (case-sensitive). */
	public static WDObjet contient(WDObjet texte, WDObjet morceau) {
		return new WDBooleen(texte.getString().contains(morceau.getString()));
	}

	/** The n-th piece (from 1) between separators; past the last piece, the EOT marker. */
	public static WDObjet extraitChaine(WDObjet texte, int rang, WDObjet separateur) {
		String s = texte.getString();
		String sep = separateur.getString();
		if (rang < 1) {
			return new WDChaineU(EOT);
		}
		int debut = 0;
		for (int i = 1; i < rang; i++) {
			int p = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
			if (p < 0) {
				return new WDChaineU(EOT);
			}
			debut = p + sep.length();
		}
		int fin = sep.isEmpty() ? -1 : s.indexOf(sep, debut);
		return new WDChaineU(fin < 0 ? s.substring(debut) : s.substring(debut, fin));
	}

	public static WDObjet majuscule(WDObjet texte) {
		return new WDChaineU(texte.getString().toUpperCase(Locale.ROOT));
	}

	public static WDObjet minuscule(WDObjet texte) {
		return new WDChaineU(texte.getString().toLowerCase(Locale.ROOT));
	}

	/** Every occurrence of ancien replaced by nouveau (nothing changes when ancien is empty). */
	public static WDObjet remplace(WDObjet texte, WDObjet ancien, WDObjet nouveau) {
		String s = texte.getString();
		String a = ancien.getString();
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouveau.getString()));
	}

	/** The text without accents (é → e, ç → c, ñ → n...). */
	public static WDObjet sansAccent(WDObjet texte) {
		return new WDChaineU(Normalizer.normalize(texte.getString(), Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
	}

	/** The text without the spaces, tabs, CR and LF at both ends. */
	public static WDObjet sansEspace(WDObjet texte) {
		String s = texte.getString();
		int debut = 0;
		int fin = s.length();
		while (debut < fin && " \t\r\n".indexOf(s.charAt(debut)) >= 0) {
			debut++;
		}
		while (fin > debut && " \t\r\n".indexOf(s.charAt(fin - 1)) >= 0) {
			fin--;
		}
		return new WDChaineU(s.substring(debut, fin));
	}

	/** The number the text starts with: an integer when it is whole, a real otherwise. */
	public static WDObjet val(WDObjet texte) {
		double d = WDObjet.val(texte.getString());
		if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) {
			return new WDEntier4((int) d);
		}
		return new WDReel(d);
	}
}
