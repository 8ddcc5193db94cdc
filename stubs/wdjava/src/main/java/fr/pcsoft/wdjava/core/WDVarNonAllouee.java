package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/* Stand-in for the missing runtime, written from its callers. */
/** The shared value of a variable that is declared but not yet allocated: reading it gives nothing, writing it fails. */
public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public boolean isNull() {
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		throw new WDErreurNonFatale("Variable non allouée");
	}
}
