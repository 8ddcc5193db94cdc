package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public class WDEntier4 extends WDObjet {
	private int valeur;

	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(long valeur) {
		this.valeur = (int) valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public String getString() {
		return Integer.toString(valeur);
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
		valeur = (int) o.getLong();
	}

	@Override
	public void setValeur(int i) {
		valeur = i;
	}
}
