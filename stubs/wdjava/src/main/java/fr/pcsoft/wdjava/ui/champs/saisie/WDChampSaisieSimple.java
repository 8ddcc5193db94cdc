package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.WDElementUI;

/* Stand-in for the missing runtime, written from its callers. */
/**
 * A one-line edit: its value is a string, or a number when setTypeSaisie(1) makes it numeric (its
 * numeric mask, e.g. "9 999,999", gives the decimals). Leaving it is sortieChamp.
 */
public class WDChampSaisieSimple extends WDElementUI {
}
