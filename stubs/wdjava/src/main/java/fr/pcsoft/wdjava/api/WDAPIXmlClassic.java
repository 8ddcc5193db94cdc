/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Extraction of a tag's content by plain text search: case-sensitive tag name, no namespaces,
 * no entity decoding. "<TAG>", "<TAG attr...>" open a tag, "<TAG/>" is an empty one.
 */
public class WDAPIXmlClassic {
	private WDAPIXmlClassic() {
	}

	public static WDObjet xmlExtraitChaine(String texte, String balise) {
		return xmlExtraitChaine(texte, balise, 1);
	}

	/** The text between the n-th <tag> (from 1) and its matching </tag>; "" when there is none. */
	public static WDObjet xmlExtraitChaine(String texte, String balise, int rang) {
		String fermante = "</" + balise + ">";
		int pos = 0;
		for (int n = 1;; n++) {
			int[] ouv = ouverture(texte, balise, pos);
			if (ouv == null) {
				return new WDChaineU("");
			}
			int debut = ouv[1];
			int fin;
			if (ouv[2] == 1) {
				fin = debut;
			} else {
				// the matching close: nested tags of the same name are counted
				int profondeur = 1;
				int p = debut;
				fin = -1;
				while (profondeur > 0) {
					int f = texte.indexOf(fermante, p);
					if (f < 0) {
						return new WDChaineU("");
					}
					int[] o = ouverture(texte, balise, p);
					if (o != null && o[0] < f) {
						profondeur += o[2] == 1 ? 0 : 1;
						p = o[1];
					} else {
						profondeur--;
						fin = f;
						p = f + fermante.length();
					}
				}
			}
			if (n == rang) {
				return new WDChaineU(texte.substring(debut, fin));
			}
			pos = ouv[2] == 1 ? debut : fin + fermante.length();
		}
	}

	/** The next opening of the tag from pos: {start, end of the opening, 1 if self-closing}. */
	private static int[] ouverture(String texte, String balise, int pos) {
		String debutBalise = "<" + balise;
		for (int i = texte.indexOf(debutBalise, pos); i >= 0; i = texte.indexOf(debutBalise, i + 1)) {
			int j = i + debutBalise.length();
			if (j >= texte.length()) {
				return null;
			}
			char c = texte.charAt(j);
			if (c == '>' || c == '/' || Character.isWhitespace(c)) {
				int g = texte.indexOf('>', j);
				if (g < 0) {
					return null;
				}
				return new int[] { i, g + 1, texte.charAt(g - 1) == '/' ? 1 : 0 };
			}
		}
		return null;
	}
}
