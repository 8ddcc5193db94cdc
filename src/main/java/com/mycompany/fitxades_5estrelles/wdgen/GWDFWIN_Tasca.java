package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * WIN_Tasca. Only what other files of the project use is here: the rest of this window is not part of
 * the sources and is not invented.
 */
public class GWDFWIN_Tasca extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPFitxades_5estrelles.getInstance().mWD_WIN_Tasca;
		}
	}

	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	protected void creerChamps() {
	}

	public void initialiserObjet() {
		super.setNom("WIN_Tasca");
		super.setVisibleInitial(true);
		super.terminerInitialisation();
	}

}
