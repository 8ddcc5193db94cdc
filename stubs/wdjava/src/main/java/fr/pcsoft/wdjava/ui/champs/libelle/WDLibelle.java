package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A label: its caption is its value (a string, a number when its input type is numeric). */
public class WDLibelle extends WDElementUI {
	@Override
	public void setLibelle(String s) {
		super.setLibelle(s);
		if (isInitialise()) {
			setValeur(s);
		}
	}

	@Override
	protected String texteInitialParDefaut() {
		return super.getLibelle();
	}

	@Override
	public String getLibelle() {
		return getValeur().getString();
	}

	@Override
	protected void changerLibelle(String s) {
		setValeur(s);
	}

	public void setCadrageVertical(int a) {
	}

	public void setStyleLibelle(int a, int b, Object police, int c, int d, int e, int f) {
	}
}
