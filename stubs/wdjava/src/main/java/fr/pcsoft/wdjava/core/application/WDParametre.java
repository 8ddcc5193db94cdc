package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * Receives a procedure's parameter: a value of the declared type is taken by reference (so the
 * procedure can write back to it); any other value is converted into a new local of that type.
 */
public class WDParametre {
	private WDParametre() {
	}

	public static WDObjet traiterParametre(WDObjet p, int rang, boolean b, int type) {
		if (p == null) {
			throw new WDErreurNonFatale("Paramètre " + rang + " obligatoire absent");
		}
		Class<? extends WDObjet> classe = type == 1 ? WDBooleen.class : type == 8 ? WDEntier4.class
				: type == 12 ? WDReel.class : WDChaineU.class;
		if (classe.isInstance(p)) {
			return p;
		}
		WDObjet v = type == 1 ? new WDBooleen() : type == 8 ? new WDEntier4() : type == 12 ? new WDReel() : new WDChaineU();
		v.setValeur(p);
		return v;
	}

	public static WDObjet traiterParametreClasse(WDObjet p, int rang, boolean b, Class classe, int type) {
		if (p == null) {
			throw new WDErreurNonFatale("Paramètre " + rang + " obligatoire absent");
		}
		if (!p.isNull() && !classe.isInstance(p.getValeur())) {
			throw new WDErreurNonFatale("Paramètre " + rang + " : " + classe.getSimpleName() + " attendu");
		}
		return p;
	}
}
