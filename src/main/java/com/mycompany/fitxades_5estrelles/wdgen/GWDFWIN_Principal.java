/*
 * Builds the WIN_Principal window with a single control template, CTPL_NoName1, which holds the
 * button BTN_Ajustos. creerChamps must run before initialiserObjet, which names the window,
 * initialises the template and registers it under its name. The template in turn initialises and
 * registers the button before finishing. WDActiviteFenetre hands the activity the project's
 * mWD_WIN_Principal instance.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;

/**
 * WIN_Principal. Only what other files of the project use is here: the rest of this window is not part of
 * the sources and is not invented.
 */
public class GWDFWIN_Principal extends WDFenetre {
	class GWDCTPL_NoName1 extends WDModeleChamp {
		class GWDBTN_Ajustos extends WDBouton {
			public void initialiserObjet() {
				super.initialiserObjet();
				// The button is bound to the enclosing window through the outer-instance
				// reference, not to the template.
				setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
				setNom("BTN_Ajustos");
				terminerInitialisation();
			}
		}

		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_BTN_Ajustos.initialiserObjet();
			ajouter("BTN_Ajustos", mWD_BTN_Ajustos);
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFWIN_Principal.this.getWDFenetreThis());
			setNom("CTPL_NoName1");
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Created along with the template, so the button exists before initialiserSousObjets uses
		 * it.
		 */
		public GWDBTN_Ajustos mWD_BTN_Ajustos = new GWDBTN_Ajustos();
	}

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPFitxades_5estrelles.getInstance().mWD_WIN_Principal;
		}
	}

	/* Membre:CTPL NoName1 */
	public GWDCTPL_NoName1 mWD_CTPL_NoName1;

	public WDProjet getProjet() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPFitxades_5estrelles.getInstance();
	}

	/**
	 * This is the only place the template is created, so calling initialiserObjet first would
	 * dereference a null mWD_CTPL_NoName1.
	 */
	protected void creerChamps() {
		mWD_CTPL_NoName1 = new GWDCTPL_NoName1();
	}

	public void initialiserObjet() {
		super.setNom("WIN_Principal");
		super.setVisibleInitial(true);
		mWD_CTPL_NoName1.initialiserObjet();
		super.ajouter("CTPL_NoName1", mWD_CTPL_NoName1);
		super.terminerInitialisation();
	}

}
