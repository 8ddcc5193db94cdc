package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/* Stand-in for the missing runtime, written from its callers. */
/** A button's predefined action. */
public class WDActionPredefinie {
	private WDActionPredefinie() {
	}

	/** Action 1 closes the current window. */
	public static void executeActionPredefinie(int action, Object parametre) {
		if (action != 1) {
			throw new WDErreurNonFatale("Action prédéfinie " + action + " inconnue");
		}
		WDAPIFenetre.ferme();
	}
}
