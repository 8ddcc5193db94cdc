/* Stand-in for the missing runtime, written from its callers. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.List;

/** Functions on one-dimensional arrays. */
public class WDAPITableau {
	private WDAPITableau() {
	}

	/** Fills the array with the pieces of the text; an empty text gives an empty array, a final separator adds nothing. */
	public static void chaineVersTableau(WDObjet texte, WDObjet tableau, String separateur) {
		WDTableauSimple t = tableau.checkType(WDTableauSimple.class);
		t.getElements().clear();
		String s = texte.getString();
		if (s.isEmpty()) {
			return;
		}
		int debut = 0;
		while (true) {
			int p = separateur.isEmpty() ? -1 : s.indexOf(separateur, debut);
			if (p < 0) {
				if (debut < s.length()) {
					t.ajoute(new WDChaineU(s.substring(debut)));
				}
				return;
			}
			t.ajoute(new WDChaineU(s.substring(debut, p)));
			debut = p + separateur.length();
		}
	}

	/** Appends a copy of the value. */
	public static void tableauAjoute(WDObjet tableau, WDObjet valeur) {
		tableau.checkType(WDTableauSimple.class).ajoute(valeur);
	}

	public static WDObjet tableauOccurrence(WDObjet tableau) {
		return new WDEntier4(tableau.checkType(WDTableauSimple.class).getElements().size());
	}

	public static void tableauSupprimeTout(WDObjet tableau) {
		List<WDObjet> elements = tableau.checkType(WDTableauSimple.class).getElements();
		elements.clear();
	}
}
