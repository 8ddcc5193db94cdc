package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A switch / check box: its value is a boolean (ticked or not). */
public class WDInterrupteur extends WDElementUI {
	@Override
	protected WDObjet nouvelleValeur() {
		return new WDBooleen();
	}

	public void ajouterOption(WDObjet option) {
		ajouterEnfant(option);
	}

	public void positionnerOptions() {
	}

	public void setImageCoche(String image, int a) {
	}

	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) {
	}

	public void setStyleChampErreurSaisieObligatoire(Object a, int b, int c) {
	}
}
