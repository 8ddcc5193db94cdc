package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/* Stand-in for the missing runtime, written from its callers. */
/** A dynamic structure variable: it refers to the structure assigned to it. */
public class WDInstanceDynamique extends WDObjet {
	private final Class<?> classe;
	private WDObjet objet;

	public WDInstanceDynamique(Class<?> classe) {
		this.classe = classe;
	}

	@Override
	public WDObjet getValeur() {
		if (objet == null) {
			throw new WDErreurNonFatale("Instance de " + classe.getSimpleName() + " non allouée");
		}
		return objet;
	}

	@Override
	public boolean isNull() {
		return objet == null;
	}

	@Override
	public void setValeur(WDObjet o) {
		objet = o == null || o.isNull() ? null : o.getValeur();
	}
}
