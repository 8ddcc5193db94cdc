/*
 * Defines a window that shows a PDF in a viewer control and sets a close flag only once the user
 * has paged to the end. declarerGlobale takes the document from the first window parameter and
 * creates two Boolean globals. init resets both globals to false and opens the document in
 * PDF_info. A click on BTN_tancar compares the displayed page with the page count. At the last
 * page it sets gbTancarPDF; otherwise it shows a toast, and in both cases it then runs a
 * predefined action. fermetureFenetre reads gbTancarPDF and, while it is false, sends focus back
 * to BTN_tancar and returns control to the user.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPILecteurPDF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

public class GWDFWIN_PDF extends WDFenetre
{
	/**
	 * The three controls are created in creerChamps and configured and registered in
	 * initialiserObjet, so they are null until creerChamps has run.
	 */
	public GWDPDF_info mWD_PDF_info;
	public GWDBTN_tancar mWD_BTN_tancar;
	public GWDBTN_back mWD_BTN_back;
	/**
	 * Document to open, taken from the first window parameter; it is null when no parameter is
	 * passed.
	 */
	public WDObjet vWD_gsPDFInfo = WDVarNonAllouee.ref;
	public WDObjet vWD_gbLlegit = WDVarNonAllouee.ref;
	/**
	 * Set true only by a BTN_tancar click made while the last page is displayed; read by
	 * fermetureFenetre.
	 */
	public WDObjet vWD_gbTancarPDF = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 1, 1);
		// i stays 0 for a null array, so a null parameter array and an empty one both leave
		// gsPDFInfo null.
		int i = 0;
		if(p != null)
		{
			i = p.length;
		}
		if ( i > 0 )
		{
			this.vWD_gsPDFInfo = p[0];
		}
		else
		{
			this.vWD_gsPDFInfo = null;
		}
		// The raw argument is registered under gsPDFInfo first, and the field is then replaced by
		// what WDParametre.traiterParametre returns for it.
		super.ajouterVariableGlobale("gsPDFInfo", this.vWD_gsPDFInfo);
		this.vWD_gsPDFInfo = WDParametre.traiterParametre(this.vWD_gsPDFInfo, 1, false, 16);
		// Both flags are fresh WDBooleen objects registered as window globals; errors are handled
		// by catch_GEN instead of propagating out of the declaration.
		try
		{
			super.ajouterVariableGlobale("gbLlegit", this.vWD_gbLlegit = new WDBooleen());
			super.ajouterVariableGlobale("gbTancarPDF", this.vWD_gbTancarPDF = new WDBooleen());
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	public void init()
	{
		super.init();
		try
		{
			// The flags are cleared on every init, so each opening starts with the close flag
			// unset; the PDF is then opened with whatever gsPDFInfo holds.
			this.vWD_gbLlegit.setValeur(false);
			this.vWD_gbTancarPDF.setValeur(false);
			WDAPILecteurPDF.lecteurPDFOuvre(this.mWD_PDF_info, this.vWD_gsPDFInfo);
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			// super.fermetureFenetre has already run here; while the last page has not been
			// reached, focus goes back to BTN_tancar and control returns to the user.
			if ( this.vWD_gbTancarPDF.getBoolean() == false)
			{
				WDAPIDivers.donneFocusEtRetourUtilisateur(this.mWD_BTN_tancar);
			}
		}
		catch(WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}

	@Override
	protected void creerChamps()
	{
		this.mWD_PDF_info = new GWDPDF_info();
		this.mWD_BTN_tancar = new GWDBTN_tancar();
		this.mWD_BTN_back = new GWDBTN_back();
	}

	@Override
	public void initialiserObjet()
	{
		// Sets the window properties, then initialises each child control before adding it under
		// its name; this relies on creerChamps having filled the fields, which are dereferenced
		// below.
		super.setQuid(2469133508508335105L);
		super.setChecksum("809773634");
		super.setNom("WIN_PDF");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 550. PDF_info at (8,7), sized 304x492, and BTN_tancar at (14,508),
		// sized 293x35, both fit inside it: 8+304=312 and 508+35=543.
		super.setTailleInitiale(320, 550);
		super.setTitre("PDF");
		super.setTailleMin((int)(-1), (int)(-1));
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		this.mWD_PDF_info.initialiserObjet();
		super.ajouter("PDF_info", this.mWD_PDF_info);
		this.mWD_BTN_tancar.initialiserObjet();
		super.ajouter("BTN_tancar", this.mWD_BTN_tancar);
		this.mWD_BTN_back.initialiserObjet();
		super.ajouter("BTN_back", this.mWD_BTN_back);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// The project and the element set both resolve to the same GWDPFitxades_5estrelles
		// singleton.
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPFitxades_5estrelles.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * PDF viewer control that init fills with gsPDFInfo; its displayed page and page count drive
	 * the BTN_tancar check.
	 */
	class GWDPDF_info extends WDChampLecteurPDF
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance before the rest of its setup.
			super.setFenetre(GWDFWIN_PDF.this.getWDFenetreThis());
			super.setQuid(2469133907946087921L);
			super.setChecksum("809806374");
			super.setNom("PDF_info");
			super.setType(128);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 7);
			super.setTailleInitiale(304, 492);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setLettreAppel(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2.0d, 2.0d, 1, 1, null), 0, 0, 0, 0);
			super.setStyleFond(15329769);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Button labelled CERRAR whose click handler decides whether gbTancarPDF is set before running
	 * a predefined action.
	 */
	class GWDBTN_tancar extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PDF.this.getWDFenetreThis());
			super.setQuid(2469157431741265666L);
			super.setChecksum("1069052860");
			super.setNom("BTN_tancar");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("CERRAR");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14, 508);
			super.setTailleInitiale(293, 35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(1);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00996947, 2.0d, 2.0d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00E8C6B0, 2.0d, 2.0d, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00EE7502, 2.0d, 2.0d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 0x00E0E0E0, 0x00606060, 0x00996947, 2.0d, 2.0d, 1, 1, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("", 4, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on click listening for this button; the other two controls leave activerEcoute
			// empty.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Holds the displayed page plus one, which is then compared against the page count.
			WDObjet vWD_nPagina = new WDEntier4();
			try
			{
				// With a page count of 5, a displayed page of 4 gives 5 >= 5 and sets the flag; a
				// displayed page of 2 gives 3 < 5 and shows the toast instead.
				vWD_nPagina.setValeur(((GWDFWIN_PDF.this.mWD_PDF_info.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE)).opPlus(1)));
				if ( vWD_nPagina.opSupEgal((GWDFWIN_PDF.this.mWD_PDF_info.getProp(EWDPropriete.PROP_NOMBREPAGE))) )
				{
					GWDFWIN_PDF.this.vWD_gbTancarPDF.setValeur(true);
				}
				else
				{
					WDAPIToast.toastAffiche("Debe leer todo el contenido del documento", 1, 2, 1);
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				// On a caught error the handler returns early, so the predefined action below does
				// not run.
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
			// Runs after either branch of the page check, not only when the flag was set;
			// gbTancarPDF itself is read in fermetureFenetre.
			WDActionPredefinie.executeActionPredefinie(1, null);
		}
	}

	/**
	 * Button labelled B that starts hidden at (328,-21), outside the 320-wide window area, and has
	 * no click listening because its activerEcoute is empty.
	 */
	class GWDBTN_back extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_PDF.this.getWDFenetreThis());
			super.setQuid(2469157612130589958L);
			super.setChecksum("1069750762");
			super.setNom("BTN_back");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("B");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(328, -21);
			super.setTailleInitiale(20, 20);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setLettreAppel(27);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Trebuchet MS", -4.0F, 2, 0, 1.0F, 0.0F), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x7573182A, 0x00330000, 0x007A582D, 2.0d, 2.0d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x7573182A, 0x00330000, 0x007A582D, 2.0d, 2.0d, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x7573182A, 0x00330000, 0x007A582D, 2.0d, 2.0d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 0x7573182A, 0x00330000, 0x007A582D, 2.0d, 2.0d, 1, 1, null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Activity wrapper that returns the WIN_PDF window instance stored in mWD_WIN_PDF on the
	 * project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPFitxades_5estrelles.getInstance().mWD_WIN_PDF;
		}
	}
}
