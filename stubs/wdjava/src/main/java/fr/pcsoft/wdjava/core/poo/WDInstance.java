package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/* Stand-in for the missing runtime, written from its callers. */
/** A variable holding an object (a geographic position, a barcode); it may hold none (Null). */
public class WDInstance extends WDObjet {
	private WDObjet objet;

	public WDInstance(WDObjet objet) {
		this.objet = objet;
	}

	@Override
	public WDObjet getValeur() {
		if (objet == null) {
			throw new WDErreurNonFatale("Objet Null");
		}
		return objet;
	}

	@Override
	public boolean isNull() {
		return objet == null;
	}

	/** Holds the object given (Null when nothing is given). */
	@Override
	public void setValeur(WDObjet o) {
		objet = o == null || o.isNull() ? null : o.getValeur();
	}
}
