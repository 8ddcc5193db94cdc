package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A multi-line edit: its value is a string (a number when numeric, as for WDChampSaisieSimple). */
public class WDChampSaisieMultiLigne extends WDElementUI {
	public void setStyleTexteIndication(int a, Object police, int b) {
	}
}
