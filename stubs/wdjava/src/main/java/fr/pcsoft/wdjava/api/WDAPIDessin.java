package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/* Stand-in for the missing runtime, written from its callers. */
public class WDAPIDessin {
	/** Marks, inside a list item's text, where its stored value starts (read by listeAjoute). */
	static final String MARQUE_LIEN = "\u001Bglien:";

	private WDAPIDessin() {
	}

	/** The stored value to append to a list item's caption. */
	public static WDObjet gLien(String valeur) {
		return new WDChaineU(MARQUE_LIEN + valeur);
	}
}
