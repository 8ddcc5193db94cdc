/*
 * Builds and runs a full-screen form for one appointment record, a GWDCSTCita passed in as the
 * first window parameter, whose edit fields and switches are bound by name to members of
 * gstActual. creerChamps must run before initialiserObjet, which configures the window and then
 * initializes and registers each control in turn. declarerGlobale stores the parameters, init
 * fills the form and decides whether the entry and exit code fields show, and each focus gain
 * resets the project's gbSortir flag and refreshes the bottom bar. Image clicks open child
 * windows, reveal the code fields after an optional distance check, or send the incidents text to
 * the server.
 */
package com.mycompany.fitxades_5estrelles.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.modelechamp.WDModeleChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFWIN_Informacio extends WDFenetre
{
	/**
	 * Button that starts hidden (setVisibleInitial(false)) and has no click override. Its
	 * activerEcoute is empty, so no listener is registered for it, unlike the clickable controls
	 * below.
	 */
	class GWDBTN_back extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(3224731157730021134L);
			setChecksum("1029857813");
			setNom("BTN_back");
			setType(4);
			setBulle("");
			setLibelle("B");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(328,5);
			setTailleInitiale(20,20);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(false);
			setAltitude(7);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setNumTab(1);
			setLettreAppel(27);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-4,2,0,1,0),0,2960685);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-4,2,0,1,0),0,2960685);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-4,2,0,1,0),0,2960685);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,2,2,1,1,null));
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("",1,0,1,6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			// Listeners are enabled before terminerInitialisation closes the setup, the same order
			// the other controls in this window follow.
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Clickable image next to the incidents field. Its click is the only caller in this window of
	 * the window-level fWD_actualitzarIncidencies, which validates the text, asks for confirmation
	 * and posts it to the server.
	 */
	class GWDIMG_incidencies extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(2456637056340599475L);
			setChecksum("794159958");
			setNom("IMG_incidencies");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(267,344);
			setTailleInitiale(43,39);
			setValeurInitiale("Y:\\Fitxades_5estrelles\\Finestres\\SXP13215_80_1@dpi1x.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(5,0,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * The framework's own click handling runs first through super. Then the window procedure
		 * runs, and any WDErreurNonFatale or WDException it raises is handed to catch_GEN instead
		 * of leaving the handler.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				fWD_actualitzarIncidencies();
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Enables click listening. Every control in this window that overrides clicSurBoutonGauche
		 * does this, while the controls without a click override leave activerEcoute empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Template group (type 43) forming the bar along the bottom of the window, with settings,
	 * exit, home, photos and shift buttons plus a photo counter and a network label. Its
	 * sub-controls are fields of this class. initialiserSousObjets initializes and registers them,
	 * and fWD_actualitzar refreshes the counter and label whenever the window gains focus.
	 */
	class GWDCTPL_NoName1 extends WDModeleChamp
	{
		/**
		 * Settings button of this bar. It is declared hidden at start, and clicking it opens the
		 * project's settings window as a child.
		 */
		class GWDBTN_Ajustos extends WDBouton
		{
			/**
			 * super.init() runs before the visibility write. The write targets the settings button
			 * inside WIN_Principal's template, reached through the project singleton, so this
			 * method leaves this window's own BTN_Ajustos with its initial hidden state.
			 */
			public void init()
			{
				super.init();
				try
				{
					// Shows the main window's settings button only while no valid user is set
					GWDPFitxades_5estrelles.getInstance().getWIN_Principal().mWD_CTPL_NoName1.mWD_BTN_Ajustos.setProp(EWDPropriete.PROP_VISIBLE,! GWDPFitxades_5estrelles.getInstance().vWD_gbUsuariValid.getBoolean());
					
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// ouvreFille opens the project-held WIN_Ajustos instance as a child of the
					// current window instead of building a new window object.
					WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Ajustos);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3232869991832235277L);
				setChecksum("957065806");
				setNom("BTN_Ajustos");
				setType(4);
				setBulle("");
				setLibelle("Ajustes");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(190,9);
				setTailleInitiale(42,39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,500,1000,0,false);
				setNumTab(4);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("Y:\\Fitxades_5estrelles\\Finestres\\settin.png?E5",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setImageFond("",3,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
		}
		
		/**
		 * Exit button. A click asks for confirmation, ends the presence through the global
		 * procedure, and only then stops the program.
		 */
		class GWDBTN_Sortir extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// dialogue(1) shows a predefined dialog. When it returns 2 the handler stops
					// and nothing else changes.
					if (WDAPIDialogue.dialogue(1).opEgal(2,0))
					{
						return;
					}
					// The program only ends when fWD_finalitzarPresencia_global reports true. On
					// false the handler falls through and the window stays open with gbSortir
					// unchanged.
					if (GWDCPCOL_GlobalProcedures.fWD_finalitzarPresencia_global().getBoolean())
					{
						// gbSortir is raised before finProgramme so that code reading it while the
						// window closes, such as fermetureFenetre below, sees a deliberate exit
						// and skips donneFocusEtRetourUtilisateur.
						GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.setValeur(true);
						WDAPIVM.finProgramme();
					}
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3232869991832300813L);
				setChecksum("957131342");
				setNom("BTN_Sortir");
				setType(4);
				setBulle("");
				setLibelle("Salir");
				setMenuContextuel(null);
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(249,9);
				setTailleInitiale(42,39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,500,1000,0,false);
				setNumTab(5);
				setLettreAppel(0);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("Y:\\Fitxades_5estrelles\\Finestres\\close.png?E5",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setImageFond("",3,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
		}
		
		/**
		 * Home button. Despite its "Ajustes" caption, a click marks the exit flag and closes this
		 * window.
		 */
		class GWDBTN_tornar extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3232869991832366349L);
				setChecksum("957196878");
				setNom("BTN_tornar");
				setType(4);
				setBulle("");
				setLibelle("Ajustes");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(11,9);
				setTailleInitiale(42,39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,500,1000,0,false);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("Y:\\Fitxades_5estrelles\\Finestres\\home.png?E5",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setImageFond("",3,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			public void clicSurBoutonGauche_Ancestor_1()
			{
				try
				{
					GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.setValeur(true);
					WDAPIFenetre.ferme();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			/**
			 * Sets gbSortir to true before ferme so that fermetureFenetre, which runs on close,
			 * does not call donneFocusEtRetourUtilisateur. Closing the window any other way leaves
			 * the flag at the false value priseDeFocus wrote.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.setValeur(true);
					WDAPIFenetre.ferme();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
		}
		
		// fin class GWDBTN_tornar
		public GWDBTN_Ajustos mWD_BTN_Ajustos = new GWDBTN_Ajustos();
		public GWDBTN_Sortir mWD_BTN_Sortir = new GWDBTN_Sortir();
		public GWDBTN_tornar mWD_BTN_tornar = new GWDBTN_tornar();
		/**
		 * Photos button. It is hidden at start and shown by fWD_actualitzar only when the total
		 * from fWD_obtenirTotalFotos_global is above zero. init and the click handler each
		 * delegate to their _Ancestor_1 method inside an extra try block.
		 */
		class GWDBTN_fotos extends WDBouton
		{
			public void init_Ancestor_1()
			{
				try
				{
					// Shows the main window's settings button only while no valid user is set
					GWDPFitxades_5estrelles.getInstance().getWIN_Principal().mWD_CTPL_NoName1.mWD_BTN_Ajustos.setProp(EWDPropriete.PROP_VISIBLE,! GWDPFitxades_5estrelles.getInstance().vWD_gbUsuariValid.getBoolean());
					
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			
			/**
			 * After super.init(), init_Ancestor_1 sets the main window's settings button
			 * visibility. This is the same write BTN_Ajustos.init makes, so it runs once for each
			 * of the two buttons.
			 */
			public void init()
			{
				super.init();
				try
				{
					init_Ancestor_1();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			
			public void clicSurBoutonGauche_Ancestor_1()
			{
				try
				{
					// Opens the project's WIN_Fotos instance as a child window, with no parameters
					// passed.
					WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_Fotos);
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			
			/**
			 * The real work is in clicSurBoutonGauche_Ancestor_1, which already catches its own
			 * errors. The outer catches here only see errors that escape it.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					clicSurBoutonGauche_Ancestor_1();
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3234255981935753790L);
				setChecksum("819520524");
				setNom("BTN_fotos");
				setType(4);
				setBulle("");
				setLibelle("Ajustes");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(131,9);
				setTailleInitiale(42,39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0,1000,1000,500,1000,0,false);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("Y:\\Fitxades_5estrelles\\image.png?E5",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setImageFond("",3,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
		}
		
		/**
		 * Counter label next to the photos button. It is hidden at start, and fWD_actualitzar
		 * shows it and writes the photo total into it.
		 */
		class GWDSTC_Numero_Fotos extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3234255981935884862L);
				setChecksum("819651140");
				setNom("STC_Numero_Fotos");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(167,12);
				setTailleInitiale(15,18);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0,0,1000,1000,1000,0,false);
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(16777215,2567396,creerPolice_GEN("MS Shell Dlg",-5,2,1,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,WDDegradeFactory.creerDegrade_GEN(new int[]{2567396,1512115},90,null),2,2,0,1,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			
		}
		
		/**
		 * Network status label bound to gsTitol_Xarxa and given a fixed initial caption.
		 * fWD_actualitzarXarxa replaces the caption with the project variable's value each time
		 * the bar refreshes.
		 */
		class GWDSTC_Internet extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3235454496918955243L);
				setChecksum("884084476");
				setNom("STC_Internet");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("SIN CONEXIÓN A INTERNET");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8,0);
				setTailleInitiale(292,10);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setLiaisonVariable("gsTitol_Xarxa");
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(192,-1,creerPolice_GEN("Arial Black",-4,2,1,1,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2,2,0,1,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			
		}
		
		/**
		 * Shift button, hidden at start. A click asks for confirmation, starts the presence
		 * through the global procedure, and on success runs a window treatment and shows a toast.
		 */
		class GWDBTN_torn extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// dialogue(2) returning 2 ends the handler before fWD_hg_propi is called, so
					// no true/false pair is left open on that path.
					if (WDAPIDialogue.dialogue(2).opEgal(2,0))
					{
						return;
					}
					// fWD_hg_propi is called with true before the presence call and with false
					// after it, whether or not the start succeeded.
					GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true));
					if (GWDCPCOL_GlobalProcedures.fWD_iniciarPresencia_global().getBoolean())
					{
						// On success it runs treatment 11 of the window returned by
						// WDContexte.getMaFenetre(), looked up by that window's full name, and
						// then shows the confirmation toast.
						WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOMCOMPLET),11);
						WDAPIToast.toastAffiche("Turno iniciado correctamente",1,2,1);
					}
					GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
				}
				catch (WDErreurNonFatale e)
				{
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
				setQuid(3242888433393536346L);
				setChecksum("1806049875");
				setNom("BTN_torn");
				setType(4);
				setBulle("");
				setLibelle("Torn");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(72,9);
				setTailleInitiale(42,39);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(false);
				setAltitude(7);
				setAncrageInitial(0,1000,1000,500,1000,0,false);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(false);
				setImage("Y:\\Fitxades_5estrelles\\clock.png?E5",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleSurvol(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setStyleLibelleEnfonce(0,creerPolice_GEN("Droid Sans",-9,2,0,1,0),0,8421504);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2,2,0,1,null));
				setImageFond("",3,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
		}
		
		/**
		 * Each sub-control is initialized and then added under the same name its setNom gives it.
		 * The fields declared further down (BTN_fotos, STC_Numero_Fotos, STC_Internet, BTN_torn)
		 * are already built here, because Java runs all field initializers when the template is
		 * constructed in creerChamps.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_BTN_Ajustos.initialiserObjet();
			ajouter("BTN_Ajustos",mWD_BTN_Ajustos);
			mWD_BTN_Sortir.initialiserObjet();
			ajouter("BTN_Sortir",mWD_BTN_Sortir);
			mWD_BTN_tornar.initialiserObjet();
			ajouter("BTN_tornar",mWD_BTN_tornar);
			mWD_BTN_fotos.initialiserObjet();
			ajouter("BTN_fotos",mWD_BTN_fotos);
			mWD_STC_Numero_Fotos.initialiserObjet();
			ajouter("STC_Numero_Fotos",mWD_STC_Numero_Fotos);
			mWD_STC_Internet.initialiserObjet();
			ajouter("STC_Internet",mWD_STC_Internet);
			mWD_BTN_torn.initialiserObjet();
			ajouter("BTN_torn",mWD_BTN_torn);
		}
		/**
		 * Configures the template itself and then calls initialiserSousObjets. It does so after
		 * activerEcoute and before terminerInitialisation, so the children are registered before
		 * the group finishes its setup.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(3232869991832169741L);
			setChecksum("957018054");
			setNom("CTPL_NoName1");
			setType(43);
			setBulle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setNumTab(7);
			setEtatInitial(0);
			setPositionInitiale(6,456);
			setTailleInitiale(308,48);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(5,1000,1000,500,1000,0,false);
			setPersistant(false);
			setTauxParallaxe(0,0,false);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,1,1,null),0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		public void declarerGlobale()
		{
		}
		public GWDBTN_fotos mWD_BTN_fotos = new GWDBTN_fotos();
		public GWDSTC_Numero_Fotos mWD_STC_Numero_Fotos = new GWDSTC_Numero_Fotos();
		public GWDSTC_Internet mWD_STC_Internet = new GWDSTC_Internet();
		public GWDBTN_torn mWD_BTN_torn = new GWDBTN_torn();
		/**
		 * Refreshes the bar from the global photo total and then refreshes the network label. For
		 * a total of 3, BTN_fotos and STC_Numero_Fotos become visible and the label shows 3. For 0
		 * or a negative value, opSup(0) is false and both are hidden.
		 */
		public void fWD_actualitzar()
		{
			// initExecProcLocale is always paired with finExecProcLocale in the finally block, so
			// the pairing holds even when an error is caught.
			initExecProcLocale("actualitzar");
			try
			{
				WDObjet vWD_nTotal;
				vWD_nTotal = new WDEntier4();
				vWD_nTotal.setValeur(GWDCPCOL_GlobalProcedures.fWD_obtenirTotalFotos_global());
				// The visibility comes from the comparison result opSup(0), so the button and the
				// counter always share the same state.
				GWDFWIN_Informacio.this.mWD_CTPL_NoName1.mWD_BTN_fotos.setProp(EWDPropriete.PROP_VISIBLE,vWD_nTotal.opSup(0));
				GWDFWIN_Informacio.this.mWD_CTPL_NoName1.mWD_STC_Numero_Fotos.setProp(EWDPropriete.PROP_VISIBLE,vWD_nTotal.opSup(0));
				GWDFWIN_Informacio.this.mWD_CTPL_NoName1.mWD_STC_Numero_Fotos.setValeur(vWD_nTotal);
				fWD_actualitzarXarxa();
				
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
			finally
			{
				finExecProcLocale();
			}
		}
		/**
		 * Copies the project's gsTitol_Xarxa into STC_Internet's caption after passing it through
		 * WDAPIChaine.sansEspace. It is called at the end of fWD_actualitzar, so every focus gain
		 * updates the network text.
		 */
		public void fWD_actualitzarXarxa()
		{
			initExecProcLocale("actualitzarXarxa");
			try
			{
				GWDFWIN_Informacio.this.mWD_CTPL_NoName1.mWD_STC_Internet.setProp(EWDPropriete.PROP_LIBELLE,WDAPIChaine.sansEspace(GWDPFitxades_5estrelles.getInstance().vWD_gsTitol_Xarxa));
				
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
			finally
			{
				finExecProcLocale();
			}
		}
		
	}
	
	/**
	 * Switch with a single check option bound to gstActual.bPortarMat. Whatever state the data
	 * gives it, init writes PROP_ETAT 1 to it after the form is filled.
	 */
	class GWDCBOX_portarMat extends WDInterrupteur
	{
		/**
		 * The one option of the switch. Its font comes from the enclosing switch's
		 * creerPolice_GEN, reached through the qualified this.
		 */
		class GWDCBOX_portarMat_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Llevar material");
				setHauteurOption(0);
				setNom("");
				setStyleLibelleOption(-201326592,GWDCBOX_portarMat.this.creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
				terminerInitialisation();
			}
			
		}
		
		// fin class GWDCBOX_portarMat_Option_0
		public GWDCBOX_portarMat_Option_0 mWD_CBOX_portarMat_Option_0 = new GWDCBOX_portarMat_Option_0();
		/**
		 * Adds the single option and then calls positionnerOptions. Adding must come first so the
		 * positioning has the option to lay out.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_CBOX_portarMat_Option_0);
			positionnerOptions();
		}
		/**
		 * setRectCompPrincipal covers the whole 163 by 32 area, the same size as
		 * setTailleInitiale, so the check area fills the control.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,163,32);
			setQuid(3224721180459489862L);
			setChecksum("968353282");
			setNom("CBOX_portarMat");
			setType(5);
			setBulle("");
			setLibelle("Llevar material");
			setMenuContextuel(null);
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(4);
			setPositionInitiale(10,51);
			setTailleInitiale(163,32);
			setValeurInitiale("0");
			setPlan(0);
			setLiaisonVariable("gstActual.bPortarMat");
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false,1,true,true,false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(6634764,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null));
			setParamAnimationChamp(42,1,200);
			setImageCoche("Y:\\Fitxades_5estrelles\\Templates\\WM\\180 AquaBlue\\AquaBlue_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",6);
			setOpacite(100);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setStyleChampErreurSaisieObligatoire(null,255,255);
			setStyleLibelleErreurSaisieObligatoire(13209,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Second switch, built the same way as CBOX_portarMat but bound to gstActual.bPortarMar and
	 * sized 245 wide for its longer caption. init also forces it to state 1.
	 */
	class GWDCBOX_portarMar extends WDInterrupteur
	{
		class GWDCBOX_portarMar_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Llevar material de reemplazo");
				setHauteurOption(0);
				setNom("");
				setStyleLibelleOption(-201326592,GWDCBOX_portarMar.this.creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
				terminerInitialisation();
			}
			
		}
		
		// fin class GWDCBOX_portarMar_Option_0
		public GWDCBOX_portarMar_Option_0 mWD_CBOX_portarMar_Option_0 = new GWDCBOX_portarMar_Option_0();
		/**
		 * Adds the switch's only option before positioning it, in the same order as the other
		 * switch.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_CBOX_portarMar_Option_0);
			positionnerOptions();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,245,32);
			setQuid(3224723431040440520L);
			setChecksum("986441360");
			setNom("CBOX_portarMar");
			setType(5);
			setBulle("");
			setLibelle("Llevar material de reemplazo");
			setMenuContextuel(null);
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(4);
			setPositionInitiale(10,89);
			setTailleInitiale(245,32);
			setValeurInitiale("0");
			setPlan(0);
			setLiaisonVariable("gstActual.bPortarMar");
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false,1,true,true,false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(6634764,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null));
			setParamAnimationChamp(42,1,200);
			setImageCoche("Y:\\Fitxades_5estrelles\\Templates\\WM\\180 AquaBlue\\AquaBlue_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",6);
			setOpacite(100);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setStyleChampErreurSaisieObligatoire(null,255,255);
			setStyleLibelleErreurSaisieObligatoire(13209,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Multi-line field bound to gstActual.sComentaris, with the caption "Trabajos a realizar". It
	 * has no event code of its own, so its text only moves through the variable binding.
	 */
	class GWDEDT_treballs extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectLibelle(0,0,302,21);
			setRectCompPrincipal(0,21,302,169);
			setQuid(3224724131126302361L);
			setChecksum("992640606");
			setNom("EDT_treballs");
			setType(20001);
			setBulle("");
			setLibelle("Trabajos a realizar");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(9,129);
			setTailleInitiale(302,192);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonVariable("gstActual.sComentaris");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(3);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7,2,1,1,0),0,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Templates\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},16645629,1,5,null),2,0,0,0);
			setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStyleTexteIndication(9868950,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,4,4,1,1,null),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Photo image. A click opens the project's WIN_mostrarFoto with two parameters taken from the
	 * current appointment.
	 */
	class GWDIMG_imatge extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(2334437454078352699L);
			setChecksum("555401722");
			setNom("IMG_imatge");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(269,48);
			setTailleInitiale(43,39);
			setValeurInitiale("Y:\\Fitxades_5estrelles\\Finestres\\photo@dpi1x.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// checkType(GWDCSTCita.class) views gstActual as the appointment type, which
				// declarerGlobale set up through traiterParametreClasse. The child window receives
				// nSubclau first and sDireccio second, so the order matters to that window's
				// parameter list.
				WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_mostrarFoto,new WDObjet[]{GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_nSubclau,GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_sDireccio});
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Key image. A click decides whether the entry and exit code fields become visible, applying a
	 * distance check only when gbCalcDis is true.
	 */
	class GWDIMG_claus extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(2334542736768100448L);
			setChecksum("711847136");
			setNom("IMG_claus");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(269,96);
			setTailleInitiale(43,39);
			setValeurInitiale("Y:\\Fitxades_5estrelles\\Finestres\\key@dpi1x.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * If gbCalcDis is false the fields are shown. If it is true and the appointment has
		 * latitude or longitude other than 0, the result of fWD_comprovarDistancia_global decides.
		 * If it is true and both coordinates are 0, bValid stays false and the fields are hidden.
		 * For example, lat 0 and lon 0 with gbCalcDis true hides both fields.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_bValid=new WDBooleen();
			WDObjet vWD_oCoordGPS=WDVarNonAllouee.ref;
			WDObjet vWD_rDistancia=new WDReel();
			try
			{
				vWD_bValid.setValeur(false);
				// A fresh geo position object and a distance of 999999999 are prepared before the
				// call and passed to fWD_comprovarDistancia_global together with the coordinates
				// and false.
				vWD_oCoordGPS = new WDInstance(new WDGeoPosition());
				vWD_rDistancia.setValeur(999999999);
				if (! GWDFWIN_Informacio.this.vWD_gbCalcDis.getBoolean())
				{
					vWD_bValid.setValeur(true);
				}
				else
				{
					if (GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLatitut.opDiff(0) || GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLongitut.opDiff(0))
					{
						vWD_bValid.setValeur(GWDCPCOL_GlobalProcedures.fWD_comprovarDistancia_global(GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLatitut,GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLongitut,vWD_oCoordGPS,vWD_rDistancia,new WDBooleen(false)));
					}
				}
				// Both fields always get the same value, so entry and exit codes appear or
				// disappear together.
				GWDFWIN_Informacio.this.mWD_EDT_codEntrada.setProp(EWDPropriete.PROP_VISIBLE,vWD_bValid);
				GWDFWIN_Informacio.this.mWD_EDT_codSortida.setProp(EWDPropriete.PROP_VISIBLE,vWD_bValid);
				
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Information image. A click opens a PDF child window when a generated file exists, or shows a
	 * toast otherwise.
	 */
	class GWDIMG_obligatoria extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setQuid(2469241771753879542L);
			setChecksum("808896645");
			setNom("IMG_obligatoria");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(218,48);
			setTailleInitiale(43,39);
			setValeurInitiale("Y:\\Fitxades_5estrelles\\Finestres\\VST01055b_32_1@dpi1x.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// sFit starts as an empty Unicode string and is passed to fWD_generarInfoEle_global
			// together with the appointment's nSubclau. Only after that call can the path be
			// tested and opened.
			WDObjet vWD_sFit=new WDChaineU();
			try
			{
				// The file check runs only when fWD_generarInfoEle_global returns true and has put
				// a path in vWD_sFit. Any failure, including a missing file, gets the same toast.
				if (GWDCPCOL_GlobalProcedures.fWD_generarInfoEle_global(GWDFWIN_Informacio.this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_nSubclau,vWD_sFit).getBoolean() && WDAPIFichier.fFichierExiste(vWD_sFit.getString()).getBoolean())
				{
					// The file path is the only parameter WIN_PDF receives.
					WDAPIFenetre.ouvreFille(GWDPFitxades_5estrelles.getInstance().mWD_WIN_PDF,new WDObjet[]{vWD_sFit});
				}
				else
				{
					WDAPIToast.toastAffiche("No existe información adicional",0,2,1);
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Single-line field bound to gstActual.sObertura, with no event code of its own.
	 */
	class GWDEDT_obertura extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectLibelle(0,2,75,21);
			setRectCompPrincipal(75,2,225,21);
			setQuid(3224702677672632236L);
			setChecksum("900601148");
			setNom("EDT_obertura");
			setType(20001);
			setBulle("");
			setLibelle("Apertura");
			setMenuContextuel(null);
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(10,18);
			setTailleInitiale(300,25);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonVariable("gstActual.sObertura");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(2);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(0);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0),-2,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5,null),2,0,0,0);
			setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,null),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Multi-line incidents field bound to gstActual.sIncidencies. fWD_actualitzarIncidencies reads
	 * its current text directly from the control, not from the bound variable, so unsaved edits
	 * are what get sent.
	 */
	class GWDEDT_incidencies extends WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectLibelle(0,0,251,21);
			setRectCompPrincipal(0,21,251,40);
			setQuid(2456636828703741327L);
			setChecksum("790573567");
			setNom("EDT_incidencies");
			setType(20001);
			setBulle("");
			setLibelle("Incidencias");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10,324);
			setTailleInitiale(251,63);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonVariable("gstActual.sIncidencies");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(9,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(4);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7,2,1,1,0),0,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Templates\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},16645629,1,5,null),2,0,0,0);
			setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStyleTexteIndication(9868950,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,1970477098,3342336,8017965,4,4,1,1,null),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Entry code field bound to gstActual.sCodEntrada. It starts hidden, and only init and the
	 * IMG_claus click change its visibility, always together with EDT_codSortida.
	 */
	class GWDEDT_codEntrada extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectLibelle(0,2,75,21);
			setRectCompPrincipal(75,2,225,21);
			setQuid(3224724436071410314L);
			setChecksum("995062756");
			setNom("EDT_codEntrada");
			setType(20001);
			setBulle("");
			setLibelle("C. Entrada");
			setMenuContextuel(null);
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(10,387);
			setTailleInitiale(300,25);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonVariable("gstActual.sCodEntrada");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(false);
			setAltitude(5);
			setAncrageInitial(9,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(5);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(0);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0),-2,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5,null),2,0,0,0);
			setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,null),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Exit code field bound to gstActual.sCodSortida. Its visibility is always written in the same
	 * statements as EDT_codEntrada.
	 */
	class GWDEDT_codSortida extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFWIN_Informacio.this.getWDFenetreThis());
			setRectLibelle(0,2,75,21);
			setRectCompPrincipal(75,2,225,21);
			setQuid(3224724594986483012L);
			setChecksum("996345539");
			setNom("EDT_codSortida");
			setType(20001);
			setBulle("");
			setLibelle("C. Salida");
			setMenuContextuel(null);
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(10,420);
			setTailleInitiale(300,25);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setLiaisonVariable("gstActual.sCodSortida");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(false);
			setAltitude(6);
			setAncrageInitial(9,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(6);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(0);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0),-2,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,12231986,3810560,-1,2,2,1,1,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("Y:\\Fitxades_5estrelles\\Finestres\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5,null),2,0,0,0);
			setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4,4,1,1,null),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-7,2,0,1,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
	}
	
	
	/**
	 * Sends the incidents text for the current appointment to the server and reports the outcome.
	 * An empty text is rejected with a toast, and a dialog answer of 2 cancels. Otherwise the text
	 * is rewritten, sent by HTTP GET, and the RESULTAT element of the reply picks the message
	 * shown.
	 */
	public void fWD_actualitzarIncidencies()
	{
		initExecProcLocale("actualitzarIncidencies");
		try
		{
			WDObjet vWD_sResposta;
			vWD_sResposta = new WDChaineA();
			
			WDObjet vWD_sParametres;
			vWD_sParametres = new WDChaineA();
			
			WDObjet vWD_bCorrecte;
			vWD_bCorrecte = new WDBooleen();
			
			WDObjet vWD_sResultat;
			vWD_sResultat = new WDChaineU();
			
			WDObjet vWD_sIncidTemp;
			vWD_sIncidTemp = new WDChaineU();
			
			try
			{
				vWD_bCorrecte.setValeur(true);
				// The on-screen keyboard is hidden first, so the toast or dialog that follows is
				// not covered.
				WDAPIDivers.clavierVisible(false);
				// Both early returns happen before fWD_hg_propi(true), so they need no matching
				// false call. The outer finally still runs finExecProcLocale on them.
				if (mWD_EDT_incidencies.opEgal("",0))
				{
					WDAPIToast.toastAffiche("Incidencia no válida",1,2,1);
					return;
				}
				if (WDAPIDialogue.dialogue(4).opEgal(2,0))
				{
					return;
				}
				GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(true));
				// Spaces are rewritten before line breaks. For example, "a b\r\nc" becomes "a_
				// b\r\nc" and then "a_ b. c", so the space inside ". " is not turned into "_ ". A
				// lone "\n" without "\r" is left as it is.
				vWD_sIncidTemp.setValeur(WDAPIChaine.remplace(mWD_EDT_incidencies,new WDChaineU(" "),new WDChaineU("_ ")));
				vWD_sIncidTemp.setValeur(WDAPIChaine.remplace(vWD_sIncidTemp,new WDChaineU("\r\n"),new WDChaineU(". ")));
				// The query string joins fixed keys with metode=act_incidencies, empleat (the
				// current employee name with each space turned into "_"), agenda (the
				// appointment's nSubclau) and incidencies (the rewritten text, URL-encoded so that
				// '&', '=' or '#' stay part of it). For example, employee "Ana Roig", agenda 57 and
				// text "a b" give "metode=act_incidencies&empleat=Ana_Roig&agenda=57&incidencies=a_+b".
				vWD_sParametres.setValeur(new WDChaineU("metode=act_incidencies&empleat=").opPlus(WDAPIChaine.remplace(GWDPFitxades_5estrelles.getInstance().vWD_gsEmpleat_Actual,new WDChaineU(" "),new WDChaineU("_"))).opPlus("&agenda=").opPlus(this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_nSubclau).opPlus("&incidencies=").opPlus(java.net.URLEncoder.encode(vWD_sIncidTemp.getString(),java.nio.charset.StandardCharsets.UTF_8)));
				// The request goes to the project's gsAdreca followed by the fixed script path and
				// the parameter string. A false return skips reading the body and leads to the
				// connection error message.
				vWD_bCorrecte.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpRequestGet_global(GWDPFitxades_5estrelles.getInstance().vWD_gsAdreca.opPlus("/executarfitxarapp.asp?").opPlus(vWD_sParametres)));
				if (vWD_bCorrecte.getBoolean())
				{
					// Even when the request reports success, an empty body is treated as a
					// failure. No message is shown on that path, and the code goes straight on to
					// fWD_hg_propi(false).
					vWD_sResposta.setValeur(GWDCPCOL_GlobalProcedures.fWD_httpGetResult_global());
					if (vWD_sResposta.opEgal("",0))
					{
						vWD_bCorrecte.setValeur(false);
					}
				}
				else
				{
					GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("ERROR: No se ha podido realizar la conexión con el servidor, revisar configuración"),new WDBooleen(true));
					vWD_bCorrecte.setValeur(false);
				}
				if (vWD_bCorrecte.getBoolean())
				{
					// The DADES element is extracted from the raw body, passed through
					// fWD_posarCapXml_global, and the result replaces sResposta. RESULTAT and
					// ERROR are then read from that processed text, not from the raw reply.
					vWD_sResposta.setValeur(GWDCPCOL_GlobalProcedures.fWD_posarCapXml_global(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(),"DADES")));
					vWD_sResultat.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(),"RESULTAT"));
					vWD_bCorrecte.setValeur(vWD_sResultat.opEgal("0",0));
					// RESULTAT "0" shows a success toast. "1" and "3" give fixed messages. "2"
					// appends the reply's ERROR text to its message. Any other value, including an
					// empty one, shows only the ERROR text.
					if (vWD_sResultat.opEgal("0",0))
					{
						WDAPIToast.toastAffiche("Datos acutalizados correctamente",0,2,1);
					}
					else if (vWD_sResultat.opEgal("1",0))
					{
						GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha podido recuperar la cita de la agenda"),new WDBooleen(true));
					}
					else if (vWD_sResultat.opEgal("2",0))
					{
						GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No se ha podido enviar el email").opPlus(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(),"ERROR")),new WDBooleen(true));
					}
					else if (vWD_sResultat.opEgal("3",0))
					{
						GWDCPCOL_GlobalProcedures.fWD_info_propi(new WDChaineU("No existe configuración del email"),new WDBooleen(true));
					}
					else
					{
						GWDCPCOL_GlobalProcedures.fWD_info_propi(WDAPIXmlClassic.xmlExtraitChaine(vWD_sResposta.getString(),"ERROR"),new WDBooleen(true));
					}
				}
				// This closes the fWD_hg_propi(true) call above on every path that does not throw,
				// including connection failures and error results.
				GWDCPCOL_GlobalProcedures.fWD_hg_propi(new WDBooleen(false));
				
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	// Déclaration des variables globales de la fenêtre
	public WDObjet vWD_gstActual = WDVarNonAllouee.ref;
	/**
	 * Flag read by init and the IMG_claus click. When false, the entry and exit codes are shown
	 * without any coordinate or distance check.
	 */
	public WDObjet vWD_gbCalcDis = WDVarNonAllouee.ref;
	
	/**
	 * Parameters are positional. For example, no parameters gives gstActual null and gbCalcDis
	 * true; one parameter fills gstActual and defaults gbCalcDis to true; two parameters fill
	 * both. Any extra parameters are ignored here.
	 */
	public void declarerGlobale(WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam,1,2);
		// Initialisation de la valeur des variables globales de la fenêtre
		int wL_Pos=0;
		int wL_Taille=0;
		// A null parameter array counts as length 0, so it takes the same defaults as an empty
		// one.
		wL_Taille=tabParam!=null?tabParam.length:0;
		if (wL_Taille>0)
		{
			vWD_gstActual=tabParam[wL_Pos];
		}
		else
		{
			vWD_gstActual = null;
		}
		wL_Pos++;
		super.ajouterVariableGlobale("gstActual",vWD_gstActual);
		if (wL_Pos<wL_Taille)
		{
			vWD_gbCalcDis=tabParam[wL_Pos];
		}
		else
		{
			vWD_gbCalcDis=new WDBooleen(true);
		}
		wL_Pos++;
		super.ajouterVariableGlobale("gbCalcDis",vWD_gbCalcDis);
		// The appointment is converted to GWDCSTCita last, after both variables are registered.
		// The checkType(GWDCSTCita.class) calls elsewhere depend on this conversion having run.
		vWD_gstActual=WDParametre.traiterParametreClasse(vWD_gstActual,1,false,GWDCSTCita.class,36);
	}
	
	/**
	 * Fills the form, forces both switches to state 1, and sets the code fields' visibility.
	 * bHiVisible ends true only when gbCalcDis is false. With gbCalcDis true it stays false
	 * whatever the coordinates, so in this window only the IMG_claus click can then reveal the
	 * fields.
	 */
	public void init()
	{
		super.init();
		WDObjet vWD_bHiVisible;
		vWD_bHiVisible=new WDBooleen();
		try
		{
			vWD_bHiVisible.setValeur(false);
			// fichierVersEcran runs before the PROP_ETAT writes, so the forced switch states come
			// after whatever it puts on screen.
			WDAPIFenetre.fichierVersEcran();
			mWD_CBOX_portarMat.setProp(EWDPropriete.PROP_ETAT,1);
			mWD_CBOX_portarMar.setProp(EWDPropriete.PROP_ETAT,1);
			if (! this.vWD_gbCalcDis.getBoolean())
			{
				vWD_bHiVisible.setValeur(true);
			}
			else
			{
				if (this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLatitut.opDiff(0) || this.vWD_gstActual.checkType(GWDCSTCita.class).mWD_rLongitut.opDiff(0))
				{
					vWD_bHiVisible.setValeur(false);
				}
			}
			mWD_EDT_codEntrada.setProp(EWDPropriete.PROP_VISIBLE,vWD_bHiVisible);
			mWD_EDT_codSortida.setProp(EWDPropriete.PROP_VISIBLE,vWD_bHiVisible);
			
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * The return call runs only when gbSortir is false. The home and exit buttons set it to true
	 * before closing, while priseDeFocus resets it to false, so any other way of closing the
	 * window reaches donneFocusEtRetourUtilisateur.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		try
		{
			if (! GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.getBoolean())
			{
				WDAPIDivers.donneFocusEtRetourUtilisateur();
			}
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * Runs on every focus gain, including a return from a child window such as photos or settings.
	 * It clears gbSortir and then refreshes the bottom bar's photo counter and network label.
	 */
	public void priseDeFocus()
	{
		super.priseDeFocus();
		try
		{
			GWDPFitxades_5estrelles.getInstance().vWD_gbSortir.setValeur(false);
			mWD_CTPL_NoName1.fWD_actualitzar();
			
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * Registers only the focus listener, which is what ties the window to priseDeFocus.
	 */
	public void activerEcoute()
	{
		super.activerEcouteurFocus();
	}
	
	/**
	 * Builds every control object. The fields declared below stay null until this runs, and
	 * initialiserObjet dereferences each of them, so this must come first.
	 */
	protected void creerChamps()
	{
		mWD_EDT_obertura = new GWDEDT_obertura();
		mWD_CBOX_portarMat = new GWDCBOX_portarMat();
		mWD_CBOX_portarMar = new GWDCBOX_portarMar();
		mWD_EDT_treballs = new GWDEDT_treballs();
		mWD_EDT_codEntrada = new GWDEDT_codEntrada();
		mWD_EDT_codSortida = new GWDEDT_codSortida();
		mWD_BTN_back = new GWDBTN_back();
		mWD_CTPL_NoName1 = new GWDCTPL_NoName1();
		mWD_IMG_imatge = new GWDIMG_imatge();
		mWD_IMG_claus = new GWDIMG_claus();
		mWD_EDT_incidencies = new GWDEDT_incidencies();
		mWD_IMG_incidencies = new GWDIMG_incidencies();
		mWD_IMG_obligatoria = new GWDIMG_obligatoria();
	}
	/**
	 * Sets the window's own properties first, then for each control calls initialiserObjet and
	 * registers it by name with ajouter, in the same order as creerChamps. terminerInitialisation
	 * comes last, after all controls are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3224702200929250368L);
		super.setChecksum("903988122");
		super.setNom("WIN_Informacio");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,508);
		super.setTitre("Informació");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_EDT_obertura.initialiserObjet();
		super.ajouter("EDT_obertura",mWD_EDT_obertura);
		mWD_CBOX_portarMat.initialiserObjet();
		super.ajouter("CBOX_portarMat",mWD_CBOX_portarMat);
		mWD_CBOX_portarMar.initialiserObjet();
		super.ajouter("CBOX_portarMar",mWD_CBOX_portarMar);
		mWD_EDT_treballs.initialiserObjet();
		super.ajouter("EDT_treballs",mWD_EDT_treballs);
		mWD_EDT_codEntrada.initialiserObjet();
		super.ajouter("EDT_codEntrada",mWD_EDT_codEntrada);
		mWD_EDT_codSortida.initialiserObjet();
		super.ajouter("EDT_codSortida",mWD_EDT_codSortida);
		mWD_BTN_back.initialiserObjet();
		super.ajouter("BTN_back",mWD_BTN_back);
		mWD_CTPL_NoName1.initialiserObjet();
		super.ajouter("CTPL_NoName1",mWD_CTPL_NoName1);
		mWD_IMG_imatge.initialiserObjet();
		super.ajouter("IMG_imatge",mWD_IMG_imatge);
		mWD_IMG_claus.initialiserObjet();
		super.ajouter("IMG_claus",mWD_IMG_claus);
		mWD_EDT_incidencies.initialiserObjet();
		super.ajouter("EDT_incidencies",mWD_EDT_incidencies);
		mWD_IMG_incidencies.initialiserObjet();
		super.ajouter("IMG_incidencies",mWD_IMG_incidencies);
		mWD_IMG_obligatoria.initialiserObjet();
		super.ajouter("IMG_obligatoria",mWD_IMG_obligatoria);
		super.terminerInitialisation();
	}
	public GWDEDT_obertura mWD_EDT_obertura;
	public GWDCBOX_portarMat mWD_CBOX_portarMat;
	public GWDCBOX_portarMar mWD_CBOX_portarMar;
	public GWDEDT_treballs mWD_EDT_treballs;
	public GWDEDT_codEntrada mWD_EDT_codEntrada;
	public GWDEDT_codSortida mWD_EDT_codSortida;
	public GWDBTN_back mWD_BTN_back;
	public GWDCTPL_NoName1 mWD_CTPL_NoName1;
	public GWDIMG_imatge mWD_IMG_imatge;
	public GWDIMG_claus mWD_IMG_claus;
	public GWDEDT_incidencies mWD_EDT_incidencies;
	public GWDIMG_incidencies mWD_IMG_incidencies;
	public GWDIMG_obligatoria mWD_IMG_obligatoria;
	/**
	 * getProjet and getEnsemble both return the same project singleton, which also holds the
	 * shared flags and the child window instances used above.
	 */
	public WDProjet getProjet()
	{
		return GWDPFitxades_5estrelles.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPFitxades_5estrelles.getInstance();
	}
	/**
	 * This getter and the ones after it return fixed values and read no state, so each window
	 * setting they report is the same for every instance.
	 */
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	/**
	 * Activity wrapper for this window. getFenetre returns the instance the project singleton
	 * holds in mWD_WIN_Informacio instead of building one, so the activity and the project work on
	 * the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return  GWDPFitxades_5estrelles.getInstance().mWD_WIN_Informacio;
		}
	}
}
