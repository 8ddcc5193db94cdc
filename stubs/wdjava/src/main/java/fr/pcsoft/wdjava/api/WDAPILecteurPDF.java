package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

/* Stand-in for the missing runtime, written from its callers. */
public class WDAPILecteurPDF {
	private WDAPILecteurPDF() {
	}

	/** Opens the document in the reader (see WDChampLecteurPDF.ouvrirDocument). */
	public static void lecteurPDFOuvre(WDObjet champ, WDObjet chemin) {
		if (!(champ instanceof WDChampLecteurPDF)) {
			throw new WDErreurNonFatale("Champ lecteur PDF attendu");
		}
		((WDChampLecteurPDF) champ).ouvrirDocument(chemin == null ? "" : chemin.getString());
	}
}
