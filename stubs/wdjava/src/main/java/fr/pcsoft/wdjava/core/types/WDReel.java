package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public class WDReel extends WDObjet {
	private double valeur;

	public WDReel() {
	}

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public boolean getBoolean() {
		return valeur != 0;
	}

	@Override
	public String getString() {
		return nombreVersChaine(valeur);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getDouble();
	}
}
