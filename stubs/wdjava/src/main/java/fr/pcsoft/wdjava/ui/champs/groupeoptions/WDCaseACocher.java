package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/** An option of a switch (WDInterrupteur). Its setters keep nothing. */
public class WDCaseACocher extends WDElementUI {
	public void setHauteurOption(int h) {
	}

	public void setStyleLibelleOption(int a, Object police) {
	}
}
