package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/* Stand-in for the missing runtime, written from its callers. */
/** Looper functions. */
public class WDAPIZoneRepetee {
	private WDAPIZoneRepetee() {
	}

	private static WDZoneRepetee zr(WDObjet o) {
		if (!(o instanceof WDZoneRepetee)) {
			throw new WDErreurNonFatale("Zone répétée attendue");
		}
		return (WDZoneRepetee) o;
	}

	/** Refills the looper from the variable it is bound to ("Reset" or any other option). */
	public static void zoneRepeteeAffiche(WDObjet zr, WDObjet option) {
		zr(zr).remplirDepuisSource();
	}

	/** Adds an empty row. */
	public static void zoneRepeteeAjoute(WDObjet zr) {
		zr(zr).ajouterLigne(null);
	}

	/** Adds a row whose attributes take the values, in the attributes' declaration order. */
	public static void zoneRepeteeAjouteLigne(WDObjet zr, WDObjet[] valeurs) {
		zr(zr).ajouterLigne(valeurs);
	}

	public static WDObjet zoneRepeteeOccurrence(WDObjet zr) {
		return new WDEntier4(zr(zr).getNombreLignes());
	}

	/** Scrolls to row i: nothing is drawn, and the selection is unchanged. */
	public static void zoneRepeteePosition(WDObjet zr, int ligne) {
	}

	/** The selected row, or -1. */
	public static WDObjet zoneRepeteeSelect(WDObjet zr) {
		int s = zr(zr).getSelection();
		return new WDEntier4(s == 0 ? -1 : s);
	}

	/** Selects the rows given (the last one given is the selected row). */
	public static void zoneRepeteeSelectPlus(WDObjet zr, int[] lignes) {
		for (int l : lignes) {
			zr(zr).selectionner(l);
		}
	}

	public static void zoneRepeteeSupprimeTout(WDObjet zr) {
		zr(zr).supprimerTout();
	}
}
