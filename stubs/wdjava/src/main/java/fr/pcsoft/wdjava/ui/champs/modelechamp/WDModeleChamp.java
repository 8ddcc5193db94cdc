package fr.pcsoft.wdjava.ui.champs.modelechamp;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A control template: it holds controls (ajouter) and local procedures; opening a window runs its declarerGlobale. */
public class WDModeleChamp extends WDElementUI {
	public void declarerGlobale() {
	}
}
