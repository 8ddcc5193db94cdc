package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** A looper attribute: a named cell of each row, shared with a row control's value when associated. */
public class WDAttributZR extends WDElementUI {
	private WDElementUI champAssocie;
	private EWDPropriete proprieteAssociee;

	public void setChampAssocie(WDObjet champ) {
		champAssocie = champ instanceof WDElementUI ? (WDElementUI) champ : null;
	}

	public void setProprieteAssocie(EWDPropriete prop) {
		proprieteAssociee = prop;
	}

	public WDElementUI getChampAssocie() {
		return champAssocie;
	}

	public EWDPropriete getProprieteAssociee() {
		return proprieteAssociee;
	}
}
