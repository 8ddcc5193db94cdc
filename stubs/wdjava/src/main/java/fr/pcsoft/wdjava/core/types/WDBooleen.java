package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isEntier() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getBoolean();
	}

	@Override
	public void setValeur(boolean b) {
		valeur = b;
	}
}
