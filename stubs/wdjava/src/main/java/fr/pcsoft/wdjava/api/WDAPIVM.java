package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDElementUI;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.List;

/* Stand-in for the missing runtime, written from its callers. */
/** The virtual machine: errors, running an element's code, ending the program. */
public class WDAPIVM {
	private WDAPIVM() {
	}

	/** The app always runs in the foreground here. */
	public static WDObjet enModeArrierePlan() {
		return new WDBooleen(false);
	}

	public static WDObjet erreurInfo() {
		return new WDChaineU(WDErreur.getDerniereErreur());
	}

	public static WDObjet exceptionInfo() {
		return new WDChaineU(WDErreur.getDerniereErreur());
	}

	/**
	 * Runs an element's code: 21 on a looper runs its row display code for every row; 11 on a window
	 * runs its focus code. The element is the control itself or its full name ("WIN_x", "WIN_x.CTRL").
	 */
	public static void executeTraitement(WDObjet cible, int traitement) {
		WDElementUI e = cible instanceof WDElementUI ? (WDElementUI) cible : chercher(cible.getString());
		if (traitement == 21 && e instanceof WDZoneRepetee) {
			((WDZoneRepetee) e).afficherLignes();
		} else if (traitement == 11 && e instanceof WDFenetre) {
			WDFenetre f = (WDFenetre) e;
			WDElementUI.executer(f, f::priseDeFocus);
		} else {
			throw new WDErreurNonFatale("Traitement " + traitement + " inconnu pour " + e.getNomComplet());
		}
	}

	private static WDElementUI chercher(String nomComplet) {
		String[] p = nomComplet.split("\\.", 2);
		WDFenetre f = WDFenetre.chercherFenetre(p[0]);
		WDElementUI e = f == null || p.length == 1 ? f : f.chercher(p[1].substring(p[1].lastIndexOf('.') + 1));
		if (e == null) {
			throw new WDErreurNonFatale("Élément " + nomComplet + " inconnu");
		}
		return e;
	}

	/** Ends the program: every window is closed (top first, closes cannot be refused), then the project's closing code runs. */
	public static void finProgramme() {
		stubs.Appareil.programmeFini = true;
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		for (int i = ouvertes.size() - 1; i >= 0; i--) {
			ouvertes.get(i).fermer(true);
		}
		WDProjet p = WDProjet.courant();
		if (p != null) {
			p.trtTerminaisonProjet();
			p.terminaisonCollections();
		}
	}
}
