package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.ArrayList;
import java.util.Iterator;

/* Stand-in for the missing runtime, written from its callers. */
public class WDParcoursFactory {
	private WDParcoursFactory() {
	}

	/** The walk's variable: each element itself, in turn. */
	public static WDObjet creerVariableParcours(WDObjet tableau) {
		return null;
	}

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object a, Object b, Object c, int options,
			int sens) {
		if (!(tableau.getValeur() instanceof WDTableauSimple)) {
			throw new WDErreurNonFatale("Un tableau est attendu");
		}
		Iterator<WDObjet> it = new ArrayList<>(((WDTableauSimple) tableau.getValeur()).getElements()).iterator();
		return new IWDParcours() {
			private WDObjet courant;

			public boolean testParcours() {
				courant = it.hasNext() ? it.next() : null;
				return courant != null;
			}

			public WDObjet getVariableParcours() {
				return courant;
			}

			public void finParcours() {
			}
		};
	}
}
