package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/* Stand-in for the missing runtime, written from its callers. */
public class WDChaineU extends WDObjet {
	private String valeur;

	public WDChaineU() {
		this("");
	}

	public WDChaineU(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return val(valeur);
	}

	@Override
	public boolean isChaine() {
		return true;
	}

	@Override
	public void setValeur(WDObjet o) {
		valeur = o.getString();
	}

	@Override
	public void setValeur(String s) {
		valeur = s == null ? "" : s;
	}
}
