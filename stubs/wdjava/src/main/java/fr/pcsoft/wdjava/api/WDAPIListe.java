package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/* Stand-in for the missing runtime, written from its callers. */
/** List and combo functions. */
public class WDAPIListe {
	private WDAPIListe() {
	}

	private static WDCombo liste(WDObjet o) {
		if (!(o instanceof WDCombo)) {
			throw new WDErreurNonFatale("Liste ou combo attendue");
		}
		return (WDCombo) o;
	}

	/** Adds an item; a gLien part gives its stored value. */
	public static void listeAjoute(WDObjet liste, String element) {
		int k = element.indexOf(WDAPIDessin.MARQUE_LIEN);
		if (k < 0) {
			liste(liste).ajouterElement(element, null);
		} else {
			liste(liste).ajouterElement(element.substring(0, k), element.substring(k + WDAPIDessin.MARQUE_LIEN.length()));
		}
	}

	public static void listeSupprimeTout(WDObjet liste) {
		liste(liste).supprimerTout();
	}
}
